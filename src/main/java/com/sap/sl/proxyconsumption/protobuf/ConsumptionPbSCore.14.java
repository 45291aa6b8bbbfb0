package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Wrappers for the ConsumptionProtobuf.datasource messages, each tied to the one World below and
 * to its generated class, builder class and descriptor.
 */
public interface ConsumptionPbSCore {
    final class World extends PbSCore.World.Abstract {
        private World(){}

        /**
         * The single World instance that every Impl constructor in this file passes to its
         * superclass; the private constructor keeps it the only one.
         */
        static final World world = new World();
    }
    interface datasource {
        interface FolderNode {
            /**
             * FolderNode carries an rtti enum at field 1 and a Self message at field 2.
             */
            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.FolderNode, PbSBld,
                    ConsumptionProtobuf.datasource.FolderNode.Builder> {
                PbSNested nested();
                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }
                PbSFields fields();
                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode, PbSBld,
                            ConsumptionProtobuf.datasource.FolderNode.Builder>.Field<ConsumptionProtobuf.datasource.FolderNode.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode, PbSBld,
                            ConsumptionProtobuf.datasource.FolderNode.Builder>.Field<ConsumptionProtobuf.datasource.FolderNode.Self> self();
                }
                final class Impl extends Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode, PbSBld,
                        ConsumptionProtobuf.datasource.FolderNode.Builder> implements PbSMsg {
                    /**
                     * Private so that impl below stays the only instance per message type.
                     */
                    private Impl(){
                        super(World.world, ConsumptionProtobuf.datasource.FolderNode.class,
                                ConsumptionProtobuf.datasource.FolderNode.Builder.class,
                                ConsumptionProtobuf.datasource.FolderNode.getDescriptor());
                    }
                    static final Impl impl = new Impl();
                    @Override
                    public final Impl msg(){return this;}
                    /**
                     * makeBld must return PbSBld.Impl, because bld() below casts the result of
                     * super.bld() to that type.
                     */
                    @Override
                    protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
                    @Override
                    public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
                    /**
                     * Returns a new generated builder on every call.
                     */
                    @Override
                    protected ConsumptionProtobuf.datasource.FolderNode.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.FolderNode.newBuilder();
                    }
                    @Override
                    public final PbSNested nested() {return nested;}
                    /**
                     * These accessors read Self.msg and Fields.msg only when called, so building
                     * FolderNode's Impl does not initialize those interfaces.
                     */
                    private final PbSNested nested = new PbSNested() {
                        @Override
                        public final Self.PbSMsg self() {return Self.msg;}
                        @Override
                        public final Fields.PbSMsg fields() {return Fields.msg;}
                    };
                    @Override
                    public final PbSFields fields() {return fields;}
                    private final PbSFields fields = new PbSFields() {
                        // Declared before rtti on purpose: field initializers run in textual
                        // order, and rtti would get null if this codec came after it.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.FolderNode.Rtti,
                                Descriptors.EnumValueDescriptor> rttiCodec =
                                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.FolderNode.Rtti.class,
                                        ConsumptionProtobuf.datasource.FolderNode.Rtti.values(),
                                        ConsumptionProtobuf.datasource.FolderNode.Rtti.getDescriptor());
                        @Override
                        public final Field<ConsumptionProtobuf.datasource.FolderNode.Rtti> rtti() {
                            return rtti;
                        }
                        // The number passed to singleField is the protobuf field number and has to
                        // stay equal to the one in FolderNode's descriptor.
                        private final Field<ConsumptionProtobuf.datasource.FolderNode.Rtti> rtti =
                                singleField(rttiCodec, 1 );
                        @Override
                        public final Field<ConsumptionProtobuf.datasource.FolderNode.Self> self() {
                            return self;
                        }
                        // Passing a class literal does not initialize the Self interface, unlike a
                        // reference to Self.msg.
                        private final Field<ConsumptionProtobuf.datasource.FolderNode.Self> self =
                                singleField(ConsumptionProtobuf.datasource.FolderNode.Self.class,
                                        2 );
                    };
                }
            }
            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.FolderNode, PbSBld,
                    ConsumptionProtobuf.datasource.FolderNode.Builder> {
                /**
                 * NestedBld is an inner class of Msg.Abstract, so each builder is bound to one
                 * message Impl.
                 */
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * msg.super() makes msg the enclosing instance of NestedBld, which is why
                     * msg() below can cast super.msg() to PbSMsg.Impl.
                     */
                    Impl(PbSMsg.Impl msg){msg.super();}
                    @Override
                    public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
                    @Override
                    public Impl bld(){return this;}
                }
            }
            /**
             * Reading FolderNode.msg initializes this interface and so builds Impl.impl.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface Self {
                /**
                 * Self holds an int id at field 1 and a Fields message at field 2.
                 */
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Self, PbSBld,
                        ConsumptionProtobuf.datasource.FolderNode.Self.Builder> {
                    PbSFields fields();
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Self, PbSBld,
                                ConsumptionProtobuf.datasource.FolderNode.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Self, PbSBld,
                                ConsumptionProtobuf.datasource.FolderNode.Self.Builder>.Field<ConsumptionProtobuf.datasource.FolderNode.Fields> fields();
                    }
                    final class Impl extends Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Self, PbSBld,
                            ConsumptionProtobuf.datasource.FolderNode.Self.Builder> implements PbSMsg {
                        private Impl(){
                            super(World.world, ConsumptionProtobuf.datasource.FolderNode.Self.class,
                                    ConsumptionProtobuf.datasource.FolderNode.Self.Builder.class,
                                    ConsumptionProtobuf.datasource.FolderNode.Self.getDescriptor());
                        }
                        static final Impl impl = new Impl();
                        @Override
                        public final Impl msg(){return this;}
                        @Override
                        protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
                        @Override
                        public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
                        @Override
                        protected ConsumptionProtobuf.datasource.FolderNode.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.FolderNode.Self.newBuilder();
                        }
                        @Override
                        public final PbSFields fields() {return fields;}
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final Field<Integer> id() {return id;}
                            // PbSCore.Codec.INT maps the proto int field to Integer.
                            private final Field<Integer> id =
                                    singleField(PbSCore.Codec.INT,
                                            1 );
                            @Override
                            public final Field<ConsumptionProtobuf.datasource.FolderNode.Fields> fields() {return fields;}
                            // Reading Fields.msg here initializes the Fields interface while
                            // Self.Impl.impl is still being built. Fields must therefore never
                            // read Self.msg during its own initialization, or it would see null.
                            private final Field<ConsumptionProtobuf.datasource.FolderNode.Fields> fields =
                                    singleField(Fields.msg, 2 );
                        };
                    }
                }
                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Self, PbSBld,
                        ConsumptionProtobuf.datasource.FolderNode.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg){msg.super();}
                        @Override
                        public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
                        @Override
                        public Impl bld(){return this;}
                    }
                }
                PbSMsg msg = PbSMsg.Impl.impl;
            }

            interface Fields {
                /**
                 * Fields holds a TreeNode.Fields message at field 1 and the strings name,
                 * identifier and description at fields 2 to 4.
                 */
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld,
                        ConsumptionProtobuf.datasource.FolderNode.Fields.Builder> {
                    PbSFields fields();
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld,
                                ConsumptionProtobuf.datasource.FolderNode.Fields.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld,
                                ConsumptionProtobuf.datasource.FolderNode.Fields.Builder>.Field<String> name();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld,
                                ConsumptionProtobuf.datasource.FolderNode.Fields.Builder>.Field<String> identifier();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld,
                                ConsumptionProtobuf.datasource.FolderNode.Fields.Builder>.Field<String> description();
                    }
                    final class Impl extends Abstract<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld,
                            ConsumptionProtobuf.datasource.FolderNode.Fields.Builder> implements PbSMsg {
                        private Impl(){
                            super(World.world, ConsumptionProtobuf.datasource.FolderNode.Fields.class,
                                    ConsumptionProtobuf.datasource.FolderNode.Fields.Builder.class,
                                    ConsumptionProtobuf.datasource.FolderNode.Fields.getDescriptor());
                        }
                        static final Impl impl = new Impl();
                        @Override
                        public final Impl msg(){return this;}
                        @Override
                        protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
                        @Override
                        public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
                        @Override
                        protected ConsumptionProtobuf.datasource.FolderNode.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.FolderNode.Fields.newBuilder();
                        }
                        @Override
                        public final PbSFields fields() {return fields;}
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode() {
                                return fields_TreeNode;
                            }
                            // This is a class literal rather than a msg wrapper, so TreeNode's
                            // wrapper types are not initialized from here.
                            private final Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode = singleField(ConsumptionProtobuf.datasource.TreeNode.Fields.class, 1 );
                            @Override
                            public final Field<String> name() {return name;}
                            // Fields 2 to 4 share PbSCore.Codec.STRING and differ only in their
                            // field number, so their order in the descriptor decides which value
                            // each accessor reaches.
                            private final Field<String> name =
                                    singleField(PbSCore.Codec.STRING,
                            2 );
                            @Override
                            public final Field<String> identifier() {return identifier;}
                            private final Field<String> identifier =
                                    singleField(PbSCore.Codec.STRING,
                                            3 );
                            @Override
                            public final Field<String> description() {return description;}
                            private final Field<String> description =
                                    singleField(PbSCore.Codec.STRING,
                                            4 );
                        };
                    }
                }
                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.FolderNode.Fields, PbSBld,
                        ConsumptionProtobuf.datasource.FolderNode.Fields.Builder> {
                    /**
                     * This builder follows the same pattern as FolderNode's: bound to the single
                     * Fields Impl through msg.super().
                     */
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg){msg.super();}
                        @Override
                        public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
                        @Override
                        public Impl bld(){return this;}
                    }
                }
                PbSMsg msg = PbSMsg.Impl.impl;
            }
        }
    }
}

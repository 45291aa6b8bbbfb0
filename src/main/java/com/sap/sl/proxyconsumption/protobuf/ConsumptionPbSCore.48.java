package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.PbSCore;

// Nested message, builder and field wiring for the parameter types
// (Named, Named.Self, Named.Fields and Parameter).
public interface ConsumptionPbSCore {
    /**
     * One World is shared by every message in this file. The private constructor leaves world as
     * its only instance, and each Impl passes it to its super constructor.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {}
        static final World world = new World();
    }

    public static interface parameter {
        public static interface Named {
            PbSMsg msg = PbSMsg.Impl.impl;
            public static interface PbSBld
            extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    @Override public final PbSMsg.Impl msg() {return (PbSMsg.Impl) super.msg();}
                    @Override public PbSBld.Impl bld() {return this;}
                    /**
                     * NestedBld is an inner class of Msg.Abstract, so msg.super() makes the given
                     * message the builder's enclosing instance. Each builder is therefore tied to
                     * the message object that created it.
                     */
                    Impl(PbSMsg.Impl msg) {msg.super();}
                }
            }            
            public static interface PbSMsg
            extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder> {
                PbSNested nested();
                public static interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }
                PbSFields fields();
                public static interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Named.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Named.Self> self();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Parameter> asParameter();
                }
                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder> implements PbSMsg {
                    @Override public final PbSMsg.Impl msg() {return this;}
                    @Override protected final PbSBld.Impl makeBld() {return new PbSBld.Impl(this);}
                    /**
                     * makeBld only ever creates a PbSBld.Impl, and this downcast relies on
                     * super.bld() handing back that builder.
                     */
                    @Override public final PbSBld.Impl bld() {return (PbSBld.Impl) super.bld();}
                    @Override protected ConsumptionProtobuf.parameter.Named.Builder newBuilder() {return ConsumptionProtobuf.parameter.Named.newBuilder();}
                    /**
                     * The constructor is private so that impl stays the sole instance. The class,
                     * builder class and descriptor passed up must all belong to the same generated
                     * message type.
                     */
                    private Impl() {super(World.world, ConsumptionProtobuf.parameter.Named.class, ConsumptionProtobuf.parameter.Named.Builder.class, ConsumptionProtobuf.parameter.Named.getDescriptor());}
                    /**
                     * This is the only instance, and the msg constant in the enclosing interface
                     * points here. All callers share one message object per type.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
                    @Override public final PbSNested nested() {return nested;}
                    private final PbSNested nested = new PbSNested() {
                        // Self.msg and Fields.msg are read on each call rather than at
                        // construction. Building Named's single instance therefore does not force
                        // those interfaces to initialise first.
                        @Override public final Self.PbSMsg self() {return Self.msg;}
                        @Override public final Fields.PbSMsg fields() {return Fields.msg;}
                    };
                    @Override public final PbSFields fields() {return fields;}
                    /**
                     * Instance initializers run after the super constructor returns, so
                     * singleField is called on a message whose base part is already set up.
                     * singleField resolves to the enclosing Impl's inherited method, because the
                     * interface declares none.
                     */
                    private final PbSFields fields = new PbSFields() {
                        // Must stay above rtti. Java rejects a simple-name forward reference in a
                        // field initializer, and rtti reads rttiCodec while it is being set up.
                        // The codec is built from the Rtti enum's class, its values() array and
                        // its descriptor.
                        private final com.sap.sl.proxy.serial.PbSCore.Codec.Single<ConsumptionProtobuf.parameter.Named.Rtti, com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec = com.sap.sl.proxy.serial.PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.Named.Rtti.class, ConsumptionProtobuf.parameter.Named.Rtti.values(), ConsumptionProtobuf.parameter.Named.Rtti.getDescriptor());
                        @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Named.Rtti> rtti() {return rtti;}
                        // Field numbers must match the Named descriptor, not the declaration
                        // order. rtti is 1, asParameter 2 and self 3, so the fields below are
                        // listed out of number order.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Named.Rtti> rtti = singleField(rttiCodec, 1);
                        @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Named.Self> self() {return self;}
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Named.Self> self = singleField(ConsumptionProtobuf.parameter.Named.Self.class, 3);
                        @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Parameter> asParameter() {return asParameter;}
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named, PbSBld, ConsumptionProtobuf.parameter.Named.Builder>.Field<ConsumptionProtobuf.parameter.Parameter> asParameter = singleField(ConsumptionProtobuf.parameter.Parameter.class, 2);
                    };
                }
            }
            public static interface Self {
                PbSMsg msg = PbSMsg.Impl.impl;
                public static interface PbSBld
                extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        @Override public final PbSMsg.Impl msg() {return (PbSMsg.Impl) super.msg();}
                        @Override public PbSBld.Impl bld() {return this;}
                        Impl(PbSMsg.Impl msg) {msg.super();}
                    }
                }            
                public static interface PbSMsg
                extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder> {
                    PbSFields fields();
                    public static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder>.Field<ConsumptionProtobuf.parameter.Named.Fields> fields();
                    }
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder> implements PbSMsg {
                        @Override public final PbSMsg.Impl msg() {return this;}
                        @Override protected final PbSBld.Impl makeBld() {return new PbSBld.Impl(this);}
                        @Override public final PbSBld.Impl bld() {return (PbSBld.Impl) super.bld();}
                        @Override protected ConsumptionProtobuf.parameter.Named.Self.Builder newBuilder() {return ConsumptionProtobuf.parameter.Named.Self.newBuilder();}
                        /**
                         * Self is wired to World.world and its own descriptor, in the same way as
                         * Named.
                         */
                        private Impl() {super(World.world, ConsumptionProtobuf.parameter.Named.Self.class, ConsumptionProtobuf.parameter.Named.Self.Builder.class, ConsumptionProtobuf.parameter.Named.Self.getDescriptor());}
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        @Override public final PbSFields fields() {return fields;}
                        private final PbSFields fields = new PbSFields() {
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder>.Field<Integer> id() {return id;}
                            // Self carries id as number 1 and the nested Named.Fields as number 2.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder>.Field<ConsumptionProtobuf.parameter.Named.Fields> fields() {return fields;}
                            // Fields.msg names the sibling interface Named.Fields, not the
                            // fields() accessor. Unlike the other fields, which take a class or a
                            // codec, this one is wired through that shared message object.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Self, PbSBld, ConsumptionProtobuf.parameter.Named.Self.Builder>.Field<ConsumptionProtobuf.parameter.Named.Fields> fields = singleField(Fields.msg, 2);
                        };
                    }
                }
            }
            public static interface Fields {
                PbSMsg msg = PbSMsg.Impl.impl;
                public static interface PbSBld
                extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        @Override public final PbSMsg.Impl msg() {return (PbSMsg.Impl) super.msg();}
                        @Override public PbSBld.Impl bld() {return this;}
                        Impl(PbSMsg.Impl msg) {msg.super();}
                    }
                }            
                public static interface PbSMsg
                extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder> {
                    PbSFields fields();
                    public static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Fields> fields_Identified();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<String> name();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<String> description();
                    }
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder> implements PbSMsg {
                        @Override public final PbSMsg.Impl msg() {return this;}
                        @Override protected final PbSBld.Impl makeBld() {return new PbSBld.Impl(this);}
                        @Override public final PbSBld.Impl bld() {return (PbSBld.Impl) super.bld();}
                        @Override protected ConsumptionProtobuf.parameter.Named.Fields.Builder newBuilder() {return ConsumptionProtobuf.parameter.Named.Fields.newBuilder();}
                        private Impl() {super(World.world, ConsumptionProtobuf.parameter.Named.Fields.class, ConsumptionProtobuf.parameter.Named.Fields.Builder.class, ConsumptionProtobuf.parameter.Named.Fields.getDescriptor());}
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        @Override public final PbSFields fields() {return fields;}
                        private final PbSFields fields = new PbSFields() {
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Fields> fields_Identified() {return fields_Identified;}
                            // Number 1 holds the Identified.Fields part. name is 2 and description
                            // is 3, and both use the plain string codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Fields> fields_Identified = singleField(ConsumptionProtobuf.parameter.Identified.Fields.class, 1);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<String> name() {return name;}
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<String> name = singleField(PbSCore.Codec.STRING, 2);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<String> description() {return description;}
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Named.Fields, PbSBld, ConsumptionProtobuf.parameter.Named.Fields.Builder>.Field<String> description = singleField(PbSCore.Codec.STRING, 3);
                        };
                    }
                }
            }
        }
        public static interface Parameter {
            PbSMsg msg = PbSMsg.Impl.impl;
            public static interface PbSBld
            extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {
                /**
                 * This uses the same builder wiring as the Named types, applied here to Parameter.
                 */
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    @Override public final PbSMsg.Impl msg() {return (PbSMsg.Impl) super.msg();}
                    @Override public PbSBld.Impl bld() {return this;}
                    Impl(PbSMsg.Impl msg) {msg.super();}
                }
            }
        }
    }
}

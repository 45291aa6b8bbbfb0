package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Typed wrappers for QuerySpecAndStrippingObjects and its nested Self and Fields messages. The
 * top-level message has rtti as field 1 and self as field 2. Self has id as field 1 and fields as
 * field 2. Fields has queryspec as field 1 and the repeated querystrippingobjects as field 2.
 */
public interface ConsumptionPbSCore {

    final class World extends PbSCore.World.Abstract {

        private World() {
        }
        /**
         * The constructor is private, so this is the only World. All three message wrappers below
         * pass it to their base constructor.
         */
        static final World world = new World();
    }


    interface rpc {
        /**
         * Each message follows the same pattern: a PbSMsg interface with a singleton Impl, a
         * PbSBld builder, and a PbSFields accessor whose field numbers mirror the descriptor.
         */
        interface QuerySpecAndStrippingObjects {

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder> {

                interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                PbSNested nested();

                interface PbSFields {

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self> self();
                }

                PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder> implements PbSMsg {

                    private Impl() {
                        // The message class, the builder class and the descriptor must all
                        // describe the same generated message. Passing a mismatched set would pair
                        // a builder with the wrong schema.
                        super(World.world, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.class,
                                ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder.class,
                                ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDescriptor());
                    }
                    /**
                     * The constructor is private, so this is the only instance. It is created when
                     * the class is initialized.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // This cast holds as long as the base class gets its builder from makeBld,
                        // which here always returns a PbSBld.Impl.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder newBuilder() {
                        // Each call returns a new, empty generated builder, so no two callers
                        // share builder state.
                        return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * These getters read Self.msg and Fields.msg only when called, not when the
                     * instance is built. That keeps this wrapper's initialization from depending
                     * on theirs.
                     */
                    private final PbSNested nested = new PbSNested() {

                        @Override
                        public final Self.PbSMsg self() {
                            return Self.msg;
                        }

                        @Override
                        public final Fields.PbSMsg fields() {
                            return Fields.msg;
                        }
                    };

                    @Override
                    public final PbSFields fields() {
                        return fields;
                    }

                    /**
                     * This is assigned only after the super constructor has returned, so fields()
                     * returns null while super(...) is still running.
                     */
                    private final PbSFields fields = new PbSFields() {

                        // The codec is built from every Rtti constant together with the enum's
                        // descriptor, so it can convert both ways between Rtti and
                        // EnumValueDescriptor.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.
                                <ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti>enumCodec(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti.class,
                                        ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti.values(),
                                        ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti> rtti() {
                            return rtti;
                        }

                        // Java runs instance field initializers in textual order, so rttiCodec
                        // above is already set when this line runs. If the two declarations were
                        // swapped, singleField would receive null. The number 1 must equal the
                        // rtti field number in the descriptor passed to the constructor.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self> self() {
                            return self;
                        }

                        // Field number 2 must equal the self field number in the descriptor.
                        // Unlike Self.fields, which passes the Fields wrapper, this passes the
                        // generated Self class to a different singleField overload.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.class, 2);
                    };
                }
            }

            /**
             * Interface fields are implicitly public static final. This exposes the single shared
             * wrapper for the top-level message.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Builder> {

                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of Msg.Abstract, so this qualified super
                        // call binds the builder to the given message wrapper as its enclosing
                        // instance. Every builder made here therefore belongs to exactly one
                        // wrapper.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }
                }
            }

            /**
             * The Self wrapper has the same shape as the top-level one but no nested() accessor.
             */
            interface Self {

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder> {

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields> fields();
                    }

                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder> implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.class,
                                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder.class,
                                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.getDescriptor());
                        }
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Field 1 carries an Integer through the INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg here forces the Fields interface to initialize
                            // while Self.PbSMsg.Impl is being initialized. Fields never refers
                            // back to Self, so this cannot form a static initialization cycle.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder>.Field<ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields> fields = PbSMsg.Impl.this.singleField(QuerySpecAndStrippingObjects.Fields.msg, 2);
                        };
                    }
                }

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Self.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }
            }

            /**
             * The Fields wrapper is a leaf: neither of its fields refers to another wrapper.
             */
            interface Fields {

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder> {

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder>.Field<String> queryspec();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder>.Field<List<? extends String>> querystrippingobjects();
                    }

                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder> implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.class,
                                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder.class,
                                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.getDescriptor());
                        }
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder>.Field<String> queryspec() {
                                return queryspec;
                            }

                            // Field 1 carries a single String. Field 2 below uses the same codec,
                            // applied to each element of the list.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder>.Field<String> queryspec = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder>.Field<List<? extends String>> querystrippingobjects() {
                                return querystrippingobjects;
                            }

                            // This is a repeated field, so its value is a list. The wildcard type
                            // lets callers read elements as String but not add to the returned
                            // list.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder>.Field<List<? extends String>> querystrippingobjects = PbSMsg.Impl.this.repeatedField(PbSCore.Codec.STRING, 2);
                        };
                    }
                }

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields, PbSBld, ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Fields.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }
            }

        }

    }

}

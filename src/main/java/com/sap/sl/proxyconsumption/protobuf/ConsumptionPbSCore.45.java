package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Wrappers for the parameter.Identified message and its nested Self and Fields messages. Each
 * message has exactly one Impl instance, published as the constant msg.
 */
public interface ConsumptionPbSCore {

    final class World extends PbSCore.World.Abstract {

        /**
         * The private constructor leaves the static world as the only instance. Every Impl below
         * passes this same instance to its super constructor.
         */
        private World() {}

        static final World world = new World();
    };

    interface parameter {

        interface Identified {

            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder> {

                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // A qualified superclass constructor call. NestedBld is an inner class, so
                        // msg becomes its enclosing instance, and this builder stays tied to that
                        // one message.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast holds because the only constructor takes a PbSMsg.Impl as the
                        // enclosing message.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public Impl bld() {
                        return this;
                    }
                }
            }

            public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder> {

                public PbSNested nested();

                public PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder> implements PbSMsg {

                    private Impl() {
                        super(World.world, ConsumptionProtobuf.parameter.Identified.class, ConsumptionProtobuf.parameter.Identified.Builder.class, ConsumptionProtobuf.parameter.Identified.getDescriptor());
                    }

                    /**
                     * The single shared instance. The private constructor prevents any other, and
                     * the interface constant msg points here.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // Narrows the return type. The cast relies on super.bld() yielding the
                        // builder created by makeBld.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.parameter.Identified.Builder newBuilder() {
                        return ConsumptionProtobuf.parameter.Identified.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read only when these methods are called.
                     * Building this Impl therefore does not force the Self or Fields singletons to
                     * initialize.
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

                    private final PbSFields fields = new PbSFields() {

                        // This codec must stay declared above rtti. Field initializers run in
                        // textual order, so moving it below would pass null to singleField. It is
                        // built from Rtti.values() and the Rtti enum descriptor, so both sides of
                        // the enum mapping come from the same type.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.Identified.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.Identified.Rtti.class, ConsumptionProtobuf.parameter.Identified.Rtti.values(), ConsumptionProtobuf.parameter.Identified.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Rtti> rtti() {
                            return rtti;
                        }

                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Rtti> rtti =
                            singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Self> self() {
                            return self;
                        }

                        // Field numbers here do not follow declaration order: rtti is 1, asNamed
                        // is 2 and self is 3. Moving a declaration does not change its number;
                        // only the argument to singleField does.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Self> self =
                            singleField(ConsumptionProtobuf.parameter.Identified.Self.class, 3);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Named> asNamed() {
                            return asNamed;
                        }

                        // Field 2, the parameter.Named form of this message.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Named> asNamed =
                            singleField(ConsumptionProtobuf.parameter.Named.class, 2);
                    };
                }

                public interface PbSNested {

                    public Self.PbSMsg self();
                    public Fields.PbSMsg fields();
                }

                public interface PbSFields {

                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Rtti> rtti();
                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Self> self();
                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified, PbSBld, ConsumptionProtobuf.parameter.Identified.Builder>.Field<ConsumptionProtobuf.parameter.Named> asNamed();
                }
            }

            interface Self {

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // Binds this builder to the Self message as its enclosing instance, in
                            // the same way as the Identified builder.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            // Safe only because the constructor accepts nothing but a PbSMsg.Impl.
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }
                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder> {

                    public PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder> implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.parameter.Identified.Self.class, ConsumptionProtobuf.parameter.Identified.Self.Builder.class, ConsumptionProtobuf.parameter.Identified.Self.getDescriptor());
                        }

                        /**
                         * The one Self instance, shared through Self.msg.
                         */
                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            // Relies on super.bld() returning the builder made by makeBld.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.parameter.Identified.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.parameter.Identified.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Field 1, an integer id using the shared INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder>.Field<Integer> id =
                                singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg while this Impl is constructed forces the Fields
                            // singleton to be built first. Fields refers to no other message here,
                            // so no initialization cycle arises. This field's name matches its own
                            // accessor. Inside this anonymous class it shadows the enclosing
                            // fields member.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Fields> fields =
                                singleField(Fields.msg, 2);
                        };
                    }

                    public interface PbSFields {

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder>.Field<Integer> id();
                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Self, PbSBld, ConsumptionProtobuf.parameter.Identified.Self.Builder>.Field<ConsumptionProtobuf.parameter.Identified.Fields> fields();
                    }
                }
            }

            interface Fields {

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // Ties this builder to the Fields message as its enclosing instance.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            // The constructor only accepts a PbSMsg.Impl, which keeps this cast
                            // valid.
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }
                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder> {

                    public PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder> implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.parameter.Identified.Fields.class, ConsumptionProtobuf.parameter.Identified.Fields.Builder.class, ConsumptionProtobuf.parameter.Identified.Fields.getDescriptor());
                        }

                        /**
                         * The one Fields instance, shared through Fields.msg and read eagerly by
                         * Self's field 2.
                         */
                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            // Relies on super.bld() returning the builder made by makeBld.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.parameter.Identified.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.parameter.Identified.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder>.Field<String> identifier() {
                                return identifier;
                            }

                            // Field 1, a string identifier using the shared STRING codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder>.Field<String> identifier =
                                singleField(PbSCore.Codec.STRING, 1);
                        };
                    }

                    public interface PbSFields {

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Identified.Fields, PbSBld, ConsumptionProtobuf.parameter.Identified.Fields.Builder>.Field<String> identifier();
                    }
                }
            }

        }
    }

}

package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.PbSCore;

/**
 * Holds the serialization bindings for the datasource protobuf messages; each message gets one
 * shared message instance that hands out builders and field accessors.
 */
public interface ConsumptionPbSCore {

    /**
     * The one world that every message bound below is registered with; each Impl constructor
     * passes it to its superclass.
     */
    public static final class World
            extends PbSCore.World.Abstract {
        /**
         * Private so that the static world field stays the only instance.
         */
        private World() {
        }

        static final World world = new World();
    }

    public interface datasource {

        public interface AggregationFunction {
            /**
             * Maps each AggregationFunction constant to its protobuf enum value descriptor, built
             * from values() and the enum descriptor. It is static so AggregationAttribute.Fields
             * can share it rather than build its own.
             */
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AggregationFunction, com.google.protobuf.Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.AggregationFunction.class, ConsumptionProtobuf.datasource.AggregationFunction.values(), ConsumptionProtobuf.datasource.AggregationFunction.getDescriptor());
        }

        public interface SamplingLevel {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.SamplingLevel, com.google.protobuf.Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.SamplingLevel.class, ConsumptionProtobuf.datasource.SamplingLevel.values(), ConsumptionProtobuf.datasource.SamplingLevel.getDescriptor());
        }

        static interface AggregationAttribute {

            /**
             * Same object as PbSMsg.Impl.impl; reading this constant starts class initialization
             * of the Impl and so builds the singleton.
             */
            final static PbSMsg msg = PbSMsg.Impl.impl;

            static interface PbSBld
                    extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder> {

                /**
                 * Builder bound to one message instance. The qualified msg.super() call makes the
                 * given message the enclosing instance of the NestedBld.
                 */
                final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(final PbSMsg.Impl msg) {
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast assumes super.msg() returns the instance passed to the
                        // constructor, which is always a PbSMsg.Impl.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }

                }

            }

            static interface PbSMsg
                    extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder> {

                public PbSNested nested();

                public PbSMsg.PbSFields fields();

                /**
                 * Only one instance exists, in impl; the constructor is private.
                 */
                final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder> implements PbSMsg {

                    /**
                     * Created during class initialization, so the instance fields below run then.
                     * Any static field they read from another interface gets initialized first.
                     */
                    final static PbSMsg.Impl impl = new PbSMsg.Impl();

                    private Impl() {
                        super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.datasource.AggregationAttribute.class, ConsumptionProtobuf.datasource.AggregationAttribute.Builder.class, ConsumptionProtobuf.datasource.AggregationAttribute.getDescriptor());
                    }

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
                        // The cast holds only while makeBld() returns a PbSBld.Impl, as it does
                        // above.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.datasource.AggregationAttribute.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.AggregationAttribute.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * These getters read Self.msg and Fields.msg when called, not while this
                     * instance is built, so constructing the outer message does not initialize
                     * Self or Fields.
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

                        // Must stay above rtti: rtti's initializer reads this field, and Java
                        // rejects a simple-name read of a field declared later in the same
                        // initializer order.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AggregationAttribute.Rtti, com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.AggregationAttribute.Rtti.class, ConsumptionProtobuf.datasource.AggregationAttribute.Rtti.values(), ConsumptionProtobuf.datasource.AggregationAttribute.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Rtti> rtti() {
                            return rtti;
                        }

                        // The numbers passed to singleField are the field numbers within this
                        // message. Keep them in step with the descriptor given to the constructor,
                        // here 1 for rtti and 2 for self.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Rtti> rtti = Impl.this.<ConsumptionProtobuf.datasource.AggregationAttribute.Rtti>singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Self> self() {
                            return self;
                        }

                        // Bound by class literal, unlike Self's fields field, which passes
                        // Fields.msg.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Self> self = Impl.this.<ConsumptionProtobuf.datasource.AggregationAttribute.Self>singleField(ConsumptionProtobuf.datasource.AggregationAttribute.Self.class, 2);

                    };

                }

                /**
                 * Gives access to the singleton messages of the nested types, so callers reach
                 * them through this message instead of naming the interfaces.
                 */
                static interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                static interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Self> self();
                }

            }

            static interface Self {

                /**
                 * Reading this constant initializes Self's Impl. Its fields field in turn reads
                 * Fields.msg, so Fields is always initialized before Self's singleton finishes
                 * construction.
                 */
                final static PbSMsg msg = PbSMsg.Impl.impl;

                static interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder> {

                    final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(final PbSMsg.Impl msg) {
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

                static interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder> {

                    public PbSFields fields();

                    final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder> implements PbSMsg {

                        /**
                         * Built during class initialization. The singleField calls below run
                         * against this instance after the superclass constructor has returned.
                         */
                        final static PbSMsg.Impl impl = new PbSMsg.Impl();

                        private Impl() {
                            super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.datasource.AggregationAttribute.Self.class, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder.class, ConsumptionProtobuf.datasource.AggregationAttribute.Self.getDescriptor());
                        }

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
                        protected ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.AggregationAttribute.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Field number 1, encoded with the shared INT codec, so the accessor's
                            // type is Integer, not int.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder>.Field<Integer> id = Impl.this.<Integer>singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Fields> fields() {
                                return fields;
                            }

                            // Reads Fields.msg while this instance is being constructed. That is
                            // only sound while Fields' own construction never reads Self.msg;
                            // otherwise the cycle would let one side see a null msg.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Fields> fields = Impl.this.<ConsumptionProtobuf.datasource.AggregationAttribute.Fields>singleField(Fields.msg, 2);

                        };

                    }

                    static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Self, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Self.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute.Fields> fields();
                    }

                }

            }

            /**
             * Binding for AggregationAttribute.Fields, which references a BusinessObject.Fields
             * part, an aggregation function and a dimension.
             */
            static interface Fields {

                final static PbSMsg msg = PbSMsg.Impl.impl;

                static interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder> {

                    final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(final PbSMsg.Impl msg) {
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

                static interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder> {

                    public PbSFields fields();

                    final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder> implements PbSMsg {

                        final static PbSMsg.Impl impl = new PbSMsg.Impl();

                        private Impl() {
                            super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.class, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder.class, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.getDescriptor());
                        }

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
                        protected ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.AggregationAttribute.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject() {
                                return fields_BusinessObject;
                            }

                            // Bound by class literal, so building this singleton does not require
                            // BusinessObject's bindings to be initialized.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject = Impl.this.<ConsumptionProtobuf.datasource.BusinessObject.Fields>singleField(ConsumptionProtobuf.datasource.BusinessObject.Fields.class, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AggregationFunction> aggregationfunction() {
                                return aggregationfunction;
                            }

                            // Reuses the shared AggregationFunction codec. Reading it initializes
                            // ConsumptionPbSCore.datasource.AggregationFunction during
                            // construction of this singleton.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AggregationFunction> aggregationfunction = Impl.this.<ConsumptionProtobuf.datasource.AggregationFunction>singleField(ConsumptionPbSCore.datasource.AggregationFunction.codec, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<Integer> dimension() {
                                return dimension;
                            }

                            // Field number 3. Together with 1 and 2 above, these must match the
                            // field numbers of AggregationAttribute.Fields in its descriptor.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<Integer> dimension = Impl.this.<Integer>singleField(PbSCore.Codec.INT, 3);

                        };

                    }

                    static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AggregationFunction> aggregationfunction();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AggregationAttribute.Fields, PbSBld, ConsumptionProtobuf.datasource.AggregationAttribute.Fields.Builder>.Field<Integer> dimension();
                    }

                }

            }

        }
    }
}

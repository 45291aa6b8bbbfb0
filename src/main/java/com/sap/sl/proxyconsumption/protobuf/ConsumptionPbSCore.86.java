package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Typed access to the protobuf messages of this package, with one singleton Impl per message type
 * and one shared World.
 */
public interface ConsumptionPbSCore {

    /**
     * This is the same instance as World.world, exposed on the interface so callers need not reach
     * into World.
     */
    public static final PbSCore.World world = World.world;

    /**
     * The protobuf world shared by all message descriptors of this interface.
     */
    public final static class World extends PbSCore.World.Abstract {

        /**
         * The private constructor keeps world the only instance.
         */
        private World() {
        }

        final static World world = new World();

    }

    public static interface rpc {

        public interface DataSourceHeaderInput {

            /**
             * Reading msg triggers class initialization of Impl, which builds the singleton on
             * first use.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            /**
             * Message interface of rpc.DataSourceHeaderInput, giving access to its
             * builder, nested messages and fields.
             */
            public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder> {

                PbSNested nested();

                PbSFields fields();

                static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder> implements PbSMsg {

                    private Impl() {
                        // Every message Impl registers with the one shared World, so all three
                        // messages here belong to the same world.
                        super(World.world, ConsumptionProtobuf.rpc.DataSourceHeaderInput.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDescriptor());
                    }

                    /**
                     * This is the only instance, since the constructor is private, and the nested
                     * and fields members are created once with it.
                     */
                    final static Impl impl = new Impl();

                    @Override
                    public final Impl msg() {
                        // The message object is its own msg(), which matches the builder side,
                        // where bld() returns the builder itself.
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast holds because makeBld, the builder factory here, only ever
                        // creates PbSBld.Impl.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder newBuilder() {
                        // Each call returns a fresh protobuf builder, and nothing is reused
                        // between calls.
                        return ConsumptionProtobuf.rpc.DataSourceHeaderInput.newBuilder();
                    }

                    // ----- NESTED (sub-messages) -----

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Nested sub-messages are the shared singletons of Self and Fields, not
                     * per-instance objects; every DataSourceHeaderInput Impl hands out the same
                     * ones.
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

                    // ----- FIELDS -----

                    @Override
                    public final PbSFields fields() {
                        return fields;
                    }

                    private final PbSFields fields = new PbSFields() {

                        // This codec must stay above rtti, because instance initializers run top
                        // to bottom; if it were moved below, singleField would receive a null
                        // codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti, Descriptors.EnumValueDescriptor> rttiCodec
                                = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti.class,
                                ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti.values(),
                                ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti.getDescriptor());

                        @Override
                        public final Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti> rtti() {
                            return rtti;
                        }

                        // The number is the only link to the message's field, since nothing is
                        // derived from the member name, so keep it in step with the descriptor.
                        private final Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        public final Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self> self() {
                            return self;
                        }

                        // Unlike rtti, this field is given the generated class rather than a
                        // codec.
                        private final Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self> self = singleField(ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.class, 2);

                    };
                }

                public static interface PbSFields {

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self> self();

                }

                /** Nested sub-messages of rpc.DataSourceHeaderInput. */
                public static interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();

                }

            }

            /**
             * Builder interface of rpc.DataSourceHeaderInput.
             */
            public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder> {

                static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of Msg.Abstract, so the message instance
                        // passed in becomes its enclosing instance through the qualified super
                        // call.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast is sound because the only constructor takes a PbSMsg.Impl.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        // The builder answers bld() with itself, so code can call bld() on either
                        // a message or a builder.
                        return this;
                    }

                }

            }

            public interface Self {

                /**
                 * As with the outer message, the singleton is created on first access to msg.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                /**
                 * Message interface of rpc.DataSourceHeaderInput.Self, giving access to its
                 * builder and fields.
                 */
                public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder> {

                    PbSFields fields();

                    static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder> implements PbSMsg {

                        private Impl() {
                            // This uses the same World as the outer message, so Self shares its
                            // registry.
                            super(World.world, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.getDescriptor());
                        }

                        final static Impl impl = new Impl();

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
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.newBuilder();
                        }

                        // ----- FIELDS -----

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final Field<Integer> id() {
                                return id;
                            }

                            // Field 1 holds an int via the shared INT codec.
                            private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg here initializes the Fields Impl while this Impl
                            // is still being constructed, so Fields must never read Self.msg
                            // during its own setup or it would see null.
                            private final Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields> fields = singleField(Fields.msg, 2);

                        };
                    }

                    public static interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields> fields();

                    }

                }

                /**
                 * Builder interface of rpc.DataSourceHeaderInput.Self.
                 */
                public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder> {

                    static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // This uses the same enclosing-instance call as the outer builder,
                            // which binds the builder to the Self message singleton.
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

            public interface Fields {

                /**
                 * Initializing this constant also reaches parameter.Answer.msg through the
                 * repeatedField below.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                /**
                 * Message interface of rpc.DataSourceHeaderInput.Fields, giving access to its
                 * builder and fields.
                 */
                public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder> {

                    PbSFields fields();

                    static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder> implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder.class, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.getDescriptor());
                        }

                        final static Impl impl = new Impl();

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
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.newBuilder();
                        }

                        // ----- FIELDS -----

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final Field<String> serializeddatasourceinfo() {
                                return serializeddatasourceinfo;
                            }

                            // Fields 1 and 2 are both strings sharing the STRING codec, so they
                            // are told apart only by number.
                            private final Field<String> serializeddatasourceinfo = singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final Field<String> dataprovideridentifier() {
                                return dataprovideridentifier;
                            }

                            private final Field<String> dataprovideridentifier = singleField(PbSCore.Codec.STRING, 2);

                            @Override
                            public final Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers() {
                                return datasourceparametersanswers;
                            }

                            // A repeated field is backed by the shared Answer message singleton,
                            // and its value is a read-only-typed list of Answer.
                            private final Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers = repeatedField(parameter.Answer.msg, 3);

                        };
                    }

                    public static interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder>.Field<String> serializeddatasourceinfo();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder>.Field<String> dataprovideridentifier();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers();

                    }

                }

                /**
                 * Builder interface of rpc.DataSourceHeaderInput.Fields.
                 */
                public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder> {

                    static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // This binds the builder to the Fields message singleton as its
                            // enclosing instance.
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

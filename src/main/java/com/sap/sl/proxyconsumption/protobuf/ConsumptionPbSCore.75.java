package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * The ConsumptionPbSCore type provides common access to the consumption-layer protobuf schema entities.
 */
public interface ConsumptionPbSCore {

    /**
     * The World type provides the protobuf schema world.
     */
    final class World extends PbSCore.World.Abstract {
        /**
         * Private so that world is the only instance. Every message Impl in this file passes it to
         * its super constructor.
         */
        private World() {}

        static final World world = new World();
    }

    interface queryexecutionplan {

        interface RelationalQueryObject {

            /**
             * Aliases the single Impl instance. Callers reach the schema through this constant,
             * since Impl cannot be constructed from outside.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            /**
             * Typed schema view of RelationalQueryObject. fields() gives one handle per protobuf
             * field, and nested() gives the handles of the nested Self and Fields messages.
             */
            interface PbSMsg
                    extends
                    PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder> {

                PbSFields fields();

                PbSNested nested();

                interface PbSFields {

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self> self();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject> asFlatRelationalQueryObject();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject> asHierarchicalRelationalQueryObject();
                }

                interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                /**
                 * Schema handle for RelationalQueryObject, with one instance shared by all
                 * callers.
                 */
                final class Impl
                        extends
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder>
                        implements PbSMsg {

                    private Impl() {
                        // The class, builder class and descriptor must all name the same generated
                        // message. The nested and fields initializers below run only after this
                        // call returns, so their singleField calls see a fully constructed base.
                        super(
                                World.world,
                                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.class,
                                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.getDescriptor());
                    }

                    /**
                     * The only instance, because the constructor is private. The msg constant
                     * above aliases it.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The Impl serves as its own message handle.
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        // Each call creates a new builder bound to this message instance.
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // makeBld in this class only ever creates a PbSBld.Impl, and this downcast
                        // relies on that. If makeBld returns another type, the cast fails at run
                        // time.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder newBuilder() {
                        // Returns a new generated builder on every call, never a shared one.
                        return ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Created once per Impl and returned as-is by nested().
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

                        // Must stay declared above rtti. Field initializers run in textual order,
                        // so if this moved below rtti, singleField would receive null. It pairs
                        // each Java Rtti constant from values() with the protobuf enum descriptor.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
                                .enumCodec(
                                        ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.class,
                                        ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.values(),
                                        ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.getDescriptor());

                        @Override
                        public final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti> rtti() {
                            return rtti;
                        }

                        // The 1 is the protobuf field number, not a position, and must match the
                        // number in the RelationalQueryObject descriptor.
                        private final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti> rtti = singleField(
                                rttiCodec,
                                1);

                        @Override
                        public final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self> self() {
                            return self;
                        }

                        // Declared second but numbered 4. Numbers follow the message descriptor,
                        // not declaration order: rtti is 1, asFlatRelationalQueryObject is 2,
                        // asHierarchicalRelationalQueryObject is 3 and self is 4.
                        private final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self> self = singleField(
                                ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.class,
                                4);

                        @Override
                        public final Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject> asFlatRelationalQueryObject() {
                            return asFlatRelationalQueryObject;
                        }

                        // A message-typed field given by its generated class, with field number 2.
                        private final Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject> asFlatRelationalQueryObject = singleField(
                                ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.class,
                                2);

                        @Override
                        public final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject> asHierarchicalRelationalQueryObject() {
                            return asHierarchicalRelationalQueryObject;
                        }

                        // A message-typed field given by its generated class, with field number 3.
                        private final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject> asHierarchicalRelationalQueryObject = singleField(
                                ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.class,
                                3);
                    };
                }
            }

            /**
             * Schema handle for the nested RelationalQueryObject.Fields message.
             */
            interface Fields {

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg
                        extends
                        PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder> {

                    PbSFields fields();

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject();
                    }

                    /**
                     * Schema handle for RelationalQueryObject.Fields, with one instance shared by
                     * all callers.
                     */
                    final class Impl
                            extends
                            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder>
                            implements PbSMsg {

                        private Impl() {
                            super(
                                    World.world,
                                    ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.class,
                                    ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder.class,
                                    ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.getDescriptor());
                        }

                        /**
                         * The only instance, because the constructor is private. Fields.msg
                         * aliases it.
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
                            // Relies on makeBld above creating only PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject() {
                                return fields_QueryObject;
                            }

                            // Field number 1 of the Fields message, holding a QueryObject.Fields
                            // message.
                            private final Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject = singleField(
                                    ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.class,
                                    1);
                        };
                    }
                }

                interface PbSBld
                        extends
                        PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // NestedBld is an inner class of Msg.Abstract, so this qualified super
                            // call makes the given message its enclosing instance and binds this
                            // builder to it.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            // The constructor accepts only a PbSMsg.Impl as its enclosing message,
                            // and this downcast relies on that.
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }
            }

            interface PbSBld
                    extends
                    PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Builder> {

                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // Binds this builder to the RelationalQueryObject Impl as its enclosing
                        // NestedBld instance.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The constructor accepts only a PbSMsg.Impl as its enclosing message, and
                        // this downcast relies on that.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }
                }
            }

            /**
             * Schema handle for the nested RelationalQueryObject.Self message, which carries an
             * integer id and a Fields message.
             */
            interface Self {

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg
                        extends
                        PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder> {

                    PbSFields fields();

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields();
                    }

                    final class Impl
                            extends
                            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder>
                            implements PbSMsg {

                        private Impl() {
                            super(
                                    World.world,
                                    ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.class,
                                    ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder.class,
                                    ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.getDescriptor());
                        }

                        /**
                         * The only instance, because the constructor is private. Self.msg aliases
                         * it.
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
                            // Relies on makeBld above creating only PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final Field<Integer> id() {
                                return id;
                            }

                            // Encoded with the shared INT codec, with field number 1.
                            private final Field<Integer> id = singleField(
                                    com.sap.sl.proxy.serial.PbSCore.Codec.INT,
                                    1);

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields() {
                                return fields;
                            }

                            // This nested message field is given by the Fields.msg handle rather
                            // than a class. Reading Fields.msg initializes the Fields interface
                            // and its Impl the first time it runs.
                            private final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields = singleField(
                                    Fields.msg,
                                    2);
                        };
                    }
                }

                interface PbSBld
                        extends
                        PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Self.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // Binds this builder to the Self Impl as its enclosing NestedBld
                            // instance.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            // The constructor accepts only a PbSMsg.Impl as its enclosing message,
                            // and this downcast relies on that.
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

    interface rpc {

        interface PhysicalSchemaType {

            /**
             * Interface fields are implicitly public static final. This codec is built once, when
             * rpc.PhysicalSchemaType is first initialized, and every user shares it.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.rpc.PhysicalSchemaType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make
                    .enumCodec(
                            ConsumptionProtobuf.rpc.PhysicalSchemaType.class,
                            ConsumptionProtobuf.rpc.PhysicalSchemaType.values(),
                            ConsumptionProtobuf.rpc.PhysicalSchemaType.getDescriptor());
        }

        interface Result {

            /**
             * Built once, when rpc.Result is first initialized, and shared by every user. It pairs
             * each Result constant with its protobuf enum value.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.rpc.Result, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make
                    .enumCodec(
                            ConsumptionProtobuf.rpc.Result.class,
                            ConsumptionProtobuf.rpc.Result.values(),
                            ConsumptionProtobuf.rpc.Result.getDescriptor());
        }
    }
}

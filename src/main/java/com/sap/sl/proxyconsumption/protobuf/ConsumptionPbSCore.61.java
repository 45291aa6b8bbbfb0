package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Holds one wrapper per protobuf message and enum of the queryexecutionplan schema. Each wrapper
 * is a single static instance registered against the shared World below.
 */
public interface ConsumptionPbSCore {

    /**
     * Every message wrapper in this file passes this one instance to its base constructor, so they
     * all belong to the same World.
     */
    final class World extends PbSCore.World.Abstract {
        /**
         * Private so that the static field below is the only instance.
         */
        private World() {
        }

        static final World world = new World();
    }

    interface queryexecutionplan {

        interface ComparisonOperator {
            /**
             * Built once per enum, from the enum class, its values() and its descriptor. All three
             * must name the same protobuf enum.
             */
            static final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.ComparisonOperator, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.class, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.values(), ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.getDescriptor());
        }

        interface DataProviderListType {
            static final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.DataProviderListType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.DataProviderListType.class, ConsumptionProtobuf.queryexecutionplan.DataProviderListType.values(), ConsumptionProtobuf.queryexecutionplan.DataProviderListType.getDescriptor());
        }

        interface ObjectType {
            static final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.ObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.ObjectType.class, ConsumptionProtobuf.queryexecutionplan.ObjectType.values(), ConsumptionProtobuf.queryexecutionplan.ObjectType.getDescriptor());
        }

        static interface DataProviderValues {
            /**
             * Wrapper for the DataProviderValues message. Its field accessors are fixed when the
             * single instance is created and are read through fields() and nested().
             */
            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder> {
                public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder> implements PbSMsg {

                    /**
                     * Private so that every caller shares the instance in impl, exposed as
                     * DataProviderValues.msg.
                     */
                    private Impl() {
                        super(World.world, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.getDescriptor());
                    }

                    /**
                     * Building this instance runs the field initializers of the anonymous
                     * PbSFields below, so its rttiCodec is created here.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        // bld() depends on this returning PbSBld.Impl. If any other type is
                        // returned, the cast in bld() fails at run time.
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // This cast holds only because makeBld() above always creates a
                        // PbSBld.Impl.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder newBuilder() {
                        // Returns a new, empty protobuf builder on each call. Nothing is shared
                        // between calls.
                        return ConsumptionProtobuf.queryexecutionplan.DataProviderValues.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read only when self() or fields() is called, not
                     * when this object is built. Creating the DataProviderValues wrapper therefore
                     * does not by itself initialize those two wrappers.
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
                     * Instance initializers run in textual order. rttiCodec must stay above rtti,
                     * or singleField would receive a null codec.
                     */
                    private final PbSFields fields = new PbSFields() {
                        // A local codec for the nested Rtti enum. Unlike the top-level enums, it
                        // is created once per PbSFields instance, and only one such instance
                        // exists.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti.values(), ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti> rtti() {
                            return rtti;
                        }

                        // The number passed to singleField ties the accessor to its protobuf
                        // field. It must match the field number in the message definition.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self> self() {
                            return self;
                        }

                        // The Self field is mapped by its message class, not by the Self.msg
                        // wrapper. This avoids touching the Self wrapper while this initializer
                        // runs.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self> self = singleField(ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.class, 2);

                    };

                }

                /**
                 * Gives access to the wrappers of the messages nested in DataProviderValues.
                 */
                interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();

                }

                interface PbSFields {

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self> self();

                }

                PbSNested nested();

                PbSFields fields();

            }

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Builder> {
                /**
                 * Builder wrapper bound to one message wrapper instance. It is created only
                 * through makeBld().
                 */
                public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(final PbSMsg.Impl msg) {
                        // NestedBld is an inner class of Msg.Abstract. This qualified super call
                        // makes msg the enclosing instance of the new builder.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // Safe only because the constructor accepts nothing but a PbSMsg.Impl.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }

                }

            }

            /**
             * The public entry point for this message type. It always refers to the single
             * instance created in PbSMsg.Impl.
             */
            public final static PbSMsg msg = PbSMsg.Impl.impl;

            /**
             * Wrapper for the nested DataProviderValues.Self message, which holds an int id and a
             * Fields message.
             */
            static interface Self {
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder> {
                    public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder> implements PbSMsg {

                        private Impl() {
                            // Registers against the same World as the outer message, so nested and
                            // outer wrappers share one registry.
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.getDescriptor());
                        }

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
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Field 1 is carried as an int through PbSCore.Codec.INT.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields> fields() {
                                return fields;
                            }

                            // Unlike the outer message, this field reads Fields.msg while the Self
                            // wrapper is being built. That initializes the Fields wrapper first.
                            // Fields refers back to neither Self nor DataProviderValues, so no
                            // initialization cycle arises.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields> fields = singleField(Fields.msg, 2);

                        };

                    }

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields> fields();

                    }

                    PbSFields fields();

                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Self.Builder> {
                    public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        /**
                         * Same binding as the outer builder: msg becomes the enclosing instance of
                         * the NestedBld.
                         */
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

                /**
                 * The single Self wrapper, also returned by
                 * DataProviderValues.msg.nested().self().
                 */
                public final static PbSMsg msg = PbSMsg.Impl.impl;

            }

            /**
             * Wrapper for the nested DataProviderValues.Fields message. Its six fields are
             * numbered 1 to 6.
             */
            static interface Fields {
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder> {
                    public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder> implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder.class, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.getDescriptor());
                        }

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
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<String> dataproviderreference() {
                                return dataproviderreference;
                            }

                            // Field numbers follow the accessor order here. Reordering the
                            // declarations is harmless, but changing a number remaps the accessor
                            // to a different protobuf field.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<String> dataproviderreference = singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderListType> listtype() {
                                return listtype;
                            }

                            // Reads the static codec of DataProviderListType. Its first use
                            // initializes that interface.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderListType> listtype = singleField(DataProviderListType.codec, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<List<? extends String>> values() {
                                return values;
                            }

                            // The only repeated field in this file. It is exposed as a List of
                            // strings through repeatedField, not singleField.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<List<? extends String>> values = repeatedField(PbSCore.Codec.STRING, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype() {
                                return objecttype;
                            }

                            // Shares the top-level ObjectType codec rather than building its own.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype = singleField(ObjectType.codec, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.ComparisonOperator> comparisonoperator() {
                                return comparisonoperator;
                            }

                            // Shares the top-level ComparisonOperator codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.ComparisonOperator> comparisonoperator = singleField(ComparisonOperator.codec, 5);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<String> identifier() {
                                return identifier;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<String> identifier = singleField(PbSCore.Codec.STRING, 6);

                        };

                    }

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<String> dataproviderreference();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DataProviderListType> listtype();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<List<? extends String>> values();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.ComparisonOperator> comparisonoperator();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder>.Field<String> identifier();

                    }

                    PbSFields fields();

                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Fields.Builder> {
                    public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        /**
                         * Binds the builder to its message wrapper, as in the other two builders.
                         */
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

                /**
                 * The single Fields wrapper. It is also used as the codec of Self's field 2 and is
                 * returned by DataProviderValues.msg.nested().fields().
                 */
                public final static PbSMsg msg = PbSMsg.Impl.impl;

            }

        }

    }

}

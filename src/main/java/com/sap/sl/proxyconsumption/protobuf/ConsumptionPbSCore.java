package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
    /**
     * World is implicitly public as a member of an interface, but its constructor is private and
     * its own world field is package-private. This constant is the public way to reach the shared
     * instance, typed only as PbSCore.World.
     */
    public static final PbSCore.World world = World.world;

    /**
     * Holds the single world object shared by every message singleton in this interface. No other
     * instance can be created, because the constructor is private.
     */
    static final class World extends PbSCore.World.Abstract {
        private World() {
        }

        /**
         * The sole instance, created when World is initialized.
         */
        static final World world = new World();
    }

    /**
     * Groups wrappers for ConsumptionProtobuf.common: enum codecs for FieldType and SortOrder, and
     * message singletons for Field and its nested Self and Fields.
     */
    public static interface common {
        public static interface FieldType {
            /**
             * Pairs the generated Java enum with its EnumValueDescriptor. values() returns a fresh
             * array on each call, but this initializer runs only once, when FieldType is first
             * initialized.
             */
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.common.FieldType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.common.FieldType.class, ConsumptionProtobuf.common.FieldType.values(),
                    ConsumptionProtobuf.common.FieldType.getDescriptor());
        }

        public static interface SortOrder {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.common.SortOrder, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.common.SortOrder.class, ConsumptionProtobuf.common.SortOrder.values(),
                    ConsumptionProtobuf.common.SortOrder.getDescriptor());
        }

        public static interface Field {
            /**
             * Interface constants are implicitly public static final. The first access to
             * Field.msg builds the Field singleton.
             */
            public static final PbSMsg msg = PbSMsg.Impl.impl;

            public interface PbSBld extends
                    PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder> {
                static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.PbSMsg.Impl msg) {
                        // Qualified superclass constructor call: NestedBld is an inner class of
                        // the message base class. This binds the new builder to the given message
                        // singleton as its enclosing instance.
                        msg.super();
                    }

                    @Override
                    public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.PbSMsg.Impl msg() {
                        // The cast narrows to this message's Impl. It relies on the only
                        // constructor taking a Field.PbSMsg.Impl as the enclosing message.
                        return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.PbSMsg.Impl) super
                                .msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        // A nested builder is its own bld(), so callers get the same object back
                        // rather than a copy.
                        return this;
                    }
                }
            }

            public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld,
                    ConsumptionProtobuf.common.Field.Builder> {
                PbSNested nested();

                PbSFields fields();

                static final class Impl extends
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder> implements PbSMsg {
                    /**
                     * Private so that impl below is the only instance. Field.msg refers to exactly
                     * this object.
                     */
                    private Impl() {
                        // Every message in this interface passes the same World.world, so all of
                        // them share one world object.
                        super(World.world, ConsumptionProtobuf.common.Field.class, ConsumptionProtobuf.common.Field.Builder.class, ConsumptionProtobuf.common.Field.getDescriptor());
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.PbSMsg.Impl msg() {
                        return this;
                    }

                    @Override
                    protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.PbSBld.Impl bld() {
                        // Narrows the builder type for callers. It stays valid only while makeBld
                        // keeps returning PbSBld.Impl.
                        return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.PbSBld.Impl) super
                                .bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.common.Field.Builder newBuilder() {
                        // Returns a new protobuf builder on every call. Nothing is cached at this
                        // level.
                        return ConsumptionProtobuf.common.Field.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * These getters read Self.msg and Fields.msg on each call, not at
                     * construction. Creating Field's singleton does not initialize those
                     * interfaces.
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
                        // Declared above rtti on purpose. Instance field initializers run in
                        // textual order, so moving this below rtti would hand singleField a null
                        // codec. Impl is a singleton, so this codec exists only once even though
                        // it is an instance field.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.common.Field.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                                ConsumptionProtobuf.common.Field.Rtti.class, ConsumptionProtobuf.common.Field.Rtti.values(),
                                ConsumptionProtobuf.common.Field.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder>.Field<ConsumptionProtobuf.common.Field.Rtti> rtti() {
                            return rtti;
                        }

                        // singleField is given 1 for rtti and 2 for self. Each message here
                        // numbers its own fields from 1, so the same numbers recur in Self and
                        // Fields without conflict.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder>.Field<ConsumptionProtobuf.common.Field.Rtti> rtti = singleField(rttiCodec,
                                1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder>.Field<ConsumptionProtobuf.common.Field.Self> self() {
                            return self;
                        }

                        // A class literal does not trigger initialization of Self. Building
                        // Field's singleton therefore does not wait on Self's singleton, which
                        // reading Self.msg here would require.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder>.Field<ConsumptionProtobuf.common.Field.Self> self = singleField(ConsumptionProtobuf.common.Field.Self.class, 2);
                    };
                }

                /**
                 * One accessor per field of the protobuf Field message. Each returns the same
                 * field object on every call.
                 */
                public interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder>.Field<ConsumptionProtobuf.common.Field.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field, PbSBld, ConsumptionProtobuf.common.Field.Builder>.Field<ConsumptionProtobuf.common.Field.Self> self();
                }

                /**
                 * Exposes the singletons of the messages nested in Field, so callers can reach
                 * them from Field.msg.
                 */
                public interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }
            }

            public static interface Self {
                /**
                 * The first access to Self.msg builds the Self singleton, which in turn
                 * initializes Fields.
                 */
                public static final PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld extends
                        PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder> {
                    static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Same binding as the Field builder: the message singleton becomes the
                         * enclosing instance of this builder.
                         */
                        Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Self.PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Self.PbSMsg.Impl msg() {
                            // Holds because the constructor only accepts a Self.PbSMsg.Impl as the
                            // enclosing message.
                            return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Self.PbSMsg.Impl) super
                                    .msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld,
                        ConsumptionProtobuf.common.Field.Self.Builder> {
                    PbSFields fields();

                    static final class Impl extends
                            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder> implements PbSMsg {
                        /**
                         * Private so that impl below stays the only Self message object.
                         */
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.common.Field.Self.class, ConsumptionProtobuf.common.Field.Self.Builder.class, ConsumptionProtobuf.common.Field.Self.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Self.PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Self.PbSBld.Impl makeBld() {
                            // Must keep returning PbSBld.Impl, since bld() below casts to it.
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Self.PbSBld.Impl bld() {
                            return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Self.PbSBld.Impl) super
                                    .bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.common.Field.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.common.Field.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // id is carried as a boxed Integer through the shared INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder>.Field<Integer> id = singleField(
                                    PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder>.Field<ConsumptionProtobuf.common.Field.Fields> fields() {
                                return fields;
                            }

                            // Fields.msg is read here while Self's singleton is being constructed.
                            // That forces Fields to finish its static initialization first. Fields
                            // must never read Self.msg during its own initialization, or the cycle
                            // would make that read see null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder>.Field<ConsumptionProtobuf.common.Field.Fields> fields = singleField(Fields.msg, 2);
                        };
                    }

                    /**
                     * Accessors for Self's two fields. The second one points into the Fields
                     * message.
                     */
                    public interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Self, PbSBld, ConsumptionProtobuf.common.Field.Self.Builder>.Field<ConsumptionProtobuf.common.Field.Fields> fields();
                    }
                }
            }

            public static interface Fields {
                /**
                 * The first access to Fields.msg builds the Fields singleton, which in turn
                 * initializes FieldType through its type field.
                 */
                public static final PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld extends
                        PbSCore.Bld<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder> {
                    static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Binds this builder to the Fields message singleton as its enclosing
                         * instance.
                         */
                        Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Fields.PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Fields.PbSMsg.Impl msg() {
                            // Holds because the constructor only accepts a Fields.PbSMsg.Impl as
                            // the enclosing message.
                            return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Fields.PbSMsg.Impl) super
                                    .msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld,
                        ConsumptionProtobuf.common.Field.Fields.Builder> {
                    PbSFields fields();

                    static final class Impl extends
                            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder> implements PbSMsg {
                        /**
                         * Private so that impl below stays the only Fields message object.
                         */
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.common.Field.Fields.class, ConsumptionProtobuf.common.Field.Fields.Builder.class, ConsumptionProtobuf.common.Field.Fields.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Fields.PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Fields.PbSBld.Impl makeBld() {
                            // Must keep returning PbSBld.Impl, since bld() below casts to it.
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Fields.PbSBld.Impl bld() {
                            return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.common.Field.Fields.PbSBld.Impl) super
                                    .bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.common.Field.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.common.Field.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder>.Field<String> value() {
                                return value;
                            }

                            // value is carried as a String through the shared STRING codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder>.Field<String> value = singleField(
                                    PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder>.Field<ConsumptionProtobuf.common.FieldType> type() {
                                return type;
                            }

                            // Reusing FieldType.codec reads a static of FieldType. That
                            // initializes FieldType before the Fields singleton finishes
                            // constructing.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder>.Field<ConsumptionProtobuf.common.FieldType> type = singleField(FieldType.codec, 2);
                        };
                    }

                    /**
                     * Accessors for the two fields of Fields: a string value and its FieldType.
                     */
                    public interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder>.Field<String> value();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.common.Field.Fields, PbSBld, ConsumptionProtobuf.common.Field.Fields.Builder>.Field<ConsumptionProtobuf.common.FieldType> type();
                    }
                }
            }
        }
    }

    /**
     * Holds only enum codecs, one per enum in ConsumptionProtobuf.datasource. Each one is created
     * when its interface is first used.
     */
    public static interface datasource {
        public static interface AggregationFunction {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AggregationFunction, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.AggregationFunction.class, ConsumptionProtobuf.datasource.AggregationFunction.values(),
                    ConsumptionProtobuf.datasource.AggregationFunction.getDescriptor());
        }

        public static interface AnalysisDimensionType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AnalysisDimensionType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.AnalysisDimensionType.class, ConsumptionProtobuf.datasource.AnalysisDimensionType.values(),
                    ConsumptionProtobuf.datasource.AnalysisDimensionType.getDescriptor());
        }

        public static interface AttributeType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AttributeType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.AttributeType.class, ConsumptionProtobuf.datasource.AttributeType.values(),
                    ConsumptionProtobuf.datasource.AttributeType.getDescriptor());
        }

        public static interface ComparisonOperator {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.ComparisonOperator, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.ComparisonOperator.class, ConsumptionProtobuf.datasource.ComparisonOperator.values(),
                    ConsumptionProtobuf.datasource.ComparisonOperator.getDescriptor());
        }

        public static interface CorrelationType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.CorrelationType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.CorrelationType.class, ConsumptionProtobuf.datasource.CorrelationType.values(),
                    ConsumptionProtobuf.datasource.CorrelationType.getDescriptor());
        }

        public static interface DataSourceLoadingMode {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.DataSourceLoadingMode, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.DataSourceLoadingMode.class, ConsumptionProtobuf.datasource.DataSourceLoadingMode.values(),
                    ConsumptionProtobuf.datasource.DataSourceLoadingMode.getDescriptor());
        }

        public static interface DataSourceType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.DataSourceType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.DataSourceType.class, ConsumptionProtobuf.datasource.DataSourceType.values(),
                    ConsumptionProtobuf.datasource.DataSourceType.getDescriptor());
        }

        public static interface DataType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.DataType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.DataType.class, ConsumptionProtobuf.datasource.DataType.values(),
                    ConsumptionProtobuf.datasource.DataType.getDescriptor());
        }

        public static interface HierarchyType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.HierarchyType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.HierarchyType.class, ConsumptionProtobuf.datasource.HierarchyType.values(),
                    ConsumptionProtobuf.datasource.HierarchyType.getDescriptor());
        }

        public static interface LevelSelectionMode {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.LevelSelectionMode, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.LevelSelectionMode.class, ConsumptionProtobuf.datasource.LevelSelectionMode.values(),
                    ConsumptionProtobuf.datasource.LevelSelectionMode.getDescriptor());
        }

        public static interface LogicalOperator {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.LogicalOperator, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.LogicalOperator.class, ConsumptionProtobuf.datasource.LogicalOperator.values(),
                    ConsumptionProtobuf.datasource.LogicalOperator.getDescriptor());
        }

        public static interface LovType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.LovType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.LovType.class, ConsumptionProtobuf.datasource.LovType.values(),
                    ConsumptionProtobuf.datasource.LovType.getDescriptor());
        }

        public static interface MemberSelectionMode {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.MemberSelectionMode, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.MemberSelectionMode.class, ConsumptionProtobuf.datasource.MemberSelectionMode.values(),
                    ConsumptionProtobuf.datasource.MemberSelectionMode.getDescriptor());
        }

        public static interface ObjectType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.ObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.ObjectType.class, ConsumptionProtobuf.datasource.ObjectType.values(),
                    ConsumptionProtobuf.datasource.ObjectType.getDescriptor());
        }

        public static interface PropertyName {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.PropertyName, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.PropertyName.class, ConsumptionProtobuf.datasource.PropertyName.values(),
                    ConsumptionProtobuf.datasource.PropertyName.getDescriptor());
        }

        public static interface RankingType {
            public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.RankingType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.RankingType.class, ConsumptionProtobuf.datasource.RankingType.values(),
                    ConsumptionProtobuf.datasource.RankingType.getDescriptor());
        }
    }
}

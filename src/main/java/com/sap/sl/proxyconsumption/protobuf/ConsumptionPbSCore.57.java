package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Wrappers for the consumption protobuf messages, each a single shared instance bound to one
 * World. Fields declared in these interfaces are implicitly public static final, so each wrapper
 * is built when its interface is first initialized.
 */
public interface ConsumptionPbSCore {
    final class World extends PbSCore.World.Abstract {
        /**
         * The private constructor keeps world the only instance, so every message wrapper below is
         * registered with the same World.
         */
        private World() {}

        static final World world = new World();
    }

    interface parameter {
        interface SkippedAnswer {
            /**
             * Reading this triggers initialization of PbSMsg.Impl, which builds the one wrapper
             * for SkippedAnswer.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * The qualified super call makes this builder an inner instance of the given
                     * message wrapper. Only a PbSMsg.Impl can be passed in, which is why msg() can
                     * cast its enclosing message back to that type.
                     */
                    Impl(PbSMsg.Impl msg) { msg.super(); }

                    @Override
                    public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

                    @Override
                    public PbSBld.Impl bld() { return this; }
                }
            }

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder> {
                PbSNested nested();
                PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder> implements PbSMsg {
                    /**
                     * The descriptor passed here must describe the same message as the class and
                     * builder class passed alongside it.
                     */
                    private Impl() { super(World.world, ConsumptionProtobuf.parameter.SkippedAnswer.class, ConsumptionProtobuf.parameter.SkippedAnswer.Builder.class, ConsumptionProtobuf.parameter.SkippedAnswer.getDescriptor()); }

                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() { return this; }

                    @Override
                    protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                    /**
                     * The cast holds only while the builder that super.bld() returns is one
                     * created by makeBld.
                     */
                    @Override
                    public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                    @Override
                    protected ConsumptionProtobuf.parameter.SkippedAnswer.Builder newBuilder() { return ConsumptionProtobuf.parameter.SkippedAnswer.newBuilder(); }

                    @Override
                    public final PbSMsg.PbSNested nested() { return nested; }

                    /**
                     * Instance fields are assigned only after the superclass constructor returns,
                     * so nested and fields are still null if anything reaches them from inside it.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
                        @Override
                        public final Self.PbSMsg self() { return Self.msg; }

                        @Override
                        public final Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    @Override
                    public final PbSMsg.PbSFields fields() { return fields; }

                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // This must stay declared above rtti: field initializers run in textual
                        // order, and rtti reads rttiCodec when it is created.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SkippedAnswer.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.SkippedAnswer.Rtti.class, ConsumptionProtobuf.parameter.SkippedAnswer.Rtti.values(), ConsumptionProtobuf.parameter.SkippedAnswer.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Rtti> rtti() { return rtti; }

                        // Each singleField call pairs a codec or message type with a field number;
                        // 1 is rtti and 2 is self within SkippedAnswer.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Self> self() { return self; }

                        // Passing the class rather than Self.msg means building this table does
                        // not touch Self's wrapper.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Self> self = singleField(ConsumptionProtobuf.parameter.SkippedAnswer.Self.class, 2);
                    };
                }

                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }

                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Self> self();
                }
            }

            interface Self {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder> implements PbSMsg {
                        /**
                         * Same pattern as SkippedAnswer: one wrapper, its World, class, builder
                         * class and descriptor.
                         */
                        private Impl() { super(World.world, ConsumptionProtobuf.parameter.SkippedAnswer.Self.class, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder.class, ConsumptionProtobuf.parameter.SkippedAnswer.Self.getDescriptor()); }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() { return this; }

                        /**
                         * Each call creates a new builder tied to this wrapper through the
                         * qualified super call in PbSBld.Impl.
                         */
                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder newBuilder() { return ConsumptionProtobuf.parameter.SkippedAnswer.Self.newBuilder(); }

                        @Override
                        public final PbSMsg.PbSFields fields() { return fields; }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder>.Field<Integer> id() { return id; }

                            // Field 1 of Self holds an Integer through the shared INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Fields> fields() { return fields; }

                            // Unlike SkippedAnswer, this reads Fields.msg while Self's wrapper is
                            // still being constructed, which forces Fields to initialize first.
                            // Fields must therefore never read Self.msg during its own
                            // initialization, or it would see null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Fields> fields = singleField(Fields.msg, 2);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Self.Builder>.Field<ConsumptionProtobuf.parameter.SkippedAnswer.Fields> fields();
                    }
                }
            }

            interface Fields {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder> implements PbSMsg {
                        /**
                         * Same pattern again, for the Fields message.
                         */
                        private Impl() { super(World.world, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.class, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder.class, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.getDescriptor()); }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder newBuilder() { return ConsumptionProtobuf.parameter.SkippedAnswer.Fields.newBuilder(); }

                        @Override
                        public final PbSMsg.PbSFields fields() { return fields; }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer() { return fields_Answer; }

                            // This field's value type is Answer.Fields, a different message, named
                            // by class. Field 1 is its only field.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer = singleField(ConsumptionProtobuf.parameter.Answer.Fields.class, 1);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SkippedAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.SkippedAnswer.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();
                    }
                }
            }
        }
    }

    /**
     * One enum codec per enum, built once when each interface is first used and shared by every
     * caller.
     */
    interface queryexecutionplan {
        interface AttributeType {
            /**
             * The codec is given the Java enum class, all of its constants from values(), and the
             * protobuf enum descriptor, so it can map each constant to and from its
             * EnumValueDescriptor.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.AttributeType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.AttributeType.class, ConsumptionProtobuf.queryexecutionplan.AttributeType.values(), ConsumptionProtobuf.queryexecutionplan.AttributeType.getDescriptor());
        }

        interface ColumnProperty {
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.ColumnProperty, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.ColumnProperty.class, ConsumptionProtobuf.queryexecutionplan.ColumnProperty.values(), ConsumptionProtobuf.queryexecutionplan.ColumnProperty.getDescriptor());
        }

        interface ComparisonOperator {
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.ComparisonOperator, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.class, ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.values(), ConsumptionProtobuf.queryexecutionplan.ComparisonOperator.getDescriptor());
        }

        interface DataProviderListType {
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.DataProviderListType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.DataProviderListType.class, ConsumptionProtobuf.queryexecutionplan.DataProviderListType.values(), ConsumptionProtobuf.queryexecutionplan.DataProviderListType.getDescriptor());
        }

        interface ObjectType {
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.ObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.ObjectType.class, ConsumptionProtobuf.queryexecutionplan.ObjectType.values(), ConsumptionProtobuf.queryexecutionplan.ObjectType.getDescriptor());
        }

        interface OperatorType {
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.OperatorType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.OperatorType.class, ConsumptionProtobuf.queryexecutionplan.OperatorType.values(), ConsumptionProtobuf.queryexecutionplan.OperatorType.getDescriptor());
        }

        interface ReqPartType {
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.ReqPartType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.ReqPartType.class, ConsumptionProtobuf.queryexecutionplan.ReqPartType.values(), ConsumptionProtobuf.queryexecutionplan.ReqPartType.getDescriptor());
        }

        interface Status {
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.Status, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.Status.class, ConsumptionProtobuf.queryexecutionplan.Status.values(), ConsumptionProtobuf.queryexecutionplan.Status.getDescriptor());
        }
    }
}

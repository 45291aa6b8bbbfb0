package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/*
 * Protobuf codec, message, builder and field wiring for the query execution plan types.
 */
public interface ConsumptionPbSCore {
    /**
     * The private constructor and the single static instance make this the only World. Every Impl
     * below passes it to its base constructor.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {}

        static final World world = new World();
    }
    /**
     * This exposes the same instance under the base World type.
     */
    PbSCore.World world = World.world;

    interface queryexecutionplan {
        interface Status {
            /**
             * This is declared once and reused by the status field of Fields, so every
             * Status-typed field encodes through the same codec.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.Status, Descriptors.EnumValueDescriptor>
                codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.Status.class,
                    ConsumptionProtobuf.queryexecutionplan.Status.values(),
                    ConsumptionProtobuf.queryexecutionplan.Status.getDescriptor());
        }

        interface QueryExecutionPlan {
            /**
             * This is the one Impl instance, since the Impl constructor is private. Compare
             * message types by identity with it.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan,
                PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder> {
                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder>.Field<
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder>.Field<
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self> self();
                }

                /**
                 * These accessors give access to the message types nested under
                 * QueryExecutionPlan.
                 */
                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }

                PbSFields fields();
                PbSNested nested();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder> implements PbSMsg {
                    private Impl() {
                        // The message class, builder class and descriptor must all name the same
                        // generated message.
                        super(World.world, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.class,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder.class,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.getDescriptor());
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final Impl msg() { return this; }

                    @Override
                    protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                    @Override
                    public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder newBuilder() {
                        return ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.newBuilder();
                    }

                    /**
                     * These accessors read Self.msg and Fields.msg only when called. Building this
                     * Impl therefore does not start initializing the Self or Fields interfaces.
                     */
                    private final PbSNested nested = new PbSNested() {
                        @Override
                        public final Self.PbSMsg self() { return Self.msg; }

                        @Override
                        public final Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    @Override
                    public final PbSNested nested() { return this.nested; }

                    private final PbSFields fields = new PbSFields() {
                        // This codec is private to this field set. Status, by contrast, has a
                        // shared codec at the queryexecutionplan level.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti,
                            Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti.class,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti.values(),
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti.getDescriptor());

                        // Keep this below rttiCodec. Java runs these field initializers in textual
                        // order, so moving it above would pass a null codec to singleField.
                        private final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti> rtti =
                            singleField(rttiCodec, 1);

                        @Override
                        public final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti> rtti() {
                            return this.rtti;
                        }

                        private final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self> self =
                            singleField(ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.class, 2);

                        @Override
                        public final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self> self() {
                            return this.self;
                        }
                    };

                    @Override
                    public final PbSFields fields() { return this.fields; }
                }
            }

            interface PbSBld extends PbSCore.Bld<PbSMsg,
                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan, PbSBld,
                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * NestedBld is an inner class of Msg.Abstract, and msg.super() makes the given
                     * message its enclosing instance. Each builder is therefore tied to the Impl
                     * that created it.
                     */
                    Impl(PbSMsg.Impl msg) { msg.super(); }

                    @Override
                    public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                    @Override
                    public Impl bld() { return this; }
                }
            }

            interface Self {
                /**
                 * This is the one Impl instance for Self, since the Impl constructor is private.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg<PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder> {
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder>.Field<
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields> fields();
                    }

                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder> implements PbSMsg {
                        private Impl() {
                            // The class, builder class and descriptor must all refer to
                            // QueryExecutionPlan.Self.
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.class,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.newBuilder();
                        }

                        private final PbSFields fields = new PbSFields() {
                            // Fields are bound by number: id is 1 and fields is 2. Each number may
                            // appear only once within this message.
                            private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final Field<Integer> id() { return this.id; }

                            private final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields>
                                fields = singleField(Fields.msg, 2);

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields>
                                fields() { return this.fields; }
                        };

                        @Override
                        public final PbSFields fields() { return this.fields; }
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self, PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Like the top-level builder, msg.super() binds this builder to the Self
                         * Impl passed in.
                         */
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public Impl bld() { return this; }
                    }
                }
            }

            interface Fields {
                /**
                 * This is the one Impl instance for Fields. Creating it also initializes every
                 * message type its fields refer to.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg<PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder> {
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<
                            ConsumptionProtobuf.queryexecutionplan.Status> status();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<String> universeidentifier();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<Boolean> universeoverloadsapplied();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode> queryexecplantree();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<
                            ConsumptionProtobuf.queryexecutionplan.DataSource> datasource();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<
                            List<? extends ConsumptionProtobuf.queryexecutionplan.DataProviderValues>> dataprovidervalues();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<
                            List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters();
                        PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder>.Field<
                            ConsumptionProtobuf.queryexecutionplan.JobProperties> jobproperties();
                    }

                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder> implements PbSMsg {
                        private Impl() {
                            // The class, builder class and descriptor must all refer to
                            // QueryExecutionPlan.Fields.
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.class,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.newBuilder();
                        }

                        private final PbSFields fields = new PbSFields() {
                            // Numbers 1 to 8 follow declaration order here. Each number may appear
                            // only once within Fields, and status, universeidentifier and
                            // universeoverloadsapplied use codecs, not message types.
                            private final Field<ConsumptionProtobuf.queryexecutionplan.Status> status =
                                singleField(Status.codec, 1);

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.Status> status() {
                                return this.status;
                            }

                            private final Field<String> universeidentifier =
                                singleField(PbSCore.Codec.STRING, 2);

                            @Override
                            public final Field<String> universeidentifier() { return this.universeidentifier; }

                            private final Field<Boolean> universeoverloadsapplied =
                                singleField(PbSCore.Codec.BOOLEAN, 3);

                            @Override
                            public final Field<Boolean> universeoverloadsapplied() {
                                return this.universeoverloadsapplied;
                            }

                            private final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode> queryexecplantree =
                                singleField(QueryExecutionPlanNode.msg, 4);

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode> queryexecplantree() {
                                return this.queryexecplantree;
                            }

                            private final Field<ConsumptionProtobuf.queryexecutionplan.DataSource> datasource =
                                singleField(DataSource.msg, 5);

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.DataSource> datasource() {
                                return this.datasource;
                            }

                            private final Field<List<? extends ConsumptionProtobuf.queryexecutionplan.DataProviderValues>> dataprovidervalues =
                                repeatedField(DataProviderValues.msg, 6);

                            @Override
                            public final Field<List<? extends ConsumptionProtobuf.queryexecutionplan.DataProviderValues>> dataprovidervalues() {
                                return this.dataprovidervalues;
                            }

                            private final Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters =
                                repeatedField(parameter.Parameter.msg, 7);

                            @Override
                            public final Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters() {
                                return this.parameters;
                            }

                            private final Field<ConsumptionProtobuf.queryexecutionplan.JobProperties> jobproperties =
                                singleField(JobProperties.msg, 8);

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.JobProperties> jobproperties() {
                                return this.jobproperties;
                            }
                        };

                        @Override
                        public final PbSFields fields() { return this.fields; }
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields, PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * This makes the given Fields Impl the enclosing instance of the builder.
                         */
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public Impl bld() { return this; }
                    }
                }
            }
        }
    }
}

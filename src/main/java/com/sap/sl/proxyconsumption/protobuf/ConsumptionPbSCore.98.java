package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Serialization bindings for the rpc.QueryOnQueryUpdates message and its nested Self and Fields
 * messages. Each message type has one PbSMsg.Impl singleton and a PbSBld.Impl builder bound to it.
 */
public interface ConsumptionPbSCore {

    /**
     * Public entry to the World singleton, typed as the base PbSCore.World so callers do not
     * depend on this subclass.
     */
    public final static PbSCore.World world = World.world;

    /* Begin world */

    public static final class World extends PbSCore.World.Abstract {

        /**
         * Private, so the instance below is the only World; every message Impl here passes it to
         * its superclass.
         */
        private World() {
        }

        /**
         * Created during class initialization of World and reached from outside through the
         * constant above.
         */
        static final World world = new World();
    }

    /* End world */

    /* Begin rpc */

    public interface rpc {

        /* Begin QueryOnQueryUpdates */

        public interface QueryOnQueryUpdates {

            /* Begin msg */

            public static final PbSMsg msg = PbSMsg.Impl.impl;

            /* End msg */

            /* Begin bld */

            public static interface PbSBld
                    extends
                        PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder> {

                /**
                 * Builder view for the QueryOnQueryUpdates message. It cannot exist without an
                 * enclosing message instance.
                 */
                public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of Msg.Abstract, so this qualified super
                        // call makes the given message the builder's enclosing instance. Each
                        // builder is tied to exactly one message singleton.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // Narrows the return type for callers. The cast relies on super.msg()
                        // returning the enclosing message set in the constructor, which can only
                        // be a PbSMsg.Impl.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public Impl bld() {
                        // The builder is its own builder view, so bld() on it has no further
                        // indirection.
                        return this;
                    }
                }
            }

            /* End bld */

            /* Begin Msg */

            public static interface PbSMsg
                    extends
                        PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder> {

                public PbSMsg.PbSNested nested();
                public PbSMsg.PbSFields fields();

                public final static class Impl
                        extends
                            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder>
                        implements
                            PbSMsg {

                    /**
                     * The only instance; the msg constants in the enclosing interfaces refer to
                     * it, so each message type is shared by all users.
                     */
                    final static PbSMsg.Impl impl = new PbSMsg.Impl();

                    private Impl() {
                        // Runs before the fields and nested initializers below, so the superclass
                        // constructor must not call fields() or nested(); both would still return
                        // null at that point.
                        super(
                              World.world,
                              ConsumptionProtobuf.rpc.QueryOnQueryUpdates.class,
                              ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder.class,
                              ConsumptionProtobuf.rpc.QueryOnQueryUpdates
                                      .getDescriptor());
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The singleton serves as its own message view.
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast relies on super.bld() handing back what makeBld() created,
                        // which is always a PbSBld.Impl here.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder newBuilder() {
                        return ConsumptionProtobuf.rpc.QueryOnQueryUpdates
                                .newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        // Returns the singletons of the nested message types, so callers can reach
                        // Self and Fields from this message.
                        return nested;
                    }

                    /**
                     * Built once per Impl, and Impl is a singleton, so there is a single shared
                     * instance.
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
                     * One Field per protobuf field of this message, created by the superclass's
                     * singleField and repeatedField using this Impl as owner.
                     */
                    private final PbSFields fields = new PbSFields() {

                        // Must stay above rtti, whose initializer reads it; instance field
                        // initializers run in textual order, and a simple-name forward reference
                        // would not compile.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                                                                                                                                             ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti.class,
                                                                                                                                             ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti
                                                                                                                                                     .values(),
                                                                                                                                             ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti
                                                                                                                                                     .getDescriptor());

                        @Override
                        public final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti> rtti() {
                            return rtti;
                        }

                        // The second argument is the protobuf field number, as declared in the
                        // descriptor passed to the constructor; changing it rebinds the accessor
                        // to a different field.
                        private final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti> rtti = Impl.this
                                .singleField(
                                             rttiCodec,
                                             1);

                        @Override
                        public final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self> self() {
                            return self;
                        }

                        // Field 2 is typed by class alone, with no codec or message singleton
                        // given, unlike the other fields.
                        private final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self> self = Impl.this
                                .singleField(
                                             ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.class,
                                             2);
                    };
                }

                /**
                 * Field is an inner class of Msg.Abstract, which is why each accessor spells out
                 * the full owner type with its generic arguments.
                 */
                public static interface PbSFields {

                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder>.Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti> rtti();

                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Builder>.Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self> self();
                }

                /**
                 * Typed access to the message types nested inside QueryOnQueryUpdates.
                 */
                public static interface PbSNested {

                    public Self.PbSMsg self();

                    public Fields.PbSMsg fields();
                }
            }

            /* End Msg */

            /* Begin Self */

            public static interface Self {

                /* Begin msg */

                public static final PbSMsg msg = PbSMsg.Impl.impl;

                /* End msg */

                /* Begin bld */

                public static interface PbSBld
                        extends
                            com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder> {

                    public static final class Impl
                            extends
                                com.sap.sl.proxy.serial.PbSCore.Msg.Abstract.NestedBld
                            implements
                                PbSBld {

                        /**
                         * Same enclosing-instance binding as the outer builder, but tied to the
                         * Self message singleton.
                         */
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }
                }

                /* End bld */

                /* Begin Msg */

                public static interface PbSMsg
                        extends
                            com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder> {

                    public PbSFields fields();

                    /**
                     * Binding for QueryOnQueryUpdates.Self. It has the same shape as the outer
                     * Impl but no nested accessor.
                     */
                    public final static class Impl
                            extends
                                com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder>
                            implements
                                PbSMsg {

                        final static PbSMsg.Impl impl = new PbSMsg.Impl();

                        private Impl() {
                            super(
                                  World.world,
                                  ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.class,
                                  ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder.class,
                                  ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self
                                          .getDescriptor());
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
                        protected ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self
                                    .newBuilder();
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

                            // Field 1 of Self is a plain integer handled by the shared INT codec.
                            private final Field<Integer> id = Impl.this
                                    .singleField(
                                                 com.sap.sl.proxy.serial.PbSCore.Codec.INT,
                                                 1);

                            @Override
                            public final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg here forces the Fields singleton to be built
                            // while this one is under construction. If class initialization ever
                            // looped back to Self, this would see a null msg.
                            private final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields> fields = Impl.this
                                    .singleField(
                                                 Fields.msg,
                                                 2);
                        };
                    }

                    public static interface PbSFields {

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder>.Field<Integer> id();

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Self.Builder>.Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields> fields();
                    }
                }
            }

            /* End Self */

            /* Begin Fields */

            public static interface Fields {

                /* Begin msg */

                public static final PbSMsg msg = PbSMsg.Impl.impl;

                /* End msg */

                /* Begin bld */

                public static interface PbSBld
                        extends
                            com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder> {

                    public static final class Impl
                            extends
                                com.sap.sl.proxy.serial.PbSCore.Msg.Abstract.NestedBld
                            implements
                                PbSBld {

                        /**
                         * Same enclosing-instance binding as the outer builder, but tied to the
                         * Fields message singleton.
                         */
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }
                }

                /* End bld */

                /* Begin Msg */

                public static interface PbSMsg
                        extends
                            com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder> {

                    public PbSFields fields();

                    /**
                     * Binding for QueryOnQueryUpdates.Fields. It has the same shape as the other
                     * message Impls.
                     */
                    public final static class Impl
                            extends
                                com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder>
                            implements
                                PbSMsg {

                        final static PbSMsg.Impl impl = new PbSMsg.Impl();

                        private Impl() {
                            super(
                                  World.world,
                                  ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.class,
                                  ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder.class,
                                  ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields
                                          .getDescriptor());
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
                        protected ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields
                                    .newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan() {
                                return queryexecutionplan_2;
                            }

                            // named apart so that it does not hide the queryexecutionplan interface below
                            private final Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan_2 = Impl.this
                                    .singleField(
                                                 queryexecutionplan.QueryExecutionPlan.msg,
                                                 1);

                            @Override
                            public final Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates() {
                                return queryonqueryupdates;
                            }

                            // Field 2 is repeated, so its value is a list; an absent field gives a
                            // list rather than a single value.
                            private final Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates = Impl.this
                                    .repeatedField(
                                                   QueryOnQueryUpdate.msg,
                                                   2);
                        };
                    }

                    public static interface PbSFields {

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates();
                    }
                }
            }

            /* End Fields */
        }

        /* End QueryOnQueryUpdates */
    }

    /* End rpc */
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * CoreDecls for PbSMsg wrappers of the {@code ConsumptionProtobuf} message contract implementation.
 */
public interface ConsumptionPbSCore {
    /**
     * One World instance is shared by every wrapper in this file. The private constructor keeps it
     * that way, and each Impl passes it to its base constructor.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {
        }

        /*
         * Singleton.
         */
        static final World world = new World();
    }

    interface queryexecutionplan {

        interface CalendarRelationalQueryObject {
            /**
             * Reading this constant initializes Impl and builds its singleton. Every caller shares
             * that one instance.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder> {
                PbSNested nested();

                PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder>
                        implements PbSMsg {
                    /**
                     * This constructor is private, so the static impl below is the only instance.
                     * It passes in the proto class, the builder class and the descriptor, and
                     * these must all name the same message.
                     */
                    private Impl() {
                        // The nested and fields members are instance initializers, so they run
                        // only after this super call returns. Their singleField and repeatedField
                        // calls therefore see a fully constructed base.
                        super(
                                World.world,
                                ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.class,
                                ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.getDescriptor());
                    }

                    /*
                     * Singleton.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        // This is the only place this wrapper creates builders, so bld() below can
                        // narrow the type safely.
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast holds as long as the builder from super.bld() comes from
                        // makeBld, which only ever creates PbSBld.Impl.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder newBuilder() {
                        // Returns a fresh protobuf builder on each call, so no state is shared
                        // between builds.
                        return ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.newBuilder();
                    }

                    @Override
                    public final PbSMsg.PbSNested nested() {
                        return nested;
                    }

                    /**
                     * This holds the singletons of the message types nested in
                     * CalendarRelationalQueryObject, Self and Fields. It reads them through their
                     * interface constants.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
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
                    public final PbSMsg.PbSFields fields() {
                        return fields;
                    }

                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // This codec must stay declared above rtti. Field initializers run in
                        // textual order, so if rtti came first it would be built while rttiCodec
                        // is still null.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti.class,
                                ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti.values(),
                                ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti> rtti() {
                            return rtti;
                        }

                        // The number passed to singleField is what links this accessor to its
                        // field. Swapping the 1 and 2 between rtti and self would bind each
                        // accessor to the other's number.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self> self() {
                            return self;
                        }

                        // This overload takes the nested message class, while Self's fields field
                        // below takes the Fields.msg wrapper instead. Keep each call's argument
                        // kind as it is.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.class, 2);
                    };
                }

                interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self> self();
                }

            }

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {
                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of Msg.Abstract, so the enclosing wrapper
                        // has to be supplied explicitly. This ties each builder to the msg it was
                        // made for.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The constructor accepts only a PbSMsg.Impl as the enclosing instance.
                        // This cast holds as long as super.msg() returns that instance.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }
                }
            }

            interface Self {
                /**
                 * This shares the Self singleton, like msg on CalendarRelationalQueryObject.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {
                        /**
                         * Created by makeBld with the Self wrapper as the enclosing instance.
                         */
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

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder>
                            implements PbSMsg {
                        /**
                         * Private for the same reason as the outer Impl: impl below is the only
                         * instance.
                         */
                        private Impl() {
                            super(
                                    World.world,
                                    ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.class,
                                    ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder.class,
                                    ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.getDescriptor());
                        }

                        /*
                         * Singleton.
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
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.newBuilder();
                        }

                        @Override
                        public final PbSMsg.PbSFields fields() {
                            return fields;
                        }

                        /**
                         * Inside this anonymous class, the name fields means the Field declared at
                         * the bottom, which hides the Impl member of the same name. fields() below
                         * returns that Field, not this PbSFields object.
                         */
                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // The id field uses the shared INT codec under number 1. Field number
                            // 2, fields, holds the nested Fields message.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg here initializes the Fields interface and builds
                            // its singleton first, if that has not happened yet. If that chain
                            // ever led back to this class while it is still initializing, it would
                            // see a null impl.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields> fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields> fields();
                    }
                }

            }

            interface Fields {
                /**
                 * This shares the Fields singleton. Self's field 2 reads it when Self is
                 * initialized.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {
                        /**
                         * Created by makeBld with the Fields wrapper as the enclosing instance.
                         */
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

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder>
                            implements PbSMsg {
                        /**
                         * Private, so the static impl below stays the only Fields wrapper.
                         */
                        private Impl() {
                            super(
                                    World.world,
                                    ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.class,
                                    ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder.class,
                                    ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.getDescriptor());
                        }

                        /*
                         * Singleton.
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
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.newBuilder();
                        }

                        @Override
                        public final PbSMsg.PbSFields fields() {
                            return fields;
                        }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields_HierarchicalRelationalQueryObject() {
                                return fields_HierarchicalRelationalQueryObject;
                            }

                            // Number 1 is the field taken from
                            // HierarchicalRelationalQueryObject.Fields, and number 2 is the
                            // calendar period list.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields_HierarchicalRelationalQueryObject = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.class, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.queryexecutionplan.CalendarPeriod>> calendarperiods() {
                                return calendarperiods;
                            }

                            // A repeated field, so its value is a List rather than a single
                            // element. The element type is described by the CalendarPeriod.msg
                            // wrapper.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.queryexecutionplan.CalendarPeriod>> calendarperiods = PbSMsg.Impl.this.repeatedField(CalendarPeriod.msg, 2);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields_HierarchicalRelationalQueryObject();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.queryexecutionplan.CalendarPeriod>> calendarperiods();
                    }
                }

            }
        }

    }

}

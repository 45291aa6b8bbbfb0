package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public interface ConsumptionPbSCore {
    /**
     * This exposes the single World under its base type, so callers cannot reach the private
     * constructor.
     */
    PbSCore.World world = World.world;

    /**
     * There is exactly one World. Every message singleton below passes it to its super
     * constructor, which ties all of them to the same instance.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {
        }

        static final World world = new World();
    }

    interface rpc {

        interface CheckCustomSqlInput {
            /**
             * This is the shared descriptor object for CheckCustomSqlInput. It is created once and
             * is never null after this interface has been initialized.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg extends PbSCore.Msg<PbSMsg,
                    ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder> {
                PbSNested nested();

                PbSFields fields();

                final class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg,
                        ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld,
                        ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>
                        implements PbSMsg {
                    /**
                     * The constructor is private so that impl stays the only instance, keeping a
                     * single set of field objects for this message type.
                     */
                    private Impl() {
                        super(World.world,
                                ConsumptionProtobuf.rpc.CheckCustomSqlInput.class,
                                ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder.class,
                                ConsumptionProtobuf.rpc.CheckCustomSqlInput.getDescriptor());
                    }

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
                        // The cast holds only while makeBld returns a PbSBld.Impl. Changing
                        // makeBld's return type would turn this into a ClassCastException at run
                        // time.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder newBuilder() {
                        return ConsumptionProtobuf.rpc.CheckCustomSqlInput.newBuilder();
                    }

                    /**
                     * This is declared after the instance fields but is assigned only once the
                     * constructor finishes. Until then, reads of msg through the interface see
                     * null.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * The accessors read Self.msg and Fields.msg only when called, not when this
                     * message is constructed. Self and Fields therefore need not be initialized
                     * before this singleton exists.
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
                        // This codec must stay declared above the rtti field. Instance
                        // initializers run in textual order, so moving it below would hand
                        // singleField a null codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                                ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti.class,
                                ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti.values(),
                                ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti> rtti() {
                            return rtti;
                        }

                        // PbSMsg.Impl.this is the enclosing message. The field is registered on it
                        // while its instance fields are being initialized, which is after the
                        // super constructor has received the world and descriptor. The 1 is the
                        // field number used for rtti.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti> rtti = PbSMsg.Impl.this.singleField(
                                rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self> self() {
                            return self;
                        }

                        // Field number 2 carries a Self message. It is bound by class rather than
                        // by a codec, unlike rtti.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self> self = PbSMsg.Impl.this.singleField(
                                ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.class, 2);
                    };
                }

                /**
                 * These are typed accessors for the fields of CheckCustomSqlInput. Each returns
                 * the same field object on every call.
                 */
                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self> self();
                }

                /**
                 * These are shortcuts to the singletons of the message types nested in
                 * CheckCustomSqlInput.
                 */
                interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }
            }

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput,
                    PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Builder> {
                final class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {
                    Impl(PbSMsg.Impl msg) {
                        // The qualified super call is needed because NestedBld is an inner class
                        // of Msg.Abstract. Each builder is tied to the message instance passed in
                        // here.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast cannot fail. The only constructor takes a PbSMsg.Impl, and that
                        // instance is what super.msg() returns.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public Impl bld() {
                        return this;
                    }
                }
            }

            interface Self {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg<PbSMsg,
                        ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self,
                        PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder> {
                    PbSFields fields();

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self,
                            PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder>
                            implements PbSMsg {
                        private Impl() {
                            super(World.world,
                                    ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.class,
                                    ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder.class,
                                    ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.getDescriptor());
                        }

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
                        protected ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.newBuilder();
                        }

                        /**
                         * This is the single Self descriptor object. Creating it triggers
                         * initialization of Fields through the field bound at line 206.
                         */
                        static final Impl impl = new Impl();

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Field number 1 is an int using the shared INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(
                                    PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields> fields() {
                                return fields;
                            }

                            // Binding to Fields.msg forces the Fields interface to initialize
                            // while Self.Impl is still being built. Code run by that
                            // initialization must not read Self.msg, because it is still null
                            // until this constructor returns.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields> fields = PbSMsg.Impl.this.singleField(
                                    Fields.msg, 2);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields> fields();
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg,
                        ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Self.Builder> {
                    final class Impl
                            extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {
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
            }

            interface Fields {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg<PbSMsg,
                        ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder> {
                    PbSFields fields();

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg,
                            ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields,
                            PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>
                            implements PbSMsg {
                        private Impl() {
                            super(World.world,
                                    ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.class,
                                    ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder.class,
                                    ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.getDescriptor());
                        }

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
                        protected ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.newBuilder();
                        }

                        /**
                         * This is the single Fields descriptor object. It is built once and
                         * referenced from Self.
                         */
                        static final Impl impl = new Impl();

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<String> query() {
                                return query;
                            }

                            // Field numbers 1 to 5 here must stay distinct. Each one binds an
                            // accessor to that number in the descriptor passed to the constructor.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<String> query = PbSMsg.Impl.this.singleField(
                                    PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<String> universeid() {
                                return universeid;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<String> universeid = PbSMsg.Impl.this.singleField(
                                    PbSCore.Codec.STRING, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers() {
                                return answers;
                            }

                            // Both this field and the field bound at line 325 reach other
                            // messages' static msg singletons. Those interfaces are initialized
                            // from inside this constructor, so they must not read Fields.msg while
                            // they are being built.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers = PbSMsg.Impl.this.repeatedField(
                                    parameter.Answer.msg, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan() {
                                return queryexecutionplan_2;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan>
                                    queryexecutionplan_2 =
                                    PbSMsg.Impl.this.singleField(queryexecutionplan.QueryExecutionPlan.msg, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates() {
                                return queryonqueryupdates;
                            }

                            // This is a repeated field, so its value is a list. An absent field
                            // yields whatever empty value repeatedField produces rather than a
                            // single message.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>>
                                    queryonqueryupdates =
                                    PbSMsg.Impl.this.repeatedField(QueryOnQueryUpdate.msg, 5);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<String> query();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<String> universeid();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates();
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg,
                        ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlInput.Fields.Builder> {
                    final class Impl
                            extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {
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
            }
        }
    }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Each message type nested in here pairs a PbSMsg singleton with a PbSBld builder class, and all
 * of them register against the one shared World instance below.
 */
public interface ConsumptionPbSCore {
    /**
     * The private constructor keeps this to one instance, so every message Impl in this file
     * passes the same World.world to its super constructor.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {}

        static final World world = new World();
    }

    interface queryexecutionplan {
        interface QueryObject {
            /**
             * Interface fields are implicitly public static final, so this is set once, when
             * QueryObject is first initialized, to the shared singleton.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * The qualified msg.super() binds this builder to the given message Impl as
                     * its enclosing instance, because NestedBld is an inner class of Msg.Abstract.
                     */
                    Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.Impl msg) {
                        msg.super();
                    }

                    @Override
                    public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.Impl msg() {
                        // The cast holds as long as super.msg() returns the instance passed to the
                        // constructor, which can only be a QueryObject.PbSMsg.Impl.
                        return (PbSMsg.Impl)super.msg();
                    }

                    @Override 
                    public PbSBld.Impl bld() {
                        return this;
                    }
                }
            }

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder> {
                PbSNested nested();

                PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder> implements PbSMsg {
                    /**
                     * Private, so the static impl below is the only instance for QueryObject.
                     */
                    private Impl() {
                        super(World.world, ConsumptionProtobuf.queryexecutionplan.QueryObject.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.getDescriptor());
                    }

                    /**
                     * Created during class initialization. The instance fields nested and fields
                     * are filled after super(...) returns, so code running inside the super
                     * constructor would see them as null.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.PbSMsg.Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast is valid only while super.bld() hands back what makeBld()
                        // produced.
                        return (PbSBld.Impl)super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder newBuilder() {
                        return ConsumptionProtobuf.queryexecutionplan.QueryObject.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read when these methods are called, not when
                     * this object is built. Constructing QueryObject's Impl therefore does not
                     * force Self or Fields to initialize first.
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
                        // Instance initializers run in textual order, so rttiCodec must stay above
                        // rtti. If rtti were moved above it, singleField would receive a null
                        // codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.values(), ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti> rtti() {
                            return rtti;
                        }

                        // The number passed to singleField sits alongside each field; the four
                        // here run 1, 4, 2, 3 in declaration order, so keep every number with its
                        // own field when reordering.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Self> self() {
                            return self;
                        }

                        // Self is given as a class here, while Self's own fields pass Fields.msg;
                        // both forms are accepted by singleField.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.class, 4);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject> asOlapQueryObject() {
                            return asOlapQueryObject;
                        }

                        // asOlapQueryObject and asRelationalQueryObject take 2 and 3, between
                        // rtti's 1 and self's 4.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject> asOlapQueryObject = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.class, 2);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject> asRelationalQueryObject() {
                            return asRelationalQueryObject;
                        }

                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject> asRelationalQueryObject = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.class, 3);
                    };
                }

                interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Self> self();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject> asOlapQueryObject();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject> asRelationalQueryObject();
                }
            }

            interface Self {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Same binding as the QueryObject builder: the Self message Impl becomes
                         * this builder's enclosing instance.
                         */
                        Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }

                        @Override 
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder> implements PbSMsg {
                        private Impl() {
                            // The Self descriptor and class come from QueryObject.Self, not
                            // QueryObject, so this singleton describes the nested message only.
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.getDescriptor());
                        }

                        /**
                         * One instance for Self, built when Self is first initialized.
                         */
                        static final Impl impl = new Impl();

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.Self.PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Field 1 uses the shared INT codec, so id is exposed as a boxed
                            // Integer.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg while this initializer runs forces Fields to
                            // initialize inside Self's initialization. This works because Fields
                            // never reads Self; if it did, the cycle could leave one of the msg
                            // fields null at that moment.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields();
                    }
                }
            }

            interface Fields {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Binds the builder to the Fields message Impl, matching the pattern
                         * above.
                         */
                        Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }

                        @Override 
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder> implements PbSMsg {
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder.class, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.getDescriptor());
                        }

                        /**
                         * One instance for Fields. It is usually created during Self's
                         * initialization, through line 209.
                         */
                        static final Impl impl = new Impl();

                        @Override
                        public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.queryexecutionplan.QueryObject.Fields.PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder>.Field<String> identifier() {
                                return identifier;
                            }

                            // identifier and name both use the shared STRING codec, as fields 1
                            // and 2.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder>.Field<String> identifier = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder>.Field<String> name() {
                                return name;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder>.Field<String> name = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 2);
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder>.Field<String> identifier();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.Builder>.Field<String> name();
                    }
                }
            }
        }
    }

}

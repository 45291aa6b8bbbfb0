package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

// Protobuf message wrappers for the CheckDataAccessRightInput RPC and its nested message types.
public interface ConsumptionPbSCore {

    /**
     * Exposed as the base World type so callers depend only on PbSCore.World.
     */
    public static final PbSCore.World world = World.world;

    public final static class World extends PbSCore.World.Abstract {

        /**
         * Private, so the static world below is the only instance.
         */
        private World() {
        }

        static final World world = new World();
    }

    public interface rpc {

        //////////////////////////////////////////// ConsumptionProtobuf.rpc.CheckDataAccessRightInput

        public interface CheckDataAccessRightInput {

            public static final PbSMsg msg = PbSMsg.Impl.impl;

            // ConsumptionProtobuf.rpc.CheckDataAccessRightInput
            public interface PbSBld
                    extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder> {

                public final static class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // A qualified superclass constructor call. NestedBld is an inner class of
                        // Msg.Abstract, so the given message instance becomes the enclosing object
                        // of this builder.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast holds because the only constructor binds the builder to a
                        // PbSMsg.Impl.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        // The builder is its own bld(), so fluent calls keep the concrete
                        // PbSBld.Impl type.
                        return this;
                    }
                }
            }

            // ConsumptionProtobuf.rpc.CheckDataAccessRightInput
            public interface PbSMsg
                    extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder> {

                public PbSNested nested();

                public PbSFields fields();

                public final static class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder>
                        implements PbSMsg {

                    private Impl() {
                        // The message class, builder class and descriptor passed here must all
                        // describe the same protobuf type. The shared World groups this wrapper
                        // with the other wrappers of this file.
                        super(World.world, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.class,
                                ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder.class,
                                ConsumptionProtobuf.rpc.CheckDataAccessRightInput.getDescriptor());
                    }
                    /**
                     * The only instance of this wrapper, created once when the class is
                     * initialized. The msg constant and the nested() accessors all hand out this
                     * object, so its fields and nested tables are shared by every caller.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        // The new builder is bound to this message wrapper through its
                        // constructor's enclosing-instance call.
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast relies on makeBld being the source of the base class's builder.
                        // makeBld must keep returning a PbSBld.Impl.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder newBuilder() {
                        // Returns a fresh generated protobuf builder on each call.
                        return ConsumptionProtobuf.rpc.CheckDataAccessRightInput.newBuilder();
                    }

                    public final PbSMsg.PbSFields fields() {
                        return fields;
                    }
                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // Declared before rtti on purpose. Field initializers of this anonymous
                        // class run in textual order, so moving rtti above this line would pass a
                        // null codec to singleField. The codec maps the Java Rtti enum to the
                        // value descriptors of the protobuf Rtti enum.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti.class, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti.values(), ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti.getDescriptor());

                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti> rtti() {
                            return rtti;
                        }
                        // Field number 1 must match the number of the rtti field in the
                        // CheckDataAccessRightInput descriptor. A different number would bind this
                        // wrapper to another field or to none.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);

                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self> self() {
                            return self;
                        }
                        // Field number 2 binds the nested Self message. Like rtti, it must agree
                        // with the numbering in the message descriptor.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.class, 2);
                    };

                    public final PbSMsg.PbSNested nested() {
                        return nested;
                    }
                    /**
                     * Gives access to the wrapper singletons of the nested Self and Fields message
                     * types without naming their classes.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {

                        public final Self.PbSMsg self() {
                            return Self.msg;
                        }

                        public final Fields.PbSMsg fields() {
                            return Fields.msg;
                        }
                    };
                }

                public interface PbSFields {

                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti> rtti();

                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self> self();
                }

                public interface PbSNested {

                    public Self.PbSMsg self();

                    public Fields.PbSMsg fields();
                }
            }

            // ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self
            public interface Self {

                public static final PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder> {

                    public final static class Impl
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
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                // ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self
                public interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder> {

                    public PbSFields fields();

                    public final static class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder>
                            implements PbSMsg {

                        private Impl() {
                            // Same contract as the outer message, here for the nested Self type.
                            super(World.world, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.class,
                                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder.class,
                                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.getDescriptor());
                        }
                        /**
                         * The only Self wrapper instance. Self.msg and CheckDataAccessRightInput's
                         * nested().self() both return it.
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
                        protected ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.newBuilder();
                        }

                        public final PbSMsg.PbSFields fields() {
                            return fields;
                        }
                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder>.Field<Integer> id() {
                                return id;
                            }
                            // id is field 1 of Self and is read through the INT codec as an
                            // Integer.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields> fields() {
                                return fields;
                            }
                            // Reading Fields.msg here initializes the Fields interface while the
                            // Self singleton is still being built. This works because Fields never
                            // refers back to Self. A reference in the other direction during
                            // initialization would see a null msg.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields> fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
                        };
                    }

                    public interface PbSFields {

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder>.Field<Integer> id();

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields> fields();
                    }
                }
            }

            // ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields
            public interface Fields {

                public static final PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder> {

                    public final static class Impl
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
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                // ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields
                public interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder> {

                    public PbSFields fields();

                    public final static class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder>
                            implements PbSMsg {

                        private Impl() {
                            // Same contract as the outer message, here for the nested Fields type.
                            super(World.world, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.class,
                                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder.class,
                                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.getDescriptor());
                        }
                        /**
                         * The only Fields wrapper instance. Fields.msg, the nested() accessor and
                         * Self's fields field all use it.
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
                        protected ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.newBuilder();
                        }

                        public final PbSMsg.PbSFields fields() {
                            return fields;
                        }
                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder>.Field<String> universeid() {
                                return universeid;
                            }
                            // universeid is field 1 of Fields and is carried through the STRING
                            // codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder>.Field<String> universeid = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 1);

                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers() {
                                return answers;
                            }
                            // A repeated field, so the value is a list of Answer messages rather
                            // than a single one. The number 2 must match the Fields descriptor.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers = PbSMsg.Impl.this.repeatedField(parameter.Answer.msg, 2);
                        };
                    }

                    public interface PbSFields {

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder>.Field<String> universeid();

                        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
                    }
                }
            }
        }
    }

}

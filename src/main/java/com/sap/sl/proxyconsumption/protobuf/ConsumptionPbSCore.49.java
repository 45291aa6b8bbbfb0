package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

    /**
     * One shared instance, passed to the constructor of every message singleton in this file, so
     * Parameter and Self are registered with the same World. The private constructor keeps the
     * instance count at one.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {
        }

        static final World world = new World();
    }

    interface parameter {

        interface Parameter {

            /**
             * Same object as PbSMsg.Impl.impl, so referring to Parameter.msg forces initialization
             * of that singleton.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {

                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // Qualified superclass constructor call: NestedBld is an inner class of
                        // PbSCore.Msg.Abstract, so each builder is bound to the message instance
                        // passed in.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast holds because the enclosing instance is always the PbSMsg.Impl
                        // given to the constructor.
                        return (PbSMsg.Impl)super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }

                }

            }

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {

                PbSNested nested();

                PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>
                    implements PbSMsg

                {

                    @Override
                    protected ConsumptionProtobuf.parameter.Parameter.Builder newBuilder() {
                        // Protobuf's newBuilder returns a fresh builder on each call, so builders
                        // never share state.
                        return ConsumptionProtobuf.parameter.Parameter.newBuilder();
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast relies on the builder being the one makeBld creates.
                        return (PbSBld.Impl)super.bld();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }

                    /**
                     * Private, so impl below is the only instance. The Java class, builder class
                     * and descriptor given here must all describe the same protobuf message.
                     */
                    private Impl() {
                        super(World.world, ConsumptionProtobuf.parameter.Parameter.class, ConsumptionProtobuf.parameter.Parameter.Builder.class,
                        ConsumptionProtobuf.parameter.Parameter.getDescriptor());
                    }

                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read inside the methods, on each call, not while
                     * this object is built. Building this singleton therefore never forces Self or
                     * Fields to initialize first.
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

                        // Declared above rtti on purpose: instance fields initialize in textual
                        // order, so moving it below would pass null to singleField. It maps
                        // between the Java enum constants and the descriptor's enum values.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.Parameter.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.Parameter.Rtti.class, ConsumptionProtobuf.parameter.Parameter.Rtti.values(), ConsumptionProtobuf.parameter.Parameter.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Rtti> rtti() {
                            return rtti;
                        }

                        // Field numbers in this message run from 1 to 5, each used once. The
                        // declaration order here does not follow them: self is 5 but declared
                        // second.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Self> self() {
                            return self;
                        }

                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Self> self = singleField(ConsumptionProtobuf.parameter.Parameter.Self.class, 5);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter> asContextParameter() {
                            return asContextParameter;
                        }

                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter> asContextParameter = singleField(ConsumptionProtobuf.parameter.ContextParameter.class, 2);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.PromptParameter> asPromptParameter() {
                            return asPromptParameter;
                        }

                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.PromptParameter> asPromptParameter = singleField(ConsumptionProtobuf.parameter.PromptParameter.class, 3);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable> asSapBwVariable() {
                            return asSapBwVariable;
                        }

                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable> asSapBwVariable = singleField(ConsumptionProtobuf.parameter.SapBwVariable.class, 4);
                    };

                }

                interface PbSFields {

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Self> self();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter> asContextParameter();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.PromptParameter> asPromptParameter();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable> asSapBwVariable();

                }

                interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();

                }

            }

            interface Self {

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder> {

                    /**
                     * Same pattern as Parameter's builder. msg.super() binds the builder to the
                     * Self message instance.
                     */
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }

                    }

                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder> {

                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder>
                        implements PbSMsg

                    {

                        @Override
                        protected ConsumptionProtobuf.parameter.Parameter.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.parameter.Parameter.Self.newBuilder();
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
                        public final PbSMsg.Impl msg() {
                            return this;
                        }

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.parameter.Parameter.Self.class, ConsumptionProtobuf.parameter.Parameter.Self.Builder.class,
                            ConsumptionProtobuf.parameter.Parameter.Self.getDescriptor());
                        }

                        /**
                         * The only instance. Self.msg points at it, so reading Self.msg runs this
                         * constructor together with the field initializers below.
                         */
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.PbSFields fields() {
                            return fields;
                        }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Number 1 within Self, separate from Parameter's numbering. The
                            // values go through PbSCore.Codec.INT.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Fields> fields() {
                                return fields;
                            }

                            // Unlike Parameter's nested() accessors, this reads Fields.msg while
                            // Self's singleton is being built, so Fields is initialized first. A
                            // message-typed field takes the nested message's singleton instead of
                            // a Java class.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Fields> fields = singleField(Fields.msg, 2);
                        };

                    }

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Self, PbSBld, ConsumptionProtobuf.parameter.Parameter.Self.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Fields> fields();

                    }

                }

            }

        }

    }

}

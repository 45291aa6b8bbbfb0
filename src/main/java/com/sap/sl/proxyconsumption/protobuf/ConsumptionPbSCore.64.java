package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
    
    /**
     * The single World that every message Impl in this interface is registered with. The private
     * constructor means world is the only instance.
     */
    public static final class World extends PbSCore.World.Abstract {

        private World() {}
        
        /**
         * Created when ConsumptionPbSCore.World is initialized. Each message Impl reads it in its
         * constructor.
         */
        static final World world = new World();
        
    }
    
    public interface queryexecutionplan {

        public interface FlatRelationalQueryObject {

            public static final PbSMsg msg = PbSMsg.Impl.impl;

            /**
             * This interface is package-private, but its members are public. Code outside the
             * package reaches them through nested().self().
             */
            interface Self {

                public static final PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder> {

                    public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // NestedBld is an inner class of Msg.Abstract, so the qualified super
                            // call binds this builder to the given message instance as its
                            // enclosing object.
                            msg.super();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            // The enclosing message is always the PbSMsg.Impl handed to the
                            // constructor, so the narrowing cast cannot fail.
                            return (PbSMsg.Impl)super.msg();
                        }

                    }

                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder> {

                    PbSFields fields();

                    public static final class Impl extends
                                                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder>
                                                    implements PbSMsg {

                        private Impl() {
                            // Every message wrapper registers against the one shared World. The
                            // class, builder class and descriptor must all describe the same
                            // protobuf type.
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.getDescriptor());
                        }

                        /**
                         * This is the only instance; the private constructor prevents others.
                         * Self.msg is read from it during class initialization.
                         */
                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() {
                            // The message wrapper is its own msg(), which keeps the generic
                            // self-type consistent.
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            // The cast holds only while makeBld creates PbSBld.Impl; returning any
                            // other builder type there would make this throw ClassCastException.
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder newBuilder() {
                            // Each call yields a fresh protobuf builder, so callers never share
                            // mutable builder state.
                            return ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        /**
                         * These field handles are created while the enclosing Impl is constructed,
                         * after the superclass constructor has finished. singleField therefore
                         * runs against a fully set-up base.
                         */
                        private final PbSFields fields = new PbSFields() {

                            // The number passed to singleField identifies the field within this
                            // message. Two handles in one message should not share a number.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Reading Fields.msg here forces the Fields interface to initialize
                            // while this Impl is still being built. That is sound only while
                            // Fields never refers back to Self during its own construction; a
                            // cycle would let one side see a null msg.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields> fields = singleField(Fields.msg, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields> fields() {
                                return fields;
                            }

                        };

                    }

                    public interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields> fields();
                    }

                }

            }

            /**
             * This interface is package-private. Outside code reaches it through
             * nested().fields().
             */
            interface Fields {

                public static final PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder> {

                    public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // The qualified super call makes the passed message the enclosing
                            // instance of this builder. msg() below relies on that object being a
                            // PbSMsg.Impl.
                            msg.super();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }

                    }

                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder> {

                    PbSFields fields();

                    public static final class Impl extends
                                                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder>
                                                    implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.getDescriptor());
                        }

                        /**
                         * This is the single instance, exposed as Fields.msg. It is created once
                         * when this class is initialized.
                         */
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
                            // The cast depends on makeBld returning PbSBld.Impl. Keep the two in
                            // step.
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        /**
                         * The field handles are built once per message singleton, during its
                         * construction, and are then shared by every caller.
                         */
                        private final PbSFields fields = new PbSFields() {

                            // This field is declared by class literal, while Self.fields uses the
                            // Fields.msg wrapper.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject = singleField(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.class, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject() {
                                return fields_RelationalQueryObject;
                            }

                            // Field number 2 within this message, distinct from the 1 used above.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder>.Field<Integer> columnindex = singleField(PbSCore.Codec.INT, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder>.Field<Integer> columnindex() {
                                return columnindex;
                            }

                        };

                    }

                    public interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder>.Field<Integer> columnindex();
                    }

                }

            }

            public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder> {

                public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // The qualified super call ties the builder to the given message as its
                        // enclosing instance, which is what msg() casts back.
                        msg.super();
                    }

                    @Override
                    public Impl bld() {
                        return this;
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        return (PbSMsg.Impl)super.msg();
                    }

                }

            }

            public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder> {

                PbSNested nested();

                PbSFields fields();

                public static final class Impl extends
                                                PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>
                                                implements PbSMsg {

                    private Impl() {
                        // The class, builder class and descriptor passed here must name the same
                        // protobuf message. A mismatch pairs the wrapper with the wrong schema.
                        super(World.world, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.getDescriptor());
                    }

                    /**
                     * The sole instance, published through FlatRelationalQueryObject.msg.
                     */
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
                        // The cast is valid because makeBld constructs PbSBld.Impl; change both
                        // together.
                        return (PbSBld.Impl)super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder newBuilder() {
                        return ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Returns the nested message singletons. They are read at call time rather
                     * than at construction, so this Impl does not force Self or Fields to
                     * initialize early.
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
                     * The field handles are created during construction of the singleton. Each one
                     * is therefore built exactly once.
                     */
                    private final PbSFields fields = new PbSFields() {

                        // This codec must be declared above rtti: field initializers run in
                        // textual order, so moving it below would hand singleField a null codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti.class, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti.values(), ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti.getDescriptor());
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti> rtti() {
                            return rtti;
                        }

                        // Field number 2, after rtti at 1.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self> self = singleField(ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.class, 2);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self> self() {
                            return self;
                        }

                    };

                }

                public interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self> self();
                }

                /**
                 * Gives access to the singletons of the nested messages Self and Fields without
                 * naming their package-private interfaces.
                 */
                public interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

            }

        }

    }

}

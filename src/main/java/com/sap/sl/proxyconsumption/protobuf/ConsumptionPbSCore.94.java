package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Holds the protobuf message descriptions for the consumption rpc types. Every member of an
 * interface is implicitly public and static, so each nested type and each msg constant is a
 * class-level singleton.
 */
public interface ConsumptionPbSCore {
    /**
     * Exposes the one World instance. Every message Impl in this file passes this same instance to
     * its super constructor.
     */
    PbSCore.World world = World.world;

    /**
     * Has a private constructor, so the static world below is the only instance.
     */
    static final class World extends PbSCore.World.Abstract {
        private World() { }
        static final World world = new World();
    }

    static interface rpc {
        /**
         * Describes the LovQuery message, which has an rtti enum in field 1 and a Self sub-message
         * in field 2.
         */
        static interface
        LovQuery {
            /**
             * This is the shared entry point for LovQuery. Reading it forces Impl to initialize,
             * which builds the single instance.
             */
            static final PbSMsg msg = PbSMsg.Impl.impl;

            static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder> {
                PbSNested nested();

                PbSFields fields();

                /**
                 * Binds the generic message machinery to the LovQuery protobuf class, its Builder
                 * class and its descriptor. The type arguments must stay in step with the ones on
                 * PbSMsg and PbSBld.
                 */
                static final class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder>
                        implements PbSMsg {

                    /**
                     * Is private so the impl singleton is the only instance. Self.msg and
                     * Fields.msg alias it rather than creating their own.
                     */
                    private Impl() {
                        super(World.world, ConsumptionProtobuf.rpc.LovQuery.class, ConsumptionProtobuf.rpc.LovQuery.Builder.class,
                                ConsumptionProtobuf.rpc.LovQuery.getDescriptor());
                    }

                    static final Impl impl = new Impl();

                    /**
                     * Always returns a PbSBld.Impl, and the cast in bld() below relies on that.
                     */
                    @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                    @Override public final PbSMsg.Impl msg() { return this; }
                    @Override public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                    /**
                     * Returns a fresh protobuf builder on each call, so callers never share
                     * builder state.
                     */
                    @Override protected ConsumptionProtobuf.rpc.LovQuery.Builder newBuilder() {
                        return ConsumptionProtobuf.rpc.LovQuery.newBuilder();
                    }

                    @Override public final PbSMsg.PbSNested nested() { return nested; }
                    /**
                     * Reads Self.msg and Fields.msg only when a method is called, so constructing
                     * LovQuery's Impl does not initialize those types.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
                        @Override public final Self.PbSMsg self() { return Self.msg; }
                        @Override public final Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    @Override public final PbSMsg.PbSFields fields() { return fields; }
                    /**
                     * The initializers run in declaration order after the super constructor. That
                     * is why singleField can be used here, and why the fields declared first keep
                     * the lower numbers.
                     */
                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // Must be declared before rtti, because rtti's initializer reads it.
                        // Moving it below would hand singleField a null codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.LovQuery.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                            PbSCore.Codec.Make.enumCodec(
                                    ConsumptionProtobuf.rpc.LovQuery.Rtti.class,
                                    ConsumptionProtobuf.rpc.LovQuery.Rtti.values(),
                                    ConsumptionProtobuf.rpc.LovQuery.Rtti.getDescriptor());
                        @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Rtti> rtti() { return rtti; }
                        // The number is the protobuf field number, and it must match the LovQuery
                        // descriptor passed to the constructor.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Rtti> rtti = singleField(rttiCodec, 1);
                        @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Self> self() { return self; }
                        // Here the field is typed by a class literal rather than by Self.msg, so
                        // Self is not initialized while this instance is built.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Self> self = singleField(ConsumptionProtobuf.rpc.LovQuery.Self.class, 2);
                    };
                }

                /**
                 * Lists one accessor per protobuf field. Adding a field means adding it both here
                 * and in the anonymous implementation.
                 */
                static interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Self> self();
                }

                /**
                 * Gives access to the descriptions of the messages nested inside LovQuery.
                 */
                static interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }
            }

            static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovQuery, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Builder> {
                /**
                 * NestedBld is an inner class of Msg.Abstract, so each builder is tied to the
                 * message Impl that created it.
                 */
                static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * This is a qualified superclass constructor call. It makes msg the enclosing
                     * instance of the NestedBld part.
                     */
                    Impl(PbSMsg.Impl msg) { msg.super(); }
                    /**
                     * The cast holds because the constructor only accepts a PbSMsg.Impl as the
                     * enclosing message.
                     */
                    @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
                    @Override public Impl bld() { return this; }
                }
            }

            /**
             * Describes LovQuery.Self, which has an int id in field 1 and a Fields sub-message in
             * field 2. It follows the same singleton and builder pattern as LovQuery.
             */
            static interface
            Self {
                static final PbSMsg msg = PbSMsg.Impl.impl;

                static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder> {
                    PbSFields fields();

                    static final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder>
                            implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.rpc.LovQuery.Self.class, ConsumptionProtobuf.rpc.LovQuery.Self.Builder.class,
                                    ConsumptionProtobuf.rpc.LovQuery.Self.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                        @Override public final PbSMsg.Impl msg() { return this; }
                        @Override public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                        @Override protected ConsumptionProtobuf.rpc.LovQuery.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.LovQuery.Self.newBuilder();
                        }

                        @Override public final PbSMsg.PbSFields fields() { return fields; }
                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder>.Field<Integer> id() { return id; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Fields> fields() { return fields; }
                            // Passing Fields.msg rather than a class literal reads a static field.
                            // So building Self's Impl forces Fields to initialize first.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Fields> fields = singleField(Fields.msg, 2);
                        };
                    }

                    static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery.Fields> fields();
                    }
                }

                static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Self, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Self.Builder> {
                    static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) { msg.super(); }
                        @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
                        @Override public Impl bld() { return this; }
                    }
                }
            }

            /**
             * Describes LovQuery.Fields, which has eight fields numbered 1 to 8. It uses the same
             * singleton and builder pattern as LovQuery.
             */
            static interface
            Fields {
                static final PbSMsg msg = PbSMsg.Impl.impl;

                static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder> {
                    PbSFields fields();

                    static final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>
                            implements PbSMsg {

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.rpc.LovQuery.Fields.class, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder.class,
                                    ConsumptionProtobuf.rpc.LovQuery.Fields.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                        @Override public final PbSMsg.Impl msg() { return this; }
                        @Override public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                        @Override protected ConsumptionProtobuf.rpc.LovQuery.Fields.Builder newBuilder() { return ConsumptionProtobuf.rpc.LovQuery.Fields.newBuilder(); }

                        @Override public final PbSMsg.PbSFields fields() { return fields; }
                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov() { return fields_Lov; }
                            // Types a field with a message from Lov by class literal. This leaves
                            // Lov's own description uninitialized here.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov = singleField(ConsumptionProtobuf.rpc.Lov.Fields.class, 1);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<String> queryspecxml() { return queryspecxml; }
                            // The codecs used across these fields (STRING, BOOLEAN, INT) set the
                            // Java type each Field exposes, so the codec and the type argument
                            // must agree.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<String> queryspecxml = singleField(PbSCore.Codec.STRING, 2);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> autorefresh() { return autorefresh; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> autorefresh = singleField(PbSCore.Codec.BOOLEAN, 3);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> delegatedfilterrequired() { return delegatedfilterrequired; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> delegatedfilterrequired = singleField(PbSCore.Codec.BOOLEAN, 4);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Integer> maxrows() { return maxrows; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Integer> maxrows = singleField(PbSCore.Codec.INT, 5);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Integer> maxtime() { return maxtime; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Integer> maxtime = singleField(PbSCore.Codec.INT, 6);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> delegatedfilteringallowed() { return delegatedfilteringallowed; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> delegatedfilteringallowed =
                                    singleField(PbSCore.Codec.BOOLEAN, 7);
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> executionplan() { return executionplan; }
                            // Reading QueryExecutionPlan.msg here initializes that type while this
                            // instance is being constructed. A description that in turn read
                            // Fields.msg during its own initialization could observe it as null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> executionplan =
                                    singleField(queryexecutionplan.QueryExecutionPlan.msg, 8);
                        };
                    }

                    static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<String> queryspecxml();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> autorefresh();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> delegatedfilterrequired();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Integer> maxrows();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Integer> maxtime();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<Boolean> delegatedfilteringallowed();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> executionplan();
                    }
                }

                static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovQuery.Fields, PbSBld, ConsumptionProtobuf.rpc.LovQuery.Fields.Builder> {
                    static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) { msg.super(); }
                        @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
                        @Override public Impl bld() { return this; }
                    }
                }
            }
        }
    }
}

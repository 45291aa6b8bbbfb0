package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Semantic library core.
 */
public interface ConsumptionPbSCore {
    /**
     * Root of the Consumption Semantic Library.
     */
    PbSCore.World world = World.world;
    /**
     * Namespace containing interfaces/classes of messages, fields and associated builders.
     */
    interface rpc {
        interface Result {
            /**
             * Built once, when Result is initialised, and shared by every field that holds an
             * rpc.Result. values() returns a new array on each call, so the codec gets its own
             * copy of the constants.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.rpc.Result,com.google.protobuf.Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.Result.class, ConsumptionProtobuf.rpc.Result.values(), ConsumptionProtobuf.rpc.Result.getDescriptor());
        }
        /** Semantic library prototypes of messages defined inside 'rpc.CheckCustomSqlResult'. */
        interface CheckCustomSqlResult {
            /**
             * Alias for the single prototype, so callers can write CheckCustomSqlResult.msg
             * without naming the Impl class.
             */
            PbSMsg msg = PbSMsg.Impl.impl;
            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder> {
                /**
                 * Concrete implementation of {@link PbSBld}.
                 */
                @SuppressWarnings({"SameParameterValue", "unused"})
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    // The qualified superclass call binds this builder to the given message as its
                    // enclosing instance, because NestedBld is an inner class of Msg.Abstract; a
                    // builder cannot exist without a message prototype.
                    Impl(PbSMsg.Impl msg) { msg.super(); }

                    // The cast holds only while every builder is created through makeBld below,
                    // which always passes a PbSMsg.Impl.
                    @Override public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                    // A nested builder is its own builder view, so bld() returns this instead of
                    // creating a new one.
                    @Override public PbSBld.Impl bld() { return this; }
                }
            }
            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder> {
                /** Appropriate sub-messages. */
                PbSNested nested();
                /** Appropriate message fields. */
                PbSFields fields();

                /**
                 * Concrete implementation of {@link PbSMsg}.
                 */
                @SuppressWarnings({"SameParameterValue", "unused"})
                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder> implements PbSMsg {
                    // Single shared prototype, built once when Impl is initialised; the msg
                    // constant above is only an alias for it, so there is never more than one
                    // instance per message type.
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
                    // Private so that impl stays the only instance, tied to the one World root and
                    // the generated descriptor and builder class.
                    private Impl() { super(World.world, ConsumptionProtobuf.rpc.CheckCustomSqlResult.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.getDescriptor()); }

                    // The prototype is its own message view.
                    @Override public PbSMsg.Impl msg() { return this; }
                    // Returns a new, empty protobuf builder on every call; nothing is shared
                    // between calls.
                    @Override protected ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder newBuilder() { return ConsumptionProtobuf.rpc.CheckCustomSqlResult.newBuilder(); }
                    @Override protected PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                    // The cast stays valid only as long as makeBld keeps returning PbSBld.Impl.
                    @Override public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                    @Override public PbSNested nested() {
                        return nested;
                    }

                    // Field initializers run after the superclass constructor, so nested is null
                    // while Msg.Abstract is still constructing.
                    private final PbSNested nested = new PbSNested() {
                        @Override public Self.PbSMsg self() { return Self.msg; }
                        @Override public Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    @Override public PbSFields fields() {
                        return fields;
                    }

                    private final PbSFields fields = new PbSFields() {
                        // Must stay declared above rtti: field initializers run in textual order,
                        // and moving it below would pass a null codec to singleField.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti,com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti.values(), ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti.getDescriptor());

                        @Override public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti> rtti() {
                            return rtti;
                        }

                        // singleField is called on the enclosing Impl, so the field belongs to
                        // this message's single prototype.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self> self() {
                            return self;
                        }

                        // Unlike the rtti and id fields, this one is given the generated message
                        // class rather than a codec.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self> self = singleField(ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.class, 2);
                    };
                }

                /**
                 * Definition of the message's fields.
                 */
                @SuppressWarnings({"UnusedDeclaration"})
                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self> self();
                }

                /**
                 * Definition of the message's regular-defined sub-messages.
                 */
                @SuppressWarnings({"UnusedDeclaration"})
                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }
            }
            interface Self {
                PbSMsg msg = PbSMsg.Impl.impl;
                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder> {
                    /**
                     * Concrete implementation of {@link PbSBld}.
                     */
                    @SuppressWarnings({"SameParameterValue", "unused"})
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                        @Override public PbSBld.Impl bld() { return this; }
                    }
                }
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder> {
                    /** Appropriate message fields. */
                    PbSFields fields();

                    /**
                     * Concrete implementation of {@link PbSMsg}.
                     */
                    @SuppressWarnings({"SameParameterValue", "unused"})
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder> implements PbSMsg {
                        // Built during class initialisation; its fields initializer below reads
                        // Fields.msg and so initialises Fields first.
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        private Impl() { super(World.world, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.getDescriptor()); }

                        @Override public PbSMsg.Impl msg() { return this; }
                        @Override protected ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder newBuilder() { return ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.newBuilder(); }
                        @Override protected PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                        @Override public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override public PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Uses the shared INT codec, so id reads and writes as Integer.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg here initialises the Fields prototype while Self
                            // is still being set up; if Fields ever read Self back during its own
                            // initialisation, the circular class initialisation could hand it a
                            // null msg.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields> fields = singleField(Fields.msg, 2);
                        };
                    }

                    /**
                     * Definition of the message's fields.
                     */
                    @SuppressWarnings({"UnusedDeclaration"})
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Self.Builder>.Field<ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields> fields();
                    }
                }
            }
            interface Fields {
                PbSMsg msg = PbSMsg.Impl.impl;
                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder> {
                    /**
                     * Concrete implementation of {@link PbSBld}.
                     */
                    @SuppressWarnings({"SameParameterValue", "unused"})
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override public PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                        @Override public PbSBld.Impl bld() { return this; }
                    }
                }
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder> {
                    /** Appropriate message fields. */
                    PbSFields fields();

                    /**
                     * Concrete implementation of {@link PbSMsg}.
                     */
                    @SuppressWarnings({"SameParameterValue", "unused"})
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder> implements PbSMsg {
                        // Built during class initialisation, like the other prototypes; Fields
                        // refers to Result and parameter but not to Self or CheckCustomSqlResult.
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        private Impl() { super(World.world, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder.class, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.getDescriptor()); }

                        @Override public PbSMsg.Impl msg() { return this; }
                        @Override protected ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder newBuilder() { return ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.newBuilder(); }
                        @Override protected PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                        @Override public PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override public PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Result> result() {
                                return result;
                            }

                            // Reuses the one Result codec defined at the top of rpc instead of
                            // building a new enum codec per field.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Result> result = singleField(Result.codec, 1);

                            @Override public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters() {
                                return parameters;
                            }

                            // A repeated field, so its value is a List of Parameter messages
                            // rather than a single one; the element prototype comes from the
                            // parameter namespace.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters = repeatedField(parameter.Parameter.msg, 2);
                        };
                    }

                    /**
                     * Definition of the message's fields.
                     */
                    @SuppressWarnings({"UnusedDeclaration"})
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Result> result();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields, PbSBld, ConsumptionProtobuf.rpc.CheckCustomSqlResult.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters();
                    }
                }
            }
        }
    }

    /**
     * Root of the Consumption Semantic Library.
     */
    @SuppressWarnings({"unused", "SameParameterValue", "UnusedDeclaration"})
    final class World extends PbSCore.World.Abstract {
        // Single root shared by every prototype constructor in this library; the private
        // constructor below keeps it the only one.
        static final World world = new World();

        private World() {
        }
    }
}

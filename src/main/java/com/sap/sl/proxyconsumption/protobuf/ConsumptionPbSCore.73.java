package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Typed PbSCore descriptions of messages and enums from ConsumptionProtobuf. Each description is
 * built once, in a static initializer.
 */
public interface ConsumptionPbSCore {
    /**
     * World shared by the message descriptions in this file. Every message Impl passes World.world
     * to its superclass constructor.
     */
    static final class World extends PbSCore.World.Abstract {
        /**
         * Private so that world stays the only instance.
         */
        private World() {
        }
        static final World world = new World();
    }

    /**
     * Groups the codecs and message descriptions for the protobuf queryexecutionplan types. It
     * holds only nested types and static members.
     */
    interface queryexecutionplan {
        interface ColumnProperty {
            /**
             * Converts between the generated ColumnProperty constants and their protobuf
             * EnumValueDescriptor. The enum class, its values() array and its descriptor must all
             * come from the same enum. values() returns a new array on each call.
             */
            static final PbSCore.Codec.Single<
                    ConsumptionProtobuf.queryexecutionplan.ColumnProperty,
                    Descriptors.EnumValueDescriptor> codec =
                PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.queryexecutionplan.ColumnProperty.class,
                    ConsumptionProtobuf.queryexecutionplan.ColumnProperty.values(),
                    ConsumptionProtobuf.queryexecutionplan.ColumnProperty
                        .getDescriptor());
        }

        interface QueryExecutionPlanNode {
            static interface PbSBld
                    extends PbSCore.Bld<
                        PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                        PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                            .Builder> {
                static final class Impl extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {
                    @Override
                    public final PbSMsg.Impl msg() {
                        return (PbSMsg.Impl)super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }

                    Impl(final PbSMsg.Impl msg) {
                        msg.super();
                    }
                }
            }

            interface Fields {
                /**
                 * Entry point for this message type: the single PbSMsg.Impl instance, exposed
                 * through the PbSMsg interface.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                static interface PbSBld
                        extends PbSCore.Bld<
                            PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan
                                .QueryExecutionPlanNode.Fields,
                            PbSBld,
                            ConsumptionProtobuf.queryexecutionplan
                                .QueryExecutionPlanNode.Fields.Builder> {
                    /**
                     * Builder-side description of QueryExecutionPlanNode.Fields. It holds no state
                     * of its own and is tied to exactly one PbSMsg.Impl through the qualified
                     * super call in its constructor.
                     */
                    static final class Impl extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {
                        @Override
                        public final PbSMsg.Impl msg() {
                            // Narrows the inherited msg() to the concrete PbSMsg.Impl. The
                            // constructor accepts only a PbSMsg.Impl as the enclosing message.
                            return (PbSMsg.Impl)super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }

                        Impl(final PbSMsg.Impl msg) {
                            // msg.super() is a qualified superclass constructor call. NestedBld is
                            // an inner class of PbSCore.Msg.Abstract, so every builder must be
                            // created with a message instance as its enclosing object. Here that
                            // instance is always the PbSMsg.Impl passed in, which makeBld supplies
                            // as this.
                            msg.super();
                        }
                    }
                }

                /**
                 * Typed description of the QueryExecutionPlanNode.Fields protobuf message. The
                 * generic parameters tie together this interface, the generated message class, the
                 * builder interface and the generated builder, so every accessor returns a Field
                 * typed for this message.
                 */
                static interface PbSMsg
                        extends PbSCore.Msg<
                            PbSMsg,
                            ConsumptionProtobuf.queryexecutionplan
                                .QueryExecutionPlanNode.Fields,
                            PbSBld,
                            ConsumptionProtobuf.queryexecutionplan
                                .QueryExecutionPlanNode.Fields.Builder> {
                    PbSFields fields();

                    /**
                     * One accessor per protobuf field. Scalar fields carry a single value type.
                     * Repeated fields are typed as List<? extends T>, so their lists can be read
                     * but not added to through this type.
                     */
                    interface PbSFields {
                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<String> identifier();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<List<? extends String>>
                                resultbusinessobjects();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<List<? extends String>> resultaliasnames();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<List<? extends Boolean>>
                                resultbusinessobjectsvisibilities();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<Boolean> hierarchicalnode();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<Integer> groupingobjectindex();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<List<? extends Integer>> groupingids();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<List<? extends Integer>> groupingvalues();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<Integer> groupingbaseindex();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<String> specificcontext();

                        /**
                         * Elements are the generated ColumnProperty enum, matched by
                         * ColumnProperty.codec where the field is built.
                         */
                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<List<? extends
                                ConsumptionProtobuf.queryexecutionplan
                                    .ColumnProperty>>
                                        resultbusinessobjectscolumnproperties();

                        PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            .Field<Integer> parent();
                    }

                    static final class Impl
                            extends PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder>
                            implements PbSMsg {
                        /**
                         * Private so the static impl below stays the only instance. The message
                         * class, the builder class and the descriptor passed here must all name
                         * the same protobuf message, QueryExecutionPlanNode.Fields.
                         */
                        private Impl() {
                            super(
                                World.world,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.class,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan
                                    .QueryExecutionPlanNode.Fields.getDescriptor());
                        }

                        /**
                         * The only instance of this message description, built once when the class
                         * initializes. Fields.msg points to it, so the first read of Fields.msg
                         * initializes this class and creates the whole field table.
                         */
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() {
                            // The message description is its own msg(), so code that starts from
                            // either the message or its builder reaches this one instance.
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            // Each new builder is bound to this message instance as its enclosing
                            // object; see the PbSBld.Impl constructor.
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            // Narrows the builder from the superclass to PbSBld.Impl. The cast
                            // assumes the builder was created by makeBld, the only place in this
                            // class that creates one.
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.queryexecutionplan
                                .QueryExecutionPlanNode.Fields.Builder
                                        newBuilder() {
                            // Returns a fresh generated protobuf builder on every call; nothing is
                            // cached here.
                            return ConsumptionProtobuf.queryexecutionplan
                                .QueryExecutionPlanNode.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            // Always the same PbSFields instance, so each Field object is created
                            // once per message Impl and shared by every caller.
                            return fields;
                        }

                        /**
                         * The anonymous PbSFields is an inner class of Impl, so singleField and
                         * repeatedField resolve to the methods the enclosing message inherits. Its
                         * field initializers run in textual order, and only after Impl's
                         * super(...) call has returned. By then the world, the message class, the
                         * builder class and the descriptor have already reached the superclass
                         * when each Field is created.
                         */
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<String> identifier() {
                                return identifier;
                            }

                            // The second argument to singleField and repeatedField is the protobuf
                            // field number. Each of the twelve numbers here must match the number
                            // declared for the same field in the Fields descriptor. No two
                            // accessors may share a number, and a new field needs a number other
                            // than 1 to 12.
                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<String> identifier =
                                        singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends String>>
                                        resultbusinessobjects() {
                                return resultbusinessobjects;
                            }

                            // repeatedField rather than singleField makes resultbusinessobjects a
                            // list field. Each element goes through the plain STRING codec, and
                            // the Field value type is List<? extends String>.
                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends String>>
                                        resultbusinessobjects =
                                            repeatedField(PbSCore.Codec.STRING, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends String>>
                                        resultaliasnames() {
                                return resultaliasnames;
                            }

                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends String>> resultaliasnames =
                                            repeatedField(PbSCore.Codec.STRING, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends Boolean>>
                                        resultbusinessobjectsvisibilities() {
                                return resultbusinessobjectsvisibilities;
                            }

                            // Repeated boolean and integer fields use the _OBJECT codecs, matching
                            // the boxed element types of their List<? extends Boolean> and List<?
                            // extends Integer> values. The single-valued fields 5, 6, 9 and 12 use
                            // BOOLEAN and INT instead.
                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends Boolean>>
                                        resultbusinessobjectsvisibilities =
                                            repeatedField(
                                                PbSCore.Codec.BOOLEAN_OBJECT, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Boolean> hierarchicalnode() {
                                return hierarchicalnode;
                            }

                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Boolean> hierarchicalnode =
                                        singleField(PbSCore.Codec.BOOLEAN, 5);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Integer> groupingobjectindex() {
                                return groupingobjectindex;
                            }

                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Integer> groupingobjectindex =
                                        singleField(PbSCore.Codec.INT, 6);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends Integer>> groupingids() {
                                return groupingids;
                            }

                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends Integer>> groupingids =
                                        repeatedField(
                                            PbSCore.Codec.INTEGER_OBJECT, 7);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends Integer>> groupingvalues() {
                                return groupingvalues;
                            }

                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends Integer>> groupingvalues =
                                        repeatedField(
                                            PbSCore.Codec.INTEGER_OBJECT, 8);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Integer> groupingbaseindex() {
                                return groupingbaseindex;
                            }

                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Integer> groupingbaseindex =
                                        singleField(PbSCore.Codec.INT, 9);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<String> specificcontext() {
                                return specificcontext;
                            }

                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<String> specificcontext =
                                        singleField(PbSCore.Codec.STRING, 10);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends
                                        ConsumptionProtobuf.queryexecutionplan
                                            .ColumnProperty>>
                                                resultbusinessobjectscolumnproperties() {
                                return resultbusinessobjectscolumnproperties;
                            }

                            // Field 11 is repeated and uses the enum codec defined at the top of
                            // queryexecutionplan, so each list element is a generated
                            // ColumnProperty constant.
                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<List<? extends
                                        ConsumptionProtobuf.queryexecutionplan
                                            .ColumnProperty>>
                                                resultbusinessobjectscolumnproperties =
                                                    repeatedField(
                                                        ColumnProperty.codec,
                                                        11);

                            @Override
                            public final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Integer> parent() {
                                return parent;
                            }

                            // parent is a single INT field and, at number 12, the highest field
                            // number in use.
                            private final PbSCore.Msg.Abstract<
                                        PbSMsg,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields,
                                        PbSBld,
                                        ConsumptionProtobuf.queryexecutionplan
                                            .QueryExecutionPlanNode.Fields.Builder>
                                    .Field<Integer> parent =
                                        singleField(PbSCore.Codec.INT, 12);
                        };
                    }
                }
            }
        }
    }
}

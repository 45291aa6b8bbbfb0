package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

//@formatter:off

/**
 * Nested protobuf bindings for the query execution plan operator nodes,
 * their self and field descriptions, and the shared world instance they use.
 */
public interface ConsumptionPbSCore {
    /**
     * Interface fields are implicitly public static final, so this exposes the single world as a
     * constant.
     */
    PbSCore.World world = World.world;

    // Single shared world that all message bindings of this class register with.
    final class World extends PbSCore.World.Abstract {
        /**
         * A private constructor keeps the instance below the only World.
         */
        private World() {}

        /**
         * Every message binding below passes this instance to its base constructor, so all of them
         * share one world.
         */
        static final World world = new World();
    }

    interface queryexecutionplan {
        interface OperatorType {
            /**
             * Enum codec built from the enum's values and its descriptor. The operatortype field
             * of OperatorNode.Fields uses it.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.OperatorType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                                                               ConsumptionProtobuf.queryexecutionplan.OperatorType.class,
                                                               ConsumptionProtobuf.queryexecutionplan.OperatorType.values(),
                                                               ConsumptionProtobuf.queryexecutionplan.OperatorType.getDescriptor()
                                                             );
        }

        /**
         * Binding for the OperatorNode message and its nested Self and Fields messages.
         */
        interface OperatorNode {
            /**
             * Entry point for the OperatorNode binding. Reading it initializes PbSMsg.Impl and so
             * creates the singleton.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of PbSCore.Msg.Abstract, so the builder has
                        // to be bound to an enclosing message instance. The qualified super call
                        // supplies that binding.
                        msg.super();
                    }

                    @Override public final PbSMsg.Impl msg() {
                        // The cast relies on the constructor only accepting a PbSMsg.Impl as the
                        // enclosing message.
                        return  (PbSMsg.Impl)super.msg();
                    }

                    /**
                     * The builder is its own builder view, so bld() returns this.
                     */
                    @Override public PbSBld.Impl bld() {
                        return  this;
                    }
                }
            }

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder> {
                PbSNested nested();

                PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder> implements PbSMsg {
                    /**
                     * Ties the binding to the shared world, the generated message and builder
                     * classes, and the message descriptor.
                     */
                    private Impl() {
                        super(
                            World.world,
                            ConsumptionProtobuf.queryexecutionplan.OperatorNode.class,
                            ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder.class,
                            ConsumptionProtobuf.queryexecutionplan.OperatorNode.getDescriptor()
                        );
                    }

                    /**
                     * The one binding instance for OperatorNode. The constructor is private, so
                     * the msg constant always refers to this object.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override public final PbSMsg.Impl msg() {
                        return  this;
                    }

                    /**
                     * Factory the base class calls to obtain the builder view; it returns a new
                     * builder bound to this message.
                     */
                    @Override protected final PbSBld.Impl makeBld() {
                        return  new PbSBld.Impl(this);
                    }

                    @Override public final PbSBld.Impl bld() {
                        // The cast holds only while makeBld keeps returning PbSBld.Impl.
                        return (PbSBld.Impl)super.bld();
                    }

                    /**
                     * Returns a fresh generated builder on every call, so builders are never
                     * shared between uses.
                     */
                    @Override protected ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder newBuilder() {
                        return  ConsumptionProtobuf.queryexecutionplan.OperatorNode.newBuilder();
                    }

                    @Override public final PbSMsg.PbSNested nested() {
                        return  this.nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read only when these methods are called, not
                     * when the object is built. Creating OperatorNode's binding therefore does not
                     * force Self or Fields to initialize.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
                        @Override public final Self.PbSMsg self() {
                            return  Self.msg;
                        }

                        @Override public final Fields.PbSMsg fields() {
                            return  Fields.msg;
                        }
                    };

                    @Override public final PbSMsg.PbSFields fields() {
                        return  this.fields;
                    }

                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // This codec must stay declared above rtti. Field initializers run in
                        // textual order, and the "this." qualifier lets rtti read it earlier
                        // without a compile error, so moving it below would build rtti with a null
                        // codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                                                                                     ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti.class,
                                                                                     ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti.values(),
                                                                                     ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti.getDescriptor()
                                                                                   );

                        @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti> rtti() {
                            return  this.rtti;
                        }

                        // Field 1 of OperatorNode is a single enum value converted through
                        // rttiCodec.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti> rtti = PbSMsg.Impl.this.singleField(
                                                                                  this.rttiCodec,
                                                                                  1
                                                                                );

                        @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self> self() {
                            return  this.self;
                        }

                        // Field 2 is a single nested Self message, identified by its generated
                        // class rather than by a binding.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self> self = PbSMsg.Impl.this.singleField(
                                                                                  ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.class,
                                                                                  2
                                                                                );
                    };
                }

                /**
                 * Gives access to the bindings of the messages nested inside OperatorNode.
                 */
                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }

                /**
                 * Typed handles for OperatorNode's two fields: rtti (field 1) and self (field 2).
                 */
                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self> self();
                }
            }

            interface Self {
                /**
                 * Entry point for the Self binding; reading it creates the binding, which in turn
                 * needs Fields.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override public final PbSMsg.Impl msg() {
                            return  (PbSMsg.Impl)super.msg();
                        }

                        @Override public PbSBld.Impl bld() {
                            return  this;
                        }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder> implements PbSMsg {
                        private Impl() {
                            super(
                                World.world,
                                ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.class,
                                ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.getDescriptor()
                            );
                        }

                        /**
                         * The one binding instance for OperatorNode.Self, reachable as Self.msg.
                         */
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override public final PbSMsg.Impl msg() {
                            return  this;
                        }

                        @Override protected final PbSBld.Impl makeBld() {
                            return  new PbSBld.Impl(this);
                        }

                        @Override public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override protected ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder newBuilder() {
                            return  ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.newBuilder();
                        }

                        @Override public final PbSMsg.PbSFields fields() {
                            return  this.fields;
                        }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder>.Field<Integer> id() {
                                return  this.id;
                            }

                            // Field 1 of Self is a single int read and written through the shared
                            // INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(
                                                                                                  PbSCore.Codec.INT,
                                                                                                  1
                                                                                                );

                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields> fields() {
                                return  this.fields;
                            }

                            // Passing Fields.msg reads a non-constant interface field, so building
                            // Self's binding initializes Fields and its binding first. Fields
                            // never refers back to Self, so this cannot form an initialization
                            // cycle.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields> fields = PbSMsg.Impl.this.singleField(
                                                                                           Fields.msg,
                                                                                           2
                                                                                         );
                        };
                    }

                    /**
                     * Typed handles for Self's fields: id (field 1) and fields (field 2).
                     */
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields> fields();
                    }
                }
            }

            interface Fields {
                /**
                 * Entry point for the Fields binding; both Self and OperatorNode.nested resolve to
                 * it.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override public final PbSMsg.Impl msg() {
                            return  (PbSMsg.Impl)super.msg();
                        }

                        @Override public PbSBld.Impl bld() {
                            return  this;
                        }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder> implements PbSMsg {
                        private Impl() {
                            super(
                                World.world,
                                ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.class,
                                ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.getDescriptor()
                            );
                        }

                        /**
                         * The one binding instance for OperatorNode.Fields. Self's binding and
                         * OperatorNode.nested both hand this instance out.
                         */
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override public final PbSMsg.Impl msg() {
                            return  this;
                        }

                        @Override protected final PbSBld.Impl makeBld() {
                            return  new PbSBld.Impl(this);
                        }

                        @Override public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override protected ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder newBuilder() {
                            return  ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.newBuilder();
                        }

                        @Override public final PbSMsg.PbSFields fields() {
                            return  this.fields;
                        }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields> fields_QueryExecutionPlanNode() {
                                return  this.fields_QueryExecutionPlanNode;
                            }

                            // Field 1 is a single QueryExecutionPlanNode.Fields message,
                            // identified by its generated class.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields> fields_QueryExecutionPlanNode = PbSMsg.Impl.this.singleField(
                                                                                                                       ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields.class,
                                                                                                                       1
                                                                                                                     );

                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorType> operatortype() {
                                return  this.operatortype;
                            }

                            // Reuses the shared OperatorType.codec instead of building a second
                            // enum codec, so the first use of Fields initializes OperatorType.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorType> operatortype = PbSMsg.Impl.this.singleField(
                                                                                                          OperatorType.codec,
                                                                                                          2
                                                                                                        );

                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<List<? extends String>> commoncolumns() {
                                return  this.commoncolumns;
                            }

                            // Field 3 is repeated and exposed as a List. The wildcard element type
                            // means callers can read strings from it but cannot add them through
                            // this type.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<List<? extends String>> commoncolumns = PbSMsg.Impl.this.repeatedField(
                                                                                                                                            PbSCore.Codec.STRING,
                                                                                                                                            3
                                                                                                                                          );

                            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode>> children() {
                                return  this.children;
                            }

                            // The children are whole QueryExecutionPlanNode messages, which makes
                            // a plan a tree of nodes. The binding is read while Fields' binding is
                            // being constructed.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode>> children = PbSMsg.Impl.this.repeatedField(
                                                                                                                         QueryExecutionPlanNode.msg,
                                                                                                                         4
                                                                                                                       );
                        };
                    }

                    /**
                     * Typed handles for the four fields of OperatorNode.Fields, in field-number
                     * order.
                     */
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Fields> fields_QueryExecutionPlanNode();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OperatorType> operatortype();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<List<? extends String>> commoncolumns();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OperatorNode.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode>> children();
                    }
                }
            }
        }
    }
}

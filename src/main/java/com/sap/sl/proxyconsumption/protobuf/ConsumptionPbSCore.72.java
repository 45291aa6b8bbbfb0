package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Typed wrappers around the generated ConsumptionProtobuf classes. Each message has one PbSMsg
 * singleton and a PbSBld builder, and all of them share World.world.
 */
public interface ConsumptionPbSCore {

    /**
     * One shared world instance. Every Impl constructor in this interface passes it to its
     * superclass.
     */
    final class World extends PbSCore.World.Abstract {

        /**
         * Private, so world is the only instance.
         */
        private World() {}

        static final World world = new World();
    }

    interface queryexecutionplan {

        interface QueryExecutionPlanNode {
            /**
             * Typed view of the QueryExecutionPlanNode message. nested() reaches the wrappers of
             * nested messages, and fields() gives the typed field handles.
             */
            interface PbSMsg extends PbSCore.Msg<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder> {
                PbSNested nested();

                PbSFields fields();

                /**
                 * Singleton implementation. The private constructor leaves impl as the only
                 * instance.
                 */
                final class Impl
                        extends PbSCore.Msg.Abstract<
                                PbSMsg,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                                PbSBld,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder>
                        implements
                                PbSMsg {

                    /**
                     * The Java class, builder class and descriptor passed here must all belong to
                     * the same generated message.
                     */
                    private Impl() {
                        super(
                                World.world,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.class,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder.class,
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                        .getDescriptor());
                    }

                    /**
                     * Created once, when Impl is initialized. The interface constant msg below
                     * points to this object.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }

                    /**
                     * Every builder is created for this message instance.
                     */
                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    /**
                     * The cast holds as long as makeBld returns a PbSBld.Impl; changing makeBld's
                     * return type breaks this method too.
                     */
                    @Override
                    public final PbSBld.Impl bld() {
                        return (PbSBld.Impl) super.bld();
                    }

                    /**
                     * Returns a new, empty generated builder on each call.
                     */
                    @Override
                    protected ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder
                            newBuilder() {
                        return ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                .newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read when self() and fields() are called, not
                     * when this object is built, so creating this singleton does not start class
                     * initialization of Self or Fields.
                     */
                    private final PbSNested nested =
                            new PbSNested() {
                                @Override
                                public final Self.PbSMsg self() {
                                    return Self.msg;
                                }

                                @Override
                                public final Fields.PbSMsg fields() {
                                    return Fields.msg;
                                }
                            };

                    /**
                     * Returns the same handles object on every call. The handles are created once,
                     * together with the singleton.
                     */
                    @Override
                    public final PbSFields fields() {
                        return fields;
                    }

                    /**
                     * These initializers run after the super(...) call in the constructor has
                     * returned, so singleField already sees the world, classes and descriptor
                     * passed there.
                     */
                    private final PbSFields fields =
                            new PbSFields() {

                                @Override
                                public final Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Rtti>
                                        rtti() {
                                    return rtti;
                                }

                                // Enum codec that maps Rtti constants to and from their
                                // EnumValueDescriptor, built from the Java class, its values()
                                // array and the protobuf enum descriptor.
                                private final PbSCore.Codec.Single<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Rtti,
                                                Descriptors.EnumValueDescriptor>
                                        rttiCodec =
                                                PbSCore.Codec.Make.enumCodec(
                                                        ConsumptionProtobuf.queryexecutionplan
                                                                .QueryExecutionPlanNode.Rtti.class,
                                                        ConsumptionProtobuf.queryexecutionplan
                                                                .QueryExecutionPlanNode.Rtti.values(),
                                                        ConsumptionProtobuf.queryexecutionplan
                                                                .QueryExecutionPlanNode.Rtti
                                                                .getDescriptor());

                                // Instance initializers run in textual order, so rttiCodec must
                                // stay above this line; moved below it, singleField would receive
                                // a null codec.
                                private final Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Rtti>
                                        rtti = singleField(rttiCodec, 1);

                                @Override
                                public final Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Self>
                                        self() {
                                    return self;
                                }

                                // The numbers given to singleField follow the message's field
                                // numbers, not the order here: rtti is 1, asNativeQueryNode 2,
                                // asOperatorNode 3 and self 4. Renumbering one breaks the match
                                // with the descriptor.
                                private final Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Self>
                                        self =
                                                singleField(
                                                        ConsumptionProtobuf.queryexecutionplan
                                                                .QueryExecutionPlanNode.Self.class,
                                                        4);

                                @Override
                                public final Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .NativeQueryNode>
                                        asNativeQueryNode() {
                                    return asNativeQueryNode;
                                }

                                private final Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .NativeQueryNode>
                                        asNativeQueryNode =
                                                singleField(
                                                        ConsumptionProtobuf.queryexecutionplan
                                                                .NativeQueryNode.class,
                                                        2);

                                @Override
                                public final Field<
                                                ConsumptionProtobuf.queryexecutionplan.OperatorNode>
                                        asOperatorNode() {
                                    return asOperatorNode;
                                }

                                private final Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .OperatorNode>
                                        asOperatorNode =
                                                singleField(
                                                        ConsumptionProtobuf.queryexecutionplan
                                                                .OperatorNode.class,
                                                        3);
                            };
                }

                /**
                 * Reaches the wrappers of the message types nested in QueryExecutionPlanNode.
                 */
                public interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                /**
                 * Typed handles for the four fields. The types are spelled out in full because
                 * Field is an inner class of the generic Msg.Abstract.
                 */
                public interface PbSFields {

                    public PbSCore.Msg.Abstract<
                                            PbSMsg,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                                            PbSBld,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                                    .Builder>
                                    .Field<
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                                    .Rtti>
                            rtti();

                    public PbSCore.Msg.Abstract<
                                            PbSMsg,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                                            PbSBld,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                                    .Builder>
                                    .Field<
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                                    .Self>
                            self();

                    public PbSCore.Msg.Abstract<
                                            PbSMsg,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                                            PbSBld,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                                    .Builder>
                                    .Field<ConsumptionProtobuf.queryexecutionplan.NativeQueryNode>
                            asNativeQueryNode();

                    public PbSCore.Msg.Abstract<
                                            PbSMsg,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                                            PbSBld,
                                            ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode
                                                    .Builder>
                                    .Field<ConsumptionProtobuf.queryexecutionplan.OperatorNode>
                            asOperatorNode();
                }
            }

            interface PbSBld extends PbSCore.Bld<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Builder> {
                /**
                 * Builder wrapper. bld() returns this object, so code written against PbSBld gets
                 * the Impl type without a cast.
                 */
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * msg.super() is a qualified superclass constructor call. NestedBld is an
                     * inner class of Msg.Abstract, so every builder is bound to the message
                     * instance passed in here.
                     */
                    Impl(PbSMsg.Impl msg) {
                        msg.super();
                    }

                    /**
                     * The cast always holds, because the only constructor takes a PbSMsg.Impl as
                     * the enclosing instance.
                     */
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

            /**
             * Public entry point. Reading it initializes PbSMsg.Impl and, with it, the singleton.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            /**
             * Wrappers for the nested Self message, laid out the same way as the outer node.
             */
            interface Self {
                interface PbSMsg extends PbSCore.Msg<
                        PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self,
                        PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder> {
                    PbSFields fields();

                    final class Impl
                            extends PbSCore.Msg.Abstract<
                                    PbSMsg,
                                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self,
                                    PbSBld,
                                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self
                                            .Builder>
                            implements
                                    PbSMsg {

                        /**
                         * The Self class, builder class and descriptor must all belong to the same
                         * generated message.
                         */
                        private Impl() {
                            super(
                                    World.world,
                                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self
                                            .class,
                                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self
                                            .Builder.class,
                                    ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self
                                            .getDescriptor());
                        }

                        /**
                         * The only instance. Self.msg below points to it.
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

                        /**
                         * The cast relies on makeBld always returning a PbSBld.Impl.
                         */
                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected
                                ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self
                                                .Builder
                                newBuilder() {
                            return ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self
                                    .newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        /**
                         * Field handles for Self, created once when the singleton is built.
                         */
                        private final PbSFields fields =
                                new PbSFields() {
                                    @Override
                                    public final Field<Integer> id() {
                                        return id;
                                    }

                                    // Integer field number 1, read and written through
                                    // PbSCore.Codec.INT.
                                    private final Field<Integer> id =
                                            singleField(PbSCore.Codec.INT, 1);

                                    @Override
                                    public final Field<
                                                    ConsumptionProtobuf.queryexecutionplan
                                                            .QueryExecutionPlanNode.Fields>
                                            fields() {
                                        return fields;
                                    }

                                    // Inside this anonymous class the name fields means this
                                    // Field, not the enclosing Impl.fields, so fields() here
                                    // returns the nested-message field numbered 2.
                                    private final Field<
                                                    ConsumptionProtobuf.queryexecutionplan
                                                            .QueryExecutionPlanNode.Fields>
                                            fields = singleField(Fields.msg, 2);
                                };
                    }

                    public interface PbSFields {

                        public PbSCore.Msg.Abstract<
                                                PbSMsg,
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Self,
                                                PbSBld,
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Self.Builder>
                                        .Field<Integer>
                                id();

                        public PbSCore.Msg.Abstract<
                                                PbSMsg,
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Self,
                                                PbSBld,
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Self.Builder>
                                        .Field<
                                                ConsumptionProtobuf.queryexecutionplan
                                                        .QueryExecutionPlanNode.Fields>
                                fields();
                    }
                }

                interface PbSBld extends PbSCore.Bld<
                        PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self,
                        PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * As in the outer builder, the qualified super call binds this builder to
                         * the Self message instance passed in.
                         */
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        /**
                         * The cast always holds, because the only constructor takes a Self
                         * PbSMsg.Impl.
                         */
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

                /**
                 * Reading this constant initializes the Self singleton. The outer nested().self()
                 * returns this value.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;
            }
        }
    }
}

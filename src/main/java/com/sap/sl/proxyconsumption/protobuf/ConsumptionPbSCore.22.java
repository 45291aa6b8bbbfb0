package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Groups the wrapper singletons for the datasource Perspective messages and the one World they all
 * register with.
 */
public interface ConsumptionPbSCore {
    /**
     * Typed as PbSCore.World so callers depend only on the base type; the private constructor
     * keeps World.world the only instance.
     */
    public static final PbSCore.World world = World.world;

    static final public class World extends PbSCore.World.Abstract {
        private World() {
        }

        static final World world = new World();
    }

    static public interface datasource {
        static public interface Perspective {
            /**
             * Shared singleton for this message type. Every caller gets the same Impl, so its
             * Field objects can be compared by identity.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            static public interface PbSBld
                    extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Perspective, PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder> {
                static final public class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    /**
                     * Qualified superclass constructor call: NestedBld is an inner class of
                     * Msg.Abstract, so each builder is bound to the given message instance.
                     */
                    Impl(final PbSMsg.Impl msg) {
                        msg.super();
                    }

                    @Override
                    final public PbSMsg.Impl msg() {
                        // The cast holds because the only constructor takes a PbSMsg.Impl.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public Impl bld() {
                        return this;
                    }
                }

            }

            static public interface PbSMsg
                    extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Perspective, PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder> {
                PbSNested nested();

                PbSFields fields();

                static final public class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective, PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder>
                        implements PbSMsg {
                    private Impl() {
                        super(World.world, ConsumptionProtobuf.datasource.Perspective.class, ConsumptionProtobuf.datasource.Perspective.Builder.class,
                                ConsumptionProtobuf.datasource.Perspective.getDescriptor());
                    }

                    /**
                     * Built once during class initialization. The private constructor means no
                     * second instance can exist.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    final public Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // This narrowing relies on the builder coming from makeBld above.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.datasource.Perspective.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.Perspective.newBuilder();
                    }

                    @Override
                    final public PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Looks up Self.msg and Fields.msg only when called. Building this message
                     * therefore does not force those interfaces to initialize.
                     */
                    final private PbSNested nested = new PbSNested() {
                        @Override
                        final public Self.PbSMsg self() {
                            return Self.msg;
                        }

                        @Override
                        final public Fields.PbSMsg fields() {
                            return Fields.msg;
                        }
                    };

                    @Override
                    final public PbSFields fields() {
                        return fields;
                    }

                    final private PbSFields fields = new PbSFields() {
                        // Field initializers run in textual order, so rttiCodec must stay above
                        // rtti; moved below, singleField would receive null.
                        final private PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Perspective.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
                                .enumCodec(ConsumptionProtobuf.datasource.Perspective.Rtti.class, ConsumptionProtobuf.datasource.Perspective.Rtti.values(),
                                        ConsumptionProtobuf.datasource.Perspective.Rtti.getDescriptor());

                        @Override
                        final public Field<ConsumptionProtobuf.datasource.Perspective.Rtti> rtti() {
                            return rtti;
                        }

                        // The number is the field's number within the Perspective descriptor
                        // passed to the constructor. It must match the proto definition.
                        final private Field<ConsumptionProtobuf.datasource.Perspective.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        final public Field<ConsumptionProtobuf.datasource.Perspective.Self> self() {
                            return self;
                        }

                        // Field 2 is registered by its protobuf class, not through the Self.msg
                        // wrapper.
                        final private Field<ConsumptionProtobuf.datasource.Perspective.Self> self = singleField(ConsumptionProtobuf.datasource.Perspective.Self.class, 2);
                    };

                }

                /**
                 * The return types spell out the inner Field of Msg.Abstract with all four type
                 * arguments. The anonymous implementation must therefore come from an Impl of this
                 * exact message.
                 */
                static public interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective, PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder>.Field<ConsumptionProtobuf.datasource.Perspective.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective, PbSBld, ConsumptionProtobuf.datasource.Perspective.Builder>.Field<ConsumptionProtobuf.datasource.Perspective.Self> self();

                }

                /**
                 * Accessors for the wrappers of the messages nested in Perspective.
                 */
                static public interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();

                }

            }

            static public interface Self {
                /**
                 * Singleton wrapper for Perspective.Self, shared the same way as Perspective's.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                static public interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Self, PbSBld, ConsumptionProtobuf.datasource.Perspective.Self.Builder> {
                    static final public class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Binds the builder to its enclosing Self message instance, as for
                         * Perspective.
                         */
                        Impl(final PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        final public PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }

                }

                static public interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Self, PbSBld, ConsumptionProtobuf.datasource.Perspective.Self.Builder> {
                    PbSFields fields();

                    static final public class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Self, PbSBld, ConsumptionProtobuf.datasource.Perspective.Self.Builder>
                            implements PbSMsg {
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.datasource.Perspective.Self.class, ConsumptionProtobuf.datasource.Perspective.Self.Builder.class,
                                    ConsumptionProtobuf.datasource.Perspective.Self.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        final public Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            // Relies on makeBld only creating PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.datasource.Perspective.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.Perspective.Self.newBuilder();
                        }

                        @Override
                        final public PbSFields fields() {
                            return fields;
                        }

                        final private PbSFields fields = new PbSFields() {
                            @Override
                            final public Field<Integer> id() {
                                return id;
                            }

                            // Field 1 is an int carried through the shared INT codec.
                            final private Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            final public Field<ConsumptionProtobuf.datasource.Perspective.Fields> fields() {
                                return fields;
                            }

                            // Reading Fields.msg here initializes the Fields interface while
                            // Self's impl is still being built. This works because Fields never
                            // refers back to Self; with a cycle, one side would see a null msg.
                            final private Field<ConsumptionProtobuf.datasource.Perspective.Fields> fields = singleField(Fields.msg, 2);

                        };

                    }

                    static public interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Self, PbSBld, ConsumptionProtobuf.datasource.Perspective.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Self, PbSBld, ConsumptionProtobuf.datasource.Perspective.Self.Builder>.Field<ConsumptionProtobuf.datasource.Perspective.Fields> fields();

                    }

                }

            }

            static public interface Fields {
                /**
                 * Singleton wrapper for Perspective.Fields. It is initialized no later than Self's
                 * impl, because Self's field 2 reads it.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                static public interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder> {
                    static final public class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        /**
                         * Binds the builder to its enclosing Fields message instance.
                         */
                        Impl(final PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        final public PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }

                }

                static public interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder> {
                    PbSFields fields();

                    static final public class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder>
                            implements PbSMsg {
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.datasource.Perspective.Fields.class, ConsumptionProtobuf.datasource.Perspective.Fields.Builder.class,
                                    ConsumptionProtobuf.datasource.Perspective.Fields.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        final public Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            // Relies on makeBld only creating PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.datasource.Perspective.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.Perspective.Fields.newBuilder();
                        }

                        @Override
                        final public PbSFields fields() {
                            return fields;
                        }

                        final private PbSFields fields = new PbSFields() {
                            @Override
                            final public Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement() {
                                return fields_DataSourceElement;
                            }

                            // Field 1 holds a DataSourceElement.Fields message and is registered
                            // by class, not by a wrapper singleton.
                            final private Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement = singleField(ConsumptionProtobuf.datasource.DataSourceElement.Fields.class, 1);

                            @Override
                            final public Field<Integer> datasource() {
                                return datasource;
                            }

                            // Field 2 is an int carried through the shared INT codec.
                            final private Field<Integer> datasource = singleField(PbSCore.Codec.INT, 2);

                            @Override
                            final public Field<List<? extends ConsumptionProtobuf.datasource.TreeNode>> rootnodes() {
                                return rootnodes;
                            }

                            // Field 3 is repeated, so its value is a List. Reading TreeNode.msg
                            // here initializes TreeNode while this impl is being constructed.
                            final private Field<List<? extends ConsumptionProtobuf.datasource.TreeNode>> rootnodes = repeatedField(TreeNode.msg, 3);

                        };

                    }

                    static public interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder>.Field<Integer> datasource();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Perspective.Fields, PbSBld, ConsumptionProtobuf.datasource.Perspective.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.TreeNode>> rootnodes();

                    }

                }

            }

        }

    }

}

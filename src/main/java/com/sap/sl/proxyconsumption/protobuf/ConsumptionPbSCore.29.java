package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Holds the wrapper types for the lov.LovProperties protobuf message and its nested Self and
 * Fields messages. Each message gets exactly one shared PbSMsg instance and a builder type bound
 * to it.
 */
public interface ConsumptionPbSCore {

    /**
     * All message wrappers in this interface pass this one World to their base constructor.
     */
    public final static class World extends PbSCore.World.Abstract {

        /**
         * The constructor is private, so the static world below is the only instance.
         */
        private World() {
        }

        /**
         * Package-private; every Impl constructor in this file reads it while its own singleton is
         * being built.
         */
        final static World world = new World();
    }

    public interface lov {

        public interface LovProperties {

            /**
             * This is the only instance of the wrapper. Its private constructor means callers
             * cannot create another one.
             */
            public final static PbSMsg msg = PbSMsg.Impl.impl;

            public static interface PbSBld extends PbSCore.Bld<PbSMsg, //
                    ConsumptionProtobuf.lov.LovProperties, PbSBld, //
                    ConsumptionProtobuf.lov.LovProperties.Builder> {

                /**
                 * NestedBld is an inner class of Msg.Abstract, so each builder is tied to the
                 * message instance that created it.
                 */
                final static class Impl extends //
                    PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // This is a qualified superclass constructor call. It makes the given
                        // message the enclosing instance of the NestedBld part. Without it the
                        // builder has no message to return from msg().
                        msg.super();
                    }

                    @Override
                    final public PbSMsg.Impl msg() {
                        // The cast cannot fail. The constructor only accepts PbSMsg.Impl, and that
                        // argument becomes the enclosing instance that super.msg() returns.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        // The builder serves as its own typed bld() view.
                        return this;
                    }
                }
            }

            public static interface PbSMsg extends PbSCore.Msg<PbSMsg, //
                    ConsumptionProtobuf.lov.LovProperties, PbSBld, //
                    ConsumptionProtobuf.lov.LovProperties.Builder> {

                public static interface PbSFields {
                    /**
                     * Field accessors are declared in field-number order: rtti is number 1 and
                     * self is number 2 in the fields object below.
                     */
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Self> self();
                }

                public static interface PbSNested {
                    /**
                     * These give access to the wrappers for the two nested message types. They
                     * return the shared singletons and never create new ones.
                     */
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }

                abstract public PbSNested nested();

                public abstract PbSFields fields();

                public final static class Impl extends
                        PbSCore.Msg.Abstract<PbSMsg, //
                        ConsumptionProtobuf.lov.LovProperties, PbSBld, //
                        ConsumptionProtobuf.lov.LovProperties.Builder> implements PbSMsg {

                    /**
                     * The constructor is private so that impl stays the only instance. The class
                     * object, builder class and descriptor passed up must all describe the same
                     * protobuf type.
                     */
                    private Impl(
                    ) {
                        super(World.world, ConsumptionProtobuf.lov.LovProperties.class,
                                ConsumptionProtobuf.lov.LovProperties.Builder.class,
                                ConsumptionProtobuf.lov.LovProperties.getDescriptor()
                        );
                    }

                    /**
                     * The instance fields below run their initializers while this line executes.
                     * That happens when the enclosing interface's msg field is first read.
                     */
                    final static Impl impl = new Impl();

                    @Override
                    final public Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        // The builder receives this message as its enclosing instance, which is
                        // what lets its msg() return this singleton.
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    final public PbSBld.Impl bld() {
                        // This cast only holds while the base class hands back the object created
                        // by makeBld. If makeBld is changed to return another type, this call
                        // fails at run time.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.lov.LovProperties.Builder
                        newBuilder() {
                        // Each call returns a new protobuf builder, so separate builds do not
                        // share state.
                        return ConsumptionProtobuf.lov.LovProperties.newBuilder();
                    }

                    @Override
                    final public PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read when the methods are called, not when this
                     * object is built. Because of that, building LovProperties does not force the
                     * nested singletons to be initialized first.
                     */
                    private final PbSNested nested = new PbSNested() {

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

                    /**
                     * This object is initialized during the Impl constructor, after the superclass
                     * constructor has returned. singleField is therefore called on an instance
                     * whose base part is already set up.
                     */
                    private final PbSFields fields = new PbSFields() {

                        @Override
                        final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Rtti>
                            rtti() {
                            return rtti;
                        }
                        // Field initializers run in text order. This codec must stay above rtti,
                        // otherwise rtti would receive a null codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.lov.LovProperties.Rtti,
                                Descriptors.EnumValueDescriptor> rttiCodec =
                            PbSCore.Codec.Make.enumCodec(
                                    ConsumptionProtobuf.lov.LovProperties.Rtti.class,
                                    ConsumptionProtobuf.lov.LovProperties.Rtti.values(),
                                    ConsumptionProtobuf.lov.LovProperties.Rtti.getDescriptor());
                        // This binds the enum-typed rtti to field number 1 through the codec
                        // above.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Rtti>
                            rtti = singleField(rttiCodec, 1);

                        @Override
                        final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Self>
                            self() {
                            return self;
                        }
                        // This passes the protobuf class, where Self's own fields pass a message
                        // singleton. The argument types differ, so a different singleField
                        // overload is chosen.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties, PbSBld, ConsumptionProtobuf.lov.LovProperties.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Self>
                            self = singleField(ConsumptionProtobuf.lov.LovProperties.Self.class, 2);
                    };

                }
            }

            /**
             * Wrapper for the nested Self message. It follows the same singleton and builder
             * pattern as LovProperties.
             */
            public interface Self {

                /**
                 * This is the only Self wrapper instance. Reading this field first triggers the
                 * construction of the Self fields below.
                 */
                public final static PbSMsg msg = PbSMsg.Impl.impl;

                public static interface PbSBld extends PbSCore.Bld<PbSMsg, //
                        ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, //
                        ConsumptionProtobuf.lov.LovProperties.Self.Builder> {

                    final static class Impl extends //
                        PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // This binds the builder to the Self message singleton, just as the
                            // LovProperties builder is bound to its own.
                            msg.super();
                        }

                        @Override
                        final public PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                public static interface PbSMsg extends PbSCore.Msg<PbSMsg, //
                        ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, //
                        ConsumptionProtobuf.lov.LovProperties.Self.Builder> {

                    public static interface PbSFields {
                        /**
                         * id is number 1 and fields is number 2, matching the singleField calls
                         * below.
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Fields> fields();
                    }

                    abstract public PbSFields fields();

                    public final static class Impl extends
                            PbSCore.Msg.Abstract<PbSMsg, //
                            ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, //
                            ConsumptionProtobuf.lov.LovProperties.Self.Builder> implements PbSMsg {

                        /**
                         * The constructor is private, so impl stays the only Self wrapper.
                         */
                        private Impl(
                        ) {
                            super(World.world, ConsumptionProtobuf.lov.LovProperties.Self.class,
                                    ConsumptionProtobuf.lov.LovProperties.Self.Builder.class,
                                    ConsumptionProtobuf.lov.LovProperties.Self.getDescriptor()
                            );
                        }

                        final static Impl impl = new Impl();

                        @Override
                        final public Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        final public PbSBld.Impl bld() {
                            // The cast depends on makeBld above returning PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.lov.LovProperties.Self.Builder
                            newBuilder() {
                            // This returns a new builder on every call.
                            return ConsumptionProtobuf.lov.LovProperties.Self.newBuilder();
                        }

                        @Override
                        final public PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder>.Field<Integer>
                                id() {
                                return id;
                            }
                            // Integer field number 1, read and written through the shared INT
                            // codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder>.Field<Integer>
                                id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Fields>
                                fields() {
                                return fields;
                            }
                            // This reads Fields.msg during Self's construction, which triggers
                            // initialization of Fields if it has not happened yet. The Fields
                            // wrapper refers to no other message type, so no initialization cycle
                            // can leave this value null. If a reference from Fields back to Self
                            // were added, that guarantee would be lost.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Self, PbSBld, ConsumptionProtobuf.lov.LovProperties.Self.Builder>.Field<ConsumptionProtobuf.lov.LovProperties.Fields>
                                fields = singleField(LovProperties.Fields.msg, 2);
                        };

                    }
                }
            }

            /**
             * Wrapper for the nested Fields message. It holds only Boolean and Integer fields,
             * numbered 1 to 11.
             */
            public interface Fields {

                /**
                 * This is the only Fields wrapper instance. Self reads it while building its own
                 * field list.
                 */
                public final static PbSMsg msg = PbSMsg.Impl.impl;

                public static interface PbSBld extends PbSCore.Bld<PbSMsg, //
                        ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, //
                        ConsumptionProtobuf.lov.LovProperties.Fields.Builder> {

                    final static class Impl extends //
                        PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            // Binds the builder to the Fields message singleton.
                            msg.super();
                        }

                        @Override
                        final public PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                public static interface PbSMsg extends PbSCore.Msg<PbSMsg, //
                        ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, //
                        ConsumptionProtobuf.lov.LovProperties.Fields.Builder> {

                    public static interface PbSFields {
                        /**
                         * The order of these accessors matches the field numbers assigned below,
                         * from hierarchical as 1 through levelmappingindex as 11.
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> hierarchical();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> withparameters();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> withkeyvalues();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> delegatedsearchmandatory();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> userdelegatedsearchallowed();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer> columnmappingindex();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer> levelcount();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> usersearchonkeyallowed();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> refreshable();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean> anylevelselectionsupported();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer> levelmappingindex();
                    }

                    abstract public PbSFields fields();

                    public final static class Impl extends
                            PbSCore.Msg.Abstract<PbSMsg, //
                            ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, //
                            ConsumptionProtobuf.lov.LovProperties.Fields.Builder> implements PbSMsg {

                        /**
                         * The constructor is private, so impl stays the only Fields wrapper.
                         */
                        private Impl(
                        ) {
                            super(World.world, ConsumptionProtobuf.lov.LovProperties.Fields.class,
                                    ConsumptionProtobuf.lov.LovProperties.Fields.Builder.class,
                                    ConsumptionProtobuf.lov.LovProperties.Fields.getDescriptor()
                            );
                        }

                        final static Impl impl = new Impl();

                        @Override
                        final public Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        final public PbSBld.Impl bld() {
                            // The cast depends on makeBld above returning PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.lov.LovProperties.Fields.Builder
                            newBuilder() {
                            // This returns a new builder on every call.
                            return ConsumptionProtobuf.lov.LovProperties.Fields.newBuilder();
                        }

                        @Override
                        final public PbSFields fields() {
                            return fields;
                        }

                        /**
                         * Each singleField call below uses a distinct number from 1 to 11 in
                         * declaration order. BOOLEAN codecs back the Boolean fields, and INT
                         * codecs back the three Integer fields (6, 7 and 11).
                         */
                        private final PbSFields fields = new PbSFields() {

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                hierarchical() {
                                return hierarchical;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                hierarchical = singleField(PbSCore.Codec.BOOLEAN, 1);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                withparameters() {
                                return withparameters;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                withparameters = singleField(PbSCore.Codec.BOOLEAN, 2);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                withkeyvalues() {
                                return withkeyvalues;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                withkeyvalues = singleField(PbSCore.Codec.BOOLEAN, 3);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                delegatedsearchmandatory() {
                                return delegatedsearchmandatory;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                delegatedsearchmandatory = singleField(PbSCore.Codec.BOOLEAN, 4);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                userdelegatedsearchallowed() {
                                return userdelegatedsearchallowed;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                userdelegatedsearchallowed = singleField(PbSCore.Codec.BOOLEAN, 5);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer>
                                columnmappingindex() {
                                return columnmappingindex;
                            }
                            // Integer field number 6. It sits between Boolean fields 5 and 8.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer>
                                columnmappingindex = singleField(PbSCore.Codec.INT, 6);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer>
                                levelcount() {
                                return levelcount;
                            }
                            // Integer field number 7.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer>
                                levelcount = singleField(PbSCore.Codec.INT, 7);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                usersearchonkeyallowed() {
                                return usersearchonkeyallowed;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                usersearchonkeyallowed = singleField(PbSCore.Codec.BOOLEAN, 8);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                refreshable() {
                                return refreshable;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                refreshable = singleField(PbSCore.Codec.BOOLEAN, 9);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                anylevelselectionsupported() {
                                return anylevelselectionsupported;
                            }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Boolean>
                                anylevelselectionsupported = singleField(PbSCore.Codec.BOOLEAN, 10);

                            @Override
                            final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer>
                                levelmappingindex() {
                                return levelmappingindex;
                            }
                            // Integer field number 11, the last field, coming after Boolean field
                            // 10.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovProperties.Fields, PbSBld, ConsumptionProtobuf.lov.LovProperties.Fields.Builder>.Field<Integer>
                                levelmappingindex = singleField(PbSCore.Codec.INT, 11);
                        };

                    }
                }
            }
        }
    }
}

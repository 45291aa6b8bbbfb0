package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
    /**
     * One World instance is shared by every message wrapper in this interface and passed to each
     * base constructor.
     */
    static final class World extends PbSCore.World.Abstract {
        /**
         * The private constructor keeps world as the only instance.
         */
        private World() {
        }
        static final World world = new World();
    }
    interface datasource {
        public interface NamedSet {
            /**
             * The shared singleton for NamedSet, so callers never construct Impl themselves.
             */
            final PbSMsg msg = PbSMsg.Impl.impl;
            public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of Msg.Abstract, so the qualified super call
                        // ties this builder to the given message wrapper instance.
                        msg.super();
                    }
                    @Override
                    public final PbSMsg.Impl msg() {
                        return (PbSMsg.Impl)super.msg();
                    }
                    @Override
                    public PbSBld.Impl bld() {
                        // The builder is its own bld(), so chained calls stay on one object.
                        return this;
                    }
                }
            }
            public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder> {
                PbSNested nested();
                PbSFields fields();
                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder> implements PbSMsg {
                    private Impl() {
                        // The class, builder class and descriptor passed here must all name the
                        // same generated message, or the generic types and the runtime schema
                        // disagree.
                        super(World.world, ConsumptionProtobuf.datasource.NamedSet.class, ConsumptionProtobuf.datasource.NamedSet.Builder.class, ConsumptionProtobuf.datasource.NamedSet.getDescriptor());
                    }
                    /**
                     * Created once when the class initialises; the private constructor prevents
                     * further instances.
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
                        // The cast matches makeBld, which always returns a PbSBld.Impl for this
                        // message.
                        return (PbSBld.Impl)super.bld();
                    }
                    @Override
                    protected ConsumptionProtobuf.datasource.NamedSet.Builder newBuilder() {
                        // A fresh generated builder on each call, so builders are not shared
                        // between uses.
                        return ConsumptionProtobuf.datasource.NamedSet.newBuilder();
                    }
                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }
                    /**
                     * Created together with this Impl, so nested() never returns null after
                     * construction.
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
                     * Each accessor returns a field object created once per wrapper instance, so
                     * repeated calls yield the same object.
                     */
                    private final PbSFields fields = new PbSFields() {
                        // The enum codec is built from Rtti's values() and its descriptor, so it
                        // maps between the Java constants and the protobuf enum value descriptors
                        // for field 1.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.NamedSet.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.NamedSet.Rtti.class, ConsumptionProtobuf.datasource.NamedSet.Rtti.values(), ConsumptionProtobuf.datasource.NamedSet.Rtti.getDescriptor());
                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Rtti> rtti() {
                            return rtti;
                        }
                        // Java runs instance initializers in textual order, so rttiCodec must stay
                        // above this line; moved below it, singleField would receive a null codec.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Rtti> rtti = singleField(rttiCodec, 1);
                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Self> self() {
                            return self;
                        }
                        // Field 2 holds the nested Self message and is bound by class, unlike
                        // Self's own fields field, which is bound through the Fields wrapper.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Self> self = singleField(ConsumptionProtobuf.datasource.NamedSet.Self.class, 2);
                    };
                }
                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }
                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Self> self();
                }
            }
            public interface Self {
                /**
                 * The shared singleton for NamedSet.Self.
                 */
                final PbSMsg msg = PbSMsg.Impl.impl;
                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) {
                            // Ties this builder to the Self wrapper instance.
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
                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder> {
                    PbSFields fields();
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder> implements PbSMsg {
                        private Impl() {
                            // Class, builder class and descriptor must all name NamedSet.Self.
                            super(World.world, ConsumptionProtobuf.datasource.NamedSet.Self.class, ConsumptionProtobuf.datasource.NamedSet.Self.Builder.class, ConsumptionProtobuf.datasource.NamedSet.Self.getDescriptor());
                        }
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
                            // The cast matches makeBld, which always returns a PbSBld.Impl.
                            return (PbSBld.Impl)super.bld();
                        }
                        @Override
                        protected ConsumptionProtobuf.datasource.NamedSet.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.NamedSet.Self.newBuilder();
                        }
                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder>.Field<Integer> id() {
                                return id;
                            }
                            // Field 1 is an int carried through the shared INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Fields> fields() {
                                return fields;
                            }
                            // This field is bound through the Fields wrapper instance, not a class
                            // literal, so reading Fields.msg here initialises the Fields interface
                            // first. Fields never refers back to Self, so no cycle can leave this
                            // null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Fields> fields = singleField(Fields.msg, 2);
                        };
                    }
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Self, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Self.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet.Fields> fields();
                    }
                }
            }
            public interface Fields {
                /**
                 * The shared singleton for NamedSet.Fields; Self reads it while building its own
                 * field table.
                 */
                final PbSMsg msg = PbSMsg.Impl.impl;
                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) {
                            // Ties this builder to the Fields wrapper instance.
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
                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder> {
                    PbSFields fields();
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder> implements PbSMsg {
                        private Impl() {
                            // Class, builder class and descriptor must all name NamedSet.Fields.
                            super(World.world, ConsumptionProtobuf.datasource.NamedSet.Fields.class, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder.class, ConsumptionProtobuf.datasource.NamedSet.Fields.getDescriptor());
                        }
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
                            // The cast matches makeBld, which always returns a PbSBld.Impl.
                            return (PbSBld.Impl)super.bld();
                        }
                        @Override
                        protected ConsumptionProtobuf.datasource.NamedSet.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.NamedSet.Fields.newBuilder();
                        }
                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem() {
                                return fields_BusinessLayerItem;
                            }
                            // The field type is BusinessLayerItem.Fields from another message,
                            // bound by class; numbers 1 and 2 here must match the NamedSet.Fields
                            // descriptor passed in the constructor.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem = singleField(ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.class, 1);
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder>.Field<Integer> hierarchy() {
                                return hierarchy;
                            }
                            // Field 2 is an int carried through the shared INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder>.Field<Integer> hierarchy = singleField(PbSCore.Codec.INT, 2);
                        };
                    }
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.NamedSet.Fields, PbSBld, ConsumptionProtobuf.datasource.NamedSet.Fields.Builder>.Field<Integer> hierarchy();
                    }
                }
            }
        }
    }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Typed wrappers over the protobuf datasource.QueryCapability messages. Each message type has one
 * shared PbSMsg.Impl and a builder type, and all of them belong to the one World below.
 */
public interface ConsumptionPbSCore {

    final class World extends PbSCore.World.Abstract {
        /**
         * Private, so the static instance below is the only World these messages are ever built
         * with.
         */
        private World()  {
        }
        static final World world = new World();
    }

    interface datasource {

        /**
         * The Fields and Self messages nested here are wrapped the same way as QueryCapability
         * itself, each with its own singleton in msg.
         */
        interface QueryCapability {
            PbSMsg msg = PbSMsg.Impl.impl;

            interface Fields {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg)  {
                            // the builder is an inner instance bound to its message
                            msg.super();
                        }
                        /**
                         * The narrowing cast holds because the constructor above accepts only a
                         * PbSMsg.Impl.
                         */
                        @Override public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }
                        @Override public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder> implements PbSMsg {
                        /**
                         * Private, so the static impl is the only instance and msg always points
                         * to it.
                         */
                        private Impl()  {
                            // The Java class, the builder class and the descriptor given here must
                            // all describe the same message type.
                            super(World.world, ConsumptionProtobuf.datasource.QueryCapability.Fields.class, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder.class, ConsumptionProtobuf.datasource.QueryCapability.Fields.getDescriptor());
                        }
                        /**
                         * Each call returns a new, empty protobuf builder.
                         */
                        @Override protected ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.QueryCapability.Fields.newBuilder();
                        }
                        @Override public final PbSFields fields() {
                            return fields;
                        }
                        /**
                         * Instance field, so it is built while the constructor runs, after the
                         * base class has the descriptor. Each number passed to singleField is that
                         * field's protobuf tag and must match the tag in the descriptor; 1 and 2
                         * here.
                         */
                        private final PbSFields fields = new PbSFields() {
                            @Override public final Field<Boolean> queryeditable() {
                                return queryeditable;
                            }
                            private final Field<Boolean> queryeditable = singleField(PbSCore.Codec.BOOLEAN, 1);
                            @Override public final Field<ConsumptionProtobuf.datasource.GeneralCapability> generalcapability() {
                                return generalcapability;
                            }
                            // This reads GeneralCapability.msg, so that wrapper's singleton is
                            // initialized before this field is built.
                            private final Field<ConsumptionProtobuf.datasource.GeneralCapability> generalcapability = singleField(GeneralCapability.msg, 2);
                        };
                        /**
                         * Static final, so the message and its fields table are built once, on
                         * first use of this class.
                         */
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        @Override public final PbSMsg.Impl msg() {
                            return this;
                        }
                        /**
                         * Only ever creates PbSBld.Impl, which is what the cast in bld() below
                         * expects.
                         */
                        @Override protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }
                        @Override public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }
                    }
                    PbSFields fields();

                    interface PbSFields {
                        /**
                         * Field is an inner class of PbSCore.Msg.Abstract, so its full generic
                         * owner has to be spelled out outside the implementing class.
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder>.Field<Boolean> queryeditable();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Fields.Builder>.Field<ConsumptionProtobuf.datasource.GeneralCapability> generalcapability();
                    }
                }
            }

            interface Self {
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Self, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg)  {
                            // the builder is an inner instance bound to its message
                            msg.super();
                        }
                        @Override public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }
                        @Override public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Self, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Self, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder> implements PbSMsg {
                        private Impl()  {
                            super(World.world, ConsumptionProtobuf.datasource.QueryCapability.Self.class, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder.class, ConsumptionProtobuf.datasource.QueryCapability.Self.getDescriptor());
                        }
                        @Override protected ConsumptionProtobuf.datasource.QueryCapability.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.QueryCapability.Self.newBuilder();
                        }
                        @Override public final PbSFields fields() {
                            return fields;
                        }
                        private final PbSFields fields = new PbSFields() {
                            @Override public final Field<Integer> id() {
                                return id;
                            }
                            // Tag 1 holds an int. Tag 2 holds the nested Fields message.
                            private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
                            @Override public final Field<ConsumptionProtobuf.datasource.QueryCapability.Fields> fields() {
                                return fields;
                            }
                            // Reading Fields.msg initializes the Fields wrapper before this one. A
                            // chain of such reads that led back to Self would find its impl still
                            // null.
                            private final Field<ConsumptionProtobuf.datasource.QueryCapability.Fields> fields = singleField(Fields.msg, 2);
                        };
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        @Override public final PbSMsg.Impl msg() {
                            return this;
                        }
                        @Override protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }
                        @Override public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }
                    }
                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Self, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder>.Field<Integer> id();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability.Self, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Self.Builder>.Field<ConsumptionProtobuf.datasource.QueryCapability.Fields> fields();
                    }
                }
            }

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    Impl(PbSMsg.Impl msg)  {
                        // the builder is an inner instance bound to its message
                        msg.super();
                    }
                    @Override public final PbSMsg.Impl msg() {
                        return (PbSMsg.Impl)super.msg();
                    }
                    @Override public PbSBld.Impl bld() {
                        return this;
                    }
                }
            }

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder> {
                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder> implements PbSMsg {
                    private Impl()  {
                        super(World.world, ConsumptionProtobuf.datasource.QueryCapability.class, ConsumptionProtobuf.datasource.QueryCapability.Builder.class, ConsumptionProtobuf.datasource.QueryCapability.getDescriptor());
                    }
                    @Override protected ConsumptionProtobuf.datasource.QueryCapability.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.QueryCapability.newBuilder();
                    }
                    /**
                     * Gives access to the nested message singletons through the parent, without
                     * naming the nested interfaces.
                     */
                    @Override public final PbSNested nested() {
                        return nested;
                    }
                    private final PbSNested nested = new PbSNested() {
                        @Override public final Self.PbSMsg self() {
                            return Self.msg;
                        }
                        @Override public final Fields.PbSMsg fields() {
                            return Fields.msg;
                        }
                    };
                    @Override public final PbSFields fields() {
                        return fields;
                    }
                    private final PbSFields fields = new PbSFields() {
                        @Override public final Field<ConsumptionProtobuf.datasource.QueryCapability.Rtti> rtti() {
                            return rtti;
                        }
                        // Built from the Java enum constants together with the protobuf enum
                        // descriptor, so Rtti values can be converted in both directions. Declared
                        // before rtti because field initializers run in source order and rtti
                        // needs this codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.QueryCapability.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.QueryCapability.Rtti.class, ConsumptionProtobuf.datasource.QueryCapability.Rtti.values(), ConsumptionProtobuf.datasource.QueryCapability.Rtti.getDescriptor());
                        private final Field<ConsumptionProtobuf.datasource.QueryCapability.Rtti> rtti = singleField(rttiCodec, 1);
                        @Override public final Field<ConsumptionProtobuf.datasource.QueryCapability.Self> self() {
                            return self;
                        }
                        // Takes the generated protobuf class for Self, whereas the Self field at
                        // tag 2 in Fields-style wrappers takes a wrapper's msg singleton.
                        private final Field<ConsumptionProtobuf.datasource.QueryCapability.Self> self = singleField(ConsumptionProtobuf.datasource.QueryCapability.Self.class, 2);
                    };
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
                    @Override public final PbSMsg.Impl msg() {
                        return this;
                    }
                    @Override protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }
                    @Override public final PbSBld.Impl bld() {
                        return (PbSBld.Impl)super.bld();
                    }
                }
                /**
                 * Accessors for the nested message wrappers.
                 */
                PbSNested nested();
                /**
                 * Accessors for the message's own tagged fields.
                 */
                PbSFields fields();

                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder>.Field<ConsumptionProtobuf.datasource.QueryCapability.Rtti> rtti();
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.QueryCapability, PbSBld, ConsumptionProtobuf.datasource.QueryCapability.Builder>.Field<ConsumptionProtobuf.datasource.QueryCapability.Self> self();
                }

                interface PbSNested {
                    Self.PbSMsg self();
                    Fields.PbSMsg fields();
                }
            }
        }
    }
}

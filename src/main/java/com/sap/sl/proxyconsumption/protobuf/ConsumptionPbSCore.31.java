package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Holds one typed description per lov message. Each one pairs a private Impl singleton with a
 * builder type and a msg constant that names the singleton.
 */
public interface ConsumptionPbSCore {

    /**
     * Holds the descriptions for the lov.SearchSettings message and the two messages nested in it.
     */
    interface lov {
        interface SearchSettings {
            /**
             * PbSMsg is the description of lov.SearchSettings. fields() gives its field accessors,
             * and nested() gives the descriptions of its nested messages.
             */
            public interface PbSMsg extends PbSCore.Msg<PbSMsg,
                    ConsumptionProtobuf.lov.SearchSettings, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Builder> {

                PbSNested nested();

                PbSFields fields();

                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                            ConsumptionProtobuf.lov.SearchSettings.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                            ConsumptionProtobuf.lov.SearchSettings.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Self> self();
                }

                /**
                 * This is separate from PbSFields. PbSFields binds the fields of this message,
                 * while PbSNested only hands back the descriptions of the nested Self and Fields
                 * message types.
                 */
                interface PbSNested {
                    SearchSettings.Self.PbSMsg self();

                    SearchSettings.Fields.PbSMsg fields();
                }

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                        ConsumptionProtobuf.lov.SearchSettings.Builder> implements PbSMsg {

                    /**
                     * There is one instance per message type, created when Impl is initialized.
                     * The constructor reads World.world, so World is initialized before this
                     * instance exists.
                     */
                    static final Impl impl = new Impl();

                    private Impl() {
                        super(World.world, ConsumptionProtobuf.lov.SearchSettings.class, ConsumptionProtobuf.lov.SearchSettings.Builder.class,ConsumptionProtobuf.lov.SearchSettings.getDescriptor());
                    }

                    @Override
                    public final Impl msg() {
                        return this;
                    }

                    @Override
                    public final PbSMsg.PbSNested nested() {
                        return nested;
                    }

                    @Override
                    public final PbSFields fields() {
                        return fields;
                    }

                    /**
                     * Instance initializers run in textual order inside the Impl constructor,
                     * after super(...) returns. So every accessor is bound before impl is assigned
                     * and published.
                     */
                    private final PbSFields fields = new PbSFields() {

                        // This must stay above rtti. If rtti were moved above it, rtti would be
                        // initialized first and singleField would receive a null codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.lov.SearchSettings.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                            PbSCore.Codec.Make.enumCodec(
                                    ConsumptionProtobuf.lov.SearchSettings.Rtti.class,
                                    ConsumptionProtobuf.lov.SearchSettings.Rtti.values(),
                                    ConsumptionProtobuf.lov.SearchSettings.Rtti.getDescriptor()
                            );

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                                ConsumptionProtobuf.lov.SearchSettings.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Rtti> rtti() {
                            return rtti;
                        }

                        // The number passed to singleField selects the field: 1 for rtti and 2 for
                        // self. Nothing in this file checks these numbers against the descriptor,
                        // so they must change together with the generated SearchSettings message.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                                ConsumptionProtobuf.lov.SearchSettings.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Rtti> rtti = Impl.this.singleField(
                                    rttiCodec, 1
                        );

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                                ConsumptionProtobuf.lov.SearchSettings.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Self> self() {
                            return self;
                        }

                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                                ConsumptionProtobuf.lov.SearchSettings.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Self> self =   Impl.this.singleField(
                                    ConsumptionProtobuf.lov.SearchSettings.Self.class, 2
                        );
                    };

                    /**
                     * Self.msg and Fields.msg are read on each call rather than stored. Building
                     * this Impl therefore forces neither nested interface to initialize.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
                        @Override
                        public final SearchSettings.Self.PbSMsg self() {
                            return Self.msg;
                        }

                        @Override
                        public final SearchSettings.Fields.PbSMsg fields() {
                            return Fields.msg;
                        }
                    };

                    /**
                     * This always returns a PbSBld.Impl, and the cast in bld() below relies on
                     * that.
                     */
                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast holds only while makeBld creates PbSBld.Impl. A makeBld
                        // returning another builder type would throw ClassCastException here.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.lov.SearchSettings.Builder newBuilder() {
                        return ConsumptionProtobuf.lov.SearchSettings.newBuilder();
                    }
                }
            }

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SearchSettings, PbSBld,
                    ConsumptionProtobuf.lov.SearchSettings.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements SearchSettings.PbSBld {
                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of PbSCore.Msg.Abstract, so it has to be
                        // constructed with an enclosing message instance. This call binds the
                        // builder to msg.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The only constructor accepts a PbSMsg.Impl as the enclosing message, and
                        // the cast assumes super.msg() returns that same instance.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public Impl bld() {
                        return this;
                    }
                }
            }

            interface Self {
                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder> {

                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder>.Field<Integer> id();

                        /**
                         * This fields() is the accessor for field 2 of Self, whose value is a
                         * Fields message. It is not the PbSFields set that the outer fields()
                         * returns.
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Fields> fields();
                    }

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld,
                            ConsumptionProtobuf.lov.SearchSettings.Self.Builder> implements PbSMsg {

                        static final Impl impl = new Impl();

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.lov.SearchSettings.Self.class, ConsumptionProtobuf.lov.SearchSettings.Self.Builder.class,ConsumptionProtobuf.lov.SearchSettings.Self.getDescriptor());
                        }

                        @Override
                        public final Impl msg() {
                            return this;
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // The field number is 1, with the INT codec, so values travel as
                            // Integer.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder>.Field<Integer> id = Impl.this.singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Fields> fields() {
                                return fields;
                            }

                            // Reading SearchSettings.Fields.msg here initializes the Fields
                            // interface while Self.Impl is still under construction. Fields never
                            // refers to Self, so the value is non-null. If Fields read Self.msg
                            // eagerly, the two would form an initialization cycle in which one
                            // side sees null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings.Fields> fields = Impl.this.singleField(SearchSettings.Fields.msg, 2);
                        };

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.lov.SearchSettings.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.lov.SearchSettings.Self.newBuilder();
                        }
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Self, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }
                }

                /**
                 * Interface fields are implicitly public static final. Reading msg initializes
                 * Impl and creates its single instance.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;
            }

            interface Fields {
                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder> {

                    PbSFields fields();

                    interface PbSFields {
                        /**
                         * These are six accessors: one String field and five Boolean flags.
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<String> searchpattern();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> delegatedsearch();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> searchinkey();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> matchcase();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> casesensitive();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> searchonkey();
                    }

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld,
                            ConsumptionProtobuf.lov.SearchSettings.Fields.Builder> implements PbSMsg {

                        static final Impl impl = new Impl();

                        private Impl() {
                            super(World.world, ConsumptionProtobuf.lov.SearchSettings.Fields.class, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder.class,ConsumptionProtobuf.lov.SearchSettings.Fields.getDescriptor());
                        }

                        @Override
                        public final Impl msg() {
                            return this;
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<String> searchpattern() {
                                return searchpattern;
                            }

                            // The numbers run from 1 to 6 in declaration order. When flags are
                            // added or reordered, each number must stay aligned with the generated
                            // Fields message.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<String> searchpattern = Impl.this.singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> delegatedsearch() {
                                return delegatedsearch;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> delegatedsearch = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> searchinkey() {
                                return searchinkey;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> searchinkey = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> matchcase() {
                                return matchcase;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> matchcase = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> casesensitive() {
                                return casesensitive;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> casesensitive = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 5);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> searchonkey() {
                                return searchonkey;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder>.Field<Boolean> searchonkey = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 6);
                        };

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.lov.SearchSettings.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.lov.SearchSettings.Fields.newBuilder();
                        }
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.lov.SearchSettings.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld() {
                            return this;
                        }
                    }
                }

                PbSMsg msg = PbSMsg.Impl.impl;
            }

            /**
             * This is the entry point for SearchSettings. Reading it builds the top-level Impl,
             * while the nested descriptions load only when they are first reached.
             */
            PbSMsg msg = PbSMsg.Impl.impl;
        }
    }

    /**
     * Every message Impl in this file passes this world to its base constructor. The private
     * constructor keeps world the only instance.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {}

        static final World world = new World();

    }
}

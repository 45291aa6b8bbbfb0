package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

// Serialization wrappers for the CubeConnection message and its nested Self and Fields messages.
public interface ConsumptionPbSCore {

    /**
     * There is one shared World instance. Every message wrapper in this file passes it to its base
     * constructor, so all three belong to the same World.
     */
    final class World extends PbSCore.World.Abstract {

        private World() {}

        /**
         * This is the only instance, because the constructor is private.
         */
        static final World world = new World();

    }

    interface rpc {

        interface CubeConnection {

            /**
             * The interface constant is read from Impl.impl, so touching CubeConnection.msg
             * initializes Impl and builds its field table.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg
                    extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder> {

                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Self> self();
                }

                interface PbSNested {
                    rpc.CubeConnection.Self.PbSMsg self();

                    rpc.CubeConnection.Fields.PbSMsg fields();
                }

                PbSNested nested();
                PbSFields fields();

                final class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder>
                        implements PbSMsg
                {
                    private Impl() {
                        super(World.world,
                                ConsumptionProtobuf.rpc.CubeConnection.class,
                                ConsumptionProtobuf.rpc.CubeConnection.Builder.class,
                                ConsumptionProtobuf.rpc.CubeConnection.getDescriptor());
                    }

                    /**
                     * Each message type has one wrapper instance, created when the class is
                     * initialized. The fields and nested holders are built during this constructor
                     * call.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final Impl msg() { return this; }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    /**
                     * makeBld in this class only produces PbSBld.Impl, which is what this
                     * narrowing cast expects from the inherited bld().
                     */
                    @Override
                    public final PbSBld.Impl bld() {
                        return (PbSBld.Impl)super.bld();
                    }

                    /**
                     * Returns a fresh generated builder on every call, so no builder state is
                     * shared between uses.
                     */
                    @Override
                    protected ConsumptionProtobuf.rpc.CubeConnection.Builder newBuilder() {
                        return ConsumptionProtobuf.rpc.CubeConnection.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() { return nested; }
                    /**
                     * These getters hand out the nested wrappers only when called. Building
                     * CubeConnection therefore does not force Self or Fields to initialize.
                     */
                    private final PbSNested nested = new PbSNested() {

                        @Override
                        public final rpc.CubeConnection.Self.PbSMsg self() { return Self.msg; }

                        @Override
                        public final rpc.CubeConnection.Fields.PbSMsg fields() { return Fields.msg; }

                    };

                    @Override
                    public final PbSFields fields() { return fields; }
                    private final PbSFields fields = new PbSFields() {

                        // This codec must stay declared above the rtti field. Instance
                        // initializers run in textual order, so moving it below would pass null
                        // into singleField.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.CubeConnection.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.CubeConnection.Rtti.class,
                                        ConsumptionProtobuf.rpc.CubeConnection.Rtti.values(),
                                        ConsumptionProtobuf.rpc.CubeConnection.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Rtti> rtti() { return rtti; }
                        // Keep the second argument of singleField in step with the message's field
                        // number in the descriptor passed to the constructor. Here rtti is 1 and
                        // self is 2.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Rtti> rtti =
                                singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Self> self() { return self; }
                        // Here the nested Self message is described by its generated class.
                        // Self.fields, by contrast, is described by the Fields wrapper.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Self> self =
                                singleField(ConsumptionProtobuf.rpc.CubeConnection.Self.class, 2);

                    };
                }
            }

            interface PbSBld
                    extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Builder> {

                final class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld
                {

                    Impl(PbSMsg.Impl msg) {
                        // This is a qualified superclass constructor call. NestedBld is an inner
                        // class of Msg.Abstract, so the new builder is bound to the given message
                        // singleton as its enclosing instance.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                    @Override
                    public PbSBld.Impl bld() { return this; }

                }

            }

            interface Fields {

                /**
                 * Same pattern as CubeConnection.msg: reading this constant initializes
                 * Fields.PbSMsg.Impl.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields,
                        PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder> {

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> connectionstring();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> networklayer();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> database();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> parameterstring();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> connectionuri();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<Boolean> connectionavailable();
                    }

                    PbSFields fields();

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg,
                                ConsumptionProtobuf.rpc.CubeConnection.Fields,
                                PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>
                            implements PbSMsg
                    {

                        private Impl() {
                            super(World.world,
                                    ConsumptionProtobuf.rpc.CubeConnection.Fields.class,
                                    ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder.class,
                                    ConsumptionProtobuf.rpc.CubeConnection.Fields.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        /**
                         * Same narrowing as in CubeConnection: makeBld here only creates
                         * PbSBld.Impl.
                         */
                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.CubeConnection.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() { return fields; }
                        /**
                         * The field numbers run from 1 to 6 in declaration order. Five are strings
                         * and connectionavailable, number 6, is a boolean.
                         */
                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> connectionstring() { return connectionstring; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> connectionstring =
                                    singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> networklayer() { return networklayer; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> networklayer =
                                    singleField(PbSCore.Codec.STRING, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> database() { return database; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> database =
                                    singleField(PbSCore.Codec.STRING, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> parameterstring() { return parameterstring; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> parameterstring =
                                    singleField(PbSCore.Codec.STRING, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> connectionuri() { return connectionuri; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<String> connectionuri =
                                    singleField(PbSCore.Codec.STRING, 5);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<Boolean> connectionavailable() { return connectionavailable; }
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder>.Field<Boolean> connectionavailable =
                                    singleField(PbSCore.Codec.BOOLEAN, 6);

                        };
                    }
                }

                interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Fields, PbSBld,
                        ConsumptionProtobuf.rpc.CubeConnection.Fields.Builder> {

                    final class Impl
                            extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld
                    {

                        Impl(PbSMsg.Impl msg) {
                            // Binds the builder to the Fields message singleton as its enclosing
                            // instance, in the same way as the CubeConnection builder.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }

                    }

                }
            }

            interface Self {

                /**
                 * Same pattern as CubeConnection.msg: reading this constant initializes
                 * Self.PbSMsg.Impl.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self,
                            PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder> {

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Fields> fields();
                    }

                    PbSFields fields();

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg,
                                ConsumptionProtobuf.rpc.CubeConnection.Self,
                                PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder>
                            implements PbSMsg
                    {

                        private Impl() {
                            super(World.world,
                                    ConsumptionProtobuf.rpc.CubeConnection.Self.class,
                                    ConsumptionProtobuf.rpc.CubeConnection.Self.Builder.class,
                                    ConsumptionProtobuf.rpc.CubeConnection.Self.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        /**
                         * Same narrowing as in CubeConnection: makeBld here only creates
                         * PbSBld.Impl.
                         */
                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl)super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.rpc.CubeConnection.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.rpc.CubeConnection.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() { return fields; }

                        /**
                         * Built during Impl construction. Its field 2 reads Fields.msg, which must
                         * already be initialized at that point.
                         */
                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder>.Field<Integer> id() { return id; }
                            // id is field 1 and is encoded with the INT codec. The nested Fields
                            // message is field 2.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder>.Field<Integer> id =
                                    singleField(PbSCore.Codec.INT, 1);

                            // Inside this anonymous class, the name fields resolves to its own
                            // Field member declared below, not to the enclosing PbSFields holder
                            // of the same name. Renaming either one changes which object is
                            // returned.
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Fields> fields() { return fields; }
                            // Fields.msg is read while Self.Impl.impl is being built, so
                            // initializing Self first initializes Fields. A back reference from
                            // Fields to Self would form an initialization cycle in which one of
                            // the msg constants could be seen as null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self, PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection.Fields> fields =
                                    singleField(Fields.msg, 2);

                        };

                    }

                }

                interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeConnection.Self,
                            PbSBld, ConsumptionProtobuf.rpc.CubeConnection.Self.Builder> {

                    final class Impl
                            extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld
                    {

                        Impl(PbSMsg.Impl msg) {
                            // Binds the builder to the Self message singleton as its enclosing
                            // instance.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }

                    }

                }

            }

        }

    }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Each message type below follows one pattern: a PbSMsg interface, a singleton Impl bound to the
 * generated protobuf class, its descriptor and the shared World, and a PbSBld whose builder is
 * tied to that singleton.
 */
public interface ConsumptionPbSCore {

    /**
     * The one World that every message Impl in this interface passes to its super constructor, so
     * all of them register against the same instance.
     */
    final class World extends PbSCore.World.Abstract
    {
        /**
         * Private so that the static world field below stays the only instance.
         */
        private World() { super(); }

        static final World world = new World();
    }

    interface datasource {
        interface Level {
            /**
             * Wrapper for ConsumptionProtobuf.datasource.Level, with typed access to its nested
             * message types and its fields.
             */
            interface PbSMsg
                    extends
                    PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Level, PbSBld, ConsumptionProtobuf.datasource.Level.Builder> {

                /**
                 * Gives the Self and Fields wrappers. They are read when called, not when Level is
                 * built, so loading Level does not force Self or Fields to initialize.
                 */
                PbSNested nested();

                PbSFields fields();

                interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                interface PbSFields {
                    PbSCore.Msg.Abstract<ConsumptionPbSCore.datasource.Level.PbSMsg, ConsumptionProtobuf.datasource.Level, ConsumptionPbSCore.datasource.Level.PbSBld, ConsumptionProtobuf.datasource.Level.Builder>.Field<ConsumptionProtobuf.datasource.Level.Rtti> rtti();

                    PbSCore.Msg.Abstract<ConsumptionPbSCore.datasource.Level.PbSMsg, ConsumptionProtobuf.datasource.Level, ConsumptionPbSCore.datasource.Level.PbSBld, ConsumptionProtobuf.datasource.Level.Builder>.Field<ConsumptionProtobuf.datasource.Level.Self> self();
                }

                final class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level, PbSBld, ConsumptionProtobuf.datasource.Level.Builder>
                        implements PbSMsg {

                    /**
                     * The descriptor passed here is the one the field numbers below refer to. The
                     * nested and fields members are assigned only after this super call returns,
                     * so the super constructor cannot see them.
                     */
                    private Impl() { super(World.world, ConsumptionProtobuf.datasource.Level.class, ConsumptionProtobuf.datasource.Level.Builder.class, ConsumptionProtobuf.datasource.Level.getDescriptor()); }

                    /**
                     * The only instance, since the constructor is private. It is exposed as
                     * Level.msg.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public  final Impl msg() { return this; }

                    /**
                     * Always makes a PbSBld.Impl. The casts in bld() and in the builder's msg()
                     * depend on this.
                     */
                    @Override
                    protected  final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                    /**
                     * Narrowing cast that relies on super.bld() handing back the builder made by
                     * makeBld.
                     */
                    @Override
                   public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                    @Override
                    protected ConsumptionProtobuf.datasource.Level.Builder newBuilder() { return ConsumptionProtobuf.datasource.Level.newBuilder(); }

                    @Override
                    public final PbSNested nested() { return nested; }

                    private final PbSNested nested = new PbSNested() {
                        @Override
                        public final Self.PbSMsg self() { return Self.msg; }

                        @Override
                        public final Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    @Override
                    public final PbSFields fields() { return fields; }

                    private final PbSFields fields = new PbSFields() {
                        // Maps Rtti constants to and from their protobuf EnumValueDescriptor
                        // values. It must stay declared above rtti: field initializers run in
                        // source order, so if it moved below, rtti would be built with a null
                        // codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Level.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.Level.Rtti.class, ConsumptionProtobuf.datasource.Level.Rtti.values(), ConsumptionProtobuf.datasource.Level.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<ConsumptionPbSCore.datasource.Level.PbSMsg, ConsumptionProtobuf.datasource.Level, PbSBld, ConsumptionProtobuf.datasource.Level.Builder>.Field<ConsumptionProtobuf.datasource.Level.Rtti> rtti() {
                            return rtti;
                        }

                        // Field number 1 of Level, encoded through the enum codec above.
                        private final PbSCore.Msg.Abstract<ConsumptionPbSCore.datasource.Level.PbSMsg, ConsumptionProtobuf.datasource.Level, ConsumptionPbSCore.datasource.Level.PbSBld, ConsumptionProtobuf.datasource.Level.Builder>.Field<ConsumptionProtobuf.datasource.Level.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<ConsumptionPbSCore.datasource.Level.PbSMsg, ConsumptionProtobuf.datasource.Level, ConsumptionPbSCore.datasource.Level.PbSBld, ConsumptionProtobuf.datasource.Level.Builder>.Field<ConsumptionProtobuf.datasource.Level.Self> self() {
                            return self;
                        }

                        // Field number 2. It is bound by message class rather than through
                        // Self.msg, so building Level does not initialize Self.
                        private final PbSCore.Msg.Abstract<ConsumptionPbSCore.datasource.Level.PbSMsg, ConsumptionProtobuf.datasource.Level, ConsumptionPbSCore.datasource.Level.PbSBld, ConsumptionProtobuf.datasource.Level.Builder>.Field<ConsumptionProtobuf.datasource.Level.Self> self = singleField(ConsumptionProtobuf.datasource.Level.Self.class, 2);
                    };
                }
            }

            /**
             * Interface fields are implicitly static final. Reading this triggers creation of the
             * Impl singleton.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSBld
                    extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Level, PbSBld, ConsumptionProtobuf.datasource.Level.Builder> {

                final class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {

                    /**
                     * NestedBld is an inner class of PbSCore.Msg.Abstract, so msg.super() makes
                     * the given message singleton its enclosing instance. Every builder is
                     * therefore tied to exactly one message wrapper.
                     */
                    Impl(PbSMsg.Impl  msg) { msg.super(); }

                    /**
                     * The cast always holds, because the constructor accepts only a PbSMsg.Impl as
                     * the enclosing instance.
                     */
                    @Override
                   public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                    @Override
                    public PbSBld.Impl bld() { return this; }
                }
            }

            /**
             * Wrapper for Level.Self, which carries an int id and a nested Level.Fields message.
             */
            interface Self {
                interface PbSMsg
                        extends
                        PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder> {
                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder>.Field<ConsumptionProtobuf.datasource.Level.Fields> fields();
                    }

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder>
                            implements PbSMsg {

                        private Impl() { super(World.world, ConsumptionProtobuf.datasource.Level.Self.class, ConsumptionProtobuf.datasource.Level.Self.Builder.class, ConsumptionProtobuf.datasource.Level.Self.getDescriptor()); }

                        static final Impl impl = new Impl();

                        @Override
                        public  final Impl msg() { return this; }

                        @Override
                        protected  final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                       public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.datasource.Level.Self.Builder newBuilder() { return ConsumptionProtobuf.datasource.Level.Self.newBuilder(); }

                        @Override
                        public final PbSFields fields() { return fields; }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder>.Field<Integer> id() { return id; }

                            // Field number 1, read and written as Integer through the INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder>.Field<Integer> id =
                                    singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder>.Field<ConsumptionProtobuf.datasource.Level.Fields> fields() {
                                return fields;
                            }

                            // Unlike Level's fields, this one binds to Fields.msg while the Self
                            // singleton is being built. Initializing Self therefore initializes
                            // Fields first. If Fields ever read Self.msg during its own setup,
                            // that cycle would see a null msg.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder>.Field<ConsumptionProtobuf.datasource.Level.Fields> fields =
                                    Impl.this.singleField(Fields.msg, 2);
                        };
                    }
                }

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Level.Self, PbSBld, ConsumptionProtobuf.datasource.Level.Self.Builder> {

                    final class Impl
                            extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {

                        /**
                         * Same enclosing-instance binding as the Level builder.
                         */
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                       @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }
                    }

                }
            }

            /**
             * Wrapper for Level.Fields. Its field numbers run from 1 to 6, in declaration order.
             */
            interface Fields {
                interface PbSMsg
                        extends
                        PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder> {

                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Boolean> alllevel();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> ordinal();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> hierarchy();
                        /**
                         * The only repeated field. Its elements are Attribute messages.
                         */
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> dimension();

                    }

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>
                            implements PbSMsg {

                        private Impl() { super(World.world, ConsumptionProtobuf.datasource.Level.Fields.class, ConsumptionProtobuf.datasource.Level.Fields.Builder.class, ConsumptionProtobuf.datasource.Level.Fields.getDescriptor()); }

                        static final Impl impl = new Impl();

                        @Override
                        public  final Impl msg() { return this; }

                        @Override
                        protected  final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                       public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.datasource.Level.Fields.Builder newBuilder() { return ConsumptionProtobuf.datasource.Level.Fields.newBuilder(); }

                        @Override
                        public final PbSFields fields() { return fields; }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject() { return fields_BusinessObject; }

                            // Field number 1. It holds the nested BusinessObject.Fields message
                            // and is bound by class, so no other singleton is touched.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject =
                                    singleField(ConsumptionProtobuf.datasource.BusinessObject.Fields.class, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Boolean> alllevel() { return alllevel; }

                            // Field number 2, a boolean through the BOOLEAN codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Boolean> alllevel =
                                    singleField(PbSCore.Codec.BOOLEAN, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> ordinal() { return ordinal; }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> ordinal =
                                    singleField(PbSCore.Codec.INT, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> hierarchy() { return hierarchy; }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> hierarchy =
                                    singleField(PbSCore.Codec.INT, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes() { return attributes; }

                            // Field number 5. This reads Attribute.msg while the Fields singleton
                            // is being constructed, so Attribute is initialized before Fields
                            // finishes.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes =
                                    repeatedField(Attribute.msg, 5);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> dimension() { return dimension; }

                            // Field number 6. It shares the INT codec with ordinal (field 3) and
                            // hierarchy (field 4). The codec alone does not tell the three fields
                            // apart; only the number does.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder>.Field<java.lang.Integer> dimension =
                                    singleField(PbSCore.Codec.INT, 6);
                        };

                    }    }
                /**
                 * Reading this, directly or through Self's initializer, creates the Fields
                 * singleton.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Level.Fields, PbSBld, ConsumptionProtobuf.datasource.Level.Fields.Builder> {

                    final class Impl
                            extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {

                        Impl(PbSMsg.Impl msg) { msg.super(); }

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

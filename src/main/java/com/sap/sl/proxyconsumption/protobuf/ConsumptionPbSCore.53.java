package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore
{
    /**
     * The private constructor leaves this single instance as the only World, and every message
     * Impl in this file passes it to its super constructor.
     */
    public static final class World extends PbSCore.World.Abstract { private World() {} static final World world = new World(); }

interface parameter {
    public interface SapBwKeyDateVariable {

        /**
         * This is the same object as PbSMsg.Impl.impl. Reading it triggers initialization of that
         * class.
         */
        public static final PbSMsg msg = PbSMsg.Impl.impl;

            public interface PbSBld
                extends PbSCore.Bld<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable,
                    PbSBld,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder>
            {
                    public static final class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld
                    {   Impl(@SuppressWarnings("hiding") PbSMsg.Impl msg) { msg.super(); }
                        /**
                         * The cast holds because the only constructor takes a PbSMsg.Impl as the
                         * enclosing message.
                         */
                        public @Override final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
                        /**
                         * A builder is its own bld(), so chained calls stay on the same object.
                         */
                        public @Override PbSBld.Impl bld() { return this; }
                    }
            }

        public interface PbSMsg
            extends PbSCore.Msg<
                PbSMsg,
                ConsumptionProtobuf.parameter.SapBwKeyDateVariable,
                PbSBld,
                ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder>
        {
            public PbSNested nested();
            public PbSFields fields();

            public static final class Impl
                extends PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable,
                    PbSBld,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder>
                implements
                    PbSMsg
            {   private Impl()
                {   super(World.world, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.class,
                                       ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder.class,
                                       ConsumptionProtobuf.parameter.SapBwKeyDateVariable.getDescriptor());
                }
                static final PbSMsg.Impl impl = new PbSMsg.Impl();
                public @Override final Impl msg() { return this; }

                /**
                 * This builder is bound to this singleton. The bld() override below casts
                 * super.bld() to this type, so makeBld must keep returning PbSBld.Impl.
                 */
                @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                public @Override final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
                /**
                 * Each call returns a new, empty protobuf builder for this message type.
                 */
                @Override protected ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder newBuilder() { return ConsumptionProtobuf.parameter.SapBwKeyDateVariable.newBuilder(); }

                public @Override final PbSNested nested()
                {   return nested;
                }
                /**
                 * Self.msg and Fields.msg are read inside the methods, only when they are called.
                 * Building this object therefore forces neither interface to initialize.
                 */
                private final PbSNested nested = new PbSNested()
                {
                    @Override public final Self.PbSMsg self() { return Self.msg; }
                    @Override public final Fields.PbSMsg fields() { return Fields.msg; }
                };

                public @Override final PbSFields fields()
                {   return fields;
                }
                /**
                 * This anonymous object is created during Impl's field initialization, which runs
                 * after the super constructor has finished. By then singleField can rely on the
                 * world, the classes and the descriptor passed to super.
                 */
                private final PbSFields fields = new PbSFields()
                {
                    // This codec is declared above rtti on purpose. Instance initializers run in
                    // textual order, so if rtti were moved above it, rtti would receive a null
                    // codec.
                    private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                        PbSCore.Codec.Make.enumCodec(
                            ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti.class,
                            ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti.values(),
                            ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti.getDescriptor()
                        );
                    public @Override final Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti> rtti() { return rtti; }
                    private final Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti> rtti =
                        PbSMsg.Impl.this.singleField(rttiCodec, 1);
                    public @Override final Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self> self() { return self; }
                    private final Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self> self =
                        PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.class, 2);
                };
            }
            /**
             * These accessors return the singletons of the types nested under this message.
             */
            public interface PbSNested
            {   public Self.PbSMsg self();
                public Fields.PbSMsg fields();
            }
            public interface PbSFields
            {       public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti> rtti();
                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self> self();
            }
        }
    public interface Self {

        /**
         * This is the same object as Self.PbSMsg.Impl.impl, and reading it initializes that class.
         */
        public static final PbSMsg msg = PbSMsg.Impl.impl;

            public interface PbSBld
                extends PbSCore.Bld<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self,
                    PbSBld,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder>
            {
                    public static final class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld
                    {   Impl(@SuppressWarnings("hiding") PbSMsg.Impl msg) { msg.super(); }
                        public @Override final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
                        public @Override PbSBld.Impl bld() { return this; }
                    }
            }

        public interface PbSMsg
            extends PbSCore.Msg<
                PbSMsg,
                ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self,
                PbSBld,
                ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder>
        {
            public PbSFields fields();

            public static final class Impl
                extends PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self,
                    PbSBld,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder>
                implements
                    PbSMsg
            {   private Impl()
                {   super(World.world, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.class,
                                       ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder.class,
                                       ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.getDescriptor());
                }
                static final PbSMsg.Impl impl = new PbSMsg.Impl();
                public @Override final Impl msg() { return this; }

                @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                public @Override final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
                @Override protected ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder newBuilder() { return ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.newBuilder(); }

                public @Override final PbSFields fields()
                {   return fields;
                }
                private final PbSFields fields = new PbSFields()
                {
                    public @Override final Field<Integer> id() { return id; }
                    private final Field<Integer> id =
                        PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);
                    public @Override final Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields> fields() { return fields; }
                    // Reading Fields.msg here forces the Fields interface, and so its Impl, to
                    // initialize while this Impl is still being built. This works because the
                    // references run one way only: Fields never refers back to Self. A reference
                    // from Fields to Self would form a cycle, and one side could then see a null
                    // msg.
                    private final Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields> fields =
                        PbSMsg.Impl.this.singleField(Fields.msg, 2);
                };
            }
            public interface PbSFields
            {       public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder>.Field<Integer> id();
                    public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Self.Builder>.Field<ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields> fields();
            }
        }
    }
    public interface Fields {

        /**
         * This is the same object as Fields.PbSMsg.Impl.impl. Self's field 2 reads it while Self's
         * Impl is being built.
         */
        public static final PbSMsg msg = PbSMsg.Impl.impl;

            public interface PbSBld
                extends PbSCore.Bld<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields,
                    PbSBld,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder>
            {
                    public static final class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld
                    {   Impl(@SuppressWarnings("hiding") PbSMsg.Impl msg) { msg.super(); }
                        public @Override final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
                        public @Override PbSBld.Impl bld() { return this; }
                    }
            }

        public interface PbSMsg
            extends PbSCore.Msg<
                PbSMsg,
                ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields,
                PbSBld,
                ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder>
        {
            public PbSFields fields();

            public static final class Impl
                extends PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields,
                    PbSBld,
                    ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder>
                implements
                    PbSMsg
            {   private Impl()
                {   super(World.world, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.class,
                                       ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder.class,
                                       ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.getDescriptor());
                }
                static final PbSMsg.Impl impl = new PbSMsg.Impl();
                public @Override final Impl msg() { return this; }

                @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                public @Override final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
                @Override protected ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder newBuilder() { return ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.newBuilder(); }

                public @Override final PbSFields fields()
                {   return fields;
                }
                private final PbSFields fields = new PbSFields()
                {
                    public @Override final Field<ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable() { return fields_SapBwVariable; }
                    private final Field<ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable =
                        PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.SapBwVariable.Fields.class, 1);
                };
            }
            public interface PbSFields
            {       public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Fields.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable();
            }
        }
    }
}
}
}

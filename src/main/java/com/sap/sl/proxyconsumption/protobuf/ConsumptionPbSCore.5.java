package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore {

    /**
     * This is the single World shared by every message in this file, exposed through its PbSCore
     * type.
     */
    public static final PbSCore.World world = World.world;

    /**
     * A concrete world for the consumption messages. All of its behaviour comes from
     * PbSCore.World.Abstract.
     */
    final class World
        extends
                PbSCore.World.Abstract {
        /**
         * The private constructor leaves the static world below as the only instance.
         */
        private World()
        {}

        static final World world = new World();
    }

    interface datasource {

        interface BusinessLayer {

            /**
             * The entry point for the BusinessLayer message. It is the same object as
             * PbSMsg.Impl.impl.
             */
            static final PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg
                extends
                        PbSCore.Msg< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld,
                                ConsumptionProtobuf.datasource.BusinessLayer.Builder > {
                PbSNested nested();

                PbSFields fields();

                final class Impl
                    extends
                            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld,
                                    ConsumptionProtobuf.datasource.BusinessLayer.Builder >
                    implements
                            PbSMsg {

                    private Impl()
                    {
                        // The class objects and the descriptor must all describe the same message.
                        // Passing World.world puts every message type in this file in one shared
                        // world.
                        super( World.world, ConsumptionProtobuf.datasource.BusinessLayer.class,
                               ConsumptionProtobuf.datasource.BusinessLayer.Builder.class,
                               ConsumptionProtobuf.datasource.BusinessLayer.getDescriptor() );
                    }

                    /**
                     * Hands back a new, empty protobuf builder on every call.
                     */
                    @Override
                    protected ConsumptionProtobuf.datasource.BusinessLayer.Builder newBuilder()
                    {
                        return ConsumptionProtobuf.datasource.BusinessLayer.newBuilder();
                    }

                    /**
                     * This is the only instance, because the constructor is private. The msg
                     * constants on the enclosing interfaces all point here.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg()
                    {
                        return this;
                    }

                    @Override
                    public final PbSBld.Impl bld()
                    {
                        // The cast holds because makeBld, which is final here, only ever returns a
                        // PbSBld.Impl. Changing makeBld's return type without changing this would
                        // fail at run time.
                        return (PbSBld.Impl) super.bld();
                    }

                    /**
                     * The builder is built around this singleton, which is why bld() can narrow
                     * its result.
                     */
                    @Override
                    protected final PbSBld.Impl makeBld()
                    {
                        return new PbSBld.Impl( this );
                    }

                    @Override
                    public final PbSMsg.PbSNested nested()
                    {
                        return nested;
                    }

                    /**
                     * The nested accessors read Self.msg and Fields.msg only when called, not when
                     * this singleton is built. Constructing BusinessLayer therefore does not force
                     * Self or Fields to initialize first.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
                        @Override
                        public final Self.PbSMsg self()
                        {
                            return Self.msg;
                        }

                        @Override
                        public final Fields.PbSMsg fields()
                        {
                            return Fields.msg;
                        }
                    };

                    @Override
                    public final PbSMsg.PbSFields fields()
                    {
                        return fields;
                    }

                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // This codec has to stay declared above rtti. Instance initializers run in
                        // textual order, so if it moved below, singleField would receive a null
                        // codec.
                        private final PbSCore.Codec.Single< ConsumptionProtobuf.datasource.BusinessLayer.Rtti, Descriptors.EnumValueDescriptor >
                            rttiCodec = PbSCore.Codec.Make.enumCodec( ConsumptionProtobuf.datasource.BusinessLayer.Rtti.class,
                                                   ConsumptionProtobuf.datasource.BusinessLayer.Rtti.values(),
                                                   ConsumptionProtobuf.datasource.BusinessLayer.Rtti.getDescriptor() );

                        @Override
                        public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Rtti > rtti()
                        {
                            return rtti;
                        }

                        // The number is the field number inside the BusinessLayer descriptor
                        // passed to the constructor, and it must match it. rtti is 1 and self is
                        // 2.
                        private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Rtti > rtti =
                            singleField( rttiCodec, 1 );

                        @Override
                        public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Self > self()
                        {
                            return self;
                        }

                        private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Self > self =
                            singleField( ConsumptionProtobuf.datasource.BusinessLayer.Self.class, 2 );
                    };
                }

                /**
                 * Typed handles for each field of BusinessLayer, one per field number in its
                 * descriptor.
                 */
                interface PbSFields {
                    PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Rtti > rtti();

                    PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Self > self();
                }

                /**
                 * Gives access to the descriptors of the messages nested inside BusinessLayer.
                 */
                interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }
            }

            interface PbSBld
                extends
                        PbSCore.Bld< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer, PbSBld,
                                ConsumptionProtobuf.datasource.BusinessLayer.Builder > {
                final class Impl
                    extends
                            PbSCore.Msg.Abstract.NestedBld
                    implements
                            PbSBld {
                    Impl( PbSMsg.Impl msg )
                    {
                        // NestedBld is an inner class of Msg.Abstract, so the qualified super call
                        // makes the given message the builder's enclosing instance. Each builder
                        // stays tied to the message singleton that created it.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg()
                    {
                        // The enclosing instance is always the PbSMsg.Impl passed to the
                        // constructor, so narrowing it back is safe by construction.
                        return (PbSMsg.Impl) super.msg();
                    }

                    /**
                     * The builder is its own bld(), matching how a message returns itself from
                     * msg().
                     */
                    @Override
                    public Impl bld()
                    {
                        return this;
                    }
                }
            }

            interface Self {

                /**
                 * The entry point for BusinessLayer.Self. Self.Impl reads it lazily through the
                 * nested accessor.
                 */
                static final PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg
                    extends
                            PbSCore.Msg< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld,
                                    ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder > {
                    PbSFields fields();

                    final class Impl
                        extends
                                PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld,
                                        ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder >
                        implements
                                PbSMsg {

                        private Impl()
                        {
                            // Same pattern as BusinessLayer, keyed to the Self descriptor and
                            // field numbers.
                            super( World.world, ConsumptionProtobuf.datasource.BusinessLayer.Self.class,
                                   ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder.class,
                                   ConsumptionProtobuf.datasource.BusinessLayer.Self.getDescriptor() );
                        }

                        @Override
                        protected ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder newBuilder()
                        {
                            return ConsumptionProtobuf.datasource.BusinessLayer.Self.newBuilder();
                        }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg()
                        {
                            return this;
                        }

                        @Override
                        public final PbSBld.Impl bld()
                        {
                            // Valid for the same reason as in BusinessLayer: makeBld below only
                            // returns PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected final PbSBld.Impl makeBld()
                        {
                            return new PbSBld.Impl( this );
                        }

                        @Override
                        public final PbSMsg.PbSFields fields()
                        {
                            return fields;
                        }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder >.Field< Integer > id()
                            {
                                return id;
                            }

                            // Field 1 of Self, encoded with the plain int codec.
                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder >.Field< Integer > id =
                                singleField( PbSCore.Codec.INT, 1 );

                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Fields > fields()
                            {
                                return fields;
                            }

                            // Reading Fields.msg here forces the Fields interface to initialize
                            // before this singleton finishes construction. If Fields ever came to
                            // depend on Self while initializing, it would read a null Self.msg.
                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Fields > fields =
                                singleField( Fields.msg, 2 );
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder >.Field< Integer > id();

                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder >.Field< ConsumptionProtobuf.datasource.BusinessLayer.Fields > fields();
                    }
                }

                interface PbSBld
                    extends
                            PbSCore.Bld< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Self, PbSBld,
                                    ConsumptionProtobuf.datasource.BusinessLayer.Self.Builder > {
                    final class Impl
                        extends
                                PbSCore.Msg.Abstract.NestedBld
                        implements
                                PbSBld {
                        Impl( PbSMsg.Impl msg )
                        {
                            // This binds the builder to the Self singleton as its enclosing
                            // instance.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg()
                        {
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld()
                        {
                            return this;
                        }
                    }
                }
            }

            interface Fields {

                /**
                 * The entry point for BusinessLayer.Fields. Self.Impl reads it while being
                 * constructed.
                 */
                static final PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg
                    extends
                            PbSCore.Msg< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld,
                                    ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder > {
                    PbSFields fields();

                    final class Impl
                        extends
                                PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld,
                                        ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >
                        implements
                                PbSMsg {

                        private Impl()
                        {
                            // Field numbers 1 to 7 below must match this descriptor.
                            super( World.world, ConsumptionProtobuf.datasource.BusinessLayer.Fields.class,
                                   ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder.class,
                                   ConsumptionProtobuf.datasource.BusinessLayer.Fields.getDescriptor() );
                        }

                        @Override
                        protected ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder newBuilder()
                        {
                            return ConsumptionProtobuf.datasource.BusinessLayer.Fields.newBuilder();
                        }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg()
                        {
                            return this;
                        }

                        @Override
                        public final PbSBld.Impl bld()
                        {
                            // The cast matches makeBld, which only returns PbSBld.Impl.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected final PbSBld.Impl makeBld()
                        {
                            return new PbSBld.Impl( this );
                        }

                        @Override
                        public final PbSMsg.PbSFields fields()
                        {
                            return fields;
                        }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< ConsumptionProtobuf.datasource.DataSourceElement.Fields >
                                fields_DataSourceElement()
                            {
                                return fields_DataSourceElement;
                            }

                            // Field 1 is a single embedded DataSourceElement.Fields, given by
                            // class rather than by a msg handle.
                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< ConsumptionProtobuf.datasource.DataSourceElement.Fields >
                                fields_DataSourceElement =
                                    singleField( ConsumptionProtobuf.datasource.DataSourceElement.Fields.class, 1 );

                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< Integer > datasource()
                            {
                                return datasource_2;
                            }

                            // Field 2 is exposed as datasource(). The _2 suffix is only on this
                            // private member.
                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< Integer > datasource_2 =
                                singleField( PbSCore.Codec.INT, 2 );

                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.AnalysisDimension > >
                                analysisdimensions()
                            {
                                return analysisdimensions;
                            }

                            // Repeated fields take a List type. Fields 3 to 7 each use the msg
                            // handle of their element message.
                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.AnalysisDimension > >
                                analysisdimensions =
                                    repeatedField( AnalysisDimension.msg, 3 );

                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Hierarchy > > hierarchies()
                            {
                                return hierarchies;
                            }

                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Hierarchy > > hierarchies =
                                repeatedField( Hierarchy.msg, 4 );

                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Filter > > filters()
                            {
                                return filters;
                            }

                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Filter > > filters =
                                repeatedField( Filter.msg, 5 );

                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Dimension > > dimensions()
                            {
                                return dimensions;
                            }

                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Dimension > > dimensions =
                                repeatedField( Dimension.msg, 6 );

                            @Override
                            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Measure > > measures()
                            {
                                return measures;
                            }

                            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Measure > > measures =
                                repeatedField( Measure.msg, 7 );
                        };
                    }

                    interface PbSFields {
                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< ConsumptionProtobuf.datasource.DataSourceElement.Fields > fields_DataSourceElement();

                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< Integer > datasource();

                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.AnalysisDimension > > analysisdimensions();

                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Hierarchy > > hierarchies();

                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Filter > > filters();

                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Dimension > > dimensions();

                        PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder >.Field< List< ? extends ConsumptionProtobuf.datasource.Measure > > measures();
                    }
                }

                interface PbSBld
                    extends
                            PbSCore.Bld< PbSMsg, ConsumptionProtobuf.datasource.BusinessLayer.Fields, PbSBld,
                                    ConsumptionProtobuf.datasource.BusinessLayer.Fields.Builder > {
                    final class Impl
                        extends
                                PbSCore.Msg.Abstract.NestedBld
                        implements
                                PbSBld {
                        Impl( PbSMsg.Impl msg )
                        {
                            // This binds the builder to the Fields singleton as its enclosing
                            // instance.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg()
                        {
                            // The enclosing instance is always the PbSMsg.Impl given to the
                            // constructor.
                            return (PbSMsg.Impl) super.msg();
                        }

                        @Override
                        public Impl bld()
                        {
                            return this;
                        }
                    }
                }
            }
        }
    }
}

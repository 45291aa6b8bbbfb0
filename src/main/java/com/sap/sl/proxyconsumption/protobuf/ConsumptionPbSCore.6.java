package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Serialization cores for the consumption messages, one nested interface per protobuf message.
 * Each core is a singleton exposed through a msg constant.
 */
public interface ConsumptionPbSCore {

    // Container of the message instances.
    final class World extends PbSCore.World.Abstract {

        /**
         * Private, so that world below is the only instance. Every core in this file passes it to
         * its super constructor.
         */
        private World() {
        }

        static final World world = new World();
    }

    interface datasource { // Core of PbS for messages in the datasource package.

        interface BusinessLayerItem { // Core of PbS for the BusinessLayerItem message.

            interface PbSMsg
                    extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder> {

                PbSNested nested();

                PbSFields fields();

                final class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>
                        implements PbSMsg {

                    private Impl() {
                        // The message class, builder class and descriptor passed here must all
                        // belong to BusinessLayerItem, matching the type arguments of the
                        // superclass.
                        super(World.world,
                                ConsumptionProtobuf.datasource.BusinessLayerItem.class,
                                ConsumptionProtobuf.datasource.BusinessLayerItem.Builder.class,
                                ConsumptionProtobuf.datasource.BusinessLayerItem.getDescriptor());
                    }

                    /**
                     * The constructor is private, so this is the only instance of this core. It is
                     * published through the msg constant of BusinessLayerItem.
                     */
                    final static PbSMsg.Impl impl =
                            new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The core is its own message handle, so the narrower type is returned
                        // without a cast.
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    @Override
                    public final PbSBld.Impl bld() {
                        // The cast holds only while the builder returned by super.bld() is one
                        // made by makeBld, which here always creates a PbSBld.Impl.
                        return (PbSBld.Impl) super.bld();
                    }

                    /**
                     * Each call returns a new, empty protobuf builder for this message.
                     */
                    @Override
                    protected ConsumptionProtobuf.datasource.BusinessLayerItem.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.BusinessLayerItem.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Self.msg and Fields.msg are read only when these accessors are called, not
                     * while this singleton is constructed. So building BusinessLayerItem's core
                     * does not force the nested cores to initialize.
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
                    public final PbSMsg.PbSFields fields() {
                        return fields;
                    }

                    /**
                     * Field handles are instance fields, so they are created only after the super
                     * constructor returns. That lets them use singleField from the base class.
                     */
                    private final PbSFields fields = new PbSFields() {

                        // Declared before rtti on purpose. Field initializers run in textual
                        // order, so moving rtti above this line would hand singleField a null
                        // codec. The codec is built from the enum's values and its descriptor, so
                        // both must come from the same Rtti type.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.class,
                                        ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.values(),
                                        ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.getDescriptor());

                        @Override
                        public final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti> rtti() {
                            return rtti;
                        }

                        private final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti> rtti =
                                singleField(rttiCodec, 1);

                        @Override
                        public final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Self> self() {
                            return self;
                        }

                        // self is declared second but takes number 7, while the as* fields take 2
                        // through 6. Declaration order does not follow these numbers, so keep each
                        // number with its field when moving declarations.
                        private final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Self> self =
                                singleField(ConsumptionProtobuf.datasource.BusinessLayerItem.Self.class, 7);

                        @Override
                        public final Field<ConsumptionProtobuf.datasource.AnalysisDimension> asAnalysisDimension() {
                            return asAnalysisDimension;
                        }

                        private final Field<ConsumptionProtobuf.datasource.AnalysisDimension> asAnalysisDimension =
                                singleField(ConsumptionProtobuf.datasource.AnalysisDimension.class, 2);

                        @Override
                        public final Field<ConsumptionProtobuf.datasource.BusinessObject> asBusinessObject() {
                            return asBusinessObject;
                        }

                        private final Field<ConsumptionProtobuf.datasource.BusinessObject> asBusinessObject =
                                singleField(ConsumptionProtobuf.datasource.BusinessObject.class, 3);

                        @Override
                        public final Field<ConsumptionProtobuf.datasource.CalculatedMember> asCalculatedMember() {
                            return asCalculatedMember;
                        }

                        private final Field<ConsumptionProtobuf.datasource.CalculatedMember> asCalculatedMember =
                                singleField(ConsumptionProtobuf.datasource.CalculatedMember.class, 4);

                        @Override
                        public final Field<ConsumptionProtobuf.datasource.Filter> asFilter() {
                            return asFilter;
                        }

                        private final Field<ConsumptionProtobuf.datasource.Filter> asFilter =
                                singleField(ConsumptionProtobuf.datasource.Filter.class, 5);

                        @Override
                        public final Field<ConsumptionProtobuf.datasource.NamedSet> asNamedSet() {
                            return asNamedSet;
                        }

                        private final Field<ConsumptionProtobuf.datasource.NamedSet> asNamedSet =
                                singleField(ConsumptionProtobuf.datasource.NamedSet.class, 6);
                    };
                }

                interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                interface PbSFields {

                    /**
                     * Field is an inner class of PbSCore.Msg.Abstract, so it has to be named
                     * through the fully parameterized outer type.
                     */
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Self> self();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension> asAnalysisDimension();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject> asBusinessObject();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember> asCalculatedMember();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>.Field<ConsumptionProtobuf.datasource.Filter> asFilter();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder>.Field<ConsumptionProtobuf.datasource.NamedSet> asNamedSet();

                }
            }

            interface PbSBld
                    extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Builder> {

                final class Impl
                        extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {

                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of PbSCore.Msg.Abstract and needs an
                        // enclosing instance. This qualified super call binds the builder to the
                        // given message core.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast holds because the only constructor takes a PbSMsg.Impl as the
                        // enclosing message.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public PbSBld.Impl bld() {
                        return this;
                    }
                }
            }

            interface Self {

                interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder> {

                    PbSFields fields();

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder>
                            implements PbSMsg {

                        private Impl() {
                            // As in the outer core, the class, builder class and descriptor must
                            // all belong to Self.
                            super(World.world,
                                    ConsumptionProtobuf.datasource.BusinessLayerItem.Self.class,
                                    ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder.class,
                                    ConsumptionProtobuf.datasource.BusinessLayerItem.Self.getDescriptor());
                        }

                        final static PbSMsg.Impl impl =
                                new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.BusinessLayerItem.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final Field<Integer> id() {
                                return id;
                            }

                            private final Field<Integer> id =
                                    singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields() {
                                return fields;
                            }

                            // Unlike the other message-typed fields, this passes the Fields core
                            // rather than a class. Reading Fields.msg makes Fields initialize
                            // while Self's singleton is still being built. This works only because
                            // Fields never refers back to Self during its own initialization.
                            private final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields =
                                    singleField(Fields.msg, 2);
                        };
                    }

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields();

                    }
                }

                interface PbSBld
                        extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Self, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Self.Builder> {

                    final class Impl
                            extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {

                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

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
                 * Read lazily by BusinessLayerItem's nested().self(), so Self initializes on first
                 * use.
                 */
                PbSMsg msg =
                        PbSMsg.Impl.impl;
            }

            interface Fields {

                interface PbSMsg
                        extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder> {

                    PbSFields fields();

                    final class Impl
                            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder>
                            implements PbSMsg {

                        private Impl() {
                            // The class, builder class and descriptor must all belong to Fields.
                            super(World.world,
                                    ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.class,
                                    ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder.class,
                                    ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.getDescriptor());
                        }

                        final static PbSMsg.Impl impl =
                                new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement() {
                                return fields_DataSourceElement;
                            }

                            private final Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement =
                                    singleField(ConsumptionProtobuf.datasource.DataSourceElement.Fields.class, 1);

                            @Override
                            public final Field<String> path() {
                                return path;
                            }

                            // Scalar fields take a codec constant from PbSCore.Codec, while
                            // message fields take their generated class.
                            private final Field<String> path =
                                    singleField(PbSCore.Codec.STRING, 2);

                            @Override
                            public final Field<Boolean> hidden() {
                                return hidden;
                            }

                            private final Field<Boolean> hidden =
                                    singleField(PbSCore.Codec.BOOLEAN, 3);
                        };
                    }

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder>.Field<String> path();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.Builder>.Field<Boolean> hidden();

                    }
                }

                /**
                 * Also read while Self's singleton builds its field 2, so Fields must stay free of
                 * references to Self in its initializers.
                 */
                PbSMsg msg =
                        PbSMsg.Impl.impl;
            }

            /**
             * Interface fields are implicitly public, static and final, so this is a constant.
             * Reading it triggers initialization of PbSMsg.Impl and thus construction of the
             * singleton.
             */
            PbSMsg msg =
                    PbSMsg.Impl.impl;
        }

    }
}

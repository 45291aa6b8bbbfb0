package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * All members of this interface are implicitly public and static. Each message type has a PbSMsg,
 * a PbSBld and a msg singleton under its own nested interface.
 */
public interface ConsumptionPbSCore {

    /**
     * This is the one World that every message Impl in this file registers with. The private
     * constructor keeps it at a single instance.
     */
    final class World extends PbSCore.World.Abstract {

        private World() { }

        /**
         * The static final instance is created when World is first used. Every Impl constructor
         * passes it to its superclass.
         */
        static final World world = new World();
    }

    interface datasource {

        interface AnalysisDimensionType {

            /**
             * This codec is built from the enum's values() and its descriptor, and the rtti and
             * type fields share it. As an interface field it is implicitly public static final.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AnalysisDimensionType, com.google.protobuf.Descriptors.EnumValueDescriptor> codec
                    = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.AnalysisDimensionType.class, ConsumptionProtobuf.datasource.AnalysisDimensionType.values(), ConsumptionProtobuf.datasource.AnalysisDimensionType.getDescriptor());

        }

        interface AnalysisDimension {

            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder> {

                PbSNested nested();

                PbSFields fields();

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder> implements PbSMsg {

                    /**
                     * The private constructor together with the static impl below keeps exactly
                     * one instance of each message type. Its Java class, builder class and
                     * descriptor must all name the same protobuf message.
                     */
                    private Impl() { super(World.world, ConsumptionProtobuf.datasource.AnalysisDimension.class, ConsumptionProtobuf.datasource.AnalysisDimension.Builder.class, ConsumptionProtobuf.datasource.AnalysisDimension.getDescriptor()); }

                    static final Impl impl = new Impl();

                    @Override
                    public final Impl msg() { return this; }

                    @Override
                    protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                    /**
                     * makeBld returns a PbSBld.Impl, and this override narrows the inherited
                     * result to that type. If makeBld's return type changes, the cast must change
                     * with it.
                     */
                    @Override
                    public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                    @Override
                    protected ConsumptionProtobuf.datasource.AnalysisDimension.Builder newBuilder() { return ConsumptionProtobuf.datasource.AnalysisDimension.newBuilder(); }

                    @Override
                    public final PbSNested nested() { return nested; }

                    /**
                     * The nested message accessors are grouped here, apart from the field
                     * accessors, so that the Self and Fields messages do not clash by name with
                     * field names such as self and fields.
                     */
                    private final PbSNested nested = new PbSNested() {

                        // Self.msg is read on each call, not at construction, so building this
                        // object does not initialize Self.
                        @Override
                        public final Self.PbSMsg self() { return Self.msg; }

                        @Override
                        public final Fields.PbSMsg fields() { return Fields.msg; }
                    };

                    @Override
                    public final PbSFields fields() { return fields; }

                    private final PbSFields fields = new PbSFields() {

                        // This codec is private to the field set. Because Impl has a single
                        // instance, it is also created only once.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AnalysisDimension.Rtti, com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec
                                = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.AnalysisDimension.Rtti.class, ConsumptionProtobuf.datasource.AnalysisDimension.Rtti.values(), ConsumptionProtobuf.datasource.AnalysisDimension.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Rtti> rtti() { return rtti; }

                        // This must stay below rttiCodec, because field initializers run in
                        // textual order and moving it above would hand singleField a null codec.
                        // The number 1 follows declaration order, as the numbers do in every field
                        // set here.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Rtti> rtti = singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Self> self() { return self; }

                        // Unlike Self.fields, this nested field is registered by class rather than
                        // by message singleton, so creating the AnalysisDimension Impl reads no
                        // Self member.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Self> self = singleField(ConsumptionProtobuf.datasource.AnalysisDimension.Self.class, 2);
                    };
                }

                /**
                 * Each method returns a Field bound to this message type. Its value type is the
                 * protobuf type of the field, or a List for a repeated field.
                 */
                interface PbSFields {

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Self> self();
                }

                interface PbSNested {

                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }
            }

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Builder> {

                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                    /**
                     * NestedBld is an inner class of PbSCore.Msg.Abstract, so the qualified
                     * msg.super() call supplies the message singleton as its enclosing instance.
                     * Each builder is thereby tied to exactly one message type.
                     */
                    Impl(PbSMsg.Impl msg) { msg.super(); }

                    /**
                     * The constructor only accepts a PbSMsg.Impl as the enclosing message, which
                     * is what lets this narrowing cast be made.
                     */
                    @Override
                    public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                    @Override
                    public PbSBld.Impl bld() { return this; }
                }
            }

            interface Self {

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder> {

                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder> implements PbSMsg {

                        private Impl() { super(World.world, ConsumptionProtobuf.datasource.AnalysisDimension.Self.class, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder.class, ConsumptionProtobuf.datasource.AnalysisDimension.Self.getDescriptor()); }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() { return this; }

                        /**
                         * A new builder is made on each call. The cast in bld() relies on this
                         * return type.
                         */
                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder newBuilder() { return ConsumptionProtobuf.datasource.AnalysisDimension.Self.newBuilder(); }

                        @Override
                        public final PbSFields fields() { return fields; }

                        private final PbSFields fields = new PbSFields() {

                            // The accessor fields() here returns the field holding the nested
                            // Fields message. It is distinct from Impl.fields(), which returns
                            // this whole accessor set.
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder>.Field<Integer> id() { return id; }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Fields> fields() { return fields; }

                            // Reading Fields.msg while this Impl is being constructed forces the
                            // Fields interface to initialize first. Nothing in Fields refers back
                            // to Self, so there is no initialization cycle. A back reference from
                            // Fields could make this read null. Inside this anonymous class, the
                            // name fields means this field, not the enclosing fields() set.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Fields> fields = singleField(Fields.msg, 2);
                        };
                    }

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimension.Fields> fields();
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Self, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Self.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        /**
                         * Like the outer builder, this one is bound to the Self message singleton
                         * through the qualified super call.
                         */
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }
                    }
                }

                /**
                 * The interface field is implicitly public static final and exposes the single
                 * Self message instance. Callers should use this rather than reaching for Impl.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;
            }

            interface Fields {

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder> {

                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder> implements PbSMsg {

                        private Impl() { super(World.world, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.class, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder.class, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.getDescriptor()); }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder newBuilder() { return ConsumptionProtobuf.datasource.AnalysisDimension.Fields.newBuilder(); }

                        @Override
                        public final PbSFields fields() { return fields; }

                        private final PbSFields fields = new PbSFields() {

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem() { return fields_BusinessLayerItem; }

                            // This field carries the Fields type of a different message,
                            // BusinessLayerItem, and not AnalysisDimension's own.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem = singleField(ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.class, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimensionType> type() { return type; }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimensionType> type = singleField(AnalysisDimensionType.codec, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies() { return hierarchies; }

                            // Repeated fields are typed as a List of a wildcard subtype. That
                            // means values can be read as the element type but not added through
                            // this view.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies = repeatedField(Hierarchy.msg, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<Integer> defaulthierarchy() { return defaulthierarchy; }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<Integer> defaulthierarchy = singleField(PbSCore.Codec.INT, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<Integer> businesslayer() { return businesslayer; }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<Integer> businesslayer = singleField(PbSCore.Codec.INT, 5);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Dimension>> dimensions() { return dimensions; }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Dimension>> dimensions = repeatedField(Dimension.msg, 6);
                        };
                    }

                    interface PbSFields {

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AnalysisDimensionType> type();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<Integer> defaulthierarchy();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<Integer> businesslayer();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Dimension>> dimensions();
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.AnalysisDimension.Fields, PbSBld, ConsumptionProtobuf.datasource.AnalysisDimension.Fields.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

                        /**
                         * Like the outer builder, this one is bound to the Fields message
                         * singleton through the qualified super call.
                         */
                        Impl(PbSMsg.Impl msg) { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }
                    }
                }

                /**
                 * This is the single Fields message instance. Self's field set reads it while
                 * being built.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;
            }

            /**
             * This is the single AnalysisDimension message instance. It is initialized when
             * AnalysisDimension is first touched.
             */
            PbSMsg msg = PbSMsg.Impl.impl;
        }
    }
}

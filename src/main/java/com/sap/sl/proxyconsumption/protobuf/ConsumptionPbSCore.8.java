package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
    /**
     * Holds the one shared World; the private constructor means World.world is the only instance,
     * and every message type here passes it to its super constructor.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {
        }

        /**
         * Created when World is first initialized, which happens no later than the first message
         * Impl constructor that reads it.
         */
        static final World world = new World();
    }

    interface datasource {

        interface DataType {
            /**
             * Built from the enum class, its values() array and its descriptor, so adding a
             * constant to DataType is picked up here without edits.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.datasource.DataType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.DataType.class, ConsumptionProtobuf.datasource.DataType.values(), ConsumptionProtobuf.datasource.DataType.getDescriptor());
        }

        interface LovType {
            PbSCore.Codec.Single<ConsumptionProtobuf.datasource.LovType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.LovType.class, ConsumptionProtobuf.datasource.LovType.values(), ConsumptionProtobuf.datasource.LovType.getDescriptor());
        }

        interface BusinessObject {
            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of Msg.Abstract, so the message passed in
                        // becomes the enclosing instance that this builder belongs to.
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

            interface Fields {
                /**
                 * Shared handle to the single message instance; reading it initializes PbSMsg.Impl
                 * and so creates impl.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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

                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder> {
                    PbSFields fields();

                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder> implements PbSMsg {
                        /**
                         * Private so that impl stays the only instance; the class, builder class
                         * and descriptor passed up all describe BusinessObject.Fields.
                         */
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.datasource.BusinessObject.Fields.class, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder.class, ConsumptionProtobuf.datasource.BusinessObject.Fields.getDescriptor());
                        }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            // Each builder is bound to this message as its enclosing instance,
                            // which is what lets msg() on the builder return it.
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            // Narrowed to PbSBld.Impl, the type makeBld returns.
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        protected ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder newBuilder() {
                            // Returns a fresh protobuf builder on every call, so no builder state
                            // is shared between calls.
                            return ConsumptionProtobuf.datasource.BusinessObject.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        /**
                         * This initializer runs after the super constructor call returns, so the
                         * descriptor and types given there are already in place when singleField
                         * runs. The anonymous class calls singleField on this message as its
                         * enclosing instance.
                         */
                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem() {
                                return fields_BusinessLayerItem;
                            }

                            // The second argument of each singleField call is the field number,
                            // running 1 to 10 in declaration order. This nested message field is
                            // given by its class rather than by a codec.
                            private final Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem = singleField(ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.class, 1);

                            @Override
                            public final Field<Boolean> forsort() {
                                return forsort;
                            }

                            private final Field<Boolean> forsort = singleField(PbSCore.Codec.BOOLEAN, 2);

                            @Override
                            public final Field<Boolean> forresult() {
                                return forresult;
                            }

                            private final Field<Boolean> forresult = singleField(PbSCore.Codec.BOOLEAN, 3);

                            @Override
                            public final Field<Boolean> forfilter() {
                                return forfilter;
                            }

                            private final Field<Boolean> forfilter = singleField(PbSCore.Codec.BOOLEAN, 4);

                            @Override
                            public final Field<ConsumptionProtobuf.datasource.DataType> datatype() {
                                return datatype;
                            }

                            // Enum fields take the codecs declared above; referencing
                            // DataType.codec initializes that interface if it is not yet
                            // initialized.
                            private final Field<ConsumptionProtobuf.datasource.DataType> datatype = singleField(DataType.codec, 5);

                            @Override
                            public final Field<Boolean> withlistofvalues() {
                                return withlistofvalues;
                            }

                            private final Field<Boolean> withlistofvalues = singleField(PbSCore.Codec.BOOLEAN, 6);

                            @Override
                            public final Field<ConsumptionProtobuf.datasource.LovType> lovtype() {
                                return lovtype;
                            }

                            // Uses LovType.codec in the same way as datatype.
                            private final Field<ConsumptionProtobuf.datasource.LovType> lovtype = singleField(LovType.codec, 7);

                            @Override
                            public final Field<String> format() {
                                return format;
                            }

                            private final Field<String> format = singleField(PbSCore.Codec.STRING, 8);

                            @Override
                            public final Field<Boolean> delegatedsearchforced() {
                                return delegatedsearchforced;
                            }

                            private final Field<Boolean> delegatedsearchforced = singleField(PbSCore.Codec.BOOLEAN, 9);

                            @Override
                            public final Field<Boolean> userdelegatedsearchallowed() {
                                return userdelegatedsearchallowed;
                            }

                            private final Field<Boolean> userdelegatedsearchallowed = singleField(PbSCore.Codec.BOOLEAN, 10);
                        };
                    }

                    /**
                     * One typed accessor per field. Each returns the same Field object on every
                     * call, because the accessors hand back fields created once per message
                     * instance.
                     */
                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<Boolean> forsort();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<Boolean> forresult();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<Boolean> forfilter();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataType> datatype();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<Boolean> withlistofvalues();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<ConsumptionProtobuf.datasource.LovType> lovtype();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<String> format();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<Boolean> delegatedsearchforced();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject.Fields, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder>.Field<Boolean> userdelegatedsearchallowed();
                    }
                }
            }
        }
    }
}

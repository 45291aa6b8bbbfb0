package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Binds the generated ConsumptionProtobuf message and enum classes to PbSCore wrappers. The
 * nesting of the interfaces follows the nesting of the protobuf types, so
 * member.MemberProperty.Self wraps ConsumptionProtobuf.member.MemberProperty.Self.
 */
public interface ConsumptionPbSCore {
    final class World extends PbSCore.World.Abstract {
        /**
         * Private, so world stays the only instance.
         */
        private World() {
        }

        /**
         * The one World shared by every message wrapper in this interface. Each Impl constructor
         * passes it to its base class.
         */
        final static World world = new World();
    }

    interface member {
        interface MemberProperty {
            interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder> {
                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder> implements PbSMsg {
                    /**
                     * Private, so the static impl below is the only instance of this wrapper.
                     */
                    private Impl() {
                        super(World.world, ConsumptionProtobuf.member.MemberProperty.class, ConsumptionProtobuf.member.MemberProperty.Builder.class, ConsumptionProtobuf.member.MemberProperty.getDescriptor());
                    }

                    /**
                     * Created when the class initializes. Its field objects are built inside this
                     * constructor, so every codec they name must already be usable at that point.
                     */
                    final static PbSMsg.Impl impl = new PbSMsg.Impl();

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
                        // The cast holds only while the base class hands out the builder created
                        // by makeBld(), which here always yields a PbSBld.Impl.
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    protected ConsumptionProtobuf.member.MemberProperty.Builder newBuilder() {
                        // Returns a fresh, empty protobuf builder on each call.
                        return ConsumptionProtobuf.member.MemberProperty.newBuilder();
                    }

                    @Override
                    public final PbSNested nested() {
                        return nested;
                    }

                    /**
                     * Gives access to the wrappers of the two message types nested inside
                     * MemberProperty. It is built once per Impl, and there is only one Impl.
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
                     * The anonymous class reaches the enclosing wrapper through Impl.this, so each
                     * Field belongs to this message wrapper.
                     */
                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // Java runs instance field initializers in textual order, so rttiCodec
                        // must stay above rtti. If it were moved below, this.rttiCodec would still
                        // be null when singleField reads it.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.member.MemberProperty.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.member.MemberProperty.Rtti.class, ConsumptionProtobuf.member.MemberProperty.Rtti.values(), ConsumptionProtobuf.member.MemberProperty.Rtti.getDescriptor());

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Rtti> rtti() {
                            return rtti;
                        }

                        // The second argument of singleField is the field's number in the message.
                        // It must stay in step with the descriptor passed to the constructor, or
                        // the wrapper reads and writes a different field.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Rtti> rtti = Impl.this.singleField(this.rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Self> self() {
                            return self;
                        }

                        // Field 2 is built from the Self class rather than from a ready codec,
                        // unlike rtti, which uses an explicit enum codec.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Self> self = Impl.this.singleField(ConsumptionProtobuf.member.MemberProperty.Self.class, 2);
                    };
                }

                /**
                 * Returns wrappers for the nested Self and Fields messages.
                 */
                PbSNested nested();

                interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                /**
                 * Returns typed handles for each field of MemberProperty.
                 */
                PbSFields fields();

                interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Self> self();
                }
            }

            interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.MemberProperty, PbSBld, ConsumptionProtobuf.member.MemberProperty.Builder> {
                /**
                 * The builder for a MemberProperty wrapper. It exists only as an inner object of a
                 * PbSMsg.Impl.
                 */
                final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                    Impl(PbSMsg.Impl msg) {
                        // NestedBld is an inner class of PbSCore.Msg.Abstract. The qualified super
                        // call makes the given message wrapper the enclosing instance of this
                        // builder.
                        msg.super();
                    }

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast relies on the builder having been created with a PbSMsg.Impl,
                        // the only type the constructor accepts.
                        return (PbSMsg.Impl) super.msg();
                    }

                    @Override
                    public Impl bld() {
                        // Returns itself, so callers get the concrete builder type without a cast.
                        return this;
                    }
                }
            }

            /**
             * Wraps the nested message MemberProperty.Self, which holds an int id and a Fields
             * message.
             */
            interface Self {
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder> implements PbSMsg {
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.member.MemberProperty.Self.class, ConsumptionProtobuf.member.MemberProperty.Self.Builder.class, ConsumptionProtobuf.member.MemberProperty.Self.getDescriptor());
                        }

                        final static PbSMsg.Impl impl = new PbSMsg.Impl();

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
                        protected ConsumptionProtobuf.member.MemberProperty.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.member.MemberProperty.Self.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder>.Field<Integer> id() {
                                return id;
                            }

                            // Field 1 holds an int, read and written through the shared INT codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder>.Field<Integer> id = Impl.this.singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Fields> fields() {
                                return fields;
                            }

                            // Fields.msg is read while this wrapper is being constructed, which
                            // forces the Fields interface to initialize first. That only works
                            // while Fields does not refer back to Self during its own
                            // construction.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Fields> fields = Impl.this.singleField(Fields.msg, 2);
                        };
                    }

                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder>.Field<ConsumptionProtobuf.member.MemberProperty.Fields> fields();
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Self, PbSBld, ConsumptionProtobuf.member.MemberProperty.Self.Builder> {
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
                 * Interface fields are implicitly public static final, so this is the single
                 * shared wrapper for Self.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;
            }

            /**
             * Wraps the nested message MemberProperty.Fields, which holds name, value, an advanced
             * flag and a common.Field.
             */
            interface Fields {
                interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder> implements PbSMsg {
                        private Impl() {
                            super(World.world, ConsumptionProtobuf.member.MemberProperty.Fields.class, ConsumptionProtobuf.member.MemberProperty.Fields.Builder.class, ConsumptionProtobuf.member.MemberProperty.Fields.getDescriptor());
                        }

                        final static PbSMsg.Impl impl = new PbSMsg.Impl();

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
                        protected ConsumptionProtobuf.member.MemberProperty.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.member.MemberProperty.Fields.newBuilder();
                        }

                        @Override
                        public final PbSFields fields() {
                            return fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<String> name() {
                                return name;
                            }

                            // Fields 1 and 2 are both strings and share the STRING codec.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<String> name = Impl.this.singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<String> value() {
                                return value;
                            }

                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<String> value = Impl.this.singleField(PbSCore.Codec.STRING, 2);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<Boolean> advanced() {
                                return advanced;
                            }

                            // Field 3 holds a boolean.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<Boolean> advanced = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<ConsumptionProtobuf.common.Field> field() {
                                return field;
                            }

                            // Like the Fields reference in Self, this reads common.Field.msg
                            // during construction. The field's value is the protobuf common.Field
                            // message and is handled through that wrapper.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<ConsumptionProtobuf.common.Field> field = Impl.this.singleField(common.Field.msg, 4);
                        };
                    }

                    PbSFields fields();

                    interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<String> name();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<String> value();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<Boolean> advanced();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder>.Field<ConsumptionProtobuf.common.Field> field();
                    }
                }

                interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.member.MemberProperty.Fields, PbSBld, ConsumptionProtobuf.member.MemberProperty.Fields.Builder> {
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
                 * The single shared wrapper for Fields. Self reads it while building its fields
                 * field.
                 */
                PbSMsg msg = PbSMsg.Impl.impl;
            }

            /**
             * The single shared wrapper for MemberProperty.
             */
            PbSMsg msg = PbSMsg.Impl.impl;
        }
    }

    /**
     * Enum-only types need no message wrapper, just a codec. Each codec is given the enum class,
     * its values() and its descriptor together, so all three must come from the same generated
     * enum.
     */
    interface parameter {
        interface DataType {
            /**
             * Handles DataType values wherever a field of that enum type is declared.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.DataType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.DataType.class, ConsumptionProtobuf.parameter.DataType.values(), ConsumptionProtobuf.parameter.DataType.getDescriptor());
        }

        interface LovContext {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.LovContext, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.LovContext.class, ConsumptionProtobuf.parameter.LovContext.values(), ConsumptionProtobuf.parameter.LovContext.getDescriptor());
        }

        interface LovType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.LovType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.LovType.class, ConsumptionProtobuf.parameter.LovType.values(), ConsumptionProtobuf.parameter.LovType.getDescriptor());
        }

        interface MemberSelectionMode {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.MemberSelectionMode, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.MemberSelectionMode.class, ConsumptionProtobuf.parameter.MemberSelectionMode.values(), ConsumptionProtobuf.parameter.MemberSelectionMode.getDescriptor());
        }

        interface ParameterObjectType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ParameterObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.ParameterObjectType.class, ConsumptionProtobuf.parameter.ParameterObjectType.values(), ConsumptionProtobuf.parameter.ParameterObjectType.getDescriptor());
        }

        interface PromptType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.PromptType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.PromptType.class, ConsumptionProtobuf.parameter.PromptType.values(), ConsumptionProtobuf.parameter.PromptType.getDescriptor());
        }

        interface RangeOperator {
            /**
             * The codec for RangeOperator. It is built the same way as the other codecs in
             * parameter.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.RangeOperator, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.RangeOperator.class, ConsumptionProtobuf.parameter.RangeOperator.values(), ConsumptionProtobuf.parameter.RangeOperator.getDescriptor());
        }

        interface RangeSign {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.RangeSign, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.RangeSign.class, ConsumptionProtobuf.parameter.RangeSign.values(), ConsumptionProtobuf.parameter.RangeSign.getDescriptor());
        }

        interface SapBwVariableObjectType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SapBwVariableObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.SapBwVariableObjectType.class, ConsumptionProtobuf.parameter.SapBwVariableObjectType.values(), ConsumptionProtobuf.parameter.SapBwVariableObjectType.getDescriptor());
        }

        interface SelectionType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SelectionType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.SelectionType.class, ConsumptionProtobuf.parameter.SelectionType.values(), ConsumptionProtobuf.parameter.SelectionType.getDescriptor());
        }

        interface SortType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SortType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.SortType.class, ConsumptionProtobuf.parameter.SortType.values(), ConsumptionProtobuf.parameter.SortType.getDescriptor());
        }

        interface ValueObjectType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ValueObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.ValueObjectType.class, ConsumptionProtobuf.parameter.ValueObjectType.values(), ConsumptionProtobuf.parameter.ValueObjectType.getDescriptor());
        }

        interface ValueSetFunction {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ValueSetFunction, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.ValueSetFunction.class, ConsumptionProtobuf.parameter.ValueSetFunction.values(), ConsumptionProtobuf.parameter.ValueSetFunction.getDescriptor());
        }
    }
}

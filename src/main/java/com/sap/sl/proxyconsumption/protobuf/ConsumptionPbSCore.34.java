package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * <p>PbS wrappers associated with the Protobuffer messages.</p>
 */
public interface ConsumptionPbSCore {
    /**
     * <p>World of PbS wrappers associated with the Protobuffer messages.</p>
     */
    final class World extends PbSCore.World.Abstract {
        /**
         * Private so that world stays the single instance. Every message wrapper in this file
         * passes it to its base constructor.
         */
        private World() {
            // visibility
        }

        static final World world = new World();
    }

    /**
     * Mirrors ConsumptionProtobuf.parameter, with one nested interface per enum or message type
     * that needs a wrapper.
     */
    interface parameter {
        interface DataType {
            /**
             * Built from the enum class, its values and its descriptor. As an interface constant
             * it is created once, on first use, and shared by every field of this enum type, such
             * as Fields.datatype.
             */
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.DataType,
                    Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make
                    .enumCodec(ConsumptionProtobuf.parameter.DataType.class,
                            ConsumptionProtobuf.parameter.DataType.values(),
                            ConsumptionProtobuf.parameter.DataType.getDescriptor());
        }

        interface SelectionType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SelectionType,
                    Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.parameter.SelectionType.class,
                    ConsumptionProtobuf.parameter.SelectionType.values(),
                    ConsumptionProtobuf.parameter.SelectionType.getDescriptor());
        }

        interface ValueObjectType {
            PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ValueObjectType,
                    Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.parameter.ValueObjectType.class,
                    ConsumptionProtobuf.parameter.ValueObjectType.values(),
                    ConsumptionProtobuf.parameter.ValueObjectType.getDescriptor());
        }

        interface Answer {
            interface PbSBld extends PbSCore.Bld<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.Answer,
                    PbSBld,
                    ConsumptionProtobuf.parameter.Answer.Builder> {
                final class Impl extends PbSCore.Msg.Abstract.NestedBld
                        implements PbSBld {
                    /**
                     * msg.super() runs NestedBld's constructor with msg as its enclosing instance.
                     * This is required because NestedBld is an inner class of Msg.Abstract, and it
                     * binds each builder to the one message wrapper that made it.
                     */
                    Impl(final PbSMsg.Impl msg) {
                        msg.super();
                    }

                    /**
                     * The cast holds as long as super.msg() gives back the enclosing message. The
                     * only constructor accepts nothing but a PbSMsg.Impl for that role.
                     */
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
             * Interface constant, implicitly public static final. The first read initializes
             * PbSMsg.Impl and so builds its singleton.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg extends PbSCore.Msg<
                    PbSMsg,
                    ConsumptionProtobuf.parameter.Answer,
                    PbSBld,
                    ConsumptionProtobuf.parameter.Answer.Builder> {
                PbSNested nested();

                PbSFields fields();

                final class Impl
                        extends Abstract<
                        PbSMsg,
                        ConsumptionProtobuf.parameter.Answer,
                        PbSBld,
                        ConsumptionProtobuf.parameter.Answer.Builder>
                        implements PbSMsg {
                    /**
                     * Private so that impl stays the only instance. The world, message class,
                     * builder class and descriptor passed here must all describe the same
                     * Protobuffer message, Answer.
                     */
                    private Impl() {
                        super(World.world,
                                ConsumptionProtobuf.parameter.Answer.class,
                                ConsumptionProtobuf.parameter.Answer.Builder.class,
                                ConsumptionProtobuf.parameter.Answer.getDescriptor());
                    }

                    static final Impl impl = new Impl();

                    /**
                     * The singleton serves as its own message view, so msg() never allocates.
                     */
                    @Override
                    public final Impl msg() {
                        return this;
                    }

                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }

                    /**
                     * Each call returns a fresh, empty Protobuffer builder for Answer, so no
                     * builder state is shared between calls.
                     */
                    @Override
                    protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Answer.Builder newBuilder() {
                        return ConsumptionProtobuf.parameter.Answer.newBuilder();
                    }

                    /**
                     * makeBld here only ever creates PbSBld.Impl, which is the type this cast
                     * relies on.
                     */
                    @Override
                    public final PbSBld.Impl bld() {
                        return (PbSBld.Impl) super.bld();
                    }

                    @Override
                    public final PbSNested nested() {
                        return this.nested;
                    }

                    /**
                     * This view looks up Self.msg and Fields.msg only when its methods are called.
                     * Building Answer's singleton therefore does not force the Self or Fields
                     * wrappers to initialize. Copying them into fields here would tie the three
                     * class initializations together.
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
                    public final PbSFields fields() {
                        return this.fields;
                    }

                    private final PbSFields fields = new PbSFields() {
                        // This enum codec is private to Answer's fields because only Answer uses
                        // Rtti. The enums shared by several messages keep their codecs as
                        // constants under parameter.
                        private final PbSCore.Codec.Single<
                                ConsumptionProtobuf.parameter.Answer.Rtti,
                                Descriptors.EnumValueDescriptor> rttiCodec
                                = PbSCore.Codec.Make.enumCodec(
                                ConsumptionProtobuf.parameter.Answer.Rtti.class,
                                ConsumptionProtobuf.parameter.Answer.Rtti.values(),
                                ConsumptionProtobuf.parameter.Answer.Rtti.getDescriptor());

                        @Override
                        public final Field<ConsumptionProtobuf.parameter.Answer.Rtti> rtti() {
                            return this.rtti;
                        }

                        // rttiCodec must stay declared above rtti. Instance initializers run in
                        // textual order, so if it were moved below, rttiCodec would still be null
                        // when singleField reads it here.
                        private final Field<ConsumptionProtobuf.parameter.Answer.Rtti> rtti
                                = singleField(this.rttiCodec, 1);

                        @Override
                        public final Field<ConsumptionProtobuf.parameter.Answer.Self> self() {
                            return this.self;
                        }

                        // Self is passed as its Protobuffer class rather than as Self.msg. A class
                        // literal does not initialize the Self wrapper, so Answer's singleton can
                        // be built without it.
                        private final Field<ConsumptionProtobuf.parameter.Answer.Self> self =
                                singleField(ConsumptionProtobuf.parameter.Answer.Self.class, 7);

                        @Override
                        public final Field<ConsumptionProtobuf.parameter.ComplexAnswer> asComplexAnswer() {
                            return this.asComplexAnswer;
                        }

                        // Field numbers: rtti 1, asComplexAnswer 2, asIntervalAnswer 3,
                        // asMultiValueAnswer 4, asSingleValueAnswer 5, asSkippedAnswer 6, self 7.
                        // They do not follow declaration order, since self is 7 but declared
                        // second. Keep each number with its own field when reordering.
                        private final Field<ConsumptionProtobuf.parameter.ComplexAnswer> asComplexAnswer =
                                singleField(ConsumptionProtobuf.parameter.ComplexAnswer.class, 2);

                        @Override
                        public final Field<ConsumptionProtobuf.parameter.IntervalAnswer> asIntervalAnswer() {
                            return this.asIntervalAnswer;
                        }

                        private final Field<ConsumptionProtobuf.parameter.IntervalAnswer> asIntervalAnswer =
                                singleField(ConsumptionProtobuf.parameter.IntervalAnswer.class, 3);

                        @Override
                        public final Field<ConsumptionProtobuf.parameter.MultiValueAnswer> asMultiValueAnswer() {
                            return this.asMultiValueAnswer;
                        }

                        private final Field<ConsumptionProtobuf.parameter.MultiValueAnswer> asMultiValueAnswer =
                                singleField(ConsumptionProtobuf.parameter.MultiValueAnswer.class, 4);

                        @Override
                        public final Field<ConsumptionProtobuf.parameter.SingleValueAnswer> asSingleValueAnswer() {
                            return this.asSingleValueAnswer;
                        }

                        private final Field<ConsumptionProtobuf.parameter.SingleValueAnswer> asSingleValueAnswer =
                                singleField(ConsumptionProtobuf.parameter.SingleValueAnswer.class, 5);

                        @Override
                        public final Field<ConsumptionProtobuf.parameter.SkippedAnswer> asSkippedAnswer() {
                            return this.asSkippedAnswer;
                        }

                        private final Field<ConsumptionProtobuf.parameter.SkippedAnswer> asSkippedAnswer =
                                singleField(ConsumptionProtobuf.parameter.SkippedAnswer.class, 6);
                    };
                }

                interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                interface PbSFields {
                    /**
                     * The return types spell out Abstract<...>.Field in full. This interface sits
                     * outside Impl, where the short name Field used in the anonymous classes is
                     * not in scope.
                     */
                    Abstract<PbSMsg,
                            ConsumptionProtobuf.parameter.Answer,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Builder>.Field<
                            ConsumptionProtobuf.parameter.Answer.Rtti> rtti();

                    Abstract<PbSMsg,
                            ConsumptionProtobuf.parameter.Answer,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Builder>.Field<
                            ConsumptionProtobuf.parameter.Answer.Self> self();

                    Abstract<PbSMsg,
                            ConsumptionProtobuf.parameter.Answer,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Builder>.Field<
                            ConsumptionProtobuf.parameter.ComplexAnswer> asComplexAnswer();

                    Abstract<PbSMsg,
                            ConsumptionProtobuf.parameter.Answer,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Builder>.Field<
                            ConsumptionProtobuf.parameter.IntervalAnswer> asIntervalAnswer();

                    Abstract<PbSMsg,
                            ConsumptionProtobuf.parameter.Answer,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Builder>.Field<
                            ConsumptionProtobuf.parameter.MultiValueAnswer> asMultiValueAnswer();

                    Abstract<PbSMsg,
                            ConsumptionProtobuf.parameter.Answer,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Builder>.Field<
                            ConsumptionProtobuf.parameter.SingleValueAnswer> asSingleValueAnswer();

                    Abstract<PbSMsg,
                            ConsumptionProtobuf.parameter.Answer,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Builder>.Field<
                            ConsumptionProtobuf.parameter.SkippedAnswer> asSkippedAnswer();
                }
            }

            /**
             * Wrapper for Answer.Self, which carries an integer id and one Fields message.
             */
            interface Self {
                interface PbSBld extends PbSCore.Bld<
                        PbSMsg,
                        ConsumptionProtobuf.parameter.Answer.Self,
                        PbSBld,
                        ConsumptionProtobuf.parameter.Answer.Self.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {
                        Impl(final PbSMsg.Impl msg) {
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

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg<
                        PbSMsg,
                        ConsumptionProtobuf.parameter.Answer.Self,
                        PbSBld,
                        ConsumptionProtobuf.parameter.Answer.Self.Builder> {
                    PbSFields fields();

                    final class Impl
                            extends Abstract<
                            PbSMsg,
                            ConsumptionProtobuf.parameter.Answer.Self,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Self.Builder>
                            implements PbSMsg {
                        private Impl() {
                            super(World.world,
                                    ConsumptionProtobuf.parameter.Answer.Self.class,
                                    ConsumptionProtobuf.parameter.Answer.Self.Builder.class,
                                    ConsumptionProtobuf.parameter.Answer.Self.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Answer.Self.Builder newBuilder() {
                            return ConsumptionProtobuf.parameter.Answer.Self.newBuilder();
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        public final PbSFields fields() {
                            return this.fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final Field<Integer> id() {
                                return this.id;
                            }

                            // id is field 1, an INT. fields is field 2 and is encoded as a nested
                            // message through the Fields wrapper.
                            private final Field<Integer> id =
                                    singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final Field<ConsumptionProtobuf.parameter.Answer.Fields> fields() {
                                return this.fields;
                            }

                            // Unlike Answer's nested view, this reads Fields.msg eagerly, so
                            // creating Self's singleton initializes the Fields wrapper first.
                            // Fields never refers back to Self, so this order cannot form an
                            // initialization cycle.
                            private final Field<ConsumptionProtobuf.parameter.Answer.Fields> fields =
                                    singleField(Fields.msg, 2);
                        };
                    }

                    interface PbSFields {
                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Self,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Self.Builder>.Field<Integer> id();

                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Self,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Self.Builder>.Field<
                                ConsumptionProtobuf.parameter.Answer.Fields> fields();
                    }
                }
            }

            /**
             * Wrapper for Answer.Fields. Unlike Answer it declares no nested(), because its fields
             * hold only strings, enums and a boolean.
             */
            interface Fields {
                interface PbSBld extends PbSCore.Bld<
                        PbSMsg,
                        ConsumptionProtobuf.parameter.Answer.Fields,
                        PbSBld,
                        ConsumptionProtobuf.parameter.Answer.Fields.Builder> {
                    final class Impl extends PbSCore.Msg.Abstract.NestedBld
                            implements PbSBld {
                        Impl(final PbSMsg.Impl msg) {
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

                PbSMsg msg = PbSMsg.Impl.impl;

                interface PbSMsg extends PbSCore.Msg<
                        PbSMsg,
                        ConsumptionProtobuf.parameter.Answer.Fields,
                        PbSBld,
                        ConsumptionProtobuf.parameter.Answer.Fields.Builder> {
                    PbSFields fields();

                    final class Impl
                            extends Abstract<
                            PbSMsg,
                            ConsumptionProtobuf.parameter.Answer.Fields,
                            PbSBld,
                            ConsumptionProtobuf.parameter.Answer.Fields.Builder>
                            implements PbSMsg {
                        private Impl() {
                            super(World.world,
                                    ConsumptionProtobuf.parameter.Answer.Fields.class,
                                    ConsumptionProtobuf.parameter.Answer.Fields.Builder.class,
                                    ConsumptionProtobuf.parameter.Answer.Fields.getDescriptor());
                        }

                        static final Impl impl = new Impl();

                        @Override
                        public final Impl msg() {
                            return this;
                        }

                        @Override
                        protected final PbSBld.Impl makeBld() {
                            return new PbSBld.Impl(this);
                        }

                        @Override
                        protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.Answer.Fields.Builder newBuilder() {
                            return ConsumptionProtobuf.parameter.Answer.Fields.newBuilder();
                        }

                        @Override
                        public final PbSBld.Impl bld() {
                            return (PbSBld.Impl) super.bld();
                        }

                        @Override
                        public final PbSFields fields() {
                            return this.fields;
                        }

                        private final PbSFields fields = new PbSFields() {
                            @Override
                            public final Field<String> parameterid() {
                                return this.parameterid;
                            }

                            // Here the field numbers follow declaration order: parameterid 1, dpid
                            // 2, selectiontype 3, datatype 4, valueobjecttype 5, definitive 6.
                            private final Field<String> parameterid
                                    = singleField(PbSCore.Codec.STRING, 1);

                            @Override
                            public final Field<String> dpid() {
                                return this.dpid;
                            }

                            private final Field<String> dpid
                                    = singleField(PbSCore.Codec.STRING, 2);

                            @Override
                            public final Field<ConsumptionProtobuf.parameter.SelectionType> selectiontype() {
                                return this.selectiontype;
                            }

                            // The enum fields reuse the shared codecs under parameter instead of
                            // building their own, so one codec instance serves every message with
                            // that enum.
                            private final Field<ConsumptionProtobuf.parameter.SelectionType> selectiontype
                                    = singleField(SelectionType.codec, 3);

                            @Override
                            public final Field<ConsumptionProtobuf.parameter.DataType> datatype() {
                                return this.datatype;
                            }

                            private final Field<ConsumptionProtobuf.parameter.DataType> datatype
                                    = singleField(DataType.codec, 4);

                            @Override
                            public final Field<ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype() {
                                return this.valueobjecttype;
                            }

                            private final Field<ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype
                                    = singleField(ValueObjectType.codec, 5);

                            @Override
                            public final Field<Boolean> definitive() {
                                return this.definitive;
                            }

                            private final Field<Boolean> definitive
                                    = singleField(PbSCore.Codec.BOOLEAN, 6);
                        };
                    }

                    interface PbSFields {
                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Fields,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Fields.Builder>.Field<String> parameterid();

                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Fields,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Fields.Builder>.Field<String> dpid();

                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Fields,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Fields.Builder>.Field<
                                ConsumptionProtobuf.parameter.SelectionType> selectiontype();

                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Fields,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Fields.Builder>.Field<
                                ConsumptionProtobuf.parameter.DataType> datatype();

                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Fields,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Fields.Builder>.Field<
                                ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype();

                        Abstract<PbSMsg,
                                ConsumptionProtobuf.parameter.Answer.Fields,
                                PbSBld,
                                ConsumptionProtobuf.parameter.Answer.Fields.Builder>.Field<Boolean> definitive();
                    }
                }
            }
        }
    }


}

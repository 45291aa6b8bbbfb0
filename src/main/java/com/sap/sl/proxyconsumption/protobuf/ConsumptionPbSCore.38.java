package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Groups the message, builder and field descriptions for AnswerValue and its nested Self and
 * Fields messages, plus the ValueObjectType enum codec.
 */
public interface ConsumptionPbSCore {

  /**
   * One shared instance is passed to every message constructor in this file, and the private
   * constructor keeps it the only one.
   */
  public static final class World extends PbSCore.World.Abstract {
    private World() {}
    static final World world = new World();
  }

  public static interface parameter {

    public static interface ValueObjectType {

      /**
       * Built once when this interface initializes. It is handed the Java enum class, its
       * constants and the protobuf enum descriptor, and Fields.valueobjecttype reuses it as field
       * 3.
       */
      static PbSCore.Codec.Single
          <ConsumptionProtobuf.parameter.ValueObjectType, Descriptors.EnumValueDescriptor>
          codec =
              PbSCore.Codec.Make.enumCodec(
                  ConsumptionProtobuf.parameter.ValueObjectType.class,
                  ConsumptionProtobuf.parameter.ValueObjectType.values(),
                  ConsumptionProtobuf.parameter.ValueObjectType.getDescriptor());
    }

    public static interface AnswerValue {

      /**
       * Interface fields are implicitly public static final. Reading this one triggers
       * initialization of PbSMsg.Impl.
       */
      static PbSMsg msg = PbSMsg.Impl.impl;

      public static interface PbSBld
          extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
              ConsumptionProtobuf.parameter.AnswerValue.Builder> {

        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          /**
           * msg.super() makes the given message the enclosing instance of NestedBld, which binds
           * this builder to it. Taking PbSMsg.Impl rather than PbSMsg is what keeps the downcast
           * in msg() valid.
           */
          Impl(PbSMsg.Impl msg) {
            msg.super();
          }

          @Override
          public final PbSMsg.Impl msg() {
            // The downcast holds because the constructor accepts only a PbSMsg.Impl.
            return (PbSMsg.Impl) super.msg();
          }

          @Override
          public PbSBld.Impl bld() {
            // The builder is its own bld(), so callers get the same object back.
            return this;
          }
        }
      }

      public static interface PbSMsg
          extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
              ConsumptionProtobuf.parameter.AnswerValue.Builder> {

        PbSNested nested();

        PbSFields fields();

        /**
         * The message singleton for AnswerValue. It owns both the field handles and the links to
         * the nested messages.
         */
        public static final class Impl
            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue,
                PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Builder>
            implements PbSMsg {
          private Impl() {
            super(
                World.world,
                ConsumptionProtobuf.parameter.AnswerValue.class,
                ConsumptionProtobuf.parameter.AnswerValue.Builder.class,
                ConsumptionProtobuf.parameter.AnswerValue.getDescriptor());
          }

          /**
           * Created eagerly when the class initializes. AnswerValue.msg refers to it, so reading
           * that constant builds the message.
           */
          static final PbSMsg.Impl impl = new PbSMsg.Impl();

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
            // The cast relies on makeBld producing PbSBld.Impl.
            return (PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.parameter.AnswerValue.Builder newBuilder() {
            return ConsumptionProtobuf.parameter.AnswerValue.newBuilder();
          }

          public final PbSNested nested() {
            return nested;
          }

          /**
           * Exposes the singletons of the nested Self and Fields messages. Like fields, this is
           * assigned only after the superclass constructor returns.
           */
          private final PbSNested nested =
              new PbSNested() {
                public final Self.PbSMsg self() {
                  return Self.msg;
                }

                public final Fields.PbSMsg fields() {
                  return Fields.msg;
                }
              };

          public final PbSFields fields() {
            return fields;
          }

          /**
           * Each handle comes from singleField of the enclosing Impl, so every field belongs to
           * this one message instance. Like nested, this is assigned only after the superclass
           * constructor returns, so fields() yields null if called from that constructor.
           */
          private final PbSFields fields =
              new PbSFields() {

                // Kept per instance alongside the field that uses it, unlike
                // ValueObjectType.codec, which is shared statically.
                private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.AnswerValue.Rtti,
                        Descriptors.EnumValueDescriptor>
                    rttiCodec =
                        PbSCore.Codec.Make.enumCodec(
                            ConsumptionProtobuf.parameter.AnswerValue.Rtti.class,
                            ConsumptionProtobuf.parameter.AnswerValue.Rtti.values(),
                            ConsumptionProtobuf.parameter.AnswerValue.Rtti.getDescriptor());

                public final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.AnswerValue.Rtti>
                    rtti() {
                  return rtti;
                }

                // rtti is built from rttiCodec, so rttiCodec must stay declared above it. Instance
                // fields initialize in text order, and a codec declared below this line would
                // still be null here.
                private final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.AnswerValue.Rtti>
                    rtti = singleField(rttiCodec, 1);

                public final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.AnswerValue.Self>
                    self() {
                  return self;
                }

                // Numbers do not follow declaration order: self is 4, while the two as* fields
                // declared after it are 2 and 3. Each number appears once within this message.
                private final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.AnswerValue.Self>
                    self = singleField(ConsumptionProtobuf.parameter.AnswerValue.Self.class, 4);

                public final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue>
                    asBaseHierarchicalValue() {
                  return asBaseHierarchicalValue;
                }

                private final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue>
                    asBaseHierarchicalValue =
                        singleField(
                            ConsumptionProtobuf.parameter.BaseHierarchicalValue.class, 2);

                public final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.FlatValue>
                    asFlatValue() {
                  return asFlatValue;
                }

                private final PbSCore.Msg.Abstract<
                        PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                        ConsumptionProtobuf.parameter.AnswerValue.Builder>
                    .Field<ConsumptionProtobuf.parameter.FlatValue>
                    asFlatValue = singleField(ConsumptionProtobuf.parameter.FlatValue.class, 3);
              };
        }

        public static interface PbSFields {

          PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                  ConsumptionProtobuf.parameter.AnswerValue.Builder>
              .Field<ConsumptionProtobuf.parameter.AnswerValue.Rtti>
              rtti();

          PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                  ConsumptionProtobuf.parameter.AnswerValue.Builder>
              .Field<ConsumptionProtobuf.parameter.AnswerValue.Self>
              self();

          PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                  ConsumptionProtobuf.parameter.AnswerValue.Builder>
              .Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue>
              asBaseHierarchicalValue();

          PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.parameter.AnswerValue, PbSBld,
                  ConsumptionProtobuf.parameter.AnswerValue.Builder>
              .Field<ConsumptionProtobuf.parameter.FlatValue>
              asFlatValue();
        }

        public static interface PbSNested {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }
      }

      public static interface Self {

        static PbSMsg msg = PbSMsg.Impl.impl;

        public static interface PbSBld
            extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld,
                ConsumptionProtobuf.parameter.AnswerValue.Self.Builder> {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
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

        public static interface PbSMsg
            extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self,
                PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Self.Builder> {

          PbSFields fields();

          /**
           * The message singleton for Self. Its fields link a numeric id (1) with a nested Fields
           * message (2).
           */
          public static final class Impl
              extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self,
                  PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Self.Builder>
              implements PbSMsg {
            /**
             * Private, so the static impl below is the only instance. It shares World.world with
             * the other messages.
             */
            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.parameter.AnswerValue.Self.class,
                  ConsumptionProtobuf.parameter.AnswerValue.Self.Builder.class,
                  ConsumptionProtobuf.parameter.AnswerValue.Self.getDescriptor());
            }

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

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
            protected ConsumptionProtobuf.parameter.AnswerValue.Self.Builder newBuilder() {
              return ConsumptionProtobuf.parameter.AnswerValue.Self.newBuilder();
            }

            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields =
                new PbSFields() {

                  public final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Self.Builder>
                      .Field<Integer>
                      id() {
                    return id;
                  }

                  // The INT codec works on boxed values, so this handle is Field<Integer>.
                  private final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Self.Builder>
                      .Field<Integer>
                      id = singleField(PbSCore.Codec.INT, 1);

                  public final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Self.Builder>
                      .Field<ConsumptionProtobuf.parameter.AnswerValue.Fields>
                      fields() {
                    return fields;
                  }

                  // Reading Fields.msg here initializes the Fields interface and builds its
                  // singleton while Self's singleton is still under construction. Fields must
                  // therefore never read Self.msg during its own setup, or it would see null.
                  private final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Self.Builder>
                      .Field<ConsumptionProtobuf.parameter.AnswerValue.Fields>
                      fields = singleField(Fields.msg, 2);
                };
          }

          public static interface PbSFields {

            PbSCore.Msg.Abstract<
                    PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld,
                    ConsumptionProtobuf.parameter.AnswerValue.Self.Builder>
                .Field<Integer>
                id();

            PbSCore.Msg.Abstract<
                    PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Self, PbSBld,
                    ConsumptionProtobuf.parameter.AnswerValue.Self.Builder>
                .Field<ConsumptionProtobuf.parameter.AnswerValue.Fields>
                fields();
          }
        }
      }

      public static interface Fields {

        static PbSMsg msg = PbSMsg.Impl.impl;

        public static interface PbSBld
            extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder> {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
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

        public static interface PbSMsg
            extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields,
                PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder> {

          PbSFields fields();

          /**
           * The message singleton for Fields. It has two string fields, one enum field and two
           * common.Field fields, numbered 1 to 5 in declaration order.
           */
          public static final class Impl
              extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields,
                  PbSBld, ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
              implements PbSMsg {
            /**
             * Private, so the static impl below is the only instance. Self reaches it through
             * Fields.msg.
             */
            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.parameter.AnswerValue.Fields.class,
                  ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder.class,
                  ConsumptionProtobuf.parameter.AnswerValue.Fields.getDescriptor());
            }

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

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
            protected ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.parameter.AnswerValue.Fields.newBuilder();
            }

            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields =
                new PbSFields() {

                  public final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<String>
                      key() {
                    return key;
                  }

                  private final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<String>
                      key = singleField(PbSCore.Codec.STRING, 1);

                  public final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<String>
                      caption() {
                    return caption;
                  }

                  private final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<String>
                      caption = singleField(PbSCore.Codec.STRING, 2);

                  public final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<ConsumptionProtobuf.parameter.ValueObjectType>
                      valueobjecttype() {
                    return valueobjecttype;
                  }

                  private final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<ConsumptionProtobuf.parameter.ValueObjectType>
                      valueobjecttype = singleField(ValueObjectType.codec, 3);

                  public final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<ConsumptionProtobuf.common.Field>
                      keyfield() {
                    return keyfield;
                  }

                  // keyfield and captionfield both use the common.Field message, under numbers 4
                  // and 5.
                  private final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<ConsumptionProtobuf.common.Field>
                      keyfield = singleField(common.Field.msg, 4);

                  public final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<ConsumptionProtobuf.common.Field>
                      captionfield() {
                    return captionfield;
                  }

                  private final PbSCore.Msg.Abstract<
                          PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                          ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                      .Field<ConsumptionProtobuf.common.Field>
                      captionfield = singleField(common.Field.msg, 5);
                };
          }

          public static interface PbSFields {

            PbSCore.Msg.Abstract<
                    PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                    ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                .Field<String>
                key();

            PbSCore.Msg.Abstract<
                    PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                    ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                .Field<String>
                caption();

            PbSCore.Msg.Abstract<
                    PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                    ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                .Field<ConsumptionProtobuf.parameter.ValueObjectType>
                valueobjecttype();

            PbSCore.Msg.Abstract<
                    PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                    ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                .Field<ConsumptionProtobuf.common.Field>
                keyfield();

            PbSCore.Msg.Abstract<
                    PbSMsg, ConsumptionProtobuf.parameter.AnswerValue.Fields, PbSBld,
                    ConsumptionProtobuf.parameter.AnswerValue.Fields.Builder>
                .Field<ConsumptionProtobuf.common.Field>
                captionfield();
          }
        }
      }
    }
  }
}

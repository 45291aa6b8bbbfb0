package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Holds only nested declarations and constants. There is one World singleton, and each message
 * gets a singleton wrapper, a builder wrapper and typed field handles.
 */
public interface ConsumptionPbSCore {
  /**
   * Interface constants are implicitly static final. This one aliases World.world, the same single
   * instance the message wrappers below pass to their shared base.
   */
  PbSCore.World world = World.world;

  public static final class World extends PbSCore.World.Abstract {

    /**
     * Private, so the static world field below stays the only instance.
     */
    private World() {}

    /**
     * The Impl constructors read this field directly rather than the interface constant. Building
     * a wrapper therefore initialises World alone, not the whole ConsumptionPbSCore interface.
     */
    static final ConsumptionPbSCore.World world = new ConsumptionPbSCore.World();
  }

  public static interface datasource {

    public static interface DataType {
      /**
       * Built once when DataType initialises, from the Java enum class, its values() array and the
       * enum descriptor. values() is read here, so new enum constants reach the codec without
       * editing this line. Prompt.Fields.datatype reuses this codec.
       */
      PbSCore.Codec.Single<ConsumptionProtobuf.datasource.DataType, Descriptors.EnumValueDescriptor>
          codec =
              PbSCore.Codec.Make.enumCodec(
                  ConsumptionProtobuf.datasource.DataType.class,
                  ConsumptionProtobuf.datasource.DataType.values(),
                  ConsumptionProtobuf.datasource.DataType.getDescriptor());
    }

    public static interface Prompt {
      /**
       * Singleton wrapper for Prompt. Reading it forces PbSMsg.Impl to initialise and construct
       * its one instance.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

      /**
       * The four type parameters tie together the wrapper, the protobuf message, this builder type
       * and the protobuf builder. That lets accessors return concrete types instead of raw ones.
       */
      public static interface PbSBld
          extends PbSCore.Bld<
              ConsumptionPbSCore.datasource.Prompt.PbSMsg,
              ConsumptionProtobuf.datasource.Prompt,
              ConsumptionPbSCore.datasource.Prompt.PbSBld,
              ConsumptionProtobuf.datasource.Prompt.Builder> {
        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
            implements ConsumptionPbSCore.datasource.Prompt.PbSBld {
          Impl(ConsumptionPbSCore.datasource.Prompt.PbSMsg.Impl msg) {
            // This is a qualified superclass constructor call. NestedBld is an inner class of
            // Msg.Abstract, so it needs an enclosing instance, and this binds the builder to the
            // given message wrapper.
            msg.super();
          }

          @Override
          public final ConsumptionPbSCore.datasource.Prompt.PbSMsg.Impl msg() {
            // The only constructor takes a Prompt.PbSMsg.Impl as the enclosing instance. This
            // narrowing cast relies on super.msg() returning that instance.
            return (ConsumptionPbSCore.datasource.Prompt.PbSMsg.Impl) super.msg();
          }

          @Override
          public ConsumptionPbSCore.datasource.Prompt.PbSBld.Impl bld() {
            // Returns itself, so callers get the concrete builder type without a cast.
            return this;
          }
        }
      }

      public static interface PbSMsg
          extends PbSCore.Msg<
              ConsumptionPbSCore.datasource.Prompt.PbSMsg,
              ConsumptionProtobuf.datasource.Prompt,
              ConsumptionPbSCore.datasource.Prompt.PbSBld,
              ConsumptionProtobuf.datasource.Prompt.Builder> {
        public ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSNested nested();

        public ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields fields();

        public static final class Impl
            extends PbSCore.Msg.Abstract<
                ConsumptionPbSCore.datasource.Prompt.PbSMsg,
                ConsumptionProtobuf.datasource.Prompt,
                ConsumptionPbSCore.datasource.Prompt.PbSBld,
                ConsumptionProtobuf.datasource.Prompt.Builder>
            implements ConsumptionPbSCore.datasource.Prompt.PbSMsg {
          /**
           * Private, so the static impl field is the only instance. It hands the Prompt class,
           * builder class and descriptor to the shared base.
           */
          private Impl() {
            super(
                ConsumptionPbSCore.World.world,
                ConsumptionProtobuf.datasource.Prompt.class,
                ConsumptionProtobuf.datasource.Prompt.Builder.class,
                ConsumptionProtobuf.datasource.Prompt.getDescriptor());
          }

          /**
           * Created when the class initialises. The initialisers of the nested and fields instance
           * fields run inside this constructor call, after super(...) returns.
           */
          static final ConsumptionPbSCore.datasource.Prompt.PbSMsg.Impl impl =
              new Impl();

          @Override
          public final ConsumptionPbSCore.datasource.Prompt.PbSMsg.Impl msg() {
            return this;
          }

          @Override
          protected final ConsumptionPbSCore.datasource.Prompt.PbSBld.Impl makeBld() {
            return new PbSBld.Impl(this);
          }

          @Override
          public final ConsumptionPbSCore.datasource.Prompt.PbSBld.Impl bld() {
            // Narrows the base result. This relies on super.bld() returning what makeBld produced.
            return (ConsumptionPbSCore.datasource.Prompt.PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.datasource.Prompt.Builder newBuilder() {
            return ConsumptionProtobuf.datasource.Prompt.newBuilder();
          }

          @Override
          public final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSNested nested() {
            return nested;
          }

          /**
           * Links to the wrapper singletons of the nested Self and Fields messages. The reads sit
           * inside the methods, so constructing Prompt's wrapper does not initialise Self or
           * Fields.
           */
          private final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSNested nested =
              new ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSNested() {
                @Override
                public final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg self() {
                  return ConsumptionPbSCore.datasource.Prompt.Self.msg;
                }

                @Override
                public final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg fields() {
                  return ConsumptionPbSCore.datasource.Prompt.Fields.msg;
                }
              };

          @Override
          public final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields fields() {
            return fields;
          }

          /**
           * Typed handles for Prompt's fields, numbered 1 and 2. They are created once, since Impl
           * has a single instance, and fields() always returns this same object.
           */
          private final ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields fields =
              new ConsumptionPbSCore.datasource.Prompt.PbSMsg.PbSFields() {
                // This must stay above rtti. Instance initialisers run in textual order, so moving
                // it below would pass a null codec to singleField.
                private final PbSCore.Codec.Single<
                        ConsumptionProtobuf.datasource.Prompt.Rtti,
                        Descriptors.EnumValueDescriptor>
                    rttiCodec =
                        PbSCore.Codec.Make.enumCodec(
                            ConsumptionProtobuf.datasource.Prompt.Rtti.class,
                            ConsumptionProtobuf.datasource.Prompt.Rtti.values(),
                            ConsumptionProtobuf.datasource.Prompt.Rtti.getDescriptor());

                @Override
                public final PbSCore.Msg.Abstract<
                        ConsumptionPbSCore.datasource.Prompt.PbSMsg,
                        ConsumptionProtobuf.datasource.Prompt,
                        ConsumptionPbSCore.datasource.Prompt.PbSBld,
                        ConsumptionProtobuf.datasource.Prompt.Builder>
                    .Field<ConsumptionProtobuf.datasource.Prompt.Rtti>
                    rtti() {
                  return rtti;
                }

                // Field 1 goes through the enum codec declared above. Field 2 below is given the
                // protobuf Self class directly, whereas Self's own field 2 is given a wrapper
                // singleton.
                private final PbSCore.Msg.Abstract<
                        ConsumptionPbSCore.datasource.Prompt.PbSMsg,
                        ConsumptionProtobuf.datasource.Prompt,
                        ConsumptionPbSCore.datasource.Prompt.PbSBld,
                        ConsumptionProtobuf.datasource.Prompt.Builder>
                    .Field<ConsumptionProtobuf.datasource.Prompt.Rtti>
                    rtti =
                        singleField(
                            rttiCodec,
                            1);

                @Override
                public final PbSCore.Msg.Abstract<
                        ConsumptionPbSCore.datasource.Prompt.PbSMsg,
                        ConsumptionProtobuf.datasource.Prompt,
                        ConsumptionPbSCore.datasource.Prompt.PbSBld,
                        ConsumptionProtobuf.datasource.Prompt.Builder>
                    .Field<ConsumptionProtobuf.datasource.Prompt.Self>
                    self() {
                  return self;
                }

                // Field 2 of Prompt is the nested Self message.
                private final PbSCore.Msg.Abstract<
                        ConsumptionPbSCore.datasource.Prompt.PbSMsg,
                        ConsumptionProtobuf.datasource.Prompt,
                        ConsumptionPbSCore.datasource.Prompt.PbSBld,
                        ConsumptionProtobuf.datasource.Prompt.Builder>
                    .Field<ConsumptionProtobuf.datasource.Prompt.Self>
                    self =
                        singleField(
                            ConsumptionProtobuf.datasource.Prompt.Self.class,
                            2);
              };
        }

        /**
         * Accessor contract for Prompt's handles. Each getter in Impl returns a final field, so
         * repeated calls yield the same handle.
         */
        public static interface PbSFields {
          PbSCore.Msg.Abstract<
                  ConsumptionPbSCore.datasource.Prompt.PbSMsg,
                  ConsumptionProtobuf.datasource.Prompt,
                  ConsumptionPbSCore.datasource.Prompt.PbSBld,
                  ConsumptionProtobuf.datasource.Prompt.Builder>.Field<
              ConsumptionProtobuf.datasource.Prompt.Rtti>
              rtti();

          PbSCore.Msg.Abstract<
                  ConsumptionPbSCore.datasource.Prompt.PbSMsg,
                  ConsumptionProtobuf.datasource.Prompt,
                  ConsumptionPbSCore.datasource.Prompt.PbSBld,
                  ConsumptionProtobuf.datasource.Prompt.Builder>.Field<
              ConsumptionProtobuf.datasource.Prompt.Self>
              self();
        }

        /**
         * Gives access to the wrapper singletons of the messages nested inside Prompt.
         */
        public static interface PbSNested {
          ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg self();

          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg fields();
        }
      }

      public static interface Self {
        /**
         * Singleton wrapper for Prompt.Self, following the same pattern as Prompt.msg.
         */
        PbSMsg msg = PbSMsg.Impl.impl;

        public static interface PbSBld
            extends PbSCore.Bld<
                ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                ConsumptionProtobuf.datasource.Prompt.Self,
                ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                ConsumptionProtobuf.datasource.Prompt.Self.Builder> {
          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
              implements ConsumptionPbSCore.datasource.Prompt.Self.PbSBld {
            Impl(ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.Impl msg) {
              // Same enclosing-instance binding as the Prompt builder, here tied to the Self
              // wrapper.
              msg.super();
            }

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.Impl msg() {
              // Relies on super.msg() returning the Self.PbSMsg.Impl passed to the constructor.
              return (ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.Impl) super.msg();
            }

            @Override
            public ConsumptionPbSCore.datasource.Prompt.Self.PbSBld.Impl bld() {
              return this;
            }
          }
        }

        public static interface PbSMsg
            extends PbSCore.Msg<
                ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                ConsumptionProtobuf.datasource.Prompt.Self,
                ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                ConsumptionProtobuf.datasource.Prompt.Self.Builder> {
          public ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields fields();

          public static final class Impl
              extends PbSCore.Msg.Abstract<
                  ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                  ConsumptionProtobuf.datasource.Prompt.Self,
                  ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                  ConsumptionProtobuf.datasource.Prompt.Self.Builder>
              implements ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg {
            /**
             * Private, so impl below is the only instance. It passes Self's class, builder class
             * and descriptor to the base.
             */
            private Impl() {
              super(
                  ConsumptionPbSCore.World.world,
                  ConsumptionProtobuf.datasource.Prompt.Self.class,
                  ConsumptionProtobuf.datasource.Prompt.Self.Builder.class,
                  ConsumptionProtobuf.datasource.Prompt.Self.getDescriptor());
            }

            static final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.Impl impl =
                new Impl();

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final ConsumptionPbSCore.datasource.Prompt.Self.PbSBld.Impl makeBld() {
              // Each call creates a new builder wrapper bound to this singleton.
              return new PbSBld.Impl(this);
            }

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Self.PbSBld.Impl bld() {
              return (ConsumptionPbSCore.datasource.Prompt.Self.PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.datasource.Prompt.Self.Builder newBuilder() {
              // Returns a fresh protobuf builder on every call.
              return ConsumptionProtobuf.datasource.Prompt.Self.newBuilder();
            }

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields fields() {
              return fields;
            }

            /**
             * Handles for Self's fields 1 and 2, built during construction of the single Impl.
             */
            private final ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields fields =
                new ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg.PbSFields() {
                  @Override
                  public final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Self,
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Self.Builder>
                      .Field<Integer>
                      id() {
                    return id;
                  }

                  // Field 1 carries an Integer through the shared INT codec.
                  private final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Self,
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Self.Builder>
                      .Field<Integer>
                      id =
                          singleField(
                              PbSCore.Codec.INT,
                              1);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Self,
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Self.Builder>
                      .Field<
                          ConsumptionProtobuf.datasource.Prompt.Fields>
                      fields() {
                    return fields;
                  }

                  // This field takes the Fields wrapper singleton rather than a class.
                  // Constructing Self.PbSMsg.Impl therefore initialises Fields.PbSMsg.Impl first.
                  // Fields refers to nothing in Self, so no initialisation cycle forms.
                  private final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Self,
                          ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Self.Builder>
                      .Field<
                          ConsumptionProtobuf.datasource.Prompt.Fields>
                      fields =
                          singleField(
                              ConsumptionPbSCore.datasource.Prompt.Fields.msg,
                              2);
                };
          }

          /**
           * The handle names here must match the getters overridden in Self's Impl.
           */
          public static interface PbSFields {
            PbSCore.Msg.Abstract<
                    ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                    ConsumptionProtobuf.datasource.Prompt.Self,
                    ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                    ConsumptionProtobuf.datasource.Prompt.Self.Builder>
                .Field<Integer>
                id();

            PbSCore.Msg.Abstract<
                    ConsumptionPbSCore.datasource.Prompt.Self.PbSMsg,
                    ConsumptionProtobuf.datasource.Prompt.Self,
                    ConsumptionPbSCore.datasource.Prompt.Self.PbSBld,
                    ConsumptionProtobuf.datasource.Prompt.Self.Builder>
                .Field<
                    ConsumptionProtobuf.datasource.Prompt.Fields>
                fields();
          }
        }
      }

      public static interface Fields {
        /**
         * Singleton wrapper for Prompt.Fields. Self's field 2 reads it while Self's wrapper is
         * being built.
         */
        PbSMsg msg = PbSMsg.Impl.impl;

        public static interface PbSBld
            extends PbSCore.Bld<
                ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                ConsumptionProtobuf.datasource.Prompt.Fields,
                ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                ConsumptionProtobuf.datasource.Prompt.Fields.Builder> {
          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
              implements ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld {
            Impl(ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.Impl msg) {
              // Same enclosing-instance binding, here tied to the Fields wrapper.
              msg.super();
            }

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.Impl msg() {
              // Relies on super.msg() returning the Fields.PbSMsg.Impl passed to the constructor.
              return (ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.Impl) super.msg();
            }

            @Override
            public ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld.Impl bld() {
              return this;
            }
          }
        }

        public static interface PbSMsg
            extends PbSCore.Msg<
                ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                ConsumptionProtobuf.datasource.Prompt.Fields,
                ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                ConsumptionProtobuf.datasource.Prompt.Fields.Builder> {
          public ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields fields();

          public static final class Impl
              extends PbSCore.Msg.Abstract<
                  ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                  ConsumptionProtobuf.datasource.Prompt.Fields,
                  ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                  ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
              implements ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg {
            /**
             * Private, so impl below is the only instance of the Fields wrapper.
             */
            private Impl() {
              super(
                  ConsumptionPbSCore.World.world,
                  ConsumptionProtobuf.datasource.Prompt.Fields.class,
                  ConsumptionProtobuf.datasource.Prompt.Fields.Builder.class,
                  ConsumptionProtobuf.datasource.Prompt.Fields.getDescriptor());
            }

            static final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.Impl impl =
                new Impl();

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld.Impl makeBld() {
              // Each call creates a new builder wrapper bound to this singleton.
              return new PbSBld.Impl(this);
            }

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld.Impl bld() {
              return (ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.datasource.Prompt.Fields.Builder newBuilder() {
              // Returns a fresh protobuf builder on every call.
              return ConsumptionProtobuf.datasource.Prompt.Fields.newBuilder();
            }

            @Override
            public final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields fields() {
              return fields;
            }

            /**
             * Numbers 1 to 5 are each used once in this message. A new handle needs a number not
             * already taken here.
             */
            private final ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields fields =
                new ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg.PbSFields() {
                  @Override
                  public final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<
                          ConsumptionProtobuf.datasource.DataSourceElement.Fields>
                      fields_DataSourceElement() {
                    return fields_DataSourceElement;
                  }

                  // Field 1 holds DataSourceElement.Fields, passed as the protobuf class. No
                  // wrapper singleton is referenced for it here.
                  private final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<
                          ConsumptionProtobuf.datasource.DataSourceElement.Fields>
                      fields_DataSourceElement =
                          singleField(
                              ConsumptionProtobuf.datasource.DataSourceElement.Fields.class,
                              1);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<String>
                      question() {
                    return question;
                  }

                  // Field 2 carries a String through the shared STRING codec.
                  private final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<String>
                      question =
                          singleField(
                              PbSCore.Codec.STRING,
                              2);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<
                          ConsumptionProtobuf.datasource.DataType>
                      datatype() {
                    return datatype;
                  }

                  // Reuses the codec shared by DataType rather than building one, unlike Prompt,
                  // which builds rttiCodec inside its own handles.
                  private final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<
                          ConsumptionProtobuf.datasource.DataType>
                      datatype =
                          singleField(
                              ConsumptionPbSCore.datasource.DataType.codec,
                              3);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<Boolean>
                      withkeyvalues() {
                    return withkeyvalues;
                  }

                  // Field 4 carries a Boolean through the shared BOOLEAN codec.
                  private final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<Boolean>
                      withkeyvalues =
                          singleField(
                              PbSCore.Codec.BOOLEAN,
                              4);

                  // The accessor is named datasource(), but its backing field is datasource_2.
                  // Rename the two together.
                  @Override
                  public final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<Integer>
                      datasource() {
                    return datasource_2;
                  }

                  // Field 5 carries an Integer through the INT codec.
                  private final PbSCore.Msg.Abstract<
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                          ConsumptionProtobuf.datasource.Prompt.Fields,
                          ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                          ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                      .Field<Integer>
                      datasource_2 =
                          singleField(
                              PbSCore.Codec.INT,
                              5);
                };
          }

          /**
           * Accessor contract for the five Fields handles. Names must match the overrides in Impl,
           * including datasource(), which returns datasource_2.
           */
          public static interface PbSFields {
            PbSCore.Msg.Abstract<
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                    ConsumptionProtobuf.datasource.Prompt.Fields,
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                    ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                .Field<
                    ConsumptionProtobuf.datasource.DataSourceElement.Fields>
                fields_DataSourceElement();

            PbSCore.Msg.Abstract<
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                    ConsumptionProtobuf.datasource.Prompt.Fields,
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                    ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                .Field<String>
                question();

            PbSCore.Msg.Abstract<
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                    ConsumptionProtobuf.datasource.Prompt.Fields,
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                    ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                .Field<
                    ConsumptionProtobuf.datasource.DataType>
                datatype();

            PbSCore.Msg.Abstract<
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                    ConsumptionProtobuf.datasource.Prompt.Fields,
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                    ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                .Field<Boolean>
                withkeyvalues();

            PbSCore.Msg.Abstract<
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSMsg,
                    ConsumptionProtobuf.datasource.Prompt.Fields,
                    ConsumptionPbSCore.datasource.Prompt.Fields.PbSBld,
                    ConsumptionProtobuf.datasource.Prompt.Fields.Builder>
                .Field<Integer>
                datasource();
          }
        }
      }
    }
  }
}

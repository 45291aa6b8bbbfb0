package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Typed message and builder wrappers for the queryexecutionplan messages. All of them share the
 * single World below.
 */
public interface ConsumptionPbSCore {

  /**
   * This alias is what every Impl constructor passes to its super constructor. All messages in
   * this file therefore register with one World.
   */
  public static final PbSCore.World world = World.world;

  /**
   * World is final and its constructor is private, so world is the only instance.
   */
  public static final class World extends PbSCore.World.Abstract {
    private World() {}

    static final World world = new World();
  }

  /**
   * queryexecutionplan nests DataSource, and DataSource nests Self and Fields, mirroring the
   * nesting of the generated ConsumptionProtobuf classes.
   */
  public static interface queryexecutionplan {

    public static interface DataSource {

      public static interface Self {

        /**
         * Message view of DataSource.Self, typed over both the generated message and its builder.
         */
        public static interface PbSMsg
            extends PbSCore.Msg<
                PbSMsg,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                PbSBld,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder> {

          PbSFields fields();

          /**
           * This is the only instance of this type: the constructor is private and impl holds the
           * one object.
           */
          public static final class Impl
              extends PbSCore.Msg.Abstract<
                  Self.PbSMsg,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                  Self.PbSBld,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder>
              implements Self.PbSMsg {

            private Impl() {
              // The class, builder class and descriptor must all name the same generated message.
              // The super constructor receives them together.
              super(
                  ConsumptionPbSCore.world,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Self.class,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder.class,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Self.getDescriptor());
            }

            /**
             * Shared singleton. Self.msg at the bottom of this interface exposes it under the
             * PbSMsg type.
             */
            static final Impl impl = new Impl();

            @Override
            public final Impl msg() {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            /**
             * The cast matches makeBld, which returns PbSBld.Impl. If makeBld's return type
             * changes, this cast must change with it.
             */
            @Override
            public final PbSBld.Impl bld() {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder newBuilder() {
              return ConsumptionProtobuf.queryexecutionplan.DataSource.Self.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields() {
              return fields;
            }

            /**
             * Instance field initializers run after the super constructor returns. Every
             * singleField call below therefore sees the base already set up with world, classes
             * and descriptor.
             */
            private final PbSMsg.PbSFields fields =
                new PbSMsg.PbSFields() {
                  @Override
                  public final PbSCore.Msg.Abstract<
                          Self.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                          Self.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder>
                      .Field<Integer>
                      id() {
                    return id;
                  }

                  private final PbSCore.Msg.Abstract<
                          Self.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                          Self.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder>
                      .Field<Integer>
                      id = Impl.this.singleField(PbSCore.Codec.INT, 1);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          Self.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                          Self.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder>
                      .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields>
                      fields() {
                    return fields;
                  }

                  private final PbSCore.Msg.Abstract<
                          Self.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                          Self.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder>
                      .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields>
                      fields = Impl.this.singleField(queryexecutionplan.DataSource.Fields.msg, 2);
                };
          }

          /**
           * Typed accessors for the two single fields of Self, id and fields.
           */
          public static interface PbSFields {

            public PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder>
                .Field<Integer>
                id();

            public PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder>
                .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Fields>
                fields();
          }
        }

        /**
         * Builder view of Self. Its msg() returns the message singleton that the builder was made
         * from.
         */
        public static interface PbSBld
            extends PbSCore.Bld<
                PbSMsg,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Self,
                PbSBld,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Self.Builder> {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

            Impl(Self.PbSMsg.Impl msg) {
              // NestedBld is an inner class of Msg.Abstract, so the qualified super call makes the
              // given message instance its enclosing instance. Each builder is tied to exactly one
              // message singleton.
              msg.super();
            }

            @Override
            public final Self.PbSMsg.Impl msg() {
              // This cast holds because the constructor accepts only a Self.PbSMsg.Impl as the
              // enclosing message.
              return (Self.PbSMsg.Impl) super.msg();
            }

            @Override
            public Self.PbSBld.Impl bld() {
              return this;
            }
          }
        }

        /**
         * Reading msg first triggers construction of the singleton, and with it all field
         * registrations for Self.
         */
        static final PbSMsg msg = PbSMsg.Impl.impl;
      }

      /**
       * Message view of DataSource.Fields. It holds only scalar fields, so its construction needs
       * no other message singleton.
       */
      public static interface Fields {

        public static interface PbSMsg
            extends PbSCore.Msg<
                PbSMsg,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                PbSBld,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder> {

          PbSFields fields();

          /**
           * Same singleton pattern as Self.PbSMsg.Impl.
           */
          public static final class Impl
              extends PbSCore.Msg.Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
              implements Fields.PbSMsg {

            private Impl() {
              super(
                  ConsumptionPbSCore.world,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.class,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder.class,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.getDescriptor());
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
            public final PbSBld.Impl bld() {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields() {
              return fields;
            }

            /**
             * Fields 1 to 5 are registered in declaration order. The string fields use STRING, and
             * the two limits use LONG, giving Field<Long>.
             */
            private final PbSMsg.PbSFields fields =
                new PbSMsg.PbSFields() {
                  @Override
                  public final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<String>
                      datasourcetypeid() {
                    return datasourcetypeid;
                  }

                  private final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<String>
                      datasourcetypeid = Impl.this.singleField(PbSCore.Codec.STRING, 1);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<Long>
                      maxrowsretrieved() {
                    return maxrowsretrieved;
                  }

                  private final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<Long>
                      maxrowsretrieved = Impl.this.singleField(PbSCore.Codec.LONG, 2);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<Long>
                      maxretrievaltimeinseconds() {
                    return maxretrievaltimeinseconds;
                  }

                  private final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<Long>
                      maxretrievaltimeinseconds = Impl.this.singleField(PbSCore.Codec.LONG, 3);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<String>
                      beginsql() {
                    return beginsql;
                  }

                  private final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<String>
                      beginsql = Impl.this.singleField(PbSCore.Codec.STRING, 4);

                  @Override
                  public final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<String>
                      executablebeginsql() {
                    return executablebeginsql;
                  }

                  private final PbSCore.Msg.Abstract<
                          Fields.PbSMsg,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                          Fields.PbSBld,
                          ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                      .Field<String>
                      executablebeginsql = Impl.this.singleField(PbSCore.Codec.STRING, 5);
                };
          }

          /**
           * Typed accessors for the five single fields of Fields.
           */
          public static interface PbSFields {

            public PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                .Field<String>
                datasourcetypeid();

            public PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                .Field<Long>
                maxrowsretrieved();

            public PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                .Field<Long>
                maxretrievaltimeinseconds();

            public PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                .Field<String>
                beginsql();

            public PbSCore.Msg.Abstract<
                    PbSMsg,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                    PbSBld,
                    ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder>
                .Field<String>
                executablebeginsql();
          }
        }

        public static interface PbSBld
            extends PbSCore.Bld<
                PbSMsg,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Fields,
                PbSBld,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Fields.Builder> {

          /**
           * Same builder pattern as Self.PbSBld.Impl, bound here to the Fields message singleton.
           */
          public static final class Impl
              extends PbSCore.Msg.Abstract.NestedBld
              implements Fields.PbSBld {

            Impl(Fields.PbSMsg.Impl msg) {
              msg.super();
            }

            @Override
            public final Fields.PbSMsg.Impl msg() {
              return (Fields.PbSMsg.Impl) super.msg();
            }

            @Override
            public Fields.PbSBld.Impl bld() {
              return this;
            }
          }
        }

        /**
         * Fields.msg is read while Self's singleton is being built, through Self's field number 2.
         */
        static final PbSMsg msg = PbSMsg.Impl.impl;
      }

      /**
       * Top-level DataSource message view. Besides fields() it exposes nested(), which returns the
       * singletons of its nested messages.
       */
      public static interface PbSMsg
          extends PbSCore.Msg<
              PbSMsg,
              ConsumptionProtobuf.queryexecutionplan.DataSource,
              PbSBld,
              ConsumptionProtobuf.queryexecutionplan.DataSource.Builder> {

        PbSNested nested();

        PbSFields fields();

        /**
         * Singleton for DataSource. It is built on the first read of DataSource.msg.
         */
        public static final class Impl
            extends PbSCore.Msg.Abstract<
                DataSource.PbSMsg,
                ConsumptionProtobuf.queryexecutionplan.DataSource,
                DataSource.PbSBld,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Builder>
            implements DataSource.PbSMsg {

          /**
           * Same constructor contract as the nested types, using DataSource's own class, builder
           * class and descriptor.
           */
          private Impl() {
            super(
                ConsumptionPbSCore.world,
                ConsumptionProtobuf.queryexecutionplan.DataSource.class,
                ConsumptionProtobuf.queryexecutionplan.DataSource.Builder.class,
                ConsumptionProtobuf.queryexecutionplan.DataSource.getDescriptor());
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
          public final PbSBld.Impl bld() {
            return (PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.queryexecutionplan.DataSource.Builder newBuilder() {
            return ConsumptionProtobuf.queryexecutionplan.DataSource.newBuilder();
          }

          @Override
          public final PbSMsg.PbSNested nested() {
            return nested;
          }

          /**
           * Each method reads Self.msg or Fields.msg when it is called, not when this object is
           * built. Building the DataSource singleton therefore never reads those statics.
           */
          private final PbSMsg.PbSNested nested =
              new PbSMsg.PbSNested() {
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
           * Holds the rtti enum field as number 1 and the Self message field as number 2.
           */
          private final PbSMsg.PbSFields fields =
              new PbSMsg.PbSFields() {
                // rttiCodec must stay declared above rtti. Instance initializers run in text
                // order, so moving it below would hand singleField a null codec while this object
                // is being built.
                private final PbSCore.Codec.Single<
                        ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti,
                        Descriptors.EnumValueDescriptor>
                    rttiCodec =
                        PbSCore.Codec.Make.enumCodec(
                            ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti.class,
                            ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti.values(),
                            ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti.getDescriptor());

                @Override
                public final PbSCore.Msg.Abstract<
                        DataSource.PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.DataSource,
                        DataSource.PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.DataSource.Builder>
                    .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti>
                    rtti() {
                  return rtti;
                }

                private final PbSCore.Msg.Abstract<
                        DataSource.PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.DataSource,
                        DataSource.PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.DataSource.Builder>
                    .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti>
                    rtti = Impl.this.singleField(rttiCodec, 1);

                @Override
                public final PbSCore.Msg.Abstract<
                        DataSource.PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.DataSource,
                        DataSource.PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.DataSource.Builder>
                    .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Self>
                    self() {
                  return self;
                }

                // This field is keyed by the generated Self class rather than by Self.msg.
                // Building it therefore reads no static field of the Self interface.
                private final PbSCore.Msg.Abstract<
                        DataSource.PbSMsg,
                        ConsumptionProtobuf.queryexecutionplan.DataSource,
                        DataSource.PbSBld,
                        ConsumptionProtobuf.queryexecutionplan.DataSource.Builder>
                    .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Self>
                    self =
                        Impl.this.singleField(
                            ConsumptionProtobuf.queryexecutionplan.DataSource.Self.class, 2);
              };
        }

        public static interface PbSFields {

          public PbSCore.Msg.Abstract<
                  PbSMsg,
                  ConsumptionProtobuf.queryexecutionplan.DataSource,
                  PbSBld,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Builder>
              .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti>
              rtti();

          public PbSCore.Msg.Abstract<
                  PbSMsg,
                  ConsumptionProtobuf.queryexecutionplan.DataSource,
                  PbSBld,
                  ConsumptionProtobuf.queryexecutionplan.DataSource.Builder>
              .Field<ConsumptionProtobuf.queryexecutionplan.DataSource.Self>
              self();
        }

        /**
         * Lookup of the nested message singletons. It returns the same objects as Self.msg and
         * Fields.msg.
         */
        public static interface PbSNested {

          public Self.PbSMsg self();

          public Fields.PbSMsg fields();
        }
      }

      public static interface PbSBld
          extends PbSCore.Bld<
              PbSMsg,
              ConsumptionProtobuf.queryexecutionplan.DataSource,
              PbSBld,
              ConsumptionProtobuf.queryexecutionplan.DataSource.Builder> {

        /**
         * Builder view of DataSource, bound to the DataSource message singleton through
         * msg.super().
         */
        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

          Impl(DataSource.PbSMsg.Impl msg) {
            msg.super();
          }

          @Override
          public final DataSource.PbSMsg.Impl msg() {
            return (DataSource.PbSMsg.Impl) super.msg();
          }

          @Override
          public DataSource.PbSBld.Impl bld() {
            return this;
          }
        }
      }

      /**
       * Entry point for DataSource. Reading it builds the DataSource singleton, whose own fields
       * refer to Self only by class.
       */
      static final PbSMsg msg = PbSMsg.Impl.impl;
    }
  }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Hand-written access layer over the generated ConsumptionProtobuf classes. Every message wrapper
 * here is a singleton built against the one World below.
 */
public interface ConsumptionPbSCore {

  /**
   * Interface fields are implicitly public static final, so this exposes the private World
   * singleton typed as the general PbSCore.World.
   */
  static final PbSCore.World world = ConsumptionPbSCore.World.world;

  /**
   * The private constructor allows only the single instance below. Every Impl constructor in this
   * file passes that instance to its superclass.
   */
  static final class World extends PbSCore.World.Abstract {
    private World() {
    }

    static final ConsumptionPbSCore.World world = new ConsumptionPbSCore.World();
  }

  interface rpc {

    // ----------------------------------------------------------------------------------
    // message Lov
    // ----------------------------------------------------------------------------------

    interface Lov {

      /**
       * Shared entry point for the Lov wrapper. Reading it initializes PbSMsg.Impl, which creates
       * the only Impl instance.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

      interface PbSMsg extends PbSCore.Msg<PbSMsg,
          ConsumptionProtobuf.rpc.Lov,
          PbSBld,
          ConsumptionProtobuf.rpc.Lov.Builder> {
        /**
         * Gives access to the wrappers of the messages declared inside Lov.
         */
        interface PbSNested {
          Self.PbSMsg self();

          Fields.PbSMsg fields();
        }

        PbSNested nested();

        /**
         * One accessor per field of Lov. Each returns the same Field object on every call.
         */
        interface PbSFields {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov, PbSBld,
              ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Rtti> rtti();

          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov, PbSBld,
              ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Self> self();

          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov, PbSBld,
              ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery> asLovQuery();

          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov, PbSBld,
              ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic> asLovStatic();
        }

        PbSFields fields();

        /**
         * The class is final, and its constructor is private, so impl below is the only instance.
         */
        static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
            ConsumptionProtobuf.rpc.Lov, ConsumptionPbSCore.rpc.Lov.PbSBld,
            ConsumptionProtobuf.rpc.Lov.Builder> implements
            ConsumptionPbSCore.rpc.Lov.PbSMsg {

          private Impl() {
            // The message class, builder class and descriptor must all describe the same generated
            // message, here Lov.
            super(World.world, ConsumptionProtobuf.rpc.Lov.class,
                ConsumptionProtobuf.rpc.Lov.Builder.class,
                ConsumptionProtobuf.rpc.Lov.getDescriptor());
          }

          static final ConsumptionPbSCore.rpc.Lov.PbSMsg.Impl impl = new ConsumptionPbSCore.rpc.Lov.PbSMsg.Impl();

          @Override
          public final ConsumptionPbSCore.rpc.Lov.PbSMsg.Impl msg() {
            return this;
          }

          @Override
          protected final ConsumptionPbSCore.rpc.Lov.PbSBld.Impl makeBld() {
            // Creates a builder bound to this wrapper. The Impl constructor makes the wrapper the
            // enclosing instance.
            return new ConsumptionPbSCore.rpc.Lov.PbSBld.Impl(this);
          }

          @Override
          public final ConsumptionPbSCore.rpc.Lov.PbSBld.Impl bld() {
            // This cast relies on the builder having come from makeBld above, which only creates
            // Lov.PbSBld.Impl.
            return (ConsumptionPbSCore.rpc.Lov.PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.rpc.Lov.Builder newBuilder() {
            return ConsumptionProtobuf.rpc.Lov.newBuilder();
          }

          @Override
          public final PbSNested nested() {
            return nested;
          }

          /**
           * Self.msg and Fields.msg are read when these methods are called, not stored at
           * construction. Building Lov's singleton therefore does not force Self or Fields to
           * initialize.
           */
          private final PbSNested nested = new PbSNested() {
            @Override
            public final Self.PbSMsg self() {
              return ConsumptionPbSCore.rpc.Lov.Self.msg;
            }

            @Override
            public final Fields.PbSMsg fields() {
              return ConsumptionPbSCore.rpc.Lov.Fields.msg;
            }
          };

          @Override
          public final PbSFields fields() {
            return fields;
          }

          /**
           * Field initializers in this anonymous class run in textual order. rttiCodec must stay
           * above rtti, because if it moved below, singleField would receive null.
           */
          private final PbSFields fields = new PbSFields() {
            // Maps the generated Rtti enum constants to their descriptor values for field 1.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.Lov.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.Lov.Rtti.class,
                    ConsumptionProtobuf.rpc.Lov.Rtti.values(),
                    ConsumptionProtobuf.rpc.Lov.Rtti.getDescriptor());

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Rtti> rtti() {
              return rtti;
            }

            // The number passed to singleField identifies the field in the message, and it differs
            // from declaration order here: rtti 1, asLovQuery 2, asLovStatic 3, self 4. Reordering
            // these declarations must not renumber them.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Rtti> rtti = singleField(rttiCodec,1);

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Self> self() {
              return self;
            }

            // Message-typed fields are given by their generated class. Only rtti needs an explicit
            // codec.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Self> self = singleField(ConsumptionProtobuf.rpc.Lov.Self.class,4);

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery> asLovQuery() {
              return asLovQuery;
            }

            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.LovQuery> asLovQuery = singleField(ConsumptionProtobuf.rpc.LovQuery.class,
                2);

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic> asLovStatic() {
              return asLovStatic;
            }

            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov,
                ConsumptionPbSCore.rpc.Lov.PbSBld, ConsumptionProtobuf.rpc.Lov.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic> asLovStatic = singleField(ConsumptionProtobuf.rpc.LovStatic.class,
                3);
          };

        }
      }

      /**
       * Builder side of the Lov wrapper. Its only implementation is obtained through
       * PbSMsg.Impl.makeBld.
       */
      interface PbSBld extends PbSCore.Bld<PbSMsg,
          ConsumptionProtobuf.rpc.Lov,
          PbSBld, ConsumptionProtobuf.rpc.Lov.Builder> {

        /**
         * NestedBld is an inner class of PbSCore.Msg.Abstract, so each builder needs an enclosing
         * message wrapper.
         */
        static final class Impl extends PbSCore.Msg.Abstract.NestedBld
            implements ConsumptionPbSCore.rpc.Lov.PbSBld {

          Impl(ConsumptionPbSCore.rpc.Lov.PbSMsg.Impl msg) {
            // Qualified superclass constructor call. It makes msg the enclosing instance of
            // NestedBld, which ties this builder to that wrapper.
            msg.super();
          }

          @Override
          public final ConsumptionPbSCore.rpc.Lov.PbSMsg.Impl msg() {
            // This cast holds because the constructor accepts only a Lov.PbSMsg.Impl as the
            // enclosing instance.
            return (ConsumptionPbSCore.rpc.Lov.PbSMsg.Impl) super.msg();
          }

          @Override
          public ConsumptionPbSCore.rpc.Lov.PbSBld.Impl bld() {
            return this;
          }
        }
      }

      /**
       * Wrapper for the message nested as Lov.Self. It follows the same singleton, builder and
       * field pattern as Lov.
       */
      interface Self {

        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg,
            ConsumptionProtobuf.rpc.Lov.Self,
            PbSBld,
            ConsumptionProtobuf.rpc.Lov.Self.Builder> {

          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov.Self,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Self.Builder>.Field<Integer> id();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.Lov.Self,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Self.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields();
          }

          PbSFields fields();

          static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
              ConsumptionProtobuf.rpc.Lov.Self,
              ConsumptionPbSCore.rpc.Lov.Self.PbSBld,
              ConsumptionProtobuf.rpc.Lov.Self.Builder> implements
              ConsumptionPbSCore.rpc.Lov.Self.PbSMsg {

            /**
             * Uses the same World as every other wrapper here, with the Lov.Self classes and
             * descriptor.
             */
            private Impl() {
              super(World.world,
                  ConsumptionProtobuf.rpc.Lov.Self.class,
                  ConsumptionProtobuf.rpc.Lov.Self.Builder.class,
                  ConsumptionProtobuf.rpc.Lov.Self.getDescriptor());
            }

            static final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.Impl impl =
                new ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.Impl();

            @Override
            public final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final ConsumptionPbSCore.rpc.Lov.Self.PbSBld.Impl makeBld() {
              // Passing this makes the wrapper the builder's enclosing instance, as for Lov.
              return new ConsumptionPbSCore.rpc.Lov.Self.PbSBld.Impl(this);
            }

            @Override
            public final ConsumptionPbSCore.rpc.Lov.Self.PbSBld.Impl bld() {
              return (ConsumptionPbSCore.rpc.Lov.Self.PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.Lov.Self.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.Lov.Self.newBuilder();
            }

            @Override
            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Self,
                  ConsumptionPbSCore.rpc.Lov.Self.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Self.Builder>.Field<Integer> id() {
                return id;
              }

              // Field 1 holds an int and uses the shared INT codec.
              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Self,
                  ConsumptionPbSCore.rpc.Lov.Self.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Self.Builder>.Field<Integer> id =
                  singleField(PbSCore.Codec.INT, 1);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Self,
                  ConsumptionPbSCore.rpc.Lov.Self.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Self.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields() {
                return fields;
              }

              // This reads Fields.msg while Self's singleton is being constructed, so Fields
              // initializes first. If Fields ever referred back to Self.msg during its own setup,
              // it would see null.
              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Self,
                  ConsumptionPbSCore.rpc.Lov.Self.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Self.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields =
                  singleField(ConsumptionPbSCore.rpc.Lov.Fields.msg, 2);
            };

          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg,
            ConsumptionProtobuf.rpc.Lov.Self,
            PbSBld,
            ConsumptionProtobuf.rpc.Lov.Self.Builder> {

          static final class Impl extends PbSCore.Msg.Abstract.NestedBld
              implements ConsumptionPbSCore.rpc.Lov.Self.PbSBld {

            Impl(ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.Impl msg) {
              msg.super();
            }

            @Override
            public final ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.Impl msg() {
              return (ConsumptionPbSCore.rpc.Lov.Self.PbSMsg.Impl) super.msg();
            }

            @Override
            public ConsumptionPbSCore.rpc.Lov.Self.PbSBld.Impl bld() {
              return this;
            }
          }
        }
      }

      /**
       * Wrapper for Lov.Fields, which is reached from Lov through nested().fields() and from Self
       * through field 2.
       */
      interface Fields {

        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg,
            ConsumptionProtobuf.rpc.Lov.Fields,
            PbSBld,
            ConsumptionProtobuf.rpc.Lov.Fields.Builder> {

          /**
           * Accessors for fields 1 to 6 of Lov.Fields. Five of them are single-valued, and columns
           * is repeated.
           */
          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg,
                ConsumptionProtobuf.rpc.Lov.Fields,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<ConsumptionProtobuf.datasource.LovType> type();

            PbSCore.Msg.Abstract<PbSMsg,
                ConsumptionProtobuf.rpc.Lov.Fields,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Boolean> hierarchical();

            PbSCore.Msg.Abstract<PbSMsg,
                ConsumptionProtobuf.rpc.Lov.Fields,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> captioncolumnindex();

            PbSCore.Msg.Abstract<PbSMsg,
                ConsumptionProtobuf.rpc.Lov.Fields,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> keycolumnindex();

            PbSCore.Msg.Abstract<PbSMsg,
                ConsumptionProtobuf.rpc.Lov.Fields,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> levelcount();

            PbSCore.Msg.Abstract<PbSMsg,
                ConsumptionProtobuf.rpc.Lov.Fields,
                PbSBld,
                ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LovColumn>> columns();
          }

          PbSFields fields();

          static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
              ConsumptionProtobuf.rpc.Lov.Fields,
              ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
              ConsumptionProtobuf.rpc.Lov.Fields.Builder> implements
              ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg {

            private Impl() {
              // Uses the same World as every other wrapper here, with the Lov.Fields classes and
              // descriptor.
              super(World.world,
                  ConsumptionProtobuf.rpc.Lov.Fields.class,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder.class,
                  ConsumptionProtobuf.rpc.Lov.Fields.getDescriptor());
            }

            /**
             * This is the only instance, and Fields.msg refers to it.
             */
            static final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.Impl impl =
                new ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.Impl();

            @Override
            public final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final ConsumptionPbSCore.rpc.Lov.Fields.PbSBld.Impl makeBld() {
              return new ConsumptionPbSCore.rpc.Lov.Fields.PbSBld.Impl(this);
            }

            @Override
            public final ConsumptionPbSCore.rpc.Lov.Fields.PbSBld.Impl bld() {
              return (ConsumptionPbSCore.rpc.Lov.Fields.PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.Lov.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.Lov.Fields.newBuilder();
            }

            @Override
            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<ConsumptionProtobuf.datasource.LovType> type() {
                return type;
              }

              // This uses an enum codec exposed by the LovType wrapper instead of a local one
              // built like rttiCodec in Lov.
              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<ConsumptionProtobuf.datasource.LovType> type =
                  singleField(datasource.LovType.codec, 1);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Boolean> hierarchical() {
                return hierarchical;
              }

              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Boolean> hierarchical =
                  singleField(PbSCore.Codec.BOOLEAN, 2);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> captioncolumnindex() {
                return captioncolumnindex;
              }

              // Fields 3 to 5 all hold ints through the shared INT codec. These declarations give
              // them no range checks.
              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> captioncolumnindex =
                  singleField(PbSCore.Codec.INT, 3);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> keycolumnindex() {
                return keycolumnindex;
              }

              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> keycolumnindex =
                  singleField(PbSCore.Codec.INT, 4);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> levelcount() {
                return levelcount;
              }

              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<Integer> levelcount =
                  singleField(PbSCore.Codec.INT, 5);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LovColumn>> columns() {
                return columns;
              }

              // Repeated field 6 is exposed as a read-only-typed list of LovColumn messages. Its
              // element wrapper is LovColumn.msg, so reading it here initializes LovColumn while
              // this singleton is being built.
              private final PbSCore.Msg.Abstract<PbSMsg,
                  ConsumptionProtobuf.rpc.Lov.Fields,
                  ConsumptionPbSCore.rpc.Lov.Fields.PbSBld,
                  ConsumptionProtobuf.rpc.Lov.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LovColumn>> columns =
                  repeatedField(LovColumn.msg, 6);
            };

          }
        }

        /**
         * Builder side of the Lov.Fields wrapper, obtained through PbSMsg.Impl.makeBld.
         */
        interface PbSBld extends PbSCore.Bld<PbSMsg,
            ConsumptionProtobuf.rpc.Lov.Fields,
            PbSBld,
            ConsumptionProtobuf.rpc.Lov.Fields.Builder> {

          static final class Impl extends PbSCore.Msg.Abstract.NestedBld
              implements ConsumptionPbSCore.rpc.Lov.Fields.PbSBld {

            Impl(ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.Impl msg) {
              // Binds this builder to the Lov.Fields wrapper as the NestedBld enclosing instance.
              // msg() relies on that binding for its cast.
              msg.super();
            }

            @Override
            public final ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.Impl msg() {
              return (ConsumptionPbSCore.rpc.Lov.Fields.PbSMsg.Impl) super.msg();
            }

            @Override
            public ConsumptionPbSCore.rpc.Lov.Fields.PbSBld.Impl bld() {
              return this;
            }
          }
        }
      }
    }

  }

}

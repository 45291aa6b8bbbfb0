package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Typed wrappers over the generated JobProperties, Self and Fields protobuf messages. Each message
 * type has one PbSMsg.Impl singleton and a builder type bound to it.
 */
public interface ConsumptionPbSCore {

  /**
   * One World instance is shared by every message Impl in this file. Each Impl passes it to its
   * superclass constructor.
   */
  public static final class World extends PbSCore.World.Abstract {

    /**
     * The constructor is private, so the static instance below is the only World.
     */
    private World() {
      super();
    }

    static final World world = new World();
  }

  public static interface queryexecutionplan {
    public static interface JobProperties {

      /**
       * Reading this constant initializes PbSMsg.Impl, which creates the singleton. It is the same
       * object as PbSMsg.Impl.impl.
       */
      static final PbSMsg msg = PbSMsg.Impl.impl;

      public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder> {

        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

          /*package*/ Impl(PbSMsg.Impl msg) {
            // This is a qualified superclass constructor call. It makes the given message the
            // enclosing instance of NestedBld, so this builder is tied to that message Impl.
            msg.super();
          }

          @Override
          public final PbSMsg.Impl msg() {
            // The cast holds because the only constructor accepts a PbSMsg.Impl as the enclosing
            // message.
            return (PbSMsg.Impl) super.msg();
          }

          @Override
          public Impl bld() {
            return this;
          }
        }
      }

      public static interface PbSMsg extends
        PbSCore.Msg<
            PbSMsg,
            ConsumptionProtobuf.queryexecutionplan.JobProperties,
            PbSBld,
            ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder
          > {

        public static interface PbSNested {
          public Self.PbSMsg self();
          public Fields.PbSMsg fields();
        }

        public PbSNested nested();

        public static interface PbSFields {
          public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti> rtti();
          public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Self> self();
        }

        public PbSFields fields();

        public static final class Impl extends PbSCore.Msg.Abstract<
            PbSMsg,
            ConsumptionProtobuf.queryexecutionplan.JobProperties,
            PbSBld,
            ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder> implements
            PbSMsg {

          /**
           * The constructor is private, so the static impl below is the only instance. The
           * superclass receives the shared World, the generated message and builder classes, and
           * the message's protobuf descriptor.
           */
          private Impl() {
            super(
                World.world,
                ConsumptionProtobuf.queryexecutionplan.JobProperties.class,
                ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder.class,
                ConsumptionProtobuf.queryexecutionplan.JobProperties.getDescriptor()
            );
          }

          /*package*/ static final PbSMsg.Impl impl = new PbSMsg.Impl();

          @Override
          public final PbSMsg.Impl msg() {
            return this;
          }

          /**
           * This always creates a new builder bound to this message singleton.
           */
          @Override
          protected final PbSBld.Impl makeBld() {
            return new PbSBld.Impl(this);
          }

          /**
           * The cast relies on makeBld, the only place here that creates a builder, returning
           * PbSBld.Impl.
           */
          @Override
          public final PbSBld.Impl bld() {
            return (PbSBld.Impl) super.bld();
          }

          /**
           * Each call returns a new builder from the generated protobuf class.
           */
          @Override
          protected ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder newBuilder() {
            return ConsumptionProtobuf.queryexecutionplan.JobProperties.newBuilder();
          }

          /**
           * These accessors read Self.msg and Fields.msg only when they are called, not while this
           * object is built. Creating JobProperties therefore does not force Self or Fields to
           * initialize.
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
          public final PbSNested nested() {
            return this.nested;
          }

          /**
           * Instance field initializers run after super(...) returns. So singleField here runs
           * once the descriptor and World have been handed to the superclass.
           */
          private final PbSFields fields = new PbSFields() {

            // This codec must stay declared above rtti. Initializers run in textual order, so if
            // the order were swapped, rtti would receive a null codec.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti.class,
                ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti.values(),
                ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti.getDescriptor());

            // 1 is the field number given to singleField. Changing it points this accessor at a
            // different field of the message.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti> rtti =
                singleField(rttiCodec, 1);
            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti> rtti() {
              return this.rtti;
            }

            // This field is registered by its generated class, not by Self.msg. So building
            // JobProperties does not initialize Self.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Self> self =
                singleField(ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.class, 2);
            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Self> self() {
              return this.self;
            }
          };
          @Override
          public final PbSFields fields() {
            return this.fields;
          }
        }
      }

      public static interface Self {

        /**
         * Reading this constant creates the Self singleton on first use.
         */
        static final PbSMsg msg = PbSMsg.Impl.impl;

        public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder> {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

            /*package*/ Impl(PbSMsg.Impl msg) {
              // This binds the builder to the given Self message instance as its enclosing object.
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

        public static interface PbSMsg extends
        PbSCore.Msg<
            PbSMsg,
            ConsumptionProtobuf.queryexecutionplan.JobProperties.Self,
            PbSBld,
            ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder
          > {

          public static interface PbSFields {
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder>.Field<Integer> id();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields> fields();
          }

          public PbSFields fields();

          public static final class Impl extends PbSCore.Msg.Abstract<
              PbSMsg,
              ConsumptionProtobuf.queryexecutionplan.JobProperties.Self,
              PbSBld,
              ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder> implements
              PbSMsg {

            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.class,
                  ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder.class,
                  ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.getDescriptor()
              );
            }

            /*package*/ static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override
            public final PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            /**
             * The cast relies on makeBld returning PbSBld.Impl.
             */
            @Override
            public final PbSBld.Impl bld() {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder newBuilder() {
              return ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.newBuilder();
            }

            private final PbSFields fields = new PbSFields() {
              // id is field number 1 and is read and written through the INT codec.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder>.Field<Integer> id =
                  singleField(PbSCore.Codec.INT, 1);
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder>.Field<Integer> id() {
                return this.id;
              }

              // Unlike the class-based field in JobProperties, this initializer reads Fields.msg
              // while the Self singleton is being built. That forces the Fields singleton to be
              // created first. If Fields ever referred back to Self during its own initialization,
              // it would see Self.msg still null.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields> fields =
                  singleField(Fields.msg, 2);
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields> fields() {
                return this.fields;
              }
            };
            @Override
            public final PbSFields fields() {
              return this.fields;
            }
          }
        }
      }

      public static interface Fields {

        /**
         * Reading this constant creates the Fields singleton. During Self's construction, this
         * happens through its field initializer.
         */
        static final PbSMsg msg = PbSMsg.Impl.impl;

        public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder> {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

            /*package*/ Impl(PbSMsg.Impl msg) {
              // This binds the builder to the given Fields message instance as its enclosing
              // object.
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

        public static interface PbSMsg extends
        PbSCore.Msg<
            PbSMsg,
            ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields,
            PbSBld,
            ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder
          > {

          public static interface PbSFields {
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> bodateformat();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> numericseparator();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> dbdateformat();
          }

          public PbSFields fields();

          public static final class Impl extends PbSCore.Msg.Abstract<
              PbSMsg,
              ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields,
              PbSBld,
              ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder> implements
              PbSMsg {

            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.class,
                  ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder.class,
                  ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.getDescriptor()
              );
            }

            /*package*/ static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override
            public final PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            /**
             * The cast relies on makeBld returning PbSBld.Impl.
             */
            @Override
            public final PbSBld.Impl bld() {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.newBuilder();
            }

            /**
             * The three string fields use field numbers 1, 2 and 3 in declaration order. Each
             * number must stay unique within this message.
             */
            private final PbSFields fields = new PbSFields() {
              // bodateformat is field 1, numericseparator is field 2 and dbdateformat is field 3,
              // all using the STRING codec.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> bodateformat =
                  singleField(PbSCore.Codec.STRING, 1);
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> bodateformat() {
                return this.bodateformat;
              }

              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> numericseparator =
                  singleField(PbSCore.Codec.STRING, 2);
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> numericseparator() {
                return this.numericseparator;
              }

              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> dbdateformat =
                  singleField(PbSCore.Codec.STRING, 3);
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.JobProperties.Fields.Builder>.Field<String> dbdateformat() {
                return this.dbdateformat;
              }
            };
            @Override
            public final PbSFields fields() {
              return this.fields;
            }

          }
        }

      }

    }
  }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

  public static final class World extends PbSCore.World.Abstract {

    /**
     * The one shared World, passed to every message Impl constructor in this file. The private
     * constructor keeps it the only instance.
     */
    static final World world = new World();

    private World() {}
  }

  public interface rpc {
    public interface LocalizationBinding {

      /**
       * Interface fields are implicitly final, so this constant always refers to the one
       * PbSMsg.Impl.impl.
       */
      public static PbSMsg msg =
          PbSMsg.Impl.impl;

      public interface Self {

        /**
         * Same singleton as Self.PbSMsg.Impl.impl, exposed on the Self interface for callers and
         * for the nested() view.
         */
        public static PbSMsg msg =
            PbSMsg.Impl.impl;

        public interface PbSBld extends PbSCore.Bld<
            Self.PbSMsg,
            ConsumptionProtobuf.rpc.LocalizationBinding.Self,
            Self.PbSBld,
            ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
        > {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements Self.PbSBld {

            Impl(PbSMsg.Impl msg) {
              // A qualified superclass constructor call. NestedBld is an inner class of
              // PbSCore.Msg.Abstract, so this binds the new builder to the given message as its
              // enclosing instance.
              msg.super();
            }

            @Override
            public final PbSMsg.Impl msg() {
              // The cast holds because the only constructor accepts a PbSMsg.Impl as the enclosing
              // message.
              return (PbSMsg.Impl)super.msg();
            }

            /**
             * The builder is its own typed builder view, so callers get the concrete Impl type
             * without a cast.
             */
            @Override
            public PbSBld.Impl bld() {
              return this;
            }
          }
        }

        /**
         * Typed view of the generated Self message, linking it with its builder types.
         */
        public interface PbSMsg extends PbSCore.Msg<
            Self.PbSMsg,
            ConsumptionProtobuf.rpc.LocalizationBinding.Self,
            Self.PbSBld,
            ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
        > {

          public PbSFields fields();

          public interface PbSFields {
            public Abstract<
                Self.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding.Self,
                Self.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
            >.Field<Integer> id();

            public Abstract<
                Self.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding.Self,
                Self.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
            >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Fields> fields();
          }

          /**
           * Implementation backed by the generated Self class and descriptor, sharing World.world.
           */
          public static final class Impl extends PbSCore.Msg.Abstract<
              Self.PbSMsg,
              ConsumptionProtobuf.rpc.LocalizationBinding.Self,
              Self.PbSBld,
              ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
          > implements Self.PbSMsg {

            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self.class,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder.class,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self.getDescriptor()
              );
            }

            /**
             * The only instance, since the constructor is private. The interface constant Self.msg
             * points here, so touching Self.msg triggers creating it.
             */
            static final Self.PbSMsg.Impl impl = new Self.PbSMsg.Impl();

            @Override
            public final Self.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final Self.PbSBld.Impl makeBld() {
              return new Self.PbSBld.Impl(this);
            }

            @Override
            public final Self.PbSBld.Impl bld() {
              // The cast relies on makeBld, which only ever creates Self.PbSBld.Impl.
              return (Self.PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.LocalizationBinding.Self.newBuilder();
            }

            @Override
            public final Self.PbSMsg.PbSFields fields() {
              return fields;
            }

            /**
             * Initialized after the Abstract superclass constructor has run, so singleField
             * already sees this message's World, classes and descriptor.
             */
            private final Self.PbSMsg.PbSFields fields = new Self.PbSMsg.PbSFields() {
              @Override
              public final Abstract<
                  Self.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self,
                  Self.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
              >.Field<Integer> id() {
                return id;
              }

              private final Abstract<
                  Self.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self,
                  Self.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
              >.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

              @Override
              public final Abstract<
                  Self.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self,
                  Self.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
              >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Fields> fields() {
                return fields;
              }

              private final Abstract<
                  Self.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self,
                  Self.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Self.Builder
              >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Fields> fields =
                  singleField(Fields.msg, 2);
            };
          }
        }
      }

      public interface Fields {

        /**
         * Also read by Self's fields field as the codec for its field 2, so it must not become
         * null or change type.
         */
        public static PbSMsg msg =
            PbSMsg.Impl.impl;

        public interface PbSBld extends PbSCore.Bld<
            Fields.PbSMsg,
            ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
            Fields.PbSBld,
            ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
        > {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements Fields.PbSBld {

            Impl(PbSMsg.Impl msg) {
              msg.super();
            }

            @Override
            public final PbSMsg.Impl msg() {
              return (PbSMsg.Impl)super.msg();
            }

            @Override
            public PbSBld.Impl bld() {
              return this;
            }
          }
        }

        /**
         * Typed view of the generated Fields message with four string fields.
         */
        public interface PbSMsg extends PbSCore.Msg<
            Fields.PbSMsg,
            ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
            Fields.PbSBld,
            ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
        > {

          public PbSFields fields();

          public interface PbSFields {
            public Abstract<
                Fields.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                Fields.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
            >.Field<String> elementid();

            public Abstract<
                Fields.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                Fields.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
            >.Field<String> field();

            public Abstract<
                Fields.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                Fields.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
            >.Field<String> locale();

            public Abstract<
                Fields.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                Fields.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
            >.Field<String> localizedstring();
          }

          public static final class Impl extends PbSCore.Msg.Abstract<
              Fields.PbSMsg,
              ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
              Fields.PbSBld,
              ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
          > implements Fields.PbSMsg {

            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.class,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder.class,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.getDescriptor()
              );
            }

            /**
             * Sole instance of the Fields message core, created on first access of Fields.msg or
             * Fields.PbSMsg.Impl.
             */
            static final Fields.PbSMsg.Impl impl = new Fields.PbSMsg.Impl();

            @Override
            public final Fields.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final Fields.PbSBld.Impl makeBld() {
              // bld() casts whatever the base class returns, so this must keep returning
              // Fields.PbSBld.Impl.
              return new Fields.PbSBld.Impl(this);
            }

            @Override
            public final Fields.PbSBld.Impl bld() {
              return (Fields.PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.LocalizationBinding.Fields.newBuilder();
            }

            @Override
            public final Fields.PbSMsg.PbSFields fields() {
              return fields;
            }

            private final Fields.PbSMsg.PbSFields fields = new Fields.PbSMsg.PbSFields() {
              @Override
              public final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> elementid() {
                return elementid;
              }

              // Four string fields with numbers 1 to 4. Each number must match the Fields
              // descriptor given to the constructor.
              private final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> elementid =
                  singleField(PbSCore.Codec.STRING, 1);

              @Override
              public final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> field() {
                return field;
              }

              private final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> field =
                  singleField(PbSCore.Codec.STRING, 2);

              @Override
              public final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> locale() {
                return locale;
              }

              private final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> locale =
                  singleField(PbSCore.Codec.STRING, 3);

              @Override
              public final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> localizedstring() {
                return localizedstring;
              }

              private final Abstract<
                  Fields.PbSMsg,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields,
                  Fields.PbSBld,
                  ConsumptionProtobuf.rpc.LocalizationBinding.Fields.Builder
              >.Field<String> localizedstring =
                  singleField(PbSCore.Codec.STRING, 4);
            };
          }
        }
      }

      /**
       * Typed builder interface for the top-level message, parameterized like PbSMsg below.
       */
      public interface PbSBld extends PbSCore.Bld<
          LocalizationBinding.PbSMsg,
          ConsumptionProtobuf.rpc.LocalizationBinding,
          LocalizationBinding.PbSBld,
          ConsumptionProtobuf.rpc.LocalizationBinding.Builder
      > {

        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements LocalizationBinding.PbSBld {

          /**
           * Package-private, so only this file's PbSMsg.Impl.makeBld creates these builders.
           */
          Impl(PbSMsg.Impl msg) {
            msg.super();
          }

          @Override
          public final PbSMsg.Impl msg() {
            return (PbSMsg.Impl)super.msg();
          }

          @Override
          public PbSBld.Impl bld() {
            return this;
          }
        }
      }

      public interface PbSMsg extends PbSCore.Msg<
          LocalizationBinding.PbSMsg,
          ConsumptionProtobuf.rpc.LocalizationBinding,
          LocalizationBinding.PbSBld,
          ConsumptionProtobuf.rpc.LocalizationBinding.Builder
      > {

        public PbSNested nested();

        public PbSFields fields();

        public interface PbSFields {
          public Abstract<
              LocalizationBinding.PbSMsg,
              ConsumptionProtobuf.rpc.LocalizationBinding,
              LocalizationBinding.PbSBld,
              ConsumptionProtobuf.rpc.LocalizationBinding.Builder
          >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Rtti> rtti();

          public Abstract<
              LocalizationBinding.PbSMsg,
              ConsumptionProtobuf.rpc.LocalizationBinding,
              LocalizationBinding.PbSBld,
              ConsumptionProtobuf.rpc.LocalizationBinding.Builder
          >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Self> self();
        }

        public interface PbSNested {
          public Self.PbSMsg self();

          public Fields.PbSMsg fields();
        }

        public static final class Impl extends PbSCore.Msg.Abstract<
            LocalizationBinding.PbSMsg,
            ConsumptionProtobuf.rpc.LocalizationBinding,
            LocalizationBinding.PbSBld,
            ConsumptionProtobuf.rpc.LocalizationBinding.Builder
        > implements LocalizationBinding.PbSMsg {

          /**
           * Uses the generated LocalizationBinding class, builder and descriptor. Field numbers
           * declared below are resolved against this descriptor.
           */
          private Impl() {
            super(
                World.world,
                ConsumptionProtobuf.rpc.LocalizationBinding.class,
                ConsumptionProtobuf.rpc.LocalizationBinding.Builder.class,
                ConsumptionProtobuf.rpc.LocalizationBinding.getDescriptor()
            );
          }

          /**
           * Sole instance. Its fields initializer builds the rtti enum codec once per instance,
           * which means once overall.
           */
          static final LocalizationBinding.PbSMsg.Impl impl = new LocalizationBinding.PbSMsg.Impl();

          @Override
          public final LocalizationBinding.PbSMsg.Impl msg() {
            return this;
          }

          @Override
          protected final LocalizationBinding.PbSBld.Impl makeBld() {
            return new LocalizationBinding.PbSBld.Impl(this);
          }

          @Override
          public final LocalizationBinding.PbSBld.Impl bld() {
            return (LocalizationBinding.PbSBld.Impl)super.bld();
          }

          @Override
          protected ConsumptionProtobuf.rpc.LocalizationBinding.Builder newBuilder() {
            return ConsumptionProtobuf.rpc.LocalizationBinding.newBuilder();
          }

          @Override
          public final LocalizationBinding.PbSMsg.PbSNested nested() {
            return nested;
          }

          /**
           * Returns the same singletons as Self.msg and Fields.msg, not new instances.
           */
          private final LocalizationBinding.PbSMsg.PbSNested nested = new LocalizationBinding.PbSMsg.PbSNested() {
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
          public final LocalizationBinding.PbSMsg.PbSFields fields() {
            return fields;
          }

          private final LocalizationBinding.PbSMsg.PbSFields fields = new LocalizationBinding.PbSMsg.PbSFields() {
            // rttiCodec must stay above rtti. Instance initializers run in textual order, so
            // moving it below would hand singleField a null codec.
            private final PbSCore.Codec.Single<
                ConsumptionProtobuf.rpc.LocalizationBinding.Rtti,
                Descriptors.EnumValueDescriptor
            > rttiCodec = PbSCore.Codec.Make.enumCodec(
                ConsumptionProtobuf.rpc.LocalizationBinding.Rtti.class,
                ConsumptionProtobuf.rpc.LocalizationBinding.Rtti.values(),
                ConsumptionProtobuf.rpc.LocalizationBinding.Rtti.getDescriptor()
            );

            @Override
            public final Abstract<
                LocalizationBinding.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding,
                LocalizationBinding.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Builder
            >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Rtti> rtti() {
              return rtti;
            }

            private final Abstract<
                LocalizationBinding.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding,
                LocalizationBinding.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Builder
            >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Rtti> rtti =
                singleField(rttiCodec, 1);

            @Override
            public final Abstract<
                LocalizationBinding.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding,
                LocalizationBinding.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Builder
            >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Self> self() {
              return self;
            }

            private final Abstract<
                LocalizationBinding.PbSMsg,
                ConsumptionProtobuf.rpc.LocalizationBinding,
                LocalizationBinding.PbSBld,
                ConsumptionProtobuf.rpc.LocalizationBinding.Builder
            >.Field<ConsumptionProtobuf.rpc.LocalizationBinding.Self> self =
                singleField(ConsumptionProtobuf.rpc.LocalizationBinding.Self.class, 2);
          };
        }
      }
    }
  }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * This holds PbSCore metadata for the consumption protobuf messages. Each message has one static
 * PbSMsg singleton, whose field objects pair a codec with a field number.
 */
public interface ConsumptionPbSCore {
  /**
   * Exactly one World exists, because the constructor is private. Every message Impl in this file
   * passes World.world to its superclass, so they all share it.
   */
  final class World extends PbSCore.World.Abstract {
    private World() {};

    static final World world = new World();
  }

  interface member {
    interface MemberPropertyName {
      /**
       * Interface fields are implicitly public static final. This codec is built once, when
       * MemberPropertyName is first initialized, from the enum's values and its descriptor.
       */
      PbSCore.Codec.Single<ConsumptionProtobuf.member.MemberPropertyName, Descriptors.EnumValueDescriptor> codec
        = PbSCore.Codec.Make.enumCodec(
            ConsumptionProtobuf.member.MemberPropertyName.class,
            ConsumptionProtobuf.member.MemberPropertyName.values(),
            ConsumptionProtobuf.member.MemberPropertyName
              .getDescriptor());
    }

    interface MemberType {
      /**
       * Like MemberPropertyName.codec, this is built once, on first initialization of MemberType.
       */
      PbSCore.Codec.Single<ConsumptionProtobuf.member.MemberType, Descriptors.EnumValueDescriptor> codec
        = PbSCore.Codec.Make.enumCodec(
            ConsumptionProtobuf.member.MemberType.class,
            ConsumptionProtobuf.member.MemberType.values(),
            ConsumptionProtobuf.member.MemberType.getDescriptor());
    }
  }

  interface lov {
    interface SortSettings {
      PbSMsg msg = PbSMsg.Impl.impl;

      interface Fields {
        /**
         * This exposes the singleton at interface level, so Self can refer to it as Fields.msg in
         * its fields entry.
         */
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg
          extends
            PbSCore.Msg<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Fields.Builder
            >
        {
          PbSFields fields();

          interface PbSFields {
            PbSCore.Msg.Abstract<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Fields.Builder
            >.Field<ConsumptionProtobuf.common.SortOrder> sortorder();
            PbSCore.Msg.Abstract<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Fields.Builder
            >.Field<Integer> sortedcolumnindex();
            PbSCore.Msg.Abstract<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Fields.Builder
            >.Field<Boolean> casesensitive();
          }

          final class Impl
            extends
              PbSCore.Msg.Abstract<
                PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
                ConsumptionProtobuf.lov.SortSettings.Fields.Builder
              >
            implements
              PbSMsg
          {
            private Impl() {
              super(World.world, ConsumptionProtobuf.lov.SortSettings.Fields.class,
                ConsumptionProtobuf.lov.SortSettings.Fields.Builder.class,
                ConsumptionProtobuf.lov.SortSettings.Fields.getDescriptor());
            };

            /**
             * This is the only instance, since the constructor is private. The field objects below
             * are therefore created exactly once, when Fields.msg or this class is first used.
             */
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override
            public final PbSMsg.Impl msg() {
              // Returning this under the narrowed type lets callers use PbSMsg.Impl without a
              // cast. The self-typed parameters of PbSCore.Msg allow this narrowing.
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            @Override
            public final PbSBld.Impl bld() {
              // makeBld() only ever creates a PbSBld.Impl for this message. The cast relies on
              // super.bld() handing back a builder made by makeBld().
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.lov.SortSettings.Fields.Builder
              newBuilder()
            {
              // Each call returns a fresh, empty generated builder, as protobuf's newBuilder()
              // does. Nothing is shared between builds.
              return ConsumptionProtobuf.lov.SortSettings.Fields.newBuilder();
            }

            @Override
            public final PbSFields fields() {
              return fields;
            }

            /**
             * Instance initializers run after the super(...) call has returned. So each
             * singleField call runs against a superclass already constructed with this message's
             * class, builder class and descriptor.
             */
            private final PbSFields fields = new PbSFields() {
              private final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Fields.Builder
                >.Field<ConsumptionProtobuf.common.SortOrder>
              sortorder
              = singleField(common.SortOrder.codec, 0x01);

              @Override
              public final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Fields.Builder
                >.Field<ConsumptionProtobuf.common.SortOrder>
              sortorder() {
                return sortorder;
              }

              // The field numbers passed to singleField run 0x01 to 0x03 in this message, one per
              // declared field.
              private final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Fields.Builder
                >.Field<Integer>
              sortedcolumnindex = singleField(
                PbSCore.Codec.INT, 0x02);

              @Override
              public final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Fields.Builder
                >.Field<Integer>
              sortedcolumnindex() {
                return sortedcolumnindex;
              }

              private final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Fields.Builder
                >.Field<Boolean>
              casesensitive = singleField(
                PbSCore.Codec.BOOLEAN, 0x03);

              @Override
              public final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Fields.Builder
                >.Field<Boolean>
              casesensitive() {
                return casesensitive;
              }
            };
          }
        }

        interface PbSBld
          extends
            PbSCore.Bld<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Fields, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Fields.Builder
            >
        {
          final class Impl
            extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl(final PbSMsg.Impl msg) {
              // This is a qualified superclass constructor call. NestedBld is an inner class of
              // Msg.Abstract, so msg becomes the builder's enclosing instance. Only a PbSMsg.Impl
              // can be passed in, and the cast in msg() relies on that.
              msg.super();
            };

            @Override
            public final PbSMsg.Impl msg() {
              return (PbSMsg.Impl) super.msg();
            }

            @Override
            public PbSBld.Impl bld() {
              // The builder is its own bld(), narrowed so callers get PbSBld.Impl without a cast.
              return this;
            }
          }
        }
      }

      interface Self {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg
          extends
            PbSCore.Msg<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Self.Builder
            >
        {
          PbSFields fields();

          interface PbSFields {
            PbSCore.Msg.Abstract<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Self.Builder
            >.Field<Integer> id();
            PbSCore.Msg.Abstract<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Self.Builder
            >.Field<ConsumptionProtobuf.lov.SortSettings.Fields> fields();
          }

          final class Impl
            extends
              PbSCore.Msg.Abstract<
                PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
                ConsumptionProtobuf.lov.SortSettings.Self.Builder
                >
            implements
              PbSMsg
          {
            private Impl() {
              super(World.world, ConsumptionProtobuf.lov.SortSettings.Self.class,
                ConsumptionProtobuf.lov.SortSettings.Self.Builder.class,
                ConsumptionProtobuf.lov.SortSettings.Self.getDescriptor());
            };

            /**
             * This is the only instance of the Self message. Its field objects are created once,
             * when Self.msg is first read.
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
              // The cast holds on the same grounds as in Fields: makeBld() only creates
              // PbSBld.Impl.
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.lov.SortSettings.Self.Builder
              newBuilder()
            {
              return ConsumptionProtobuf.lov.SortSettings.Self.newBuilder();
            }

            @Override
            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              private final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Self.Builder
                >.Field<Integer>
              id
              = singleField(PbSCore.Codec.INT, 0x01);

              @Override
              public final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Self.Builder
                >.Field<Integer>
              id() {
                return id;
              }

              // Reading Fields.msg here initializes the Fields interface and its single Impl
              // first. Fields refers to nothing in Self, so there is no initialization cycle. A
              // reference from Fields back to Self.msg would read null while Self is still
              // initializing.
              private final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Self.Builder
                >.Field<ConsumptionProtobuf.lov.SortSettings.Fields>
              fields
              = singleField(Fields.msg, 0x02);

              @Override
              public final
                PbSCore.Msg.Abstract<
                  PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
                  ConsumptionProtobuf.lov.SortSettings.Self.Builder
                >.Field<ConsumptionProtobuf.lov.SortSettings.Fields>
              fields() {
                return fields;
              }
            };
          }
        }

        interface PbSBld
          extends
            PbSCore.Bld<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings.Self, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Self.Builder
            >
        {
          final class Impl
            extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl(final PbSMsg.Impl msg) {
              // Same enclosing-instance rule as the Fields builder: the only constructor takes a
              // PbSMsg.Impl, which the cast in msg() relies on.
              msg.super();
            };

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
      }

      interface PbSMsg
        extends
          PbSCore.Msg<
            PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
            ConsumptionProtobuf.lov.SortSettings.Builder
          >
      {
        PbSNested nested();

        interface PbSNested {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }

        PbSFields fields();

        interface PbSFields {
          PbSCore.Msg.Abstract<
            PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
            ConsumptionProtobuf.lov.SortSettings.Builder
          >.Field<ConsumptionProtobuf.lov.SortSettings.Rtti> rtti();
          PbSCore.Msg.Abstract<
            PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
            ConsumptionProtobuf.lov.SortSettings.Builder
          >.Field<ConsumptionProtobuf.lov.SortSettings.Self> self();
        }

        final class Impl
          extends
            PbSCore.Msg.Abstract<
              PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
              ConsumptionProtobuf.lov.SortSettings.Builder
            >
          implements
            PbSMsg
        {
          private Impl() {
            super(World.world, ConsumptionProtobuf.lov.SortSettings.class,
              ConsumptionProtobuf.lov.SortSettings.Builder.class,
              ConsumptionProtobuf.lov.SortSettings.getDescriptor());
          };

          /**
           * This is the only instance of the SortSettings message. It is built on first read of
           * SortSettings.msg.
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
            // The cast holds on the same grounds as in Fields: makeBld() only creates PbSBld.Impl.
            return (PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.lov.SortSettings.Builder newBuilder() {
            return ConsumptionProtobuf.lov.SortSettings.newBuilder();
          }

          @Override
          public final PbSNested nested() {
            return nested;
          }

          /**
           * This hands out the same singletons that Self.msg and Fields.msg hold. No new message
           * objects are created here.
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
            return fields;
          }

          private final PbSFields fields = new PbSFields() {
            // Must stay above rtti. Instance initializers run top to bottom, so rtti gets a
            // finished codec. Moving this below rtti would be an illegal forward reference and
            // would not compile.
            private final
              PbSCore.Codec.Single<
                ConsumptionProtobuf.lov.SortSettings.Rtti, Descriptors.EnumValueDescriptor
              >
            rttiCodec = PbSCore.Codec.Make.enumCodec(
              ConsumptionProtobuf.lov.SortSettings.Rtti.class,
              ConsumptionProtobuf.lov.SortSettings.Rtti.values(),
              ConsumptionProtobuf.lov.SortSettings.Rtti.getDescriptor());

            private final
              PbSCore.Msg.Abstract<
                PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
                ConsumptionProtobuf.lov.SortSettings.Builder
              >.Field<ConsumptionProtobuf.lov.SortSettings.Rtti>
            rtti
            = singleField(rttiCodec, 0x01);

            @Override
            public final
              PbSCore.Msg.Abstract<
                PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
                ConsumptionProtobuf.lov.SortSettings.Builder
              >.Field<ConsumptionProtobuf.lov.SortSettings.Rtti>
            rtti() {
              return rtti;
            }

            // This passes the generated class rather than a PbSMsg, unlike the fields entry in
            // Self. A class literal does not initialize the Self interface, so the Self singleton
            // is built only when something reads Self.msg, for example nested().self().
            private final
              PbSCore.Msg.Abstract<
                PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
                ConsumptionProtobuf.lov.SortSettings.Builder
              >.Field<ConsumptionProtobuf.lov.SortSettings.Self>
            self
            = singleField(ConsumptionProtobuf.lov.SortSettings.Self.class, 0x02);

            @Override
            public final
              PbSCore.Msg.Abstract<
                PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
                ConsumptionProtobuf.lov.SortSettings.Builder
              >.Field<ConsumptionProtobuf.lov.SortSettings.Self>
            self() {
              return self;
            }
          };
        }
      }

      interface PbSBld
        extends
          PbSCore.Bld<
            PbSMsg, ConsumptionProtobuf.lov.SortSettings, PbSBld,
            ConsumptionProtobuf.lov.SortSettings.Builder
          >
      {
        final class Impl
          extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
        {
          Impl(final PbSMsg.Impl msg) {
            // Same enclosing-instance rule as the nested builders: the only constructor takes a
            // PbSMsg.Impl, which the cast in msg() relies on.
            msg.super();
          };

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
    }
  }
}

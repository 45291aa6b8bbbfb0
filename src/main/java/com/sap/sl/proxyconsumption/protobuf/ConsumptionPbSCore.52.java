package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Hand-written bindings between the generated ConsumptionProtobuf.parameter types and PbSCore.
 * Each message has one static PbSMsg instance and its builders are inner objects of it. Each field
 * is bound by a number that has to match the generated message.
 */
public interface ConsumptionPbSCore {
  /**
   * One World instance is passed to every message constructor in this file, so all of these
   * message types register against the same world.
   */
  final class World extends PbSCore.World.Abstract {
    static final World world = new World();

    private World() {}
  }

  interface parameter {
    interface RangeOperator {
      /**
       * This codec is a shared static because Range.Fields binds its rangeoperator field through
       * it. RangeSign below is shared for the same reason.
       */
      PbSCore.Codec.Single<ConsumptionProtobuf.parameter.RangeOperator, Descriptors.EnumValueDescriptor> codec =
          PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.RangeOperator.class,
              ConsumptionProtobuf.parameter.RangeOperator.values(), ConsumptionProtobuf.parameter.RangeOperator.getDescriptor());
    }

    interface RangeSign {
      PbSCore.Codec.Single<ConsumptionProtobuf.parameter.RangeSign, Descriptors.EnumValueDescriptor> codec =
          PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.RangeSign.class,
              ConsumptionProtobuf.parameter.RangeSign.values(), ConsumptionProtobuf.parameter.RangeSign.getDescriptor());
    }

    interface Range {
      /**
       * Reading this constant initializes Range.PbSMsg.Impl. That runs its constructor and builds
       * its field table before the value is assigned.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

      interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder> {
        PbSNested nested();

        PbSFields fields();

        /**
         * A singleton, because the constructor is private and the only instance is impl. Field
         * objects are created per instance, so a second instance would carry its own field table.
         */
        final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder> implements PbSMsg {
          static final PbSMsg.Impl impl = new PbSMsg.Impl();

          private Impl() {
            // Every instance initializer below runs only after this call returns. The super
            // constructor must not reach fields() or nested(), because both still return null at
            // that point.
            super(World.world, ConsumptionProtobuf.parameter.Range.class, ConsumptionProtobuf.parameter.Range.Builder.class, ConsumptionProtobuf.parameter.Range.getDescriptor());
          }

          @Override
          public final PbSMsg.Impl msg() {
            return (this);
          }

          @Override
          protected final PbSBld.Impl makeBld() {
            return new PbSBld.Impl(this);
          }

          @Override
          public final PbSBld.Impl bld() {
            // This cast holds only while super.bld() hands out what makeBld() created.
            return (PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.parameter.Range.Builder newBuilder() {
            return ConsumptionProtobuf.parameter.Range.newBuilder();
          }

          @Override
          public final PbSMsg.PbSNested nested() {
            return nested;
          }

          /**
           * Self.msg and Fields.msg are read only when these methods run. That defers those types'
           * initialization until first use instead of tying it to building Range.
           */
          private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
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
           * Instance fields initialize in textual order, and this table comes after nested. In
           * turn, rttiCodec has to stay declared above rtti, or singleField would receive null.
           */
          private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
            // This codec is private to this table. Nothing else in the file binds Range.Rtti.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.Range.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.Range.Rtti.class,
                    ConsumptionProtobuf.parameter.Range.Rtti.values(), ConsumptionProtobuf.parameter.Range.Rtti.getDescriptor());

            // Range numbers: rtti is 1 and self is 2.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder>.Field<ConsumptionProtobuf.parameter.Range.Rtti> rtti = singleField(rttiCodec, 1);

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder>.Field<ConsumptionProtobuf.parameter.Range.Rtti> rtti() {
              return rtti;
            }

            // This is bound by the generated class, unlike Self.fields, which is bound through
            // Fields.msg.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder>.Field<ConsumptionProtobuf.parameter.Range.Self> self = singleField(ConsumptionProtobuf.parameter.Range.Self.class, 2);

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder>.Field<ConsumptionProtobuf.parameter.Range.Self> self() {
              return self;
            }
          };
        }

        /**
         * This interface only gives access to the singletons of the nested message types.
         * nested().fields() is the Range.Fields message type, while fields() is Range's own table
         * (rtti, self).
         */
        interface PbSNested {
          Self.PbSMsg self();

          Fields.PbSMsg fields();
        }

        interface PbSFields {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder>.Field<ConsumptionProtobuf.parameter.Range.Rtti> rtti();

          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder>.Field<ConsumptionProtobuf.parameter.Range.Self> self();
        }
      }

      interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Range, PbSBld, ConsumptionProtobuf.parameter.Range.Builder> {
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          /**
           * A qualified superclass constructor call. NestedBld is an inner class of Msg.Abstract,
           * so it needs an enclosing message instance. The parameter type means that instance is
           * always a PbSMsg.Impl.
           */
          Impl(PbSMsg.Impl msg) {
            msg.super();
          }

          @Override
          public final PbSMsg.Impl msg() {
            // This cast depends on super.msg() returning the enclosing instance passed in at
            // construction.
            return (PbSMsg.Impl) super.msg();
          }

          @Override
          public PbSBld.Impl bld() {
            return (this);
          }
        }
      }

      interface Self {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder> {
          PbSFields fields();

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder> implements PbSMsg {
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            private Impl() {
              super(World.world, ConsumptionProtobuf.parameter.Range.Self.class, ConsumptionProtobuf.parameter.Range.Self.Builder.class, ConsumptionProtobuf.parameter.Range.Self.getDescriptor());
            }

            @Override
            public final PbSMsg.Impl msg() {
              return (this);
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
            protected ConsumptionProtobuf.parameter.Range.Self.Builder newBuilder() {
              return ConsumptionProtobuf.parameter.Range.Self.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields() {
              return fields;
            }

            /**
             * Here the name fields appears twice. PbSMsg.fields() returns this table, and
             * fields().fields() is field 2, the nested Range.Fields message.
             */
            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder>.Field<Integer> id() {
                return id;
              }

              // Reading Fields.msg here initializes Fields while Self's table is still being
              // built. Fields must not read Self.msg during its own initialization, or it would
              // see null.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder>.Field<ConsumptionProtobuf.parameter.Range.Fields> fields = singleField(Fields.msg, 2);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder>.Field<ConsumptionProtobuf.parameter.Range.Fields> fields() {
                return fields;
              }
            };
          }

          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder>.Field<Integer> id();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder>.Field<ConsumptionProtobuf.parameter.Range.Fields> fields();
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Range.Self, PbSBld, ConsumptionProtobuf.parameter.Range.Self.Builder> {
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
              return (this);
            }
          }
        }
      }

      interface Fields {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder> {
          PbSFields fields();

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder> implements PbSMsg {
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            private Impl() {
              super(World.world, ConsumptionProtobuf.parameter.Range.Fields.class, ConsumptionProtobuf.parameter.Range.Fields.Builder.class, ConsumptionProtobuf.parameter.Range.Fields.getDescriptor());
            }

            @Override
            public final PbSMsg.Impl msg() {
              return (this);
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
            protected ConsumptionProtobuf.parameter.Range.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.parameter.Range.Fields.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields() {
              return fields;
            }

            /**
             * Building this table reads RangeSign.codec, RangeOperator.codec and AnswerValue.msg,
             * which initializes those types first. If any of them read Fields.msg while
             * initializing, they would get null.
             */
            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
              // Numbers 1 to 6 in declaration order: lowshift 1, highshift 2, sign 3,
              // rangeoperator 4, lowvalue 5 and highvalue 6.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<Integer> lowshift = singleField(PbSCore.Codec.INT, 1);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<Integer> lowshift() {
                return lowshift;
              }

              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<Integer> highshift = singleField(PbSCore.Codec.INT, 2);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<Integer> highshift() {
                return highshift;
              }

              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.RangeSign> sign = singleField(RangeSign.codec, 3);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.RangeSign> sign() {
                return sign;
              }

              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.RangeOperator> rangeoperator = singleField(RangeOperator.codec, 4);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.RangeOperator> rangeoperator() {
                return rangeoperator;
              }

              // lowvalue (5) and highvalue (6) share the one AnswerValue.msg binding and differ
              // only by number.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> lowvalue = singleField(AnswerValue.msg, 5);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> lowvalue() {
                return lowvalue;
              }

              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> highvalue = singleField(AnswerValue.msg, 6);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> highvalue() {
                return highvalue;
              }
            };
          }

          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<Integer> lowshift();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<Integer> highshift();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.RangeSign> sign();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.RangeOperator> rangeoperator();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> lowvalue();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> highvalue();
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Range.Fields, PbSBld, ConsumptionProtobuf.parameter.Range.Fields.Builder> {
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
              return (this);
            }
          }
        }
      }
    }
  }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Holds the message singletons for the Interval messages. Each one has a private constructor and a
 * single static instance.
 */
public interface ConsumptionPbSCore {

   /**
    * The constructor is private and there is one instance. Every message Impl in this interface
    * passes this same instance to its base class.
    */
   static final class World extends PbSCore.World.Abstract {
      private World() {
      }

      static final World world = new World();
   }

   public interface parameter {

      public interface Interval {
         /**
          * This is the shared handle to the singleton; reading it starts Impl's static
          * initialization.
          */
         static final PbSMsg msg = PbSMsg.Impl.impl;

         public interface PbSBld extends
               PbSCore.Bld<
                  PbSMsg,
                  ConsumptionProtobuf.parameter.Interval,
                  PbSBld,
                  ConsumptionProtobuf.parameter.Interval.Builder> {

            static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
               Impl(final PbSMsg.Impl msg) {
                  // The qualified super call makes the given message the enclosing instance of
                  // this builder. msg() below depends on that message being a PbSMsg.Impl.
                  msg.super();
               }

               @Override
               public final PbSMsg.Impl msg() {
                  // The cast holds because the only constructor takes a PbSMsg.Impl.
                  return (PbSMsg.Impl) super.msg();
               }

               @Override
               public PbSBld.Impl bld() {
                  return this;
               }
            }
         }

         public interface PbSMsg extends
               PbSCore.Msg<
                  PbSMsg,
                  ConsumptionProtobuf.parameter.Interval,
                  PbSBld,
                  ConsumptionProtobuf.parameter.Interval.Builder> {

            public PbSNested nested();

            public PbSFields fields();

            public static final class Impl extends
                  PbSCore.Msg.Abstract<
                     PbSMsg,
                     ConsumptionProtobuf.parameter.Interval,
                     PbSBld,
                     ConsumptionProtobuf.parameter.Interval.Builder>
                  implements PbSMsg {

               /**
                * The constructor is private so impl stays the only instance. The message class,
                * builder class and descriptor passed here must all name Interval.
                */
               private Impl() {
                  super(
                        ConsumptionPbSCore.World.world,
                        ConsumptionProtobuf.parameter.Interval.class,
                        ConsumptionProtobuf.parameter.Interval.Builder.class,
                        ConsumptionProtobuf.parameter.Interval.getDescriptor());
               }

               /**
                * The single instance of this message type; the msg constants in the enclosing
                * interfaces point here.
                */
               static final Impl impl = new Impl();

               @Override
               public final Impl msg() {
                  return this;
               }

               @Override
               protected final PbSBld.Impl makeBld() {
                  // A new builder is bound to this singleton as its enclosing message.
                  return new PbSBld.Impl(this);
               }

               @Override
               public final PbSBld.Impl bld() {
                  // The cast relies on the base bld() returning what makeBld creates here.
                  return (PbSBld.Impl) super.bld();
               }

               @Override
               protected ConsumptionProtobuf.parameter.Interval.Builder newBuilder() {
                  return ConsumptionProtobuf.parameter.Interval.newBuilder();
               }

               /**
                * These accessors read the static msg when called instead of storing it. Building
                * Interval's singleton therefore does not force Self or Fields to initialize.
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
                  return nested;
               }

               private final PbSFields fields = new PbSFields() {

                  // The codec is built from Rtti's own values and descriptor, so both must come
                  // from the same enum.
                  private final PbSCore.Codec.Single<
                     ConsumptionProtobuf.parameter.Interval.Rtti,
                     Descriptors.EnumValueDescriptor>
                  rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.Interval.Rtti.class,
                        ConsumptionProtobuf.parameter.Interval.Rtti.values(),
                        ConsumptionProtobuf.parameter.Interval.Rtti.getDescriptor());

                  // The initializer reads rttiCodec. Instance initializers run in textual order,
                  // so rttiCodec must stay above this line, or this field would be built with a
                  // null codec.
                  private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Rtti> rtti = singleField(rttiCodec, 1);

                  @Override
                  public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Rtti> rtti() {
                     return rtti;
                  }

                  // Within Interval, rtti and self use the distinct numbers 1 and 2.
                  private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Self> self = singleField(ConsumptionProtobuf.parameter.Interval.Self.class, 2);

                  @Override
                  public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Self> self() {
                     return self;
                  }

               };

               @Override
               public final PbSFields fields() {
                  return fields;
               }
            }

            public interface PbSNested {

               public Self.PbSMsg self();

               public Fields.PbSMsg fields();
            }

            public interface PbSFields {

               public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Rtti> rtti();

               public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval, PbSBld, ConsumptionProtobuf.parameter.Interval.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Self> self();
            }
         }

         public interface Self {
            /**
             * This is the shared handle to Self's singleton; reading it starts Self's Impl
             * initialization.
             */
            static final PbSMsg msg = PbSMsg.Impl.impl;

            public interface PbSBld extends
                  PbSCore.Bld<
                     PbSMsg,
                     ConsumptionProtobuf.parameter.Interval.Self,
                     PbSBld,
                     ConsumptionProtobuf.parameter.Interval.Self.Builder> {

               static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                  Impl(final PbSMsg.Impl msg) {
                     // This binds the builder to the Self singleton, as the Interval builder is
                     // bound to its own.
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

            public interface PbSMsg extends
                  PbSCore.Msg<
                     PbSMsg,
                     ConsumptionProtobuf.parameter.Interval.Self,
                     PbSBld,
                     ConsumptionProtobuf.parameter.Interval.Self.Builder> {

               public PbSFields fields();

               public static final class Impl extends
                     PbSCore.Msg.Abstract<
                        PbSMsg,
                        ConsumptionProtobuf.parameter.Interval.Self,
                        PbSBld,
                        ConsumptionProtobuf.parameter.Interval.Self.Builder>
                     implements PbSMsg {

                  /**
                   * The constructor is private so impl stays the only instance. The class, builder
                   * class and descriptor must all name Interval.Self.
                   */
                  private Impl() {
                     super(
                           ConsumptionPbSCore.World.world,
                           ConsumptionProtobuf.parameter.Interval.Self.class,
                           ConsumptionProtobuf.parameter.Interval.Self.Builder.class,
                           ConsumptionProtobuf.parameter.Interval.Self.getDescriptor());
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
                  protected ConsumptionProtobuf.parameter.Interval.Self.Builder newBuilder() {
                     return ConsumptionProtobuf.parameter.Interval.Self.newBuilder();
                  }

                  private final PbSFields fields = new PbSFields() {

                     // id is encoded with the integer codec and fields with the Fields message
                     // type. Their numbers, 1 and 2, are distinct within Self.
                     private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder>.Field<Integer> id() {
                        return id;
                     }

                     // This reads Fields.msg while Self's singleton is being constructed, so
                     // Fields is initialized first. Nothing in Fields may reach back to Self.msg
                     // during its own construction, because that read would see null.
                     private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Fields> fields = singleField(Fields.msg, 2);

                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Fields> fields() {
                        return fields;
                     }

                  };

                  @Override
                  public final PbSFields fields() {
                     return fields;
                  }
               }

               public interface PbSFields {

                  public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder>.Field<Integer> id();

                  public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Self, PbSBld, ConsumptionProtobuf.parameter.Interval.Self.Builder>.Field<ConsumptionProtobuf.parameter.Interval.Fields> fields();
               }
            }
         }

         public interface Fields {
            /**
             * This is the shared handle to Fields' singleton; Self reads it while its own fields
             * are being set up.
             */
            static final PbSMsg msg = PbSMsg.Impl.impl;

            public interface PbSBld extends
                  PbSCore.Bld<
                     PbSMsg,
                     ConsumptionProtobuf.parameter.Interval.Fields,
                     PbSBld,
                     ConsumptionProtobuf.parameter.Interval.Fields.Builder> {

               static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
                  Impl(final PbSMsg.Impl msg) {
                     // This binds the builder to the Fields singleton; msg() below casts back to
                     // that type.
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

            public interface PbSMsg extends
                  PbSCore.Msg<
                     PbSMsg,
                     ConsumptionProtobuf.parameter.Interval.Fields,
                     PbSBld,
                     ConsumptionProtobuf.parameter.Interval.Fields.Builder> {

               public PbSFields fields();

               public static final class Impl extends
                     PbSCore.Msg.Abstract<
                        PbSMsg,
                        ConsumptionProtobuf.parameter.Interval.Fields,
                        PbSBld,
                        ConsumptionProtobuf.parameter.Interval.Fields.Builder>
                     implements PbSMsg {

                  /**
                   * The constructor is private so impl stays the only instance. The class, builder
                   * class and descriptor must all name Interval.Fields.
                   */
                  private Impl() {
                     super(
                           ConsumptionPbSCore.World.world,
                           ConsumptionProtobuf.parameter.Interval.Fields.class,
                           ConsumptionProtobuf.parameter.Interval.Fields.Builder.class,
                           ConsumptionProtobuf.parameter.Interval.Fields.getDescriptor());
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
                  protected ConsumptionProtobuf.parameter.Interval.Fields.Builder newBuilder() {
                     return ConsumptionProtobuf.parameter.Interval.Fields.newBuilder();
                  }

                  private final PbSFields fields = new PbSFields() {

                     // lowvalue and highvalue both use the AnswerValue singleton as their message
                     // type and differ only in number, 1 and 2. Reading AnswerValue.msg here
                     // initializes AnswerValue before this singleton is complete.
                     private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> lowvalue = singleField(AnswerValue.msg, 1);

                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> lowvalue() {
                        return lowvalue;
                     }

                     private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> highvalue = singleField(AnswerValue.msg, 2);

                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> highvalue() {
                        return highvalue;
                     }

                  };

                  @Override
                  public final PbSFields fields() {
                     return fields;
                  }
               }

               public interface PbSFields {

                  public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> lowvalue();

                  public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Interval.Fields, PbSBld, ConsumptionProtobuf.parameter.Interval.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue> highvalue();
               }
            }
         }
      }

   }

}

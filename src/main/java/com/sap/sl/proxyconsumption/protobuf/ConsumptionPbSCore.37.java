package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/*
 * Serial core wiring for the AnswerLovInformation message and its nested
 * messages (Self and Fields), including their builders, field descriptors and codecs.
 */
public interface ConsumptionPbSCore {
   /**
    * World.world is the one World instance. Every message Impl in this file passes it to its
    * superclass constructor, so all three messages share it.
    */
   PbSCore.World world = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.World.world;

   interface parameter {

      interface AnswerLovInformation {
         /**
          * The singleton for the top-level message. Field handles and builders for this type all
          * hang off this one object.
          */
         PbSMsg msg = PbSMsg.Impl.impl;

         interface PbSMsg
            extends PbSCore.Msg<
               PbSMsg,
               com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation,
               PbSBld,
               com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder> {
            PbSNested nested();
            PbSFields fields();

            final class Impl
               extends PbSCore.Msg.Abstract<
                  PbSMsg,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation,
                  PbSBld,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder>
               implements PbSMsg {
               /**
                * The constructor is private, so impl below is the only instance of this message
                * type.
                */
               private Impl() {
                  // The class, builder class and descriptor passed here must all belong to the
                  // same protobuf message, here AnswerLovInformation.
                  super(
                     World.world,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.class,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder.class,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.getDescriptor());
               }

               /**
                * The interface constant msg reads this value. Interface fields are implicitly
                * static final, so msg and impl are the same object for the life of the class
                * loader.
                */
               static final PbSMsg.Impl impl = new PbSMsg.Impl();
               @Override
               public final PbSMsg.Impl msg() { return this; }
               @Override
               protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
               @Override
               public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
               @Override
               protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder newBuilder() {
                  return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.newBuilder();
               }
               @Override
               public final PbSMsg.PbSNested nested() { return nested; }

               /**
                * Only the accessors read Self.msg and Fields.msg, so building this object does not
                * start initialization of those nested interfaces.
                */
               private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
                  @Override
                  public final Self.PbSMsg self() { return Self.msg; }
                  @Override
                  public final Fields.PbSMsg fields() { return Fields.msg; }
               };

               @Override
               public final PbSMsg.PbSFields fields() { return fields; }

               /**
                * This object is created during construction of the single Impl. Every field handle
                * below belongs to that one message instance through PbSMsg.Impl.this.
                */
               private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                  // must be initialised before the rtti field that uses it
                  private final PbSCore.Codec.Single<
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti,
                     Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti.class,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti.values(),
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti.getDescriptor());

                  @Override
                  public final PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti> rtti() { return rtti; }

                  private final PbSCore.Msg.Abstract<
                     PbSMsg,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation,
                     PbSBld,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder>.Field<
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti> rtti = PbSMsg.Impl.this.singleField(
                        this.rttiCodec,
                        1);

                  @Override
                  public final PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self> self() { return self; }

                  private final PbSCore.Msg.Abstract<
                     PbSMsg,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation,
                     PbSBld,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder>.Field<
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self> self = PbSMsg.Impl.this.singleField(
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.class,
                        2);
               };
            }

            /**
             * Gives typed access to the singletons of the messages nested inside
             * AnswerLovInformation.
             */
            interface PbSNested {
               Self.PbSMsg self();
               Fields.PbSMsg fields();
            }

            /**
             * Typed handles for each field of AnswerLovInformation. Implementations must return
             * the same handle on every call.
             */
            interface PbSFields {
               PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti> rtti();
               PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self> self();
            }
         }

         interface PbSBld
            extends PbSCore.Bld<
               PbSMsg,
               com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation,
               PbSBld,
               com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Builder> {

            final class Impl
               extends PbSCore.Msg.Abstract.NestedBld
               implements PbSBld {
               /**
                * msg.super() is a qualified superclass constructor call. NestedBld is an inner
                * class of PbSCore.Msg.Abstract, so every builder is bound to the message singleton
                * passed in here as its enclosing instance.
                */
               Impl(PbSMsg.Impl msg) { msg.super(); }

               @Override
               public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
               @Override
               public PbSBld.Impl bld() {return this; }
            }
         }

         interface Self {
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg
               extends PbSCore.Msg<
                  PbSMsg,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self,
                  PbSBld,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder> {
               PbSFields fields();

               final class Impl
                  extends PbSCore.Msg.Abstract<
                     PbSMsg,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self,
                     PbSBld,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder>
                  implements PbSMsg {
                  /**
                   * Private, so Self.PbSMsg.Impl.impl is the only instance. The same arguments
                   * rule as for the top-level message applies.
                   */
                  private Impl() {
                     super(
                        World.world,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.class,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder.class,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.getDescriptor());
                  }

                  /**
                   * Self.msg reads this value. Building it runs the field initialisers below,
                   * including the read of Fields.msg.
                   */
                  static final PbSMsg.Impl impl = new PbSMsg.Impl();
                  @Override
                  public final PbSMsg.Impl msg() { return this; }
                  @Override
                  protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                  @Override
                  public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                  @Override
                  protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder newBuilder() {
                     return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.newBuilder();
                  }

                  @Override
                  public final PbSMsg.PbSFields fields() { return fields; }

                  private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder>.Field<Integer> id() { return id; }

                     // The value is boxed as Integer, with PbSCore.Codec.INT converting it.
                     private final PbSCore.Msg.Abstract<
                        PbSMsg,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self,
                        PbSBld,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder>.Field<
                           Integer> id = PbSMsg.Impl.this.singleField(
                           PbSCore.Codec.INT,
                           1);

                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields> fields() { return fields; }

                     // Building this field reads Fields.msg while Self's singleton is being
                     // constructed. This starts initialization of the Fields interface. If a chain
                     // of these static singletons ever led back to Self, the value read here would
                     // still be null.
                     private final PbSCore.Msg.Abstract<
                        PbSMsg,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self,
                        PbSBld,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder>.Field<
                           com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields> fields = PbSMsg.Impl.this.singleField(
                           Fields.msg,
                           2);
                  };
               }

               interface PbSFields {
                  PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder>.Field<Integer> id();
                  PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields> fields();
               }
            }

            interface PbSBld
               extends PbSCore.Bld<
                  PbSMsg,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self,
                  PbSBld,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Self.Builder> {

               final class Impl
                  extends PbSCore.Msg.Abstract.NestedBld
                  implements PbSBld {
                  /**
                   * Binds this builder to the Self message singleton as its enclosing instance.
                   */
                  Impl(PbSMsg.Impl msg) { msg.super(); }

                  @Override
                  public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                  @Override
                  public PbSBld.Impl bld() {return this; }
               }
            }
         }

         interface Fields {
            PbSMsg msg = PbSMsg.Impl.impl;

            interface PbSMsg
               extends PbSCore.Msg<
                  PbSMsg,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields,
                  PbSBld,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder> {
               PbSFields fields();

               final class Impl
                  extends PbSCore.Msg.Abstract<
                     PbSMsg,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields,
                     PbSBld,
                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>
                  implements PbSMsg {
                  /**
                   * Private, so Fields.PbSMsg.Impl.impl is the only instance of this message type.
                   */
                  private Impl() {
                     super(
                        World.world,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.class,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder.class,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.getDescriptor());
                  }

                  /**
                   * Fields.msg reads this value. Building it runs the initialisers for lovid,
                   * lovinfo and lovproperties in textual order.
                   */
                  static final PbSMsg.Impl impl = new PbSMsg.Impl();
                  @Override
                  public final PbSMsg.Impl msg() { return this; }
                  @Override
                  protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
                  @Override
                  public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                  @Override
                  protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder newBuilder() {
                     return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.newBuilder();
                  }

                  @Override
                  public final PbSMsg.PbSFields fields() { return fields; }

                  private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<String> lovid() { return lovid; }

                     private final PbSCore.Msg.Abstract<
                        PbSMsg,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields,
                        PbSBld,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<
                           String> lovid = PbSMsg.Impl.this.singleField(
                           PbSCore.Codec.STRING,
                           1);

                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.LovInfo> lovinfo() { return lovinfo; }

                     private final PbSCore.Msg.Abstract<
                        PbSMsg,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields,
                        PbSBld,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<
                           com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.LovInfo> lovinfo = PbSMsg.Impl.this.singleField(
                           lov.LovInfo.msg,
                           2);

                     @Override
                     public final PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.LovProperties> lovproperties() { return lovproperties; }

                     private final PbSCore.Msg.Abstract<
                        PbSMsg,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields,
                        PbSBld,
                        com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<
                           com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.LovProperties> lovproperties = PbSMsg.Impl.this.singleField(
                           lov.LovProperties.msg,
                           3);
                  };
               }

               interface PbSFields {
                  PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<String> lovid();
                  PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.LovInfo> lovinfo();
                  PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.lov.LovProperties> lovproperties();
               }
            }

            interface PbSBld
               extends PbSCore.Bld<
                  PbSMsg,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields,
                  PbSBld,
                  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.AnswerLovInformation.Fields.Builder> {

               final class Impl
                  extends PbSCore.Msg.Abstract.NestedBld
                  implements PbSBld {
                  /**
                   * Binds this builder to the Fields message singleton as its enclosing instance.
                   */
                  Impl(PbSMsg.Impl msg) { msg.super(); }

                  @Override
                  public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
                  @Override
                  public PbSBld.Impl bld() {return this; }
               }
            }
         }
      }
   }

   final class World extends PbSCore.World.Abstract {
      /**
       * Private, so the world constant below is the only World instance.
       */
      private World() {};

      /**
       * Building this depends on nothing else in this file, so any message Impl constructor can
       * read it safely during its own static initialization.
       */
      static final World world =  new World();
   }
}

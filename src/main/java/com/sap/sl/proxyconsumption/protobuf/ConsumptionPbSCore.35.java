package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Used only as a namespace grouping the descriptor wrappers for the consumption messages.
 */
public interface ConsumptionPbSCore
{

  final static class World extends PbSCore.World.Abstract
  {

    /**
     * Private so that world stays the only instance.
     */
    private World()
    {
    }

    /**
     * One World is shared by every message descriptor in this file and passed to each Impl
     * constructor.
     */
    final static World world = new World();
  }

  public static interface parameter
  {

    public static interface AnswerInformation
    {

      public static interface Self
      {

        public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>
        {

          public PbSFields fields();

          public static interface PbSFields
          {

            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>.Field<Integer> id();

            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Fields> fields();

          }

          public static final class Impl
              extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>
              implements PbSMsg
          {

            /**
             * Private so that impl is the only instance of this descriptor.
             */
            private Impl()
            {
              super(World.world, ConsumptionProtobuf.parameter.AnswerInformation.Self.class, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder.class, ConsumptionProtobuf.parameter.AnswerInformation.Self.getDescriptor());
            }

            /**
             * Created when the class initializes; all access goes through Self.msg.
             */
            final static Impl impl = new Impl();

            @Override
            public final Impl msg()
            {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld()
            {
              return new PbSBld.Impl(this);
            }

            @Override
            public final PbSBld.Impl bld()
            {
              // The cast holds because makeBld always creates a PbSBld.Impl and super.bld() is
              // expected to return that builder.
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder newBuilder()
            {
              // Returns a fresh generated builder on every call, so callers never share builder
              // state.
              return ConsumptionProtobuf.parameter.AnswerInformation.Self.newBuilder();
            }

            @Override
            public final PbSFields fields()
            {
              return fields;
            }

            private final PbSFields fields = new PbSFields()
            {

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>.Field<Integer> id()
              {
                return id;
              }

              // Field numbers 1 and 2 are distinct within this message; reusing one would make two
              // fields collide.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Fields> fields()
              {
                return fields;
              }

              // The nested message field uses the shared Fields.msg singleton as its codec,
              // whereas self below is declared by class.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Fields> fields = singleField(Fields.msg, 2);
            };

          }

        }

        public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Self, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Self.Builder>
        {

          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {

            Impl(PbSMsg.Impl msg)
            {
              // NestedBld is an inner class of Msg.Abstract, so this qualified super call binds
              // the builder to the given message instance as its enclosing object.
              msg.super();
            }

            @Override
            public final PbSMsg.Impl msg()
            {
              // The constructor accepts only a PbSMsg.Impl, so the enclosing message is always of
              // that type.
              return (PbSMsg.Impl) super.msg();
            }

            @Override
            public Impl bld()
            {
              return this;
            }

          }
        }

        /**
         * Interface fields are implicitly public static final, so this is the shared entry point
         * for the Self descriptor.
         */
        PbSMsg msg = PbSMsg.Impl.impl;

      }

      public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>
      {

        public PbSNested nested();

        public PbSFields fields();

        public static interface PbSNested
        {

          public Self.PbSMsg self();

          public Fields.PbSMsg fields();

        }

        public static interface PbSFields
        {

          public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Rtti> rtti();

          public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Self> self();

        }

        public static final class Impl
            extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>
            implements PbSMsg
        {

          private Impl()
          {
            super(World.world, ConsumptionProtobuf.parameter.AnswerInformation.class, ConsumptionProtobuf.parameter.AnswerInformation.Builder.class, ConsumptionProtobuf.parameter.AnswerInformation.getDescriptor());
          }

          final static Impl impl = new Impl();

          @Override
          public final Impl msg()
          {
            return this;
          }

          @Override
          protected final PbSBld.Impl makeBld()
          {
            return new PbSBld.Impl(this);
          }

          @Override
          public final PbSBld.Impl bld()
          {
            // The cast relies on makeBld, which always creates a PbSBld.Impl.
            return (PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.parameter.AnswerInformation.Builder newBuilder()
          {
            return ConsumptionProtobuf.parameter.AnswerInformation.newBuilder();
          }

          @Override
          public final PbSNested nested()
          {
            return nested;
          }

          /**
           * Returns the existing singletons instead of creating new descriptors.
           */
          private final PbSNested nested = new PbSNested()
          {

            @Override
            public final Self.PbSMsg self()
            {
              return Self.msg;
            }

            @Override
            public final Fields.PbSMsg fields()
            {
              return Fields.msg;
            }
          };

          @Override
          public final PbSFields fields()
          {
            return fields;
          }

          private final PbSFields fields = new PbSFields()
          {

            // This codec must stay declared above rtti: instance initializers run in text order,
            // and rtti would otherwise pass a still-null codec to singleField.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.AnswerInformation.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.AnswerInformation.Rtti.class, ConsumptionProtobuf.parameter.AnswerInformation.Rtti.values(),ConsumptionProtobuf.parameter.AnswerInformation.Rtti.getDescriptor());

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Rtti> rtti()
            {
              return rtti;
            }

            // Numbered 1 alongside self as 2; the numbers must stay distinct within this message.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Rtti> rtti = singleField(rttiCodec, 1);

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Self> self()
            {
              return self;
            }

            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation.Self> self = singleField(ConsumptionProtobuf.parameter.AnswerInformation.Self.class, 2);

          };

        }

      }

      public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder>
      {

        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
        {

          Impl(PbSMsg.Impl msg)
          {
            // The qualified super call makes the given message the enclosing instance of this
            // NestedBld, tying the builder to that message.
            msg.super();
          }

          @Override
          public final PbSMsg.Impl msg()
          {
            // The constructor accepts only a PbSMsg.Impl, so this cast matches what was bound.
            return (PbSMsg.Impl) super.msg();
          }

          @Override
          public Impl bld()
          {
            return this;
          }

        }
      }

      /**
       * Interface fields are implicitly public static final; this exposes the single
       * AnswerInformation descriptor.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

    }

  }

}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Groups the serialization wrappers for the consumption protobuf messages. Each message type
 * exposes one shared wrapper through its msg constant, and nested types are reached through
 * nested().
 */
public interface ConsumptionPbSCore
{
  /**
   * Shared protocol buffer serialization world.
   */
  public static final class World extends PbSCore.World.Abstract
  {
    /**
     * The constructor is private, so the instance below is the only one. Every wrapper in this
     * file passes it to its superclass constructor, which means all of them share one world.
     */
    private World()
    {
    }

    static final World world = new World();
  }

  public interface parameter
  {
    /**
     * ConsumptionProtobuf.parameter.ValueSetFunction
     */
    public interface ValueSetFunction
    {
      /**
       * Built once from the Java enum constants and the enum descriptor. The Fields wrapper reuses
       * this codec for its valuesetfunction field instead of building a second one.
       */
      public static final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ValueSetFunction, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.ValueSetFunction.class, ConsumptionProtobuf.parameter.ValueSetFunction
        .values(), ConsumptionProtobuf.parameter.ValueSetFunction.getDescriptor());
    }

    /**
     * ConsumptionProtobuf.parameter.SetExpressionValue
     */
    public interface SetExpressionValue
    {
      /**
       * Interface constants are implicitly static and final. Reading msg initializes Impl, which
       * creates the single wrapper instance.
       */
      public static final PbSMsg msg = PbSMsg.Impl.impl;

      public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>
      {
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
        {
          Impl(PbSMsg.Impl owner)
          {
            // This is a qualified superclass constructor call, which works only because NestedBld
            // is an inner class. It binds each builder to the message wrapper that created it.
            owner.super();
          }

          @Override
          public final PbSMsg.Impl msg()
          {
            // The cast holds because the constructor only accepts a PbSMsg.Impl as owner.
            return (PbSMsg.Impl)super.msg();
          }

          @Override
          public PbSBld.Impl bld()
          {
            return this;
          }
        }
      }

      public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>
      {
        PbSFields fields();

        PbSNested nested();

        /**
         * Shared instance of ConsumptionProtobuf.parameter.SetExpressionValue
         */
        final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder> implements PbSMsg
        {
          private Impl()
          {
            // The message class, builder class and descriptor must all name the same protobuf
            // type. A mismatch is not caught by the compiler.
            super(World.world, ConsumptionProtobuf.parameter.SetExpressionValue.class, ConsumptionProtobuf.parameter.SetExpressionValue.Builder.class, ConsumptionProtobuf.parameter.SetExpressionValue
              .getDescriptor());
          }

          /**
           * This is the only instance, since the constructor is private. The builder, the fields
           * and the nested accessors all hang off it.
           */
          static final PbSMsg.Impl impl = new PbSMsg.Impl();

          @Override
          public final PbSMsg.Impl msg()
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
            // The cast assumes the builder held by the superclass came from makeBld, which only
            // produces PbSBld.Impl.
            return (PbSBld.Impl)super.bld();
          }

          @Override
          protected ConsumptionProtobuf.parameter.SetExpressionValue.Builder newBuilder()
          {
            // Returns a new protobuf builder on every call; nothing is cached here.
            return ConsumptionProtobuf.parameter.SetExpressionValue.newBuilder();
          }

          @Override
          public final PbSMsg.PbSFields fields()
          {
            return fields;
          }

          /**
           * This field is assigned by an instance initializer, which runs only after the
           * superclass constructor returns. Until then fields() yields null.
           */
          private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields()
          {
            // This must stay declared above rtti. Instance field initializers run in textual
            // order, so moving it below would pass a null codec to singleField.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SetExpressionValue.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.SetExpressionValue.Rtti.class, ConsumptionProtobuf.parameter.SetExpressionValue.Rtti
              .values(), ConsumptionProtobuf.parameter.SetExpressionValue.Rtti.getDescriptor());

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Rtti> rtti()
            {
              return rtti;
            }

            // The second argument is the field number: 1 for rtti and 2 for self. It must match
            // the numbering in the message descriptor.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Self> self()
            {
              return self;
            }

            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.SetExpressionValue.Self.class, 2);
          };

          @Override
          public final PbSMsg.PbSNested nested()
          {
            return nested;
          }

          /**
           * The nested wrappers are returned through methods. Self and Fields are therefore
           * initialized only when first asked for, not while this wrapper is being built.
           */
          private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested()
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
        }

        public interface PbSFields
        {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Rtti> rtti();

          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Self> self();
        }

        public interface PbSNested
        {
          Self.PbSMsg self();

          Fields.PbSMsg fields();
        }
      }

      /**
       * ConsumptionProtobuf.parameter.SetExpressionValue.Self
       */
      public interface Self
      {
        public static final PbSMsg msg = PbSMsg.Impl.impl;

        public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>
        {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl(PbSMsg.Impl owner)
            {
              owner.super();
            }

            @Override
            public final PbSMsg.Impl msg()
            {
              return (PbSMsg.Impl)super.msg();
            }

            @Override
            public PbSBld.Impl bld()
            {
              return this;
            }
          }
        }

        public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>
        {
          PbSFields fields();

          /**
           * Shared instance of ConsumptionProtobuf.parameter.SetExpressionValue.Self
           */
          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder> implements PbSMsg
          {
            private Impl()
            {
              super(World.world, ConsumptionProtobuf.parameter.SetExpressionValue.Self.class, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder.class, ConsumptionProtobuf.parameter.SetExpressionValue
                .Self.getDescriptor());
            }

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override
            public final PbSMsg.Impl msg()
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
              return (PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder newBuilder()
            {
              return ConsumptionProtobuf.parameter.SetExpressionValue.Self.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields()
            {
              return fields;
            }

            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields()
            {
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>.Field<java.lang.Integer> id()
              {
                return id;
              }

              // Integer fields use the shared INT codec; id is field 1 and fields is field 2.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>.Field<java.lang.Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Fields> fields()
              {
                return fields;
              }

              // Reading Fields.msg here forces the Fields wrapper to initialize while this Self
              // wrapper is still being constructed. Fields must therefore not reach back to Self
              // during its own initialization.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Fields> fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
            };
          }

          public interface PbSFields
          {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>.Field<java.lang.Integer> id();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Self, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue.Fields> fields();
          }
        }
      }

      /**
       * ConsumptionProtobuf.parameter.SetExpressionValue.Fields
       */
      public interface Fields
      {
        public static final PbSMsg msg = PbSMsg.Impl.impl;

        public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>
        {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl(PbSMsg.Impl owner)
            {
              owner.super();
            }

            @Override
            public final PbSMsg.Impl msg()
            {
              return (PbSMsg.Impl)super.msg();
            }

            @Override
            public PbSBld.Impl bld()
            {
              return this;
            }
          }
        }

        public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>
        {
          PbSFields fields();

          /**
           * Shared instance of ConsumptionProtobuf.parameter.SetExpressionValue.Fields
           */
          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder> implements PbSMsg
          {
            private Impl()
            {
              super(World.world, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.class, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder.class, ConsumptionProtobuf.parameter.SetExpressionValue
                .Fields.getDescriptor());
            }

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override
            public final PbSMsg.Impl msg()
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
              return (PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder newBuilder()
            {
              return ConsumptionProtobuf.parameter.SetExpressionValue.Fields.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields()
            {
              return fields;
            }

            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields()
            {
              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields_BaseHierarchicalValue()
              {
                return fields_BaseHierarchicalValue;
              }

              // Embeds the BaseHierarchicalValue fields message as field 1, selected by its class,
              // the same way self is handled above.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields_BaseHierarchicalValue = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.class, 1);

              @Override
              public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.ValueSetFunction> valuesetfunction()
              {
                return valuesetfunction;
              }

              // Reuses the shared enum codec from parameter.ValueSetFunction. Because that is an
              // interface constant, it is initialized on this first read.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.ValueSetFunction> valuesetfunction = PbSMsg.Impl.this.singleField(ValueSetFunction.codec, 2);
            };
          }

          public interface PbSFields
          {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields_BaseHierarchicalValue();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SetExpressionValue.Fields, PbSBld, ConsumptionProtobuf.parameter.SetExpressionValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.ValueSetFunction> valuesetfunction();
          }
        }
      }
    }
  }

}

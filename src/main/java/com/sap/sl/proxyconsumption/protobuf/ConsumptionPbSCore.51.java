package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Each message type below has one shared instance, reached through its msg constant. Its
 * constructor is private, and its only caller is a static initializer, so no second instance can
 * be built.
 */
public interface ConsumptionPbSCore
{
  interface parameter
  {
    interface PromptType
    {
      /**
       * Enum codec built from the generated enum class, all of its constants and its descriptor.
       * The Fields message reuses this one instance for its type field instead of building its
       * own.
       */
      PbSCore.Codec.Single< ConsumptionProtobuf.parameter.PromptType, Descriptors.EnumValueDescriptor > codec
          = PbSCore.Codec.Make.enumCodec(
          ConsumptionProtobuf.parameter.PromptType.class, ConsumptionProtobuf.parameter.PromptType.values(),
          ConsumptionProtobuf.parameter.PromptType.getDescriptor() );
    }

    interface PromptParameter
    {
      /**
       * Reading this constant initializes Impl, which runs the constructor below once. All later
       * reads return that same object.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

      interface PbSMsg
          extends PbSCore.Msg< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
          ConsumptionProtobuf.parameter.PromptParameter.Builder >
      {
        PbSNested nested();

        PbSFields fields();

        final class Impl
            extends
            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Builder >
            implements PbSMsg
        {
          static final PbSMsg.Impl impl = new PbSMsg.Impl();

          private Impl()
          {
            // Every message type here passes the same World instance. That ties them to one shared
            // World.
            super( World.world, ConsumptionProtobuf.parameter.PromptParameter.class,
                ConsumptionProtobuf.parameter.PromptParameter.Builder.class,
                ConsumptionProtobuf.parameter.PromptParameter.getDescriptor() );
          }

          @Override
          public final PbSMsg.Impl msg()
          {
            return this;
          }

          @Override
          protected final PbSBld.Impl makeBld()
          {
            return new PbSBld.Impl( this );
          }

          @Override
          public final PbSBld.Impl bld()
          {
            // The cast holds only while makeBld returns a PbSBld.Impl. If makeBld is changed to
            // return another builder type, this fails at run time with ClassCastException.
            return (PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.parameter.PromptParameter.Builder newBuilder()
          {
            return ConsumptionProtobuf.parameter.PromptParameter.newBuilder();
          }

          @Override
          public final PbSMsg.PbSNested nested()
          {
            return nested;
          }

          /**
           * Self.msg and Fields.msg are read only when these methods are called, not stored as
           * fields. Building this Impl therefore does not force the Self and Fields types to
           * initialize.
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

          @Override
          public final PbSMsg.PbSFields fields()
          {
            return fields;
          }

          private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields()
          {
            // Field initializers run in textual order during the constructor. This codec must stay
            // above rtti below, or singleField would receive null.
            private final PbSCore.Codec.Single< ConsumptionProtobuf.parameter.PromptParameter.Rtti,
                Descriptors.EnumValueDescriptor > rttiCodec
                = PbSCore.Codec.Make.enumCodec(
                ConsumptionProtobuf.parameter.PromptParameter.Rtti.class,
                ConsumptionProtobuf.parameter.PromptParameter.Rtti.values(),
                ConsumptionProtobuf.parameter.PromptParameter.Rtti.getDescriptor() );

            @Override
            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Builder >.Field<
                ConsumptionProtobuf.parameter.PromptParameter.Rtti > rtti()
            {
              return rtti;
            }

            // The numbers given to singleField follow the field numbers of the generated message:
            // rtti is 1 and self is 2.
            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Builder >.Field<
                ConsumptionProtobuf.parameter.PromptParameter.Rtti > rtti = singleField( rttiCodec, 1 );

            @Override
            public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Builder >.Field<
                ConsumptionProtobuf.parameter.PromptParameter.Self > self()
            {
              return self;
            }

            // Self is given by its generated class rather than by Self.msg. Creating this field
            // therefore does not initialize the Self wrapper.
            private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Builder >.Field<
                ConsumptionProtobuf.parameter.PromptParameter.Self > self
                = singleField( ConsumptionProtobuf.parameter.PromptParameter.Self.class, 2 );
          };
        }

        /**
         * Nested messages
         */
        interface PbSNested
        {
          /**
           * Returns the shared instances of the two nested message wrappers.
           */
          Self.PbSMsg self();

          Fields.PbSMsg fields();
        }

        interface PbSFields
        {
          PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
              ConsumptionProtobuf.parameter.PromptParameter.Builder >.Field<
              ConsumptionProtobuf.parameter.PromptParameter.Rtti > rtti();

          PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
              ConsumptionProtobuf.parameter.PromptParameter.Builder >.Field<
              ConsumptionProtobuf.parameter.PromptParameter.Self > self();
        }
      }

      /**
       * Wrapper for the nested PromptParameter.Self message, with an id and a Fields submessage.
       */
      interface Self
      {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg
            extends PbSCore.Msg< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
            ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >
        {
          PbSFields fields();

          final class Impl
              extends
              PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >
              implements PbSMsg
          {
            /**
             * Runs when Self is first initialized. During construction, the fields initializer
             * reads Fields.msg, so the Fields wrapper is initialized before this instance is
             * complete.
             */
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            private Impl()
            {
              super( World.world, ConsumptionProtobuf.parameter.PromptParameter.Self.class,
                  ConsumptionProtobuf.parameter.PromptParameter.Self.Builder.class,
                  ConsumptionProtobuf.parameter.PromptParameter.Self.getDescriptor() );
            }

            @Override
            public final PbSMsg.Impl msg()
            {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld()
            {
              return new PbSBld.Impl( this );
            }

            @Override
            public final PbSBld.Impl bld()
            {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.parameter.PromptParameter.Self.Builder newBuilder()
            {
              return ConsumptionProtobuf.parameter.PromptParameter.Self.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields()
            {
              return fields;
            }

            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields()
            {
              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >.Field< Integer > id()
              {
                return id;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >.Field< Integer > id
                  = singleField( PbSCore.Codec.INT, 1 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >.Field<
                  ConsumptionProtobuf.parameter.PromptParameter.Fields > fields()
              {
                return fields;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >.Field<
                  ConsumptionProtobuf.parameter.PromptParameter.Fields > fields
                  = singleField( Fields.msg, 2 );
            };
          }

          interface PbSFields
          {
            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >.Field< Integer > id();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >.Field<
                ConsumptionProtobuf.parameter.PromptParameter.Fields > fields();
          }
        }

        interface PbSBld
            extends PbSCore.Bld< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Self, PbSBld,
            ConsumptionProtobuf.parameter.PromptParameter.Self.Builder >
        {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl( PbSMsg.Impl msg )
            {
              // NestedBld is an inner class of PbSCore.Msg.Abstract, so its constructor needs an
              // enclosing instance. This qualified super call makes msg that instance.
              msg.super();
            }

            @Override
            public final PbSMsg.Impl msg()
            {
              // The cast holds because the only constructor takes a PbSMsg.Impl as the enclosing
              // message.
              return (PbSMsg.Impl) super.msg();
            }

            @Override
            public PbSBld.Impl bld()
            {
              // Unlike msg(), this method is not final.
              return this;
            }
          }
        }
      }

      /**
       * Wrapper for PromptParameter.Fields. It holds ten fields numbered 1 to 10 in the order they
       * are declared.
       */
      interface Fields
      {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg
            extends PbSCore.Msg< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
            ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >
        {
          PbSFields fields();

          final class Impl
              extends
              PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >
              implements PbSMsg
          {
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            private Impl()
            {
              // When this runs, it may be part of Self's initialization, reached through Self.msg.
              // It therefore must not read Self.msg itself.
              super( World.world, ConsumptionProtobuf.parameter.PromptParameter.Fields.class,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder.class,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.getDescriptor() );
            }

            @Override
            public final PbSMsg.Impl msg()
            {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld()
            {
              return new PbSBld.Impl( this );
            }

            @Override
            public final PbSBld.Impl bld()
            {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder newBuilder()
            {
              return ConsumptionProtobuf.parameter.PromptParameter.Fields.newBuilder();
            }

            @Override
            public final PbSMsg.PbSFields fields()
            {
              return fields;
            }

            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields()
            {
              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  ConsumptionProtobuf.parameter.Parameter.Fields > fields_Parameter()
              {
                return fields_Parameter;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  ConsumptionProtobuf.parameter.Parameter.Fields > fields_Parameter
                  = singleField( ConsumptionProtobuf.parameter.Parameter.Fields.class, 1 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< String > objectorlovidentifier()
              {
                return objectorlovidentifier;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< String > objectorlovidentifier
                  = singleField( PbSCore.Codec.STRING, 2 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< List<? extends String > > enumeratedvalues()
              {
                return enumeratedvalues;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< List<? extends String > > enumeratedvalues
                  = repeatedField( PbSCore.Codec.STRING, 3 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< List<? extends String > > enumeratedkeyvalues()
              {
                return enumeratedkeyvalues;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< List<? extends String > > enumeratedkeyvalues
                  = repeatedField( PbSCore.Codec.STRING, 4 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > system()
              {
                return system;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > system
                  = singleField( PbSCore.Codec.BOOLEAN, 5 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > variable()
              {
                return variable;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > variable
                  = singleField( PbSCore.Codec.BOOLEAN, 6 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > atexecute()
              {
                return atexecute;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > atexecute
                  = singleField( PbSCore.Codec.BOOLEAN, 7 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  Integer > weightforfactorization()
              {
                return weightforfactorization;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  Integer > weightforfactorization
                  = singleField( PbSCore.Codec.INT, 8 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  ConsumptionProtobuf.parameter.PromptType > type()
              {
                return type;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  ConsumptionProtobuf.parameter.PromptType > type
                  = singleField( PromptType.codec, 9 );

              @Override
              public final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  Integer > lovcolumnindex()
              {
                return lovcolumnindex;
              }

              private final PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                  ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                  Integer > lovcolumnindex = singleField( PbSCore.Codec.INT, 10 );
            };
          }

          /**
           * The accessor view of the ten fields of PromptParameter.Fields. Each method returns the
           * same field object on every call.
           */
          interface PbSFields
          {
            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                ConsumptionProtobuf.parameter.Parameter.Fields > fields_Parameter();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< String > objectorlovidentifier();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< List<? extends String > > enumeratedvalues();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< List<? extends String > > enumeratedkeyvalues();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > system();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > variable();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Boolean > atexecute();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Integer > weightforfactorization();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field<
                ConsumptionProtobuf.parameter.PromptType > type();

            PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
                ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >.Field< Integer > lovcolumnindex();
          }
        }

        interface PbSBld
            extends PbSCore.Bld< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter.Fields, PbSBld,
            ConsumptionProtobuf.parameter.PromptParameter.Fields.Builder >
        {
          /**
           * The builder for Fields is tied to one message instance through the enclosing-instance
           * call in its constructor.
           */
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl( PbSMsg.Impl msg )
            {
              // The constructor is package-private, and makeBld in Fields.PbSMsg.Impl is its only
              // caller shown here.
              msg.super();
            }

            @Override
            public final PbSMsg.Impl msg()
            {
              return (PbSMsg.Impl) super.msg();
            }

            @Override
            public PbSBld.Impl bld()
            {
              return this;
            }
          }
        }
      }

      interface PbSBld
          extends PbSCore.Bld< PbSMsg, ConsumptionProtobuf.parameter.PromptParameter, PbSBld,
          ConsumptionProtobuf.parameter.PromptParameter.Builder >
      {
        /**
         * The builder for the outer PromptParameter follows the same pattern as the nested
         * builders above.
         */
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
        {
          Impl( PbSMsg.Impl msg )
          {
            // The enclosing instance passed here is what msg() below casts back.
            msg.super();
          }

          @Override
          public final PbSMsg.Impl msg()
          {
            return (PbSMsg.Impl) super.msg();
          }

          @Override
          public PbSBld.Impl bld()
          {
            return this;
          }
        }
      }
    }
  }

  /**
   * A single World shared by every message wrapper in this interface. The private constructor
   * prevents any other instance.
   */
  final class World extends PbSCore.World.Abstract
  {
    /**
     * This is initialized on the first read of World.world, which happens in whichever message
     * constructor runs first.
     */
    static final World world = new World();

    private World()
    {
    }
  }
}

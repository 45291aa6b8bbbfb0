package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Protobuf message wrappers for the substitution input and its nested
 * messages, plus the world they are registered in.
 */
public interface ConsumptionPbSCore {

  /**
   * Alias of World.world. The Impl constructors below pass World.world directly, which is the same
   * single instance.
   */
  final static PbSCore.World world = World.world;

  /**
   * The private constructor and the static field below make this the only World instance. Member
   * types of an interface are implicitly public and static, so the class is visible elsewhere but
   * cannot be instantiated there.
   */
  static final class World extends PbSCore.World.Abstract {
    private World() {
      super();
    }

    /**
     * Created when World is first initialized, which happens at the latest when the first wrapper
     * Impl is constructed.
     */
    static final World world = new World();
  } // end World

  //#############################################################################
  // Nested
  //#############################################################################

  public static interface rpc {

    //***************************************************************************
    // SubstitutionInput
    //***************************************************************************

    public static interface SubstitutionInput {
      /**
       * Shared wrapper for SubstitutionInput. Reading it initializes PbSMsg.Impl and so builds the
       * wrapper together with its field table.
       */
      final static PbSMsg msg = PbSMsg.Impl.impl;

      /**
       * Typed builder view. The four type parameters tie together the wrapper, the generated
       * message, this builder type and the generated builder.
       */
      public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Builder> {
        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          Impl(final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.Impl msg) {
            // Qualified superclass constructor call. NestedBld is an inner class of
            // PbSCore.Msg.Abstract, so the given wrapper becomes this builder's enclosing
            // instance, and the builder stays tied to that one message wrapper.
            msg.super();
          }

          @Override
          public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.Impl msg() {
            // The narrowing cast matches the constructor, which accepts only this message's Impl
            // as the enclosing instance.
            return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.Impl)super.msg();
          }

          /**
           * The builder serves as its own bld() view.
           */
          @Override
          public com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld.Impl bld() {
            return this;
          }
        } // end Impl
      } // end PbSBld

      //=============================================================================
      // public static interface PbSMsg: extends PbSCore.Msg
      //=============================================================================

      public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Builder> {

        /**
         * Wrappers for the message types nested in SubstitutionInput.
         */
        PbSNested nested();

        /**
         * Typed accessors for the fields of SubstitutionInput.
         */
        PbSFields fields();

        //=============================================================================
        // Nested
        //=============================================================================

        public static interface PbSNested {

          /**
           * Wrapper of the nested Self message, read from Self.msg at call time.
           */
          com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg self();

          /**
           * Wrapper of the nested Fields message, read from Fields.msg at call time.
           */
          com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg fields();
        } // end PbSNested

        //=============================================================================
        // Fields
        //=============================================================================

        public static interface PbSFields {

          /*-----------------------------------------------------------------------------
           * Rtti
           *----------------------------------------------------------------------------*/

          com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Rtti> rtti();

          /*-----------------------------------------------------------------------------
           * Self
           *----------------------------------------------------------------------------*/

          com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Self> self();

        } // end PbSFields

        //=============================================================================
        // Impl
        //=============================================================================

        static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Builder> implements PbSMsg {
          private Impl() {
            // Binds this wrapper to the shared World together with the generated message class,
            // its builder class and its descriptor. All three wrappers here pass the same World.
            super(World.world, ConsumptionProtobuf.rpc.SubstitutionInput.class, ConsumptionProtobuf.rpc.SubstitutionInput.Builder.class, ConsumptionProtobuf.rpc.SubstitutionInput.getDescriptor());
          }

          /**
           * The only instance, since the constructor is private. It is created on first use of
           * PbSMsg.Impl, which reading SubstitutionInput.msg triggers.
           */
          static final PbSMsg.Impl impl = new PbSMsg.Impl();

          @Override
          public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg.Impl msg() {
            // The message wrapper serves as its own msg() view.
            return this;
          }

          /**
           * Each builder is bound to this wrapper by the qualified super call in its constructor.
           * bld() below casts to this exact type, so makeBld must keep returning PbSBld.Impl or
           * that cast fails at run time.
           */
          @Override
          protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld.Impl makeBld() {
            return new com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld.Impl(this);
          }

          @Override
          public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld.Impl bld() {
            // Narrowed to the concrete builder type that makeBld produces.
            return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld.Impl)super.bld();
          }

          @Override
          protected ConsumptionProtobuf.rpc.SubstitutionInput.Builder newBuilder() {
            // Returns a fresh generated builder on every call, so no builder state is shared
            // between calls.
            return ConsumptionProtobuf.rpc.SubstitutionInput.newBuilder();
          }

          //-----------------------------------------------------------------------------
          // nested
          //-----------------------------------------------------------------------------

          @Override
          public final PbSNested nested() {
            return nested;
          }

          /**
           * Built once per Impl. self() and fields() read the wrapper constants only when called,
           * so constructing the SubstitutionInput wrapper does not itself initialize the Self or
           * Fields wrappers.
           */
          private final PbSNested nested = new PbSNested() {

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg self() {
              // Interface constant, so the Self wrapper is initialized at the first call here and
              // not earlier.
              return Self.msg;
            }

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg fields() {
              // Fields.msg may already be initialized through Self's field 2 before this is first
              // called.
              return Fields.msg;
            }
          };

          //-----------------------------------------------------------------------------
          // fields
          //-----------------------------------------------------------------------------

          @Override
          public final PbSFields fields() {
            return fields;
          }

          /**
           * Instance initializers run in text order, and a field initializer may not name a later
           * field by its simple name. rttiCodec must stay declared above rtti, or this no longer
           * compiles.
           */
          private final PbSFields fields = new PbSFields() {
            /*---------------------------------------------------------------------------
             *Rtti
             *--------------------------------------------------------------------------*/

            private final com.sap.sl.proxy.serial.PbSCore.Codec.Single<ConsumptionProtobuf.rpc.SubstitutionInput.Rtti, com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec = com.sap.sl.proxy.serial.PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.SubstitutionInput.Rtti.class, ConsumptionProtobuf.rpc.SubstitutionInput.Rtti.values(), ConsumptionProtobuf.rpc.SubstitutionInput.Rtti.getDescriptor());

            // Field 1 of SubstitutionInput, typed as the generated Rtti enum.
            @Override
            public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Rtti> rtti() {
              return rtti;
            }

            // Field 1 goes through rttiCodec, which is built from the Rtti class, its values() and
            // its enum descriptor. Callers see the Rtti enum, while the codec's other side is an
            // EnumValueDescriptor.
            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Rtti> rtti = singleField(rttiCodec, 1);

            /*---------------------------------------------------------------------------
             *Self
             *--------------------------------------------------------------------------*/

            @Override
            public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Self> self() {
              return self;
            }

            // Bound by the generated message class rather than by Self.msg. A class literal never
            // initializes the class it names, so building this wrapper does not start the Self
            // wrapper. Here the Self wrapper is reached through nested().self().
            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Self> self = singleField(ConsumptionProtobuf.rpc.SubstitutionInput.Self.class, 2);

          };

        } // end Impl

      } // end PbSMsg

      //=============================================================================
      //#Self
      //=============================================================================

      interface Self {
        /**
         * Shared wrapper for SubstitutionInput.Self. Reading it builds Self's Impl, which in turn
         * forces Fields.msg.
         */
        final static PbSMsg msg = PbSMsg.Impl.impl;

        /**
         * Same builder pattern as SubstitutionInput, with the Self message and builder types.
         */
        public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Self, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder> {
          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.Impl msg) {
              // Binds the builder to the given Self wrapper as its enclosing instance.
              msg.super();
            }

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.Impl msg() {
              // The narrowing cast matches the constructor, which accepts only Self's Impl.
              return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.Impl)super.msg();
            }

            @Override
            public com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld.Impl bld() {
              return this;
            }
          } // end Impl
        } // end PbSBld

        //=============================================================================
        // public static interface PbSMsg: extends PbSCore.Msg
        //=============================================================================

        public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Self, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder> {

          /**
           * Typed accessors for the two fields of Self.
           */
          PbSFields fields();

          //=============================================================================
          // Fields
          //=============================================================================

          public static interface PbSFields {

            /*-----------------------------------------------------------------------------
             * Id
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder>.Field<Integer> id();

            /*-----------------------------------------------------------------------------
             * Fields
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Fields> fields();

          } // end PbSFields

          //=============================================================================
          // Impl
          //=============================================================================

          static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Self, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder> implements PbSMsg {
            private Impl() {
              // Same World as the other wrappers, with Self's own class, builder class and
              // descriptor.
              super(World.world, ConsumptionProtobuf.rpc.SubstitutionInput.Self.class, ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder.class, ConsumptionProtobuf.rpc.SubstitutionInput.Self.getDescriptor());
            }

            /**
             * The only instance, since the constructor is private. Creating it runs the field
             * initializers below, including the read of Fields.msg.
             */
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld.Impl makeBld() {
              // Must keep returning this exact type, because bld() below casts to it.
              return new com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld.Impl(this);
            }

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld.Impl bld() {
              return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder newBuilder() {
              // A fresh generated Self builder on every call.
              return ConsumptionProtobuf.rpc.SubstitutionInput.Self.newBuilder();
            }

            //-----------------------------------------------------------------------------
            // fields
            //-----------------------------------------------------------------------------

            @Override
            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              /*---------------------------------------------------------------------------
               *Id
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder>.Field<Integer> id() {
                return id;
              }

              // Field 1 of Self is an int read through the INT codec and exposed boxed as Integer.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

              /*---------------------------------------------------------------------------
               *Fields
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Fields> fields() {
                // Inside this anonymous class, "fields" is the member declared just below. It
                // shadows the enclosing Impl's own "fields" table of the same name, so this
                // returns field 2 and not the table.
                return fields;
              }

              // Reading Fields.msg here forces the Fields wrapper, and every wrapper its own
              // fields name, to finish initializing before this Self wrapper is complete. If any
              // of those ever read Self.msg back during its own setup, it would see null, because
              // a class still being initialized shows its static fields at their default values.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Self.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutionInput.Fields> fields = singleField(Fields.msg, 2);

            };

          } // end Impl

        } // end PbSMsg

      } // end Self

      //=============================================================================
      //#Fields
      //=============================================================================

      interface Fields {
        /**
         * Shared wrapper for SubstitutionInput.Fields. Besides nested().fields(), it is also
         * reached from Self's field 2, so it can be initialized before nested().fields() is ever
         * called.
         */
        final static PbSMsg msg = PbSMsg.Impl.impl;

        public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Fields, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder> {
          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.Impl msg) {
              // Binds the builder to the given Fields wrapper as its enclosing instance.
              msg.super();
            }

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.Impl msg() {
              // The narrowing cast matches the constructor, which accepts only Fields' Impl.
              return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.Impl)super.msg();
            }

            @Override
            public com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld.Impl bld() {
              return this;
            }
          } // end Impl
        } // end PbSBld

        //=============================================================================
        // public static interface PbSMsg: extends PbSCore.Msg
        //=============================================================================

        public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Fields, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder> {

          /**
           * Typed accessors for the six fields of Fields.
           */
          PbSFields fields();

          //=============================================================================
          // Fields
          //=============================================================================

          public static interface PbSFields {

            /*-----------------------------------------------------------------------------
             * Universeid
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<String> universeid();

            /*-----------------------------------------------------------------------------
             * Queryexecutionplan
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();

            /*-----------------------------------------------------------------------------
             * QueryOnQueryUpdates
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates();

            /*-----------------------------------------------------------------------------
             * Answers
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers();

            /*-----------------------------------------------------------------------------
             * BoVariables
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables> bovariables();

            /*-----------------------------------------------------------------------------
             * SessionVariables
             *----------------------------------------------------------------------------*/

            com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables> sessionvariables();

          } // end PbSFields

          //=============================================================================
          // Impl
          //=============================================================================

          static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SubstitutionInput.Fields, PbSBld, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder> implements PbSMsg {
            private Impl() {
              // Same World as the other wrappers, with the Fields class, builder class and
              // descriptor.
              super(World.world, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.class, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder.class, ConsumptionProtobuf.rpc.SubstitutionInput.Fields.getDescriptor());
            }

            /**
             * The only instance. Its field initializers read the wrapper constants for
             * QueryExecutionPlan, QueryOnQueryUpdate, Answer, BoVariables and SessionVariables, so
             * those wrappers are initialized before this one is complete.
             */
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg.Impl msg() {
              return this;
            }

            @Override
            protected final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld.Impl makeBld() {
              // Must keep returning this exact type, because bld() below casts to it.
              return new com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld.Impl(this);
            }

            @Override
            public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld.Impl bld() {
              return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder newBuilder() {
              // A fresh generated Fields builder on every call.
              return ConsumptionProtobuf.rpc.SubstitutionInput.Fields.newBuilder();
            }

            //-----------------------------------------------------------------------------
            // fields
            //-----------------------------------------------------------------------------

            @Override
            public final PbSFields fields() {
              return fields;
            }

            /**
             * Field numbers here run 1 to 6 in declaration order, one per accessor.
             */
            private final PbSFields fields = new PbSFields() {
              /*---------------------------------------------------------------------------
               *Universeid
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<String> universeid() {
                return universeid;
              }

              // Field 1 is a string read through the STRING codec.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<String> universeid = singleField(PbSCore.Codec.STRING, 1);

              /*---------------------------------------------------------------------------
               *Queryexecutionplan
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan() {
                return queryexecutionplanField;
              }

              // Named apart from the "queryexecutionplan" interface so that the initializer below still resolves to it.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplanField = singleField(queryexecutionplan.QueryExecutionPlan.msg, 2);

              /*---------------------------------------------------------------------------
               *QueryOnQueryUpdates
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates() {
                return queryonqueryupdates;
              }

              // Repeated message field 3. With the "? extends" element type, elements can be read
              // from the list, but nothing except null can be added through this type.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.QueryOnQueryUpdate>> queryonqueryupdates = repeatedField(QueryOnQueryUpdate.msg, 3);

              /*---------------------------------------------------------------------------
               *Answers
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers() {
                return answers;
              }

              // Repeated message field 4, with the same wildcard rule. parameter.Answer.msg names
              // the wrapper of a message type from the parameter group.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers = repeatedField(parameter.Answer.msg, 4);

              /*---------------------------------------------------------------------------
               *BoVariables
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables> bovariables() {
                return bovariables;
              }

              // Single message field 5, bound through the BoVariables wrapper constant, which is
              // initialized here if it has not been already.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables> bovariables = singleField(BoVariables.msg, 5);

              /*---------------------------------------------------------------------------
               *SessionVariables
               *--------------------------------------------------------------------------*/

              @Override
              public final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables> sessionvariables() {
                return sessionvariables;
              }

              // Single message field 6, bound through the SessionVariables wrapper constant, which
              // is initialized here if it has not been already.
              private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields, com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.SubstitutionInput.Fields.PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput.Fields.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables> sessionvariables = singleField(SessionVariables.msg, 6);

            };

          } // end Impl

        } // end PbSMsg

      } // end Fields

    } // end SubstitutionInput

  } // end rpc

} // end ConsumptionPbSCore

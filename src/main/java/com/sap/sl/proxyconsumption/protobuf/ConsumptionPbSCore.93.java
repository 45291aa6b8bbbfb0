package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore {

  /**
   * Reading this field starts initialization of World, which every Impl constructor below needs
   * before it can run.
   */
  PbSCore.World world = World.world;

  /**
   * Types here mirror ConsumptionProtobuf.rpc: one PbSMsg/PbSBld pair per protobuf message, each
   * with one shared message singleton.
   */
  static interface rpc {

    static interface LovInput {

      /**
       * Set when LovInput is first initialized; the Self and Fields singletons are created later,
       * the first time nested() is used.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

      static interface PbSMsg extends PbSCore.Msg<
          PbSMsg,
          ConsumptionProtobuf.rpc.LovInput,
          PbSBld,
          ConsumptionProtobuf.rpc.LovInput.Builder> {

        PbSNested nested();


        PbSFields fields();

        static interface PbSFields {

          public abstract PbSCore.Msg.
          Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput,PbSBld,
                   ConsumptionProtobuf.rpc.LovInput.Builder>.
          Field<ConsumptionProtobuf.rpc.LovInput.Rtti> rtti();


          public abstract PbSCore.Msg.
          Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput,PbSBld,
                   ConsumptionProtobuf.rpc.LovInput.Builder>.
          Field<ConsumptionProtobuf.rpc.LovInput.Self> self();

        }

        static interface PbSNested {

          Self.PbSMsg self();


          Fields.PbSMsg fields();

        }

        /**
         * Binds LovInput to its builder class and descriptor; the numbers given to singleField
         * must match the field numbers in that descriptor.
         */
        static final class Impl extends PbSCore.Msg.Abstract<
            PbSMsg,
            ConsumptionProtobuf.rpc.LovInput,
            PbSBld,
            ConsumptionProtobuf.rpc.LovInput.Builder> implements
            PbSMsg {

          private Impl() {
            // Instance field initializers such as nested and fields run only after this call
            // returns, so an overridden fields() or nested() reached from the superclass
            // constructor would return null.
            super(World.world,
                  ConsumptionProtobuf.rpc.LovInput.class,
                  ConsumptionProtobuf.rpc.LovInput.Builder.class,
                  ConsumptionProtobuf.rpc.LovInput.getDescriptor());}


          @Override public final PbSMsg.Impl msg() {return this;}


          /**
           * Always returns the concrete builder type, which is what lets bld() below narrow its
           * result with a cast.
           */
          @Override protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);}


          @Override public final PbSBld.Impl bld() {
              // The cast assumes super.bld() hands back what makeBld made; changing makeBld to
              // return another type would break it at run time.
              return (PbSBld.Impl)super.bld();}


          /**
           * Returns a fresh protobuf builder on each call; it shares no state with earlier calls.
           */
          @Override protected ConsumptionProtobuf.rpc.LovInput.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.LovInput.newBuilder();}


          @Override public final PbSMsg.PbSNested nested() {return nested;}
          /**
           * The accessors read Self.msg and Fields.msg only when called, so building this object
           * does not initialize those interfaces.
           */
          private final PbSMsg.PbSNested nested=
            new PbSMsg.PbSNested() {
              @Override public final Self.PbSMsg self() {return Self.msg;}


              @Override public final Fields.PbSMsg fields() {return Fields.msg;}};

          @Override public final PbSMsg.PbSFields fields() {return fields;}
          private final PbSMsg.PbSFields fields=
            new PbSMsg.PbSFields() {
              // Must stay declared above rtti: instance initializers run in source order, so rtti
              // would otherwise receive a null codec.
              private final PbSCore.Codec.
              Single<ConsumptionProtobuf.rpc.LovInput.Rtti,Descriptors.EnumValueDescriptor> rttiCodec=
                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.LovInput.Rtti.class,
                                             ConsumptionProtobuf.rpc.LovInput.Rtti.values(),
                                             ConsumptionProtobuf.rpc.LovInput.Rtti.getDescriptor());

              @Override
              public final PbSCore.Msg.
              Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput,PbSBld,
                       ConsumptionProtobuf.rpc.LovInput.Builder>.
              Field<ConsumptionProtobuf.rpc.LovInput.Rtti> rtti() {return rtti;}
              private final PbSCore.Msg.
              Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput,PbSBld,
                       ConsumptionProtobuf.rpc.LovInput.Builder>.
              Field<ConsumptionProtobuf.rpc.LovInput.Rtti> rtti=
                singleField(rttiCodec,1);

              @Override
              public final PbSCore.Msg.
              Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput,PbSBld,
                       ConsumptionProtobuf.rpc.LovInput.Builder>.
              Field<ConsumptionProtobuf.rpc.LovInput.Self> self() {return self;}
              private final PbSCore.Msg.
              Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput,PbSBld,
                       ConsumptionProtobuf.rpc.LovInput.Builder>.
              Field<ConsumptionProtobuf.rpc.LovInput.Self> self=
                singleField(ConsumptionProtobuf.rpc.LovInput.Self.class,2);};


          /**
           * The only instance, built when this class is initialized; the private constructor keeps
           * it unique.
           */
          static final LovInput.PbSMsg.Impl impl=
            new LovInput.PbSMsg.Impl();}

      }


      static interface PbSBld extends PbSCore.Bld<
          PbSMsg,
          ConsumptionProtobuf.rpc.LovInput,
          PbSBld,
          ConsumptionProtobuf.rpc.LovInput.Builder> {

        static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements
            PbSBld {

          /**
           * NestedBld is an inner class of Msg.Abstract, so msg.super() makes this message the
           * builder's enclosing instance.
           */
          Impl(PbSMsg.Impl msg) {msg.super();}

          @Override public final PbSMsg.Impl msg() {
              // The cast holds because the constructor accepts only PbSMsg.Impl as the enclosing
              // message.
              return (PbSMsg.Impl)super.msg();}

          /**
           * Returns this, typed as the concrete builder, so callers do not need a cast.
           */
          @Override public LovInput.PbSBld.Impl bld() {return this;}

        }

      }


      /**
       * Same pattern as LovInput, for the nested Self message.
       */
      static interface Self {

        PbSMsg msg = PbSMsg.Impl.impl;

        static interface PbSMsg extends PbSCore.Msg<
            PbSMsg,
            ConsumptionProtobuf.rpc.LovInput.Self,
            PbSBld,
            ConsumptionProtobuf.rpc.LovInput.Self.Builder> {

          PbSFields fields();

          static interface PbSFields {

            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Self,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Self.Builder>.
            Field<Integer> id();


            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Self,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Self.Builder>.
            Field<ConsumptionProtobuf.rpc.LovInput.Fields> fields();

          }

          static final class Impl extends PbSCore.Msg.Abstract<
              PbSMsg,
              ConsumptionProtobuf.rpc.LovInput.Self,
              PbSBld,
              ConsumptionProtobuf.rpc.LovInput.Self.Builder> implements
              PbSMsg {

            private Impl() {
              super(World.world,
                    ConsumptionProtobuf.rpc.LovInput.Self.class,
                    ConsumptionProtobuf.rpc.LovInput.Self.Builder.class,
                    ConsumptionProtobuf.rpc.LovInput.Self.getDescriptor());}


            @Override public final PbSMsg.Impl msg() {return this;}


            @Override protected final PbSBld.Impl makeBld() {
                return new PbSBld.Impl(this);}


            @Override public final PbSBld.Impl bld() {
                return (PbSBld.Impl)super.bld();}


            @Override protected ConsumptionProtobuf.rpc.LovInput.Self.Builder newBuilder() {
                return ConsumptionProtobuf.rpc.LovInput.Self.newBuilder();}

            @Override public final PbSMsg.PbSFields fields() {return fields;}
            private final PbSMsg.PbSFields fields=
              new PbSMsg.PbSFields() {
                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Self,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Self.Builder>.
                Field<Integer> id() {return id;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Self,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Self.Builder>.
                Field<Integer> id=
                  singleField(PbSCore.Codec.INT,1);

                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Self,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Self.Builder>.
                Field<ConsumptionProtobuf.rpc.LovInput.Fields> fields() {return fields;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Self,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Self.Builder>.
                Field<ConsumptionProtobuf.rpc.LovInput.Fields> fields=
                  singleField(Fields.msg,2);};


            static final LovInput.Self.PbSMsg.Impl impl=
              new LovInput.Self.PbSMsg.Impl();}

        }


        static interface PbSBld extends PbSCore.Bld<
            PbSMsg,
            ConsumptionProtobuf.rpc.LovInput.Self,
            PbSBld,
            ConsumptionProtobuf.rpc.LovInput.Self.Builder> {

          static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements
              PbSBld {

            /**
             * Binds the builder to the Self message singleton as its enclosing instance.
             */
            Impl(PbSMsg.Impl msg) {msg.super();}

            @Override public final PbSMsg.Impl msg() {
                return (PbSMsg.Impl)super.msg();}

            @Override public LovInput.Self.PbSBld.Impl bld() {return this;}

          }

        }

      }


      /**
       * Same pattern as LovInput, for the nested Fields message.
       */
      static interface Fields {

        PbSMsg msg = PbSMsg.Impl.impl;

        static interface PbSMsg extends PbSCore.Msg<
            PbSMsg,
            ConsumptionProtobuf.rpc.LovInput.Fields,
            PbSBld,
            ConsumptionProtobuf.rpc.LovInput.Fields.Builder> {

          PbSFields fields();

          static interface PbSFields {

            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
            Field<String> sourceid();


            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
            Field<String> objectid();


            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
            Field<Integer> mappingindex();


            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
            Field<ConsumptionProtobuf.rpc.SearchSettings> searchsettings();


            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
            Field<List<? extends ConsumptionProtobuf.member.Member>> path();


            public abstract PbSCore.Msg.
            Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                     ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
            Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers();

          }

          static final class Impl extends PbSCore.Msg.Abstract<
              PbSMsg,
              ConsumptionProtobuf.rpc.LovInput.Fields,
              PbSBld,
              ConsumptionProtobuf.rpc.LovInput.Fields.Builder> implements
              PbSMsg {

            private Impl() {
              super(World.world,
                    ConsumptionProtobuf.rpc.LovInput.Fields.class,
                    ConsumptionProtobuf.rpc.LovInput.Fields.Builder.class,
                    ConsumptionProtobuf.rpc.LovInput.Fields.getDescriptor());}


            @Override public final PbSMsg.Impl msg() {return this;}


            @Override protected final PbSBld.Impl makeBld() {
                return new PbSBld.Impl(this);}


            @Override public final PbSBld.Impl bld() {
                return (PbSBld.Impl)super.bld();}


            @Override protected ConsumptionProtobuf.rpc.LovInput.Fields.Builder newBuilder() {
                return ConsumptionProtobuf.rpc.LovInput.Fields.newBuilder();}

            @Override public final PbSMsg.PbSFields fields() {return fields;}
            private final PbSMsg.PbSFields fields=
              new PbSMsg.PbSFields() {
                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<String> sourceid() {return sourceid;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<String> sourceid=
                  singleField(PbSCore.Codec.STRING,1);

                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<String> objectid() {return objectid;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<String> objectid=
                  singleField(PbSCore.Codec.STRING,2);

                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<Integer> mappingindex() {return mappingindex;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<Integer> mappingindex=
                  singleField(PbSCore.Codec.INT,3);

                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<ConsumptionProtobuf.rpc.SearchSettings> searchsettings() {return searchsettings;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<ConsumptionProtobuf.rpc.SearchSettings> searchsettings=
                  singleField(SearchSettings.msg,4);

                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<List<? extends ConsumptionProtobuf.member.Member>> path() {return path;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<List<? extends ConsumptionProtobuf.member.Member>> path=
                  repeatedField(member.Member.msg,5);

                @Override
                public final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers() {return answers;}
                private final PbSCore.Msg.
                Abstract<PbSMsg,ConsumptionProtobuf.rpc.LovInput.Fields,PbSBld,
                         ConsumptionProtobuf.rpc.LovInput.Fields.Builder>.
                Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers=
                  repeatedField(parameter.Answer.msg,6);};


            static final LovInput.Fields.PbSMsg.Impl impl=
              new LovInput.Fields.PbSMsg.Impl();}

        }


        static interface PbSBld extends PbSCore.Bld<
            PbSMsg,
            ConsumptionProtobuf.rpc.LovInput.Fields,
            PbSBld,
            ConsumptionProtobuf.rpc.LovInput.Fields.Builder> {

          static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements
              PbSBld {

            /**
             * Binds the builder to the Fields message singleton as its enclosing instance.
             */
            Impl(PbSMsg.Impl msg) {msg.super();}

            @Override public final PbSMsg.Impl msg() {
                return (PbSMsg.Impl)super.msg();}

            /**
             * Returns this, typed as the concrete builder, so chained calls keep the concrete
             * type.
             */
            @Override public LovInput.Fields.PbSBld.Impl bld() {return this;}

          }

        }

      }

    }

  }

  /**
   * Holds the single World instance that every message singleton in this file passes to its
   * superclass constructor.
   */
  public static final class World extends PbSCore.World.Abstract {

    static final World world=
      new World();

    /**
     * Private, so the static world field is the only instance.
     */
    private World() {}}

}

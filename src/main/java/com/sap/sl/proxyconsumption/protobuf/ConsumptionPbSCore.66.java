package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/*
 * Serialization wrappers for the hierarchy OLAP query object of the query execution plan,
 * with their builders, self and fields types.
 */
public interface ConsumptionPbSCore {

  /**
   * One shared context passed to every message wrapper below; the private constructor keeps world
   * as its only instance.
   */
  final class World extends PbSCore.World.Abstract
  {
    private World(){}

    static final World world = new World();
  }

  public interface queryexecutionplan
  {
    public interface HierarchyOlapQueryObject
    {
      /**
       * Resolves to Impl.impl, so the first read of this constant runs Impl's static initializer
       * and creates the wrapper once.
       */
      static final PbSMsg msg = PbSMsg.Impl.impl;

      public interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder>
      {
        PbSNested nested();

        public static interface PbSNested
        {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }

        PbSFields fields();

        public static interface PbSFields
        {
          PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti> rtti();
          PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self> self();
        }

        public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder> implements PbSMsg
         {
          /**
           * The message class, builder class and descriptor passed here must all describe the same
           * protobuf message, and the field numbers below must agree with that descriptor.
           */
          private Impl(){super(World.world,
                               ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.class,
                               ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder.class,
                               ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.getDescriptor());}

          static final PbSMsg.Impl impl = new PbSMsg.Impl();

          @Override public final PbSMsg.Impl msg()
           {
            return this;
          }

              /**
               * Each call hands back a new, empty protobuf builder.
               */
              @Override protected ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder newBuilder()
               {
                return ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.newBuilder();
              }

            /**
             * Creates a builder wrapper bound to this message instance.
             */
            @Override protected final PbSBld.Impl makeBld()
             {
              return new PbSBld.Impl(this);
            }

            /**
             * makeBld() here always returns PbSBld.Impl; the cast relies on the builder coming
             * from it.
             */
            @Override public final PbSBld.Impl bld()
             {
              return (PbSBld.Impl)super.bld();
            }

          @Override public final PbSNested nested()
           {
            return nested;
          }

          /**
           * Returns the nested wrapper singletons when called rather than at construction, so
           * building this wrapper does not force Self or Fields to initialize.
           */
          private final PbSNested nested = new PbSNested()
           {
            @Override public final Self.PbSMsg self()
             {
              return Self.msg;
            }

            @Override public final Fields.PbSMsg fields()
             {
              return Fields.msg;
            }
          };

          @Override public final PbSFields fields()
           {
            return fields;
          }

          private final PbSFields fields = new PbSFields()
           {

              // Maps the Java Rtti constants to and from their enum value descriptors. It is
              // declared before rtti because instance initializers run in textual order; moving it
              // below rtti would hand singleField a null codec.
              private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti,Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti.class,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti.values(),ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti.getDescriptor());

              @Override public final Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti> rtti()
               {
                return rtti;
              }

              // Field number 1 must match the rtti tag in the message descriptor.
              private final Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti> rtti = singleField(rttiCodec,1);
              @Override public final Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self> self()
               {
                return self;
              }

              // Field number 2; the Self message is given by its protobuf class here, while
              // Self.fields passes a wrapper instead.
              private final Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self> self = singleField(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.class,2);
          };

        }
      }
      public interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Builder>
      {
        public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
         {
          /**
           * msg.super() is a qualified superclass constructor call. NestedBld is an inner class of
           * Msg.Abstract, so msg becomes the enclosing instance that ties this builder to its
           * message wrapper.
           */
          Impl(PbSMsg.Impl msg){msg.super();}

          @Override public final PbSMsg.Impl msg()
           {
            return (PbSMsg.Impl)super.msg();
          }

          @Override public Impl bld()
           {
            return this;
          }
        }
      }
      /**
       * Wrapper for the nested Self message: an integer id plus the Fields message.
       */
      public interface Self
      {
        static final PbSMsg msg = PbSMsg.Impl.impl;

        public interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder>
        {
          PbSFields fields();

          public static interface PbSFields
          {
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder>.Field<Integer> id();
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields> fields();
          }

          public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder> implements PbSMsg
           {
            private Impl(){super(World.world,
                                 ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.class,
                                 ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder.class,
                                 ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.getDescriptor());}

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override public final PbSMsg.Impl msg()
             {
              return this;
            }

                @Override protected ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder newBuilder()
                 {
                  return ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.newBuilder();
                }

              @Override protected final PbSBld.Impl makeBld()
               {
                return new PbSBld.Impl(this);
              }

              @Override public final PbSBld.Impl bld()
               {
                return (PbSBld.Impl)super.bld();
              }

            @Override public final PbSFields fields()
             {
              return fields;
            }

            private final PbSFields fields = new PbSFields()
             {

                @Override public final Field<Integer> id()
                 {
                  return id;
                }

                // Tag 1 carries the id as an Integer through the INT codec.
                private final Field<Integer> id = singleField(PbSCore.Codec.INT,1);
                @Override public final Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields> fields()
                 {
                  return fields;
                }

                // Reading Fields.msg here initializes the Fields interface while Self's wrapper is
                // still being constructed. Fields' initializers must not refer back to Self.msg,
                // or this cycle would read Self.msg before it is set and keep a null wrapper.
                private final Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields> fields = singleField(Fields.msg,2);
            };

          }
        }
        public interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Self.Builder>
        {
          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
           {
            /**
             * Same qualified constructor call as the top-level builder; msg becomes the enclosing
             * instance.
             */
            Impl(PbSMsg.Impl msg){msg.super();}

            @Override public final PbSMsg.Impl msg()
             {
              return (PbSMsg.Impl)super.msg();
            }

            @Override public Impl bld()
             {
              return this;
            }
          }
        }
      }
      /**
       * Wrapper for the nested Fields message: the embedded OlapQueryObject fields and an
       * overfetch statement string.
       */
      public interface Fields
      {
        static final PbSMsg msg = PbSMsg.Impl.impl;

        public interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder>
        {
          PbSFields fields();

          public static interface PbSFields
          {
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder>.Field<String> overfetchstatement();
          }

          public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder> implements PbSMsg
           {
            private Impl(){super(World.world,
                                 ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.class,
                                 ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder.class,
                                 ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.getDescriptor());}

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override public final PbSMsg.Impl msg()
             {
              return this;
            }

                @Override protected ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder newBuilder()
                 {
                  return ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.newBuilder();
                }

              @Override protected final PbSBld.Impl makeBld()
               {
                return new PbSBld.Impl(this);
              }

              @Override public final PbSBld.Impl bld()
               {
                return (PbSBld.Impl)super.bld();
              }

            @Override public final PbSFields fields()
             {
              return fields;
            }

            private final PbSFields fields = new PbSFields()
             {

                @Override public final Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject()
                 {
                  return fields_OlapQueryObject;
                }

                // Tag 1 embeds the OlapQueryObject fields message, given by its protobuf class.
                private final Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject = singleField(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.class,1);
                @Override public final Field<String> overfetchstatement()
                 {
                  return overfetchstatement;
                }

                // Tag 2 carries the statement through the STRING codec.
                private final Field<String> overfetchstatement = singleField(PbSCore.Codec.STRING,2);
            };

          }
        }
        public interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Fields.Builder>
        {
          public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
           {
            /**
             * Same qualified constructor call as the top-level builder; msg becomes the enclosing
             * instance.
             */
            Impl(PbSMsg.Impl msg){msg.super();}

            @Override public final PbSMsg.Impl msg()
             {
              return (PbSMsg.Impl)super.msg();
            }

            @Override public Impl bld()
             {
              return this;
            }
          }
        }
      }

    }

  }

}

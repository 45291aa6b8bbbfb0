package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/*
 * Protobuf binding types for the query execution plan messages: the OLAP
 * query object, its nested Self and Fields messages, and the world holder.
 */
public interface ConsumptionPbSCore {
  
  /**
   * There is a single instance, and the private constructor keeps it that way. It is passed to
   * every message binding declared below.
   */
  public final class World extends PbSCore.World.Abstract {
    private World() {}
    static final World world = new World();
  }
  
  interface queryexecutionplan
  {
    interface OlapQueryObject
    {
      /**
       * This is the entry point for callers. It is the same object as PbSMsg.Impl.impl, created
       * once when that class is initialized.
       */
      PbSMsg msg = PbSMsg.Impl.impl;
      interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>
      {
        PbSNested nested();
        PbSFields fields();
      
        public final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder> implements PbSMsg
        {
          /**
           * The constructor is private so that impl stays the only binding for this message.
           */
          private Impl()
          {
            // The message class, builder class and descriptor must all describe the same protobuf
            // message. World.world is shared by every binding in this file.
            super(World.world, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.getDescriptor());
          }
          /**
           * Class initialization creates this instance. Its field initializers run here, so any
           * failure in a codec or field setup surfaces as a class-initialization error.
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
            // This cast holds only while super.bld() returns the builder produced by makeBld
            // below, which is always a PbSBld.Impl.
            return (PbSBld.Impl)super.bld();
          }
          
          @Override
          protected ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder newBuilder()
          {
            // Each call returns a new, empty protobuf builder, and callers do not share state
            // through it.
            return ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.newBuilder();
          }
          
          @Override
          public final PbSNested nested()
          {
            return nested;
          }
          /**
           * Self.msg and Fields.msg are read inside methods, not stored in fields, so building
           * this binding does not force Self or Fields to be initialized.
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
            // rttiCodec must stay declared above rtti. Instance field initializers run in textual
            // order, and rtti is built from this codec when the anonymous class is constructed.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.class,ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.values(), ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.getDescriptor());
            @Override
            public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti> rtti() {
              return rtti;
            }
            // Field number 1 is used for the rtti field.
            private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti> rtti = singleField(rttiCodec, 1);
            @Override
            public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self> self() {
              return self;
            }
            // The number passed to singleField is the protobuf field number, not the position in
            // this list. Self is number 6 even though it is declared before the as* fields, which
            // use 2 to 5.
            private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self> self = singleField(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.class, 6);
            @Override
            public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject> asAttributeOlapQueryObject() {
              return asAttributeOlapQueryObject;
            }
            @Override
            public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject> asDimensionOlapQueryObject() {
              return asDimensionOlapQueryObject;
            }
            @Override
            public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject> asHierarchyOlapQueryObject() {
              return asHierarchyOlapQueryObject;
            }
            @Override
            public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject> asMeasureOlapQueryObject() {
              return asMeasureOlapQueryObject;
            }
          
            // Field numbers 2 to 5 must match the numbers of the same fields in OlapQueryObject's
            // descriptor. A mismatch binds a field to the wrong slot without any error here.
            private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject> asAttributeOlapQueryObject = singleField(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.class, 2);
            private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject> asDimensionOlapQueryObject = singleField(ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.class, 3);
            private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject> asHierarchyOlapQueryObject = singleField(ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.class, 4);
            private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject> asMeasureOlapQueryObject = singleField(ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.class, 5);
          };
                
        }

        /**
         * Accessors for the field handles. Each handle is created once per binding, so every call
         * returns the same object.
         */
        interface PbSFields
        {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti> rtti();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self> self();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject> asAttributeOlapQueryObject();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject> asDimensionOlapQueryObject();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject> asHierarchyOlapQueryObject();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject> asMeasureOlapQueryObject();
        }

        /**
         * Gives access to the bindings of the nested messages without going through their
         * enclosing interfaces.
         */
        interface PbSNested
        {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }
      }
      interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Builder>
      {
        public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
        {
          Impl(PbSMsg.Impl msg)
          {
            // NestedBld is an inner class of Msg.Abstract, so it needs an enclosing instance. The
            // qualified super call ties this builder to the given message binding.
            msg.super();
          }
          @Override
          public final PbSMsg.Impl msg()
          {
            // This cast holds because the only constructor takes a PbSMsg.Impl as the enclosing
            // instance.
            return (PbSMsg.Impl)super.msg();
          }
          @Override
          public PbSBld.Impl bld()
          {
            return this;
          }
        }
      }
      
      /**
       * Binding for the nested Self message. It carries an int id and the Fields payload.
       */
      interface Self
      {
        PbSMsg msg = PbSMsg.Impl.impl;
        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder>
        {
          
          PbSFields fields();
      
          public final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder> implements PbSMsg
          {
            private Impl()
            {
              // Class, builder class and descriptor must all be those of OlapQueryObject.Self.
              super(World.world, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.getDescriptor());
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
              // Same rule as the outer bld(): the cast depends on makeBld returning PbSBld.Impl.
              return (PbSBld.Impl)super.bld();
            }
            
            @Override
            protected ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder newBuilder()
            {
              return ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.newBuilder();
            }
            
            @Override
            public final PbSFields fields()
            {
              return fields;
            }

            private final PbSFields fields = new PbSFields()
            {
              @Override
              public final Impl.Field<Integer> id() {
                return id;
              }
            
              // Self holds id as field 1 and the nested Fields message as field 2.
              private final Impl.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
              @Override
              public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields() {
                return fields;
              }
            
              // Unlike the other message-typed fields, which pass a message class, this field
              // passes the Fields binding. Building this Self binding therefore reads Fields.msg,
              // which initializes Fields.PbSMsg.Impl first. The Fields initializers must never
              // read Self.msg, or the class-initialization cycle could leave one of them null.
              private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields = singleField(Fields.msg, 2);
            };
                  
          }

          interface PbSFields
          {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder>.Field<Integer> id();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields();
          }
        }
        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Self.Builder>
        {
          public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl(PbSMsg.Impl msg)
            {
              // Binds this builder to the Self message binding as its enclosing instance.
              msg.super();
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
        
      }
      
      
      
      /**
       * Binding for the nested Fields message. It carries the QueryObject fields, two int ordinals
       * and a name string.
       */
      interface Fields
      {
        PbSMsg msg = PbSMsg.Impl.impl;
        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder>
        {
          
          PbSFields fields();
      
          public final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder> implements PbSMsg
          {
            private Impl()
            {
              // Class, builder class and descriptor must all be those of OlapQueryObject.Fields.
              super(World.world, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder.class, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.getDescriptor());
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
              // Same rule as the outer bld(): the cast depends on makeBld returning PbSBld.Impl.
              return (PbSBld.Impl)super.bld();
            }
            
            @Override
            protected ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder newBuilder()
            {
              return ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.newBuilder();
            }
            
            @Override
            public final PbSFields fields()
            {
              return fields;
            }

            private final PbSFields fields = new PbSFields()
            {
              @Override
              public final Impl.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject() {
                return fields_QueryObject;
              }
            
              // Field numbers 1 to 4 must match the OlapQueryObject.Fields descriptor. Field 1
              // carries the QueryObject.Fields message.
              private final Impl.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject = singleField(ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields.class, 1);
              @Override
              public final Impl.Field<Integer> axisordinal() {
                return axisordinal;
              }
            
              private final Impl.Field<Integer> axisordinal = singleField(PbSCore.Codec.INT, 2);
              @Override
              public final Impl.Field<Integer> hierarchyordinal() {
                return hierarchyordinal;
              }
            
              private final Impl.Field<Integer> hierarchyordinal = singleField(PbSCore.Codec.INT, 3);
              @Override
              public final Impl.Field<String> nativeuniquename() {
                return nativeuniquename;
              }
            
              // The string field uses number 4 and the STRING codec.
              private final Impl.Field<String> nativeuniquename = singleField(PbSCore.Codec.STRING, 4);
            };
            
          }

          interface PbSFields
          {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryObject.Fields> fields_QueryObject();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder>.Field<Integer> axisordinal();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder>.Field<Integer> hierarchyordinal();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder>.Field<String> nativeuniquename();
          }
        }
        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.Builder>
        {
          public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          {
            Impl(PbSMsg.Impl msg)
            {
              // Binds this builder to the Fields message binding as its enclosing instance.
              msg.super();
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
        
      }
      
      
    }
  }
}

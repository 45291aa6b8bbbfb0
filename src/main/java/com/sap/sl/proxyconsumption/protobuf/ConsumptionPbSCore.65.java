package com.sap.sl.proxyconsumption.protobuf;

/*
 * Protobuf message wrappers for the query execution plan's hierarchical
 * relational query object and its nested Self and Fields messages.
 */
public interface ConsumptionPbSCore
{

public static final class World extends com.sap.sl.proxy.serial.PbSCore.World.Abstract
{
  /**
   * Private, so world stays the only instance.
   */
  private World()
  {}
  
  /**
   * Shared by every wrapper in this file. It is package-private, so only code in this package can
   * pass it.
   */
  static final World world= new World();
}

public interface queryexecutionplan
{
  // msgs

  public static interface HierarchicalRelationalQueryObject
  {
    /**
     * Interface fields are implicitly public static final. This aliases the one shared Impl
     * instance.
     */
    PbSMsg msg= PbSMsg.Impl.impl;

    public static interface PbSMsg extends com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder>
    {
      public PbSNested nested();
      public interface PbSNested
      {
        public Self.PbSMsg self();
        public Fields.PbSMsg fields();
      }

      public PbSFields fields();
      public interface PbSFields
      {
        public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti> rtti();
        public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self> self();
        public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject> asCalendarRelationalQueryObject();
      }

      public static final class Impl extends com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder> implements PbSMsg
      {
        /**
         * The generated class, builder class and descriptor passed here must all describe the same
         * message. Every wrapper in this file registers with World.world.
         */
        private Impl()
        {
          super(World.world,
            ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.class,
            ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder.class,
            ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.getDescriptor());
        }
    
        /**
         * Created eagerly when Impl is initialized. The private constructor keeps it the only
         * instance.
         */
        static final PbSMsg.Impl impl= new PbSMsg.Impl();
    
        @Override
        public final PbSMsg.Impl msg()
        {
          return this;
        }
    
        @Override
        protected final PbSBld.Impl makeBld()
        {
          // Each call yields a new builder bound to this message singleton.
          return new PbSBld.Impl(this);
        }
    
        @Override
        public final PbSBld.Impl bld()
        {
          // The cast relies on super.bld() handing back a builder made by makeBld(), which here is
          // always a PbSBld.Impl.
          return (PbSBld.Impl) super.bld();
        }
    
        @Override
        protected ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder newBuilder()
        {
          // Returns a fresh generated builder on each call, so no state carries over between
          // builders.
          return ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.newBuilder();
        }
    
        // Nested: getters
    
        @Override
        public final PbSNested nested()
        {
          return nested;
        }
    
        /**
         * The getters look up Self.msg and Fields.msg on every call instead of storing them.
         * Building this singleton therefore does not force those interfaces to initialize first.
         */
        private final PbSNested nested= new PbSNested()
        {
          @Override
          public final Self.PbSMsg self()
          {
            return ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Self.msg;
          }

          @Override
          public final Fields.PbSMsg fields()
          {
            return ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.msg;
          }
        };

        // Fields: getters, fields, members
    
        @Override
        public final PbSFields fields()
        {
          return fields;
        }
    
        /**
         * This object is created while Impl's instance fields are initialized, which happens only
         * after the super(...) call in Impl's constructor has completed.
         */
        private final PbSFields fields= new PbSFields()
        {
          // Must stay above rtti: initializers in this anonymous class run in textual order, so
          // rtti reads rttiCodec only after it is set. Moved below, singleField would receive
          // null.
          private final com.sap.sl.proxy.serial.PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti,com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec= com.sap.sl.proxy.serial.PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.class,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.values(),ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.getDescriptor());

          @Override
          public final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti> rtti()
          {
            return rtti;
          }
    
          // The second argument is the protobuf field number, not a position. rtti is field 1 of
          // the message whose descriptor is passed to the constructor.
          private final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti> rtti= singleField(rttiCodec,1);

          @Override
          public final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self> self()
          {
            return self;
          }
    
          // Field numbers need not follow declaration order. self is 3, while
          // asCalendarRelationalQueryObject, declared after it, is 2. Renumbering either changes
          // which tag is read and written.
          private final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self> self= singleField(ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.class,3);
        
          @Override
          public final Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject> asCalendarRelationalQueryObject()
          {
            return asCalendarRelationalQueryObject;
          }
    
          // Number 2, below self's 3. Each number must stay unique within this message.
          private final Field<ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject> asCalendarRelationalQueryObject= singleField(ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.class,2);
        };
      }//Impl
    }//PbSMsg

    public static interface PbSBld extends com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder>
    {
      public static final class Impl extends com.sap.sl.proxy.serial.PbSCore.Msg.Abstract.NestedBld implements PbSBld
      {
        /**
         * Package-private, so builders come from makeBld() rather than from outside code.
         */
        Impl(PbSMsg.Impl msg)
        {
          // NestedBld is an inner class of Msg.Abstract, so this qualified call binds the builder
          // to the given message as its enclosing instance.
          msg.super();
        }

        @Override
        public final PbSMsg.Impl msg()
        {
          // The cast holds because the only constructor takes a PbSMsg.Impl, which becomes the
          // enclosing instance.
          return (PbSMsg.Impl) super.msg();
        }
        
        @Override
        public PbSBld.Impl bld()
        {
          return this;
        }
      }//Impl
    }//PbSBld

    public static interface Fields
    {
      PbSMsg msg= PbSMsg.Impl.impl;

      public static interface PbSMsg extends com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>
      {
        public PbSFields fields();
        public interface PbSFields
        {
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject();
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>.Field<java.lang.Integer> captionindex();
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>.Field<java.lang.Integer> parentuniquenameindex();
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>.Field<java.lang.Integer> uniquenameindex();
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>.Field<java.lang.Integer> depthindex();
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>.Field<java.lang.Integer> ordinalindex();
        }

        public static final class Impl extends com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder> implements PbSMsg
        {
          private Impl()
          {
            super(World.world,
              ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.class,
              ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder.class,
              ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.getDescriptor());
          }
      
          static final PbSMsg.Impl impl= new PbSMsg.Impl();
      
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
            return (PbSBld.Impl) super.bld();
          }
      
          @Override
          protected ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder newBuilder()
          {
            return ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.newBuilder();
          }
      
          // Fields: getters, fields, members
      
          @Override
          public final PbSFields fields()
          {
            return fields;
          }
      
          private final PbSFields fields= new PbSFields()
          {
            @Override
            public final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject()
            {
              return fields_RelationalQueryObject;
            }
      
            // Field 1 embeds the base RelationalQueryObject fields, and the index fields follow as
            // 2 to 6.
            private final Field<ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields> fields_RelationalQueryObject= singleField(ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Fields.class,1);
          
            @Override
            public final Field<java.lang.Integer> captionindex()
            {
              return captionindex;
            }
      
            // The index fields are Integer values decoded with the shared INT codec. Numbers 2 to
            // 6 map one to one onto the getters in declaration order.
            private final Field<java.lang.Integer> captionindex= singleField(com.sap.sl.proxy.serial.PbSCore.Codec.INT,2);
          
            @Override
            public final Field<java.lang.Integer> parentuniquenameindex()
            {
              return parentuniquenameindex;
            }
      
            private final Field<java.lang.Integer> parentuniquenameindex= singleField(com.sap.sl.proxy.serial.PbSCore.Codec.INT,3);
          
            @Override
            public final Field<java.lang.Integer> uniquenameindex()
            {
              return uniquenameindex;
            }
      
            private final Field<java.lang.Integer> uniquenameindex= singleField(com.sap.sl.proxy.serial.PbSCore.Codec.INT,4);
          
            @Override
            public final Field<java.lang.Integer> depthindex()
            {
              return depthindex;
            }
      
            private final Field<java.lang.Integer> depthindex= singleField(com.sap.sl.proxy.serial.PbSCore.Codec.INT,5);
          
            @Override
            public final Field<java.lang.Integer> ordinalindex()
            {
              return ordinalindex;
            }
      
            private final Field<java.lang.Integer> ordinalindex= singleField(com.sap.sl.proxy.serial.PbSCore.Codec.INT,6);
          };
        }//Impl
      }//PbSMsg

      public static interface PbSBld extends com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder>
      {
        public static final class Impl extends com.sap.sl.proxy.serial.PbSCore.Msg.Abstract.NestedBld implements PbSBld
        {
          Impl(PbSMsg.Impl msg)
          {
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
        }//Impl
      }//PbSBld
    }//Fields

    public static interface Self
    {
      PbSMsg msg= PbSMsg.Impl.impl;

      public static interface PbSMsg extends com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder>
      {
        public PbSFields fields();
        public interface PbSFields
        {
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder>.Field<java.lang.Integer> id();
          public com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields();
        }

        public static final class Impl extends com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder> implements PbSMsg
        {
          private Impl()
          {
            super(World.world,
              ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.class,
              ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder.class,
              ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.getDescriptor());
          }
      
          static final PbSMsg.Impl impl= new PbSMsg.Impl();
      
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
            return (PbSBld.Impl) super.bld();
          }
      
          @Override
          protected ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder newBuilder()
          {
            return ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.newBuilder();
          }
      
          // Fields: getters, fields, members
      
          @Override
          public final PbSFields fields()
          {
            return fields;
          }
      
          private final PbSFields fields= new PbSFields()
          {
            @Override
            public final Field<java.lang.Integer> id()
            {
              return id;
            }
      
            // id is field 1 and fields is field 2. Unlike the outer message, field 2 passes the
            // Fields wrapper rather than a generated class to singleField.
            private final Field<java.lang.Integer> id= singleField(com.sap.sl.proxy.serial.PbSCore.Codec.INT,1);
          
            @Override
            public final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields()
            {
              return fields;
            }
      
            // Reading Fields.msg here initializes the Fields interface while Self's singleton is
            // still being built. This works because Fields never refers back to Self.
            private final Field<ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields> fields= singleField(Fields.msg,2);
          };
        }//Impl
      }//PbSMsg

      public static interface PbSBld extends com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder>
      {
        public static final class Impl extends com.sap.sl.proxy.serial.PbSCore.Msg.Abstract.NestedBld implements PbSBld
        {
          Impl(PbSMsg.Impl msg)
          {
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
        }//Impl
      }//PbSBld
    }//Self
  }//HierarchicalRelationalQueryObject

}//queryexecutionplan

}//ConsumptionPbSCore

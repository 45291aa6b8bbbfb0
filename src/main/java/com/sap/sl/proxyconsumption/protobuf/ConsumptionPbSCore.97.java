package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * This interface holds the PbSCore bindings for QueryOnQueryUpdate and its nested Self and Fields
 * messages. Every binding is a stateless singleton tied to one World.
 */
public interface ConsumptionPbSCore {
  /**
   * Interface fields are implicitly public static final, so every binding in this file shares this
   * single World.
   */
  PbSCore.World world = World.world;
  final class World extends PbSCore.World.Abstract {
    
    /**
     * The constructor is private so the static instance below stays the only World.
     */
    private World() { }
    
    static final World world = new World();
  }
  
  interface rpc {
    interface QueryOnQueryUpdate {
      /**
       * This is the one shared binding for the message. The private constructor keeps Impl.impl
       * the only instance.
       */
      PbSMsg msg = PbSMsg.Impl.impl;
      interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder> {
        PbSNested nested();
        
        PbSFields fields();
        
        interface PbSNested {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }
        
        
        interface PbSFields {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder>.Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti> rtti();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder>.Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self> self();
        }
        
        final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder> implements PbSMsg {
          private Impl() {
            // The class, builder class and descriptor passed here must all describe the same
            // generated message, or the binding would pair mismatched types.
            super(World.world,    ConsumptionProtobuf.rpc.QueryOnQueryUpdate.class,
                ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder.class,
                ConsumptionProtobuf.rpc.QueryOnQueryUpdate.getDescriptor());
          }
          
          static final Impl impl = new Impl();
          
          @Override
          public final Impl msg() { return this; }
          
          @Override
          protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
          
          @Override
          public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
          
          
          @Override
          protected ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder newBuilder() {
            return ConsumptionProtobuf.rpc.QueryOnQueryUpdate.newBuilder();
          }
          
          /**
           * These methods read Self.msg and Fields.msg only when called, so building this message
           * does not initialize those nested types.
           */
          private final PbSNested nested = new PbSNested() {
            @Override public final Self.PbSMsg self() { return Self.msg; }
            @Override public final Fields.PbSMsg fields() { return Fields.msg; }
          };
          
          @Override public final PbSNested nested() { return nested; }
          
          /**
           * Each getter returns a Field created once per singleton. Repeated calls therefore yield
           * the same object, which can be compared by identity.
           */
          private final PbSFields fields = new PbSFields() {
            
            // rttiCodec must stay declared above rtti. Field initializers run in textual order, so
            // moving it below would hand singleField a null codec.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti.class,
                ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti.values(),
                ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti.getDescriptor());
            @Override public final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti> rtti() { return rtti; }
            private final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti> rtti = singleField(rttiCodec, 1);
            @Override public final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self> self() { return self; }
            private final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self> self = singleField(ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.class, 2);
          };
          
          @Override public final PbSFields fields() { return fields; }
        }
      }
      
      interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Builder>  {
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          
          Impl(PbSMsg.Impl msg) {
            // NestedBld is an inner class of Msg.Abstract, so this qualified super call binds the
            // builder to the given message singleton as its enclosing instance.
            msg.super();
          }
          
          @Override
          public final PbSMsg.Impl msg() {
            // This cast holds because the only constructor takes a PbSMsg.Impl as the enclosing
            // instance.
            return (PbSMsg.Impl)super.msg();
          }
          
          @Override
          public Impl bld() {
            return this;
          }
          
        }
      }
      
      interface Self {
        /**
         * This is the binding for the nested Self message. Like the outer message, it is a single
         * shared instance.
         */
        PbSMsg msg = PbSMsg.Impl.impl;
        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder> {
          PbSFields fields();
          
          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder>.Field<Integer> id();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder>.Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields> fields();
          }
          
          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder> implements PbSMsg {
            private Impl() {
              super(World.world,    ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.class,
                  ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder.class,
                  ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.getDescriptor());
            }
            
            static final Impl impl = new Impl();
            
            @Override
            public final Impl msg() { return this; }
            
            @Override
            protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            
            @Override
            public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
            
            
            @Override
            protected ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.newBuilder();
            }
            
            private final PbSFields fields = new PbSFields() {
              @Override public final Field<Integer> id() { return id; }
              // id uses the shared INT codec. Field is typed Integer, so unset or absent handling
              // follows that codec.
              private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
              @Override public final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields> fields() { return fields; }
              // The nested message field uses the Fields singleton as its codec. Reading
              // Fields.msg here initializes Fields while Self's singleton is being built.
              private final Field<ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields> fields = singleField(Fields.msg, 2);
            };
            
            @Override public final PbSFields fields() { return fields; }
          }
        }
        
        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Self.Builder>  {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            
            Impl(PbSMsg.Impl msg) {
              msg.super();
            }
            
            @Override
            public final PbSMsg.Impl msg() {
              return (PbSMsg.Impl)super.msg();
            }
            
            @Override
            public Impl bld() {
              return this;
            }
            
          }
        }
      }
      
      interface Fields {
        /**
         * This is the binding for the nested Fields message. Self refers to it for its second
         * field.
         */
        PbSMsg msg = PbSMsg.Impl.impl;
        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder> {
          PbSFields fields();
          
          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder>.Field<String> identifier();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder>.Field<List<? extends String>> values();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype();
          }
          
          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder> implements PbSMsg {
            private Impl() {
              super(World.world,    ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.class,
                  ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder.class,
                  ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.getDescriptor());
            }
            
            static final Impl impl = new Impl();
            
            @Override
            public final Impl msg() { return this; }
            
            @Override
            protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            
            @Override
            public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
            
            
            @Override
            protected ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.newBuilder();
            }
            
            private final PbSFields fields = new PbSFields() {
              @Override public final Field<String> identifier() { return identifier; }
              private final Field<String> identifier = singleField(PbSCore.Codec.STRING, 1);
              @Override public final Field<List<? extends String>> values() { return values; }
              // values is repeated, so its Field yields a list of strings rather than a single
              // value. An empty list stands for no entries.
              private final Field<List<? extends String>> values = repeatedField(PbSCore.Codec.STRING, 2);
              @Override public final Field<ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype() { return objecttype; }
              // objecttype reuses the codec defined for ObjectType instead of building an enum
              // codec inline like rtti does.
              private final Field<ConsumptionProtobuf.queryexecutionplan.ObjectType> objecttype = singleField(queryexecutionplan.ObjectType.codec, 3);
            };
            
            @Override public final PbSFields fields() { return fields; }
          }
        }
        
        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Fields.Builder>  {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            
            Impl(PbSMsg.Impl msg) {
              msg.super();
            }
            
            @Override
            public final PbSMsg.Impl msg() {
              return (PbSMsg.Impl)super.msg();
            }
            
            @Override
            public Impl bld() {
              return this;
            }
            
          }
        }
      }
    }
  }
}

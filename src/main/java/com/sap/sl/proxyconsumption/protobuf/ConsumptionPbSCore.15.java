package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Pairs each message type of ConsumptionProtobuf.datasource with one descriptor object and a
 * matching builder type. All of them share the same World.
 */
public interface ConsumptionPbSCore {

  public final static class World extends PbSCore.World.Abstract {
    private World() {
    }
    /**
     * The only World instance, which the private constructor keeps unique. Every Impl below passes
     * it to its super constructor.
     */
    final static World world = new World();
  }

  public interface datasource {
    public interface GeneralCapability {

      public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder> {
        final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder> implements PbSMsg {
          private Impl() {
            // The class, builder class and descriptor must all belong to GeneralCapability, or the
            // field tags below would refer to another message.
            super(World.world, ConsumptionProtobuf.datasource.GeneralCapability.class, ConsumptionProtobuf.datasource.GeneralCapability.Builder.class, ConsumptionProtobuf.datasource.GeneralCapability.getDescriptor());
          }
        
          /**
           * Created once, during class initialization, so msg always refers to this single object.
           */
          final static PbSMsg.Impl impl = new PbSMsg.Impl();
        
          @Override
          public final PbSMsg.Impl msg() { return this; }
        
          @Override
          protected final PbSBld.Impl makeBld() {
            // This is the only builder type this message creates, and bld() below casts on that
            // basis.
            return new PbSBld.Impl(this);
          }
        
          @Override
          public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
        
          @Override
          protected ConsumptionProtobuf.datasource.GeneralCapability.Builder newBuilder() {
            // Each call returns a new, empty protobuf builder.
            return ConsumptionProtobuf.datasource.GeneralCapability.newBuilder();
          }
        
          /** Nested types */
          @Override
          public final PbSNested nested() { return nested; }
          /**
           * These accessors read Self.msg and Fields.msg only when called. Constructing this
           * message therefore does not force Self or Fields to initialize first.
           */
          private final PbSNested nested = new PbSNested() {
            public final Self.PbSMsg self() { return Self.msg; }
            public final Fields.PbSMsg fields() { return Fields.msg; }
          };
        
          /** Fields */
          @Override
          public final PbSMsg.PbSFields fields() { return fields; }
          /**
           * These Field objects are set only after the super constructor returns, so fields()
           * returns null if it is called from inside that constructor. rttiCodec takes Rtti's
           * constants together with Rtti's own descriptor, so each constant maps to its
           * EnumValueDescriptor.
           */
          private final PbSFields fields = new PbSFields() {
            /* TAG 1 */
            private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.GeneralCapability.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
              ConsumptionProtobuf.datasource.GeneralCapability.Rtti.class,
              ConsumptionProtobuf.datasource.GeneralCapability.Rtti.values(),
              ConsumptionProtobuf.datasource.GeneralCapability.Rtti.getDescriptor()
            );
            // The number passed to singleField is the tag named in the comment above. It must
            // equal the field's number in the descriptor given to the constructor, and the codec
            // must fit the field's type.
            private final Field<ConsumptionProtobuf.datasource.GeneralCapability.Rtti> rtti = singleField(rttiCodec, 1);
            public final Field<ConsumptionProtobuf.datasource.GeneralCapability.Rtti> rtti() { return rtti; }
        
            /* TAG 2 */
            private final Field<ConsumptionProtobuf.datasource.GeneralCapability.Self> self = singleField(ConsumptionProtobuf.datasource.GeneralCapability.Self.class, 2);
            public final Field<ConsumptionProtobuf.datasource.GeneralCapability.Self> self() { return self; }
        
          };
              
        }
        
        /** Fields */
        public interface PbSFields {
          public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder>.Field<ConsumptionProtobuf.datasource.GeneralCapability.Rtti> rtti();
          public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder>.Field<ConsumptionProtobuf.datasource.GeneralCapability.Self> self();
        }
        
        /** Nested types */
        public interface PbSNested {
          public Self.PbSMsg self();
          public Fields.PbSMsg fields();
        }
        
        public PbSFields fields();
        public PbSNested nested();
      }
      
      public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder> {
        public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Builder>.NestedBld implements PbSBld {
          Impl(PbSMsg.Impl msg) {
            // NestedBld is an inner class of Msg.Abstract, so this qualified super call makes msg
            // the builder's enclosing instance.
            msg.super();
          }
          @Override
          public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
          @Override
          public PbSBld.Impl bld() { return this; }
        }
      }
      
      /**
       * Public handle for GeneralCapability. The first read initializes PbSMsg.Impl and creates
       * the instance.
       */
      public final static PbSMsg msg = PbSMsg.Impl.impl;

      public interface Self {

        public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder> {
          final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder> implements PbSMsg {
            private Impl() {
              super(World.world, ConsumptionProtobuf.datasource.GeneralCapability.Self.class, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder.class, ConsumptionProtobuf.datasource.GeneralCapability.Self.getDescriptor());
            }
          
            final static PbSMsg.Impl impl = new PbSMsg.Impl();
          
            @Override
            public final PbSMsg.Impl msg() { return this; }
          
            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }
          
            @Override
            public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
          
            @Override
            protected ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder newBuilder() {
              return ConsumptionProtobuf.datasource.GeneralCapability.Self.newBuilder();
            }
          
            /** Fields */
            @Override
            public final PbSMsg.PbSFields fields() { return fields; }
            /**
             * Unlike nested() in GeneralCapability, this initializer reads Fields.msg while the
             * Impl is being constructed, which initializes Fields first. If Fields ever read
             * Self.msg during its own initialization, it would see null.
             */
            private final PbSFields fields = new PbSFields() {
              /* TAG 1 */
              private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
              public final Field<Integer> id() { return id; }
          
              /* TAG 2 */
              private final Field<ConsumptionProtobuf.datasource.GeneralCapability.Fields> fields = singleField(datasource.GeneralCapability.Fields.msg, 2);
              public final Field<ConsumptionProtobuf.datasource.GeneralCapability.Fields> fields() { return fields; }
          
            };
                
          }
          
          /** Fields */
          public interface PbSFields {
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder>.Field<Integer> id();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder>.Field<ConsumptionProtobuf.datasource.GeneralCapability.Fields> fields();
          }
          
          public PbSFields fields();
        }
        
        public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder> {
          public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Self, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Self.Builder>.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl msg) {
              // Binds the builder to msg as its enclosing instance, the same way as the
              // GeneralCapability builder.
              msg.super();
            }
            @Override
            public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
            @Override
            public PbSBld.Impl bld() { return this; }
          }
        }
        
        /**
         * The first read constructs Self's Impl, and through its field setup Fields.msg as well.
         */
        public final static PbSMsg msg = PbSMsg.Impl.impl;

      }
      
      public interface Fields {

        public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder> {
          final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder> implements PbSMsg {
            private Impl() {
              super(World.world, ConsumptionProtobuf.datasource.GeneralCapability.Fields.class, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder.class, ConsumptionProtobuf.datasource.GeneralCapability.Fields.getDescriptor());
            }
          
            final static PbSMsg.Impl impl = new PbSMsg.Impl();
          
            @Override
            public final PbSMsg.Impl msg() { return this; }
          
            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }
          
            @Override
            public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
          
            @Override
            protected ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.datasource.GeneralCapability.Fields.newBuilder();
            }
          
            /** Fields */
            @Override
            public final PbSMsg.PbSFields fields() { return fields; }
            /**
             * Tags 1 to 6: five boolean fields and one int field. Each tag must stay unique within
             * this message.
             */
            private final PbSFields fields = new PbSFields() {
              /* TAG 1 */
              private final Field<Boolean> combinedqueriessupported = singleField(PbSCore.Codec.BOOLEAN, 1);
              public final Field<Boolean> combinedqueriessupported() { return combinedqueriessupported; }
          
              /* TAG 2 */
              private final Field<Boolean> viewqueryscriptavailable = singleField(PbSCore.Codec.BOOLEAN, 2);
              public final Field<Boolean> viewqueryscriptavailable() { return viewqueryscriptavailable; }
          
              /* TAG 3 */
              private final Field<Boolean> customqueryscriptsupported = singleField(PbSCore.Codec.BOOLEAN, 3);
              public final Field<Boolean> customqueryscriptsupported() { return customqueryscriptsupported; }
          
              /* TAG 4 */
              private final Field<Boolean> contextmultipleselectionsupported = singleField(PbSCore.Codec.BOOLEAN, 4);
              public final Field<Boolean> contextmultipleselectionsupported() { return contextmultipleselectionsupported; }
          
              /* TAG 5 */
              private final Field<Boolean> showhidescopesupported = singleField(PbSCore.Codec.BOOLEAN, 5);
              public final Field<Boolean> showhidescopesupported() { return showhidescopesupported; }
          
              /* TAG 6 */
              private final Field<Integer> maxvaluesforinlist = singleField(PbSCore.Codec.INT, 6);
              public final Field<Integer> maxvaluesforinlist() { return maxvaluesforinlist; }
          
            };
          }
          
          /** Fields */
          public interface PbSFields {
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder>.Field<Boolean> combinedqueriessupported();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder>.Field<Boolean> viewqueryscriptavailable();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder>.Field<Boolean> customqueryscriptsupported();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder>.Field<Boolean> contextmultipleselectionsupported();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder>.Field<Boolean> showhidescopesupported();
            public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder>.Field<Integer> maxvaluesforinlist();
          }
          
          public PbSFields fields();
 
        }
        
        public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder> {
          public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.GeneralCapability.Fields, PbSBld, ConsumptionProtobuf.datasource.GeneralCapability.Fields.Builder>.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl msg) {
              // Binds the builder to msg as its enclosing instance, the same way as the
              // GeneralCapability builder.
              msg.super();
            }
            @Override
            public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
            @Override
            public PbSBld.Impl bld() { return this; }
          }
        }
        
        public final static PbSMsg msg = PbSMsg.Impl.impl;

      }
      
    }
    
  }
  
}

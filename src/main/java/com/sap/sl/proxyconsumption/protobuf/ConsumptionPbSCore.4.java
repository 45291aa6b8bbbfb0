package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Typed field accessors and builders for the datasource messages in ConsumptionProtobuf, one
 * singleton message object per proto message type.
 */
public interface ConsumptionPbSCore {
   /**
    * Shared context passed to every message Impl below. The private constructor keeps it to this
    * one instance.
    */
   public final static class World extends PbSCore.World.Abstract {
      private World() {}
      static final World world = new World();
   }

   public interface datasource {
      public interface AttributeType {
         /**
          * Enum codec built from the enum's values() and its descriptor. Attribute.Fields.type
          * reuses this one codec rather than building its own.
          */
         public static final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AttributeType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.AttributeType.class, ConsumptionProtobuf.datasource.AttributeType.values(), ConsumptionProtobuf.datasource.AttributeType.getDescriptor());
      }

      public interface Attribute {
         public static final PbSMsg msg = PbSMsg.Impl.impl;

         public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Attribute, PbSBld, ConsumptionProtobuf.datasource.Attribute.Builder> {
            public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
               /**
                * The qualified msg.super() makes this builder an inner instance of the given
                * message Impl. Every builder is therefore tied to the message singleton that made
                * it.
                */
               Impl(final PbSMsg.Impl msg) { msg.super(); }
               /**
                * The cast holds because the only constructor accepts a PbSMsg.Impl.
                */
               @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
               @Override public PbSBld.Impl bld() { return this; }
            }
         }

         public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Attribute, PbSBld, ConsumptionProtobuf.datasource.Attribute.Builder> {
            public interface PbSNested { public Self.PbSMsg self(); public Fields.PbSMsg fields(); }
            public PbSNested nested();

            public interface PbSFields {
        public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Attribute,PbSBld,ConsumptionProtobuf.datasource.Attribute.Builder>.Field<ConsumptionProtobuf.datasource.Attribute.Rtti> rtti();
        public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Attribute,PbSBld,ConsumptionProtobuf.datasource.Attribute.Builder>.Field<ConsumptionProtobuf.datasource.Attribute.Self> self();

            }
            public PbSFields fields();

            public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Attribute, PbSBld, ConsumptionProtobuf.datasource.Attribute.Builder> implements PbSMsg {
               /**
                * The message class, builder class and descriptor passed here must all describe the
                * same proto message. Field numbers below are looked up against this descriptor.
                */
               private Impl() { super(World.world, ConsumptionProtobuf.datasource.Attribute.class, ConsumptionProtobuf.datasource.Attribute.Builder.class, ConsumptionProtobuf.datasource.Attribute.getDescriptor()); }
               /**
                * The sole instance, reached through Attribute.msg. The private constructor
                * prevents any other.
                */
               static final Impl impl = new Impl();
               @Override public final PbSMsg.Impl msg() { return this; }
               @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
               /**
                * The cast relies on makeBld returning a PbSBld.Impl.
                */
               @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
               /**
                * Returns a fresh protobuf builder on every call; no builder state is shared
                * between calls.
                */
               @Override protected ConsumptionProtobuf.datasource.Attribute.Builder newBuilder() { return ConsumptionProtobuf.datasource.Attribute.newBuilder(); }
               @Override public final PbSNested nested() { return nested; }
               /**
                * Self.msg and Fields.msg are read only when a method is called, not at
                * construction. Building Attribute's singleton therefore does not force Self or
                * Fields to initialise first.
                */
               private final PbSNested nested = new PbSNested() {
                  @Override public final Self.PbSMsg self() { return Self.msg; }
                  @Override public final Fields.PbSMsg fields() { return Fields.msg; }
               };

               @Override public final PbSFields fields() { return fields; }
               private final PbSFields fields = new PbSFields() {
            // Instance initialisers run in textual order. rttiCodec must stay above rtti, or rtti
            // would be built with a null codec.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Attribute.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.Attribute.Rtti.class, ConsumptionProtobuf.datasource.Attribute.Rtti.values(), ConsumptionProtobuf.datasource.Attribute.Rtti.getDescriptor());
                  @Override public final Field<ConsumptionProtobuf.datasource.Attribute.Rtti> rtti() { return rtti; }

            // The number 1 is the proto field number of rtti and must match the descriptor; self
            // below is field 2.
            private final Field<ConsumptionProtobuf.datasource.Attribute.Rtti> rtti = Impl.this.singleField(rttiCodec, 1);
            @Override public final Field<ConsumptionProtobuf.datasource.Attribute.Self> self() { return self; }
            // Registered by message class, unlike Self.fields, which is registered through
            // Fields.msg.
            private final Field<ConsumptionProtobuf.datasource.Attribute.Self> self = Impl.this.singleField(ConsumptionProtobuf.datasource.Attribute.Self.class, 2);

               };
            }
         }

      public interface Self {
         public static final PbSMsg msg = PbSMsg.Impl.impl;

         public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Self, PbSBld, ConsumptionProtobuf.datasource.Attribute.Self.Builder> {
            public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
               Impl(final PbSMsg.Impl msg) { msg.super(); }
               @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
               @Override public PbSBld.Impl bld() { return this; }
            }
         }

         public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Self, PbSBld, ConsumptionProtobuf.datasource.Attribute.Self.Builder> {

            public interface PbSFields {
        public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Attribute.Self,PbSBld,ConsumptionProtobuf.datasource.Attribute.Self.Builder>.Field<Integer> id();
        public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Attribute.Self,PbSBld,ConsumptionProtobuf.datasource.Attribute.Self.Builder>.Field<ConsumptionProtobuf.datasource.Attribute.Fields> fields();

            }
            public PbSFields fields();

            public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Self, PbSBld, ConsumptionProtobuf.datasource.Attribute.Self.Builder> implements PbSMsg {
               private Impl() { super(World.world, ConsumptionProtobuf.datasource.Attribute.Self.class, ConsumptionProtobuf.datasource.Attribute.Self.Builder.class, ConsumptionProtobuf.datasource.Attribute.Self.getDescriptor()); }
               static final Impl impl = new Impl();
               @Override public final PbSMsg.Impl msg() { return this; }
               @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
               @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
               @Override protected ConsumptionProtobuf.datasource.Attribute.Self.Builder newBuilder() { return ConsumptionProtobuf.datasource.Attribute.Self.newBuilder(); }
               @Override public final PbSFields fields() { return fields; }
               private final PbSFields fields = new PbSFields() {
                  @Override public final Field<Integer> id() { return id; }

            // id is proto field 1, encoded as an int.
            private final Field<Integer> id = Impl.this.singleField(PbSCore.Codec.INT, 1);
            @Override public final Field<ConsumptionProtobuf.datasource.Attribute.Fields> fields() { return fields; }
            // Reading Fields.msg here initialises the Fields singleton while the Self singleton is
            // being built. Fields must never read Self.msg during its own construction, or it
            // would see null.
            private final Field<ConsumptionProtobuf.datasource.Attribute.Fields> fields = Impl.this.singleField(Fields.msg, 2);

               };
            }
         }
      }

      public interface Fields {
         public static final PbSMsg msg = PbSMsg.Impl.impl;

         public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Fields, PbSBld, ConsumptionProtobuf.datasource.Attribute.Fields.Builder> {
            public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
               Impl(final PbSMsg.Impl msg) { msg.super(); }
               @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
               @Override public PbSBld.Impl bld() { return this; }
            }
         }

         public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Fields, PbSBld, ConsumptionProtobuf.datasource.Attribute.Fields.Builder> {

            public interface PbSFields {
        public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Attribute.Fields,PbSBld,ConsumptionProtobuf.datasource.Attribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
        public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Attribute.Fields,PbSBld,ConsumptionProtobuf.datasource.Attribute.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AttributeType> type();
        public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Attribute.Fields,PbSBld,ConsumptionProtobuf.datasource.Attribute.Fields.Builder>.Field<Integer> dimension();

            }
            public PbSFields fields();

            public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Attribute.Fields, PbSBld, ConsumptionProtobuf.datasource.Attribute.Fields.Builder> implements PbSMsg {
               private Impl() { super(World.world, ConsumptionProtobuf.datasource.Attribute.Fields.class, ConsumptionProtobuf.datasource.Attribute.Fields.Builder.class, ConsumptionProtobuf.datasource.Attribute.Fields.getDescriptor()); }
               static final Impl impl = new Impl();
               @Override public final PbSMsg.Impl msg() { return this; }
               @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
               @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
               @Override protected ConsumptionProtobuf.datasource.Attribute.Fields.Builder newBuilder() { return ConsumptionProtobuf.datasource.Attribute.Fields.newBuilder(); }
               @Override public final PbSFields fields() { return fields; }
               private final PbSFields fields = new PbSFields() {
                  @Override public final Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject() { return fields_BusinessObject; }

            // Field 1 holds a BusinessObject.Fields message and is registered by class.
            private final Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject = Impl.this.singleField(ConsumptionProtobuf.datasource.BusinessObject.Fields.class, 1);
            @Override public final Field<ConsumptionProtobuf.datasource.AttributeType> type() { return type; }
            // Field 2 uses the shared AttributeType codec, so it decodes exactly as AttributeType
            // does everywhere else.
            private final Field<ConsumptionProtobuf.datasource.AttributeType> type = Impl.this.singleField(AttributeType.codec, 2);
            @Override public final Field<Integer> dimension() { return dimension; }
            // dimension is proto field 3, encoded as an int.
            private final Field<Integer> dimension = Impl.this.singleField(PbSCore.Codec.INT, 3);

               };
            }
         }
      }
      }
   }
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Each message type below has a singleton PbSMsg bound to its protobuf class, builder class and
 * descriptor, plus a PbSBld type whose builders belong to that singleton.
 */
public interface ConsumptionPbSCore {
  /**
   * All message singletons in this file pass this one World to their constructors, so they share
   * one context; the private constructor keeps it the only instance.
   */
  public final static class World extends PbSCore.World.Abstract{
    private World(){}
    static final World world = new World();
  }

  public interface datasource{
    public interface AggregationFunction{
      /**
       * This codec is declared once here so that every field of this enum type can share it, as
       * Measure.Fields.defaultaggregation does.
       */
      public final static PbSCore.Codec.Single<ConsumptionProtobuf.datasource.AggregationFunction,Descriptors.EnumValueDescriptor> codec=PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.AggregationFunction.class,ConsumptionProtobuf.datasource.AggregationFunction.values(),ConsumptionProtobuf.datasource.AggregationFunction.getDescriptor());
    }
    public interface Measure{
      /**
       * An interface field is implicitly public static final, so this is the same PbSMsg.Impl.impl
       * object everywhere.
       */
      PbSMsg msg=PbSMsg.Impl.impl;
      interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>{
        public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld{
          /**
           * The qualified msg.super() ties this builder to the given message instance. Because the
           * constructor only accepts PbSMsg.Impl, the cast in msg() always holds.
           */
          Impl(PbSMsg.Impl msg){msg.super();}
          @Override public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
          @Override public PbSBld.Impl bld(){return this;}
        }
      }
      interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>{
        PbSNested nested();
        PbSFields fields();
        public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder> implements PbSMsg{
          /**
           * The field initializers of this class run after this super call. So the descriptor and
           * World are already passed on when singleField and repeatedField are called on this
           * instance.
           */
          private Impl(){super(World.world,ConsumptionProtobuf.datasource.Measure.class,ConsumptionProtobuf.datasource.Measure.Builder.class,ConsumptionProtobuf.datasource.Measure.getDescriptor());}
          /**
           * This is the only instance, because the constructor is private. Creating it runs every
           * field registration below exactly once.
           */
          static final PbSMsg.Impl impl=new PbSMsg.Impl();
          @Override public final PbSMsg.Impl msg(){return this;}
          /**
           * Builders are always created as PbSBld.Impl, which is the type bld() casts to.
           */
          @Override protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
          @Override public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
          @Override protected ConsumptionProtobuf.datasource.Measure.Builder newBuilder(){return ConsumptionProtobuf.datasource.Measure.newBuilder();}
          @Override public final PbSMsg.PbSNested nested(){return nested;}
          /**
           * This is initialized before fields and reads Self.msg and Fields.msg. Constructing this
           * singleton therefore forces the Self and Fields interfaces to initialize first.
           */
          private final PbSMsg.PbSNested nested=new PbSMsg.PbSNested(){
            @Override public final Self.PbSMsg self(){return Self.msg;}
            @Override public final Fields.PbSMsg fields(){return Fields.msg;}
          };
          @Override public final PbSMsg.PbSFields fields(){return fields;}
          private final PbSMsg.PbSFields fields=new PbSMsg.PbSFields(){
            // rttiCodec must stay above rtti. Instance initializers run in textual order, so
            // moving it below would pass null to singleField.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Measure.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.Measure.Rtti.class,ConsumptionProtobuf.datasource.Measure.Rtti.values(),ConsumptionProtobuf.datasource.Measure.Rtti.getDescriptor());
            @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Rtti> rtti(){return rtti;}
            // The integer is this field's number within the message, so each accessor in one
            // PbSFields uses a distinct number.
            private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Rtti> rtti=PbSMsg.Impl.this.singleField(rttiCodec,1);
            @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Self> self(){return self;}
            // Unlike Self.fields, this field is given the generated class rather than a PbSMsg
            // binding.
            private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Self> self=PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Measure.Self.class,2);
          };
        }
        interface PbSFields{
          PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Rtti> rtti();
          PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure, PbSBld,ConsumptionProtobuf.datasource.Measure.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Self> self();
        }
        /**
         * nested() gives access to the bindings of the message types declared inside Measure,
         * without naming the interfaces directly.
         */
        interface PbSNested{Self.PbSMsg self();Fields.PbSMsg fields();}
      }
      public interface Self{
        PbSMsg msg=PbSMsg.Impl.impl;
        interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>{
          public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld{
            Impl(PbSMsg.Impl msg){msg.super();}
            @Override public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
            @Override public PbSBld.Impl bld(){return this;}
          }
        }
        interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>{
          PbSFields fields();
          public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder> implements PbSMsg{
            private Impl(){super(World.world,ConsumptionProtobuf.datasource.Measure.Self.class,ConsumptionProtobuf.datasource.Measure.Self.Builder.class,ConsumptionProtobuf.datasource.Measure.Self.getDescriptor());}
            static final PbSMsg.Impl impl=new PbSMsg.Impl();
            @Override public final PbSMsg.Impl msg(){return this;}
            @Override protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
            @Override public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
            @Override protected ConsumptionProtobuf.datasource.Measure.Self.Builder newBuilder(){return ConsumptionProtobuf.datasource.Measure.Self.newBuilder();}
            @Override public final PbSMsg.PbSFields fields(){return fields;}
            private final PbSMsg.PbSFields fields=new PbSMsg.PbSFields(){
              // fields here is the field holder object. It is not the interface Fields, which the
              // initializer below reads through Fields.msg.
              @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>.Field<Integer> id(){return id;}
              private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>.Field<Integer> id=PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,1);
              @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Fields> fields(){return fields;}
              // Fields.msg is read while Self's singleton is being built. If Measure.Fields ever
              // needed Self during its own initialization, the JVM would hand it a null Self.msg
              // instead of failing.
              private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Fields> fields=PbSMsg.Impl.this.singleField(Fields.msg,2);
            };
          }
          interface PbSFields{
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>.Field<Integer> id();
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Self, PbSBld,ConsumptionProtobuf.datasource.Measure.Self.Builder>.Field<ConsumptionProtobuf.datasource.Measure.Fields> fields();
          }
        }
      }
      public interface Fields{
        PbSMsg msg=PbSMsg.Impl.impl;
        interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>{
          public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld{
            Impl(PbSMsg.Impl msg){msg.super();}
            @Override public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
            @Override public PbSBld.Impl bld(){return this;}
          }
        }
        interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>{
          PbSFields fields();
          public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder> implements PbSMsg{
            /**
             * This singleton also registers fields that point to Attribute.msg and
             * AggregationAttribute.msg, so those interfaces initialize when this one does.
             */
            private Impl(){super(World.world,ConsumptionProtobuf.datasource.Measure.Fields.class,ConsumptionProtobuf.datasource.Measure.Fields.Builder.class,ConsumptionProtobuf.datasource.Measure.Fields.getDescriptor());}
            static final PbSMsg.Impl impl=new PbSMsg.Impl();
            @Override public final PbSMsg.Impl msg(){return this;}
            @Override protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
            @Override public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
            @Override protected ConsumptionProtobuf.datasource.Measure.Fields.Builder newBuilder(){return ConsumptionProtobuf.datasource.Measure.Fields.newBuilder();}
            @Override public final PbSMsg.PbSFields fields(){return fields;}
            private final PbSMsg.PbSFields fields=new PbSMsg.PbSFields(){
              @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject(){return fields_BusinessObject;}
              // The shared fields of BusinessObject are held as one nested field, number 1, and
              // are not copied into this message.
              private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject=PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.BusinessObject.Fields.class,1);
              @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AggregationFunction> defaultaggregation(){return defaultaggregation;}
              // This reuses the AggregationFunction codec declared at the top, so this field and
              // any other field of that enum encode it in the same way.
              private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AggregationFunction> defaultaggregation=PbSMsg.Impl.this.singleField(AggregationFunction.codec,2);
              @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<Integer> businesslayer(){return businesslayer;}
              private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<Integer> businesslayer=PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,3);
              @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes(){return attributes;}
              // repeatedField yields a read-only typed List<? extends Attribute>. Each element
              // goes through the Attribute.msg binding.
              private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes=PbSMsg.Impl.this.repeatedField(Attribute.msg,4);
              @Override public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.AggregationAttribute>> aggregationattributes(){return aggregationattributes;}
              // This is the same as attributes, but its elements go through
              // AggregationAttribute.msg, under field number 5.
              private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.AggregationAttribute>> aggregationattributes=PbSMsg.Impl.this.repeatedField(AggregationAttribute.msg,5);
            };
          }
          interface PbSFields{
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<ConsumptionProtobuf.datasource.AggregationFunction> defaultaggregation();
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<Integer> businesslayer();
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();
            PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Measure.Fields, PbSBld,ConsumptionProtobuf.datasource.Measure.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.AggregationAttribute>> aggregationattributes();
          }
        }
      }
    }
  }
}

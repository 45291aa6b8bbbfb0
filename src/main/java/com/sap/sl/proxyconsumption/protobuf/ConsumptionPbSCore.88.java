package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Each generated message in ConsumptionProtobuf.rpc gets a binding here made of the same parts: a
 * msg constant, a builder type, a message type with its Impl singleton, and typed accessors for
 * its fields.
 */
public interface ConsumptionPbSCore {
  final class World extends PbSCore.World.Abstract {
    private World() {}
    /**
     * This is the single World instance that every message singleton in this file passes to its
     * base constructor. The private constructor keeps it the only one.
     */
    static final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.World world = new com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.World();
  }
  /**
   * rpc mirrors the nesting of ConsumptionProtobuf.rpc, so a binding is found at the same path as
   * the generated class it wraps.
   */
  interface rpc {
    interface DataSourceVersion {
      com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.Impl.impl;
      interface PbSBld extends PbSCore.Bld<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder> {
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          /**
           * msg.super() makes the message singleton the enclosing instance of this builder,
           * because NestedBld is an inner class of Msg.Abstract. Each builder is therefore bound
           * to exactly one PbSMsg.Impl and cannot exist without it.
           */
          Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.Impl msg) { msg.super(); }
          /**
           * The constructor accepts only a PbSMsg.Impl as the enclosing message, which is what the
           * narrowing cast depends on.
           */
          @Override public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.Impl msg() { return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.Impl)super.msg(); }
          @Override public com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld.Impl bld() { return this; }
        } }
      interface PbSMsg extends PbSCore.Msg<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder> { PbSNested nested(); PbSFields fields();
        final class Impl extends PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder> implements PbSMsg {
          /**
           * The constructor is private so that impl stays the sole instance. Every message passes
           * the same World.world, together with its generated class, builder class and descriptor,
           * and these four must all name the same protobuf message.
           */
          private Impl() { super(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.World.world,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.class,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder.class,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.getDescriptor()); }
          /**
           * This is the only instance, created when the class is initialized. The interface
           * constant msg above resolves to it, so every caller shares one binding per message
           * type.
           */
          static final PbSMsg.Impl impl = new PbSMsg.Impl();
          @Override public final PbSMsg.Impl msg() { return this; }
          /**
           * Every builder made here is tied to this singleton through the inner-class constructor.
           */
          @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
          /**
           * The cast holds only while makeBld below is the source of this message's builder and
           * keeps returning PbSBld.Impl.
           */
          @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
          /**
           * Each call returns a fresh generated protobuf builder, so no builder state is shared
           * between calls.
           */
          @Override protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder newBuilder() { return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.newBuilder(); }
          /**
           * Nested gives access to the bindings of the messages declared inside DataSourceVersion,
           * namely Self and Fields.
           */
          @Override public final PbSMsg.PbSNested nested() { return nested; } private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
            // Self.msg and Fields.msg are read when these methods are called, not when the
            // singleton is built. Constructing the outer message therefore never forces the nested
            // interfaces to initialize.
            @Override public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg self() { return com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.msg; }
            @Override public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg fields() { return com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.msg; }
          };
          /**
           * Fields lists the bindings of this message's own fields: rtti as number 1 and self as
           * number 2.
           */
          @Override public final PbSMsg.PbSFields fields() { return fields; } private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
            // This must stay above rtti on the next line, since instance initializers run in
            // textual order and rtti is built from this codec. The codec is made once per message
            // singleton from the generated enum's values and descriptor.
            private final PbSCore.Codec.Single<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Rtti,Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Rtti.class,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Rtti.values(),com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Rtti.getDescriptor());
            // The second argument of singleField is the field's number in the message. It must
            // stay in step with the schema behind the descriptor given at construction, or a
            // binding reads another field's slot.
            @Override public final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Rtti> rtti() { return rtti; } private final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec,1);
            // Field 2 is bound through the generated protobuf class literal, not through Self.msg.
            // Naming a class literal does not initialize the Self interface, so building this
            // singleton leaves Self.msg unset until something reads it.
            @Override public final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self> self() { return self; } private final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self> self = PbSMsg.Impl.this.singleField(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.class,2);
          }; }
        interface PbSFields {
          PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Rtti> rtti();
          PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self> self();
        }
        interface PbSNested {
          com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg self();
          com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg fields();
        } }
      /**
       * This binding wraps the generated DataSourceVersion.Self message and follows the same
       * singleton pattern as the enclosing message.
       */
      interface Self {
        com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.Impl.impl;
        interface PbSBld extends PbSCore.Bld<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder> {
          /**
           * The same inner-class binding as the outer builder, here tied to the Self message
           * singleton.
           */
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.Impl msg) { msg.super(); }
            @Override public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.Impl msg() { return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.Impl)super.msg(); }
            @Override public com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld.Impl bld() { return this; }
          } }
        interface PbSMsg extends PbSCore.Msg<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder> { PbSFields fields();
          final class Impl extends PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder> implements PbSMsg {
            private Impl() { super(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.World.world,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.class,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder.class,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.getDescriptor()); }
            /**
             * Building this singleton also initializes Fields, through the field initializer for
             * field 2 below.
             */
            static final PbSMsg.Impl impl = new PbSMsg.Impl();
            @Override public final PbSMsg.Impl msg() { return this; }
            @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
            @Override protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder newBuilder() { return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.newBuilder(); }
            /**
             * Self has no Nested view of its own; its second field points at the Fields binding
             * defined further down.
             */
            @Override public final PbSMsg.PbSFields fields() { return fields; } private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
              // INT carries the id as a boxed Integer under field number 1.
              @Override public final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder>.Field<Integer> id() { return id; } private final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,1);
              // Reading Fields.msg here initializes the Fields interface, because msg is not a
              // compile-time constant. That builds Fields.PbSMsg.Impl.impl while this Self
              // singleton is still being constructed. Fields refers to nothing in Self, so the
              // chain cannot loop; a field in Fields that read Self.msg during construction would
              // see null.
              @Override public final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields> fields() { return fields; } private final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields> fields = PbSMsg.Impl.this.singleField(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.msg,2);
            }; }
          interface PbSFields {
            PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder>.Field<Integer> id();
            PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields> fields();
          } } }
      /**
       * This binding wraps DataSourceVersion.Fields, which holds the plain values: a version
       * number and a security-profile flag.
       */
      interface Fields {
        com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg msg = com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.Impl.impl;
        interface PbSBld extends PbSCore.Bld<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder> {
          /**
           * The same inner-class binding as the outer builder, here tied to the Fields message
           * singleton.
           */
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.Impl msg) { msg.super(); }
            @Override public final com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.Impl msg() { return (com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.Impl)super.msg(); }
            @Override public com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld.Impl bld() { return this; }
          } }
        interface PbSMsg extends PbSCore.Msg<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder> { PbSFields fields();
          final class Impl extends PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder> implements PbSMsg {
            private Impl() { super(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.World.world,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.class,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder.class,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.getDescriptor()); }
            /**
             * This singleton reads no other binding while it is built, so it can be initialized
             * before any other message in this file.
             */
            static final PbSMsg.Impl impl = new PbSMsg.Impl();
            @Override public final PbSMsg.Impl msg() { return this; }
            @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
            @Override protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder newBuilder() { return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.newBuilder(); }
            @Override public final PbSMsg.PbSFields fields() { return fields; } private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
              // The version number is carried as a boxed Integer under field number 1.
              @Override public final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder>.Field<Integer> versionnumber() { return versionnumber; } private final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder>.Field<Integer> versionnumber = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,1);
              // Field number 2 is carried as a boxed Boolean through the BOOLEAN codec.
              @Override public final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder>.Field<Boolean> hassecurityprofile() { return hassecurityprofile; } private final PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder>.Field<Boolean> hassecurityprofile = PbSMsg.Impl.this.singleField(PbSCore.Codec.BOOLEAN,2);
            }; }
          interface PbSFields {
            PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder>.Field<Integer> versionnumber();
            PbSCore.Msg.Abstract<com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields,com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSBld,com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder>.Field<Boolean> hassecurityprofile();
          } } } } } }

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Groups one shared descriptor object per message type of the data source identifier tree. Each
 * object is built once and passes the same World to its super constructor.
 */
public interface ConsumptionPbSCore {
  final PbSCore.World world = World.world;

  /**
   * Its constructor is private, so the instance below is the only one. Every message Impl in this
   * file passes it as the first super argument.
   */
  final class World extends PbSCore.World.Abstract {
    private World() { super(); }
    static final World world = new World();
  }

  interface datasource {
    // nested data source message tree
    interface DataSourceIdentifier {
        /**
         * Callers reach the message through this constant rather than constructing Impl
         * themselves.
         */
        final PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends
            PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier,
                PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>
        {
          /**
           * Returns the shared singletons of the nested Self and Fields messages, not new
           * instances.
           */
          PbSNested nested();
          PbSFields fields();

          interface PbSNested { Self.PbSMsg self(); Fields.PbSMsg fields(); }
          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti> rtti();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Self> self();
          }

        final class Impl extends
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier,
                PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>
            implements PbSMsg
        {
          /**
           * The message class, builder class and descriptor must all name the same generated type.
           * The field numbers declared below are matched against this descriptor.
           */
          private Impl() { super(World.world, ConsumptionProtobuf.datasource.DataSourceIdentifier.class,
              ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder.class,
              ConsumptionProtobuf.datasource.DataSourceIdentifier.getDescriptor()); }
          static final Impl impl = new Impl();
          @Override public final Impl msg() { return this; }
          /**
           * bld() below casts whatever super.bld() returns to PbSBld.Impl. That cast holds only
           * while this method creates that type, so changing the return here makes bld() throw
           * ClassCastException.
           */
          @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
          @Override public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
          @Override protected ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder newBuilder() { return ConsumptionProtobuf.datasource.DataSourceIdentifier.newBuilder(); }
          @Override public final PbSNested nested() { return nested; }
          private final PbSNested nested = new PbSNested() {
            @Override public final Self.PbSMsg self() { return Self.msg; }
            @Override public final Fields.PbSMsg fields() { return Fields.msg; }
          };
          @Override public final PbSFields fields() { return fields; }
          /**
           * This anonymous class is an instance field. It is therefore built after the super
           * constructor has returned, and it can call the inherited singleField and repeatedField.
           */
          private final PbSFields fields = new PbSFields() {
            // This field must stay declared above rtti. Instance initializers run in textual
            // order, so moving it below would pass null to singleField.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
                ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti.class, ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti.values(),
                ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti.getDescriptor());
            // The numbers 1 and 2 are protobuf field numbers and must match the descriptor, not
            // the order of declaration.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti> rtti = singleField(rttiCodec, 1);
            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti> rtti() { return rtti; }
            // Unlike Self.fields, which passes the Fields singleton, this field is registered by
            // the generated Self class.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Self> self = singleField(ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.class, 2);
            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Self> self() { return self; }
          };
        }
      }

      interface PbSBld extends
          PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier,
              PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Builder>
      {
        /**
         * msg.super() makes the builder an inner instance of the given message. The cast in msg()
         * is therefore always valid, because only a PbSMsg.Impl is ever passed in.
         */
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
        { Impl(PbSMsg.Impl msg) { msg.super(); } @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
          /**
           * Returns itself, so the chained calls keep the concrete builder type.
           */
          @Override public PbSBld.Impl bld() { return this; }
        }
      }

      interface Self {
          /**
           * Reading this constant initializes Self and builds its singleton.
           */
          final PbSMsg msg = PbSMsg.Impl.impl;

          interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self,
              PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>
          {
              PbSFields fields();

              interface PbSFields {
                PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>.Field<Integer> id();
                PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields> fields();
              }

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self,
              PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder> implements PbSMsg
          { private Impl() { super(World.world, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.class,
              ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder.class,
              ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.getDescriptor()); }
            static final Impl impl = new Impl();
            @Override public final Impl msg() { return this; }
            @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            @Override public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
            @Override protected ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder newBuilder() { return ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.newBuilder(); }
            @Override public final PbSFields fields() { return fields; }
            private final PbSFields fields = new PbSFields() {
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>.Field<Integer> id =
                singleField(PbSCore.Codec.INT, 1);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>.Field<Integer> id() { return id; }
              // Reading Fields.msg here initializes the Fields interface and its singleton while
              // Self's singleton is still being constructed. Neither Fields nor parameter.Answer
              // may read Self.msg during their own initialization.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields> fields =
                singleField(Fields.msg, 2);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields> fields() { return fields; }
            };
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self,
            Self.PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Self.Builder>
        { final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          { Impl(PbSMsg.Impl msg) { msg.super(); } @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
            @Override public PbSBld.Impl bld() { return this; }
          }
        }
      }

      interface Fields {
          final PbSMsg msg = PbSMsg.Impl.impl;

          interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields,
              PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder>
          {
              PbSFields fields();

              interface PbSFields {
                PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
              }

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields,
              PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder> implements PbSMsg
          { private Impl() { super(World.world, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.class,
              ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder.class,
              ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.getDescriptor()); }
            static final Impl impl = new Impl();
            @Override public final Impl msg() { return this; }
            @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            @Override public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }
            @Override protected ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder newBuilder() { return ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.newBuilder(); }
            @Override public final PbSFields fields() { return fields; }
            private final PbSFields fields = new PbSFields() {
              // A repeated field of Answer messages, field number 1. Its value is exposed as a
              // read-only-typed List<? extends Answer>, so elements cannot be added through that
              // list reference.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers =
                repeatedField(parameter.Answer.msg, 1);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers() {
                return answers; }
            };
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields,
            Fields.PbSBld, ConsumptionProtobuf.datasource.DataSourceIdentifier.Fields.Builder>
        { final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
          { Impl(PbSMsg.Impl msg) { msg.super(); } @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }
            @Override public PbSBld.Impl bld() { return this; }
          }
        }
      }
    }
  }
}

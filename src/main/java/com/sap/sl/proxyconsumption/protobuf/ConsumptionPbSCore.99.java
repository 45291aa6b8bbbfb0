package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Binds the ConsumptionProtobuf.rpc.QueryParameters messages to PbSCore, with one message object
 * per type, each with its own builder and typed field handles.
 */
public interface ConsumptionPbSCore {

  public interface rpc {

    public interface QueryParameters {

      /**
       * Interface fields are implicitly public static, and the first read creates the
       * QueryParameters message singleton.
       */
      final PbSMsg msg = PbSMsg.Impl.impl;

      public interface Self {

        final PbSMsg msg = PbSMsg.Impl.impl;

        public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder> {
          static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            /**
             * NestedBld is an inner class of PbSCore.Msg.Abstract, so msg.super() makes the given
             * message this builder's enclosing instance.
             */
            Impl(final PbSMsg.Impl msg) { msg.super(); }
            /**
             * The constructor accepts only a PbSMsg.Impl, which is the type this cast expects
             * back.
             */
            @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
            @Override public PbSBld.Impl bld() { return this; }
          }
        }

        public interface PbSMsg extends PbSCore.Msg< PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder> {
          PbSFields fields();

          static final class Impl extends PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder> implements PbSMsg {
            private Impl() {
              // World.world is shared by every message in this file. If the class or descriptor
              // fails here, it surfaces as ExceptionInInitializerError on the first read of msg.
              super(World.world, ConsumptionProtobuf.rpc.QueryParameters.Self.class, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder.class, ConsumptionProtobuf.rpc.QueryParameters.Self.getDescriptor());
            }
            /**
             * This is the only instance of this message type, since the constructor is private,
             * and Self.msg aliases it. Reading impl from inside the constructor would give null,
             * because impl is not yet assigned.
             */
            static final PbSMsg.Impl impl = new PbSMsg.Impl();
            @Override public final PbSMsg.Impl msg() { return this; }
            @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            /**
             * The cast holds only while builders come from makeBld, which always returns
             * PbSBld.Impl.
             */
            @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
            @Override protected ConsumptionProtobuf.rpc.QueryParameters.Self.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.QueryParameters.Self.newBuilder();
            }
            @Override public final PbSFields fields() { return fields; }
            private final PbSFields fields = new PbSFields() {
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder>.Field< Integer> id() { return id; }
              // The numbers passed to singleField run 1 and 2, in the same order as the PbSFields
              // accessors.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder>.Field< Integer> id = singleField(PbSCore.Codec.INT, 1);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Fields> fields() { return fields; }
              // Reading Fields.msg here loads Fields.PbSMsg.Impl while this message is still being
              // constructed. Fields must never refer back to Self during its own construction, or
              // it would read a null msg.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Fields> fields = singleField(Fields.msg, 2);
            };
          }
          /**
           * Typed handles for this message's fields. The Impl holds one handle per field, so
           * repeated calls return the same object.
           */
          public interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder>.Field< Integer> id();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Self, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Self.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Fields> fields();
          }
        }
      }

      /**
       * Fields has only scalar fields, so it needs no nested accessor, unlike QueryParameters.
       */
      public interface Fields {

        final PbSMsg msg = PbSMsg.Impl.impl;

        /**
         * The builder type for Fields. Its Impl is created only by makeBld in Fields.PbSMsg.Impl
         * and stays bound to that message.
         */
        public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder> {
          static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(final PbSMsg.Impl msg) { msg.super(); }
            @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
            @Override public PbSBld.Impl bld() { return this; }
          }
        }

        public interface PbSMsg extends PbSCore.Msg< PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder> {
          PbSFields fields();

          static final class Impl extends PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder> implements PbSMsg {
            private Impl() {
              super(World.world, ConsumptionProtobuf.rpc.QueryParameters.Fields.class, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder.class, ConsumptionProtobuf.rpc.QueryParameters.Fields.getDescriptor());
            }
            static final PbSMsg.Impl impl = new PbSMsg.Impl();
            @Override public final PbSMsg.Impl msg() { return this; }
            @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
            @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
            @Override protected ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.QueryParameters.Fields.newBuilder();
            }
            @Override public final PbSFields fields() { return fields; }
            private final PbSFields fields = new PbSFields() {
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Integer> maxretrievaltimeinseconds() { return maxretrievaltimeinseconds; }
              // The numbers passed to singleField run 1 to 8 without gaps, in the same order as
              // the PbSFields accessors. A new field needs the next number and a matching accessor
              // in PbSFields.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Integer> maxretrievaltimeinseconds = singleField(PbSCore.Codec.INT, 1);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Integer> maxrowsretrieved() { return maxrowsretrieved; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Integer> maxrowsretrieved = singleField(PbSCore.Codec.INT, 2);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> maxretrievaltimeinsecondsactivate() { return maxretrievaltimeinsecondsactivate; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> maxretrievaltimeinsecondsactivate = singleField(PbSCore.Codec.BOOLEAN, 3);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> maxrowsretrievedactivate() { return maxrowsretrievedactivate; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> maxrowsretrievedactivate = singleField(PbSCore.Codec.BOOLEAN, 4);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> resetcontextonrefresh() { return resetcontextonrefresh; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> resetcontextonrefresh = singleField(PbSCore.Codec.BOOLEAN, 5);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> resetcontextonrefreshactivate() { return resetcontextonrefreshactivate; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> resetcontextonrefreshactivate = singleField(PbSCore.Codec.BOOLEAN, 6);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> stripquery() { return stripquery; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> stripquery = singleField(PbSCore.Codec.BOOLEAN, 7);
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> stripqueryactivate() { return stripqueryactivate; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> stripqueryactivate = singleField(PbSCore.Codec.BOOLEAN, 8);
            };
          }
          public interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Integer> maxretrievaltimeinseconds();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Integer> maxrowsretrieved();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> maxretrievaltimeinsecondsactivate();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> maxrowsretrievedactivate();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> resetcontextonrefresh();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> resetcontextonrefreshactivate();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> stripquery();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters.Fields, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Fields.Builder>.Field< Boolean> stripqueryactivate();
          }
        }
      }

      public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder> {
        static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          Impl(final PbSMsg.Impl msg) { msg.super(); }
          @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
          @Override public PbSBld.Impl bld() { return this; }
        }
      }

      public interface PbSMsg extends PbSCore.Msg< PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder> {
        PbSNested nested();

        PbSFields fields();

        static final class Impl extends PbSCore.Msg.Abstract< PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder> implements PbSMsg {
          private Impl() {
            super(World.world, ConsumptionProtobuf.rpc.QueryParameters.class, ConsumptionProtobuf.rpc.QueryParameters.Builder.class, ConsumptionProtobuf.rpc.QueryParameters.getDescriptor());
          }
          static final PbSMsg.Impl impl = new PbSMsg.Impl();
          @Override public final PbSMsg.Impl msg() { return this; }
          @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
          @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
          @Override protected ConsumptionProtobuf.rpc.QueryParameters.Builder newBuilder() {
            return ConsumptionProtobuf.rpc.QueryParameters.newBuilder();
          }
          @Override public final PbSNested nested() { return nested; }
          /**
           * Returns the existing sibling singletons. Self.msg and Fields.msg are read at call
           * time, not while this message is constructed.
           */
          private final PbSNested nested = new PbSNested() {
            @Override public final Self.PbSMsg self() { return Self.msg; }
            @Override public final Fields.PbSMsg fields() { return Fields.msg; }
          };
          @Override public final PbSFields fields() { return fields; }
          private final PbSFields fields = new PbSFields() {
            // Must stay above rtti. Anonymous-class field initializers run in textual order, and
            // naming rttiCodec before its declaration is an illegal forward reference.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.QueryParameters.Rtti, Descriptors.EnumValueDescriptor> rttiCodec  =
              PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.QueryParameters.Rtti.class, ConsumptionProtobuf.rpc.QueryParameters.Rtti.values(), ConsumptionProtobuf.rpc.QueryParameters.Rtti.getDescriptor());
            // rtti is an enum field encoded through rttiCodec, which is built from the Rtti values
            // and their descriptor.
            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Rtti> rtti() { return rtti; }
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Rtti> rtti = singleField(rttiCodec, 1);
            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Self> self() { return self; }
            // Unlike Self's fields field, this one is registered by message class rather than
            // through a sibling msg constant.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Self> self = singleField(ConsumptionProtobuf.rpc.QueryParameters.Self.class, 2);
          };
        }
        public interface PbSFields {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Rtti> rtti();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.QueryParameters, PbSBld, ConsumptionProtobuf.rpc.QueryParameters.Builder>.Field<ConsumptionProtobuf.rpc.QueryParameters.Self> self();
        }
        /**
         * Gives access to the singletons of the nested message types Self and Fields.
         */
        public interface PbSNested {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }
      }
    }
  }

  /**
   * With a private constructor and one static instance, all three messages share this single
   * world.
   */
  public static final class World extends PbSCore.World.Abstract {
    private World() {}
    static final World world = new World();
  }
}

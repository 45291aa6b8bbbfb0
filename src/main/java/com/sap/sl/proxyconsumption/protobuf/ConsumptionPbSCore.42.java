package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Holds one singleton wrapper per message type, each reached through a msg constant. Interface
 * members are implicitly public and static, so each wrapper is created when its holder is first
 * accessed.
 */
public interface ConsumptionPbSCore {

  /**
   * Single shared world instance passed to every message implementation below.
   */
  final class World extends PbSCore.World.Abstract {
    private World() {}
    /**
     * Created once, when World is first loaded. The private constructor keeps this the only
     * instance, and every wrapper below receives it.
     */
    static final World world = new World();
  }
  interface parameter {
    interface ContextParameter {
      /**
       * Reading this constant loads PbSMsg.Impl and runs its constructor, which in turn builds the
       * field objects declared in it.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

      interface PbSMsg extends PbSCore.Msg<PbSMsg,
          ConsumptionProtobuf.parameter.ContextParameter, PbSBld,
          ConsumptionProtobuf.parameter.ContextParameter.Builder> {
        PbSNested nested();

        PbSFields fields();

        final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
            ConsumptionProtobuf.parameter.ContextParameter, PbSBld,
            ConsumptionProtobuf.parameter.ContextParameter.Builder> implements PbSMsg {
          private Impl() {
            // The superclass constructor runs before the instance field initialisers below. So
            // nested and fields are built only after the class, builder class and descriptor have
            // been passed up.
            super(World.world, ConsumptionProtobuf.parameter.ContextParameter.class,
                ConsumptionProtobuf.parameter.ContextParameter.Builder.class,
                ConsumptionProtobuf.parameter.ContextParameter.getDescriptor());
          }
          /**
           * The private constructor plus this static final make the wrapper a single instance per
           * message type; msg() hands out the same object.
           */
          static final PbSMsg.Impl impl = new PbSMsg.Impl();

          @Override public final PbSMsg.Impl msg() { return this; }

          @Override protected final PbSBld.Impl makeBld() {
            return new PbSBld.Impl(this);
          }
          @Override public final PbSBld.Impl bld() {
            return (PbSBld.Impl)super.bld();
          }

          @Override protected ConsumptionProtobuf.parameter.ContextParameter.Builder newBuilder() {
            return ConsumptionProtobuf.parameter.ContextParameter.newBuilder();
          }

          @Override public final PbSNested nested() {
            return nested;
          }
          /**
           * Self.msg and Fields.msg are read on each call rather than stored in a field. Building
           * this message therefore does not force those wrappers to initialise. Keep them as
           * call-time lookups.
           */
          private final PbSNested nested = new PbSNested() {
            @Override public final Self.PbSMsg self() { return Self.msg; }
            @Override public final Fields.PbSMsg fields() { return Fields.msg; }
          };

          @Override public final PbSFields fields() {
            return fields;
          }
          private final PbSFields fields = new PbSFields() {
            // Must stay declared above rtti, because rtti's initialiser reads it and Java rejects
            // a forward reference in a field initialiser. The codec is built from the Rtti
            // constants and the Rtti enum descriptor.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ContextParameter.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.ContextParameter.Rtti.class, ConsumptionProtobuf.parameter.ContextParameter.Rtti.values(),
                ConsumptionProtobuf.parameter.ContextParameter.Rtti.getDescriptor());

            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Rtti> rtti() { return rtti; }
            // The numbers passed to singleField and repeatedField are distinct within each message
            // and count up from 1 in declaration order.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Rtti> rtti =
                singleField(rttiCodec, 1);

            @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Self> self() { return self; }
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Self> self =
                singleField(ConsumptionProtobuf.parameter.ContextParameter.Self.class, 2);
          };
        }

        interface PbSNested {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }
        interface PbSFields {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Rtti> rtti();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Self> self();
        }
      }

      interface PbSBld extends PbSCore.Bld<PbSMsg,
          ConsumptionProtobuf.parameter.ContextParameter, PbSBld,
          ConsumptionProtobuf.parameter.ContextParameter.Builder> {
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          Impl(PbSMsg.Impl msg) {
            // NestedBld is an inner class of Msg.Abstract. This qualified super call makes the
            // given message the builder's enclosing instance.
            msg.super();
          }
          @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
          @Override public PbSBld.Impl bld() { return this; }
        }
      }

      interface Self {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg,
            ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld,
            ConsumptionProtobuf.parameter.ContextParameter.Self.Builder> {
          PbSFields fields();

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
              ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld,
              ConsumptionProtobuf.parameter.ContextParameter.Self.Builder> implements PbSMsg {
            private Impl() {
              super(World.world, ConsumptionProtobuf.parameter.ContextParameter.Self.class,
                  ConsumptionProtobuf.parameter.ContextParameter.Self.Builder.class,
                  ConsumptionProtobuf.parameter.ContextParameter.Self.getDescriptor());
            }
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override public final PbSMsg.Impl msg() { return this; }

            @Override protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }
            @Override public final PbSBld.Impl bld() {
              return (PbSBld.Impl)super.bld();
            }

            @Override protected ConsumptionProtobuf.parameter.ContextParameter.Self.Builder newBuilder() {
              return ConsumptionProtobuf.parameter.ContextParameter.Self.newBuilder();
            }

            @Override public final PbSFields fields() {
              return fields;
            }
            private final PbSFields fields = new PbSFields() {
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder>.Field<Integer> id() { return id; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder>.Field<Integer> id =
                  singleField(PbSCore.Codec.INT, 1);

              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Fields> fields() { return fields; }
              // Inside this anonymous class, fields names its own Field member, which shadows the
              // outer Impl's fields. Here Fields.msg resolves to ContextParameter.Fields, so
              // creating Self.Impl initialises that wrapper first.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Fields> fields =
                  singleField(Fields.msg, 2);
            };
          }

          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder>.Field<Integer> id();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Self.Builder>.Field<ConsumptionProtobuf.parameter.ContextParameter.Fields> fields();
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg,
            ConsumptionProtobuf.parameter.ContextParameter.Self, PbSBld,
            ConsumptionProtobuf.parameter.ContextParameter.Self.Builder> {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl msg) {
              msg.super();
            }
            @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
            @Override public PbSBld.Impl bld() { return this; }
          }
        }
      }

      interface Fields {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg,
            ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld,
            ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder> {
          PbSFields fields();

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg,
              ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld,
              ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder> implements PbSMsg {
            private Impl() {
              super(World.world, ConsumptionProtobuf.parameter.ContextParameter.Fields.class,
                  ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder.class,
                  ConsumptionProtobuf.parameter.ContextParameter.Fields.getDescriptor());
            }
            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override public final PbSMsg.Impl msg() { return this; }

            @Override protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }
            @Override public final PbSBld.Impl bld() {
              return (PbSBld.Impl)super.bld();
            }

            @Override protected ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.parameter.ContextParameter.Fields.newBuilder();
            }

            @Override public final PbSFields fields() {
              return fields;
            }
            private final PbSFields fields = new PbSFields() {
              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Fields> fields_Parameter() { return fields_Parameter; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Fields> fields_Parameter =
                  singleField(ConsumptionProtobuf.parameter.Parameter.Fields.class, 1);

              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<Integer> position() { return position; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<Integer> position =
                  singleField(PbSCore.Codec.INT, 2);

              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<String> boqueryidentifier() { return boqueryidentifier; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<String> boqueryidentifier =
                  singleField(PbSCore.Codec.STRING, 3);

              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.ExecPlanContext>> usefulcontexts() { return usefulcontexts; }
              // Building this field reads ExecPlanContext.msg, and the field numbered 6 reads
              // CompatibleContextPair.msg, so those wrappers are initialised before Fields.Impl is
              // finished. If either of them read Fields.msg during its own initialisation on the
              // same thread, it would see null.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.ExecPlanContext>> usefulcontexts =
                  repeatedField(ExecPlanContext.msg, 4);

              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends Integer>> chosencontexts() { return chosencontexts; }
              // Repeated fields are typed List<? extends T>, so nothing but null can be added
              // through that type.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends Integer>> chosencontexts =
                  repeatedField(PbSCore.Codec.INT, 5);

              @Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.CompatibleContextPair>> compatiblecontexts() { return compatiblecontexts; }
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.CompatibleContextPair>> compatiblecontexts =
                  repeatedField(CompatibleContextPair.msg, 6);
            };
          }

          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Parameter.Fields> fields_Parameter();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<Integer> position();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<String> boqueryidentifier();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.ExecPlanContext>> usefulcontexts();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends Integer>> chosencontexts();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld, ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.CompatibleContextPair>> compatiblecontexts();
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg,
            ConsumptionProtobuf.parameter.ContextParameter.Fields, PbSBld,
            ConsumptionProtobuf.parameter.ContextParameter.Fields.Builder> {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl msg) {
              msg.super();
            }
            @Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
            @Override public PbSBld.Impl bld() { return this; }
          }
        }
      }
    }
  }
}

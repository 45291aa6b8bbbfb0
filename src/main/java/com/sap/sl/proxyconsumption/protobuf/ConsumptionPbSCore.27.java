package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore {
  // Single shared world instance for the message wrappers of this container.
  final class World extends PbSCore.World.Abstract {
    private World() {}

    /**
     * Every wrapper constructor in this file passes this one instance, so all message types here
     * share a single world.
     */
    static final World world = new World();
  }

  interface datasource {

    interface TreeNode {
      /**
       * Shared wrapper for TreeNode. The private Impl constructor means this is the only instance.
       */
      PbSMsg msg = PbSMsg.Impl.impl;

      interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder> {

        interface PbSNested {
          Self.PbSMsg self();
          Fields.PbSMsg fields();
        }

        PbSNested nested();

        interface PbSFields {
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Rtti> rtti();
          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Self> self();

          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.FolderNode> asFolderNode();

          PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode> asItemNode();
        }

        PbSFields fields();

        final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder> implements PbSMsg {

          /**
           * The constructor is private so that impl stays the single instance. The class, builder
           * class and descriptor passed here must all name the same message type.
           */
          private Impl() {
            super(
                World.world,
                ConsumptionProtobuf.datasource.TreeNode.class,
                ConsumptionProtobuf.datasource.TreeNode.Builder.class,
                ConsumptionProtobuf.datasource.TreeNode.getDescriptor());
          }

          /**
           * Built once during class initialization. All access goes through TreeNode.msg.
           */
          static final PbSMsg.Impl impl = new PbSMsg.Impl();

          @Override final
          public PbSMsg.Impl msg() {
            return this;
          }

          /**
           * This always returns a PbSBld.Impl, which the cast in bld() relies on.
           */
          @Override final
          protected PbSBld.Impl makeBld() {
            return new PbSBld.Impl(this);
          }

          /**
           * The narrowed return type saves callers a cast.
           */
          @Override final
          public PbSBld.Impl bld() {
            return (PbSBld.Impl) super.bld();
          }

          @Override
          protected ConsumptionProtobuf.datasource.TreeNode.Builder newBuilder() {
            return ConsumptionProtobuf.datasource.TreeNode.newBuilder();
          }

          @Override final
          public PbSMsg.PbSNested nested() {
            return nested;
          }

          /**
           * These accessors hand out Self.msg and Fields.msg only when called, so building this
           * wrapper never initializes Self or Fields. Fields.Impl reads TreeNode.msg while it is
           * being built. If this class held Fields.msg in a field, the cycle TreeNode → Fields →
           * TreeNode would see TreeNode.msg still null.
           */
          private final PbSNested nested = new PbSNested() {
            @Override final public Self.PbSMsg self() { return Self.msg; }
            @Override final public Fields.PbSMsg fields() { return Fields.msg; }
          };

          @Override final
          public PbSMsg.PbSFields fields() {
            return fields;
          }

          /**
           * Field handles are created once per wrapper and reused for every message of this type.
           */
          private final PbSFields fields = new PbSFields() {
            // This must stay above rtti, because rtti's initializer reads it during construction.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.TreeNode.Rtti, com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec =
                PbSCore.Codec.Make.enumCodec(
                    ConsumptionProtobuf.datasource.TreeNode.Rtti.class,
                    ConsumptionProtobuf.datasource.TreeNode.Rtti.values(),
                    ConsumptionProtobuf.datasource.TreeNode.Rtti.getDescriptor());
            @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Rtti> rtti() { return rtti; }
            // The numbers passed to singleField must equal the field numbers in the TreeNode
            // descriptor, not the order the fields are declared in: rtti is 1, asFolderNode 2,
            // asItemNode 3, self 4.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);
            @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Self> self() { return self; }
            // self is field number 4 even though it is declared second.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.TreeNode.Self.class, 4);
            @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.FolderNode> asFolderNode() { return asFolderNode; }
            // asFolderNode and asItemNode use field numbers 2 and 3.
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.FolderNode> asFolderNode = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.FolderNode.class, 2);
            @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode> asItemNode() { return asItemNode; }
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode> asItemNode = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.ItemNode.class, 3);
          };
        }
      }

      /**
       * A builder wrapper always belongs to one message wrapper and reaches it through msg().
       */
      interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.TreeNode, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder> {
        final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          Impl(PbSMsg.Impl treeMsg) {
            // This is a qualified superclass constructor call: NestedBld is an inner class of
            // Msg.Abstract, so this binds the builder to the given message as its enclosing
            // instance.
            treeMsg.super();
          }

          /**
           * The cast holds because the only constructor takes a TreeNode PbSMsg.Impl as the
           * enclosing message.
           */
          @Override final
          public PbSMsg.Impl msg() {
            return (PbSMsg.Impl) super.msg();
          }

          /**
           * The builder wrapper is its own bld().
           */
          @Override
          public PbSBld.Impl bld() {
            return this;
          }
        }
      }

      /**
       * Wrapper for TreeNode.Self, laid out like TreeNode with a private constructor, one shared
       * impl, and a builder bound to it.
       */
      interface Self {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder> {

          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder>.Field<Integer> id();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields();
          }

          PbSFields fields();

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder> implements PbSMsg {

            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.datasource.TreeNode.Self.class,
                  ConsumptionProtobuf.datasource.TreeNode.Self.Builder.class,
                  ConsumptionProtobuf.datasource.TreeNode.Self.getDescriptor());
            }

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override final
            public PbSMsg.Impl msg() {
              return this;
            }

            @Override final
            protected PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            @Override final
            public PbSBld.Impl bld() {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.datasource.TreeNode.Self.Builder newBuilder() {
              return ConsumptionProtobuf.datasource.TreeNode.Self.newBuilder();
            }

            @Override final
            public PbSMsg.PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder>.Field<Integer> id() { return id; }
              // The id is an int at field number 1; field 2 is the nested Fields message.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);
              @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields() { return fields; }
              // The nested message is encoded through the shared Fields wrapper. Reading
              // Fields.msg here initializes Fields, which in turn initializes TreeNode.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
            };
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Self, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Self.Builder> {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl selfMsg) {
              selfMsg.super();
            }

            @Override final
            public PbSMsg.Impl msg() {
              return (PbSMsg.Impl) super.msg();
            }

            @Override
            public PbSBld.Impl bld() {
              return this;
            }
          }
        }
      }

      /**
       * Wrapper for TreeNode.Fields, laid out the same way. Its field list refers back to
       * TreeNode.msg.
       */
      interface Fields {
        PbSMsg msg = PbSMsg.Impl.impl;

        interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder> {

          interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.TreeNode>> children();
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder>.Field<Integer> parent();
          }

          PbSFields fields();

          final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder> implements PbSMsg {

            private Impl() {
              super(
                  World.world,
                  ConsumptionProtobuf.datasource.TreeNode.Fields.class,
                  ConsumptionProtobuf.datasource.TreeNode.Fields.Builder.class,
                  ConsumptionProtobuf.datasource.TreeNode.Fields.getDescriptor());
            }

            static final PbSMsg.Impl impl = new PbSMsg.Impl();

            @Override final
            public PbSMsg.Impl msg() {
              return this;
            }

            @Override final
            protected PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            @Override final
            public PbSBld.Impl bld() {
              return (PbSBld.Impl) super.bld();
            }

            @Override
            protected ConsumptionProtobuf.datasource.TreeNode.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.datasource.TreeNode.Fields.newBuilder();
            }

            @Override final
            public PbSMsg.PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.TreeNode>> children() { return children; }
              // The children field is repeated and its elements are TreeNodes again, so a tree
              // nests through TreeNode → Self → Fields → children.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.TreeNode>> children = PbSMsg.Impl.this.repeatedField(TreeNode.msg, 1);
              @Override final public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder>.Field<Integer> parent() { return parent; }
              // parent is a plain int at field number 2, not a nested TreeNode; children carry the
              // nested nodes.
              private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder>.Field<Integer> parent = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 2);
            };
          }
        }

        interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.TreeNode.Fields, PbSBld, ConsumptionProtobuf.datasource.TreeNode.Fields.Builder> {
          final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl fieldsMsg) {
              fieldsMsg.super();
            }

            @Override final
            public PbSMsg.Impl msg() {
              return (PbSMsg.Impl) super.msg();
            }

            @Override
            public PbSBld.Impl bld() {
              return this;
            }
          }
        }
      }
    }
  }

  interface lov {

    /**
     * These are enum codecs on their own, with no message wrapper. Each one is built from the Java
     * enum's values() and its descriptor, so both must come from the same enum.
     */
    interface LovSourceType {
      PbSCore.Codec.Single<ConsumptionProtobuf.lov.LovSourceType, com.google.protobuf.Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
          ConsumptionProtobuf.lov.LovSourceType.class,
          ConsumptionProtobuf.lov.LovSourceType.values(),
          ConsumptionProtobuf.lov.LovSourceType.getDescriptor());
    }

    interface LovType {
      PbSCore.Codec.Single<ConsumptionProtobuf.lov.LovType, com.google.protobuf.Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(
          ConsumptionProtobuf.lov.LovType.class,
          ConsumptionProtobuf.lov.LovType.values(),
          ConsumptionProtobuf.lov.LovType.getDescriptor());
    }
  }
}

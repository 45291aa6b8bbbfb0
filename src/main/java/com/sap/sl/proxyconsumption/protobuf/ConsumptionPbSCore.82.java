package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
  /**
   * Exposes the single World of this file. Every Impl below passes World.world to its super
   * constructor, so all handles here share one instance.
   */
  public static final com.sap.sl.proxy.serial.PbSCore.World world = World.world;

  /**
   * The constructor is private, so world below is the only instance.
   */
  public final static class World extends com.sap.sl.proxy.serial.PbSCore.World.Abstract {
    private World() {
    }

    static final World world = new World();
  }


  public static interface rpc {
    public static interface PhysicalSchemaType {
      /**
       * A single enum codec shared by every field typed PhysicalSchemaType in this file.
       */
      public static final com.sap.sl.proxy.serial.PbSCore.Codec.Single<ConsumptionProtobuf.rpc.PhysicalSchemaType, com.google.protobuf.Descriptors.EnumValueDescriptor> codec = com.sap.sl.proxy.serial.PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.PhysicalSchemaType.class, ConsumptionProtobuf.rpc.PhysicalSchemaType.values(), ConsumptionProtobuf.rpc.PhysicalSchemaType.getDescriptor());
    }


    public static interface CubeDataSourceHeader {
      public static final PbSMsg msg = PbSMsg.Impl.impl;


      /**
       * nested() gives handles for the embedded message types, and fields() gives the per-field
       * accessors.
       */
      public static interface PbSMsg extends com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder> {
        public PbSNested nested();

        public PbSFields fields();


        public static interface PbSNested {
          public Self.PbSMsg self();

          public Fields.PbSMsg fields();

        }

        public static interface PbSFields {
          public Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti> rtti();

          public Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self> self();

        }


        /**
         * Handle for CubeDataSourceHeader, which holds rtti (field 1) and self (field 2). Self, in
         * turn, holds id and a Fields message.
         */
        public final static class Impl extends Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder> implements PbSMsg {
          private Impl() {
            super(World.world, ConsumptionProtobuf.rpc.CubeDataSourceHeader.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDescriptor());
          }

          /**
           * Singleton handle. With the constructor private, this is the only instance, and msg()
           * returns it.
           */
          static final Impl impl = new Impl();

          public final Impl msg() {
            return this;
          }

          @Override
          protected final PbSBld.Impl makeBld() {
            return new PbSBld.Impl(this);
          }

          public final PbSBld.Impl bld() {
            // makeBld below returns a PbSBld.Impl, and this cast depends on it. Change both
            // together.
            return (PbSBld.Impl)super.bld();
          }

          @Override
          protected ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder newBuilder() {
            // Returns a fresh protobuf builder on each call, so no builder state is shared between
            // calls.
            return ConsumptionProtobuf.rpc.CubeDataSourceHeader.newBuilder();
          }

          public final PbSNested nested() {
            return nested;
          }

          private final PbSNested nested = new PbSNested() {
            public final Self.PbSMsg self() {
              return Self.msg;
            }

            public final Fields.PbSMsg fields() {
              return Fields.msg;
            }

          };

          public final PbSFields fields() {
            return fields;
          }

          /**
           * This anonymous instance is created by an instance field initializer. That runs only
           * after the super(...) call above has finished, so singleField already sees the class,
           * builder class and descriptor.
           */
          private final PbSFields fields = new PbSFields() {
            // Field initializers run in textual order, so rttiCodec must stay above rtti; moved
            // below it, singleField would receive null. The Rtti codec is private to this message,
            // unlike PhysicalSchemaType's shared codec.
            private final com.sap.sl.proxy.serial.PbSCore.Codec.Single<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti, com.google.protobuf.Descriptors.EnumValueDescriptor> rttiCodec = com.sap.sl.proxy.serial.PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti.values(), ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti.getDescriptor());

            public final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti> rtti() {
              return rtti;
            }
            // Field numbers are given explicitly: rtti is 1 and self is 2. Reordering these
            // declarations does not renumber them.
            private final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti> rtti = singleField(rttiCodec, 1);

            public final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self> self() {
              return self;
            }
            // A class literal is passed here rather than Self.msg. Naming a class literal does not
            // initialise Self, so building this handle does not force Self's static setup.
            private final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self> self = singleField(ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.class, 2);
          };

        }

      }


      /**
       * Builder side of the header handle. Instances come only from Impl.makeBld.
       */
      public static interface PbSBld extends com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Builder> {
        public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
          Impl(PbSMsg.Impl msg) {
            // NestedBld is an inner class of the message handle, so this qualified super call
            // makes msg the builder's enclosing instance. Each builder is bound to the handle it
            // was created from.
            msg.super();
          }

          @Override
          public final PbSMsg.Impl msg() {
            // The cast holds because the only constructor takes a PbSMsg.Impl.
            return (PbSMsg.Impl)super.msg();
          }

          public PbSBld.Impl bld() {
            return this;
          }
        }
      }


      public static interface Fields {
        public static final PbSMsg msg = PbSMsg.Impl.impl;


        public static interface PbSMsg extends com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder> {
          public PbSFields fields();


          public static interface PbSFields {
            public Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.rpc.PhysicalSchemaType> schema();

            public Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader> datasourceheader();

            public Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection> connection();

          }


          /**
           * Handle for the Fields message: schema is 1, datasourceheader is 2 and connection is 3.
           */
          public final static class Impl extends Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder> implements PbSMsg {
            private Impl() {
              super(World.world, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.getDescriptor());
            }

            static final Impl impl = new Impl();

            public final Impl msg() {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            public final PbSBld.Impl bld() {
              return (PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.newBuilder();
            }

            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              public final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.rpc.PhysicalSchemaType> schema() {
                return schema;
              }
              // Field 1 reuses the shared PhysicalSchemaType codec from rpc.PhysicalSchemaType
              // rather than building its own.
              private final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.rpc.PhysicalSchemaType> schema = singleField(PhysicalSchemaType.codec, 1);

              public final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader> datasourceheader() {
                return datasourceheader;
              }
              // Reading another handle's msg here initialises that type on first use of this
              // handle.
              private final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader> datasourceheader = singleField(datasource.DataSourceHeader.msg, 2);

              public final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection> connection() {
                return connection;
              }
              private final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection> connection = singleField(CubeConnection.msg, 3);

            };

          }

        }


        public static interface PbSBld extends com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields.Builder> {
          public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl msg) {
              msg.super();
            }

            @Override
            public final PbSMsg.Impl msg() {
              return (PbSMsg.Impl)super.msg();
            }

            public PbSBld.Impl bld() {
              return this;
            }
          }
        }

      }


      public static interface Self {
        public static final PbSMsg msg = PbSMsg.Impl.impl;


        public static interface PbSMsg extends com.sap.sl.proxy.serial.PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder> {
          public PbSFields fields();


          public static interface PbSFields {
            public Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder>.Field<Integer> id();

            public Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields> fields();

          }


          /**
           * Handle for the Self message: id is 1 and fields is 2.
           */
          public final static class Impl extends Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder> implements PbSMsg {
            private Impl() {
              super(World.world, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder.class, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.getDescriptor());
            }

            static final Impl impl = new Impl();

            public final Impl msg() {
              return this;
            }

            @Override
            protected final PbSBld.Impl makeBld() {
              return new PbSBld.Impl(this);
            }

            public final PbSBld.Impl bld() {
              return (PbSBld.Impl)super.bld();
            }

            @Override
            protected ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder newBuilder() {
              return ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.newBuilder();
            }

            public final PbSFields fields() {
              return fields;
            }

            private final PbSFields fields = new PbSFields() {
              public final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder>.Field<Integer> id() {
                return id;
              }
              // id is carried as a boxed Integer through the INT codec.
              private final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

              public final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields> fields() {
                return fields;
              }
              // Reading Fields.msg here initialises Fields whenever Self's handle is built. Self's
              // field 2 therefore always points to the same Fields singleton that
              // rpc.CubeDataSourceHeader.nested().fields() returns.
              private final Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self,PbSBld,ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSourceHeader.Fields> fields = singleField(Fields.msg, 2);

            };

          }

        }


        public static interface PbSBld extends com.sap.sl.proxy.serial.PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSourceHeader.Self.Builder> {
          public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
            Impl(PbSMsg.Impl msg) {
              msg.super();
            }

            @Override
            public final PbSMsg.Impl msg() {
              return (PbSMsg.Impl)super.msg();
            }

            public PbSBld.Impl bld() {
              return this;
            }
          }
        }

      }

    }

  }
}

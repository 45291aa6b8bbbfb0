package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore {
    /**
     * Typed as PbSCore.World so that code outside this package reaches the shared instance only
     * through the PbSCore API, not through the concrete class.
     */
    PbSCore.World world = World.world;

    /**
     * Only one World exists: the private constructor keeps other code from making another, and
     * every message Impl below passes this same instance to its superclass.
     */
    final class World extends PbSCore.World.Abstract {
        private World() {}

        static final World world = new World();
    }

    static interface rpc {

        static interface PhysicalSchemaType
        {
            /**
             * Enum codec for PhysicalSchemaType, built once because it is an interface constant;
             * Fields.schema reuses it rather than building its own.
             */
            PbSCore.Codec.Single<
                            ConsumptionProtobuf.rpc.PhysicalSchemaType,
                            Descriptors.EnumValueDescriptor
                        > codec = 
                            PbSCore.Codec.Make
                                       .enumCodec(
                                            ConsumptionProtobuf.rpc.PhysicalSchemaType.class, 
                                            ConsumptionProtobuf.rpc.PhysicalSchemaType.values(),
                                            ConsumptionProtobuf.rpc.PhysicalSchemaType.getDescriptor()
                                        )
                                       ;
        }

        /**
         * Wraps ConsumptionProtobuf.rpc.CubeDataSource, which carries an Rtti enum in field 1 and
         * a Self message in field 2.
         */
        static interface CubeDataSource
        {
            /**
             * Every call site shares this one Impl; Impl's constructor is private, so no second
             * instance can exist.
             */
            PbSMsg msg = PbSMsg.Impl.impl;

            static interface PbSMsg
                extends
                    PbSCore.Msg<
                        PbSMsg,  
                        ConsumptionProtobuf.rpc.CubeDataSource,
                        PbSBld,  
                        ConsumptionProtobuf.rpc.CubeDataSource.Builder
                    >
            {
                static final class Impl 
                extends PbSCore.Msg.Abstract<
                            PbSMsg,  
                            ConsumptionProtobuf.rpc.CubeDataSource,
                            PbSBld,  
                            ConsumptionProtobuf.rpc.CubeDataSource.Builder
                        > 
                implements PbSMsg {

                    /**
                     * The subclass fields nested and fields below are still null while this super
                     * call runs, because Java sets instance fields only after the superclass
                     * constructor returns.
                     */
                    private Impl()
                    {
                        super(World.world, 
                              ConsumptionProtobuf.rpc.CubeDataSource.class,
                              ConsumptionProtobuf.rpc.CubeDataSource.Builder.class,
                              ConsumptionProtobuf.rpc.CubeDataSource.getDescriptor()
                             );
                    }

                    static final PbSMsg.Impl impl = new PbSMsg.Impl();

                    @Override
                    public final PbSMsg.Impl msg() { return this; }

                    @Override
                    protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                    /**
                     * The cast holds because makeBld, the only source of builders here, always
                     * returns a PbSBld.Impl.
                     */
                    @Override
                    public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                    @Override
                    protected ConsumptionProtobuf.rpc.CubeDataSource.Builder
                                        newBuilder()
                    { return ConsumptionProtobuf.rpc.CubeDataSource.newBuilder(); }

                    @Override
                    public final PbSMsg.PbSNested nested()
                    { return nested; }

                    /**
                     * Exposes the wrappers of the two message types nested in CubeDataSource. They
                     * are read through methods on each call, so Self and Fields are initialized
                     * only on first use, not when this Impl is built.
                     */
                    private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
                        @Override
                        public final Self.PbSMsg self()
                        { return Self.msg; }

                        @Override
                        public final Fields.PbSMsg fields()
                        { return Fields.msg; }
                    };

                    @Override
                    public final PbSMsg.PbSFields fields()
                    { return fields; }

                    private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                        // Must stay declared above rtti: the fields of the anonymous class are set
                        // in source order, so moving rtti first would hand singleField a null
                        // codec.
                        private final PbSCore.Codec.Single<
                                            ConsumptionProtobuf.rpc.CubeDataSource.Rtti,
                                            Descriptors.EnumValueDescriptor
                                        > rttiCodec =
                                            PbSCore.Codec.Make
                                                       .enumCodec(
                                                            ConsumptionProtobuf.rpc.CubeDataSource.Rtti.class,
                                                            ConsumptionProtobuf.rpc.CubeDataSource.Rtti.values(),
                                                            ConsumptionProtobuf.rpc.CubeDataSource.Rtti.getDescriptor()
                                                        );

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Rtti> rtti()
                        { return rtti; }

                        // PbSMsg.Impl.this names the enclosing message Impl; a bare this here
                        // would mean the anonymous PbSFields object. The numbers 1 and 2 tell
                        // singleField which field of CubeDataSource each entry stands for, so they
                        // have to match that message's field numbering.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Rtti> rtti =
                            PbSMsg.Impl.this.singleField(rttiCodec, 1);

                        @Override
                        public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Self> self()
                        { return self; }

                        // Unlike Self.fields, which gets Fields.msg, this is given a class
                        // literal. A class literal does not initialize Self, so building this
                        // field does not start Self.PbSMsg.Impl.
                        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Self> self =
                            PbSMsg.Impl.this.singleField(ConsumptionProtobuf.rpc.CubeDataSource.Self.class, 2);
                    };

                }

                /**
                 * Typed accessors for each field of CubeDataSource; the Field objects are made
                 * once per Impl, and with a single Impl that means once in all.
                 */
                static interface PbSFields {
                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Rtti> rtti();

                    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Self> self();
                }

                /**
                 * Gives access to the wrappers of the message types declared inside
                 * CubeDataSource.
                 */
                static interface PbSNested {
                    Self.PbSMsg self();

                    Fields.PbSMsg fields();
                }

                PbSNested nested();

                PbSFields fields();
            }

            static interface PbSBld
                extends
                    PbSCore.Bld<
                        PbSMsg,  
                        ConsumptionProtobuf.rpc.CubeDataSource,
                        PbSBld,  
                        ConsumptionProtobuf.rpc.CubeDataSource.Builder
                    >
            {
                /**
                 * Each builder is bound to the message Impl that made it, so msg() on a builder
                 * always returns that same singleton.
                 */
                static final class Impl 
                extends PbSCore.Msg.Abstract.NestedBld
                implements PbSBld {

                    // NestedBld is an inner class of the message implementation
                    Impl(PbSMsg.Impl msg)
                    { msg.super(); }

                    /**
                     * The cast holds because the only constructor takes a PbSMsg.Impl.
                     */
                    @Override
                    public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

                    @Override
                    public PbSBld.Impl bld() { return this; }

                }
            }

            /**
             * Wraps CubeDataSource.Self: an int id in field 1 and a nested Fields message in field
             * 2.
             */
            static interface Self
            {
                PbSMsg msg = PbSMsg.Impl.impl;

                static interface PbSMsg
                    extends
                        PbSCore.Msg<
                            PbSMsg,
                            ConsumptionProtobuf.rpc.CubeDataSource.Self,
                            PbSBld,
                            ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder
                        >
                {
                    static final class Impl 
                    extends PbSCore.Msg.Abstract<
                                PbSMsg,  
                                ConsumptionProtobuf.rpc.CubeDataSource.Self,
                                PbSBld,  
                                ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder
                            > 
                    implements PbSMsg {

                        private Impl()
                        {
                            super(World.world, 
                                  ConsumptionProtobuf.rpc.CubeDataSource.Self.class,
                                  ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder.class,
                                  ConsumptionProtobuf.rpc.CubeDataSource.Self.getDescriptor()
                                 );
                        }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder
                                            newBuilder()
                        { return ConsumptionProtobuf.rpc.CubeDataSource.Self.newBuilder(); }

                        @Override
                        public final PbSMsg.PbSFields fields()
                        { return fields; }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder>.Field<Integer> id()
                            { return id; }

                            // PbSCore.Codec.INT carries the Integer value. A raw proto3 int32
                            // field has no presence, so an unset id and an id of 0 cannot be told
                            // apart at the proto level.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder>.Field<Integer> id =
                                PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Fields> fields()
                            { return fields; }

                            // Reading Fields.msg here forces Fields to initialize while
                            // Self.PbSMsg.Impl is being built. Fields refers back to neither Self
                            // nor CubeDataSource, so no initialization cycle can leave this
                            // argument null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Fields> fields =
                                PbSMsg.Impl.this.singleField(Fields.msg, 2);
                        };

                    }

                    static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder>.Field<Integer> id();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Self, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder>.Field<ConsumptionProtobuf.rpc.CubeDataSource.Fields> fields();
                    }

                    PbSFields fields();
                }

                static interface PbSBld
                    extends
                        PbSCore.Bld<
                            PbSMsg,
                            ConsumptionProtobuf.rpc.CubeDataSource.Self,
                            PbSBld,
                            ConsumptionProtobuf.rpc.CubeDataSource.Self.Builder
                                  >
                {
                    static final class Impl 
                    extends PbSCore.Msg.Abstract.NestedBld
                    implements PbSBld {

                        Impl(PbSMsg.Impl msg)
                        { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }

                    }

                }
            }

            /**
             * Wraps CubeDataSource.Fields: schema (1), queryspec (2), datasource (3), connection
             * (4) and the repeated localizationbindings (5).
             */
            static interface Fields
            {
                PbSMsg msg = PbSMsg.Impl.impl;

                static interface PbSMsg
                    extends
                        PbSCore.Msg<
                            PbSMsg,
                            ConsumptionProtobuf.rpc.CubeDataSource.Fields,
                            PbSBld,
                            ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder
                        >
                {
                    static final class Impl 
                    extends PbSCore.Msg.Abstract<
                                PbSMsg,  
                                ConsumptionProtobuf.rpc.CubeDataSource.Fields,
                                PbSBld,  
                                ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder
                            > 
                    implements PbSMsg {

                        private Impl()
                        {
                            super(World.world, 
                                  ConsumptionProtobuf.rpc.CubeDataSource.Fields.class,
                                  ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder.class,
                                  ConsumptionProtobuf.rpc.CubeDataSource.Fields.getDescriptor()
                                 );
                        }

                        static final PbSMsg.Impl impl = new PbSMsg.Impl();

                        @Override
                        public final PbSMsg.Impl msg() { return this; }

                        @Override
                        protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

                        @Override
                        public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

                        @Override
                        protected ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder 
                                            newBuilder()
                        { return ConsumptionProtobuf.rpc.CubeDataSource.Fields.newBuilder(); }

                        @Override
                        public final PbSMsg.PbSFields fields()
                        { return fields; }

                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.rpc.PhysicalSchemaType> schema()
                            { return schema; }

                            // Shares the PhysicalSchemaType codec declared at the top of rpc, so
                            // schema values pass through the same enum mapping wherever that type
                            // shows up.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.rpc.PhysicalSchemaType> schema =
                                PbSMsg.Impl.this.singleField(PhysicalSchemaType.codec, 1);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<String> queryspec()
                            { return queryspec; }

                            // String field. Under proto3 rules an unset string reads back as
                            // empty, not null.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<String> queryspec =
                                PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 2);

                            // A method name does not obscure a type, so this accessor can keep the
                            // plain name datasource; only the backing field needs another name.
                            @Override 
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSource> datasource()
                            { return datasource_2; }

                            // named apart so that it does not obscure the datasource type below
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSource> datasource_2 =
                                PbSMsg.Impl.this.singleField(datasource.DataSource.msg, 3);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection> connection()
                            { return connection; }

                            // Initializing this field reads CubeConnection.msg and so initializes
                            // that wrapper first; the same holds for datasource.DataSource.msg and
                            // LocalizationBinding.msg.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection> connection =
                                PbSMsg.Impl.this.singleField(CubeConnection.msg, 4);

                            @Override
                            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LocalizationBinding>> localizationbindings()
                            { return localizationbindings; }

                            // repeatedField rather than singleField: the value is a list of
                            // LocalizationBinding messages, typed with ? extends so that any list
                            // of that message type fits; an unset field is an empty list.
                            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LocalizationBinding>> localizationbindings =
                                PbSMsg.Impl.this.repeatedField(LocalizationBinding.msg, 5);
                        };

                    }

                    static interface PbSFields {
                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.rpc.PhysicalSchemaType> schema();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<String> queryspec();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSource> datasource();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<ConsumptionProtobuf.rpc.CubeConnection> connection();

                        PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CubeDataSource.Fields, PbSBld, ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LocalizationBinding>> localizationbindings();
                    }

                    PbSFields fields();
                }

                static interface PbSBld
                    extends
                        PbSCore.Bld<
                            PbSMsg,
                            ConsumptionProtobuf.rpc.CubeDataSource.Fields,
                            PbSBld,
                            ConsumptionProtobuf.rpc.CubeDataSource.Fields.Builder
                                  >
                {
                    /**
                     * Same builder shape as for CubeDataSource and Self: msg.super() binds the
                     * NestedBld to the given Fields Impl.
                     */
                    static final class Impl 
                    extends PbSCore.Msg.Abstract.NestedBld
                    implements PbSBld {

                        Impl(PbSMsg.Impl msg)
                        { msg.super(); }

                        @Override
                        public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

                        @Override
                        public PbSBld.Impl bld() { return this; }

                    }

                }
            }
        }
    }
}

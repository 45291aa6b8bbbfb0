package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore
{
    /**
     * There is one shared World for all message types in this interface, and every Impl
     * constructor registers against it.
     */
    final static PbSCore.World world = World.world;
    final static class World extends PbSCore.World.Abstract
    {
        /**
         * The private constructor keeps the world field as the only World instance.
         */
        private World () {}
        static final World world = new World ();
    }
    
    public interface datasource
    {
        public interface DataSourceHeader
        {
            /**
             * This is a shorthand for the singleton, so callers can write DataSourceHeader.msg.
             */
            public final static PbSMsg msg = PbSMsg.Impl.impl;
            public interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>
            {
                public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder> implements PbSMsg
                {
                    /**
                     * The message class, its builder class and the descriptor must all name the
                     * same protobuf type. Otherwise the codec mixes two schemas.
                     */
                    private Impl () { super (World.world,ConsumptionProtobuf.datasource.DataSourceHeader.class,ConsumptionProtobuf.datasource.DataSourceHeader.Builder.class,ConsumptionProtobuf.datasource.DataSourceHeader.getDescriptor ()); }
                    /**
                     * The constructor is private, so this is the only instance for this message
                     * type. The public msg constants all point here.
                     */
                    final static PbSMsg.Impl impl = new PbSMsg.Impl ();
                    @Override public final PbSMsg.Impl msg () { return this; }
                    @Override protected final PbSBld.Impl makeBld () { return new PbSBld.Impl (this); }
                    /**
                     * The cast matches makeBld below, which always creates a PbSBld.Impl. Change
                     * both together.
                     */
                    @Override public final PbSBld.Impl bld () { return (PbSBld.Impl)super.bld (); }
                    /**
                     * This returns a fresh generated builder on every call, so builders are never
                     * reused between messages.
                     */
                    @Override protected ConsumptionProtobuf.datasource.DataSourceHeader.Builder newBuilder () { return ConsumptionProtobuf.datasource.DataSourceHeader.newBuilder (); }
                    @Override public final PbSNested nested () { return nested; }
                    /**
                     * The anonymous instances are created once per singleton and shared by every
                     * caller. Nothing in them holds per-message state.
                     */
                    private final PbSNested nested = new PbSNested ()
                    {
                        // Both nested entries are the static singletons of the inner types, not
                        // new instances. The same object comes back on every call.
                        @Override public final Self.PbSMsg self () { return Self.msg; }
                        @Override public final Fields.PbSMsg fields () { return Fields.msg; }
                    };
                    @Override public final PbSFields fields () { return fields; }
                    private final PbSFields fields = new PbSFields ()
                    {
                        @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Rtti> rtti () { return rtti; }
                        // The second argument is the protobuf field number, not a position. It
                        // must stay equal to the number this field has in the descriptor, or
                        // values land on the wrong field.
                        private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Rtti> rtti = singleField (PbSCore.Codec.Make.enumCodec (ConsumptionProtobuf.datasource.DataSourceHeader.Rtti.class,ConsumptionProtobuf.datasource.DataSourceHeader.Rtti.values (),ConsumptionProtobuf.datasource.DataSourceHeader.Rtti.getDescriptor ()),1);
                        @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Self> self () { return self; }
                        // Field 2 holds a nested message and is passed by class here, unlike field
                        // 2 of Self, which is passed by its singleton.
                        private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Self> self = singleField (ConsumptionProtobuf.datasource.DataSourceHeader.Self.class,2);
                    };
                }
                public interface PbSNested 
                {
                    public Self.PbSMsg self ();
                    public Fields.PbSMsg fields ();
                }
                public interface PbSFields
                {
                    public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Rtti> rtti ();
                    public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Self> self ();
                }
                public PbSNested nested ();
                public PbSFields fields ();
            }
            public interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Builder>
            {
                public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                {
                    /**
                     * The qualified super call makes the given message the enclosing instance of
                     * the inner NestedBld class. This binds each builder to exactly one message
                     * singleton.
                     */
                    Impl (PbSMsg.Impl msg) { msg.super (); }
                    /**
                     * The cast always holds because the only constructor takes a PbSMsg.Impl, and
                     * that becomes the enclosing message.
                     */
                    @Override public final PbSMsg.Impl msg () { return (PbSMsg.Impl)super.msg (); }
                    /**
                     * The builder is its own bld, so chained calls stay on the same object.
                     */
                    @Override public Impl bld () { return this; }
                }
            }
            
            public interface Self
            {
                /**
                 * This is a shorthand for the Self singleton. It is also what the nested() entry
                 * returns.
                 */
                public final static PbSMsg msg = PbSMsg.Impl.impl;
                public interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>
                {
                    public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder> implements PbSMsg
                    {
                        private Impl () { super (World.world,ConsumptionProtobuf.datasource.DataSourceHeader.Self.class,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder.class,ConsumptionProtobuf.datasource.DataSourceHeader.Self.getDescriptor ()); }
                        final static PbSMsg.Impl impl = new PbSMsg.Impl ();
                        @Override public final PbSMsg.Impl msg () { return this; }
                        @Override protected final PbSBld.Impl makeBld () { return new PbSBld.Impl (this); }
                        @Override public final PbSBld.Impl bld () { return (PbSBld.Impl)super.bld (); }
                        @Override protected ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder newBuilder () { return ConsumptionProtobuf.datasource.DataSourceHeader.Self.newBuilder (); }
                        @Override public final PbSFields fields () { return fields; }
                        private final PbSFields fields = new PbSFields ()
                        {
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>.Field<Integer> id () { return id; }
                            // Field 1 uses the int codec, so an unset value reads back as the
                            // protobuf default.
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>.Field<Integer> id = singleField (PbSCore.Codec.INT,1);
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Fields> fields () { return fields; }
                            // Fields.msg is read while this singleton is being built, so Fields
                            // must never refer back to Self's msg during its own static setup. In
                            // that cycle Java would hand back null for a class still being
                            // initialized.
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Fields> fields = singleField (Fields.msg,2);
                        };
                    }
                    public interface PbSFields
                    {
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>.Field<Integer> id ();
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceHeader.Fields> fields ();
                    }
                    public PbSFields fields ();
                }
                public interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Self,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Self.Builder>
                {
                    public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                    {
                        Impl (PbSMsg.Impl msg) { msg.super (); }
                        @Override public final PbSMsg.Impl msg () { return (PbSMsg.Impl)super.msg (); }
                        @Override public Impl bld () { return this; }
                    }
                }
            }
            
            public interface Fields
            {
                /**
                 * This is a shorthand for the Fields singleton. It is passed as the codec for
                 * Self's field 2.
                 */
                public final static PbSMsg msg = PbSMsg.Impl.impl;
                public interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>
                {
                    public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder> implements PbSMsg
                    {
                        private Impl () { super (World.world,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.class,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder.class,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.getDescriptor ()); }
                        final static PbSMsg.Impl impl = new PbSMsg.Impl ();
                        @Override public final PbSMsg.Impl msg () { return this; }
                        @Override protected final PbSBld.Impl makeBld () { return new PbSBld.Impl (this); }
                        @Override public final PbSBld.Impl bld () { return (PbSBld.Impl)super.bld (); }
                        @Override protected ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder newBuilder () { return ConsumptionProtobuf.datasource.DataSourceHeader.Fields.newBuilder (); }
                        @Override public final PbSFields fields () { return fields; }
                        private final PbSFields fields = new PbSFields ()
                        {
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> key () { return key; }
                            // The string fields 1 to 5 share one codec and differ only in their
                            // field number. Keep the numbers unique within this message.
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> key = singleField (PbSCore.Codec.STRING,1);
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> name () { return name; }
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> name = singleField (PbSCore.Codec.STRING,2);
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> longname () { return longname; }
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> longname = singleField (PbSCore.Codec.STRING,3);
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> description () { return description; }
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> description = singleField (PbSCore.Codec.STRING,4);
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> identifier () { return identifier; }
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> identifier = singleField (PbSCore.Codec.STRING,5);
                            @Override public final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters () { return parameters; }
                            // Field 6 is repeated, so its value is a list of nested parameter
                            // messages rather than a single value. It is coded through the nested
                            // message's own singleton.
                            private final Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters = repeatedField (parameter.Parameter.msg,6);
                        };
                    }
                    public interface PbSFields
                    {
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> key ();
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> name ();
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> longname ();
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> description ();
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<String> identifier ();
                        public Abstract<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Parameter>> parameters ();
                    }
                    public PbSFields fields ();
                }
                public interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.DataSourceHeader.Fields,PbSBld,ConsumptionProtobuf.datasource.DataSourceHeader.Fields.Builder>
                {
                    public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                    {
                        Impl (PbSMsg.Impl msg) { msg.super (); }
                        @Override public final PbSMsg.Impl msg () { return (PbSMsg.Impl)super.msg (); }
                        @Override public Impl bld () { return this; }
                    }
                }
            }
        }
    }
}

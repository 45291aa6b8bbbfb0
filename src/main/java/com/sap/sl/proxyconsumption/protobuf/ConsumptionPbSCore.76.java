package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Mirrors of the ConsumptionProtobuf.rpc messages. Each message gets a PbSMsg, a PbSBld and a
 * public msg constant holding its single Impl.
 */
public interface ConsumptionPbSCore {



    //=====  WORLD  =====//

    public static final class World extends PbSCore.World.Abstract {
        /**
         * Private, so world below is the only instance. Every message mirror in this file passes
         * it to its base constructor.
         */
        private World() {}
        static final World world = new World();
    }



    //=====  PB_MODEL MIRROR INTERFACES  =====//

    public interface rpc {



        //=====  BO_VARIABLES  =====//

        public interface BoVariables {
            
            //=====  BO_VARIABLES PUBS  =====//

            public interface PbSMsg extends PbSCore.Msg<BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder> {
                public PbSNested nested();
                public PbSFields fields();
                
                
                
                //=====  BO_VARIABLES PUBS NESTED  =====//
                
                public interface PbSNested  {
                    public Self.PbSMsg self();
                    public Fields.PbSMsg fields();
                }
                
                
                
                //=====  BO_VARIABLES PUBS FIELDS  =====//
                
                public interface PbSFields  {
                    public PbSCore.Msg.Abstract<BoVariables.PbSMsg,ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Rtti> rtti();
                    public PbSCore.Msg.Abstract<BoVariables.PbSMsg,ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Self> self();
                }



                //=====  BO_VARIABLES PUBS IMPLEMENTATION  =====//
                
                final static class Impl extends PbSCore.Msg.Abstract<BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder> implements BoVariables.PbSMsg{
                    /**
                     * The field mirrors below are created by instance initializers, which run only
                     * after this super call returns. By then the world, classes and descriptor are
                     * already in place for singleField.
                     */
                    private Impl() { super(World.world,ConsumptionProtobuf.rpc.BoVariables.class,ConsumptionProtobuf.rpc.BoVariables.Builder.class,ConsumptionProtobuf.rpc.BoVariables.getDescriptor()); }
                    /**
                     * This is the only instance, because the constructor is private. Callers reach
                     * it through BoVariables.msg.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
    
                    /**
                     * Returns this, so code holding only the interface reaches the Impl type
                     * without a cast.
                     */
                    @Override public final PbSMsg.Impl msg() { return this; }
                    
                    /**
                     * Each call creates a new builder bound to this mirror as its enclosing
                     * instance.
                     */
                    @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this);  }
                    /**
                     * The cast assumes the base class obtains its builder from makeBld, which here
                     * always returns PbSBld.Impl.
                     */
                    @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                    /**
                     * Returns a fresh protobuf builder on every call; nothing is shared between
                     * calls.
                     */
                    @Override protected ConsumptionProtobuf.rpc.BoVariables.Builder newBuilder() { return ConsumptionProtobuf.rpc.BoVariables.newBuilder(); }

                    @Override public final PbSNested nested() { return nested; }
                    /**
                     * These methods read Self.msg and Fields.msg only when called, so initializing
                     * BoVariables does not force Self or Fields to initialize.
                     */
                    private final PbSNested nested = new PbSNested() {

                        @Override public final Self.PbSMsg self() { return Self.msg; }
                        @Override public final Fields.PbSMsg fields() { return Fields.msg; }
                    };
                    
                    @Override public final PbSFields fields() { return fields; }
                    private final PbSFields fields = new PbSFields() {
                        
                        // Declared before rtti on purpose. Instance field initializers run in
                        // textual order, so moving rtti above this line would hand singleField a
                        // null codec.
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.BoVariables.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.BoVariables.Rtti.class, ConsumptionProtobuf.rpc.BoVariables.Rtti.values(), ConsumptionProtobuf.rpc.BoVariables.Rtti.getDescriptor());
                        @Override public final PbSCore.Msg.Abstract<BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Rtti> rtti() { return rtti; }
                        // The numbers passed to singleField are distinct within each message. Here
                        // rtti takes 1 and self takes 2.
                        private final PbSCore.Msg.Abstract<BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Rtti> rtti = singleField(rttiCodec, 1);
                        
                        @Override public final PbSCore.Msg.Abstract<BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Self> self() { return self; }
                        // Passes the message class rather than a mirror. Compare Self.fields,
                        // which passes BoVariables.Fields.msg.
                        private final PbSCore.Msg.Abstract<BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Self> self = singleField(ConsumptionProtobuf.rpc.BoVariables.Self.class, 2);
                    };
                }
            }
            
            
            
            //=====  BO_VARIABLES BLDS  =====//
            
            public interface PbSBld extends PbSCore.Bld<BoVariables.PbSMsg, ConsumptionProtobuf.rpc.BoVariables, BoVariables.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Builder>{
                
                final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements BoVariables.PbSBld {
                    /**
                     * NestedBld is an inner class of Msg.Abstract, so msg.super() makes this
                     * message mirror the builder's enclosing instance. A builder cannot be created
                     * without one.
                     */
                    Impl(BoVariables.PbSMsg.Impl msg) { msg.super(); }

                    /**
                     * The cast holds because the constructor accepts only a
                     * BoVariables.PbSMsg.Impl as enclosing instance.
                     */
                    @Override public final BoVariables.PbSMsg.Impl msg() { return (BoVariables.PbSMsg.Impl)super.msg(); }
                    /**
                     * A builder is its own bld(), matching msg() returning this on the message
                     * side.
                     */
                    @Override public PbSBld.Impl bld() { return this;}
                }
            }
            
            /**
             * Reading this constant initializes PbSMsg.Impl and so constructs the BoVariables
             * mirror.
             */
            public static final BoVariables.PbSMsg msg = BoVariables.PbSMsg.Impl.impl;
            
            
            //=====  BO_VARIABLES NESTED  =====//
            
            public interface Self {
                
                //=====  SELF PUBS  =====//
                
                public interface PbSMsg extends PbSCore.Msg<Self.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder> {
                    public PbSFields fields();
                    
                    
                    
                    //=====  SELF PUBS FIELDS  =====//
                    
                    public interface PbSFields  {
                        public PbSCore.Msg.Abstract<Self.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder>.Field<Integer> id();
                        public PbSCore.Msg.Abstract<Self.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Fields> fields();
                    }



                    //=====  SELF PUBS IMPLEMENTATION  =====//
                    
                    final static class Impl extends PbSCore.Msg.Abstract<Self.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder> implements Self.PbSMsg{
                        /**
                         * Follows the same pattern as BoVariables: one private instance, built
                         * against World.world and the Self descriptor.
                         */
                        private Impl() { super(World.world,ConsumptionProtobuf.rpc.BoVariables.Self.class,ConsumptionProtobuf.rpc.BoVariables.Self.Builder.class,ConsumptionProtobuf.rpc.BoVariables.Self.getDescriptor()); }
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
        
                        @Override public final PbSMsg.Impl msg() { return this; }
                        
                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this);  }
                        @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                        @Override protected ConsumptionProtobuf.rpc.BoVariables.Self.Builder newBuilder() { return ConsumptionProtobuf.rpc.BoVariables.Self.newBuilder(); }
    
                        @Override public final PbSFields fields() { return fields; }
                        private final PbSFields fields = new PbSFields() {

                            @Override public final PbSCore.Msg.Abstract<Self.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder>.Field<Integer> id() { return id; }
                            // Uses the shared INT codec, so values come through as Integer.
                            private final PbSCore.Msg.Abstract<Self.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
                            
                            @Override public final PbSCore.Msg.Abstract<Self.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Fields> fields() { return fields; }
                            // Unlike nested(), this reads Fields.msg while Self.Impl is being
                            // constructed, so Fields initializes first. Fields must not refer back
                            // to Self during its own setup, or it would see Self.msg still null.
                            private final PbSCore.Msg.Abstract<Self.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder>.Field<ConsumptionProtobuf.rpc.BoVariables.Fields> fields = singleField(BoVariables.Fields.msg, 2);
                        };
                    }
                }
                
                
                
                //=====  SELF BLDS  =====//
                
                public interface PbSBld extends PbSCore.Bld<Self.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Self, Self.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Self.Builder>{
                    
                    final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements Self.PbSBld {
                        /**
                         * As in BoVariables, the enclosing instance fixes which message mirror
                         * this builder belongs to.
                         */
                        Impl(Self.PbSMsg.Impl msg) { msg.super(); }
    
                        @Override public final Self.PbSMsg.Impl msg() { return (Self.PbSMsg.Impl)super.msg(); }
                        @Override public PbSBld.Impl bld() { return this;}
                    }
                }
                
                public static final Self.PbSMsg msg = Self.PbSMsg.Impl.impl;
                
                
            }
            
            
            
            //=====  BO_VARIABLES NESTED  =====//
            
            public interface Fields {
                
                //=====  FIELDS PUBS  =====//
                
                public interface PbSMsg extends PbSCore.Msg<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder> {
                    public PbSFields fields();
                    
                    
                    
                    //=====  FIELDS PUBS FIELDS  =====//
                    
                    public interface PbSFields  {
                        public PbSCore.Msg.Abstract<Fields.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> docname();
                        public PbSCore.Msg.Abstract<Fields.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> dpname();
                        public PbSCore.Msg.Abstract<Fields.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> dptype();
                        public PbSCore.Msg.Abstract<Fields.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> unvname();
                        public PbSCore.Msg.Abstract<Fields.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> unvid();
                        public PbSCore.Msg.Abstract<Fields.PbSMsg,ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> docid();
                    }



                    //=====  FIELDS PUBS IMPLEMENTATION  =====//
                    
                    final static class Impl extends PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder> implements Fields.PbSMsg{
                        /**
                         * Fields touches no other mirror in this file while it initializes, which
                         * lets Self read Fields.msg during its own construction.
                         */
                        private Impl() { super(World.world,ConsumptionProtobuf.rpc.BoVariables.Fields.class,ConsumptionProtobuf.rpc.BoVariables.Fields.Builder.class,ConsumptionProtobuf.rpc.BoVariables.Fields.getDescriptor()); }
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
        
                        @Override public final PbSMsg.Impl msg() { return this; }
                        
                        @Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this);  }
                        @Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
                        @Override protected ConsumptionProtobuf.rpc.BoVariables.Fields.Builder newBuilder() { return ConsumptionProtobuf.rpc.BoVariables.Fields.newBuilder(); }
    
                        @Override public final PbSFields fields() { return fields; }
                        private final PbSFields fields = new PbSFields() {

                            @Override public final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> docname() { return docname; }
                            // All six Fields entries share the STRING codec and take numbers 1 to
                            // 6, one each.
                            private final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> docname = singleField(PbSCore.Codec.STRING, 1);
                            
                            @Override public final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> dpname() { return dpname; }
                            private final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> dpname = singleField(PbSCore.Codec.STRING, 2);
                            
                            @Override public final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> dptype() { return dptype; }
                            private final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> dptype = singleField(PbSCore.Codec.STRING, 3);
                            
                            @Override public final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> unvname() { return unvname; }
                            private final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> unvname = singleField(PbSCore.Codec.STRING, 4);
                            
                            @Override public final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> unvid() { return unvid; }
                            private final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> unvid = singleField(PbSCore.Codec.STRING, 5);
                            
                            @Override public final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> docid() { return docid; }
                            private final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>.Field<String> docid = singleField(PbSCore.Codec.STRING, 6);
                        };
                    }
                }
                
                
                
                //=====  FIELDS BLDS  =====//
                
                public interface PbSBld extends PbSCore.Bld<Fields.PbSMsg, ConsumptionProtobuf.rpc.BoVariables.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.BoVariables.Fields.Builder>{
                    
                    final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements Fields.PbSBld {
                        Impl(Fields.PbSMsg.Impl msg) { msg.super(); }
    
                        @Override public final Fields.PbSMsg.Impl msg() { return (Fields.PbSMsg.Impl)super.msg(); }
                        @Override public PbSBld.Impl bld() { return this;}
                    }
                }
                
                public static final Fields.PbSMsg msg = Fields.PbSMsg.Impl.impl;
                
                
            }
            
            
            
        }
        
    }
    
    
    
}

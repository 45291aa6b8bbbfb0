package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Type information for the consumption messages. Each message interface exposes one msg constant,
 * its Field objects and a builder type bound to the generated protobuf class.
 */
public interface ConsumptionPbSCore {

    
    /**
     * The world.
     */
    public final static class World extends PbSCore.World.Abstract  {

        /**
         * Ctor.
         */
        private World() {
        }

        /**
         * Every message Impl passes this instance to its base constructor, so all three messages
         * share one World. The private constructor keeps it the only one.
         */
        static final World world = new World();

    } // World
    
    /**
     * Mirrors the rpc scope of ConsumptionProtobuf, and every message below wraps the class of the
     * same name there.
     */
    public interface rpc /* scope */ {

        /**
         * The SessionVariables message descriptor.
         */
        
        public interface SessionVariables /* message impl */ {
            
            /**
             * The single Impl of this message. The first read of msg runs PbSMsg.Impl's static
             * setup, which builds the instance together with its Field objects.
             */
            final PbSMsg msg = PbSMsg.Impl.impl;

            
            /**
             * Fixes the four type parameters so that builder calls stay typed to SessionVariables
             * and its generated Builder.
             */
            public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder> {

                /**
                 * Bld implementation.
                 */
                public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {                    

                    /**
                     * msg.super() makes the given message the enclosing instance of NestedBld, so
                     * the builder is bound to it. Only this message's Impl can be passed in.
                     */
                    Impl(final PbSMsg.Impl msg) {
                        msg.super();
                    }                    

                    @Override
                    public final PbSMsg.Impl msg() {
                        // The cast cannot fail, because the constructor accepts nothing but
                        // PbSMsg.Impl as the enclosing message.
                        return (PbSMsg.Impl)super.msg();
                    }
                    
                    @Override
                    public PbSBld.Impl bld() {
                        // The builder returns itself so callers keep the concrete Impl type.
                        return this;
                    }
                    
                } // Impl
    
            } /* bld */
            
            /**
             * Adds typed access to the nested message wrappers and to the Field objects of
             * SessionVariables.
             */
            public interface PbSMsg 
                extends 
                    PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder> 
            {
                
                public PbSNested nested();
                public PbSFields fields();
                
                /*
                 * Msg implementation.
                 */
                
                public final class Impl
                    extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder> 
                    implements PbSMsg {
    
                    /**
                     * Built eagerly in static setup. The constructor is private, so this is the
                     * only SessionVariables Impl and msg above is an alias of it.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
                    
                    private Impl() {
                        // The class, builder class and descriptor must all name SessionVariables,
                        // since together they tie this wrapper to one generated message type.
                        super(
                            World.world, 
                            ConsumptionProtobuf.rpc.SessionVariables.class, 
                            ConsumptionProtobuf.rpc.SessionVariables.Builder.class, 
                            ConsumptionProtobuf.rpc.SessionVariables.getDescriptor());
                    }
        
                    @Override
                    public final ConsumptionPbSCore.rpc.SessionVariables.PbSMsg.Impl msg() {
                        return this;
                    }
                    
                    /**
                     * Each call creates a new builder bound to this message.
                     */
                    @Override
                    protected final ConsumptionPbSCore.rpc.SessionVariables.PbSBld.Impl makeBld() {
                        return new ConsumptionPbSCore.rpc.SessionVariables.PbSBld.Impl(this);
                    }
                    
                    @Override
                    public final ConsumptionPbSCore.rpc.SessionVariables.PbSBld.Impl bld() {
                        // The cast holds as long as the base bld() hands back what makeBld()
                        // created, and makeBld() here only ever creates PbSBld.Impl.
                        return (ConsumptionPbSCore.rpc.SessionVariables.PbSBld.Impl)super.bld();
                    }
        
                    @Override
                    protected ConsumptionProtobuf.rpc.SessionVariables.Builder newBuilder() {
                        
                        // Returns a fresh generated builder on every call, so nothing is shared
                        // between calls.
                        return ConsumptionProtobuf.rpc.SessionVariables.newBuilder();
                    }
    
                    
                    /*
                     * Nested messages.
                     */
                    
                    @Override final public PbSNested nested() {
                        return nested;
                    }
                    
                    /**
                     * self() and fields() read Self.msg and Fields.msg on each call rather than at
                     * construction. Building the SessionVariables Impl therefore does not pull in
                     * the setup of the other two messages.
                     */
                    private final PbSNested nested = new PbSNested () {
                        
                        @Override public final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg self() {
                            return ConsumptionPbSCore.rpc.SessionVariables.Self.msg;
                        }

                        @Override public final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg fields() {
                            return ConsumptionPbSCore.rpc.SessionVariables.Fields.msg;
                        }
                        
                    };
                    
                    
                    /*
                     * Fields.
                     */
                    
                    @Override public final PbSFields fields() {
                        return fields;
                    }
                    
                    /**
                     * Initializers in this anonymous class run top to bottom while Impl is
                     * constructed. rttiCodec sits above rtti because rtti's initializer reads it,
                     * and a field declared further down would still be null at that point. The
                     * number passed to singleField is the only thing here that says which field a
                     * Field object stands for: rtti is 1 and self is 2.
                     */
                    private final PbSFields fields = new PbSFields() {
                        
                        /* Rtti enum codec. */
                        private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.SessionVariables.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = 
                            PbSCore.Codec.Make.enumCodec(
                                ConsumptionProtobuf.rpc.SessionVariables.Rtti.class, 
                                ConsumptionProtobuf.rpc.SessionVariables.Rtti.values(), 
                                ConsumptionProtobuf.rpc.SessionVariables.Rtti.getDescriptor());
            
                        /* The rtti field. */
                        
                        /* Getter. */
                        @Override
                        public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables, ConsumptionPbSCore.rpc.SessionVariables.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Rtti> rtti() {
                            return rtti;
                        }
                        
                        /* Field impl. */
                        private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables, ConsumptionPbSCore.rpc.SessionVariables.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Rtti> rtti = singleField(
                            rttiCodec, 
                            1);
                                            
                        
                        
                        /* The self field. */
                        
                        /* Getter. */
                        @Override
                        public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables, ConsumptionPbSCore.rpc.SessionVariables.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Self> self() {
                            return self;
                        }
                        
                        /* Field impl. */
                        private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables, ConsumptionPbSCore.rpc.SessionVariables.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Self> self = singleField(
                            ConsumptionProtobuf.rpc.SessionVariables.Self.class, 
                            2);
                                            
                        
                        
                    };
                    
                }/* Impl */
                
                /**
                 * Each getter returns the shared msg constant of the nested message, never a new
                 * instance.
                 */
                public interface PbSNested {
                    
                    // A nested message getter for each nested message type.
                    public ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg self();
                    public ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg fields();
                    
                }
                
                /**
                 * rtti uses an enum codec built from the generated Rtti values, while self is
                 * typed by the generated Self class rather than by its wrapper.
                 */
                public interface PbSFields {
    
                    // A Field getter for each field.
                    public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables, ConsumptionPbSCore.rpc.SessionVariables.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Rtti> rtti();
                    public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables, ConsumptionPbSCore.rpc.SessionVariables.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Self> self();
    
                }
                
            } /* msg */

            
            
            /**
             * The Self message descriptor.
             */
            
            public interface Self /* message impl */ {
            
                /**
                 * The single Impl of Self. Reading msg runs its static setup, which also forces
                 * the Fields setup through the fields Field.
                 */
                final PbSMsg msg = PbSMsg.Impl.impl;

            
                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Self, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder> {

                    /**
                     * Bld implementation.
                     */
                    public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {                    
    
                        /**
                         * Binds the builder to the given Self message as the enclosing instance of
                         * NestedBld, so it can only be built for Self's Impl.
                         */
                        Impl(final PbSMsg.Impl msg) {
                            msg.super();
                        }                    
    
                        @Override
                        public final PbSMsg.Impl msg() {
                            // The cast cannot fail, because the constructor takes only
                            // PbSMsg.Impl.
                            return (PbSMsg.Impl)super.msg();
                        }
                        
                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                        
                    } // Impl
        
                } /* bld */
                
                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Self, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder> {
                    
                    public PbSFields fields();
                    
                    /*
                     * Msg implementation.
                     */
                    
                    public final class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Self, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder> 
                        implements PbSMsg {
        
                        /**
                         * Built eagerly in static setup, and the private constructor keeps it the
                         * only Self Impl.
                         */
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        
                        private Impl() {
                            // The class, builder class and descriptor must all name Self.
                            super(
                                World.world, 
                                ConsumptionProtobuf.rpc.SessionVariables.Self.class, 
                                ConsumptionProtobuf.rpc.SessionVariables.Self.Builder.class, 
                                ConsumptionProtobuf.rpc.SessionVariables.Self.getDescriptor());
                        }
            
                        @Override
                        public final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg.Impl msg() {
                            return this;
                        }
                        
                        @Override
                        protected final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld.Impl makeBld() {
                            // Each call creates a new builder bound to this message.
                            return new ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld.Impl(this);
                        }
                        
                        @Override
                        public final ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld.Impl bld() {
                            // The cast holds as long as the base bld() returns what makeBld()
                            // created.
                            return (ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld.Impl)super.bld();
                        }
            
                        @Override
                        protected ConsumptionProtobuf.rpc.SessionVariables.Self.Builder newBuilder() {
                            
                            // Returns a fresh generated Self builder on each call.
                            return ConsumptionProtobuf.rpc.SessionVariables.Self.newBuilder();
                        }
        
                        
                        /*
                         * Fields.
                         */
                        
                        @Override public final PbSMsg.PbSFields fields() {
                            return fields;
                        }
                        
                        /**
                         * The fields Field is built from Fields.msg while this Impl is being
                         * constructed, so reading it runs the Fields message's static setup first.
                         * Fields.msg is non-null here only because the Fields setup never reaches
                         * back to Self. A cycle between the two would leave one of the msg
                         * constants null during Java class initialization.
                         */
                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            
                            /* The id field. */
                            
                            /* Getter. */
                            @Override
                            public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder>.Field<Integer> id() {
                                return id;
                            }
                            
                            /* Field impl. */
                            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder>.Field<Integer> id = singleField(
                                PbSCore.Codec.INT, 
                                1);
                                                
                            
                            /* The fields field. */
                            
                            /* Getter. */
                            @Override
                            public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Fields> fields() {
                                return fields;
                            }
                            
                            /* Field impl. */
                            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Fields> fields = singleField(
                                ConsumptionPbSCore.rpc.SessionVariables.Fields.msg, 
                                2);
                                                
                            
                            
                        };
                        
                    }/* Impl */
                    
                    /**
                     * id is read through the INT codec. fields is typed by the generated Fields
                     * class but is built from the Fields wrapper.
                     */
                    public interface PbSFields {
        
                        // A Field getter for each field.
                        public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder>.Field<Integer> id();
                        public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Self.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Self, ConsumptionPbSCore.rpc.SessionVariables.Self.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Self.Builder>.Field<ConsumptionProtobuf.rpc.SessionVariables.Fields> fields();
        
                    }
                    
                } /* msg */

                
            } /* Self Msg */
            

                
            
            /**
             * The Fields message descriptor.
             */
            
            public interface Fields /* message impl */ {
            
                /**
                 * The single Impl of Fields. Its setup references neither Self nor
                 * SessionVariables, so it can finish before Self's does.
                 */
                final PbSMsg msg = PbSMsg.Impl.impl;

            
                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder> {

                    /**
                     * Bld implementation.
                     */
                    public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {                    
    
                        /**
                         * Binds the builder to the given Fields message as the enclosing instance
                         * of NestedBld.
                         */
                        Impl(final PbSMsg.Impl msg) {
                            msg.super();
                        }                    
    
                        @Override
                        public final PbSMsg.Impl msg() {
                            // The cast cannot fail, because the constructor takes only
                            // PbSMsg.Impl.
                            return (PbSMsg.Impl)super.msg();
                        }
                        
                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                        
                    } // Impl
        
                } /* bld */
                
                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder> {
                    
                    public PbSFields fields();
                    
                    /*
                     * Msg implementation.
                     */
                    
                    public final class Impl
                        extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SessionVariables.Fields, PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder> 
                        implements PbSMsg {
        
                        /**
                         * Built eagerly in static setup, and the private constructor keeps it the
                         * only Fields Impl.
                         */
                        static final PbSMsg.Impl impl = new PbSMsg.Impl();
                        
                        private Impl() {
                            // The class, builder class and descriptor must all name Fields.
                            super(
                                World.world, 
                                ConsumptionProtobuf.rpc.SessionVariables.Fields.class, 
                                ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder.class, 
                                ConsumptionProtobuf.rpc.SessionVariables.Fields.getDescriptor());
                        }
            
                        @Override
                        public final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg.Impl msg() {
                            return this;
                        }
                        
                        @Override
                        protected final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld.Impl makeBld() {
                            // Each call creates a new builder bound to this message.
                            return new ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld.Impl(this);
                        }
                        
                        @Override
                        public final ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld.Impl bld() {
                            // The cast holds as long as the base bld() returns what makeBld()
                            // created.
                            return (ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld.Impl)super.bld();
                        }
            
                        @Override
                        protected ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder newBuilder() {
                            
                            // Returns a fresh generated Fields builder on each call.
                            return ConsumptionProtobuf.rpc.SessionVariables.Fields.newBuilder();
                        }
        
                        
                        /*
                         * Fields.
                         */
                        
                        @Override public final PbSMsg.PbSFields fields() {
                            return fields;
                        }
                        
                        /**
                         * Five String fields, numbered 1 to 5 in the order they are declared, all
                         * sharing the STRING codec. Since the number alone ties a Field to its
                         * field, two entries here must never share one.
                         */
                        private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
                            
                            /* The bouser field. */
                            
                            /* Getter. */
                            @Override
                            public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> bouser() {
                                return bouser;
                            }
                            
                            /* Field impl. */
                            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> bouser = singleField(
                                PbSCore.Codec.STRING, 
                                1);
                                                
                            
                            
                            /* The dbuser field. */
                            
                            /* Getter. */
                            @Override
                            public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> dbuser() {
                                return dbuser;
                            }
                            
                            /* Field impl. */
                            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> dbuser = singleField(
                                PbSCore.Codec.STRING, 
                                2);
                                                
                            
                            
                            /* The dbpass field. */
                            
                            /* Getter. */
                            @Override
                            public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> dbpass() {
                                return dbpass;
                            }
                            
                            /* Field impl. */
                            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> dbpass = singleField(
                                PbSCore.Codec.STRING, 
                                3);
                                                
                            
                            
                            /* The preferredviewinglocale field. */
                            
                            /* Getter. */
                            @Override
                            public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> preferredviewinglocale() {
                                return preferredviewinglocale;
                            }
                            
                            /* Field impl. */
                            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> preferredviewinglocale = singleField(
                                PbSCore.Codec.STRING, 
                                4);
                                                
                            
                            
                            /* The bolanguage field. */
                            
                            /* Getter. */
                            @Override
                            public final PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> bolanguage() {
                                return bolanguage;
                            }
                            
                            /* Field impl. */
                            private final com.sap.sl.proxy.serial.PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> bolanguage = singleField(
                                PbSCore.Codec.STRING, 
                                5);
                                                
                            
                            
                        };
                        
                    }/* Impl */
                    
                    /**
                     * One getter per String field of Fields, each returning the Field object built
                     * once in Impl.
                     */
                    public interface PbSFields {
        
                        // A Field getter for each field.
                        public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> bouser();
                        public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> dbuser();
                        public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> dbpass();
                        public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> preferredviewinglocale();
                        public PbSCore.Msg.Abstract<ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSMsg,ConsumptionProtobuf.rpc.SessionVariables.Fields, ConsumptionPbSCore.rpc.SessionVariables.Fields.PbSBld, ConsumptionProtobuf.rpc.SessionVariables.Fields.Builder>.Field<String> bolanguage();
        
                    }
                    
                } /* msg */

                
            } /* Fields Msg */
            

                
            
        } /* SessionVariables Rpc Type Info */
        

    } /* rpc */
    
}

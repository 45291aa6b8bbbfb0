package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
    
    /**
     * The single world shared by every message wrapper in this file. Each Impl constructor passes
     * it to its base class.
     */
    PbSCore.World world = World.world;
    
    public final static class World extends PbSCore.World.Abstract {
        
        /**
         * Private constructor, so world is the only instance.
         */
        private World() {}
        
        static final World world = new World();
    }
    
    public interface datasource {

        public interface Lov {
            
            public PbSMsg msg = PbSMsg.Impl.impl;

            public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                    {
                        Impl(PbSMsg.Impl msg) {
                            // Qualified superclass constructor call. NestedBld is an inner class
                            // of Msg.Abstract, so every builder is tied to the message instance
                            // passed in here.
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            // The cast holds because the only constructor accepts a PbSMsg.Impl.
                            return (PbSMsg.Impl)super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            // A builder is its own builder view.
                            return this;
                        }
                    }
            }

            public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder>  {
        
        /**
         * Gives access to the singletons of the messages nested inside Lov.
         */
        PbSNested nested();
        
        public interface PbSNested {
            Self.PbSMsg self(); 
            Fields.PbSMsg fields(); 
        }
        
        PbSFields fields();
        
        public interface PbSFields {
            /**
             * Field accessors for Lov. self() here returns the field slot, while nested().self()
             * returns the Self message singleton.
             */
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Rtti> rtti();                
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Self> self();
        }                

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder> implements PbSMsg {

                    private Impl() {
                        // Hands the shared world, the protobuf message and builder classes, and
                        // the message descriptor to the base class.
                        super(World.world, ConsumptionProtobuf.datasource.Lov.class, ConsumptionProtobuf.datasource.Lov.Builder.class, ConsumptionProtobuf.datasource.Lov.getDescriptor());
                    }
                    
                    /**
                     * The one instance of this message wrapper. The private constructor blocks any
                     * other instance, and Lov.msg exposes this one.
                     */
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
                    
                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }
                    
                    @Override
                    protected final PbSBld.Impl makeBld() {
                        return new PbSBld.Impl(this);
                    }
                    
                    @Override
                    public final PbSBld.Impl bld() {
                        // Narrows the inherited builder to PbSBld.Impl. This relies on super.bld()
                        // returning what makeBld produced.
                        return (PbSBld.Impl)super.bld();
                    }
                    
                    @Override
                    protected ConsumptionProtobuf.datasource.Lov.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.Lov.newBuilder();
                    }
        
        @Override
        public final PbSNested nested() {
            return nested;
        }
        
        /**
         * Self.msg and Fields.msg are read on each call, not when this object is built. This lets
         * the Lov singleton be created before those interfaces are initialized.
         */
        private final PbSNested nested = new PbSNested() {

            @Override
            public final Self.PbSMsg self() { 
                return Self.msg;
            }

            @Override
            public final Fields.PbSMsg fields() { 
                return Fields.msg;
            }
            
        };
        
        @Override
        public final PbSFields fields() {
            return fields;
        }
        
        private final PbSFields fields = new PbSFields() {

            // This codec must stay declared above rtti. Field initializers run in source order, so
            // rtti's singleField call would otherwise receive a null codec.
            private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Lov.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
                PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.Lov.Rtti.class,
                        ConsumptionProtobuf.datasource.Lov.Rtti.values(),
                        ConsumptionProtobuf.datasource.Lov.Rtti.getDescriptor());

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Rtti> rtti() { return rtti;}               
        
        // Field number 1 of Lov. It is registered on the enclosing Impl, whose superclass
        // constructor has already finished when this initializer runs.
        private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Rtti> rtti = 
            PbSMsg.Impl.this.singleField(rttiCodec, 1); 

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Self> self() { return self;}
            
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov, PbSBld, ConsumptionProtobuf.datasource.Lov.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Self> self =
                    PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Lov.Self.class,2);
                
        };
    
                }
            }

            public interface Self {
                
                public PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                    {
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder>  {
        
        PbSFields fields();
        
        public interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder>.Field<Integer> id();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Fields> fields();        
        }                

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder> implements PbSMsg {

                    private Impl() {
                        // Same pattern as Lov: world, protobuf classes and descriptor for Self.
                        super(World.world, ConsumptionProtobuf.datasource.Lov.Self.class, ConsumptionProtobuf.datasource.Lov.Self.Builder.class, ConsumptionProtobuf.datasource.Lov.Self.getDescriptor());
                    }
                    
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
                    
                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }
                    
                    @Override
                    protected final PbSBld.Impl makeBld() {
                        // Builders for Self are created only here, bound to this singleton.
                        return new PbSBld.Impl(this);
                    }
                    
                    @Override
                    public final PbSBld.Impl bld() {
                        return (PbSBld.Impl)super.bld();
                    }
                    
                    @Override
                    protected ConsumptionProtobuf.datasource.Lov.Self.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.Lov.Self.newBuilder();
                    }
        
        @Override
        public final PbSFields fields() {
            return fields;
        }
        
        private final PbSFields fields = new PbSFields() {

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder>.Field<Integer> id() { return id;}
            
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder>.Field<Integer> id =
                PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,1);
                
            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Fields> fields() { return fields;}
            
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Self, PbSBld, ConsumptionProtobuf.datasource.Lov.Self.Builder>.Field<ConsumptionProtobuf.datasource.Lov.Fields> fields =
                PbSMsg.Impl.this.singleField(Fields.msg,2);
                
        };
    
                }
            }

            }
            
            public interface Fields {
                
                public PbSMsg msg = PbSMsg.Impl.impl;

                public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder> {

                    final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
                    {
                        Impl(PbSMsg.Impl msg) {
                            msg.super();
                        }

                        @Override
                        public final PbSMsg.Impl msg() {
                            return (PbSMsg.Impl)super.msg();
                        }

                        @Override
                        public PbSBld.Impl bld() {
                            return this;
                        }
                    }
                }

                public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder>  {
        
        PbSFields fields();
        
        public interface PbSFields {
            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();

            PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder>.Field<Integer> datasource();        
        }                

                final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder> implements PbSMsg {

                    private Impl() {
                        // Same pattern as Lov: world, protobuf classes and descriptor for Fields.
                        super(World.world, ConsumptionProtobuf.datasource.Lov.Fields.class, ConsumptionProtobuf.datasource.Lov.Fields.Builder.class, ConsumptionProtobuf.datasource.Lov.Fields.getDescriptor());
                    }
                    
                    static final PbSMsg.Impl impl = new PbSMsg.Impl();
                    
                    @Override
                    public final PbSMsg.Impl msg() {
                        return this;
                    }
                    
                    @Override
                    protected final PbSBld.Impl makeBld() {
                        // Builders for Fields are created only here, bound to this singleton.
                        return new PbSBld.Impl(this);
                    }
                    
                    @Override
                    public final PbSBld.Impl bld() {
                        return (PbSBld.Impl)super.bld();
                    }
                    
                    @Override
                    protected ConsumptionProtobuf.datasource.Lov.Fields.Builder newBuilder() {
                        return ConsumptionProtobuf.datasource.Lov.Fields.newBuilder();
                    }
        
        @Override
        public final PbSFields fields() {
            return fields;
        }
        
        private final PbSFields fields = new PbSFields() {

            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement() { return fields_DataSourceElement;}
            
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement =
                PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.DataSourceElement.Fields.class,1);
                
            @Override
            public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder>.Field<Integer> datasource() { return datasource;}
            
            private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Lov.Fields, PbSBld, ConsumptionProtobuf.datasource.Lov.Fields.Builder>.Field<Integer> datasource =
                PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,2);
                
        };
    
                }
            }

            }

        }

    }
    
}

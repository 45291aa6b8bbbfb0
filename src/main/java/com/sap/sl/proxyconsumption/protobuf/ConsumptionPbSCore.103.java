package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * One World is shared by all three message types of this interface; the private constructor
	 * keeps it to the single instance below.
	 */
	static final class World extends PbSCore.World.Abstract {

		private World() {
		}

		static final World world = new World();

	}
	
	public static interface rpc {	
		 
		public static interface StringValue {

			/**
			 * Exposes the one StringValue message instance; the constructor of Impl is private, so
			 * no other instance exists.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;
			
			public static interface PbSBld extends PbSCore.Bld<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder> {           
	          
	            static public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

	                Impl(PbSMsg.Impl msg) {

	                    // NestedBld is an inner class of Msg.Abstract, so this qualified super
	                    // call binds the builder to the given message as its enclosing instance.
	                    msg.super();
	                }
	                @Override
	                public final PbSMsg.Impl msg() {

	                    // The cast holds because the only constructor binds the builder to a
	                    // PbSMsg.Impl.
	                    return (PbSMsg.Impl) super.msg();
	                }
	                @Override
	                public PbSBld.Impl bld() {

	                    return this;
	                }
	            }
	        }
			
			public static interface PbSMsg extends PbSCore.Msg<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder> {
	            
	        	public PbSNested nested();

	        	public PbSFields fields();

	        	static public final class Impl extends PbSCore.Msg.Abstract<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder> implements PbSMsg {

		                /**
		                 * Registers this message with the shared World together with its generated
		                 * class, builder class and descriptor, which must all describe the same
		                 * message type.
		                 */
		                private Impl() {

		                    super(World.world, ConsumptionProtobuf.rpc.StringValue.class, ConsumptionProtobuf.rpc.StringValue.Builder.class, ConsumptionProtobuf.rpc.StringValue.getDescriptor());
		                }

		            /**
		             * Created when Impl initializes; the fields and nested objects are built
		             * inside this constructor call.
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

		                    // The cast expects the inherited bld to hand back the builder created
		                    // by makeBld.
		                    return (PbSBld.Impl) super.bld();
		                }
		                @Override
		                protected ConsumptionProtobuf.rpc.StringValue.Builder newBuilder() {

		                    return ConsumptionProtobuf.rpc.StringValue.newBuilder();
		                }
				        @Override
				        public final PbSMsg.PbSNested nested() {

				            return nested;
				        }
				        /**
				         * The accessors read Self.msg and Fields.msg only when called, so building
				         * StringValue's Impl does not force Self or Fields to initialize.
				         */
				        private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {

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
			            public final PbSMsg.PbSFields fields() {

		                return fields;
		            }
		            /**
		             * Fields are registered through PbSMsg.Impl.this, so they belong to the
		             * message whose constructor is running.
		             */
		            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

		            	// This codec is declared before rtti because field initializers run in
		            	// textual order; if it came after, singleField at rtti would receive a
		            	// null codec.
		            	private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.StringValue.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.StringValue.Rtti.class,
					            ConsumptionProtobuf.rpc.StringValue.Rtti.values(), ConsumptionProtobuf.rpc.StringValue.Rtti.getDescriptor());

		            	@Override
		            	public final PbSCore.Msg.Abstract<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Rtti> rtti() {

		                    return rtti;
		                }
		            	// Field number 1 must match the rtti field number in the StringValue
		            	// descriptor passed to the constructor.
		            	private final PbSCore.Msg.Abstract<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);
		            	
		            	@Override
		            	public final PbSCore.Msg.Abstract<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Self> self() {

		                    return self;
		                }
		            	// Field number 2 must match the self field number in the StringValue
		            	// descriptor.
		            	private final PbSCore.Msg.Abstract<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.rpc.StringValue.Self.class, 2);
		            };
		        }

				public static interface PbSFields {

			        public PbSCore.Msg.Abstract<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Rtti> rtti();
			        public PbSCore.Msg.Abstract<StringValue.PbSMsg, ConsumptionProtobuf.rpc.StringValue, StringValue.PbSBld, ConsumptionProtobuf.rpc.StringValue.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Self> self();
			    }

				static public interface PbSNested {

			        public Self.PbSMsg self();

			        public Fields.PbSMsg fields();
			    }
			}

			static public interface Self {

				/**
				 * Exposes the one Self message instance, created when Self is first initialized.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

				public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder> {           
		            
		            static public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

		                /**
		                 * Same binding as the StringValue builder: the builder becomes an inner
		                 * instance of the Self message.
		                 */
		                Impl(PbSMsg.Impl msg) {

		                    msg.super();
		                }
		                @Override
		                public final PbSMsg.Impl msg() {

		                    return (PbSMsg.Impl) super.msg();
		                }
		                @Override
		                public PbSBld.Impl bld() {

		                    return this;
		                }
		            }
		        }
				
				public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder> {

			        public PbSFields fields();	

			        static public final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder> implements PbSMsg {

			                private Impl() {

			                    // Registers the Self message with the same World as StringValue.
			                    super(World.world, ConsumptionProtobuf.rpc.StringValue.Self.class, ConsumptionProtobuf.rpc.StringValue.Self.Builder.class, ConsumptionProtobuf.rpc.StringValue.Self.getDescriptor());
			                }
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

			                    return (PbSBld.Impl) super.bld();
			                }
			                @Override
			                protected ConsumptionProtobuf.rpc.StringValue.Self.Builder newBuilder() {

			                    return ConsumptionProtobuf.rpc.StringValue.Self.newBuilder();
			                }
				            @Override
				            public final PbSMsg.PbSFields fields() {

				                return fields;
				            }
				            
				            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

			                @Override
			                public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder>.Field<Integer> id() {

			                    return id;
			                }
			                // Field numbers 1 and 2 in this class must match the Self descriptor.
			                private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

			                @Override
			                public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Fields> fields() {
			                    return fields;
			                }
			                // Reading Fields.msg here forces the Fields interface to initialize
			                // and build its Impl while Self.Impl is still being constructed. This
			                // works only because Fields refers to nothing back; a reference from
			                // Fields to Self would form a cycle and could observe a null msg.
			                private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Fields> fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
			            };
			        }

			        public static interface PbSFields {

				        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder>.Field<Integer> id();

				        public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.StringValue.Self, PbSBld, ConsumptionProtobuf.rpc.StringValue.Self.Builder>.Field<ConsumptionProtobuf.rpc.StringValue.Fields> fields();
				    }
				}
			}
		     
			public static interface Fields {	

				/**
				 * Exposes the one Fields message instance; Self reads it while building its own
				 * fields.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;
				
				public static interface PbSBld extends PbSCore.Bld<Fields.PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder> {           
		            
		            static public final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

		                Impl(PbSMsg.Impl msg) {

		                    // Binds the builder to the Fields message as its enclosing instance.
		                    msg.super();
		                }
		                @Override
		                public final PbSMsg.Impl msg() {

		                    return (PbSMsg.Impl) super.msg();
		                }
		                @Override
		                public PbSBld.Impl bld() {

		                    return this;
		                }
		            }
		        }
				
				public static interface PbSMsg extends PbSCore.Msg<Fields.PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder> {

			        public PbSMsg.PbSFields fields();	

			        static public final class Impl extends PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder> implements PbSMsg {

			                private Impl() {

			                    super(World.world, ConsumptionProtobuf.rpc.StringValue.Fields.class, ConsumptionProtobuf.rpc.StringValue.Fields.Builder.class, ConsumptionProtobuf.rpc.StringValue.Fields.getDescriptor());
			                }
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

			                    return (PbSBld.Impl) super.bld();
			                }
			                @Override
			                protected ConsumptionProtobuf.rpc.StringValue.Fields.Builder newBuilder() {

			                    return ConsumptionProtobuf.rpc.StringValue.Fields.newBuilder();
			                }
				            @Override
				            public final PbSMsg.PbSFields fields() {

				                return fields;
				            }
				            
				            private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

			                @Override
			                public final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder>.Field<String> value() {

			                    return value;
			                }
			                // Field number 1 must match the value field number in the Fields
			                // descriptor.
			                private final PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder>.Field<String> value = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 1);
			            };
			        }

			        public static interface PbSFields {

				        public PbSCore.Msg.Abstract<Fields.PbSMsg, ConsumptionProtobuf.rpc.StringValue.Fields, Fields.PbSBld, ConsumptionProtobuf.rpc.StringValue.Fields.Builder>.Field<String> value();
				    }
				}
			}
		}
	}
}

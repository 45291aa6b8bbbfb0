package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Framework API
 * 
 */
public interface ConsumptionPbSCore {
	
	
	/**
	 * This class is a singleton providing access to all the types defined by the proto file.
	 */
	public static final class World extends PbSCore.World.Abstract {
		
		private World() {}
		
		/**
		 * The one shared registry that every message singleton in this file passes to its base
		 * constructor. The private constructor above keeps it the only instance.
		 */
		static final World world = new World();
		
	}
	
	
	/**
	 * This interface defines messages for struct _Datasource.Property
	 */
	public static interface datasource {
		
		/**
		 * <i>(nested)</i>
		 * 
		 */
		public static interface Property {
			
			/**
			 * This is the public entry point to the Property singleton, and it is the same object
			 * as PbSMsg.Impl.impl.
			 */
			public static final PbSMsg msg = PbSMsg.Impl.impl;
			
			/**
			 * Builder for JObject struct _Datasource.Property
			 */
			public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Property, PbSBld, ConsumptionProtobuf.datasource.Property.Builder> {
				
				/**
				 * Structure Implementation
				 */
				public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					/**
					 * This is a qualified superclass constructor call. NestedBld is an inner class
					 * of Msg.Abstract, so each builder is bound to the given message object as its
					 * enclosing instance. A builder cannot be made without one.
					 */
					Impl(PbSMsg.Impl msg) { msg.super(); }
					/**
					 * The cast relies on the constructor accepting only a PbSMsg.Impl as the
					 * enclosing message.
					 */
					@Override
					public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
					/**
					 * The builder already has the concrete type, so it returns itself instead of
					 * making a new one.
					 */
					@Override
					public PbSBld.Impl bld() { return this; }
				};
				
			};
			
			/**
			 * Message information for struct _Datasource.Property
			 */
			public static interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Property,PbSBld, ConsumptionProtobuf.datasource.Property.Builder> {
				
				/**
				 * <i>(nested)</i>
				 * 
				 * @return field information
				 */
				public PbSNested nested();
				
				/**
				 * This gives access to the metadata singletons of the message types nested under
				 * Property.
				 */
				public static interface PbSNested {
					
					/**
					 * Nested Obj
					 * 
					 * @return information
					 */
					public Self.PbSMsg self();
					
					/**
					 * Nested Obj
					 * 
					 * @return information
					 */
					public Fields.PbSMsg fields();
					
				};
				
				/**
				 * Field information for message _Datasource.Property
				 * 
				 * @return field informations
				 */
				public PbSFields fields();
				
				/**
				 * Field information for message _Datasource.Property
				 */
				public static interface PbSFields {
					
					/**
					 * Field information for _Datasource.Property#rtti of type _Datasource.Property.Rtti
					 * 
					 * @return information for field
					 */
					public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property,PbSBld, ConsumptionProtobuf.datasource.Property.Builder>.Field<ConsumptionProtobuf.datasource.Property.Rtti> rtti();
					
					/**
					 * Field information for _Datasource.Property#self of type _Datasource.Property.Self
					 * 
					 * @return information for field
					 */
					public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property,PbSBld, ConsumptionProtobuf.datasource.Property.Builder>.Field<ConsumptionProtobuf.datasource.Property.Self> self();
					
				};
				
				/**
				 * Message Implementation
				 */
				public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property,PbSBld,ConsumptionProtobuf.datasource.Property.Builder> implements PbSMsg {
					
					private Impl() {
						// This binds the wrapper to the shared World and to the generated Property
						// class, builder class and descriptor. All three must describe the same
						// message.
						super(World.world, ConsumptionProtobuf.datasource.Property.class, ConsumptionProtobuf.datasource.Property.Builder.class,ConsumptionProtobuf.datasource.Property.getDescriptor());
					}
					
					/**
					 * This is the single metadata instance for Property. Reading Property.msg
					 * triggers class initialization, which runs the private constructor exactly
					 * once.
					 */
					static final PbSMsg.Impl impl = new PbSMsg.Impl();
					
					@Override
					public final PbSMsg.Impl msg() { return this; }
					
					/**
					 * Create Builder
					 * 
					 * @return new generic Builder
					 */
					@Override
					protected final PbSBld.Impl makeBld() {
						// Each call creates a new builder tied to this message singleton.
						return new PbSBld.Impl(this);
					}
					
					/**
					 * Create current type Builder
					 * 
					 * @return new Builder of current type
					 */
					@Override
					public final PbSBld.Impl bld() {
						// The cast assumes super.bld() hands back a builder made by makeBld.
						// makeBld is the only place that creates builders for this type.
						return (PbSBld.Impl)super.bld();
					}
					
					@Override
					protected ConsumptionProtobuf.datasource.Property.Builder newBuilder() {
						// This returns a fresh protobuf builder on each call, so builders never
						// share state.
						return ConsumptionProtobuf.datasource.Property.newBuilder();
					}
					
					@Override
					public final PbSNested nested() { return nested; }
					/**
					 * The getters read Self.msg and Fields.msg only when they are called, so
					 * building Property's metadata does not force those types to initialize.
					 */
					private final PbSNested nested = new PbSNested() {
						@Override
						public final Self.PbSMsg self() { return Self.msg; }
						@Override
						public final Fields.PbSMsg fields() { return Fields.msg; }
					};
					
					@Override
					public final PbSFields fields() { return fields; }
					/**
					 * This runs as an instance initializer after the base constructor has
					 * finished. That is why Impl.this.singleField can already be used here.
					 */
					private final PbSFields fields = new PbSFields() {
						
						// Instance initializers run in textual order, so this codec must stay
						// above rtti. If rtti came first, singleField would receive null here.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Property.Rtti,Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.Property.Rtti.class,ConsumptionProtobuf.datasource.Property.Rtti.values(), ConsumptionProtobuf.datasource.Property.Rtti.getDescriptor());
						
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property,PbSBld, ConsumptionProtobuf.datasource.Property.Builder>.Field<ConsumptionProtobuf.datasource.Property.Rtti> rtti() { return rtti; }
						// The number passed to singleField identifies the field within this
						// message. It must be unique per message and match the field number in the
						// descriptor.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property,PbSBld,ConsumptionProtobuf.datasource.Property.Builder>.Field<ConsumptionProtobuf.datasource.Property.Rtti> rtti = Impl.this.singleField(rttiCodec, 1);
						
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property,PbSBld, ConsumptionProtobuf.datasource.Property.Builder>.Field<ConsumptionProtobuf.datasource.Property.Self> self() { return self; }
						// This passes the protobuf Self message class, not the Self.msg wrapper.
						// Building this object therefore does not trigger initialization of the
						// Self wrapper types.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property,PbSBld,ConsumptionProtobuf.datasource.Property.Builder>.Field<ConsumptionProtobuf.datasource.Property.Self> self = Impl.this.singleField(ConsumptionProtobuf.datasource.Property.Self.class, 2);
					};
					
				};
				
			};
			
			/**
			 * <i>(nested)</i>
			 * 
			 */
			public static interface Self {
				
				/**
				 * This is the public entry point to the Self singleton.
				 */
				public static final PbSMsg msg = PbSMsg.Impl.impl;
				
				/**
				 * Builder for JObject struct _Datasource.Property.Self
				 */
				public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Property.Self, PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder> {
					
					/**
					 * Structure Implementation
					 */
					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						/**
						 * As with Property's builder, this is bound to its message singleton as
						 * the enclosing instance.
						 */
						Impl(PbSMsg.Impl msg) { msg.super(); }
						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						@Override
						public PbSBld.Impl bld() { return this; }
					};
					
				};
				
				/**
				 * Message information for struct _Datasource.Property.Self
				 */
				public static interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Property.Self,PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder> {
					
					/**
					 * Field information for message _Datasource.Property.Self
					 * 
					 * @return field informations
					 */
					public PbSFields fields();
					
					/**
					 * Field information for message _Datasource.Property.Self
					 */
					public static interface PbSFields {
						
						/**
						 * Field information for _Datasource.Property.Self#id of type Int32
						 * 
						 * @return information for field
						 */
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Self,PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder>.Field<Integer> id();
						
						/**
						 * Field information for _Datasource.Property.Self#fields of type _Datasource.Property.Fields
						 * 
						 * @return information for field
						 */
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Self,PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder>.Field<ConsumptionProtobuf.datasource.Property.Fields> fields();
						
					};
					
					/**
					 * Message Implementation
					 */
					public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property.Self,PbSBld,ConsumptionProtobuf.datasource.Property.Self.Builder> implements PbSMsg {
						
						private Impl() {
							super(World.world, ConsumptionProtobuf.datasource.Property.Self.class, ConsumptionProtobuf.datasource.Property.Self.Builder.class,ConsumptionProtobuf.datasource.Property.Self.getDescriptor());
						}
						
						/**
						 * This is the single metadata instance for Self, created on first access
						 * to Self.msg.
						 */
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
						
						@Override
						public final PbSMsg.Impl msg() { return this; }
						
						/**
						 * Create Builder
						 * 
						 * @return new generic Builder
						 */
						@Override
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
						
						/**
						 * Create current type Builder
						 * 
						 * @return new Builder of current type
						 */
						@Override
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl)super.bld();
						}
						
						@Override
						protected ConsumptionProtobuf.datasource.Property.Self.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.Property.Self.newBuilder();
						}
						
						@Override
						public final PbSFields fields() { return fields; }
						/**
						 * The field objects are created while the singleton is being constructed,
						 * after the base constructor has run.
						 */
						private final PbSFields fields = new PbSFields() {
							
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Self,PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder>.Field<Integer> id() { return id; }
							// INT is the codec used for the Int32 id field.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property.Self,PbSBld,ConsumptionProtobuf.datasource.Property.Self.Builder>.Field<Integer> id = Impl.this.singleField(PbSCore.Codec.INT, 1);
							
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Self,PbSBld, ConsumptionProtobuf.datasource.Property.Self.Builder>.Field<ConsumptionProtobuf.datasource.Property.Fields> fields() { return fields; }
							// Reading Fields.msg here eagerly initializes the Fields wrapper while
							// Self's singleton is still being built. Fields never refers back to
							// Self, so this causes no initialization cycle.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property.Self,PbSBld,ConsumptionProtobuf.datasource.Property.Self.Builder>.Field<ConsumptionProtobuf.datasource.Property.Fields> fields = Impl.this.singleField(Fields.msg, 2);
						};
						
					};
					
				};
				
			};
			
			/**
			 * <i>(nested)</i>
			 * 
			 */
			public static interface Fields {
				
				/**
				 * This is the public entry point to the Fields singleton.
				 */
				public static final PbSMsg msg = PbSMsg.Impl.impl;
				
				/**
				 * Builder for JObject struct _Datasource.Property.Fields
				 */
				public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Property.Fields, PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder> {
					
					/**
					 * Structure Implementation
					 */
					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						/**
						 * As with the other builders, this is bound to its message singleton as
						 * the enclosing instance.
						 */
						Impl(PbSMsg.Impl msg) { msg.super(); }
						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						@Override
						public PbSBld.Impl bld() { return this; }
					};
					
				};
				
				/**
				 * Message information for struct _Datasource.Property.Fields
				 */
				public static interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Property.Fields,PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder> {
					
					/**
					 * Field information for message _Datasource.Property.Fields
					 * 
					 * @return field informations
					 */
					public PbSFields fields();
					
					/**
					 * Field information for message _Datasource.Property.Fields
					 */
					public static interface PbSFields {
						
						/**
						 * Field information for _Datasource.Property.Fields#key of type String
						 * 
						 * @return information for field
						 */
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Fields,PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder>.Field<String> key();
						
						/**
						 * Field information for _Datasource.Property.Fields#value of type String
						 * 
						 * @return information for field
						 */
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Fields,PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder>.Field<String> value();
						
					};
					
					/**
					 * Message Implementation
					 */
					public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property.Fields,PbSBld,ConsumptionProtobuf.datasource.Property.Fields.Builder> implements PbSMsg {
						
						private Impl() {
							super(World.world, ConsumptionProtobuf.datasource.Property.Fields.class, ConsumptionProtobuf.datasource.Property.Fields.Builder.class,ConsumptionProtobuf.datasource.Property.Fields.getDescriptor());
						}
						
						/**
						 * This is the single metadata instance for Fields. It may be created first
						 * during Self's initialization.
						 */
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
						
						@Override
						public final PbSMsg.Impl msg() { return this; }
						
						/**
						 * Create Builder
						 * 
						 * @return new generic Builder
						 */
						@Override
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
						
						/**
						 * Create current type Builder
						 * 
						 * @return new Builder of current type
						 */
						@Override
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl)super.bld();
						}
						
						@Override
						protected ConsumptionProtobuf.datasource.Property.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.Property.Fields.newBuilder();
						}
						
						@Override
						public final PbSFields fields() { return fields; }
						private final PbSFields fields = new PbSFields() {
							
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Fields,PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder>.Field<String> key() { return key; }
							// Both key and value use the STRING codec and differ only by field
							// number, 1 versus 2.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property.Fields,PbSBld,ConsumptionProtobuf.datasource.Property.Fields.Builder>.Field<String> key = Impl.this.singleField(PbSCore.Codec.STRING, 1);
							
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Property.Fields,PbSBld, ConsumptionProtobuf.datasource.Property.Fields.Builder>.Field<String> value() { return value; }
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Property.Fields,PbSBld,ConsumptionProtobuf.datasource.Property.Fields.Builder>.Field<String> value = Impl.this.singleField(PbSCore.Codec.STRING, 2);
						};
						
					};
					
				};
				
			};
			
		};
		
	};
	
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * One shared World instance for every message wrapper in this file; each Impl constructor
	 * passes it to its base class. The private constructor keeps it the only instance.
	 */
	final class World extends PbSCore.World.Abstract {
		
		private World() {}
		
		static final World world = new World();
	}
	
	public interface parameter {
		
		public interface ExecPlanContext {
			
			interface PbSMsg extends PbSCore.Msg<PbSMsg,
												  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext,
												  PbSBld,
												  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Builder> {

				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self> self();
				}
				
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
				
				PbSFields fields();
				PbSNested nested();

				final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,
															 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext,
															 PbSBld,
															 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Builder>
										 implements PbSMsg {
			
					/**
					 * Instance fields such as nested and fields are assigned only after this super
					 * call returns. Anything the base constructor does cannot yet see them.
					 */
					private Impl() { super(World.world,
										   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.class,
								  		   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Builder.class,
										   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.getDescriptor()); }
					
					/**
					 * The single wrapper for this message type. The public msg constant below
					 * points to it.
					 */
					static final Impl impl = new Impl();
					
					@Override
					public final Impl msg() { return this; }

					@Override
					protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Builder
					newBuilder()
					{ return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.newBuilder(); }

					/**
					 * Builders are made per message wrapper and tied to it through the inner-class
					 * constructor in PbSBld.Impl.
					 */
					@Override
					protected final PbSBld.Impl
					makeBld() { return new PbSBld.Impl( this ); }
					
					/**
					 * The cast holds only while super.bld() returns an object made by makeBld.
					 * makeBld is final here, so subclasses cannot swap the builder type.
					 */
					@Override
					public final PbSBld.Impl
					bld() { return (PbSBld.Impl)super.bld(); }
					
					@Override
					public final PbSNested nested() { return nested; }
					
					/**
					 * Self.msg and Fields.msg are read inside the methods, not when this object is
					 * built. That keeps those interfaces from being initialized while this wrapper
					 * is still being constructed.
					 */
					private final PbSNested nested = new PbSNested() {

						@Override
						public final Self.PbSMsg self() { return Self.msg; }

						@Override
						public final Fields.PbSMsg fields() { return Fields.msg; }

					};
					
					@Override
					public final PbSFields fields() { return fields; }

					private final PbSFields fields = new PbSFields() {
						
						// Must stay above rtti: field initializers run in textual order, and rtti
						// would otherwise be built with a null codec.
						private final PbSCore.Codec.Single<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Rtti, Descriptors.EnumValueDescriptor>
						rttiCodec = PbSCore.Codec.Make.enumCodec( com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Rtti.class,
														  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Rtti.values(),
														  com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Rtti.getDescriptor() );

						@Override
						public final Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Rtti>
						rtti() { return rtti; }

						// Enum-valued field, converted to and from descriptor enum values by
						// rttiCodec. Its number 1 must differ from self's number 2.
						private final Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Rtti>
						rtti =
						singleField(rttiCodec, 1);

						@Override
						public final Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self>
						self() { return self; }

						// Message-valued field given by its generated class rather than by a
						// wrapper's msg constant, unlike Self's fields field.
						private final Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self>
						self =
						singleField(com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.class, 2);

					};

				}
				
			}
			
			interface PbSBld extends PbSCore.Bld<PbSMsg,
												 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext,
												 PbSBld,
												 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Builder> {
				final static class Impl extends PbSCore.Msg.Abstract.NestedBld
										implements    PbSBld {

					/**
					 * Qualified super call: NestedBld is an inner class of Msg.Abstract, so this
					 * binds the builder to the given message wrapper as its enclosing instance.
					 */
					Impl(final PbSMsg.Impl msg) {
						msg.super();
					}
					
					@Override
					public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
					
					/**
					 * A builder is its own bld(), so callers can use message and builder the same
					 * way.
					 */
					@Override
					public PbSBld.Impl bld() { return this; }
				}
			}
			
			/**
			 * Implicitly public static final as an interface field. Reading it triggers creation
			 * of PbSMsg.Impl.impl.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;
			
			public interface Self {

				interface PbSMsg extends PbSCore.Msg<PbSMsg,
				                                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self,
													 PbSBld,
													 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder> {
					
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder>.Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields> fields();
					}
					
					PbSFields fields();
						
					final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,
																 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self,
																 PbSBld,
																 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder>
										 implements PbSMsg {
						
						private Impl() { super(World.world,
											   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.class,
											   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder.class,
											   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.getDescriptor()); }
		
						static final Impl impl = new Impl();
						
						@Override
						public final Impl msg() { return this; }
			
						@Override
						protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder
						newBuilder()
						{ return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.newBuilder(); }
			
						@Override
						protected final PbSBld.Impl
						makeBld() { return new PbSBld.Impl( this ); }
						
						@Override
						public final PbSBld.Impl
						bld() { return (PbSBld.Impl)super.bld(); }
						
						@Override
						public final PbSFields fields() { return fields; }

						private final PbSFields fields = new PbSFields() {
							
							@Override
							public final Field<Integer> id() { return id; }
			
							// Integer field number 1. The numbers 1 and 2 must stay distinct
							// within Self.
							private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
			
							@Override
							public final Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields>
							fields() { return fields; }
			
							// Reading Fields.msg here initializes the Fields interface during
							// Self.Impl construction. Fields must not read Self.msg while it is
							// being built, or it would see null through the initialization cycle.
							private final Field<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields>
							fields =
							singleField(Fields.msg, 2);
			
						};
									
					}
						
				}
				
				interface PbSBld extends PbSCore.Bld<PbSMsg,
                                                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self,
													 PbSBld,
													 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Self.Builder> {
					final static class Impl extends PbSCore.Msg.Abstract.NestedBld
											implements    PbSBld {

						/**
						 * Same binding as the ExecPlanContext builder: the new builder belongs to
						 * the given Self wrapper.
						 */
						Impl(final PbSMsg.Impl msg) {
							msg.super();
						}
						
						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						
						@Override
						public PbSBld.Impl bld() { return this; }
					}
				}
				
				/**
				 * The sole Self wrapper, created when the Self interface is first initialized.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

			}
			
			public interface Fields {

				interface PbSMsg extends PbSCore.Msg<PbSMsg,
				                                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields,
													 PbSBld,
													 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder> {

					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder>.Field<String> identifier();
						PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder>.Field<String> name();
						PbSCore.Msg.Abstract<PbSMsg, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields, PbSBld, com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder>.Field<String> description();
					}
					
					PbSFields fields();
						
					final static class Impl extends PbSCore.Msg.Abstract<PbSMsg,
					                                             com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields,
																 PbSBld,
																 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder>
										 implements PbSMsg {
						
						private Impl() { super(World.world,
											   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.class,
											   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder.class,
											   com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.getDescriptor()); }
		
						static final Impl impl = new Impl();
						
						@Override
						public final Impl msg() { return this; }
			
						@Override
						protected com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder
						newBuilder()
						{ return com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.newBuilder(); }
			
						@Override
						protected final PbSBld.Impl
						makeBld() { return new PbSBld.Impl( this ); }
						
						@Override
						public final PbSBld.Impl
						bld() { return (PbSBld.Impl)super.bld(); }

						@Override
						public final PbSFields fields() { return fields; }

						private final PbSFields fields = new PbSFields() {
							
							@Override
							public final Field<String> identifier() { return identifier; }
			
							// Three string fields numbered 1 to 3 in declaration order. Each
							// number must stay unique within Fields.
							private final Field<String> identifier = singleField(PbSCore.Codec.STRING, 1);
			
							@Override
							public final Field<String> name() { return name; }
			
							private final Field<String> name = singleField(PbSCore.Codec.STRING, 2);
			
							@Override
							public final Field<String> description() { return description; }
			
							private final Field<String> description = singleField(PbSCore.Codec.STRING, 3);

						};
									
					}
						
				}
				
				interface PbSBld extends PbSCore.Bld<PbSMsg,
                                                     com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields,
													 PbSBld,
													 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.parameter.ExecPlanContext.Fields.Builder> {
					final static class Impl extends PbSCore.Msg.Abstract.NestedBld
											implements    PbSBld {

						/**
						 * Binds the builder to the given Fields wrapper as its enclosing instance.
						 */
						Impl(final PbSMsg.Impl msg) {
							msg.super();
						}
						
						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						
						@Override
						public PbSBld.Impl bld() { return this; }
						
					}
				}
				
				/**
				 * The sole Fields wrapper. Self.Impl reads it while being constructed.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

			}
			
		}
	
	}
		
}

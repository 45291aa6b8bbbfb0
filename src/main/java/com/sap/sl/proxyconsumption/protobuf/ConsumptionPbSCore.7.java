package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * Only instance, since the constructor is private; every message Impl below hands this same
	 * World to its superclass constructor.
	 */
	final class World extends PbSCore.World.Abstract {
		private World() {}
		
		final static World world = new World();
	}
	
	interface datasource {

		interface BusinessObject {
			/**
			 * Shared singleton for BusinessObject; reading it initializes PbSMsg.Impl and so
			 * builds all its field objects.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;
			
			interface PbSBld extends PbSCore.Bld<
					PbSMsg, 
					ConsumptionProtobuf.datasource.BusinessObject, 
					PbSBld, 
					ConsumptionProtobuf.datasource.BusinessObject.Builder> {

				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					
					Impl(PbSMsg.Impl msg) {
						// Qualified superclass constructor call: NestedBld is an inner class of
						// Msg.Abstract, so the given message becomes this builder's enclosing
						// instance.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						// The cast holds because the only constructor takes a PbSMsg.Impl as the
						// enclosing message.
						return (PbSMsg.Impl)super.msg();
					}

					@Override
					public PbSBld.Impl bld() {
						return this;
					}

				}
			}

			interface PbSMsg extends PbSCore.Msg<
					PbSMsg, 
					ConsumptionProtobuf.datasource.BusinessObject, 
					PbSBld, 
					ConsumptionProtobuf.datasource.BusinessObject.Builder> {

				PbSNested nested();

				PbSFields fields();

				interface PbSNested {

					Self.PbSMsg self();
					
					Fields.PbSMsg fields();
				}

				interface PbSFields {

				    PbSCore.Msg.Abstract<
				            PbSMsg, 
				            ConsumptionProtobuf.datasource.BusinessObject, 
				            PbSBld, 
				            ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Rtti> rtti();

				    PbSCore.Msg.Abstract<
				            PbSMsg, 
				            ConsumptionProtobuf.datasource.BusinessObject, 
				            PbSBld, 
				            ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Self> self();

				    PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute> asAggregationAttribute();

				    PbSCore.Msg.Abstract<
				            PbSMsg, 
				            ConsumptionProtobuf.datasource.BusinessObject, 
				            PbSBld, 
				            ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Attribute> asAttribute();

				    PbSCore.Msg.Abstract<
				            PbSMsg, 
				            ConsumptionProtobuf.datasource.BusinessObject, 
				            PbSBld, 
				            ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Dimension> asDimension();

				    PbSCore.Msg.Abstract<
				            PbSMsg, 
				            ConsumptionProtobuf.datasource.BusinessObject, 
				            PbSBld, 
				            ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy> asHierarchy();

				    PbSCore.Msg.Abstract<
				            PbSMsg, 
				            ConsumptionProtobuf.datasource.BusinessObject, 
				            PbSBld, 
				            ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Level> asLevel();

				    PbSCore.Msg.Abstract<
				            PbSMsg, 
				            ConsumptionProtobuf.datasource.BusinessObject, 
				            PbSBld, 
				            ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Measure> asMeasure();
				}

				final class Impl extends PbSCore.Msg.Abstract<
				        PbSMsg, 
				        ConsumptionProtobuf.datasource.BusinessObject, 
				        PbSBld, 
				        ConsumptionProtobuf.datasource.BusinessObject.Builder> 
				implements PbSMsg {

					private Impl() {
						super(
						        World.world, 
						        ConsumptionProtobuf.datasource.BusinessObject.class, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder.class, 
						        ConsumptionProtobuf.datasource.BusinessObject.getDescriptor());
					}

					/**
					 * Private constructor plus this static field gives exactly one Impl per
					 * message type.
					 */
					final static PbSMsg.Impl impl = new PbSMsg.Impl();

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
						// The cast holds only because makeBld below always creates a PbSBld.Impl.
						return (PbSBld.Impl)super.bld();
					}

					@Override
					protected ConsumptionProtobuf.datasource.BusinessObject.Builder newBuilder() {
						// Returns a fresh generated builder on every call.
						return ConsumptionProtobuf.datasource.BusinessObject.newBuilder();
					}

					@Override
					public final PbSMsg.PbSNested nested() {
						return nested;
					}

					/**
					 * These getters read Self.msg and Fields.msg on each call instead of caching
					 * them, so building this Impl does not start initializing Self or Fields.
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

					private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

						// Must stay declared above rtti: field initializers run in textual order,
						// so moving it below would hand singleField a null codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.BusinessObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
						        PbSCore.Codec.Make.enumCodec(
						                ConsumptionProtobuf.datasource.BusinessObject.Rtti.class, 
						                ConsumptionProtobuf.datasource.BusinessObject.Rtti.values(), 
						                ConsumptionProtobuf.datasource.BusinessObject.Rtti.getDescriptor());
						
						@Override
						public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Rtti> rtti() {
							return rtti;
						}

						// The enum field needs an explicit codec made from Rtti's values and
						// descriptor, unlike the message fields below, which pass only their
						// class.
						private final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Rtti> 
						rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);
						
						@Override
						public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Self> self() {
							return self;
						}

						// Numbers here do not follow declaration order: rtti is 1, the as* fields
						// are 2 to 7 and self is 8. Changing one only retargets that accessor.
						private final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Self> 
						self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.BusinessObject.Self.class, 8);

						@Override
						public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<
						ConsumptionProtobuf.datasource.AggregationAttribute> asAggregationAttribute() {
							
						    return asAggregationAttribute;
						}

						// Each as* field is a separate single field with its own number; nothing
						// in this class keeps more than one of them from being set.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.BusinessObject, PbSBld, ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.AggregationAttribute> asAggregationAttribute = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.AggregationAttribute.class, 2);

						@Override
						public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Attribute> asAttribute() {
							
						    return asAttribute;
						}

						private final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Attribute> 
						asAttribute = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Attribute.class, 3);

						@Override
						public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Dimension> asDimension() {
							
						    return asDimension;
						}

						private final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Dimension> 
						asDimension = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Dimension.class, 4);

						@Override
						public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy> asHierarchy() {
                            
						    return asHierarchy;
                        }

                        private final PbSCore.Msg.Abstract<
                                PbSMsg, 
                                ConsumptionProtobuf.datasource.BusinessObject, 
                                PbSBld, 
                                ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy> 
                        asHierarchy = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Hierarchy.class, 5);

                        @Override
                        public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Level> asLevel() {
                            
						    return asLevel;
                        }

                        private final PbSCore.Msg.Abstract<
                                PbSMsg, 
                                ConsumptionProtobuf.datasource.BusinessObject, 
                                PbSBld, 
                                ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Level> 
                        asLevel = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Level.class, 6);

						@Override
						public final PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Measure> asMeasure() {
                            
						    return asMeasure;
                        }

                        private final PbSCore.Msg.Abstract<
                                PbSMsg, 
                                ConsumptionProtobuf.datasource.BusinessObject, 
                                PbSBld, 
                                ConsumptionProtobuf.datasource.BusinessObject.Builder>.Field<ConsumptionProtobuf.datasource.Measure> 
                        asMeasure = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Measure.class, 7);
					};
				}
			}

			interface Self {
				/**
				 * Shared singleton for BusinessObject.Self, returned by BusinessObject's
				 * nested().self().
				 */
				PbSMsg msg = PbSMsg.Impl.impl;
				
				interface PbSBld extends PbSCore.Bld<
						PbSMsg, 
						ConsumptionProtobuf.datasource.BusinessObject.Self, 
						PbSBld, 
						ConsumptionProtobuf.datasource.BusinessObject.Self.Builder> {

					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						
						/**
						 * Same enclosing-instance pattern as the BusinessObject builder: the
						 * message passed in owns this builder.
						 */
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

				interface PbSMsg extends PbSCore.Msg<
						PbSMsg, 
						ConsumptionProtobuf.datasource.BusinessObject.Self, 
						PbSBld, 
						ConsumptionProtobuf.datasource.BusinessObject.Self.Builder> {

					PbSFields fields();

					interface PbSFields {

					    PbSCore.Msg.Abstract<
					            PbSMsg, 
					            ConsumptionProtobuf.datasource.BusinessObject.Self, 
					            PbSBld, 
					            ConsumptionProtobuf.datasource.BusinessObject.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<
						        PbSMsg, 
						        ConsumptionProtobuf.datasource.BusinessObject.Self, 
						        PbSBld, 
						        ConsumptionProtobuf.datasource.BusinessObject.Self.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields();
					}

					final class Impl extends PbSCore.Msg.Abstract<
					        PbSMsg, 
					        ConsumptionProtobuf.datasource.BusinessObject.Self, 
					        PbSBld, 
					        ConsumptionProtobuf.datasource.BusinessObject.Self.Builder> 
					implements PbSMsg {

						private Impl() {
							super(
							        World.world, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self.class, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self.Builder.class, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self.getDescriptor());
						}

						/**
						 * Built during Self.PbSMsg.Impl class initialization; its field
						 * initializers read Fields.msg, so Fields is initialized before this
						 * singleton is complete.
						 */
						final static PbSMsg.Impl impl = new PbSMsg.Impl();
						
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
							// Relies on makeBld below always creating a PbSBld.Impl.
							return (PbSBld.Impl)super.bld();
						}

						@Override
						protected ConsumptionProtobuf.datasource.BusinessObject.Self.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.BusinessObject.Self.newBuilder();
						}

						@Override
						public final PbSMsg.PbSFields fields() {
							return fields;
						}
						
						private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<
							        PbSMsg, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self, 
							        PbSBld, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self.Builder>.Field<Integer> 
							id() {
								// Inside this anonymous class, id refers to the Field declared
								// just below.
								return id;
					        }
					
							private final PbSCore.Msg.Abstract<
							        PbSMsg, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self, 
							        PbSBld, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self.Builder>.Field<Integer>
							id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);
							
							@Override
							public final PbSCore.Msg.Abstract<
							        PbSMsg, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self, 
							        PbSBld, 
							        ConsumptionProtobuf.datasource.BusinessObject.Self.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields() {
	                            
							    // Returns the Field named fields declared below, which shadows the
							    // outer Impl.fields object inside this anonymous class.
							    return fields;
	                        }

	                        private final PbSCore.Msg.Abstract<
	                                PbSMsg, 
	                                ConsumptionProtobuf.datasource.BusinessObject.Self, 
	                                PbSBld, 
	                                ConsumptionProtobuf.datasource.BusinessObject.Self.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> 
	                        fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
							
						};
					}
				}
			}
		}

	}

}

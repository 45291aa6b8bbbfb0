package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

// Protobuf serialization bindings for the query execution plan messages: the World holder,
// the attribute type codec and the attribute OLAP query object message, its builders, and its nested fields.
public interface ConsumptionPbSCore
{
	/**
	 * One instance of this class is shared by every message binding in this file; each Impl
	 * constructor passes it to its superclass.
	 */
	final public static class World
		extends PbSCore.World.Abstract
	{
		static final World world=new World();

		/**
		 * Private so that the static world field stays the only instance.
		 */
		private World()
		{
		}
	}
	
	static interface queryexecutionplan
	{
		static interface AttributeType
		{
			/**
			 * Also used by the attributetype field of Fields, so that field shares this codec
			 * rather than building its own.
			 */
			static final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.AttributeType,Descriptors.EnumValueDescriptor> codec=
				PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.AttributeType.class,ConsumptionProtobuf.queryexecutionplan.AttributeType.values(),ConsumptionProtobuf.queryexecutionplan.AttributeType.getDescriptor());
		}

		static interface AttributeOlapQueryObject
		{
			/**
			 * Each nested interface declares its own PbSMsg, so this resolves to this level's
			 * binding; the same-looking assignments in Self and Fields resolve to theirs.
			 */
			static final PbSMsg msg=PbSMsg.Impl.impl;

			static interface PbSMsg
				extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>
			{
				PbSNested nested();

				PbSFields fields();

				static interface PbSNested
				{
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
				
				static interface PbSFields
				{
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self> self();
				}
				
				/**
				 * A singleton. The private constructor means impl is the only instance, and the
				 * builders below are bound to it.
				 */
				final static class Impl
					extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>
					implements PbSMsg
				{
					final static Impl impl=new Impl();

					private Impl()
					{
						// The class literals and the descriptor must all name the same generated
						// message.
						super(World.world,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.class,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder.class,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.getDescriptor());
					}
					
					protected ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder newBuilder()
					{
						return ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.newBuilder();
					}

					public final Impl msg()
					{
						return this;
					}
				
					protected final PbSBld.Impl makeBld()
					{
						return new PbSBld.Impl(this);
					}
				
					public final PbSBld.Impl bld()
					{
						// makeBld returns a PbSBld.Impl, which is what this cast relies on.
						return (PbSBld.Impl)super.bld();
					}
					
					public final PbSNested nested()
					{
						return nested;
					}
					
					/**
					 * Returns the static bindings, so the Self or Fields interface is initialised
					 * by the JVM on the first call that reaches it.
					 */
					private final PbSNested nested=new PbSNested()
					{
						public final Self.PbSMsg self()
						{
							return Self.msg;
						}

						public final Fields.PbSMsg fields()
						{
							return Fields.msg;
						}
					};
				
					public final PbSFields fields()
					{
						return fields;
					}

					private final PbSFields fields=new PbSFields()
					{
						// Declared above rtti because instance field initialisers run in textual
						// order. Moving it below would hand singleField a null codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti,Descriptors.EnumValueDescriptor> rttiCodec=
							PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti.class,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti.values(),ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti.getDescriptor()
						);

						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti> rtti()
						{
							return rtti;
						}

						// The number passed to singleField must stay in step with this message's
						// field numbering: rtti is 1 and self is 2.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti> rtti=singleField(rttiCodec,1);

						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self> self()
						{
							return self;
						}

						// This is bound by class literal, while Self binds its fields entry
						// through the Fields.msg binding.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self> self=singleField(ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.class,2);
					};
				}
			}
				
			public static interface PbSBld
				extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Builder>
			{
				final static class Impl
					extends PbSCore.Msg.Abstract.NestedBld
					implements PbSBld
				{
					/**
					 * msg.super() binds the inner NestedBld superclass to this message singleton.
					 * Without it the builder would have no enclosing message.
					 */
					Impl(PbSMsg.Impl msg)
					{
						msg.super();
					}
					
					public final PbSMsg.Impl msg()
					{
						// The cast holds because the only constructor takes a PbSMsg.Impl.
						return (PbSMsg.Impl)super.msg();
					}
					
					/**
					 * Returns itself, matching msg() returning the message itself.
					 */
					public Impl bld()
					{
						return this;
					}
				}
			}
			/**
			 * This binds the Self sub-message, which holds an integer id (1) and a Fields
			 * sub-message (2).
			 */
			static interface Self
			{
				static final PbSMsg msg=PbSMsg.Impl.impl;

				static interface PbSMsg
					extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>
				{
					PbSFields fields();

					static interface PbSFields
					{
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields> fields();
					}
					
					final static class Impl
						extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>
						implements PbSMsg
					{
						final static Impl impl=new Impl();

						private Impl()
						{
							// World.world is a static final of an already-initialised class, so it
							// is non-null here regardless of which binding loads first.
							super(World.world,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.class,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder.class,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.getDescriptor());
						}
						
						protected ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder newBuilder()
						{
							return ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.newBuilder();
						}

						public final Impl msg()
						{
							return this;
						}
					
						protected final PbSBld.Impl makeBld()
						{
							return new PbSBld.Impl(this);
						}
					
						public final PbSBld.Impl bld()
						{
							return (PbSBld.Impl)super.bld();
						}

						public final PbSFields fields()
						{
							return fields;
						}
	
						/**
						 * The anonymous class calls the enclosing Impl's singleField. It runs
						 * after the superclass constructor, so the base is already set up.
						 */
						private final PbSFields fields=new PbSFields()
						{
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>.Field<Integer> id()
							{
								return id;
							}
	
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>.Field<Integer> id=singleField(PbSCore.Codec.INT,1);

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields> fields()
							{
								return fields;
							}

							// Reading Fields.msg here initialises Fields while Self.Impl is being
							// built. This is acyclic only because nothing in Fields refers back to
							// Self.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields> fields=singleField(Fields.msg,2);
						};
					}
				}
				
				public static interface PbSBld
					extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Self.Builder>
				{
					final static class Impl
						extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld
					{
						/**
						 * Same inner-superclass binding as the outer builder, but tied to the Self
						 * singleton.
						 */
						Impl(PbSMsg.Impl msg)
						{
							msg.super();
						}
						
						public final PbSMsg.Impl msg()
						{
							return (PbSMsg.Impl)super.msg();
						}
						
						public Impl bld()
						{
							return this;
						}
					}
				}
			}
			/**
			 * This binds the Fields sub-message: the OlapQueryObject fields (1), the attribute
			 * type (2) and a tuple ordinal (3).
			 */
			static interface Fields
			{
				static final PbSMsg msg=PbSMsg.Impl.impl;

				static interface PbSMsg
					extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>
				{
					PbSFields fields();

					static interface PbSFields
					{
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeType> attributetype();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<Integer> tupleordinal();
					}
					
					final static class Impl
						extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>
						implements PbSMsg
					{
						final static Impl impl=new Impl();

						private Impl()
						{
							super(World.world,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.class,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder.class,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.getDescriptor());
						}
						
						protected ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder newBuilder()
						{
							return ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.newBuilder();
						}

						public final Impl msg()
						{
							return this;
						}
					
						protected final PbSBld.Impl makeBld()
						{
							return new PbSBld.Impl(this);
						}
					
						public final PbSBld.Impl bld()
						{
							return (PbSBld.Impl)super.bld();
						}

						public final PbSFields fields()
						{
							return fields;
						}
	
						private final PbSFields fields=new PbSFields()
						{
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject()
							{
								return fields_OlapQueryObject;
							}
	
							// This refers to the Fields type of another message, OlapQueryObject,
							// by class literal.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject=singleField(ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.class,1);

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeType> attributetype()
							{
								return attributetype;
							}

							// The enum is converted through the shared AttributeType codec.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.AttributeType> attributetype=singleField(AttributeType.codec,2);

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<Integer> tupleordinal()
							{
								return tupleordinal;
							}

							// INT is the same codec used for Self's id.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>.Field<Integer> tupleordinal=singleField(PbSCore.Codec.INT,3);
						};
					}
				}
				
				public static interface PbSBld
					extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields,PbSBld,ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Fields.Builder>
				{
					final static class Impl
						extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld
					{
						/**
						 * Same inner-superclass binding, tied to the Fields singleton.
						 */
						Impl(PbSMsg.Impl msg)
						{
							msg.super();
						}
						
						public final PbSMsg.Impl msg()
						{
							return (PbSMsg.Impl)super.msg();
						}
						
						public Impl bld()
						{
							return this;
						}
					}
				}
			}
		}
	}
}

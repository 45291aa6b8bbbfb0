package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore
{
	/**
	 * The constructor is private and world is the only instance; every message singleton in this
	 * file passes it to its superclass.
	 */
	public static final class World extends PbSCore.World.Abstract
	{
		private World()
		{
		}
		
		static final World world = new World();
	}
	
	public static interface parameter
	{
		public static interface BaseHierarchicalValue
		{
			/**
			 * Points at the single instance created by Impl.impl. Interface fields are initialized
			 * when the interface is first used.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;
			
			public static interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>
			{
				PbSNested nested();
				
				PbSFields fields();
				
				public static interface PbSFields
				{
					public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti> rtti();
					public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self> self();
					public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.HierarchicalValue> asHierarchicalValue();
					public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue> asSetExpressionValue();
				}
				
				public static interface PbSNested
				{
					BaseHierarchicalValue.Self.PbSMsg self();
					BaseHierarchicalValue.Fields.PbSMsg fields();
				}
				
				/**
				 * There is one instance per message type. The private constructor and the static
				 * impl keep the shared World, the generated class, its builder class and its
				 * descriptor together.
				 */
				public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder> implements PbSMsg
				{
					private Impl()
					{
						super(World.world,ConsumptionProtobuf.parameter.BaseHierarchicalValue.class,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder.class,ConsumptionProtobuf.parameter.BaseHierarchicalValue.getDescriptor());
					}

					/**
					 * This must stay below the constructor's inputs only in the sense that
					 * World.world is final and static. Its class initializes on first use before
					 * this instance is built.
					 */
					final static Impl impl=new Impl();
					
					@Override
					public final Impl msg()
					{
						return this;
					}
					@Override
					protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
					@Override
					public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
					
					
					@Override
					protected ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder newBuilder()
					{
						return ConsumptionProtobuf.parameter.BaseHierarchicalValue.newBuilder();
					}
					
					
					@Override
					public final PbSNested nested(){return nested;}
					/**
					 * Self.msg and Fields.msg are read when the accessors are called, not while
					 * the singleton is being built. This avoids touching the nested types during
					 * this class's initialization.
					 */
					private final PbSNested nested=new PbSNested()
					{
						@Override
						public final BaseHierarchicalValue.Self.PbSMsg self(){return BaseHierarchicalValue.Self.msg;}
						@Override
						public final BaseHierarchicalValue.Fields.PbSMsg fields(){return BaseHierarchicalValue.Fields.msg;}
					};
					
					@Override
					public final PbSFields fields(){return fields;}
					private final PbSFields fields=new PbSFields()
					{
						// Field initializers run in textual order, so rttiCodec must stay above
						// rtti; moved below, singleField would receive a null codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti,Descriptors.EnumValueDescriptor> rttiCodec=PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.class,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.values(),ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.getDescriptor());
						
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti> rtti(){return this.rtti;}
						// Field numbers do not follow declaration order: rtti is 1,
						// asHierarchicalValue 2, asSetExpressionValue 3 and self 4. Reordering the
						// accessors leaves the numbers unchanged.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti> rtti=PbSMsg.Impl.this.singleField(rttiCodec,1);
						
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self> self(){return this.self;}
						// PbSMsg.Impl.this names the enclosing message, because plain this inside
						// this anonymous class is the PbSFields object.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self> self=PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.class,4);
						
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.HierarchicalValue> asHierarchicalValue(){return this.asHierarchicalValue;}
						// These accessors are keyed by the generated message class, while
						// Self.fields uses the Fields wrapper object instead.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.HierarchicalValue> asHierarchicalValue=PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.HierarchicalValue.class,2);
						
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue> asSetExpressionValue(){return this.asSetExpressionValue;}
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>.Field<ConsumptionProtobuf.parameter.SetExpressionValue> asSetExpressionValue=PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.SetExpressionValue.class,3);
					};
				}
			}
			
			
			public static interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Builder>
			{
				/**
				 * The same builder pattern repeats for each message type. msg() narrows to the
				 * concrete message, and bld() returns itself.
				 */
				public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
				{
					Impl(PbSMsg.Impl msg)
					{
						// Qualified superclass constructor call: NestedBld is an inner class of
						// Msg.Abstract, so each builder is bound to the message instance passed
						// in.
						msg.super();
					}
					
					@Override
					public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
					@Override
					public PbSBld.Impl bld(){return this;}
				}
			}
			
			
			/**
			 * Self wraps the generated Self message with an integer id at field 1 and a Fields
			 * sub-message at field 2.
			 */
			public static interface Self
			{
				PbSMsg msg = PbSMsg.Impl.impl;
				
				public static interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>
				{
					PbSFields fields();
					
					public static interface PbSFields
					{
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>.Field<Integer> id();
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields();
					}
					
					public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder> implements PbSMsg
					{
						private Impl()
						{
							super(World.world,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.class,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder.class,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.getDescriptor());
						}

						final static Impl impl=new Impl();
						
						@Override
						public final Impl msg()
						{
							return this;
						}
						@Override
						protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
						@Override
						public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
						
						
						@Override
						protected ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder newBuilder()
						{
							return ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.newBuilder();
						}
						
						
						@Override
						public final PbSFields fields(){return fields;}
						private final PbSFields fields=new PbSFields()
						{
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>.Field<Integer> id(){return this.id;}
							// id is decoded with the shared INT codec, so it is read as a boxed
							// Integer.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>.Field<Integer> id=PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,1);
							
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields(){return this.fields;}
							// Reading Fields.msg here initializes Fields while Self.Impl is being
							// built. Fields must never read Self.msg during its own setup, or it
							// would see a null not yet assigned.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields> fields=PbSMsg.Impl.this.singleField(BaseHierarchicalValue.Fields.msg,2);
						};
					}
				}
				
				
				public static interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Self.Builder>
				{
					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
					{
						Impl(PbSMsg.Impl msg)
						{
							msg.super();
						}
						
						@Override
						public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
						@Override
						public PbSBld.Impl bld(){return this;}
					}
				}
			}
			
			
			/**
			 * Fields wraps the generated Fields message. It has three fields: 1 holds an
			 * AnswerValue.Fields, 2 holds leveldepth as an INT, and 3 holds the repeated valuepath
			 * of FlatValue entries.
			 */
			public static interface Fields
			{
				PbSMsg msg = PbSMsg.Impl.impl;
				
				public static interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>
				{
					PbSFields fields();
					
					public static interface PbSFields
					{
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue();
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<Integer> leveldepth();
						public PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.FlatValue>> valuepath();
					}
					
					public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder> implements PbSMsg
					{
						private Impl()
						{
							super(World.world,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.class,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder.class,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.getDescriptor());
						}

						final static Impl impl=new Impl();
						
						@Override
						public final Impl msg()
						{
							return this;
						}
						@Override
						protected final PbSBld.Impl makeBld(){return new PbSBld.Impl(this);}
						@Override
						public final PbSBld.Impl bld(){return (PbSBld.Impl)super.bld();}
						
						
						@Override
						protected ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder newBuilder()
						{
							return ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.newBuilder();
						}
						
						
						@Override
						public final PbSFields fields(){return fields;}
						private final PbSFields fields=new PbSFields()
						{
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue(){return this.fields_AnswerValue;}
							// The underscore name keeps this accessor apart from fields() on the
							// message interface.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue=PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.AnswerValue.Fields.class,1);
							
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<Integer> leveldepth(){return this.leveldepth;}
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<Integer> leveldepth=PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,2);
							
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.FlatValue>> valuepath(){return this.valuepath;}
							// The only repeated field in this file; it is typed as a list and
							// built with repeatedField, unlike the single fields above.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.FlatValue>> valuepath=PbSMsg.Impl.this.repeatedField(FlatValue.msg,3);
						};
					}
				}
				
				
				public static interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields,PbSBld,ConsumptionProtobuf.parameter.BaseHierarchicalValue.Fields.Builder>
				{
					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
					{
						Impl(PbSMsg.Impl msg)
						{
							msg.super();
						}
						
						@Override
						public final PbSMsg.Impl msg(){return (PbSMsg.Impl)super.msg();}
						@Override
						public PbSBld.Impl bld(){return this;}
					}
				}
			}
		}
	}
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore
{
	/**
	 * Every message Impl in this file passes this one World to its super constructor, so all of
	 * them are registered against the same instance.
	 */
	final class World extends PbSCore.World.Abstract
	{
		/**
		 * The private constructor makes world the only instance.
		 */
		private World() {}
		/**
		 * Created during class initialization, before any Impl below can refer to it.
		 */
		static final World world = new World();
	}
	
	interface lov
	{
		interface LovType // Codec for Single Enum
		{
			/**
			 * The enum codec receives the Java class, its constants and the protobuf enum
			 * descriptor together, so all three must describe the same enum.
			 */
			PbSCore.Codec.Single<
				ConsumptionProtobuf.lov.LovType,
				Descriptors.EnumValueDescriptor
			>	codec =	PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.lov.LovType.class, ConsumptionProtobuf.lov.LovType.values(), ConsumptionProtobuf.lov.LovType.getDescriptor());
		}
		interface LovProviderSettings // Message (Complex Type)
		{
			/**
			 * Each message interface exposes exactly one shared Impl through msg.
			 */
			PbSMsg																		msg =	PbSMsg.Impl.impl;
			interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Builder>
			{
				PbSNested																nested();
				interface PbSNested
				{
					Self.PbSMsg															self();
					Fields.PbSMsg														fields();
				}
				PbSFields																fields();
				interface PbSFields
				{
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Builder>.Field<ConsumptionProtobuf.lov.LovProviderSettings.Rtti>	rtti();
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Builder>.Field<ConsumptionProtobuf.lov.LovProviderSettings.Self>	self();
				}
				final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Builder> implements PbSMsg
				{
					/**
					 * The private constructor leaves impl as the only instance. The super call
					 * runs before the nested and fields initializers below.
					 */
					private Impl()
					{
						super(
							ConsumptionPbSCore.World.world,
							ConsumptionProtobuf.lov.LovProviderSettings.class,
							ConsumptionProtobuf.lov.LovProviderSettings.Builder.class,
							ConsumptionProtobuf.lov.LovProviderSettings.getDescriptor()
						);
					}
					/**
					 * The message object is its own Impl, so msg() returns this.
					 */
					final public PbSMsg.Impl												msg() { return this; }
					final static PbSMsg.Impl												impl = new PbSMsg.Impl();
					@Override protected ConsumptionProtobuf.lov.LovProviderSettings.Builder	newBuilder() { return ConsumptionProtobuf.lov.LovProviderSettings.newBuilder(); }
					@Override protected final PbSBld.Impl									makeBld() { return new PbSBld.Impl(this); }
					/**
					 * The cast holds only while every builder for this message comes from makeBld,
					 * which always creates a PbSBld.Impl.
					 */
					@Override public final PbSBld.Impl										bld() { return (PbSBld.Impl)super.bld(); }
					final public PbSMsg.PbSNested											nested() { return nested; }
					/**
					 * The accessors below read Self.msg and Fields.msg when they are called, not
					 * while this object is built. Constructing LovProviderSettings therefore does
					 * not itself initialize the Self or Fields interfaces.
					 */
					final private PbSMsg.PbSNested											nested =	new PbSMsg.PbSNested()
					{
						final public Self.PbSMsg											self() { return Self.msg; }
						final public Fields.PbSMsg											fields() { return Fields.msg; }
					};
					final public PbSMsg.PbSFields											fields() { return fields; }
					final private PbSMsg.PbSFields											fields = new PbSMsg.PbSFields()
					{
						private final PbSCore.Codec.Single<
							ConsumptionProtobuf.lov.LovProviderSettings.Rtti,
							Descriptors.EnumValueDescriptor
						>																								rttiCodec =	PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.lov.LovProviderSettings.Rtti.class, ConsumptionProtobuf.lov.LovProviderSettings.Rtti.values(), ConsumptionProtobuf.lov.LovProviderSettings.Rtti.getDescriptor());
						final public Field<ConsumptionProtobuf.lov.LovProviderSettings.Rtti>						rtti() { return rtti; }
						// rtti is registered with number 1 and self with number 2. Each field in
						// this message gets its own number.
						final private Field<ConsumptionProtobuf.lov.LovProviderSettings.Rtti>						rtti = singleField(rttiCodec, 1);
						final public Field<ConsumptionProtobuf.lov.LovProviderSettings.Self>			self() { return self; }
						final private Field<ConsumptionProtobuf.lov.LovProviderSettings.Self>			self = singleField(ConsumptionProtobuf.lov.LovProviderSettings.Self.class, 2);
					};
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Builder>
			{
				/**
				 * Builder for LovProviderSettings. It is created only through makeBld of its
				 * message.
				 */
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
				{
					/**
					 * The qualified superclass constructor call binds this builder to the given
					 * message instance, because NestedBld is an inner class of Msg.Abstract and
					 * needs an enclosing message.
					 */
					Impl(PbSMsg.Impl msg)	{ msg.super(); }
					@Override public PbSBld.Impl											bld() { return this; }
					@Override final public PbSMsg.Impl										msg() { return (PbSMsg.Impl)super.msg(); }
				}
			}
			interface Self // Nested Message
			{
				PbSMsg	msg =	PbSMsg.Impl.impl;
				interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Self,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder>
				{
					PbSFields																fields();
					interface PbSFields
					{
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Self,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder>.Field<Integer>											id();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Self,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder>.Field<ConsumptionProtobuf.lov.LovProviderSettings.Fields>	fields();
					}
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Self,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder> implements PbSMsg
					{
						/**
						 * The private constructor leaves impl as the only instance of Self.
						 */
						private Impl()
						{
							super(
								ConsumptionPbSCore.World.world,
								ConsumptionProtobuf.lov.LovProviderSettings.Self.class,
								ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder.class,
								ConsumptionProtobuf.lov.LovProviderSettings.Self.getDescriptor()
							);
						}
						final public PbSMsg.Impl												msg() { return this; }
						final static PbSMsg.Impl												impl = new PbSMsg.Impl();
						@Override protected ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder newBuilder() { return ConsumptionProtobuf.lov.LovProviderSettings.Self.newBuilder(); }
						@Override protected final PbSBld.Impl									makeBld() { return new PbSBld.Impl(this); }
						@Override public final PbSBld.Impl										bld() { return (PbSBld.Impl)super.bld(); }
						final public PbSMsg.PbSFields											fields() { return fields; }
						final private PbSMsg.PbSFields											fields = new PbSMsg.PbSFields()
						{
							final public Field<Integer>											id() { return id; }
							// id is registered with number 1 and fields with number 2 inside Self.
							// These numbers are separate from LovProviderSettings' own numbering.
							final private Field<Integer>										id = singleField(PbSCore.Codec.INT, 1);
							final public Field<ConsumptionProtobuf.lov.LovProviderSettings.Fields>				fields() { return fields; }
							// This initializer runs while Self.Impl.impl is being constructed, so
							// it initializes the Fields interface at that point. Fields must not
							// reach back to Self.msg during its own initialization, or it would
							// observe a null.
							final private Field<ConsumptionProtobuf.lov.LovProviderSettings.Fields>				fields = singleField(Fields.msg, 2);
						};
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Self,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Self.Builder>
				{
					/**
					 * Builder for Self, tied to Self.Impl in the same way as the outer builder.
					 */
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
					{
						Impl(PbSMsg.Impl msg)	{ msg.super(); }
						@Override public PbSBld.Impl											bld() { return this; }
						@Override final public PbSMsg.Impl										msg() { return (PbSMsg.Impl)super.msg(); }
					}
				}
			}
			interface Fields // Nested Message
			{
				PbSMsg	msg =	PbSMsg.Impl.impl;
				interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>
				{
					PbSFields																fields();
					interface PbSFields
					{
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>.Field<Boolean>									forcerefresh();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>.Field<String>									filtercontextid();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>.Field<String>									objectid();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>.Field<ConsumptionProtobuf.lov.LovType>			lovtype();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>.Field<String>									sourceid();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>.Field<ConsumptionProtobuf.lov.SearchSettings>	searchsettings();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>.Field<ConsumptionProtobuf.lov.SortSettings>		sortsettings();
					}
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder> implements PbSMsg
					{
						/**
						 * The private constructor leaves impl as the only instance of Fields.
						 */
						private Impl()
						{
							super(
								ConsumptionPbSCore.World.world,
								ConsumptionProtobuf.lov.LovProviderSettings.Fields.class,
								ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder.class,
								ConsumptionProtobuf.lov.LovProviderSettings.Fields.getDescriptor()
							);
						}
						final public PbSMsg.Impl												msg() { return this; }
						final static PbSMsg.Impl												impl = new PbSMsg.Impl();
						@Override protected ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder newBuilder() { return ConsumptionProtobuf.lov.LovProviderSettings.Fields.newBuilder(); }
						@Override protected final PbSBld.Impl									makeBld() { return new PbSBld.Impl(this); }
						@Override public final PbSBld.Impl										bld() { return (PbSBld.Impl)super.bld(); }
						final public PbSMsg.PbSFields											fields() { return fields; }
						final private PbSMsg.PbSFields											fields = new PbSMsg.PbSFields()
						{
							final public Field<Boolean>											forcerefresh() { return forcerefresh; }
							// Numbers 1 to 7 follow the declaration order of the accessors in
							// PbSFields above.
							final private Field<Boolean>										forcerefresh = singleField(PbSCore.Codec.BOOLEAN, 1);
							final public Field<String>											filtercontextid() { return filtercontextid; }
							final private Field<String>											filtercontextid = singleField(PbSCore.Codec.STRING, 2);
							final public Field<String>											objectid() { return objectid; }
							final private Field<String>											objectid = singleField(PbSCore.Codec.STRING, 3);
							final public Field<ConsumptionProtobuf.lov.LovType>					lovtype() { return lovtype; }
							// Reuses the single shared LovType codec instead of building a new one
							// for each message that carries a LovType.
							final private Field<ConsumptionProtobuf.lov.LovType>				lovtype = singleField(LovType.codec, 4);
							final public Field<String>											sourceid() { return sourceid; }
							final private Field<String>											sourceid = singleField(PbSCore.Codec.STRING, 5);
							final public Field<ConsumptionProtobuf.lov.SearchSettings>			searchsettings() { return searchsettings; }
							final private Field<ConsumptionProtobuf.lov.SearchSettings>			searchsettings = singleField(SearchSettings.msg, 6);
							final public Field<ConsumptionProtobuf.lov.SortSettings>			sortsettings() { return sortsettings; }
							final private Field<ConsumptionProtobuf.lov.SortSettings>			sortsettings = singleField(SortSettings.msg, 7);
						};
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.lov.LovProviderSettings.Fields,PbSBld,ConsumptionProtobuf.lov.LovProviderSettings.Fields.Builder>
				{
					/**
					 * Builder for Fields, tied to Fields.Impl in the same way as the outer
					 * builder.
					 */
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
					{
						Impl(PbSMsg.Impl msg)	{ msg.super(); }
						@Override public PbSBld.Impl											bld() { return this; }
						@Override final public PbSMsg.Impl										msg() { return (PbSMsg.Impl)super.msg(); }
					}
				}
			}
		}
	}
}

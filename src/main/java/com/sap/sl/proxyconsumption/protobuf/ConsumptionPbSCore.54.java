package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Groups one wrapper singleton per message type, all bound to the single World instance below.
 */
public interface ConsumptionPbSCore
{

	/**
	 * The world holder.
	 */
	final class World
		extends PbSCore.World.Abstract
	{
		private World()
		{ }

		/**
		 * The only World instance. The constructor is private, and every wrapper Impl here passes
		 * this object to its super constructor.
		 */
		static final World world = new World();
	}

	/**
	 * Wrappers for the parameter types.
	 */
	interface parameter
	{

		/**
		 * Wrapper for the SapBwRegularVariable type.
		 */
		interface SapBwRegularVariable
		{
			/**
			 * Shortcut to the singleton. Reading it initializes PbSMsg.Impl, which builds the
			 * wrapper at that point.
			 */
			final static PbSMsg msg = PbSMsg.Impl.impl;

			/**
			 * SapBwRegularVariable builder wrapper type.
			 */
			interface PbSBld
				extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder>
			{
				/**
				 * SapBwRegularVariable builder wrapper implementation.
				 */
				final static class Impl
					extends PbSCore.Msg.Abstract.NestedBld
					implements PbSBld
				{
					Impl(final PbSMsg.Impl msg)
					{
						// Qualified superclass constructor call. NestedBld is an inner class of
						// Msg.Abstract, so this builder is bound to the given message wrapper as
						// its enclosing instance.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg()
					{
						// The cast holds because the constructor accepts only PbSMsg.Impl as the
						// enclosing wrapper.
						return (PbSMsg.Impl)super.msg();
					}

					@Override
					public PbSBld.Impl bld()
					{
						// The builder wrapper is its own bld(), so chained calls stay on the
						// concrete type.
						return this;
					}
				}
			}

			/**
			 * SapBwRegularVariable message wrapper type.
			 */
			interface PbSMsg
				extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder>
			{

				/**
				 * Access to the wrappers of the messages nested in SapBwRegularVariable.
				 */
				interface PbSNested
				{
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}

				PbSNested nested();

				/**
				 * Fields of the SapBwRegularVariable wrapper type.
				 */
				interface PbSFields
				{
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder>.Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Self> self();
				}

				PbSFields fields();

				/**
				 * SapBwRegularVariable message wrapper type implementation.
				 */
				final static class Impl
					extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder>
					implements PbSMsg
				{

					public final PbSNested nested()
					{
						return nested;
					}

					/**
					 * The lookups sit in methods rather than fields, so Self and Fields are only
					 * initialized when first asked for, not while this singleton is being
					 * constructed.
					 */
					private final PbSNested nested = new PbSNested()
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

					private final PbSFields fields = new PbSFields()
					{

						// the codec has to be initialized before the field that uses it
						private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
							PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti.values(), ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti.getDescriptor());

						public final Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti> rtti()
						{
							return rtti;
						}

						// Instance initializers run in textual order, so this line must stay below
						// rttiCodec or it would read null.
						private final Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti> rtti = singleField(rttiCodec, 1);

						public final Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Self> self()
						{
							return self;
						}

						// Unlike rtti, this field is made from the message class alone, with no
						// codec.
						private final Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Self> self = singleField(ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.class, 2);
					};

					/**
					 * Private, so the static impl below is the only instance. Each wrapper passes
					 * its message class, builder class and descriptor, which must all describe the
					 * same protobuf type.
					 */
					private Impl()
					{
						super(World.world, ConsumptionProtobuf.parameter.SapBwRegularVariable.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.getDescriptor());
					}

					/**
					 * The field initializers above run while this instance is built, during class
					 * initialization of Impl.
					 */
					static final Impl impl = new Impl();

					@Override
					public final Impl msg()
					{
						return this;
					}

					@Override
					protected final PbSBld.Impl makeBld()
					{
						// This is the only place here that creates a builder wrapper. It always
						// makes PbSBld.Impl, which the cast in bld() relies on.
						return new PbSBld.Impl(this);
					}

					@Override
					public final PbSBld.Impl bld()
					{
						return (PbSBld.Impl)super.bld();
					}

					@Override
					protected ConsumptionProtobuf.parameter.SapBwRegularVariable.Builder newBuilder()
					{
						// Each call yields a fresh, empty protobuf builder, with no state shared
						// between callers.
						return ConsumptionProtobuf.parameter.SapBwRegularVariable.newBuilder();
					}
				}
			}

			/**
			 * SapBwRegularVariableSelf message wrapper type.
			 */
			interface Self
			{
				/**
				 * Self has its own singleton, separate from the parent SapBwRegularVariable
				 * wrapper.
				 */
				final static PbSMsg msg = PbSMsg.Impl.impl;

				/**
				 * SapBwRegularVariableSelf builder wrapper type.
				 */
				interface PbSBld
					extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder>
				{

					/**
					 * SapBwRegularVariableSelf builder wrapper implementation.
					 */
					final static class Impl
						extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld
					{
						Impl(final PbSMsg.Impl msg)
						{
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg()
						{
							return (PbSMsg.Impl)super.msg();
						}

						@Override
						public PbSBld.Impl bld()
						{
							return this;
						}
					}
				}

				/**
				 * SapBwRegularVariableSelf message wrapper type.
				 */
				interface PbSMsg
					extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder>
				{

					/**
					 * SapBwRegularVariableSelf wrapper type fields.
					 */
					interface PbSFields
					{
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder>.Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields> fields();

					}

					/**
					 * Accessor for the fields of the SapBwRegularVariable Self wrapper.
					 */
					PbSFields fields();

					/**
					 * SapBwRegularVariableSelf wrapper implementation.
					 */
					final static class Impl
						extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder>
						implements PbSMsg
					{

						/**
						 * Accessor of the SapBwRegularVariableSelf wrapper fields.
						 */
						public final PbSFields fields()
						{
							return fields;
						}

						private final PbSFields fields = new PbSFields()
						{

							/**
							 * SapBwRegularVariableSelf id field wrapper.
							 */
							public final Field<Integer> id()
							{
								return id;
							}

							// Integer field read and written through the shared INT codec.
							private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

							/**
							 * SapBwRegularVariableSelf fields field wrapper.
							 */
							public final Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields> fields()
							{
								return fields;
							}

							// Passes the Fields wrapper singleton, not a class. Building Self.Impl
							// therefore initializes the Fields interface and its Impl right away.
							private final Field<ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields> fields = singleField(parameter.SapBwRegularVariable.Fields.msg, 2);

						};

						@Override
						public final PbSMsg.Impl msg()
						{
							return this;
						}

						@Override
						protected final PbSBld.Impl makeBld()
						{
							return new PbSBld.Impl(this);
						}

						@Override
						public final PbSBld.Impl bld()
						{
							return (PbSBld.Impl)super.bld();
						}

						@Override
						protected ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder newBuilder()
						{
							return ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.newBuilder();
						}

						private Impl()
						{
							super(World.world, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.Builder.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Self.getDescriptor());
						}

						/**
						 * Declared after the instance fields. Java runs those initializers on
						 * construction wherever they sit, so this order does not affect them.
						 */
						static final Impl impl = new Impl();
					}
				}
			}

			/**
			 * Fields message wrapper for parent type SapBwRegularVariable.
			 */
			interface Fields
			{
				/**
				 * Fields wraps another message's fields type. Its only field carries
				 * SapBwVariable.Fields rather than a type of its own.
				 */
				final static PbSMsg msg = PbSMsg.Impl.impl;

				/**
				 * Fields message wrapper for parent type SapBwRegularVariable builder type.
				 */
				interface PbSBld
					extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder>
				{

					/**
					 * Fields message wrapper for parent type SapBwRegularVariable builder implementation.
					 */
					final static class Impl
						extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld
					{
						Impl(final PbSMsg.Impl msg)
						{
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg()
						{
							return (PbSMsg.Impl)super.msg();
						}

						@Override
						public PbSBld.Impl bld()
						{
							return this;
						}
					}
				}

				/**
				 * Fields message wrapper for parent type SapBwRegularVariable wrapper interface.
				 */
				interface PbSMsg
					extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder>
				{

					/**
					 * Fields message wrapper for parent type SapBwRegularVariable fields interface.
					 */
					interface PbSFields
					{
						/**
						 * Nested field wrapper for the fields field of SapBwVariable.
						 */
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder>.Field<ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable();
					}

					/**
					 * Fields for the Fields wrapper for parent type SapBwRegularVariable
					 */
					PbSFields fields();

					/**
					 * Fields message wrapper for parent type SapBwRegularVariable implementation.
					 */
					final static class Impl
						extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields, PbSBld, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder>
						implements PbSMsg
					{

						/**
						 * Fields message wrapper for parent type SapBwRegularVariable fields implementation.
						 */
						public final PbSFields fields()
						{
							return fields;
						}

						private final PbSFields fields = new PbSFields()
						{

							/**
							 * Field wrapper for the fields field of the SapBwVariable nested message.
							 */
							public final Field<ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable()
							{
								return fields_SapBwVariable;
							}

							// The field type comes from SapBwVariable, a different message. It is
							// made from the class, so no SapBwVariable wrapper is initialized
							// here.
							private final Field<ConsumptionProtobuf.parameter.SapBwVariable.Fields> fields_SapBwVariable = singleField(ConsumptionProtobuf.parameter.SapBwVariable.Fields.class, 1);
						};

						@Override
						public final PbSMsg.Impl msg()
						{
							return this;
						}

						@Override
						protected final PbSBld.Impl makeBld()
						{
							return new PbSBld.Impl(this);
						}

						@Override
						public final PbSBld.Impl bld()
						{
							return (PbSBld.Impl)super.bld();
						}

						@Override
						protected ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder newBuilder()
						{
							return ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.newBuilder();
						}

						private Impl()
						{
							super(World.world, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.Builder.class, ConsumptionProtobuf.parameter.SapBwRegularVariable.Fields.getDescriptor());
						}

						/**
						 * Same singleton pattern as the other two wrappers. Touching Fields.msg
						 * from Self constructs this instance.
						 */
						static final Impl impl = new Impl();
					}
				}
			}
		}
	}
}

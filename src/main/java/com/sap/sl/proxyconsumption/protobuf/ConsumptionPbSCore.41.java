package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore
{
	/**
	 * This is the one World shared by every message in this file. The private constructor keeps it
	 * the only instance.
	 */
	final class World extends PbSCore.World.Abstract
	{
		private World()
		{}

		final static World world = new World();
	}

	interface parameter
	{
		interface ComplexAnswer
		{
			/**
			 * This is the interface constant through which callers reach the ComplexAnswer
			 * binding. It is implicitly public, static and final.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSBld
				extends
					PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder>
			{
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
				{
					Impl(PbSMsg.Impl msg)
					{
						// This is a qualified superclass constructor call. NestedBld is an inner
						// class of the message base, so every builder is bound to the message
						// instance passed in here.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg()
					{
						// The cast holds because the only constructor takes a PbSMsg.Impl as the
						// enclosing message.
						return (PbSMsg.Impl)super.msg();
					}

					@Override
					public PbSBld.Impl bld()
					{
						return this;
					}
				}
			}

			interface PbSMsg
				extends
					PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder>
			{
				interface PbSNested
				{
					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}

				interface PbSFields
				{
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder>
						.Field<ConsumptionProtobuf.parameter.ComplexAnswer.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder>
						.Field<ConsumptionProtobuf.parameter.ComplexAnswer.Self> self();
				}

				final class Impl
					extends
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Builder>
					implements
						PbSMsg
				{
					/**
					 * The constructor is private and the single instance lives in impl, so each
					 * message type has exactly one descriptor object.
					 */
					private Impl()
					{
						super(
							World.world,
							ConsumptionProtobuf.parameter.ComplexAnswer.class,
							ConsumptionProtobuf.parameter.ComplexAnswer.Builder.class,
							ConsumptionProtobuf.parameter.ComplexAnswer.getDescriptor());
					}

					/**
					 * The field initializers below run inside this constructor call. Anything they
					 * read must already be initialized when this static field is assigned.
					 */
					final static PbSMsg.Impl impl = new PbSMsg.Impl();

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
					protected ConsumptionProtobuf.parameter.ComplexAnswer.Builder newBuilder()
					{
						return ConsumptionProtobuf.parameter.ComplexAnswer.newBuilder();
					}

					@Override
					public final PbSNested nested()
					{
						return nested;
					}

					/**
					 * These methods read Self.msg and Fields.msg only when called. Building
					 * ComplexAnswer's singleton therefore does not force those interfaces to
					 * initialize first.
					 */
					private final PbSNested nested = new PbSNested()
					{
						@Override
						public final Self.PbSMsg self()
						{
							return Self.msg;
						}

						@Override
						public final Fields.PbSMsg fields()
						{
							return Fields.msg;
						}
					};

					@Override
					public final PbSFields fields()
					{
						return fields;
					}

					private final PbSFields fields = new PbSFields()
					{
						// The enum codec is built from the generated values() array and the enum
						// descriptor. Adding a constant to Rtti needs no change here.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ComplexAnswer.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
							PbSCore.Codec.Make.enumCodec(
								ConsumptionProtobuf.parameter.ComplexAnswer.Rtti.class,
								ConsumptionProtobuf.parameter.ComplexAnswer.Rtti.values(),
								ConsumptionProtobuf.parameter.ComplexAnswer.Rtti.getDescriptor());

						@Override
						public final Field<ConsumptionProtobuf.parameter.ComplexAnswer.Rtti> rtti()
						{
							return rtti;
						}

						// rttiCodec is declared above this line on purpose, because instance
						// initializers run in textual order. If it moved below, singleField would
						// receive a null codec.
						private final Field<ConsumptionProtobuf.parameter.ComplexAnswer.Rtti> rtti =
							singleField(rttiCodec, 1);

						@Override
						public final Field<ConsumptionProtobuf.parameter.ComplexAnswer.Self> self()
						{
							return self;
						}

						private final Field<ConsumptionProtobuf.parameter.ComplexAnswer.Self> self =
							singleField(ConsumptionProtobuf.parameter.ComplexAnswer.Self.class, 2);
					};
				}

				PbSNested nested();

				PbSFields fields();
			}

			interface Self
			{
				/**
				 * This holds the Self singleton and is the instance ComplexAnswer's
				 * nested().self() returns.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld
					extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder>
				{
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
					{
						Impl(PbSMsg.Impl msg)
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

				interface PbSMsg
					extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder>
				{
					interface PbSFields
					{
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder>
							.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder>
							.Field<ConsumptionProtobuf.parameter.ComplexAnswer.Fields> fields();
					}

					final class Impl
						extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder>
						implements
							PbSMsg
					{
						private Impl()
						{
							super(
								World.world,
								ConsumptionProtobuf.parameter.ComplexAnswer.Self.class,
								ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder.class,
								ConsumptionProtobuf.parameter.ComplexAnswer.Self.getDescriptor());
						}

						final static PbSMsg.Impl impl = new PbSMsg.Impl();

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
						protected ConsumptionProtobuf.parameter.ComplexAnswer.Self.Builder newBuilder()
						{
							return ConsumptionProtobuf.parameter.ComplexAnswer.Self.newBuilder();
						}

						@Override
						public final PbSFields fields()
						{
							return fields;
						}

						private final PbSFields fields = new PbSFields()
						{
							@Override
							public final Field<Integer> id()
							{
								return id;
							}

							// id uses the shared INT codec, while fields is encoded through the
							// Fields binding.
							private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

							@Override
							public final Field<ConsumptionProtobuf.parameter.ComplexAnswer.Fields> fields()
							{
								return fields;
							}

							// Fields.msg is read while Self's singleton is being built, so the
							// Fields interface must finish initializing without referring back to
							// Self. A cycle would leave msg null at this point.
							private final Field<ConsumptionProtobuf.parameter.ComplexAnswer.Fields> fields =
								singleField(Fields.msg, 2);
						};
					}

					PbSFields fields();
				}
			}

			interface Fields
			{
				/**
				 * This holds the Fields singleton. Both Self's fields field and ComplexAnswer's
				 * nested().fields() return it.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld
					extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder>
				{
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld
					{
						Impl(PbSMsg.Impl msg)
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

				interface PbSMsg
					extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder>
				{
					interface PbSFields
					{
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder>
							.Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder>
							.Field<List<? extends ConsumptionProtobuf.parameter.Range>> ranges();
					}

					final class Impl
						extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.ComplexAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder>
						implements
							PbSMsg
					{
						private Impl()
						{
							super(
								World.world,
								ConsumptionProtobuf.parameter.ComplexAnswer.Fields.class,
								ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder.class,
								ConsumptionProtobuf.parameter.ComplexAnswer.Fields.getDescriptor());
						}

						final static PbSMsg.Impl impl = new PbSMsg.Impl();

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
						protected ConsumptionProtobuf.parameter.ComplexAnswer.Fields.Builder newBuilder()
						{
							return ConsumptionProtobuf.parameter.ComplexAnswer.Fields.newBuilder();
						}

						@Override
						public final PbSFields fields()
						{
							return fields;
						}

						private final PbSFields fields = new PbSFields()
						{
							@Override
							public final Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer()
							{
								return fields_Answer;
							}

							private final Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer =
								singleField(ConsumptionProtobuf.parameter.Answer.Fields.class, 1);

							@Override
							public final Field<List<? extends ConsumptionProtobuf.parameter.Range>> ranges()
							{
								return ranges;
							}

							// ranges is the only repeated field in these messages. Its value is a
							// list, which may be empty, whose elements are encoded through
							// Range.msg.
							private final Field<List<? extends ConsumptionProtobuf.parameter.Range>> ranges =
								repeatedField(Range.msg, 2);
						};
					}

					PbSFields fields();
				}
			}
		}
	}
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Typed wrappers for ConsumptionProtobuf.parameter.MultiValueAnswer and its nested Fields and Self
 * messages. Each wrapper pairs a message class with its builder class and descriptor.
 */
public interface ConsumptionPbSCore {

	/**
	 * Private constructor and a single static instance, so every message wrapper in this file
	 * passes the same World to its base constructor.
	 */
	static final class World extends PbSCore.World.Abstract {
		private World() {
		}

		static final World world = new World();
	}

	public interface parameter {

		public interface MultiValueAnswer {

			/**
			 * Callers reach the MultiValueAnswer wrapper through this constant. They cannot
			 * construct one because the constructor is private.
			 */
			public static final PbSMsg msg = PbSMsg.Impl.impl;

			public interface PbSMsg
					extends
					PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder> {

				public static final class Impl
						extends
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder>
						implements
						PbSMsg {

					private Impl() {
						super(World.world, ConsumptionProtobuf.parameter.MultiValueAnswer.class,
								ConsumptionProtobuf.parameter.MultiValueAnswer.Builder.class, ConsumptionProtobuf.parameter.MultiValueAnswer
										.getDescriptor());
					}

					/**
					 * This is the one instance per message type. The public msg constant above
					 * points at it.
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
						// The cast relies on makeBld being the only source of builders here, and
						// makeBld only creates PbSBld.Impl.
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.parameter.MultiValueAnswer.Builder newBuilder() {
						// Each call returns a new, empty protobuf builder, so separate callers
						// never share builder state.
						return ConsumptionProtobuf.parameter.MultiValueAnswer.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * Hands out the singletons for the nested Self and Fields messages, so callers
					 * can reach them from the parent wrapper.
					 */
					private final PbSNested nested = new PbSNested() {
						@Override
						public final ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg self() {
							return ConsumptionPbSCore.parameter.MultiValueAnswer.Self.msg;
						}

						@Override
						public final ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg fields() {
							return ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg;
						}
					};

					@Override
					public final PbSFields fields() {
						return fields;
					}

					private final PbSFields fields = new PbSFields() {
						// Field rtti

						@Override
						public final Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti> rtti() {
							return rtti;
						}

						// This must stay above rtti. Java runs field initializers in textual order
						// and rejects a reference to a field before its declaration. The codec
						// maps each Rtti constant to its EnumValueDescriptor from
						// Rtti.getDescriptor().
						private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti.class,
										ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti.values(),
										ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti.getDescriptor());

						// The number passed with each field is its protobuf field number. Here
						// rtti is 1 and self is 2, and they must match the MultiValueAnswer
						// descriptor.
						private final Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti> rtti = singleField(rttiCodec, 1);

						// Field self

						@Override
						public final Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Self> self() {
							return self;
						}

						private final Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Self> self = singleField(ConsumptionProtobuf.parameter.MultiValueAnswer.Self.class, 2);

					};

				}

				PbSNested nested();

				PbSFields fields();

				public interface PbSFields {

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder>.Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder>.Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Self> self();

				}

				public interface PbSNested {

					ConsumptionPbSCore.parameter.MultiValueAnswer.Self.PbSMsg self();

					ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.PbSMsg fields();

				}

			}

			public interface PbSBld
					extends
					PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Builder> {

				public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

					Impl(final PbSMsg.Impl msg) {
						// NestedBld is an inner class of Msg.Abstract. The qualified super call
						// makes msg the enclosing instance, which ties this builder to that
						// message wrapper.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						// The cast holds because the only constructor takes a PbSMsg.Impl as the
						// enclosing instance.
						return (PbSMsg.Impl) super.msg();
					}

					@Override
					public PbSBld.Impl bld() {
						return this;
					}

				}

			}

			public interface Fields {

				public static final PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder> {

					public static final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder>
							implements
							PbSMsg {

						private Impl() {
							super(World.world, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.class,
									ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder.class,
									ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.getDescriptor());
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
						protected ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							// Field fields_Answer

							@Override
							public final Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer() {
								return fields_Answer;
							}

							// Field 1 holds the fields of the shared Answer message. Field 2 holds
							// the repeated answer values.
							private final Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer = singleField(
									ConsumptionProtobuf.parameter.Answer.Fields.class, 1);

							// Field answervalues

							@Override
							public final Field<List<? extends ConsumptionProtobuf.parameter.AnswerValue>> answervalues() {
								return answervalues;
							}

							// This is a repeated field, so its value is a list. The element
							// wrapper comes from AnswerValue.msg.
							private final Field<List<? extends ConsumptionProtobuf.parameter.AnswerValue>> answervalues = repeatedField(AnswerValue.msg, 2);

						};

					}

					PbSFields fields();

					public interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Answer.Fields> fields_Answer();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.AnswerValue>> answervalues();

					}

				}

				public interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Fields.Builder> {

					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

						Impl(final PbSMsg.Impl msg) {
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

			}

			public interface Self {

				public static final PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder> {

					public static final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder>
							implements
							PbSMsg {

						private Impl() {
							super(World.world, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.class,
									ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder.class,
									ConsumptionProtobuf.parameter.MultiValueAnswer.Self.getDescriptor());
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
						protected ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder newBuilder() {
							return ConsumptionProtobuf.parameter.MultiValueAnswer.Self.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							// Field id

							@Override
							public final Field<Integer> id() {
								return id;
							}

							// The id field is number 1 and uses the plain int codec. The nested
							// Fields message is number 2.
							private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

							// Field fields

							@Override
							public final Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Fields> fields() {
								return fields;
							}

							// The initializer reads Fields.msg while this Impl is still being
							// built during class initialization, which forces Fields.PbSMsg.Impl
							// to initialize first. Fields never refers back to Self, so the value
							// is never null. A reference from Fields back to Self would close a
							// cycle and could hand out null.
							private final Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Fields> fields = singleField(ConsumptionPbSCore.parameter.MultiValueAnswer.Fields.msg, 2);

						};

					}

					PbSFields fields();

					public interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder>.Field<ConsumptionProtobuf.parameter.MultiValueAnswer.Fields> fields();

					}

				}

				public interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.MultiValueAnswer.Self, PbSBld, ConsumptionProtobuf.parameter.MultiValueAnswer.Self.Builder> {

					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

						Impl(final PbSMsg.Impl msg) {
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

			}

		}

	}

}

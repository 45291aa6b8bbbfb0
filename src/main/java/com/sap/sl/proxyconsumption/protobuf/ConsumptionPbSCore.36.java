package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
	/**
	 * A private constructor plus one static instance; every message Impl in this file passes this
	 * same world to its superclass.
	 */
	public final class World extends PbSCore.World.Abstract {
		private World() {}
		static final World world = new World();
	}
	public interface parameter { 
		public interface DataType {
			/**
			 * Built from the enum class, its values() and its protobuf descriptor. Every field of
			 * this enum type shares this one codec.
			 */
			public static final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.DataType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.DataType.class, ConsumptionProtobuf.parameter.DataType.values(), ConsumptionProtobuf.parameter.DataType.getDescriptor());

		}
		public interface MemberSelectionMode {
			public static final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.MemberSelectionMode, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.MemberSelectionMode.class, ConsumptionProtobuf.parameter.MemberSelectionMode.values(), ConsumptionProtobuf.parameter.MemberSelectionMode.getDescriptor());

		}
		public interface SelectionType {
			public static final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.SelectionType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.SelectionType.class, ConsumptionProtobuf.parameter.SelectionType.values(), ConsumptionProtobuf.parameter.SelectionType.getDescriptor());

		}
		public interface ValueObjectType {
			public static final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ValueObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.ValueObjectType.class, ConsumptionProtobuf.parameter.ValueObjectType.values(), ConsumptionProtobuf.parameter.ValueObjectType.getDescriptor());

		}
		public interface AnswerInformation {
			/**
			 * Builder type bound to the protobuf AnswerInformation message and its generated
			 * Builder.
			 */
			public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Builder> {

				public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// NestedBld is an inner class of PbSCore.Msg.Abstract, so every builder
						// must be bound to one message instance; msg.super() makes the given
						// message that enclosing instance.
						msg.super();
					}
					@Override
					public final PbSMsg.Impl msg() {
						// The cast relies on the enclosing instance being a PbSMsg.Impl, which the
						// constructor's parameter type guarantees.
						return (PbSMsg.Impl) super.msg();
					}
					@Override
					public PbSBld.Impl bld() {
						return this;
					}

				}
			}
			/**
			 * Holds the message view of AnswerInformation.Fields: one constant, its message
			 * interface and its builder.
			 */
			public interface Fields {
				/**
				 * Public entry point to the single Fields message instance.
				 */
				public static final PbSMsg msg = PbSMsg.Impl.impl;
				public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder> {
					PbSFields fields();
					public final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder> implements PbSMsg {
						/**
						 * Private, so outside code cannot create instances; the static impl below
						 * is the only one the shown code creates.
						 */
						private Impl() {
							// Ties this message to the shared World and to the generated protobuf
							// class, builder class and descriptor. All three must name the same
							// message type.
							super(World.world, ConsumptionProtobuf.parameter.AnswerInformation.Fields.class, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder.class, ConsumptionProtobuf.parameter.AnswerInformation.Fields.getDescriptor());
						}
						/**
						 * Creating this instance runs the field initializers below, which read the
						 * enum codecs and the Answer and AnswerLovInformation message constants,
						 * so those types are initialized first.
						 */
						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}
						/**
						 * Supplies the builder that the inherited bld() returns.
						 */
						@Override protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
						@Override
						public final PbSBld.Impl bld() {
							// The cast holds as long as the inherited bld() hands out the object
							// built by makeBld(), which is always a PbSBld.Impl here.
							return (PbSBld.Impl) super.bld();
						}
						/**
						 * Creates a fresh, empty protobuf builder on every call.
						 */
						@Override protected ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.parameter.AnswerInformation.Fields.newBuilder();
						}
						@Override
						public final PbSFields fields() {
							return fields;
						}
						/**
						 * Built once per Impl. Since the shown code creates only one Impl, each
						 * Field object below exists exactly once.
						 */
						private final PbSFields fields = new PbSFields() {

							@Override
							public final Field<ConsumptionProtobuf.parameter.SelectionType> selectiontype() {
								return selectiontype;
							}
							// The second argument numbers the fields 1 to 17 in declaration order,
							// with no gaps or repeats; keep new fields distinct from these
							// numbers.
							private final Field<ConsumptionProtobuf.parameter.SelectionType> selectiontype = singleField(SelectionType.codec, 1);

							@Override
							public final Field<ConsumptionProtobuf.parameter.DataType> datatype() {
								return datatype;
							}
							private final Field<ConsumptionProtobuf.parameter.DataType> datatype = singleField(DataType.codec, 2);

							@Override
							public final Field<ConsumptionProtobuf.parameter.DataType> keytype() {
								return keytype;
							}
							// Shares DataType.codec with datatype under a different number, 3, so
							// the two fields are told apart only by that number.
							private final Field<ConsumptionProtobuf.parameter.DataType> keytype = singleField(DataType.codec, 3);

							@Override
							public final Field<ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype() {
								return valueobjecttype;
							}
							private final Field<ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype = singleField(ValueObjectType.codec, 4);

							@Override
							public final Field<String> inputmask() {
								return inputmask;
							}
							private final Field<String> inputmask = singleField(PbSCore.Codec.STRING, 5);

							@Override
							public final Field<Integer> userposition() {
								return userposition;
							}
							private final Field<Integer> userposition = singleField(PbSCore.Codec.INT, 6);

							@Override
							public final Field<Boolean> withkeyvalues() {
								return withkeyvalues;
							}
							private final Field<Boolean> withkeyvalues = singleField(PbSCore.Codec.BOOLEAN, 7);

							@Override
							public final Field<Boolean> withlistofvalues() {
								return withlistofvalues;
							}
							private final Field<Boolean> withlistofvalues = singleField(PbSCore.Codec.BOOLEAN, 8);

							@Override
							public final Field<Boolean> constrainedtolistofvalues() {
								return constrainedtolistofvalues;
							}
							private final Field<Boolean> constrainedtolistofvalues = singleField(PbSCore.Codec.BOOLEAN, 9);

							@Override
							public final Field<Boolean> persistent() {
								return persistent;
							}
							private final Field<Boolean> persistent = singleField(PbSCore.Codec.BOOLEAN, 10);

							@Override
							public final Field<Boolean> unicodestring() {
								return unicodestring;
							}
							private final Field<Boolean> unicodestring = singleField(PbSCore.Codec.BOOLEAN, 11);

							@Override
							public final Field<String> unicodepattern() {
								return unicodepattern;
							}
							private final Field<String> unicodepattern = singleField(PbSCore.Codec.STRING, 12);

							@Override
							public final Field<Boolean> searchpattern() {
								return searchpattern;
							}
							private final Field<Boolean> searchpattern = singleField(PbSCore.Codec.BOOLEAN, 13);

							@Override
							public final Field<ConsumptionProtobuf.parameter.MemberSelectionMode> memberselectionmode() {
								return memberselectionmode;
							}
							private final Field<ConsumptionProtobuf.parameter.MemberSelectionMode> memberselectionmode = singleField(MemberSelectionMode.codec, 14);

							@Override
							public final Field<ConsumptionProtobuf.parameter.Answer> previousanswer() {
								return previousanswer;
							}
							// previousanswer (15) and defaultanswer (16) use the same Answer
							// message constant and differ only by number.
							private final Field<ConsumptionProtobuf.parameter.Answer> previousanswer = singleField(Answer.msg, 15);

							@Override
							public final Field<ConsumptionProtobuf.parameter.Answer> defaultanswer() {
								return defaultanswer;
							}
							private final Field<ConsumptionProtobuf.parameter.Answer> defaultanswer = singleField(Answer.msg, 16);

							@Override
							public final Field<ConsumptionProtobuf.parameter.AnswerLovInformation> lovinformation() {
								return lovinformation;
							}
							private final Field<ConsumptionProtobuf.parameter.AnswerLovInformation> lovinformation = singleField(AnswerLovInformation.msg, 17);

						};
					}
					/**
					 * Field is an inner class of PbSCore.Msg.Abstract, which is why each accessor
					 * spells out all four type arguments.
					 */
					public interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.SelectionType> selectiontype();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.DataType> datatype();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.DataType> keytype();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.ValueObjectType> valueobjecttype();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<String> inputmask();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<Integer> userposition();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<Boolean> withkeyvalues();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<Boolean> withlistofvalues();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<Boolean> constrainedtolistofvalues();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<Boolean> persistent();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<Boolean> unicodestring();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<String> unicodepattern();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<Boolean> searchpattern();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.MemberSelectionMode> memberselectionmode();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Answer> previousanswer();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Answer> defaultanswer();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerLovInformation> lovinformation();
					}
				}
				public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.AnswerInformation.Fields, PbSBld, ConsumptionProtobuf.parameter.AnswerInformation.Fields.Builder> {

				public final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// The qualified super call binds this builder to the given Fields message
						// as its enclosing instance, so a builder cannot exist without one.
						msg.super();
					}
					@Override
					public final PbSMsg.Impl msg() {
						// The constructor accepts only a PbSMsg.Impl, which is what this cast
						// relies on.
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

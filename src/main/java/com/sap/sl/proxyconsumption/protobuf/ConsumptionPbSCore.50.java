package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Groups the protobuf serialization wrappers for the consumption messages under one shared World.
 */
public interface ConsumptionPbSCore {

	/**
	 * Interface fields are implicitly public static final, so this exposes the single World as a
	 * constant that every message Impl in this file passes to its base constructor.
	 */
	PbSCore.World world = World.world;

	final class World extends PbSCore.World.Abstract {
		/**
		 * Private so that world below stays the only instance.
		 */
		private World() {
			// single instance, see below
		}
		static final World world = new World();
	};

	public interface parameter {

		public interface ParameterObjectType {
			/**
			 * values() returns a new array on every call, so the enum codec is built once and kept
			 * as an interface constant. It is shared by every message that has a
			 * ParameterObjectType field, such as field 2 below.
			 */
			PbSCore.Codec.Single<ConsumptionProtobuf.parameter.ParameterObjectType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.ParameterObjectType.class, ConsumptionProtobuf.parameter.ParameterObjectType.values(), ConsumptionProtobuf.parameter.ParameterObjectType.getDescriptor());
		}

		public interface Parameter {

			PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter, PbSBld, ConsumptionProtobuf.parameter.Parameter.Builder> {
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// A qualified superclass constructor call: NestedBld is an inner class of
						// PbSCore.Msg.Abstract, so this binds the builder to the given message
						// instance as its enclosing object. Dropping the qualifier would not
						// compile, because there would be no enclosing message.
						msg.super();
					}
					@Override
					public final PbSMsg.Impl msg() {
						// Narrows the return type. The only constructor accepts a PbSMsg.Impl as
						// the enclosing message, so the cast matches what was bound there.
						return (PbSMsg.Impl)super.msg();
					}
					@Override
					public PbSBld.Impl bld() {
						return this;
					}
				}
			}

			interface Fields {

				/**
				 * The shared descriptor-level object for Parameter.Fields, not a particular
				 * message value.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(PbSMsg.Impl msg) {
							msg.super();
						}
						@Override
						public final PbSMsg.Impl msg() {
							// Narrows the return type. The only constructor binds this builder to
							// a PbSMsg.Impl.
							return (PbSMsg.Impl)super.msg();
						}
						@Override
						public PbSBld.Impl bld() {
							return this;
						}
					}
				}

				public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder> {
					public PbSFields fields();


					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder> implements PbSMsg {

						/**
						 * Private constructor: impl below is the only instance. Every Fields.msg
						 * and builder refers to it, so message identity can be compared by
						 * reference.
						 */
						private Impl(){
							super(World.world, ConsumptionProtobuf.parameter.Parameter.Fields.class, ConsumptionProtobuf.parameter.Parameter.Fields.Builder.class, ConsumptionProtobuf.parameter.Parameter.Fields.getDescriptor());
						};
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
							// The cast holds as long as makeBld is the source of the builder,
							// since makeBld only ever returns PbSBld.Impl.
							return (PbSBld.Impl)super.bld();
						}

						@Override
						protected ConsumptionProtobuf.parameter.Parameter.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.parameter.Parameter.Fields.newBuilder();
						}

						@Override
						public final PbSMsg.PbSFields fields() {
							return this.fields;
						}

						// field accessors, numbered by protobuf field number
						private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
							// These Field objects are built in an instance initializer of an inner
							// anonymous class. They therefore run only after the super constructor
							// has received World.world, the classes and the descriptor, and they
							// register against this single Impl through PbSMsg.Impl.this.
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Named.Fields> fields_Named() {
								return this.fields_Named;
							}
							// The numbers passed to singleField and repeatedField must equal the
							// protobuf field numbers of Parameter.Fields. A wrong number silently
							// reads and writes a different field. Field 1 holds the Named.Fields
							// message, field 2 uses the enum codec, and only fields 8 and 11 are
							// repeated, so they are typed as lists.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Named.Fields> fields_Named = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.parameter.Named.Fields.class, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.ParameterObjectType> parameterobjecttype() {
								return this.parameterobjecttype;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.ParameterObjectType> parameterobjecttype = PbSMsg.Impl.this.singleField(ParameterObjectType.codec, 2);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> prompttext() {
								return this.prompttext;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> prompttext = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 3);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> optional() {
								return this.optional;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> optional = PbSMsg.Impl.this.singleField(PbSCore.Codec.BOOLEAN, 4);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> prompted() {
								return this.prompted;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> prompted = PbSMsg.Impl.this.singleField(PbSCore.Codec.BOOLEAN, 5);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> firstlevel() {
								return this.firstlevel;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> firstlevel = PbSMsg.Impl.this.singleField(PbSCore.Codec.BOOLEAN, 6);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> dpid() {
								return this.dpid;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> dpid = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 7);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<List<? extends String>> dplink() {
								return this.dplink;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<List<? extends String>> dplink = PbSMsg.Impl.this.repeatedField(PbSCore.Codec.STRING, 8);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> originalquestion() {
								return this.originalquestion;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> originalquestion = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 9);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> sourceidentifier() {
								return this.sourceidentifier;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> sourceidentifier = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 10);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<List<? extends Integer>> dependencies() {
								return this.dependencies;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<List<? extends Integer>> dependencies = PbSMsg.Impl.this.repeatedField(PbSCore.Codec.INT, 11);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation> answerinformation() {
								return this.answerinformation;
							}
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation> answerinformation = PbSMsg.Impl.this.singleField(AnswerInformation.msg, 12);
						};
					}

					/**
					 * One accessor per protobuf field, in field-number order. A field added to the
					 * schema needs a method here and a matching singleField or repeatedField entry
					 * in Impl.
					 */
					public interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.Named.Fields> fields_Named();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.ParameterObjectType> parameterobjecttype();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> prompttext();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> optional();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> prompted();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<Boolean> firstlevel();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> dpid();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<List<? extends String>> dplink();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> originalquestion();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<String> sourceidentifier();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<List<? extends Integer>> dependencies();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.Parameter.Fields, PbSBld, ConsumptionProtobuf.parameter.Parameter.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerInformation> answerinformation();
					}
				};
			};
		}
	}
}

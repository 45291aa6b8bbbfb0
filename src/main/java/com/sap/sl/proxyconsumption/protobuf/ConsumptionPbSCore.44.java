package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * The proxy serialization of the consumption messages
 */
public interface ConsumptionPbSCore {
	@SuppressWarnings("serial")
	final class World extends PbSCore.World.Abstract {
		private World() {}
		/**
		 * The one world instance; the private constructor keeps it the only one.
		 */
		static final World world = new World();
	}

	/**
	 * The proxy serialization of messages /parameter
	 */
	public interface parameter {
		/**
		 * The proxy serialization of messages /parameter/FlatValue 
		 */
		interface FlatValue {
			/**
			 * The proxy serializable of messages /parameter/FlatValue 
			 */
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder> {
				/**
				 * The proxy serializable of nested instances of a message type, including itself.
				 */
				PbSNested nested();
				/**
				 * The proxy serializable of the fields of a message type
				 */
				PbSFields fields();
				/**
				 * Gives access to the proxies of FlatValue's nested message types.
				 */
				interface PbSNested {
					/**
					 * The proxy serializable of nested instances of type /parameter/FlatValue/Self
					 */
					parameter.FlatValue.Self.PbSMsg self();
					/**
					 * The proxy serializable of nested instances of type /parameter/FlatValue/Fields
					 */
					parameter.FlatValue.Fields.PbSMsg fields();
				}
				/**
				 * Field handles for FlatValue's fields; each is tied to the field number passed to
				 * singleField below.
				 */
				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Self> self();
				}
				// ########## Static List ##########
				final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder> implements PbSMsg {
					// ########## Construction ##########
					static final Impl impl = new Impl();
					/**
					 * Private, so impl is the only proxy for this message type.
					 */
					private Impl() {
						// The message class, builder class and descriptor must all belong to the
						// same protobuf type, and every proxy in this file shares World.world.
						super(World.world, ConsumptionProtobuf.parameter.FlatValue.class, ConsumptionProtobuf.parameter.FlatValue.Builder.class, ConsumptionProtobuf.parameter.FlatValue.getDescriptor());
					}
					@Override
					public final Impl msg() {
						return this;
					}
					@Override
					protected final PbSBld.Impl makeBld() {
						return new PbSBld.Impl(this);
					}
					@Override
					public final PbSBld.Impl bld() {
						// narrowing bld() return
						return (PbSBld.Impl)super.bld();
					}
					@Override
					protected ConsumptionProtobuf.parameter.FlatValue.Builder newBuilder() {
						// Each call returns a fresh protobuf builder, so no builder state is
						// shared between callers.
						return ConsumptionProtobuf.parameter.FlatValue.newBuilder();
					}
					// ########## Nested ##########
					@Override
					public final PbSNested nested() {
						return nested;
					}
					private final PbSNested nested = new PbSNested() {
						@Override public final parameter.FlatValue.Self.PbSMsg self() {
							// Self.msg is read on each call rather than captured when this object
							// is built, so FlatValue's setup does not depend on Self being
							// initialized first.
							return Self.msg;
						}
						@Override public final parameter.FlatValue.Fields.PbSMsg fields() {
							return Fields.msg;
						}
					};
					// ########## Fields ##########
					@Override
					public final PbSFields fields() {
						return fields;
					}
					private final PbSFields fields = new PbSFields() {
						// This codec must stay declared above rtti, because field initializers run
						// in source order and rtti is built from it.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.parameter.FlatValue.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.parameter.FlatValue.Rtti.class, ConsumptionProtobuf.parameter.FlatValue.Rtti.values(), ConsumptionProtobuf.parameter.FlatValue.Rtti.getDescriptor());
						@Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Rtti> rtti() {
							return rtti;
						}
						// The number passed to singleField is the protobuf field number, so it
						// must match field 1 of the FlatValue descriptor.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Rtti> rtti = singleField(rttiCodec, 1);
						@Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Self> self() {
							return self;
						}
						// Field 2 of FlatValue; unlike rtti it is given by message class rather
						// than by a codec.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Self> self = singleField(ConsumptionProtobuf.parameter.FlatValue.Self.class, 2);
					};
				}
			}
			interface PbSBld
			extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.FlatValue, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Builder>{
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					// ########## Construction ##########
					Impl(PbSMsg.Impl msg) {
						// NestedBld is an inner class of Msg.Abstract, so this qualified super
						// call makes msg the enclosing instance and binds the builder to that
						// message proxy.
						msg.super();
					}
					@Override
					public final PbSMsg.Impl msg() {
						// narrowing msg() return
						return (PbSMsg.Impl)super.msg();
					}
					@Override
					public Impl bld() {
						return this;
					}
				}
			}
			/**
			 * The proxy serialization of messages /parameter/FlatValue/Self 
			 */
			interface Self {
				/**
				 * The proxy serializable of messages /parameter/FlatValue/Self 
				 */
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder> {
					/**
					 * The proxy serializable of the fields of a message type
					 */
					PbSFields fields();
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Fields> fields();
					}
					// ########## Static List ##########
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder> implements PbSMsg {
						// ########## Construction ##########
						static final Impl impl = new Impl();
						private Impl() {
							// Same contract as FlatValue: class, builder class and descriptor must
							// name Self, and the world is the shared one.
							super(World.world, ConsumptionProtobuf.parameter.FlatValue.Self.class, ConsumptionProtobuf.parameter.FlatValue.Self.Builder.class, ConsumptionProtobuf.parameter.FlatValue.Self.getDescriptor());
						}
						@Override
						public final Impl msg() {
							return this;
						}
						@Override
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
						@Override
						public final PbSBld.Impl bld() {
							// narrowing bld() return
							return (PbSBld.Impl)super.bld();
						}
						@Override
						protected ConsumptionProtobuf.parameter.FlatValue.Self.Builder newBuilder() {
							return ConsumptionProtobuf.parameter.FlatValue.Self.newBuilder();
						}
						// ########## Fields ##########
						@Override
						public final PbSFields fields() {
							return fields;
						}
						private final PbSFields fields = new PbSFields() {
							@Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder>.Field<Integer> id() {
								return id;
							}
							// Field 1 of Self, carried as an Integer through the INT codec.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
							@Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Fields> fields() {
								return fields;
							}
							// Reading Fields.msg here initializes the Fields interface while this
							// instance is still being built, so Fields must never read Self.msg
							// during its own setup, or it would get null.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder>.Field<ConsumptionProtobuf.parameter.FlatValue.Fields> fields = singleField(Fields.msg, 2);
						};
					}
				}
				interface PbSBld
				extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Self, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Self.Builder>{
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						// ########## Construction ##########
						Impl(PbSMsg.Impl msg) {
							// As in FlatValue's builder, msg becomes the enclosing instance of
							// this NestedBld.
							msg.super();
						}
						@Override
						public final PbSMsg.Impl msg() {
							// narrowing msg() return
							return (PbSMsg.Impl)super.msg();
						}
						@Override
						public Impl bld() {
							return this;
						}
					}
				}
				// ########## Static List ##########
				PbSMsg msg = PbSMsg.Impl.impl;
			}
			/**
			 * The proxy serialization of messages /parameter/FlatValue/Fields 
			 */
			interface Fields {
				/**
				 * The proxy serializable of messages /parameter/FlatValue/Fields 
				 */
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder> {
					/**
					 * The proxy serializable of the fields of a message type
					 */
					PbSFields fields();
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue();
					}
					// ########## Static List ##########
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder> implements PbSMsg {
						// ########## Construction ##########
						static final Impl impl = new Impl();
						private Impl() {
							// Same contract as FlatValue: class, builder class and descriptor must
							// name Fields, and the world is the shared one.
							super(World.world, ConsumptionProtobuf.parameter.FlatValue.Fields.class, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder.class, ConsumptionProtobuf.parameter.FlatValue.Fields.getDescriptor());
						}
						@Override
						public final Impl msg() {
							return this;
						}
						@Override
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
						@Override
						public final PbSBld.Impl bld() {
							// narrowing bld() return
							return (PbSBld.Impl)super.bld();
						}
						@Override
						protected ConsumptionProtobuf.parameter.FlatValue.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.parameter.FlatValue.Fields.newBuilder();
						}
						// ########## Fields ##########
						@Override
						public final PbSFields fields() {
							return fields;
						}
						private final PbSFields fields = new PbSFields() {
							@Override public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue() {
								return fields_AnswerValue;
							}
							// Field 1 of Fields, given by message class.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder>.Field<ConsumptionProtobuf.parameter.AnswerValue.Fields> fields_AnswerValue = singleField(ConsumptionProtobuf.parameter.AnswerValue.Fields.class, 1);
						};
					}
				}
				interface PbSBld
				extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.parameter.FlatValue.Fields, PbSBld, ConsumptionProtobuf.parameter.FlatValue.Fields.Builder>{
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						// ########## Construction ##########
						Impl(PbSMsg.Impl msg) {
							// As in FlatValue's builder, msg becomes the enclosing instance of
							// this NestedBld.
							msg.super();
						}
						@Override
						public final PbSMsg.Impl msg() {
							// narrowing msg() return
							return (PbSMsg.Impl)super.msg();
						}
						@Override
						public Impl bld() {
							return this;
						}
					}
				}
				// ########## Static List ##########
				PbSMsg msg = PbSMsg.Impl.impl;
			}
			// ########## Static List ##########
			PbSMsg msg = PbSMsg.Impl.impl;
		}
	}
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * Every message Impl in this file passes this same instance to its super constructor. The
	 * private constructor keeps it the only one.
	 */
	static final class World extends PbSCore.World.Abstract {

		private World() {
		}

		/**
		 * Built when the World class initializes, so it already exists when any Impl below reads
		 * it.
		 */
		static final World world = new World();

	}

	interface datasource {

		interface CalculatedMember {

			/**
			 * Interface fields are implicitly public static final. This is the single PbSMsg.Impl
			 * for CalculatedMember, shared by every caller.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;

			public interface PbSBld
					extends
					PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder> {

				/**
				 * Builder for CalculatedMember messages.
				 */
				final class Impl extends
						PbSCore.Msg.Abstract.NestedBld
						implements PbSBld {

					/**
					 * NestedBld is an inner class of PbSCore.Msg.Abstract. Writing msg.super()
					 * makes msg its enclosing instance. Only a PbSMsg.Impl is accepted, which is
					 * what lets msg() cast back.
					 */
					Impl(PbSMsg.Impl msg) {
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

			public interface PbSMsg
					extends
					PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder> {

				PbSNested nested();

				PbSFields fields();

				/**
				 * Message descriptor for CalculatedMember. The private constructor together with
				 * the static impl field keeps one instance per class.
				 */
				final class Impl extends
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>
						implements PbSMsg {

					private Impl() {
						super(
								World.world,
								ConsumptionProtobuf.datasource.CalculatedMember.class,
								ConsumptionProtobuf.datasource.CalculatedMember.Builder.class,
								ConsumptionProtobuf.datasource.CalculatedMember
										.getDescriptor());
					}

					/**
					 * Reading this field runs the constructor and the instance initializers below.
					 * Any singleField calls therefore happen during class initialization.
					 */
					final static PbSMsg.Impl impl = new Impl();

					@Override
					public final PbSMsg.Impl msg() {
						return this;
					}

					/**
					 * Every builder made here is bound to this message as its enclosing instance.
					 */
					@Override
					protected final PbSBld.Impl makeBld() {

						return new PbSBld.Impl(this);
					}

					/**
					 * This cast holds only while the base hands out builders created by makeBld.
					 */
					@Override
					public final PbSBld.Impl bld() {
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.datasource.CalculatedMember.Builder newBuilder() {
						return ConsumptionProtobuf.datasource.CalculatedMember
								.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * Self.msg and Fields.msg are read inside method bodies, not at construction,
					 * so building this Impl does not force those interfaces to initialize.
					 */
					private final PbSNested nested = new PbSMsg.PbSNested() {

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
					public final PbSFields fields() {
						return fields;
					}

					private final PbSFields fields = new PbSMsg.PbSFields() {

						// This codec must stay declared above rtti. Java rejects a forward
						// reference to it from rtti's initializer.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.CalculatedMember.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(
										ConsumptionProtobuf.datasource.CalculatedMember.Rtti.class,
										ConsumptionProtobuf.datasource.CalculatedMember.Rtti
												.values(),
										ConsumptionProtobuf.datasource.CalculatedMember.Rtti
												.getDescriptor());

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Rtti> rtti() {
							return rtti;
						}

						// Impl.this names the enclosing message, so the field is registered on
						// that message and not on this anonymous holder. Field initializers run
						// after the super constructor has returned.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Rtti> rtti = Impl.this.singleField(
								rttiCodec, 1);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Self> self() {
							return self;
						}

						// Number 2 here belongs to CalculatedMember. Self and Fields each number
						// their own fields from 1 again.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Self> self = Impl.this.singleField(
								ConsumptionProtobuf.datasource.CalculatedMember.Self.class,
								2);

					};
				}

				interface PbSFields {

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Self> self();

				}

				/**
				 * Gives access to the descriptor singletons of the message types nested in
				 * CalculatedMember.
				 */
				interface PbSNested {

					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}

			}

			/**
			 * Wrapper for the nested CalculatedMember.Self message. It follows the same singleton
			 * and builder layout as CalculatedMember.
			 */
			interface Self {

				PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder> {

					final class Impl
							extends
							PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {

						Impl(PbSMsg.Impl msg) {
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

				public interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder> {

					PbSFields fields();

					final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder>
							implements PbSMsg {

						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.datasource.CalculatedMember.Self.class,
									ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder.class,
									ConsumptionProtobuf.datasource.CalculatedMember.Self
											.getDescriptor());
						}

						final static PbSMsg.Impl impl = new Impl();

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
						protected ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.CalculatedMember.Self
									.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSMsg.PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// PbSCore.Codec.INT maps the field to Integer.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder>.Field<Integer> id = Impl.this
									.singleField(PbSCore.Codec.INT, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Fields> fields() {
								return fields;
							}

							// Fields.msg is read while Self's impl is being constructed, which
							// triggers initialization of Fields first. If Fields ever read
							// Self.msg during its own construction, it would see null because of
							// that cycle.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Fields> fields = Impl.this
									.singleField(
											Fields.msg,
											2);

						};
					}

					interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Self, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Self.Builder>.Field<ConsumptionProtobuf.datasource.CalculatedMember.Fields> fields();

					}

				}

			}

			/**
			 * Wrapper for the nested CalculatedMember.Fields message. It must not depend on Self
			 * while initializing; see Self's fields field above.
			 */
			interface Fields {

				PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder> {

					final class Impl
							extends
							PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {

						Impl(PbSMsg.Impl msg) {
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

				public interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder> {

					PbSFields fields();

					final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder>
							implements PbSMsg {

						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.datasource.CalculatedMember.Fields.class,
									ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder.class,
									ConsumptionProtobuf.datasource.CalculatedMember.Fields
											.getDescriptor());
						}

						final static PbSMsg.Impl impl = new Impl();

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
						protected ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.CalculatedMember.Fields
									.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSMsg.PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem() {
								return fields_BusinessLayerItem;
							}

							// A class literal is passed here rather than a msg singleton, so
							// building this field does not initialize any BusinessLayerItem
							// wrapper.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem = Impl.this
									.singleField(
											ConsumptionProtobuf.datasource.BusinessLayerItem.Fields.class,
											1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder>.Field<Integer> hierarchy() {
								return hierarchy;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder>.Field<Integer> hierarchy = Impl.this
									.singleField(PbSCore.Codec.INT, 2);

						};
					}

					interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem.Fields> fields_BusinessLayerItem();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.CalculatedMember.Fields, PbSBld, ConsumptionProtobuf.datasource.CalculatedMember.Fields.Builder>.Field<Integer> hierarchy();

					}

				}

			}

		}

	}
}

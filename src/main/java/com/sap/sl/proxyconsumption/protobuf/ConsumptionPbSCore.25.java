package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * The shared World that every message wrapper in this file passes to its superclass
	 * constructor.
	 */
	final static PbSCore.World world = World.world;

	static final class World extends PbSCore.World.Abstract {

		/**
		 * Private, so the static world below is the only instance.
		 */
		private World() {
		}

		final static World world = new World();
	}

	interface datasource {

		interface Query {

			final static PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSBld
					extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder> {

				static final class Impl
						extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld {

					Impl(PbSMsg.Impl msg) {
						// NestedBld is an inner class of Msg.Abstract, so the qualified super call
						// binds this builder to the given message instance.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						// The cast holds because the only constructor takes a PbSMsg.Impl.
						return (PbSMsg.Impl) super.msg();
					}

					@Override
					public PbSBld.Impl bld() {
						// A nested builder is its own bld, so callers get the same object back.
						return this;
					}
				}
			}

			interface PbSMsg
					extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder> {

				PbSMsg.PbSNested nested();

				PbSMsg.PbSFields fields();

				static final class Impl
						extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder>
						implements PbSMsg {

					/**
					 * Private, so impl below is the only Query wrapper; it ties the generated
					 * message class, its builder class and its descriptor together.
					 */
					private Impl() {
						super(World.world,
								ConsumptionProtobuf.datasource.Query.class,
								ConsumptionProtobuf.datasource.Query.Builder.class,
								ConsumptionProtobuf.datasource.Query.getDescriptor());
					}

					/**
					 * Created once when the class initializes; the interface-level msg constant
					 * exposes it.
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
						// The cast relies on makeBld creating a PbSBld.Impl for this message.
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.datasource.Query.Builder newBuilder() {
						// Returns a fresh generated builder on each call.
						return ConsumptionProtobuf.datasource.Query.newBuilder();
					}

					@Override
					public final PbSMsg.PbSNested nested() {
						return this.nested;
					}

					/**
					 * Self.msg and Fields.msg are read only when these methods are called, so
					 * building Query's singleton does not initialize the nested interfaces.
					 */
					private final PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {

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
					public final PbSMsg.PbSFields fields() {
						return this.fields;
					}

					/**
					 * Field accessors for Query: rtti carries an enum codec, self is a nested
					 * message field.
					 */
					private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

						// rttiCodec must stay above rtti: field initializers run in textual order,
						// so moving it below would hand singleField a null codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Query.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(ConsumptionProtobuf.datasource.Query.Rtti.class,
										ConsumptionProtobuf.datasource.Query.Rtti.values(),
										ConsumptionProtobuf.datasource.Query.Rtti.getDescriptor());

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder>.Field<ConsumptionProtobuf.datasource.Query.Rtti> rtti() {
							return this.rtti;
						}

						// The second argument numbers the field; numbers here are distinct within
						// the message and ascend in declaration order.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder>.Field<ConsumptionProtobuf.datasource.Query.Rtti> rtti = PbSMsg.Impl.this
								.singleField(this.rttiCodec, 1);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder>.Field<ConsumptionProtobuf.datasource.Query.Self> self() {
							return this.self;
						}

						// This field is set up from a class literal, while Self.fields uses the
						// Fields.msg wrapper.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder>.Field<ConsumptionProtobuf.datasource.Query.Self> self = PbSMsg.Impl.this
								.singleField(ConsumptionProtobuf.datasource.Query.Self.class, 2);
					};

				}

				interface PbSFields {

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder>.Field<ConsumptionProtobuf.datasource.Query.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query, PbSBld, ConsumptionProtobuf.datasource.Query.Builder>.Field<ConsumptionProtobuf.datasource.Query.Self> self();
				}

				interface PbSNested {

					/**
					 * Gives the singleton wrappers of the messages nested in Query.
					 */
					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}
			}

			interface Self {

				final static PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld
						extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder> {

					static final class Impl
							extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {

						Impl(PbSMsg.Impl msg) {
							// Binds this builder to the Self message instance through the
							// qualified superclass constructor call.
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

				interface PbSMsg
						extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder> {

					PbSMsg.PbSFields fields();

					static final class Impl
							extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder>
							implements PbSMsg {

						/**
						 * Private, so impl below is the only Self wrapper.
						 */
						private Impl() {
							super(World.world,
									ConsumptionProtobuf.datasource.Query.Self.class,
									ConsumptionProtobuf.datasource.Query.Self.Builder.class,
									ConsumptionProtobuf.datasource.Query.Self.getDescriptor());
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
							// The cast relies on makeBld creating a PbSBld.Impl for this message.
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.datasource.Query.Self.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.Query.Self.newBuilder();
						}

						@Override
						public final PbSMsg.PbSFields fields() {
							return this.fields;
						}

						private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder>.Field<Integer> id() {
								return this.id;
							}

							// An integer field using the shared INT codec.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this
									.singleField(PbSCore.Codec.INT, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder>.Field<ConsumptionProtobuf.datasource.Query.Fields> fields() {
								return this.fields;
							}

							// Reading Fields.msg here initializes the Fields interface while the
							// Self singleton is still being built; Fields does not refer back to
							// Self, so no cycle arises.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder>.Field<ConsumptionProtobuf.datasource.Query.Fields> fields = PbSMsg.Impl.this
									.singleField(Fields.msg, 2);
						};
					}

					interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Self, PbSBld, ConsumptionProtobuf.datasource.Query.Self.Builder>.Field<ConsumptionProtobuf.datasource.Query.Fields> fields();
					}
				}
			}

			interface Fields {

				final static PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld
						extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder> {

					static final class Impl
							extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {

						Impl(PbSMsg.Impl msg) {
							// Binds this builder to the Fields message instance through the
							// qualified superclass constructor call.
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

				interface PbSMsg
						extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder> {

					PbSMsg.PbSFields fields();

					static final class Impl
							extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>
							implements PbSMsg {

						/**
						 * Private, so impl below is the only Fields wrapper.
						 */
						private Impl() {
							super(World.world,
									ConsumptionProtobuf.datasource.Query.Fields.class,
									ConsumptionProtobuf.datasource.Query.Fields.Builder.class,
									ConsumptionProtobuf.datasource.Query.Fields.getDescriptor());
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
							// The cast relies on makeBld creating a PbSBld.Impl for this message.
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.datasource.Query.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.Query.Fields.newBuilder();
						}

						@Override
						public final PbSMsg.PbSFields fields() {
							return this.fields;
						}

						private final PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement() {
								return this.fields_DataSourceElement;
							}

							// Field 1 holds the DataSourceElement.Fields message, set up from its
							// class literal.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement = PbSMsg.Impl.this
									.singleField(ConsumptionProtobuf.datasource.DataSourceElement.Fields.class, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<String> querydefinition() {
								return this.querydefinition;
							}

							// Field 2 is a string, field 3 below an integer.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<String> querydefinition = PbSMsg.Impl.this
									.singleField(PbSCore.Codec.STRING, 2);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<Integer> datasource() {
								return this.datasource;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<Integer> datasource = PbSMsg.Impl.this
									.singleField(PbSCore.Codec.INT, 3);
						};
					}

					interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields_DataSourceElement();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<String> querydefinition();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Query.Fields, PbSBld, ConsumptionProtobuf.datasource.Query.Fields.Builder>.Field<Integer> datasource();
					}
				}
			}
		}
	}

}

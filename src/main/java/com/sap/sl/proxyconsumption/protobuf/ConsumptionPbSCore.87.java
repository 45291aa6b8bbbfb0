package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore {
	/**
	 * One World instance is shared by every message type in this file, and each Impl constructor
	 * passes it to its superclass.
	 */
	PbSCore.World world = World.world;

	final class World extends PbSCore.World.Abstract {
		private World() {
		}

		/**
		 * The private constructor keeps this the only World.
		 */
		static final World world = new World();
	}

	interface rpc {
		interface DataSourceIdentifier {
			PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSBld
					extends
					PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder> {
				final class Impl extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// The qualified super call makes the given message the enclosing instance
						// of the inner NestedBld class. Each builder is therefore tied to exactly
						// one message singleton.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						// The cast holds because the constructor accepts only a PbSMsg.Impl as the
						// enclosing message.
						return (PbSMsg.Impl) super.msg();
					}

					@Override
					public Impl bld() {
						// The builder serves as its own bld(), so no separate object is allocated.
						return this;
					}
				}
			}

			interface PbSMsg
					extends
					PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder> {
				PbSNested nested();

				PbSFields fields();

				final class Impl
						extends
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>
						implements PbSMsg {
					private Impl() {
						super(World.world,
								ConsumptionProtobuf.rpc.DataSourceIdentifier.class,
								ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder.class,
								ConsumptionProtobuf.rpc.DataSourceIdentifier.getDescriptor());
					}

					/**
					 * This is the only instance, because the constructor is private. The msg
					 * constant in the enclosing interface exposes it, and every builder made
					 * through makeBld is bound to it.
					 */
					static final Impl impl = new Impl();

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
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder newBuilder() {
						return ConsumptionProtobuf.rpc.DataSourceIdentifier.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * Self.msg and Fields.msg are read only when these methods are called.
					 * Building this singleton therefore does not force the nested message classes
					 * to initialize.
					 */
					private final PbSNested nested = new PbSNested() {
						@Override
						public final Self.PbSMsg self() {
							return Self.msg;
						}

						@Override
						public final Fields.PbSMsg fields() {
							return Fields.msg;
						}
					};

					/**
					 * This is not the same as nested().fields(). This method returns the field
					 * accessors of DataSourceIdentifier, while that one returns the message type
					 * of the nested Fields message.
					 */
					@Override
					public final PbSFields fields() {
						return fields;
					}

					private final PbSFields fields = new PbSFields() {
						// This must stay declared above rtti, because rtti's initializer reads it.
						// The codec converts between Rtti constants and the value descriptors of
						// that same enum.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(
										ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti.class,
										ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti.values(),
										ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti.getDescriptor());

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti> rtti() {
							return rtti;
						}

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti> rtti = singleField(
								rttiCodec, 1);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Self> self() {
							return self;
						}

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Self> self = singleField(
								ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.class, 2);
					};
				}

				/**
				 * These are the message types of the nested Self and Fields messages, reached
				 * through nested() rather than through the field accessors.
				 */
				interface PbSNested {
					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}

				/**
				 * These are typed accessors for the fields of DataSourceIdentifier: rtti is read
				 * and written as a Rtti enum constant, and self as a nested Self message.
				 */
				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Self> self();
				}
			}

			interface Fields {
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {
						Impl(PbSMsg.Impl msg) {
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl) super.msg();
						}

						@Override
						public Impl bld() {
							return this;
						}
					}
				}

				/**
				 * This mirrors the DataSourceIdentifier message layout for its nested Fields
				 * message, with its own singleton, builder and field accessors.
				 */
				interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder> {
					PbSFields fields();

					final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder>
							implements PbSMsg {
						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.class,
									ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder.class,
									ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields
											.getDescriptor());
						}

						static final Impl impl = new Impl();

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
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields
									.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder>.Field<String> serializeddatasourceinfo() {
								return serializeddatasourceinfo;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder>.Field<String> serializeddatasourceinfo = singleField(
									PbSCore.Codec.STRING, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers() {
								return datasourceparametersanswers;
							}

							// The list field is built from the Answer message singleton, so each
							// element is handled as an Answer message rather than through a scalar
							// codec.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers = repeatedField(
									parameter.Answer.msg, 2);
						};
					}

					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder>.Field<String> serializeddatasourceinfo();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers();
					}
				}
			}

			interface Self {
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {
						Impl(PbSMsg.Impl msg) {
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl) super.msg();
						}

						@Override
						public Impl bld() {
							return this;
						}
					}
				}

				/**
				 * This mirrors the DataSourceIdentifier message layout for its nested Self
				 * message, with its own singleton, builder and field accessors.
				 */
				interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder> {
					PbSFields fields();

					final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder>
							implements PbSMsg {
						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.class,
									ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder.class,
									ConsumptionProtobuf.rpc.DataSourceIdentifier.Self
											.getDescriptor());
						}

						static final Impl impl = new Impl();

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
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// The id field uses the shared integer codec, while the following
							// fields entry holds a whole Fields message.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields> fields() {
								return fields;
							}

							// Reading Fields.msg here initializes the Fields singleton while this
							// one is still being built. Fields never refers back to Self, so no
							// initialization cycle arises.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields> fields = singleField(
									Fields.msg, 2);
						};
					}

					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields> fields();
					}
				}
			}
		}
	}
}

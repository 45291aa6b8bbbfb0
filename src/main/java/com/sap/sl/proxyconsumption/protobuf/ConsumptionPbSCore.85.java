package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Holds one descriptor singleton per message type, and every one is built against the same World.
 */
public interface ConsumptionPbSCore {
	final public static PbSCore.World world = World.world;

	/**
	 * The constructor is private, so the static world below is the only instance.
	 */
	final static class World extends PbSCore.World.Abstract {
		private World() {
		}

		static final World world = new World();
	}

	public interface rpc {

		public interface DataSourceForRefreshInput {
			final public static PbSMsg msg = PbSMsg.Impl.impl;

			public interface PbSBld extends
					PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder> {

				/**
				 * NestedBld is an inner class of PbSCore.Msg.Abstract, so each builder is bound to
				 * the message descriptor that created it.
				 */
				final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// The qualified super call supplies that enclosing descriptor. Without it,
						// the inner superclass has no enclosing instance.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						return (PbSMsg.Impl) super.msg();
					}

					@Override
					public PbSBld.Impl bld() {
						// Returning this lets a builder and a message both answer bld() through
						// the shared interface.
						return this;
					}
				}
			}

			public interface PbSMsg extends
					PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder> {
				PbSMsg.PbSNested nested();

				PbSMsg.PbSFields fields();

				final static class Impl extends
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder>
						implements PbSMsg {
					/**
					 * Field initializers in this class run after the base constructor returns, so
					 * fields and nested are set before impl is assigned.
					 */
					final static Impl impl = new Impl();

					@Override
					public final PbSMsg.Impl msg() {
						return this;
					}

					@Override
					final protected PbSBld.Impl makeBld() {
						return new PbSBld.Impl(this);
					}

					@Override
					public final PbSBld.Impl bld() {
						// The cast holds because makeBld() here only ever produces PbSBld.Impl.
						return (PbSBld.Impl) super.bld();
					}

					private Impl() {
						// The message class, builder class and descriptor must all name the same
						// message, or codecs and builders would disagree.
						super(World.world, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.class,
								ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder.class,
								ConsumptionProtobuf.rpc.DataSourceForRefreshInput.getDescriptor());
					}

					@Override
					protected ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder newBuilder() {
						return ConsumptionProtobuf.rpc.DataSourceForRefreshInput.newBuilder();
					}

					@Override
					public final PbSFields fields() {
						return fields;
					}

					final private PbSFields fields = new PbSFields() {
						// declared before rtti, whose initializer uses it
						final private PbSCore.Codec.Single<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti.class,
										ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti.values(),
										ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti.getDescriptor());

						@Override
						public final Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti> rtti() {
							return rtti;
						}

						// This is field 1 of the message. It depends on rttiCodec already being
						// initialized, which is why rttiCodec is declared above.
						final private Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti> rtti = singleField(
								rttiCodec, 1);

						@Override
						public final Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self> self() {
							return self;
						}

						// This is field 2 of the message and is typed by class rather than by a
						// codec or descriptor.
						final private Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self> self = singleField(
								ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.class, 2);
					};

					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * Self.msg and Fields.msg are read inside the methods. Those nested classes
					 * are therefore initialized on first call, not while this Impl is built.
					 */
					final private PbSNested nested = new PbSNested() {
						@Override
						public final Self.PbSMsg self() {
							return Self.msg;
						}

						@Override
						public final Fields.PbSMsg fields() {
							return Fields.msg;
						}
					};
				}

				/**
				 * Field is an inner class of Abstract, so the accessor types have to spell out the
				 * full parameterized outer type.
				 */
				public interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self> self();
				}

				public interface PbSNested {
					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}
			}

			public interface Fields {
				final public static PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder> {

					final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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

				public interface PbSMsg extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder> {
					PbSMsg.PbSFields fields();

					final static class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder>
							implements PbSMsg {
						/**
						 * This is the only instance, since the constructor is private. Every
						 * Fields.msg reference resolves to it.
						 */
						final static Impl impl = new Impl();

						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}

						@Override
						final protected PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}

						@Override
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl) super.bld();
						}

						private Impl() {
							super(World.world, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.class,
									ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder.class,
									ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.getDescriptor());
						}

						@Override
						protected ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						final private PbSFields fields = new PbSFields() {
							@Override
							public final Field<String> serializeddatasourceinfo() {
								return serializeddatasourceinfo;
							}

							// Fields 1 to 3 are plain strings and share the STRING codec.
							final private Field<String> serializeddatasourceinfo = singleField(PbSCore.Codec.STRING, 1);

							@Override
							public final Field<String> queryspec() {
								return queryspec;
							}

							final private Field<String> queryspec = singleField(PbSCore.Codec.STRING, 2);

							@Override
							public final Field<String> dataprovideridentifier() {
								return dataprovideridentifier;
							}

							final private Field<String> dataprovideridentifier = singleField(PbSCore.Codec.STRING, 3);

							@Override
							public final Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers() {
								return datasourceparametersanswers;
							}

							// Field 4 is repeated. Each element is encoded through the Answer
							// message descriptor, and the list is read as a wildcard of Answer.
							final private Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers = repeatedField(
									parameter.Answer.msg, 4);
						};
					}

					public interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder>.Field<String> serializeddatasourceinfo();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder>.Field<String> queryspec();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder>.Field<String> dataprovideridentifier();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceparametersanswers();
					}
				}
			}

			public interface Self {
				final public static PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder> {

					final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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

				public interface PbSMsg extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder> {
					PbSMsg.PbSFields fields();

					final static class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder>
							implements PbSMsg {
						final static Impl impl = new Impl();

						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}

						@Override
						final protected PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}

						@Override
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl) super.bld();
						}

						private Impl() {
							super(World.world, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.class,
									ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder.class,
									ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.getDescriptor());
						}

						@Override
						protected ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						final private PbSFields fields = new PbSFields() {
							@Override
							public final Field<Integer> id() {
								return id;
							}

							// The id is field 1 and goes through the INT codec.
							final private Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

							@Override
							public final Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields> fields() {
								return fields;
							}

							// This field is message-typed. Reading Fields.msg here initializes
							// Fields while Self's Impl is built. No cycle forms, because Fields
							// never refers back to Self.
							final private Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields> fields = singleField(
									Fields.msg, 2);
						};
					}

					public interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self, PbSBld, ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Fields> fields();
					}
				}
			}
		}
	}

}

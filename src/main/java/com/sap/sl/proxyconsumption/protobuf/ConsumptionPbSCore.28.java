package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
	/**
	 * The private constructor allows exactly one World. Every message Impl in this interface
	 * passes that same instance to its superclass.
	 */
	final static class World extends PbSCore.World.Abstract {
		private World() {
		}

		final static World world = new World();
	}

	interface lov {

		interface LovSourceType {
			/**
			 * The enum codec is built from the class, its values() array and the protobuf enum
			 * descriptor, so it covers every constant the enum declares.
			 */
			public static final PbSCore.Codec.Single<ConsumptionProtobuf.lov.LovSourceType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make
					.enumCodec(ConsumptionProtobuf.lov.LovSourceType.class,
							ConsumptionProtobuf.lov.LovSourceType.values(),
							ConsumptionProtobuf.lov.LovSourceType.getDescriptor());
		}

		interface LovType {
			public static final PbSCore.Codec.Single<ConsumptionProtobuf.lov.LovType, Descriptors.EnumValueDescriptor> codec = PbSCore.Codec.Make
					.enumCodec(ConsumptionProtobuf.lov.LovType.class, ConsumptionProtobuf.lov.LovType.values(),
							ConsumptionProtobuf.lov.LovType.getDescriptor());
		}

		interface LovInfo {
			/**
			 * This is an alias for the single Impl instance. Callers get the PbSMsg view without
			 * depending on the Impl class.
			 */
			public static final PbSMsg msg = PbSMsg.Impl.impl;

			public static interface PbSBld
					extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder> {
				final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(final PbSMsg.Impl msg) {
						// The qualified super call binds this builder to the given message as its
						// enclosing instance. NestedBld is an inner class of Msg.Abstract, so it
						// needs that message to exist.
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

			public static interface PbSMsg
					extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder> {
				PbSNested nested();

				PbSFields fields();

				final static class Impl
						extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder>
						implements PbSMsg {

					private Impl() {
						super(World.world, ConsumptionProtobuf.lov.LovInfo.class, ConsumptionProtobuf.lov.LovInfo.Builder.class,
								ConsumptionProtobuf.lov.LovInfo.getDescriptor());
					}

					/**
					 * The constructor is private, so this is the only LovInfo Impl. The msg
					 * constants, the builders and the nested accessors all refer to this one
					 * object.
					 */
					final static Impl impl = new Impl();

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
						// The cast holds because makeBld always creates a PbSBld.Impl. If makeBld
						// returned any other builder, this would throw ClassCastException.
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.lov.LovInfo.Builder newBuilder() {
						return ConsumptionProtobuf.lov.LovInfo.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * The nested accessors read Self.msg and Fields.msg on each call, not when
					 * this object is created, so building LovInfo's instance does not force those
					 * interfaces to initialize.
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

					@Override
					public final PbSFields fields() {
						return fields;
					}

					private final PbSFields fields = new PbSFields() {
						// This codec must stay declared above rtti. Field initializers run in
						// source order, so moving rtti above it would pass null to singleField.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.lov.LovInfo.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(ConsumptionProtobuf.lov.LovInfo.Rtti.class,
										ConsumptionProtobuf.lov.LovInfo.Rtti.values(),
										ConsumptionProtobuf.lov.LovInfo.Rtti.getDescriptor());

						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Rtti> rtti() {
							return rtti;
						}

						// Rtti is field 1 of LovInfo and is carried through the enum codec above.
						// Self, declared below, is field 2. Each number is used once per message.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Rtti> rtti = singleField(
								rttiCodec, 1);

						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Self> self() {
							return self;
						}

						// Self is passed by class rather than by codec or msg. Its value is the
						// generated protobuf message type itself.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Self> self = singleField(
								ConsumptionProtobuf.lov.LovInfo.Self.class, 2);
					};
				}

				static interface PbSFields {

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo, PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Self> self();
				}

				public static interface PbSNested {

					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}
			}

			interface Self {
				public static final PbSMsg msg = PbSMsg.Impl.impl;

				public static interface PbSBld
						extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder> {
					final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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

				public static interface PbSMsg
						extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder> {

					PbSFields fields();

					final static class Impl
							extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder>
							implements PbSMsg {

						private Impl() {
							super(World.world, ConsumptionProtobuf.lov.LovInfo.Self.class, ConsumptionProtobuf.lov.LovInfo.Self.Builder.class,
									ConsumptionProtobuf.lov.LovInfo.Self.getDescriptor());
						}

						/**
						 * This is one shared Impl per message type, as with LovInfo. Self.msg
						 * aliases it.
						 */
						final static Impl impl = new Impl();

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
						protected ConsumptionProtobuf.lov.LovInfo.Self.Builder newBuilder() {
							return ConsumptionProtobuf.lov.LovInfo.Self.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// id is field 1 of Self and uses the shared INT codec. fields is field
							// 2 and is encoded through the Fields binding.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder>.Field<Integer> id = singleField(
									PbSCore.Codec.INT, 1);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Fields> fields() {
								return fields;
							}

							// Reading Fields.msg here triggers initialization of the Fields
							// interface while Self's instance is being built. This works only
							// because nothing in Fields refers back to Self; a reference back
							// would see a null msg during that cycle.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Fields> fields = singleField(
									com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.lov.LovInfo.Fields.msg, 2);
						};
					}

					static interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Self, PbSBld, ConsumptionProtobuf.lov.LovInfo.Self.Builder>.Field<ConsumptionProtobuf.lov.LovInfo.Fields> fields();
					}
				}
			}

			interface Fields {
				public static final PbSMsg msg = PbSMsg.Impl.impl;

				public static interface PbSBld
						extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder> {
					final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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

				public static interface PbSMsg
						extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder> {

					PbSFields fields();

					final static class Impl
							extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>
							implements PbSMsg {

						private Impl() {
							super(World.world, ConsumptionProtobuf.lov.LovInfo.Fields.class,
									ConsumptionProtobuf.lov.LovInfo.Fields.Builder.class,
									ConsumptionProtobuf.lov.LovInfo.Fields.getDescriptor());
						}

						/**
						 * This is one shared Impl per message type, as with LovInfo. Fields.msg
						 * aliases it.
						 */
						final static Impl impl = new Impl();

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
						protected ConsumptionProtobuf.lov.LovInfo.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.lov.LovInfo.Fields.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<Boolean> hierarchical() {
								return hierarchical;
							}

							// The eight fields of LovInfo.Fields are numbered 1 to 8, each used
							// once. Scalars use the shared BOOLEAN and STRING codecs.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<Boolean> hierarchical = singleField(
									PbSCore.Codec.BOOLEAN, 1);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> lovid() {
								return lovid;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> lovid = singleField(
									PbSCore.Codec.STRING, 2);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> objectid() {
								return objectid;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> objectid = singleField(
									PbSCore.Codec.STRING, 3);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<ConsumptionProtobuf.lov.LovType> lovtype() {
								return lovtype;
							}

							// Reading LovType.codec initializes the LovType interface if it has
							// not been initialized yet. Enum values of this field go through that
							// one shared codec.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<ConsumptionProtobuf.lov.LovType> lovtype = singleField(
									LovType.codec, 4);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> sourceid() {
								return sourceid;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> sourceid = singleField(
									PbSCore.Codec.STRING, 5);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<Boolean> withparameters() {
								return withparameters;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<Boolean> withparameters = singleField(
									PbSCore.Codec.BOOLEAN, 6);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> reportid() {
								return reportid;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> reportid = singleField(
									PbSCore.Codec.STRING, 7);

							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<ConsumptionProtobuf.lov.LovSourceType> lovsourcetype() {
								return lovsourcetype;
							}

							// Field 8 reuses the LovSourceType codec declared at the top of lov
							// rather than building a second one.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<ConsumptionProtobuf.lov.LovSourceType> lovsourcetype = singleField(
									LovSourceType.codec, 8);
						};
					}

					static interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<Boolean> hierarchical();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> lovid();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> objectid();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<ConsumptionProtobuf.lov.LovType> lovtype();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> sourceid();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<Boolean> withparameters();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<String> reportid();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.lov.LovInfo.Fields, PbSBld, ConsumptionProtobuf.lov.LovInfo.Fields.Builder>.Field<ConsumptionProtobuf.lov.LovSourceType> lovsourcetype();
					}
				}
			}
		}
	}

}

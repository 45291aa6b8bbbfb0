package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore {

	/**
	 * This is the single World shared by every message type in this interface. Its private
	 * constructor keeps it to the one instance below.
	 */
	static final class World extends PbSCore.World.Abstract {
		private World() {
		}

		static final World world = new World();
	}

	public static interface rpc {

		public static interface LovStatic {
			public static interface PbSMsg
					extends
					PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder> {
				public PbSNested nested();

				public PbSFields fields();

				public static interface PbSFields {
					public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Rtti> rtti();

					public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Self> self();
				}

				public static interface PbSNested {
					public Self.PbSMsg self();

					public Fields.PbSMsg fields();
				}

				public static final class Impl
						extends
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder>
						implements PbSMsg {
					/**
					 * The constructor is private so that impl stays the only instance. It also
					 * passes the generated message class, its builder class and its descriptor to
					 * the base.
					 */
					private Impl() {
						super(World.world,
								ConsumptionProtobuf.rpc.LovStatic.class,
								ConsumptionProtobuf.rpc.LovStatic.Builder.class,
								ConsumptionProtobuf.rpc.LovStatic
										.getDescriptor());
					}

					protected final PbSBld.Impl makeBld() {
						return new PbSBld.Impl(this);
					}

					public final PbSBld.Impl bld() {
						// The cast holds only while every builder the base returns is the
						// PbSBld.Impl that makeBld creates.
						return (PbSBld.Impl) super.bld();
					}

					@Override
					public final PbSMsg.PbSNested nested() {
						return nested;
					}

					static final PbSMsg.Impl impl = new PbSMsg.Impl();

					@Override
					public final Impl msg() {
						return this;
					}

					@Override
					protected ConsumptionProtobuf.rpc.LovStatic.Builder newBuilder() {
						return ConsumptionProtobuf.rpc.LovStatic.newBuilder();
					}

					/**
					 * Self.msg and Fields.msg are read inside methods rather than stored in
					 * fields. This way the nested types are initialized only when first asked for,
					 * and building this singleton cannot trigger a static initialization cycle.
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
					public PbSFields fields() {
						return fields;
					}

					/**
					 * These initializers run once the base constructor has returned, so
					 * singleField is called on a fully constructed base. Declaring the field
					 * accessors here keeps one Field instance per message type.
					 */
					private final PbSFields fields = new PbSFields() {
						// rttiCodec must stay declared above rtti. Field initializers run in
						// textual order, so moving it below would hand singleField a null codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.LovStatic.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(ConsumptionProtobuf.rpc.LovStatic.Rtti.class,
										ConsumptionProtobuf.rpc.LovStatic.Rtti.values(),
										ConsumptionProtobuf.rpc.LovStatic.Rtti.getDescriptor());

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Rtti> rtti() {
							return rtti;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Self> self() {
							return self;
						}

						// The rtti field takes number 1 and self takes number 2 within LovStatic.
						// They must not share a number.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec,
								1);
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Self> self = PbSMsg.Impl.this.singleField(
								ConsumptionProtobuf.rpc.LovStatic.Self.class, 2);
					};
				}
			}

			public static interface PbSBld
					extends
					PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovStatic, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Builder> {
				public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// NestedBld is an inner class of Msg.Abstract, so the qualified super call
						// binds each builder to the given message instance.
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

			/**
			 * This is the public entry point. It is the same object as PbSMsg.Impl.impl.
			 */
			public static final PbSMsg msg = PbSMsg.Impl.impl;

			public static interface Self {
				public static interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder> {
					public PbSFields fields();

					public static interface PbSFields {
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder>.Field<Integer> id();

						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Fields> fields();
					}

					public static final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder>
							implements PbSMsg {
						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.rpc.LovStatic.Self.class,
									ConsumptionProtobuf.rpc.LovStatic.Self.Builder.class,
									ConsumptionProtobuf.rpc.LovStatic.Self
											.getDescriptor());
						}

						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}

						public final PbSBld.Impl bld() {
							// The cast depends on makeBld returning PbSBld.Impl.
							return (PbSBld.Impl) super.bld();
						}

						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						@Override
						public final Impl msg() {
							return this;
						}

						@Override
						protected ConsumptionProtobuf.rpc.LovStatic.Self.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.LovStatic.Self
									.newBuilder();
						}

						@Override
						public PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder>.Field<Integer> id() {
								return id;
							}

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Fields> fields() {
								return fields;
							}

							// The id field is an int with number 1, and the nested fields message
							// has number 2.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(
									PbSCore.Codec.INT, 1);
							// This reads Fields.msg while the Self singleton is being built, which
							// forces Fields to initialize first. If Fields ever reached Self.msg
							// during its own initialization, this would see null.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovStatic.Fields> fields = PbSMsg.Impl.this.singleField(
									Fields.msg, 2);
						};
					}
				}

				public static interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Self, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Self.Builder> {
					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {
						/**
						 * The qualified super call ties the builder to this Self message instance.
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

				/**
				 * This is the public entry point for LovStatic.Self. It is the same object as its
				 * Impl.impl.
				 */
				public static final PbSMsg msg = PbSMsg.Impl.impl;
			}

			public static interface Fields {
				public static interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder> {
					public PbSFields fields();

					public static interface PbSFields {
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov();

						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LovRow>> rows();
					}

					public static final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder>
							implements PbSMsg {
						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.rpc.LovStatic.Fields.class,
									ConsumptionProtobuf.rpc.LovStatic.Fields.Builder.class,
									ConsumptionProtobuf.rpc.LovStatic.Fields
											.getDescriptor());
						}

						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}

						public final PbSBld.Impl bld() {
							// The cast depends on makeBld returning PbSBld.Impl.
							return (PbSBld.Impl) super.bld();
						}

						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						@Override
						public final Impl msg() {
							return this;
						}

						@Override
						protected ConsumptionProtobuf.rpc.LovStatic.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.LovStatic.Fields
									.newBuilder();
						}

						@Override
						public PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov() {
								return fields_Lov;
							}

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LovRow>> rows() {
								return rows;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder>.Field<ConsumptionProtobuf.rpc.Lov.Fields> fields_Lov = PbSMsg.Impl.this.singleField(
									ConsumptionProtobuf.rpc.Lov.Fields.class, 1);
							// rows is the only repeated field shown, so its value is a list of
							// LovRow messages. It takes number 2, and fields_Lov takes number 1.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.LovRow>> rows = PbSMsg.Impl.this.repeatedField(
									LovRow.msg, 2);
						};
					}
				}

				public static interface PbSBld
						extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovStatic.Fields, PbSBld, ConsumptionProtobuf.rpc.LovStatic.Fields.Builder> {
					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {
						/**
						 * The qualified super call ties the builder to this Fields message
						 * instance.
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

				/**
				 * This is the public entry point for LovStatic.Fields. It is the same object as
				 * its Impl.impl.
				 */
				public static final PbSMsg msg = PbSMsg.Impl.impl;
			}
		}
	}
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Protobuf-backed message, builder and field wrappers, here for the CustomSQLUpdate RPC
 * and its nested Self and Fields messages.
 */
public interface ConsumptionPbSCore {

	final class World extends PbSCore.World.Abstract {

		/**
		 * Private constructor: only the single world instance exists, and every message Impl in
		 * this file is constructed with it.
		 */
		private World() {}

		static final World world = new World();
	}

	interface rpc {

		interface CustomSQLUpdate {
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder> {

				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

					/**
					 * Qualified superclass constructor call: NestedBld is an inner class of
					 * Msg.Abstract, so msg becomes the enclosing instance this builder is bound
					 * to.
					 */
					Impl(PbSMsg.Impl msg) { msg.super(); }

					@Override
					public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

					@Override
					public Impl bld() { return this; }
				}
			}

			/**
			 * Interface constants initialize on first access, so this singleton is built lazily
			 * when CustomSQLUpdate is first touched.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder> {

				PbSNested nested();

				PbSFields fields();

				final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder> implements PbSMsg {

					/**
					 * Private constructor: impl below is the only instance. It shares World.world
					 * with the Self and Fields wrappers.
					 */
					private Impl() { super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.rpc.CustomSQLUpdate.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.getDescriptor()); }

					static final Impl impl = new Impl();

					@Override
					public final Impl msg() { return this; }

					@Override
					protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

					/**
					 * The cast relies on makeBld returning PbSBld.Impl; change both together.
					 */
					@Override
					public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

					@Override
					protected ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder newBuilder() { return ConsumptionProtobuf.rpc.CustomSQLUpdate.newBuilder(); }

					@Override
					public final PbSNested nested() { return nested; }

					/**
					 * The anonymous instance's methods read Self.msg and Fields.msg only when
					 * called, so creating it does not initialize either nested interface.
					 */
					private final PbSNested nested = new PbSNested() {
						@Override
						public final Self.PbSMsg self() { return Self.msg; }

						@Override
						public final Fields.PbSMsg fields() { return Fields.msg; }
					};

					@Override
					public final PbSFields fields() { return fields; }

					private final PbSFields fields = new PbSFields() {

						// rttiCodec must stay declared above rtti: instance field initializers run
						// in textual order, so moving it below would hand singleField a null
						// codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti.values(), ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti.getDescriptor());

						@Override
						public final Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti> rtti() { return rtti; }

						private final Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti> rtti = singleField(rttiCodec, 1);

						@Override
						public final Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Self> self() { return self; }

						// Self is passed as a class here rather than as Self.msg, so building this
						// wrapper does not force the Self interface to initialize.
						private final Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Self> self = singleField(ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.class, 2);
					};
				}

				interface PbSFields {

					/**
					 * Field is the inner class of Msg.Abstract with this message's type arguments,
					 * which matches the type singleField returns in Impl.
					 */
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Self> self();
				}

				interface PbSNested {

					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}
			}

			interface Self {
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder> {

					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

						Impl(PbSMsg.Impl msg) { msg.super(); }

						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

						@Override
						public Impl bld() { return this; }
					}
				}

				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder> {

					PbSFields fields();

					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder> implements PbSMsg {

						private Impl() { super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.getDescriptor()); }

						static final Impl impl = new Impl();

						@Override
						public final Impl msg() { return this; }

						@Override
						protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

						@Override
						public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

						@Override
						protected ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder newBuilder() { return ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.newBuilder(); }

						@Override
						public final PbSFields fields() { return fields; }

						private final PbSFields fields = new PbSFields() {

							@Override
							public final Field<Integer> id() { return id; }

							// The id field uses the INT codec under number 1.
							private final Field<Integer> id = singleField(PbSCore.Codec.INT, 1);

							@Override
							public final Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields> fields() { return fields; }

							// Passing Fields.msg forces the Fields interface to initialize while
							// this Self wrapper is still being constructed, so the Fields
							// singleton exists before the Self singleton does.
							private final Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields> fields = singleField(Fields.msg, 2);
						};
					}

					interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Self.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields> fields();
					}
				}
			}

			interface Fields {
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder> {

					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

						Impl(PbSMsg.Impl msg) { msg.super(); }

						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

						@Override
						public Impl bld() { return this; }
					}
				}

				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder> {

					PbSFields fields();

					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder> implements PbSMsg {

						private Impl() { super(ConsumptionPbSCore.World.world, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder.class, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.getDescriptor()); }

						static final Impl impl = new Impl();

						@Override
						public final Impl msg() { return this; }

						@Override
						protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

						@Override
						public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

						@Override
						protected ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder newBuilder() { return ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.newBuilder(); }

						@Override
						public final PbSFields fields() { return fields; }

						private final PbSFields fields = new PbSFields() {

							@Override
							public final Field<String> customscript() { return customscript; }

							// Both fields of this message use the STRING codec, under numbers 1
							// and 2.
							private final Field<String> customscript = singleField(PbSCore.Codec.STRING, 1);

							@Override
							public final Field<String> nodeid() { return nodeid; }

							private final Field<String> nodeid = singleField(PbSCore.Codec.STRING, 2);
						};
					}

					interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder>.Field<String> customscript();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdate.Fields.Builder>.Field<String> nodeid();
					}
				}
			}
		}
	}
}

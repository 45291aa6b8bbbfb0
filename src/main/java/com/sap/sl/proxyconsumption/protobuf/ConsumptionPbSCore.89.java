package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/*
 * Nested protobuf message and builder types for the rpc execution plan input.
 */
public interface ConsumptionPbSCore {
	/**
	 * The single World instance, typed as the base World so callers see only the PbSCore API.
	 */
	final public static PbSCore.World world = World.world;

	public static final class World extends PbSCore.World.Abstract {
		/**
		 * The constructor is private, so the instance below is the only World; every message Impl
		 * in this file passes it to its base constructor.
		 */
		private World() {}

		static final World world = new World();
	}

	public interface rpc {
		public interface ExecutionPlanInput {
			/**
			 * Shared singleton descriptor-wrapper for ExecutionPlanInput; reading it runs Impl's
			 * static initialiser.
			 */
			final public static PbSMsg msg = PbSMsg.Impl.impl;

			public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder> {

				public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(final PbSMsg.Impl msg) {
						// NestedBld is an inner class of Msg.Abstract, so the builder is bound to
						// the message passed here. Only a PbSMsg.Impl is accepted, which is what
						// lets msg() below cast without checking.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						return (PbSMsg.Impl)super.msg();
					}

					@Override
					public PbSBld.Impl bld() {
						// A builder is its own bld(), giving the concrete Impl type to fluent
						// callers.
						return this;
					}
				}
			}

			public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder> {
				public interface PbSNested {
					/**
					 * Hands out the Self and Fields singletons. These are read only when called,
					 * so building this Impl does not initialise those types.
					 */
					public Self.PbSMsg self();
					public Fields.PbSMsg fields();
				}

				public PbSNested nested();

				public interface PbSFields {
					public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti> rtti();
					public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Self> self();
				}

				PbSFields fields();

				public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder> implements PbSMsg {
					/**
					 * Ties this wrapper to the generated message class, its builder class and its
					 * descriptor; all three must name the same message.
					 */
					private Impl() { super(World.world, ConsumptionProtobuf.rpc.ExecutionPlanInput.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.getDescriptor()); }

					/**
					 * Created during class initialisation. The field initialisers below run inside
					 * this constructor call, after super() returns.
					 */
					final static Impl impl = new Impl();

					@Override
					public final Impl msg() {
						return this;
					}

					@Override
					protected final PbSBld.Impl makeBld() {
						// Only makeBld creates builders here, and it always returns a PbSBld.Impl,
						// which is what the cast in bld() relies on.
						return new PbSBld.Impl(this);
					}

					@Override
					public final PbSBld.Impl bld() {
						return (PbSBld.Impl)super.bld();
					}

					@Override
					protected ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder newBuilder() {
						return ConsumptionProtobuf.rpc.ExecutionPlanInput.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return nested;
					}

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
						// Built from Rtti.values() and the Rtti descriptor, so the codec covers
						// exactly the constants of the generated enum. It must stay declared above
						// rtti. Initialisers run in textual order, so moving it down would pass
						// null to singleField.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti.values(), ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti.getDescriptor());

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti> rtti() {
							return rtti;
						}

						// The integer identifies the field within this message; rtti and self use
						// 1 and 2, and no two fields of one message may share a number.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Self> self() {
							return self;
						}

						// Passing Self.class rather than Self.msg means building
						// ExecutionPlanInput's Impl does not itself initialise the Self interface.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.class, 2);
					};
				}
			}

			public interface Self {
				/**
				 * Singleton wrapper for the nested Self message.
				 */
				final public static PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder> {

					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(final PbSMsg.Impl msg) {
							// Binds this builder to the given Self message; see the builder of
							// ExecutionPlanInput.
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl)super.msg();
						}

						@Override
						public PbSBld.Impl bld() {
							return this;
						}
					}
				}

				public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder> {
					public interface PbSFields {
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder>.Field<Integer> id();
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields> fields();
					}

					PbSFields fields();

					public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder> implements PbSMsg {
						private Impl() { super(World.world, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.getDescriptor()); }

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
							return (PbSBld.Impl)super.bld();
						}

						@Override
						protected ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// Uses the shared integer codec; id is field 1 of Self.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields> fields() {
								return fields;
							}

							// Reading Fields.msg here initialises the Fields interface and builds
							// its Impl while Self's Impl is still being constructed.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields> fields = PbSMsg.Impl.this.singleField(Fields.msg, 2);
						};
					}
				}
			}

			public interface Fields {
				/**
				 * Singleton wrapper for the nested Fields message.
				 */
				final public static PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder> {

					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(final PbSMsg.Impl msg) {
							// Binds this builder to the given Fields message; see the builder of
							// ExecutionPlanInput.
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl)super.msg();
						}

						@Override
						public PbSBld.Impl bld() {
							return this;
						}
					}
				}

				public interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder> {
					public interface PbSFields {
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<String> queryspec();
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<String> universeid();
						/**
						 * Repeated fields are typed as lists of Answer. An unset field is
						 * represented as a list rather than a single value.
						 */
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> queryanswers();
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceanswers();
					}

					PbSFields fields();

					public static final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder> implements PbSMsg {
						private Impl() { super(World.world, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder.class, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.getDescriptor()); }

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
							return (PbSBld.Impl)super.bld();
						}

						@Override
						protected ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<String> queryspec() {
								return queryspec;
							}

							// queryspec and universeid are single string fields, numbered 1 and 2.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<String> queryspec = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<String> universeid() {
								return universeid;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<String> universeid = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 2);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> queryanswers() {
								return queryanswers;
							}

							// Reading parameter.Answer.msg initialises that type when Fields' Impl
							// is built. queryanswers and datasourceanswers share the same element
							// wrapper, numbered 3 and 4.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> queryanswers = PbSMsg.Impl.this.repeatedField(parameter.Answer.msg, 3);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceanswers() {
								return datasourceanswers;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields, PbSBld, ConsumptionProtobuf.rpc.ExecutionPlanInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> datasourceanswers = PbSMsg.Impl.this.repeatedField(parameter.Answer.msg, 4);
						};
					}
				}
			}
		}
	}
}

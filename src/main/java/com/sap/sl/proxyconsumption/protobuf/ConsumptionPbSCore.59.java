package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

/**
 * Typed wrappers for the queryexecutionplan protobuf messages. Each message gets a singleton
 * PbSMsg.Impl and a builder type bound to it.
 */
public interface ConsumptionPbSCore {

	static final class World extends PbSCore.World.Abstract {

		/**
		 * Private so that world below stays the only instance.
		 */
		private World() {}

		static final World world = new World();
	}

	public interface queryexecutionplan {

		/**
		 * Wrapper for CalendarPeriod. It holds an enum rtti, a nested Self, and links to the Self
		 * and Fields wrappers.
		 */
		public interface CalendarPeriod {
			/**
			 * The first read of this constant triggers class initialization of PbSMsg.Impl, which
			 * builds the descriptor wrapper.
			 */
			static final PbSMsg msg = PbSMsg.Impl.impl;

			public interface PbSBld //
					extends
						PbSCore.Bld<//
								PbSMsg,//
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod,//
								PbSBld,//
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder> {
				/**
				 * The builder side of CalendarPeriod. It always returns itself from bld() and its
				 * owning message from msg().
				 */
				final static class Impl //
						extends
							PbSCore.Msg.Abstract.NestedBld //
						implements
							PbSBld {

					Impl(final PbSMsg.Impl msg) {
						// NestedBld is an inner class of Msg.Abstract, so this qualified super
						// call makes the given message the builder's enclosing instance.
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						// The cast holds because the only constructor takes a PbSMsg.Impl as the
						// enclosing message.
						return (PbSMsg.Impl) super.msg();
					}

					@Override
					public PbSBld.Impl bld() {
						return this;
					}
				}
			}

			public interface PbSMsg //
					extends
						PbSCore.Msg<//
								PbSMsg,//
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod,//
								PbSBld,//
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder> {

				/**
				 * IMPORTANT - add methods for nested and fields here to get or
				 * fill in forward references
				 */
				public PbSNested nested();

				/**
				 * IMPORTANT - add methods for nested and fields here to get or
				 * fill in forward references
				 */
				public PbSFields fields();

				final static class Impl //
						extends
							PbSCore.Msg.Abstract<//
									PbSMsg,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod,//
									PbSBld,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder> //
						implements
							PbSMsg {

					private Impl() {
						// Every message in this interface hands the same World instance to its
						// superclass.
						super(//
								World.world, //
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.class,
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder.class,
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.getDescriptor());
					}

					/**
					 * The one shared instance of this message wrapper. The private constructor
					 * keeps it single, and the interface-level msg constant aliases it.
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
						// Narrows the inherited builder type and relies on makeBld creating
						// nothing but PbSBld.Impl for this message.
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder newBuilder() {
						// The protobuf newBuilder returns a fresh, empty builder on each call, so
						// no builder state is shared between calls.
						return ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.newBuilder();
					}

					/**
					 * IMPORTANT - add methods for nested and fields here to get or fill
					 * in forward references
					 */
					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * Both accessors read the sibling constants only when called. This keeps
					 * CalendarPeriod, Self and Fields from initializing one another in a cycle
					 * while their classes load.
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
					 * IMPORTANT - add methods for nested and fields here to get or fill
					 * in forward references
					 */
					@Override
					public final PbSFields fields() {
						return fields;
					}

					private final PbSFields fields = new PbSFields() {
						// Declared before rtti on purpose. Field initializers run in textual
						// order, so if this moved below rtti, singleField would receive a null
						// codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti, //
									Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(
										ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti.class,
										ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti
												.values(),
										ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti
												.getDescriptor());

						// Returns the accessor for the enum field, encoded through rttiCodec.
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti> rtti() {
							return rtti;
						}

						// Bound to tag 1 of the CalendarPeriod descriptor passed in the
						// constructor, with self at tag 2. Each tag must stay in step with that
						// descriptor.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti> rtti = singleField(rttiCodec,
								1);

						// Returns the accessor for the nested Self message at tag 2.
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self> self() {
							return self;
						}

						// Passes the Self class literal, not Self.msg, so building this Impl does
						// not force Self to initialize. The Self wrapper is reached later through
						// nested().self().
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self> self = singleField(
								ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.class,
								2);

					};

				}

				/**
				 * IMPORTANT - add methods for nested and fields here to get or fill
				 * in forward references
				 */
				static public interface PbSFields {
					/**
					 * Accessor table for CalendarPeriod. Each method returns the same Field object
					 * on every call.
					 */
					public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti> rtti();

					public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self> self();
				}

				/**
				 * IMPORTANT - add methods for nested and fields here to get or fill
				 * in forward references
				 */
				static public interface PbSNested {

					/**
					 * Returns the Self wrapper, resolved only at call time.
					 */
					public Self.PbSMsg self();

					public Fields.PbSMsg fields();
				}
			}

			/**
			 * Wrapper for CalendarPeriod.Self. It carries an int id and a nested Fields message.
			 */
			public interface Self {
				static final PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld //
						extends
							PbSCore.Bld<//
									PbSMsg,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self,//
									PbSBld,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder> {
					final static class Impl //
							extends
								PbSCore.Msg.Abstract.NestedBld //
							implements
								PbSBld {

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

				public interface PbSMsg //
						extends
							PbSCore.Msg<//
									PbSMsg,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self,//
									PbSBld,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder> {

					/**
					 * IMPORTANT - add methods for nested and fields here to get or
					 * fill in forward references
					 */
					public PbSFields fields();

					final static class Impl //
							extends
								PbSCore.Msg.Abstract<//
										PbSMsg,//
										ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self,//
										PbSBld,//
										ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder> //
							implements
								PbSMsg {

						private Impl() {
							super(//
									World.world, //
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.class,
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder.class,
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self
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
						protected ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder newBuilder() {
							return ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self
									.newBuilder();
						}

						/**
						 * IMPORTANT - add methods for nested and fields here to get or
						 * fill in forward references
						 */
						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// Uses the int codec, so the value is exposed as a boxed Integer.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder>.Field<Integer> id = singleField(
									PbSCore.Codec.INT,
									1);

							// Unlike Self.PbSMsg.fields(), which returns this accessor table, this
							// returns the accessor for the nested Fields message at tag 2.
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields> fields() {
								return fields;
							}

							// Reading Fields.msg here initializes Fields while Self.PbSMsg.Impl is
							// still being built. That stays acyclic only as long as nothing in
							// Fields refers back to Self.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields> fields = singleField(
									Fields.msg,
									2);

						};

					}

					/**
					 * IMPORTANT - add methods for nested and fields here to get or fill
					 * in forward references
					 */
					static public interface PbSFields {
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder>.Field<Integer> id();

						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields> fields();
					}
				}

			}

			/**
			 * Wrapper for CalendarPeriod.Fields, the start and end period strings.
			 */
			public interface Fields {
				static final PbSMsg msg = PbSMsg.Impl.impl;

				public interface PbSBld //
						extends
							PbSCore.Bld<//
									PbSMsg,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields,//
									PbSBld,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder> {
					final static class Impl //
							extends
								PbSCore.Msg.Abstract.NestedBld //
							implements
								PbSBld {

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

				public interface PbSMsg //
						extends
							PbSCore.Msg<//
									PbSMsg,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields,//
									PbSBld,//
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder> {

					/**
					 * IMPORTANT - add methods for nested and fields here to get or
					 * fill in forward references
					 */
					public PbSFields fields();

					final static class Impl //
							extends
								PbSCore.Msg.Abstract<//
										PbSMsg,//
										ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields,//
										PbSBld,//
										ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder> //
							implements
								PbSMsg {

						private Impl() {
							super(//
									World.world, //
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.class,
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder.class,
									ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields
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
						protected ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields
									.newBuilder();
						}

						/**
						 * IMPORTANT - add methods for nested and fields here to get or
						 * fill in forward references
						 */
						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder>.Field<String> startperiod() {
								return startperiod;
							}

							// startperiod sits at tag 1 and endperiod at tag 2. Both use the
							// string codec.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder>.Field<String> startperiod = singleField(
									PbSCore.Codec.STRING,
									1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder>.Field<String> endperiod() {
								return endperiod;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder>.Field<String> endperiod = singleField(
									PbSCore.Codec.STRING,
									2);

						};

					}

					/**
					 * IMPORTANT - add methods for nested and fields here to get or fill
					 * in forward references
					 */
					static public interface PbSFields {
						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder>.Field<String> startperiod();

						public PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Fields.Builder>.Field<String> endperiod();
					}
				}
			}
		}

	}

}

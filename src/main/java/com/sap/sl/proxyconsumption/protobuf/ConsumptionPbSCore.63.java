package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * Holder which serves as place to put definitions common for all messages and builders
	 */
	static final class World extends PbSCore.World.Abstract {

		/**
		 * Private, so world below is the only instance. Every message Impl in this file passes it
		 * to its super constructor.
		 */
		private World() {
		}

		static final World world = new World();
	}

	/**
	 * Holder for messages and builders related to the query execution plan
	 */
	interface queryexecutionplan {
		//
		// Dimension OLAP Query Object
		//

		/**
		 * Holder for messages and builders related to dimension OLAP query object and its feasible submessages
		 */
		interface DimensionOlapQueryObject {
			/**
			 * Message-wrapper for dimension OLAP query object and its feasible submessages
			 */
			public static interface PbSMsg
					extends
					PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder> {

				/**
				 * Feasible submessages of dimension OLAP query object
				 */
				interface PbSNested {
					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}

				PbSNested nested();

				/**
				 * Fields of dimension OLAP query object
				 */
				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self> self();

				}

				PbSFields fields();

				/**
				 * Stateless singleton wrapper around the generated message class, its builder
				 * class and its descriptor. All per-field state is created once, when the instance
				 * is created.
				 */
				final class Impl
						extends
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder>
						implements
						PbSMsg {

					private Impl() {
						// The class, builder class and descriptor passed here must all belong to
						// the same generated message.
						super(
								World.world,
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.class,
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder.class,
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.getDescriptor()
						);
					}

					/**
					 * This is the single instance; the private constructor prevents others. Every
					 * PbSMsg for this type resolves to it through msg.
					 */
					static final Impl impl = new Impl();

					@Override
					public final Impl msg() {
						return this;
					}

					/**
					 * This is the only place that builds PbSBld.Impl, and it ties the builder to
					 * this message instance.
					 */
					@Override
					protected final PbSBld.Impl makeBld() {
						return new PbSBld.Impl(this);
					}

					/**
					 * The cast expects super.bld() to return the builder made by makeBld. If
					 * makeBld returned any other type, this would throw ClassCastException.
					 */
					@Override
					public final PbSBld.Impl bld() {
						return (PbSBld.Impl) super.bld();
					}

					/**
					 * This returns a fresh generated builder on every call.
					 */
					@Override
					protected
					ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder
					newBuilder() {
						return ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * The accessors read Self.msg and Fields.msg on each call instead of storing
					 * them. Building this message therefore never forces the nested holders to
					 * initialize.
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

						// Field initializers run in textual order, so this codec must stay above
						// rtti; moved below it, singleField would receive null.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
								.enumCodec(
										ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti.class,
										ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti.values(),
										ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti.getDescriptor()
								);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti> rtti() {
							return rtti;
						}

						// The enum values and descriptor given to rttiCodec must come from the
						// same Rtti enum that this field is typed with.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti> rtti = singleField(
								rttiCodec,
								0x1
						);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self> self() {
							return self;
						}

						// This field is given the generated Self class, not Self.msg. Only the
						// Self holder's own fields use a wrapper msg as the value source.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self> self = singleField(
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.class,
								0x2
						);
					}; // end of fields

				}
			}

			/**
			 * Builder-wrapper for dimension OLAP query object and its feasible submessages
			 */
			public static interface PbSBld
					extends
					PbSCore.Bld<
							PbSMsg,
							ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject,
							PbSBld,
							ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Builder
							> {

				/**
				 * Builder wrapper for a single message wrapper instance. bld() returns itself, so
				 * repeated calls hand back the same wrapper.
				 */
				final class Impl
						extends
						PbSCore.Msg.Abstract.NestedBld
						implements
						PbSBld {

					/**
					 * Only message Impl instances can be passed in, so the enclosing message is
					 * always a PbSMsg.Impl and the cast in msg() holds.
					 */
					Impl(PbSMsg.Impl msg) {
						// Qualified superclass constructor call: it binds this builder, as a
						// NestedBld inner instance, to the given message instance.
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
			 * Message referrer of dimension OLAP query object and its feasible submessages
			 */
			public static final PbSMsg msg = PbSMsg.Impl.impl;

			//
			// Self
			//

			/**
			 * Holder for messages and builders related to self object of dimension OLAP query object
			 */
			interface Self {
				/**
				 * Message-wrapper for self object of dimension OLAP query object
				 */
				public static interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder> {

					/**
					 * Fields of Self object of dimension OLAP query object
					 */
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields> fields();

					}

					PbSFields fields();

					/**
					 * Same pattern as the outer Impl, for the Self submessage.
					 */
					final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder>
							implements
							PbSMsg {

						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.class,
									ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder.class,
									ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.getDescriptor()
							);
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
						protected
						ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder
						newBuilder() {
							return ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self
									.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// Integer field read and written through the shared INT codec.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder>.Field<Integer> id = singleField(
									PbSCore.Codec.INT,
									0x1
							);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields> fields() {
								return fields;
							}

							// Reading Fields.msg here initializes the Fields holder while
							// Self.Impl is being built. This works because nothing in Fields reads
							// Self.msg eagerly; such a back reference would create an
							// initialization cycle and could yield a null msg.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields> fields = singleField(
									Fields.msg,
									0x2
							);
						}; // end of fields

					}
				}

				/**
				 * Builder-wrapper for self object of dimension OLAP query object
				 */
				public static interface PbSBld
						extends
						PbSCore.Bld<
								PbSMsg,
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self,
								PbSBld,
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Self.Builder
								> {

					/**
					 * Builder wrapper for the Self message Impl, built only through makeBld.
					 */
					final class Impl
							extends
							PbSCore.Msg.Abstract.NestedBld
							implements
							PbSBld {

						/**
						 * The qualified super call ties this builder to the Self message instance
						 * that is passed in.
						 */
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
				 * Message referrer of self object of dimension OLAP query object
				 */
				public static final PbSMsg msg = PbSMsg.Impl.impl;

			}

			//
			// Fields
			//

			/**
			 * Holder for messages and builders related to fields object of dimension OLAP query object
			 */
			interface Fields {
				/**
				 * Message-wrapper for fields object of dimension OLAP query object
				 */
				public static interface PbSMsg
						extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder> {

					/**
					 * Fields of Fields object of dimension OLAP query object
					 */
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject();

					}

					PbSFields fields();

					/**
					 * Same pattern as the outer Impl, for the Fields submessage.
					 */
					final class Impl
							extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder>
							implements
							PbSMsg {

						private Impl() {
							super(
									World.world,
									ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.class,
									ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder.class,
									ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.getDescriptor()
							);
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
						protected
						ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder
						newBuilder() {
							return ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields
									.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject() {
								return fields_OlapQueryObject;
							}

							// The value type is the generated OlapQueryObject.Fields class, so no
							// wrapper msg for it is initialized here.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields, PbSBld, ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields> fields_OlapQueryObject = singleField(
									ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Fields.class,
									0x1
							);
						}; // end of fields

					}
				}

				/**
				 * Builder-wrapper for fields object of dimension OLAP query object
				 */
				public static interface PbSBld
						extends
						PbSCore.Bld<
								PbSMsg,
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields,
								PbSBld,
								ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Fields.Builder
								> {

					/**
					 * Builder wrapper for the Fields message Impl, built only through makeBld.
					 */
					final class Impl
							extends
							PbSCore.Msg.Abstract.NestedBld
							implements
							PbSBld {

						/**
						 * The qualified super call ties this builder to the Fields message
						 * instance that is passed in.
						 */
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
				 * Message referrer of fields object of dimension OLAP query object
				 */
				public static final PbSMsg msg = PbSMsg.Impl.impl;

			}

		}
	}
}

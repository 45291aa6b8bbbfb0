package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * One instance is shared by every message wrapper in this interface, and the private
	 * constructor keeps it the only one.
	 */
	final class World extends PbSCore.World.Abstract {
		private World() {
		}

		static final World world = new World();
	}

	static interface datasource {

		static interface ItemNode {
			static interface Self {
				static interface PbSMsg
						extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder> {

					static interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Fields> fields();
					}

					PbSFields fields();

					/**
					 * The private constructor plus the static impl give exactly one wrapper for
					 * the Self message type, reached through Self.msg.
					 */
					final class Impl
							extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder>
							implements PbSMsg {
						private Impl() {
							super(
								World.world,
									ConsumptionProtobuf.datasource.ItemNode.Self.class,
									ConsumptionProtobuf.datasource.ItemNode.Self.Builder.class,
									ConsumptionProtobuf.datasource.ItemNode.Self.getDescriptor());
						}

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
							// The cast relies on the base bld() returning the object made by
							// makeBld, which here is always a PbSBld.Impl.
							return (PbSBld.Impl)super.bld();
						}

						@Override
						protected ConsumptionProtobuf.datasource.ItemNode.Self.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.ItemNode.Self.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							// Number 1 must match the protobuf field number of id in the Self
							// descriptor passed to super. With a different number, this field
							// would read and write another slot.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder>.Field<Integer> id = singleField(
									PbSCore.Codec.INT,
									1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// This reads ItemNode.Fields.msg while this Impl is being constructed,
							// which forces the Fields interface to initialize first. Fields must
							// therefore not read Self.msg during its own setup, or one of the two
							// would see null.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Fields> fields = singleField(
								datasource.ItemNode.Fields.msg,
									2);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Fields> fields() {
								return fields;
							}
						};

						static final Impl impl = new Impl();
					}
				}

				/**
				 * This is the builder side of the wrapper. Each Impl is bound to the one message
				 * wrapper that creates it in makeBld.
				 */
				static interface PbSBld extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Self, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Self.Builder> {
					final static class Impl
							extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {
						Impl(PbSMsg.Impl msg) {
							// This is a qualified superclass constructor call. NestedBld is an
							// inner class of the message base, so the call binds this builder to
							// the given message instance.
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg() {
							// The cast holds because the only constructor binds a PbSMsg.Impl.
							return (PbSMsg.Impl)super.msg();
						}

						@Override
						public Impl bld() {
							return this;
						}
					}
				}

				/**
				 * This points at the single Impl. Reading it triggers initialization of that Impl
				 * class.
				 */
				static final PbSMsg msg = PbSMsg.Impl.impl;
			}

			static interface Fields {
				static interface PbSMsg
						extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder> {

					static interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder>.Field<Integer> item();
					}

					PbSFields fields();

					/**
					 * Exactly one wrapper exists for ItemNode.Fields. Its field numbers 1 and 2
					 * must match that message's descriptor.
					 */
					final class Impl
							extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder>
							implements PbSMsg {
						private Impl() {
							super(
								World.world,
									ConsumptionProtobuf.datasource.ItemNode.Fields.class,
									ConsumptionProtobuf.datasource.ItemNode.Fields.Builder.class,
									ConsumptionProtobuf.datasource.ItemNode.Fields.getDescriptor());
						}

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
						protected ConsumptionProtobuf.datasource.ItemNode.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.ItemNode.Fields.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {
							// This is given the TreeNode.Fields message class instead of a wrapper
							// instance like the one Self uses for its fields field.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode = singleField(
								ConsumptionProtobuf.datasource.TreeNode.Fields.class,
									1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder>.Field<ConsumptionProtobuf.datasource.TreeNode.Fields> fields_TreeNode() {
								return fields_TreeNode;
							}

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder>.Field<Integer> item = singleField(
									PbSCore.Codec.INT,
									2);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder>.Field<Integer> item() {
								return item;
							}
						};

						static final Impl impl = new Impl();
					}
				}

				static interface PbSBld extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.ItemNode.Fields, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Fields.Builder> {
					final static class Impl
							extends PbSCore.Msg.Abstract.NestedBld
							implements PbSBld {
						Impl(PbSMsg.Impl msg) {
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl)super.msg();
						}

						@Override
						public Impl bld() {
							return this;
						}
					}
				}

				static final PbSMsg msg = PbSMsg.Impl.impl;
			}

			static interface PbSMsg
					extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder> {

				public static interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Self> self();
				}

				public static interface PbSNested {
					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}

				PbSFields fields();

				PbSNested nested();

				/**
				 * This is the single wrapper for ItemNode itself. Its fields cover rtti and self,
				 * and nested exposes the wrappers of the inner message types.
				 */
				static final class Impl
						extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder>
						implements PbSMsg {
					private Impl() {
						super(
							World.world,
								ConsumptionProtobuf.datasource.ItemNode.class,
								ConsumptionProtobuf.datasource.ItemNode.Builder.class,
								ConsumptionProtobuf.datasource.ItemNode.getDescriptor());
					}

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
					protected ConsumptionProtobuf.datasource.ItemNode.Builder newBuilder() {
						return ConsumptionProtobuf.datasource.ItemNode.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return nested;
					}

					/**
					 * Self.msg and Fields.msg are looked up on each call rather than stored.
					 * Constructing the ItemNode wrapper therefore does not depend on the nested
					 * types having been initialized yet.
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
						// rttiCodec must stay above rtti. Field initializers run in textual order,
						// so moving it below would pass a null codec to singleField.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.ItemNode.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make
							.enumCodec(
								ConsumptionProtobuf.datasource.ItemNode.Rtti.class,
								ConsumptionProtobuf.datasource.ItemNode.Rtti.values(),
								ConsumptionProtobuf.datasource.ItemNode.Rtti.getDescriptor());

						// Number 1 must match the rtti field in the ItemNode descriptor. The enum
						// codec converts between Rtti constants and their descriptor values.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Rtti> rtti = singleField(
							rttiCodec,
								1);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Rtti> rtti() {
							return rtti;
						}

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Self> self = singleField(
								ConsumptionProtobuf.datasource.ItemNode.Self.class,
								2);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder>.Field<ConsumptionProtobuf.datasource.ItemNode.Self> self() {
							return self;
						}
					};

					static final Impl impl = new Impl();
				}
			}

			static interface PbSBld extends
					PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.ItemNode, PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder> {
				final static class Impl
						extends PbSCore.Msg.Abstract.NestedBld
						implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						msg.super();
					}

					@Override
					public final PbSMsg.Impl msg() {
						return (PbSMsg.Impl)super.msg();
					}

					@Override
					public Impl bld() {
						return this;
					}
				}
			}

			/**
			 * Callers reach the ItemNode wrapper through this constant rather than through Impl,
			 * whose constructor is private.
			 */
			final static PbSMsg msg = PbSMsg.Impl.impl;
		}
	}
}

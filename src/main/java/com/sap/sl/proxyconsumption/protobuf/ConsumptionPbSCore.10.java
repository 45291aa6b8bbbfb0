package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Message wrappers for the datasource protobuf messages. Each message type has exactly one PbSMsg
 * instance, reachable through its msg constant, plus a builder type bound to that instance.
 */
public interface ConsumptionPbSCore {

	/**
	 * Shared context handed to every message wrapper below. The private constructor keeps it to
	 * the single instance created here.
	 */
	public static final class World extends PbSCore.World.Abstract {
		private World() {
			super();
		}

		/**
		 * All message constructors in this file read this field, so World must be initialized
		 * before any msg constant is used.
		 */
		static final World world = new World();
	}

	public static interface datasource {
		public static interface DataSourceElement {

			public static interface Fields {
				/**
				 * The singleton wrapper for DataSourceElement.Fields. Self reads it while building
				 * its own field table.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

				public static interface PbSBld
						extends
							PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder> {

					/**
					 * Builder bound to one message wrapper. It adds no state of its own and only
					 * narrows return types.
					 */
					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(final PbSMsg.Impl msg) {
							// A qualified superclass constructor call. It makes msg the enclosing
							// instance of the inherited NestedBld, and that is what super.msg()
							// returns.
							msg.super();
						}

						@Override
						public final PbSMsg.Impl msg() {
							// The cast holds because the enclosing instance is always the
							// PbSMsg.Impl passed to the constructor.
							return (PbSMsg.Impl) super.msg();
						}

						@Override
						public PbSBld.Impl bld() {
							return this;
						}
					}

				}

				public static interface PbSMsg
						extends
							PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder> {
					PbSFields fields();

					public static final class Impl
							extends
								PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>
							implements PbSMsg {

						/**
						 * Private, so the static impl below is the only instance. It passes the
						 * shared World, the message and builder classes, and the descriptor the
						 * field numbers refer to.
						 */
						private Impl() {
							super(World.world, ConsumptionProtobuf.datasource.DataSourceElement.Fields.class,
									ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder.class,
									ConsumptionProtobuf.datasource.DataSourceElement.Fields.getDescriptor());
						}

						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}

						@Override
						protected final PbSBld.Impl makeBld() {
							// Each builder receives this wrapper as its enclosing message.
							return new PbSBld.Impl(this);
						}

						@Override
						public final PbSBld.Impl bld() {
							// The cast relies on the base returning a builder produced by makeBld,
							// which only creates PbSBld.Impl.
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.DataSourceElement.Fields.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return this.fields;
						}

						/**
						 * This initializer runs after the superclass constructor has returned, so
						 * singleField and repeatedField are called on a fully constructed base.
						 * The accessors then return these same Field objects on every call.
						 */
						private final PbSFields fields = new PbSFields() {

							// The second argument is the protobuf field number of name in the
							// Fields descriptor. Changing it rebinds the accessor to a different
							// field.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> name = PbSMsg.Impl.this
									.singleField(PbSCore.Codec.STRING, 1);

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> description = PbSMsg.Impl.this
									.singleField(PbSCore.Codec.STRING, 2);

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> identifier = PbSMsg.Impl.this
									.singleField(PbSCore.Codec.STRING, 3);

							// Repeated field 4. Elements are handled through Property.msg, which
							// is read when this wrapper is constructed.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Property>> customproperties = PbSMsg.Impl.this
									.repeatedField(Property.msg, 4);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> name() {
								return this.name;
							}

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> description() {
								return this.description;
							}

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> identifier() {
								return this.identifier;
							}

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Property>>
									customproperties() {
								return this.customproperties;
							}

						};

					}

					public static interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> name();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> description();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<String> identifier();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Fields, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Property>> customproperties();
					}

				}

			}

			/**
			 * Wrapper for DataSourceElement.Self: an integer id and one embedded Fields message.
			 */
			public static interface Self {
				PbSMsg msg = PbSMsg.Impl.impl;

				public static interface PbSBld
						extends
							PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder> {

					public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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
						extends
							PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder> {
					PbSFields fields();

					public static final class Impl
							extends
								PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder>
							implements PbSMsg {

						private Impl() {
							super(World.world, ConsumptionProtobuf.datasource.DataSourceElement.Self.class,
									ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder.class,
									ConsumptionProtobuf.datasource.DataSourceElement.Self.getDescriptor());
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
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder newBuilder() {
							return ConsumptionProtobuf.datasource.DataSourceElement.Self.newBuilder();
						}

						@Override
						public final PbSFields fields() {
							return this.fields;
						}

						private final PbSFields fields = new PbSFields() {

							// Field number 1, using the INT codec. The Java type is Integer, so
							// the unboxed value is exposed as an object.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this
									.singleField(PbSCore.Codec.INT, 1);

							// Uses the Fields wrapper rather than a message class. Reading
							// Fields.msg here forces Fields to finish static initialization before
							// Self.impl is complete. A cycle leading back to Self would make this
							// read see null.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields = PbSMsg.Impl.this
									.singleField(Fields.msg, 2);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder>.Field<Integer> id() {
								return this.id;
							}

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields() {
								return this.fields;
							}

						};

					}

					public static interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement.Self, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Fields> fields();
					}

				}

			}

			/**
			 * The singleton wrapper for DataSourceElement itself. Creating it builds the rtti
			 * codec and the field table below.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;

			public static interface PbSBld
					extends
						PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder> {

				public static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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
					extends
						PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder> {
				PbSNested nested();

				PbSFields fields();

				/**
				 * Wrapper for DataSourceElement. Field 1 holds the rtti enum, field 9 the Self
				 * part, and fields 2 to 8 hold one typed payload each.
				 */
				public static final class Impl
						extends
							PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>
						implements PbSMsg {

					private Impl() {
						super(World.world, ConsumptionProtobuf.datasource.DataSourceElement.class,
								ConsumptionProtobuf.datasource.DataSourceElement.Builder.class,
								ConsumptionProtobuf.datasource.DataSourceElement.getDescriptor());
					}

					/**
					 * Static final and created once, when PbSMsg.Impl is first initialized.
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
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.datasource.DataSourceElement.Builder newBuilder() {
						return ConsumptionProtobuf.datasource.DataSourceElement.newBuilder();
					}

					@Override
					public final PbSNested nested() {
						return this.nested;
					}

					/**
					 * Returns the wrappers of the nested message types, not field values. Nothing
					 * here depends on a DataSourceElement instance.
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
						return this.fields;
					}

					/**
					 * Instance initializers run in declaration order, so rttiCodec is assigned
					 * before rtti reads it. Moving rtti above rttiCodec would pass null to
					 * singleField.
					 */
					private final PbSFields fields = new PbSFields() {

						// An enum codec built from the Java constants of Rtti and their protobuf
						// enum descriptor. Both must describe the same enum.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.DataSourceElement.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
								ConsumptionProtobuf.datasource.DataSourceElement.Rtti.class,
								ConsumptionProtobuf.datasource.DataSourceElement.Rtti.values(),
								ConsumptionProtobuf.datasource.DataSourceElement.Rtti.getDescriptor());

						// Field number 1 is encoded with the enum codec above instead of a
						// built-in codec.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Rtti> rtti = PbSMsg.Impl.this
								.singleField(this.rttiCodec, 1);

						// Self is field 9, not 2. Field numbers follow the message definition, not
						// the order of declaration here.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Self> self = PbSMsg.Impl.this
								.singleField(ConsumptionProtobuf.datasource.DataSourceElement.Self.class, 9);

						// Fields 2 to 8 take the payload's message class, not a wrapper. Their
						// element types are therefore not initialized through a msg constant here.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayer>
								asBusinessLayer = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.BusinessLayer.class, 2);

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem>
								asBusinessLayerItem = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.BusinessLayerItem.class, 3);

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Context>
								asContext = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Context.class, 4);

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Lov> asLov = PbSMsg.Impl.this
								.singleField(ConsumptionProtobuf.datasource.Lov.class, 5);

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Perspective>
								asPerspective = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.datasource.Perspective.class, 6);

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Prompt> asPrompt = PbSMsg.Impl.this
								.singleField(ConsumptionProtobuf.datasource.Prompt.class, 7);

						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Query> asQuery = PbSMsg.Impl.this
								.singleField(ConsumptionProtobuf.datasource.Query.class, 8);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Rtti> rtti() {
							return this.rtti;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Self> self() {
							return this.self;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayer>
								asBusinessLayer() {
							return this.asBusinessLayer;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem>
								asBusinessLayerItem() {
							return this.asBusinessLayerItem;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Context> asContext() {
							return this.asContext;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Lov> asLov() {
							return this.asLov;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Perspective> asPerspective() {
							return this.asPerspective;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Prompt> asPrompt() {
							return this.asPrompt;
						}

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Query> asQuery() {
							return this.asQuery;
						}

					};

				}

				/**
				 * One typed Field handle per field of DataSourceElement. The handles returned are
				 * the same objects for the lifetime of the singleton.
				 */
				public static interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.DataSourceElement.Self> self();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayer> asBusinessLayer();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.BusinessLayerItem> asBusinessLayerItem();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Context> asContext();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Lov> asLov();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Perspective> asPerspective();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Prompt> asPrompt();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.DataSourceElement, PbSBld, ConsumptionProtobuf.datasource.DataSourceElement.Builder>.Field<ConsumptionProtobuf.datasource.Query> asQuery();
				}

				/**
				 * Access to the wrappers of the nested message types Self and Fields. Use it
				 * instead of naming the msg constants directly.
				 */
				public static interface PbSNested {
					Self.PbSMsg self();

					Fields.PbSMsg fields();
				}

			}

		}

	}

}

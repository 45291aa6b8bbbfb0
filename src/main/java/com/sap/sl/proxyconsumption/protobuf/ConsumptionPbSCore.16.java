package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Groups the ConsumptionProtobuf message wrappers. Each wrapper is a single instance reachable
 * through its interface's msg constant.
 */
public interface ConsumptionPbSCore {


	/**
	 * The one World shared by every message wrapper in this file. Each Impl constructor passes
	 * World.world to its base class.
	 */
	final class World extends PbSCore.World.Abstract {

		/**
		 * The constructor is private, so the static instance below is the only one.
		 */
		private World() { super(); }

		static final World world = new World();

	}

	interface datasource {

		interface HierarchyType {

			/**
			 * Built once from the enum's values() and descriptor. Fields.type reuses this codec
			 * rather than building its own.
			 */
			PbSCore.Codec.Single<ConsumptionProtobuf.datasource.HierarchyType, Descriptors.EnumValueDescriptor> codec =
					PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.HierarchyType.class, ConsumptionProtobuf.datasource.HierarchyType.values(), ConsumptionProtobuf.datasource.HierarchyType.getDescriptor());

		}

		interface Hierarchy {

			/**
			 * Reading this constant initializes Hierarchy.PbSMsg.Impl, which creates the singleton
			 * and all of its field accessors.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder> {

				PbSNested nested();

				PbSFields fields();

				interface PbSFields {

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Rtti> rtti();

					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Self> self();

				}

				interface PbSNested {

					Self.PbSMsg self();

					Fields.PbSMsg fields();

				}

				/**
				 * The singleton wrapper for datasource.Hierarchy. The constructor is private, so
				 * impl is the only instance.
				 */
				final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder> implements PbSMsg {

					/**
					 * Instance field initializers run after this super call returns. The base
					 * class therefore already holds the class objects and descriptor when
					 * singleField is called for the fields below.
					 */
					private Impl() { super(World.world, ConsumptionProtobuf.datasource.Hierarchy.class, ConsumptionProtobuf.datasource.Hierarchy.Builder.class,
							ConsumptionProtobuf.datasource.Hierarchy.getDescriptor()); }

					static final PbSMsg.Impl impl = new PbSMsg.Impl();

					@Override
					public final PbSMsg.Impl msg() { return this; }

					/**
					 * One builder per call. The base bld() is expected to hand out what this
					 * method creates; the cast in bld() depends on that.
					 */
					@Override
					protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

					/**
					 * The cast holds only while makeBld returns PbSBld.Impl.
					 */
					@Override
					public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

					@Override
					protected ConsumptionProtobuf.datasource.Hierarchy.Builder newBuilder() { return ConsumptionProtobuf.datasource.Hierarchy.newBuilder(); }

					@Override
					public final PbSNested nested() { return nested; }

					/**
					 * Self.msg and Fields.msg are read when nested() is called, not when this
					 * field is set. Creating the Hierarchy wrapper therefore does not initialize
					 * Self or Fields.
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

						// Field initializers run in textual order. This codec must stay above
						// rtti, or singleField would receive null. Because impl is a singleton,
						// this codec exists once.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Hierarchy.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
								PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.datasource.Hierarchy.Rtti.class, ConsumptionProtobuf.datasource.Hierarchy.Rtti.values(), ConsumptionProtobuf.datasource.Hierarchy.Rtti.getDescriptor());

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Rtti> rtti() { return rtti; }

						// rtti and self carry field numbers 1 and 2 of the Hierarchy message.
						// These numbers must match its descriptor.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Rtti> rtti =
								singleField(rttiCodec, 1);


						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Self> self() { return self; }

						// This field is typed by the protobuf class, not by a wrapper's msg.
						// Building it does not read Self.msg.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Self> self =
								singleField(ConsumptionProtobuf.datasource.Hierarchy.Self.class, 2);


					};

				}


			}

			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder> {

				/**
				 * NestedBld is an inner class of Msg.Abstract, so every builder is bound to one
				 * message wrapper instance.
				 */
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

					/**
					 * The qualified superclass constructor call binds this builder to the given
					 * wrapper. That wrapper is what super.msg() returns, which is why the cast in
					 * msg() holds.
					 */
					Impl(PbSMsg.Impl msg) { msg.super(); }

					@Override
					public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

					@Override
					public PbSBld.Impl bld() { return this; }

				}

			}

			interface Self {

				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder> {

					PbSFields fields();

					interface PbSFields {

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder>.Field<Integer> id();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Fields> fields();

					}

					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder> implements PbSMsg {

						/**
						 * Same pattern as Hierarchy.Impl. Super runs first, then the field
						 * initializers below.
						 */
						private Impl() { super(World.world, ConsumptionProtobuf.datasource.Hierarchy.Self.class, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder.class,
								ConsumptionProtobuf.datasource.Hierarchy.Self.getDescriptor()); }

						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						@Override
						public final PbSMsg.Impl msg() { return this; }

						@Override
						protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

						@Override
						public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

						@Override
						protected ConsumptionProtobuf.datasource.Hierarchy.Self.Builder newBuilder() { return ConsumptionProtobuf.datasource.Hierarchy.Self.newBuilder(); }

						@Override
						public final PbSFields fields() { return fields; }

						private final PbSFields fields = new PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder>.Field<Integer> id() { return id; }

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder>.Field<Integer> id =
									singleField(PbSCore.Codec.INT, 1);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Fields> fields() { return fields; }

							// Reads Fields.msg while Self.Impl is being created, so the Fields
							// wrapper initializes first. If Fields ever read Self.msg during its
							// own initialization, circular class initialization could leave one of
							// the constants null.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder>.Field<ConsumptionProtobuf.datasource.Hierarchy.Fields> fields =
									singleField(Fields.msg, 2);


						};

					}


				}

				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Self, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Self.Builder> {

					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

						Impl(PbSMsg.Impl msg) { msg.super(); }

						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

						@Override
						public PbSBld.Impl bld() { return this; }

					}

				}

			}

			interface Fields {

				/**
				 * Used by the Self.fields accessor during Self's initialization. See the note
				 * there before making Fields depend on Self.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder> {

					PbSFields fields();

					interface PbSFields {

						/**
						 * Field numbers 1 to 8 run in declaration order. Fields 1–4 hold one value
						 * each; fields 5–8 are lists.
						 */
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<ConsumptionProtobuf.datasource.HierarchyType> type();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<Boolean> allowsmemberselection();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<Boolean> allowsmemberselectioncompletion();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Level>> levels();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.CalculatedMember>> calculatedmembers();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.NamedSet>> namedsets();

						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();

					}

					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder> implements PbSMsg {

						private Impl() { super(World.world, ConsumptionProtobuf.datasource.Hierarchy.Fields.class, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder.class,
								ConsumptionProtobuf.datasource.Hierarchy.Fields.getDescriptor()); }

						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						@Override
						public final PbSMsg.Impl msg() { return this; }

						@Override
						protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }

						@Override
						public final PbSBld.Impl bld() { return (PbSBld.Impl) super.bld(); }

						@Override
						protected ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder newBuilder() { return ConsumptionProtobuf.datasource.Hierarchy.Fields.newBuilder(); }

						@Override
						public final PbSFields fields() { return fields; }

						private final PbSFields fields = new PbSFields() {

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject() { return fields_BusinessObject; }

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject =
									singleField(ConsumptionProtobuf.datasource.BusinessObject.Fields.class, 1);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<ConsumptionProtobuf.datasource.HierarchyType> type() { return type; }

							// Shares the codec created once in HierarchyType instead of building a
							// new one.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<ConsumptionProtobuf.datasource.HierarchyType> type =
									singleField(HierarchyType.codec, 2);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<Boolean> allowsmemberselection() { return allowsmemberselection; }

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<Boolean> allowsmemberselection =
									singleField(PbSCore.Codec.BOOLEAN, 3);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<Boolean> allowsmemberselectioncompletion() { return allowsmemberselectioncompletion; }

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<Boolean> allowsmemberselectioncompletion =
									singleField(PbSCore.Codec.BOOLEAN, 4);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Level>> levels() { return levels; }

							// repeatedField gives a List-typed accessor for each of fields 5 to 8.
							// The element wrappers come from the Level, CalculatedMember, NamedSet
							// and Attribute msg constants.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Level>> levels =
									repeatedField(Level.msg, 5);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.CalculatedMember>> calculatedmembers() { return calculatedmembers; }

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.CalculatedMember>> calculatedmembers =
									repeatedField(CalculatedMember.msg, 6);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.NamedSet>> namedsets() { return namedsets; }

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.NamedSet>> namedsets =
									repeatedField(NamedSet.msg, 7);


							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes() { return attributes; }

							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes =
									repeatedField(Attribute.msg, 8);


						};

					}


				}

				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.datasource.Hierarchy.Fields, PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder> {

					/**
					 * Same builder binding as in Hierarchy. Each builder belongs to the singleton
					 * Fields wrapper.
					 */
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {

						Impl(PbSMsg.Impl msg) { msg.super(); }

						@Override
						public final PbSMsg.Impl msg() { return (PbSMsg.Impl) super.msg(); }

						@Override
						public PbSBld.Impl bld() { return this; }

					}

				}

			}

		}

	}
}

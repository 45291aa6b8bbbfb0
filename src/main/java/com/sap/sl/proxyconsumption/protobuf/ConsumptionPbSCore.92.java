package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {

	/**
	 * One shared World instance is passed to every message type below, so LovColumn, Self and
	 * Fields all register against the same World.
	 */
	final class World extends PbSCore.World.Abstract {
		private World() {}

		static final World world = new World();
	}

	interface rpc {

		interface LovColumn {
				
			public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder> {

				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// Qualified superclass constructor call. NestedBld is an inner class of
						// the message class, so this binds the builder to the message passed in. A
						// builder can only be made for a PbSMsg.Impl, which is the type msg()
						// casts back to.
						msg.super();
					}
		
					public final PbSMsg.Impl msg() {
						return (PbSMsg.Impl)super.msg();
					}
		
					public PbSBld.Impl bld() {
						return this;
					}
				}
			}
		
			/**
			 * Reading this constant runs the static initializer of PbSMsg.Impl, which builds the
			 * single instance. The private constructor keeps it the only one.
			 */
			public static final PbSMsg msg = PbSMsg.Impl.impl;
		
			public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder> {
		
				PbSMsg.PbSNested nested();
				PbSMsg.PbSFields fields();
		
				final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder> implements PbSMsg {
		
					private Impl() {
						super(World.world, ConsumptionProtobuf.rpc.LovColumn.class, ConsumptionProtobuf.rpc.LovColumn.Builder.class, ConsumptionProtobuf.rpc.LovColumn.getDescriptor());
					}
		
					static final PbSMsg.Impl impl = new PbSMsg.Impl();

					public final PbSMsg.Impl msg() {
						return this;
					}
		
					protected final PbSBld.Impl makeBld() {
						return new PbSBld.Impl(this);
					}
		
					public final PbSBld.Impl bld() {
						// The narrowing cast fails if the inherited bld() ever returns a builder
						// that makeBld did not create.
						return (PbSBld.Impl)super.bld();
					}
		
					protected ConsumptionProtobuf.rpc.LovColumn.Builder newBuilder() {
						return ConsumptionProtobuf.rpc.LovColumn.newBuilder();
					}
		
					public final PbSMsg.PbSNested nested() {
						return nested;
					}
					/**
					 * Created once with the singleton. The accessors below read Self.msg and
					 * Fields.msg only when called, so building LovColumn does not force those
					 * types to load.
					 */
					final private PbSMsg.PbSNested nested = new PbSMsg.PbSNested() {
						public final Self.PbSMsg self() {
							return Self.msg;
						}
						public final Fields.PbSMsg fields() {
							return Fields.msg;
						}
					};
		
					public final PbSMsg.PbSFields fields() {
						return fields;
					}
					final private PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
						// Field handles are created during construction, so every caller shares
						// the same Field objects for this message type.
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Rtti> rtti() {
							return rtti;
						}
						// Must stay declared above rtti. Instance initializers run in textual
						// order, so if the two lines swap, singleField receives a null codec. The
						// codec is built from the Rtti values and their enum descriptor.
						final private PbSCore.Codec.Single<ConsumptionProtobuf.rpc.LovColumn.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.LovColumn.Rtti.class, ConsumptionProtobuf.rpc.LovColumn.Rtti.values(), ConsumptionProtobuf.rpc.LovColumn.Rtti.getDescriptor());
						// Field numbers here are 1 and 2. Each singleField call in this block must
						// use a different number.
						final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Rtti> rtti = PbSMsg.Impl.this.singleField(rttiCodec, 1);
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Self> self() {
							return self;
						}
						// Given the generated Self class rather than a codec. Compare Self.fields
						// at field 2 of Self, which passes the Fields message singleton instead.
						final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Self> self = PbSMsg.Impl.this.singleField(ConsumptionProtobuf.rpc.LovColumn.Self.class, 2);
					};
				}
		
				static interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
		
				static interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Self> self();
				}
			}

			public interface Self {

				public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(PbSMsg.Impl msg) {
							msg.super();
						}
			
						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl)super.msg();
						}
			
						public PbSBld.Impl bld() {
							return this;
						}
					}
				}
			
				public static final PbSMsg msg = PbSMsg.Impl.impl;
			
				public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder> {
					PbSMsg.PbSFields fields();
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder> implements PbSMsg {
						private Impl() {
							super(World.world, ConsumptionProtobuf.rpc.LovColumn.Self.class, ConsumptionProtobuf.rpc.LovColumn.Self.Builder.class, ConsumptionProtobuf.rpc.LovColumn.Self.getDescriptor());
						}
			
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
			
						public final PbSMsg.Impl msg() {
							return this;
						}
			
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
			
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl)super.bld();
						}
			
						protected ConsumptionProtobuf.rpc.LovColumn.Self.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.LovColumn.Self.newBuilder();
						}
			
						public final PbSMsg.PbSFields fields() {
							return fields;
						}
						final private PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder>.Field<Integer> id() {
								return id;
							}
							// Integer id goes through the shared INT codec.
							final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder>.Field<Integer> id = PbSMsg.Impl.this.singleField(PbSCore.Codec.INT, 1);
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Fields> fields() {
								return fields;
							}
							// Initializing Self also initializes Fields through Fields.msg. Fields
							// never refers back to Self or LovColumn, so no class-initialization
							// cycle can leave this reference null.
							final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Fields> fields = PbSMsg.Impl.this.singleField(com.sap.sl.proxyconsumption.protobuf.ConsumptionPbSCore.rpc.LovColumn.Fields.msg, 2);
						};
					}

					static interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Self, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovColumn.Fields> fields();
					}
				}
			}

			public static interface Fields {

				public static interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(PbSMsg.Impl msg) {
							msg.super();
						}
			
						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl)super.msg();
						}
			
						public PbSBld.Impl bld() {
							return this;
						}
					}
				}
			
				public static final PbSMsg msg = PbSMsg.Impl.impl;
			
				public static interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder> {
					PbSMsg.PbSFields fields();
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder> implements PbSMsg {
						private Impl() {
							super(World.world, ConsumptionProtobuf.rpc.LovColumn.Fields.class, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder.class, ConsumptionProtobuf.rpc.LovColumn.Fields.getDescriptor());
						}
			
						/**
						 * Static singleton for Fields. Because Self reads it during its own
						 * construction, it must not come to depend on Self.impl.
						 */
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
			
						public final PbSMsg.Impl msg() {
							return this;
						}
			
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
			
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl)super.bld();
						}
			
						protected ConsumptionProtobuf.rpc.LovColumn.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.LovColumn.Fields.newBuilder();
						}
			
						public final PbSMsg.PbSFields fields() {
							return fields;
						}
						final private PbSMsg.PbSFields fields = new PbSMsg.PbSFields() {
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<String> caption() {
								return caption;
							}
							final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<String> caption = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 1);
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<String> key() {
								return key;
							}
							// caption (1) and key (2) both use the STRING codec. Only the number
							// tells them apart, so the two numbers must not be swapped.
							final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<String> key = PbSMsg.Impl.this.singleField(PbSCore.Codec.STRING, 2);
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<ConsumptionProtobuf.common.FieldType> type() {
								return type;
							}
							// Unlike rtti, this enum uses the codec held by common.FieldType
							// instead of building one locally.
							final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<ConsumptionProtobuf.common.FieldType> type = PbSMsg.Impl.this.singleField(common.FieldType.codec, 3);
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<Boolean> hidden() {
								return hidden;
							}
							// hidden is field 4 and uses the BOOLEAN codec.
							final private PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<Boolean> hidden = PbSMsg.Impl.this.singleField(PbSCore.Codec.BOOLEAN, 4);
						};
					}

					/**
					 * Implemented only by the anonymous class above. Adding a method here needs a
					 * matching field and accessor there.
					 */
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<String> caption();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<String> key();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<ConsumptionProtobuf.common.FieldType> type();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovColumn.Fields, PbSBld, ConsumptionProtobuf.rpc.LovColumn.Fields.Builder>.Field<Boolean> hidden();
					}
				}
			}
		}
	}
}

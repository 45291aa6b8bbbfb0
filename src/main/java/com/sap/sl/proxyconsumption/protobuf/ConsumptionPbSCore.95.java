package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

// Protobuf serialization bindings for the consumption messages: the world holder and,
// per message, the message, builder and field types wired to the generated protobuf classes.
public interface ConsumptionPbSCore {
	
	/**
	 * Single world shared by every message binding in this file; the private constructor keeps it
	 * the only instance.
	 */
	final static class World extends PbSCore.World.Abstract {
		private World() {
		}
		final static World world = new World();
	}
	
	interface rpc {
	
	interface LovRow {
	
	interface PbSMsg
			extends
			PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder> {
		// fields:
		interface PbSFields {
			PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Rtti> rtti();
			PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Self> self();
		}
		PbSFields fields();
		// nested messages:
		interface PbSNested {
			rpc.LovRow.Self.PbSMsg self();
			rpc.LovRow.Fields.PbSMsg fields();
		}
		PbSNested nested();
		final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder> implements PbSMsg {
			private Impl() {
				super(World.world, ConsumptionProtobuf.rpc.LovRow.class,
						ConsumptionProtobuf.rpc.LovRow.Builder.class,
						ConsumptionProtobuf.rpc.LovRow.getDescriptor());
			}
			/**
			 * Eager singleton created when Impl is initialized; the PbSMsg.msg constant exposes
			 * it.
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
				// The cast holds only while makeBld remains the source of this binding's builders.
				return (PbSBld.Impl) super.bld();
			}
			@Override
			protected ConsumptionProtobuf.rpc.LovRow.Builder newBuilder() {
				return ConsumptionProtobuf.rpc.LovRow.newBuilder();
			}
			@Override
			public final PbSNested nested() {
				return nested;
			}
			/**
			 * The nested messages are looked up when these getters are called, not when LovRow is
			 * constructed, so LovRow's setup does not depend on Self or Fields being initialized
			 * first.
			 */
			private final PbSNested nested = new PbSNested() {
				@Override
				public final rpc.LovRow.Self.PbSMsg self() {
					return rpc.LovRow.Self.msg;
				}
				@Override
				public final rpc.LovRow.Fields.PbSMsg fields() {
					return rpc.LovRow.Fields.msg;
				}
			};
			@Override
			public final PbSFields fields() {
				return fields;
			}
			private final PbSFields fields = new PbSFields() {
				// Built from Rtti.values() and Rtti's enum descriptor, so it converts between the
				// Java constants and protobuf enum value descriptors. It must stay declared above
				// rtti so it is already set when rtti is built.
				private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.LovRow.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
						ConsumptionProtobuf.rpc.LovRow.Rtti.class,
						ConsumptionProtobuf.rpc.LovRow.Rtti.values(),
						ConsumptionProtobuf.rpc.LovRow.Rtti.getDescriptor()
						);
				private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Rtti> rtti = singleField(
						rttiCodec, 1);
				@Override
				public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Rtti> rtti() {
					return rtti;
				}
				// Registered by message class rather than by rpc.LovRow.Self.msg, unlike
				// Self.fields, which is registered through the Fields binding.
				private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Self> self = singleField(
						ConsumptionProtobuf.rpc.LovRow.Self.class, 2);
				@Override
				public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Self> self() {
					return self;
				}
			};
		}
	}
	
	interface PbSBld
			extends
			PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovRow, PbSBld, ConsumptionProtobuf.rpc.LovRow.Builder> {
		final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
			Impl(PbSMsg.Impl msg) {
				// NestedBld is an inner class of Msg.Abstract, so this qualified super call makes
				// the given message the builder's enclosing instance.
				msg.super();
			}
			@Override
			public final PbSMsg.Impl msg() {
				// The cast holds because the only constructor accepts a PbSMsg.Impl as the
				// enclosing message.
				return (PbSMsg.Impl) super.msg();
			}
			@Override
			public Impl bld() {
				return this;
			}
		}
	}
	
	interface Self {
	
	interface PbSMsg
			extends
			PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder> {
		// fields:
		interface PbSFields {
			PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder>.Field<Integer> id();
			PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Fields> fields();
		}
		PbSFields fields();
		final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder> implements PbSMsg {
			private Impl() {
				super(World.world, ConsumptionProtobuf.rpc.LovRow.Self.class,
						ConsumptionProtobuf.rpc.LovRow.Self.Builder.class,
						ConsumptionProtobuf.rpc.LovRow.Self.getDescriptor());
			}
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
			protected ConsumptionProtobuf.rpc.LovRow.Self.Builder newBuilder() {
				return ConsumptionProtobuf.rpc.LovRow.Self.newBuilder();
			}
			@Override
			public final PbSFields fields() {
				return fields;
			}
			private final PbSFields fields = new PbSFields() {
				// Integer id carried with the INT codec.
				private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder>.Field<Integer> id = singleField(
						PbSCore.Codec.INT, 1);
				@Override
				public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder>.Field<Integer> id() {
					return id;
				}
				// Reading rpc.LovRow.Fields.msg here initializes the Fields bindings while Self is
				// being built. This works because Fields never reads Self during its own setup; a
				// back-reference there could see a null msg.
				private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Fields> fields = singleField(
						rpc.LovRow.Fields.msg, 2);
				@Override
				public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder>.Field<ConsumptionProtobuf.rpc.LovRow.Fields> fields() {
					return fields;
				}
			};
		}
	}
	
	interface PbSBld
			extends
			PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Self, PbSBld, ConsumptionProtobuf.rpc.LovRow.Self.Builder> {
		final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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
	 * Public entry point for the Self binding, typed as the interface so callers do not depend on
	 * Impl.
	 */
	PbSMsg msg = PbSMsg.Impl.impl;

	}
	
	interface Fields {
	
	interface PbSMsg
			extends
			PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder> {
		// fields:
		interface PbSFields {
			PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder>.Field<List<? extends String>> values();
		}
		PbSFields fields();
		final static class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder> implements PbSMsg {
			private Impl() {
				super(World.world, ConsumptionProtobuf.rpc.LovRow.Fields.class,
						ConsumptionProtobuf.rpc.LovRow.Fields.Builder.class,
						ConsumptionProtobuf.rpc.LovRow.Fields.getDescriptor());
			}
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
			protected ConsumptionProtobuf.rpc.LovRow.Fields.Builder newBuilder() {
				return ConsumptionProtobuf.rpc.LovRow.Fields.newBuilder();
			}
			@Override
			public final PbSFields fields() {
				return fields;
			}
			private final PbSFields fields = new PbSFields() {
				// Repeated string field. Its value is a list of strings, not a single string.
				private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder>.Field<List<? extends String>> values = repeatedField(
						PbSCore.Codec.STRING, 1);
				@Override
				public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder>.Field<List<? extends String>> values() {
					return values;
				}
			};
		}
	}
	
	interface PbSBld
			extends
			PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.LovRow.Fields, PbSBld, ConsumptionProtobuf.rpc.LovRow.Fields.Builder> {
		final static class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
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
	PbSMsg msg = PbSMsg.Impl.impl;
	}
	PbSMsg msg = PbSMsg.Impl.impl;
	}
	}
}

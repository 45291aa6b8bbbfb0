package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Typed wrappers around the generated ConsumptionProtobuf messages. Each message type has one
 * singleton message object, a builder type bound to it, and field handles carrying their field
 * numbers.
 */
public interface ConsumptionPbSCore {
	interface rpc {
		interface CustomSQLUpdates {
			PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder> {
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Self> self();
				}
				PbSNested nested();
				PbSFields fields();
				
				final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder> implements PbSMsg {
					private Impl() {
						// Every message singleton registers against the same World instance,
						// together with its generated class, builder class and descriptor.
						super(World.world, ConsumptionProtobuf.rpc.CustomSQLUpdates.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.getDescriptor());
					}
					/**
					 * The only instance, since the constructor is private; the interface constant
					 * msg above exposes it.
					 */
					static final PbSMsg.Impl impl = new PbSMsg.Impl();
					@Override
					public final PbSMsg.Impl msg() {
						return this;
					}
					@Override
					protected final ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSBld.Impl makeBld() {
						return new ConsumptionPbSCore.rpc.CustomSQLUpdates.PbSBld.Impl(this);
					}
					@Override
					public final PbSBld.Impl bld() {
						return (PbSBld.Impl)super.bld();
					}
					@Override
					protected ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder newBuilder() {
						return ConsumptionProtobuf.rpc.CustomSQLUpdates.newBuilder();
					}
					
					/**
					 * The accessors read Self.msg and Fields.msg only when called, so initializing
					 * this message does not force those nested interfaces to initialize.
					 */
					private final PbSNested nested = new PbSNested() {
						@Override
						public final Self.PbSMsg self()	{
							return Self.msg;
						}
						@Override
						public final Fields.PbSMsg fields() {
							return Fields.msg;
						}
					};
					@Override
					public final PbSNested nested() {
						return nested;
					}
					
					private final PbSFields fields = new PbSFields() {
						// The codec must be declared above rtti because instance initializers run
						// in textual order; swapped, singleField would receive a null codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti.values(), ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti.getDescriptor());
						// The number passed to singleField or repeatedField is the protobuf field
						// number and must match the descriptor of the generated message. Here 1 is
						// rtti and 2 is self.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti> rtti = singleField(rttiCodec, 1);
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti> rtti() {
							return rtti;
						}
						
						// The self field is a nested message. Its wire number is 2.
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Self> self = singleField(ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.class, 2);
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Self> self() {
							return self;
						}
					};
					@Override
					public final PbSFields fields() {
						return fields;
					}
				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Builder> {
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(PbSMsg.Impl msg) {
						// Qualified superclass constructor call: NestedBld is an inner class of
						// Msg.Abstract, so this builder is bound to the given message instance.
						// Because the constructor only accepts PbSMsg.Impl, the cast in msg()
						// always holds.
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
			interface Self {
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder> {
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields> fields();
					}
					PbSFields fields();
					
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder> implements PbSMsg {
						private Impl() {
							super(World.world, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.getDescriptor());
						}
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}
						@Override
						protected final ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSBld.Impl makeBld() {
							return new ConsumptionPbSCore.rpc.CustomSQLUpdates.Self.PbSBld.Impl(this);
						}
						@Override
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl)super.bld();
						}
						@Override
						protected ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.newBuilder();
						}
						
						private final PbSFields fields = new PbSFields() {
							// Field 1 is an int id and field 2 holds the nested Fields message.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT, 1);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder>.Field<Integer> id() {
								return id;
							}
							
							// Reading Fields.msg here initializes the Fields interface, and with
							// it its singleton, while this Self singleton is still being built.
							// Fields does not refer back to Self, so the value is never null here.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields> fields = singleField(ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.msg, 2);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder>.Field<ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields> fields() {
								return fields;
							}
						};
						@Override
						public final PbSFields fields() {
							return fields;
						}
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Self.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(PbSMsg.Impl msg) {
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
			}
			
			interface Fields {
				PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder> {
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<String> universeid();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.CustomSQLUpdate>> customsqlupdates();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
					}
					PbSFields fields();
					
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder> implements PbSMsg {
						private Impl() {
							super(World.world, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder.class, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.getDescriptor());
						}
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}
						@Override
						protected final ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.PbSBld.Impl makeBld() {
							return new ConsumptionPbSCore.rpc.CustomSQLUpdates.Fields.PbSBld.Impl(this);
						}
						@Override
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl)super.bld();
						}
						@Override
						protected ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.newBuilder();
						}
						
						private final PbSFields fields = new PbSFields() {
							// Field 1 is universeid, a string.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<String> universeid = singleField(PbSCore.Codec.STRING, 1);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<String> universeid() {
								return universeid;
							}
							
							// Field 2 is repeated, so its value is a list of CustomSQLUpdate
							// messages.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.CustomSQLUpdate>> customsqlupdates = repeatedField(CustomSQLUpdate.msg, 2);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.rpc.CustomSQLUpdate>> customsqlupdates() {
								return customsqlupdates;
							}
							
							// Named with a suffix so that the simple name queryexecutionplan in
							// this initializer still resolves to the nested type rather than to
							// this field, which would obscure it. The accessor below keeps the
							// plain name.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan_2 = singleField(queryexecutionplan.QueryExecutionPlan.msg, 3);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan() {
								return queryexecutionplan_2;
							}
							
							// Field 4 is repeated, so its value is a list of Answer messages.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers = repeatedField(parameter.Answer.msg, 4);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers() {
								return answers;
							}
						};
						@Override
						public final PbSFields fields() {
							return fields;
						}
					}
				}
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields, PbSBld, ConsumptionProtobuf.rpc.CustomSQLUpdates.Fields.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(PbSMsg.Impl msg) {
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
			}
		}
	}
	
	/**
	 * A single shared instance, given to every message singleton in this file; the private
	 * constructor keeps it unique.
	 */
	final class World extends PbSCore.World.Abstract {
		private World() {}
		
		static final World world = new World();
	}
	/**
	 * Public handle to the same World instance the messages were built with.
	 */
	PbSCore.World world = World.world;
}

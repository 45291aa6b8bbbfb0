package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

public interface ConsumptionPbSCore {
	/**
	 * The private constructor leaves the single instance in world as the only one.
	 */
	final class World extends PbSCore.World.Abstract {
		static final World world = new World();
		private World() {}
	}

	/**
	 * Every message type below passes this same World to its constructor.
	 */
	static final PbSCore.World world = World.world;

	interface rpc {
		interface SubstitutePromptInput {
			static final PbSMsg msg = PbSMsg.Impl.impl;

			interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder> {
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					Impl(final PbSMsg.Impl msg) {
						// NestedBld is an inner class of Msg.Abstract, so it needs an enclosing
						// instance; msg.super() ties this builder to the given message type
						// object.
						msg.super();
					}

					public final PbSMsg.Impl msg() {
						// The cast holds because the constructor only accepts a PbSMsg.Impl as the
						// enclosing instance.
						return (PbSMsg.Impl) super.msg();
					}

					public PbSBld.Impl bld() {
						return this;
					}
				}
			}

			interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder> {
				PbSNested nested();
				PbSFields fields();

				final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder> implements PbSMsg {
					/**
					 * Created eagerly with a private constructor, so there is exactly one
					 * descriptor object for this message type.
					 */
					static final PbSMsg.Impl impl = new PbSMsg.Impl();

					private Impl() {
						// Runs once, during the static initialization of impl, binding this
						// message type to the shared World, the generated class, its builder class
						// and its descriptor.
						super(World.world,ConsumptionProtobuf.rpc.SubstitutePromptInput.class,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder.class,ConsumptionProtobuf.rpc.SubstitutePromptInput.getDescriptor());
					}	
					@Override
					public final PbSMsg.Impl msg() {
						return this;
					}
					@Override
					protected final PbSBld.Impl makeBld() {
						return new PbSBld.Impl(this);
					}
					public final PbSBld.Impl bld() {
						// Narrows the inherited result to the builder that makeBld creates.
						return (PbSBld.Impl) super.bld();
					}

					@Override
					protected ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder newBuilder() {
						return ConsumptionProtobuf.rpc.SubstitutePromptInput.newBuilder();
					}

					public final PbSNested nested() {
						return nested;
					}

					/**
					 * Exposes the shared singletons of the nested Self and Fields types, so
					 * callers can reach them without naming the nested interfaces.
					 */
					private final PbSNested nested = new PbSNested() {

						public final Self.PbSMsg self() {
							return Self.msg;
						}

						public final Fields.PbSMsg fields() {
							return Fields.msg;
						}

					};

					public final PbSFields fields() {
						return fields;
					}

					private final PbSFields fields = new PbSFields() {

						// Built from the enum's values() and its descriptor so the codec can map
						// each Java constant to its descriptor value and back.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti,Descriptors.EnumValueDescriptor> rttiCodec
							= PbSCore.Codec.Make.enumCodec(
								ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti.class,
								ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti.values(),
								ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti.getDescriptor()
							);
	

						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti> rtti() {
							return rtti;
						}

						// Instance initializers run in textual order, so rttiCodec must stay
						// declared above this field or singleField would receive null.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti> rtti
							= singleField(
								rttiCodec,
								1
							);
	

						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Self> self() {
							return self;
						}

						// Passes the nested generated class rather than its msg singleton, unlike
						// Self.fields and Fields.answers.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Self> self
							= singleField(
								ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.class,
								2
							);

					};
				}

				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Self> self();
				}

				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
			}

			interface Self {
				static final PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						/**
						 * The enclosing instance must be the Self message object; msg() casts back
						 * to PbSMsg.Impl on that assumption.
						 */
						Impl(final PbSMsg.Impl msg) {
							msg.super();
						}

						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl) super.msg();
						}

						public PbSBld.Impl bld() {
							return this;
						}
					}
				}

				interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder> {
					PbSFields fields();

					final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder> implements PbSMsg {
						/**
						 * Created eagerly with a private constructor, so there is one descriptor
						 * object for Self.
						 */
						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						private Impl() {
							// Runs once, during the static initialization of impl, binding the
							// Self type to the shared World and its descriptor.
							super(World.world,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.class,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder.class,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.getDescriptor());
						}	
						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}
						@Override
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.newBuilder();
						}

						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// Uses the shared INT codec, so values of this field are exchanged as
							// Integer.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder>.Field<Integer> id
								= singleField(
									PbSCore.Codec.INT,
									1
								);
		

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields> fields() {
								return fields;
							}

							// Referencing Fields.msg here means that creating the Self singleton
							// also initializes the Fields singleton.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields> fields
								= singleField(
									Fields.msg,
									2
								);

						};
					}

					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Self.Builder>.Field<ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields> fields();
					}
				}
			}

			interface Fields {
				static final PbSMsg msg = PbSMsg.Impl.impl;

				interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						/**
						 * The enclosing instance must be the Fields message object; msg() casts
						 * back to PbSMsg.Impl on that assumption.
						 */
						Impl(final PbSMsg.Impl msg) {
							msg.super();
						}

						public final PbSMsg.Impl msg() {
							return (PbSMsg.Impl) super.msg();
						}

						public PbSBld.Impl bld() {
							return this;
						}
					}
				}

				interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder> {
					PbSFields fields();

					final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder> implements PbSMsg {
						/**
						 * Created eagerly with a private constructor, so there is one descriptor
						 * object for Fields.
						 */
						static final PbSMsg.Impl impl = new PbSMsg.Impl();

						private Impl() {
							// Runs once, during the static initialization of impl, binding the
							// Fields type to the shared World and its descriptor.
							super(World.world,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.class,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder.class,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.getDescriptor());
						}	
						@Override
						public final PbSMsg.Impl msg() {
							return this;
						}
						@Override
						protected final PbSBld.Impl makeBld() {
							return new PbSBld.Impl(this);
						}
						public final PbSBld.Impl bld() {
							return (PbSBld.Impl) super.bld();
						}

						@Override
						protected ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder newBuilder() {
							return ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.newBuilder();
						}

						public final PbSFields fields() {
							return fields;
						}

						private final PbSFields fields = new PbSFields() {

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<String> universeid() {
								return universeid;
							}

							// Uses the shared STRING codec, so values of this field are exchanged
							// as String.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<String> universeid
								= singleField(
									PbSCore.Codec.STRING,
									1
								);
		

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan() {
								return queryexecutionplan;
							}

							// Qualified, since the field name would otherwise hide the queryexecutionplan type
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan
								= singleField(
									ConsumptionPbSCore.queryexecutionplan.QueryExecutionPlan.msg,
									2
								);
		

							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers() {
								return answers;
							}

							// repeatedField yields a list-valued field; elements are handled
							// through the Answer message singleton.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers
								= repeatedField(
									parameter.Answer.msg,
									3
								);

						};
					}

					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<String> universeid();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan> queryexecutionplan();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields,PbSBld,ConsumptionProtobuf.rpc.SubstitutePromptInput.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.parameter.Answer>> answers();
					}
				}
			}
		}
	}

}

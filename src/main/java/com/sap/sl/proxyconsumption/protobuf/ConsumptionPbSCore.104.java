package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Typed accessors over the protobuf classes in ConsumptionProtobuf.rpc. Each message has one
 * shared PbSMsg singleton, a builder type, and one Field handle per protobuf field.
 */
public interface ConsumptionPbSCore {
	interface rpc {
		interface StringValues {
			/**
			 * All callers share this single instance. Impl's private constructor keeps it the only
			 * one.
			 */
			PbSMsg msg=PbSMsg.Impl.impl;

			interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder> {
				PbSNested nested();
				PbSFields fields();

				static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder> implements PbSMsg {
					/**
					 * The class objects and descriptor passed here must all describe the same
					 * message type, since the base class handles them together.
					 */
					private Impl() { super(World.world,ConsumptionProtobuf.rpc.StringValues.class,ConsumptionProtobuf.rpc.StringValues.Builder.class,ConsumptionProtobuf.rpc.StringValues.getDescriptor()); }
					@Override public final PbSMsg.Impl msg() { return this; }
					@Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
					/**
					 * The cast holds because makeBld always creates a PbSBld.Impl for this
					 * message.
					 */
					@Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

					static final PbSMsg.Impl impl=new PbSMsg.Impl();

					@Override protected ConsumptionProtobuf.rpc.StringValues.Builder newBuilder() { return ConsumptionProtobuf.rpc.StringValues.newBuilder(); }

					@Override
					public final PbSMsg.PbSNested nested() {
						return nested;
					}

					/**
					 * self() and fields() return the shared nested singletons, so nothing is
					 * allocated per call.
					 */
					private final PbSMsg.PbSNested nested=new PbSMsg.PbSNested() {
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
					public final PbSMsg.PbSFields fields() {
						return fields;
					}

					private final PbSMsg.PbSFields fields=new PbSMsg.PbSFields() {
						// rttiCodec must stay above rtti. Instance fields initialize in textual
						// order, and rtti reads rttiCodec while it is being built, so moving the
						// codec below would hand null to singleField.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.StringValues.Rtti,Descriptors.EnumValueDescriptor> rttiCodec=PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.StringValues.Rtti.class,ConsumptionProtobuf.rpc.StringValues.Rtti.values(),ConsumptionProtobuf.rpc.StringValues.Rtti.getDescriptor());

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Rtti> rtti() {
							return rtti;
						}

						// PbSMsg.Impl.this names the enclosing message so the anonymous class
						// registers the field on it. Each tag number must match the field number
						// in the StringValues descriptor: 1 is rtti and 2 is self.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Rtti> rtti=PbSMsg.Impl.this.singleField(rttiCodec,1);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Self> self() {
							return self;
						}

						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Self> self=PbSMsg.Impl.this.singleField(ConsumptionProtobuf.rpc.StringValues.Self.class,2);
					};
				}

				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}

				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Self> self();
				}
			}

			interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.rpc.StringValues,PbSBld,ConsumptionProtobuf.rpc.StringValues.Builder> {
				static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					@Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
					@Override public PbSBld.Impl bld() { return this; }

					/**
					 * The qualified super call makes msg the enclosing instance of this NestedBld,
					 * binding every builder to one message singleton. This constructor accepts
					 * only a PbSMsg.Impl, which is what the cast in msg() relies on.
					 */
					Impl(PbSMsg.Impl msg) { msg.super(); }
				}
			}

			interface Self {
				PbSMsg msg=PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder> {
					PbSFields fields();

					static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder> implements PbSMsg {
						private Impl() { super(World.world,ConsumptionProtobuf.rpc.StringValues.Self.class,ConsumptionProtobuf.rpc.StringValues.Self.Builder.class,ConsumptionProtobuf.rpc.StringValues.Self.getDescriptor()); }
						@Override public final PbSMsg.Impl msg() { return this; }
						@Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
						@Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

						static final PbSMsg.Impl impl=new PbSMsg.Impl();

						@Override protected ConsumptionProtobuf.rpc.StringValues.Self.Builder newBuilder() { return ConsumptionProtobuf.rpc.StringValues.Self.newBuilder(); }

						@Override
						public final PbSMsg.PbSFields fields() {
							return fields;
						}

						private final PbSMsg.PbSFields fields=new PbSMsg.PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder>.Field<Integer> id() {
								return id;
							}

							// Tag 1 of Self is an int id and tag 2 is the nested Fields message.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder>.Field<Integer> id=PbSMsg.Impl.this.singleField(PbSCore.Codec.INT,1);

							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Fields> fields() {
								return fields;
							}

							// This reads Fields.msg while Self's singleton is being constructed,
							// which forces Fields to finish initializing first. That is sound only
							// while Fields never refers back to Self, or one side would see a null
							// msg.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Fields> fields=PbSMsg.Impl.this.singleField(Fields.msg,2);
						};
					}

					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder>.Field<ConsumptionProtobuf.rpc.StringValues.Fields> fields();
					}
				}

				interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Self,PbSBld,ConsumptionProtobuf.rpc.StringValues.Self.Builder> {
					static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						@Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						@Override public PbSBld.Impl bld() { return this; }

						Impl(PbSMsg.Impl msg) { msg.super(); }
					}
				}
			}

			interface Fields {
				PbSMsg msg=PbSMsg.Impl.impl;

				interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Fields,PbSBld,ConsumptionProtobuf.rpc.StringValues.Fields.Builder> {
					PbSFields fields();

					static final class Impl extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Fields,PbSBld,ConsumptionProtobuf.rpc.StringValues.Fields.Builder> implements PbSMsg {
						private Impl() { super(World.world,ConsumptionProtobuf.rpc.StringValues.Fields.class,ConsumptionProtobuf.rpc.StringValues.Fields.Builder.class,ConsumptionProtobuf.rpc.StringValues.Fields.getDescriptor()); }
						@Override public final PbSMsg.Impl msg() { return this; }
						@Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
						@Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }

						static final PbSMsg.Impl impl=new PbSMsg.Impl();

						@Override protected ConsumptionProtobuf.rpc.StringValues.Fields.Builder newBuilder() { return ConsumptionProtobuf.rpc.StringValues.Fields.newBuilder(); }

						@Override
						public final PbSMsg.PbSFields fields() {
							return fields;
						}

						private final PbSMsg.PbSFields fields=new PbSMsg.PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Fields,PbSBld,ConsumptionProtobuf.rpc.StringValues.Fields.Builder>.Field<List<? extends String>> values() {
								return values;
							}

							// Tag 1 is repeated, so the field value is a list of strings rather
							// than a single string.
							private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Fields,PbSBld,ConsumptionProtobuf.rpc.StringValues.Fields.Builder>.Field<List<? extends String>> values=PbSMsg.Impl.this.repeatedField(PbSCore.Codec.STRING,1);
						};
					}

					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Fields,PbSBld,ConsumptionProtobuf.rpc.StringValues.Fields.Builder>.Field<List<? extends String>> values();
					}
				}

				interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.rpc.StringValues.Fields,PbSBld,ConsumptionProtobuf.rpc.StringValues.Fields.Builder> {
					static final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						@Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						@Override public PbSBld.Impl bld() { return this; }

						Impl(PbSMsg.Impl msg) { msg.super(); }
					}
				}
			}
		}
	}

	/**
	 * One World instance is shared by StringValues, Self and Fields. The private constructor keeps
	 * it the only instance.
	 */
	final static class World extends PbSCore.World.Abstract {
		private World() {}
		static final World world=new World();
	}
}

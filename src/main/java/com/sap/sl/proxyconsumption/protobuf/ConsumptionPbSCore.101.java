package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

public interface ConsumptionPbSCore {
	/**
	 * One shared instance, passed to every message singleton below; the private constructor keeps
	 * it the only one.
	 */
	final class World extends PbSCore.World.Abstract {
		static final World world = new World();
		private World() { }
	}
	interface rpc {
		
		
		// ---------------------------
		// Message rpc.SearchSettings.
		// ---------------------------
		interface SearchSettings {
			/**
			 * Interface fields are implicitly static final, so the first read of msg initializes
			 * PbSMsg.Impl and builds the singleton.
			 */
			PbSMsg msg = PbSMsg.Impl.impl;
			
			interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder> {
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
					/**
					 * The qualified super call binds this builder to the given message as the
					 * enclosing instance of NestedBld. Taking PbSMsg.Impl here is what makes the
					 * cast in msg() hold.
					 */
					Impl(final PbSMsg.Impl msg) { msg.super(); }
					
					@Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
					@Override public PbSBld.Impl bld() { return this; }
				}
			}
			interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder> {
				interface PbSNested {
					Self.PbSMsg self();
					Fields.PbSMsg fields();
				}
				PbSNested nested();
				
				interface PbSFields {
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Rtti> rtti();
					PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Self> self();
				}
				PbSFields fields();
				
				final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder> implements PbSMsg {
					/**
					 * Instance fields such as nested and fields are assigned only after this super
					 * constructor returns. Any call to nested() or fields() made from inside it
					 * would see null.
					 */
					private Impl() { super(World.world, ConsumptionProtobuf.rpc.SearchSettings.class, ConsumptionProtobuf.rpc.SearchSettings.Builder.class,
					                       ConsumptionProtobuf.rpc.SearchSettings.getDescriptor()); }
					
					/**
					 * Must return a fresh protobuf builder on every call, since the protobuf
					 * newBuilder() never hands out a shared one.
					 */
					@Override protected ConsumptionProtobuf.rpc.SearchSettings.Builder newBuilder() { return ConsumptionProtobuf.rpc.SearchSettings.newBuilder(); }
					@Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
					
					@Override public final PbSMsg.Impl msg() { return this; }
					/**
					 * The cast holds only while super.bld() returns the object made by makeBld().
					 */
					@Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
					
					static final PbSMsg.Impl impl = new PbSMsg.Impl();
					
					@Override
					public final PbSNested nested() { return nested; }
					/**
					 * Self.msg and Fields.msg are read when these methods are called, not during
					 * construction. That way the SearchSettings singleton does not force the other
					 * two to initialize first.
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
					public final PbSFields fields() { return fields; }
					private final PbSFields fields = new PbSFields() {
						// Field initializers run in textual order. This codec must stay declared
						// above rtti, or rtti would be built with a null codec.
						private final PbSCore.Codec.Single<ConsumptionProtobuf.rpc.SearchSettings.Rtti, Descriptors.EnumValueDescriptor> rttiCodec =
								PbSCore.Codec.Make.enumCodec(ConsumptionProtobuf.rpc.SearchSettings.Rtti.class, ConsumptionProtobuf.rpc.SearchSettings.Rtti.values(), ConsumptionProtobuf.rpc.SearchSettings.Rtti.getDescriptor());
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Rtti> rtti() { return rtti; }
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Rtti> rtti =
								Impl.this.singleField(rttiCodec, 1);
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Self> self() { return self; }
						private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Self> self =
								Impl.this.singleField(ConsumptionProtobuf.rpc.SearchSettings.Self.class, 2);
					};
				}
			}
			
			
			// -------------------------------
			// Message rpc.SearchSettings.Self.
			// -------------------------------
			interface Self {
				/**
				 * Same static, lazily initialized singleton as SearchSettings.msg, built on the
				 * first read.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;
				
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(final PbSMsg.Impl msg) { msg.super(); }
						
						@Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						@Override public PbSBld.Impl bld() { return this; }
					}
				}
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder> {
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder>.Field<Integer> id();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Fields> fields();
					}
					PbSFields fields();
					
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder> implements PbSMsg {
						private Impl() { super(World.world, ConsumptionProtobuf.rpc.SearchSettings.Self.class, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder.class,
						                       ConsumptionProtobuf.rpc.SearchSettings.Self.getDescriptor()); }
						
						@Override protected ConsumptionProtobuf.rpc.SearchSettings.Self.Builder newBuilder() { return ConsumptionProtobuf.rpc.SearchSettings.Self.newBuilder(); }
						@Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
						
						@Override public final PbSMsg.Impl msg() { return this; }
						@Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
						
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
						
						@Override
						public final PbSFields fields() { return fields; }
						/**
						 * Unlike SearchSettings, this initializer reads Fields.msg while Self's
						 * singleton is still being constructed. Fields must therefore never read
						 * Self.msg during its own initialization, or one of them would see a null
						 * singleton.
						 */
						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder>.Field<Integer> id() { return id; }
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder>.Field<Integer> id = Impl.this.singleField(PbSCore.Codec.INT, 1);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Fields> fields() { return fields; }
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Self, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Self.Builder>.Field<ConsumptionProtobuf.rpc.SearchSettings.Fields> fields =
									Impl.this.singleField(Fields.msg, 2);
						};
					}
				}
			}
			
			
			// ---------------------------------
			// Message rpc.SearchSettings.Fields.
			// ---------------------------------
			interface Fields {
				/**
				 * Fields reads no other message's msg while initializing, so it can be initialized
				 * in any order relative to Self and SearchSettings.
				 */
				PbSMsg msg = PbSMsg.Impl.impl;
				
				interface PbSBld extends PbSCore.Bld<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder> {
					final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld {
						Impl(final PbSMsg.Impl msg) { msg.super(); }
						
						@Override public final PbSMsg.Impl msg() { return (PbSMsg.Impl)super.msg(); }
						@Override public PbSBld.Impl bld() { return this; }
					}
				}
				interface PbSMsg extends PbSCore.Msg<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder> {
					interface PbSFields {
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<String> pattern();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> matchcase();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> delegated();
						PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> onkey();
					}
					PbSFields fields();
					
					final class Impl extends PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder> implements PbSMsg {
						private Impl() { super(World.world, ConsumptionProtobuf.rpc.SearchSettings.Fields.class, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder.class,
						                       ConsumptionProtobuf.rpc.SearchSettings.Fields.getDescriptor()); }
						
						@Override protected ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder newBuilder() { return ConsumptionProtobuf.rpc.SearchSettings.Fields.newBuilder(); }
						@Override protected final PbSBld.Impl makeBld() { return new PbSBld.Impl(this); }
						
						@Override public final PbSMsg.Impl msg() { return this; }
						@Override public final PbSBld.Impl bld() { return (PbSBld.Impl)super.bld(); }
						
						static final PbSMsg.Impl impl = new PbSMsg.Impl();
						
						@Override
						public final PbSFields fields() { return fields; }
						private final PbSFields fields = new PbSFields() {
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<String> pattern() { return pattern; }
							// Each field of this message is a scalar built from a shared PbSCore
							// codec, so adding one needs no local codec declared above it.
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<String> pattern = Impl.this.singleField(PbSCore.Codec.STRING, 1);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> matchcase() { return matchcase; }
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> matchcase = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 2);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> delegated() { return delegated; }
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> delegated = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 3);
							@Override
							public final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> onkey() { return onkey; }
							private final PbSCore.Msg.Abstract<PbSMsg, ConsumptionProtobuf.rpc.SearchSettings.Fields, PbSBld, ConsumptionProtobuf.rpc.SearchSettings.Fields.Builder>.Field<Boolean> onkey = Impl.this.singleField(PbSCore.Codec.BOOLEAN, 4);
						};
					}
				}
			}
		}
	}
}

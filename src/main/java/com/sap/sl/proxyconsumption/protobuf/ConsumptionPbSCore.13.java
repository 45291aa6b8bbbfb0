package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.Descriptors;
import com.sap.sl.proxy.serial.PbSCore;

import java.util.List;

/**
 * Typed handles for the datasource Dimension message and its nested Self and Fields messages.
 * Every handle here registers with the one World below.
 */
public interface ConsumptionPbSCore {

	/**
	 * The private constructor leaves world as the only instance. Each message Impl passes it to
	 * its super constructor, so all of them share this one World.
	 */
	final class World extends PbSCore.World.Abstract {

		private World(){}

		static final World world = new World();
	}

	interface datasource{
	interface Dimension {

		/**
		 * Interface fields are implicitly public static final. This is the shared Dimension
		 * handle, the same object as PbSMsg.Impl.impl.
		 */
		PbSMsg msg = PbSMsg.Impl.impl;

		interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>{

			PbSNested nested();
			PbSFields fields();

			interface PbSNested{
				Self.PbSMsg self();
				Fields.PbSMsg fields();
			}
			interface PbSFields{
				PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Rtti> rtti();
				PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Self> self();
			}
			/**
			 * Binds the Dimension protobuf class, its Builder class and its descriptor to the
			 * shared World. It also exposes typed accessors for the rtti and self fields.
			 */
			final class Impl  extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder> implements PbSMsg {

				private Impl(){
					super(
						ConsumptionPbSCore.World.world,
						ConsumptionProtobuf.datasource.Dimension.class,
						ConsumptionProtobuf.datasource.Dimension.Builder.class,
						ConsumptionProtobuf.datasource.Dimension.getDescriptor());
				}
				/**
				 * The only instance; the private constructor prevents others.
				 */
				static final PbSMsg.Impl impl = new PbSMsg.Impl();

				@Override
				public final PbSMsg.Impl msg() {
					// The Impl serves as its own message handle.
					return this;
				}
				@Override
				protected final PbSBld.Impl makeBld() {
					return new PbSBld.Impl(this);
				}
				@Override
				public final PbSBld.Impl bld() {
					// makeBld only ever creates a PbSBld.Impl, and this cast relies on that. A
					// makeBld returning another builder type would make it throw
					// ClassCastException.
					return (PbSBld.Impl)super.bld();
				}
				@Override
				protected ConsumptionProtobuf.datasource.Dimension.Builder newBuilder() {
					return ConsumptionProtobuf.datasource.Dimension.newBuilder();
				}

				/**
				 * Instance fields like this one are assigned only after the super constructor
				 * returns. Until then nested() and fields() return null, so nothing run from that
				 * constructor may rely on them.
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
				public final PbSNested nested() {
					return nested;
				}

				private final PbSFields fields = new PbSFields(){
					// This must stay above rtti. Field initializers run in text order, so
					// declaring rtti first would pass a null codec to singleField.
					private final PbSCore.Codec.Single<ConsumptionProtobuf.datasource.Dimension.Rtti, Descriptors.EnumValueDescriptor> rttiCodec = PbSCore.Codec.Make.enumCodec(
						ConsumptionProtobuf.datasource.Dimension.Rtti.class,
						ConsumptionProtobuf.datasource.Dimension.Rtti.values(),
						ConsumptionProtobuf.datasource.Dimension.Rtti.getDescriptor());

					// Each accessor returns the same Field object on every call. The Field is
					// created once when this anonymous object is initialized.
					@Override
					public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Rtti> rtti() {
						return rtti;
					}
					// Rtti values are encoded through the enum codec above rather than through a
					// plain class.
					private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Rtti> rtti = singleField(
						rttiCodec, 
						1);

					@Override
					public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Self> self() {
						return self;
					}
					private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Self> self = singleField(ConsumptionProtobuf.datasource.Dimension.Self.class,2);
				};			
				@Override
				public final PbSFields fields() {
					return fields;
				}


			}
		}
		/**
		 * Builder side of Dimension. Its Impl is made only by makeBld on the Dimension message.
		 */
		interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.Dimension,PbSBld,ConsumptionProtobuf.datasource.Dimension.Builder>{
			final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld{
				Impl(PbSMsg.Impl msg){
					// This qualified super call makes the given message the enclosing instance of
					// this NestedBld. That ties each builder to the message that created it.
					msg.super();
				}
				@Override
				public final PbSMsg.Impl msg() {
					// The constructor accepts only a PbSMsg.Impl as the enclosing message, so this
					// cast holds.
					return (PbSMsg.Impl) super.msg();
				}
				@Override
				public Impl bld() {
					return this;
				}
			}
		}
		interface Self{

			/**
			 * Alias for the single Self handle, so callers can write Self.msg.
			 */
			Self.PbSMsg msg = Self.PbSMsg.Impl.impl; 

			interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>{

				PbSFields fields();	

				interface PbSFields{

					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>.Field<Integer> id();

					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Fields> fields();

				}
				final class Impl  extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder> implements PbSMsg {

					private Impl(){
						super(
							ConsumptionPbSCore.World.world,
							ConsumptionProtobuf.datasource.Dimension.Self.class,
							ConsumptionProtobuf.datasource.Dimension.Self.Builder.class,
							ConsumptionProtobuf.datasource.Dimension.Self.getDescriptor());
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
						return (PbSBld.Impl)super.bld();
					}
					@Override
					protected ConsumptionProtobuf.datasource.Dimension.Self.Builder newBuilder() {
						return ConsumptionProtobuf.datasource.Dimension.Self.newBuilder();
					}


					private final PbSFields fields = new PbSFields(){
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>.Field<Integer> id() {
							return id;
						}
						// An int field using the shared INT codec.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>.Field<Integer> id = singleField(PbSCore.Codec.INT,1);

						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Fields> fields() {
							return fields;
						}
						// Reading Fields.msg here initializes the Fields interface while Self's
						// singleton is still being constructed. Whatever Fields needs must
						// therefore be ready without Self.msg.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>.Field<ConsumptionProtobuf.datasource.Dimension.Fields> fields = singleField(Fields.msg,2);


					};			
					@Override
					public final PbSFields fields() {
						return fields;
					}


				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Self,PbSBld,ConsumptionProtobuf.datasource.Dimension.Self.Builder>{
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld{
					Impl(PbSMsg.Impl msg){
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
		}
		interface Fields{

			/**
			 * Alias for the single Fields handle. Self and Dimension's nested() both reach it
			 * through this name.
			 */
			Fields.PbSMsg msg = Fields.PbSMsg.Impl.impl; 

			interface PbSMsg extends PbSCore.Msg<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>{

				PbSFields fields();	

				interface PbSFields{

					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject();

					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<Integer> businesslayer();

					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes();

					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies();

					PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<Integer> activehierarchy();

				}
				final class Impl  extends PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder> implements PbSMsg {

					private Impl(){
						super(
							ConsumptionPbSCore.World.world,
							ConsumptionProtobuf.datasource.Dimension.Fields.class,
							ConsumptionProtobuf.datasource.Dimension.Fields.Builder.class,
							ConsumptionProtobuf.datasource.Dimension.Fields.getDescriptor());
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
						return (PbSBld.Impl)super.bld();
					}
					@Override
					protected ConsumptionProtobuf.datasource.Dimension.Fields.Builder newBuilder() {
						return ConsumptionProtobuf.datasource.Dimension.Fields.newBuilder();
					}


					private final PbSFields fields = new PbSFields(){
						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject() {
							return fields_BusinessObject;
						}
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<ConsumptionProtobuf.datasource.BusinessObject.Fields> fields_BusinessObject = singleField(ConsumptionProtobuf.datasource.BusinessObject.Fields.class,1);


						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<Integer> businesslayer() {
							return businesslayer;
						}
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<Integer> businesslayer = singleField(PbSCore.Codec.INT,2);


						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes() {
							return attributes;
						}
						// repeatedField rather than singleField, so the field's value is the whole
						// list of attributes. It is typed as List<? extends Attribute>.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Attribute>> attributes = repeatedField(Attribute.msg,3);


						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}
						// Repeated like attributes; the value is the whole list of hierarchies.
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<List<? extends ConsumptionProtobuf.datasource.Hierarchy>> hierarchies = repeatedField(Hierarchy.msg,4);


						@Override
						public final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<Integer> activehierarchy() {
							return activehierarchy;
						}
						private final PbSCore.Msg.Abstract<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>.Field<Integer> activehierarchy = singleField(PbSCore.Codec.INT,5);


					};			
					@Override
					public final PbSFields fields() {
						return fields;
					}


				}
			}
			interface PbSBld extends PbSCore.Bld<PbSMsg,ConsumptionProtobuf.datasource.Dimension.Fields,PbSBld,ConsumptionProtobuf.datasource.Dimension.Fields.Builder>{
				final class Impl extends PbSCore.Msg.Abstract.NestedBld implements PbSBld{
					Impl(PbSMsg.Impl msg){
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
		}
	}
	}
}

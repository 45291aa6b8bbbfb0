package com.sap.sl.proxy.serial;

public interface SCore {

	public static interface PrimR<PRIM extends ValR<PRIM, PRIMITIVE>, PRIMITIVE> extends ValR<PRIM, PRIMITIVE> {
		public PRIMITIVE defaultValue();
	}

	public static interface PrimRW<PRIM extends ValRW<PRIM, PRIMITIVE>, PRIMITIVE> extends PrimR<PRIM, PRIMITIVE>,
			ValRW<PRIM, PRIMITIVE> {

	}

	/**
	 * An enumeration type whose values are addressed by ordinal index.
	 */
	public static interface EnumType<ENM extends EnumType<ENM, ENUM>, ENUM extends Enum<ENUM>> extends PrimR<ENM, ENUM> {
		public ENUM valueOf(int index);

		public static final class Make {

			private Make() {
			}

			public static final class Abstract<ENM extends EnumType<ENM, ENUM>, ENUM extends Enum<ENUM>> implements
					EnumType<ENM, ENUM> {
				Class<ENUM> enumClass;
				ENUM[] enumValues;

				private Abstract(Class<ENUM> enumClass, ENUM[] enumValues) {
					this.enumClass = enumClass;
					this.enumValues = enumValues;
				}

				@Override
				public final String name() {
					return enumClass.getSimpleName();
				}

				@Override
				public final String toString() {
					return name();
				}

				@Override
				public final Class<ENUM> valueClass() {
					return enumClass;
				}

				/**
				 * The first entry; an empty enumValues makes this throw.
				 */
				@Override
				public final ENUM defaultValue() {
					return valueOf(0);
				}

				/**
				 * The index is a position in enumValues, valid from 0 to its length minus one; it
				 * equals the ordinal only when the array lists the constants in declaration order,
				 * as ENUM.values() does.
				 */
				@Override
				public final ENUM valueOf(int index) {
					return enumValues[index];
				}
			}

		}

	}

	/**
	 * Read-writable value.
	 */
	public static interface ValRW<VAL extends ValRW<VAL, VALUE>, VALUE> extends ValR<VAL, VALUE> {
		public VALUE make();
	}

	/**
	 * ReadableValue
	 */
	public static interface ValR<VAL extends ValR<VAL, VALUE>, VALUE> {
		public String name();

		public Class<VALUE> valueClass();

	}

	public static interface StructR<STRUCT extends StructR<STRUCT, STRUCTURE>, STRUCTURE> extends
			ValR<STRUCT, STRUCTURE> {
		public Iterable<? extends PropR<STRUCT, STRUCTURE, ?>> props();
	}

	public static interface StructRW<STRUCT extends StructRW<STRUCT, STRUCTURE>, STRUCTURE> extends
			StructR<STRUCT, STRUCTURE>, ValRW<STRUCT, STRUCTURE> {
		/**
		 * Narrows props() to writable properties.
		 */
		@Override
		public Iterable<? extends PropRW<STRUCT, STRUCTURE, ?>> props();
	}

	/**
	 * A message-side structure paired with a model-side structure; mod() returns the model
	 * descriptor.
	 */
	public static interface SerialStructR<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends StructR<MSG, MESSAGE>, MESSAGE>
			extends StructR<MSG, MESSAGE> {
		public MOD mod();
	}

	public static interface SerialStructRW<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends StructRW<MSG, MESSAGE>, MESSAGE>
			extends SerialStructR<MOD, MODEL, MSG, MESSAGE>, StructRW<MSG, MESSAGE> {
	}

	/**
	 * A property of a structure.
	 * 
	 * @param <STRUCT> type of owner
	 * @param <STRUCTURE> structure of owned item
	 * @param <VALUE> type of the property value
	 */
	public static interface PropR<STRUCT extends StructR<STRUCT, STRUCTURE>, STRUCTURE, VALUE> {
		public STRUCT struct();

		/**
		 * @return the name of this property.
		 */
		public String name();

		/**
		 * @return the class of this property.
		 */
		public Class<VALUE> valueClass();

		/**
		 * @return true if the value of this property can contain several values, false otherwise.
		 */
		public boolean isMany();

		public VALUE get(STRUCTURE eobject);

		public Getter<VALUE> bind(STRUCTURE eobject);
	}

	public static interface PropRW<STRUCT extends StructRW<STRUCT, STRUCTURE>, STRUCTURE, VALUE> extends
			PropR<STRUCT, STRUCTURE, VALUE> {

		public void set(STRUCTURE eobject, VALUE value);

		/**
		 * Narrows PropR.bind: a Setter is also a Getter, so the binding can still be used
		 * read-only.
		 */
		public Setter<VALUE> bind(STRUCTURE eobject);
	}

	public static interface SerialPropR<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends SerialStructR<MOD, MODEL, MSG, MESSAGE>, MESSAGE, VALUE>
			extends PropR<MSG, MESSAGE, VALUE> {

		/**
		 * The writable model property with the same VALUE type.
		 */
		public PropRW<MOD, MODEL, VALUE> modProp();

	}

	public static interface SerialPropRW<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends SerialStructRW<MOD, MODEL, MSG, MESSAGE>, MESSAGE, VALUE>
			extends SerialPropR<MOD, MODEL, MSG, MESSAGE, VALUE>, PropRW<MSG, MESSAGE, VALUE> {
	}

	/**
	 * The accessor of a value.
	 * 
	 * @param <VALUE>
	 *            The type of the value.
	 */
	public static interface Getter<VALUE> {
		/**
		 * @return The value.
		 */
		public VALUE get();
	};

	/**
	 * The accessor of a value.
	 * 
	 * @param <VALUE>
	 *            The type of the value.
	 */
	public static interface Setter<VALUE> extends Getter<VALUE> {
		/**
		 * Sets the value.
		 * 
		 * @param value
		 *            The value.
		 */
		public void set(VALUE value);
	};
}

/*
 * Static helpers over data source elements: reading a custom property by key with a default,
 * looking up an element by identifier and narrowing it to an expected type, and telling attributes
 * apart by the kind of business object that owns them. The nested printer wraps one element for
 * trace output. It prints a short eClass@hash{identifier, [name]} form when shallow and the full
 * EMF rendering otherwise. The shallow flag can be changed in place, so copy() is the way to get
 * an independent printer.
 */
package com.sap.sl.changesource.helper;

import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.Property;
import com.sap.tracelog.util.Pretty;

import java.util.Formatter;

public final class DataSourceHelpers {
	private DataSourceHelpers() {
	}

	/**
	 * Scans the custom properties in iteration order and returns the value of the first property
	 * whose key equals the given key, so with duplicate keys the first one wins. A null property
	 * list or no match yields defaultValue.
	 */
	private static String getCustomProperty(DataSourceElement dataSourceElement, String key, String defaultValue) {
		Iterable<Property> properties = dataSourceElement.getCustomProperties();
		if (properties != null) {
			for (Property property : properties) {
				if (property.getKey_2().equals(key)) {
					return property.getValue_2();
				}
			}
		}
		return defaultValue;
	}

	public static String getSnapNameOrNull(DataSourceElement dataSourceElement) {
		return getCustomProperty(dataSourceElement, "SNAME", null);
	}

	public static String getTechnicalNameOrNull(DataSourceElement dataSourceElement) {
		return getCustomProperty(dataSourceElement, "TECHNICAL_NAME", null);
	}

	/**
	 * An identifier the data source does not know throws NullPointerException with the identifier
	 * in the message. A known element of another type goes through castOrNull instead, and callers
	 * such as levelResultObject treat a null result as "not this type" and then try another type
	 * with the same identifier.
	 */
	public static <T extends DataSourceElement> T findDataSourceElement(Class<T> expectedClass, String identifier,
			DataSource dataSource) {
		DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);
		if (dataSourceElement == null) {
			throw new NullPointerException(String.format("getDataSourceElement: could not find identifier: '%s'", identifier));
		}
		return Objects.castOrNull(expectedClass, dataSourceElement);
	}

	/**
	 * True only for an Attribute whose parent is an instance of the given business object class.
	 * Any other element, or an attribute with a parent of another class or a null parent, gives
	 * false.
	 */
	private static boolean isAttribute(DataSourceElement dataSourceElement, Class<? extends BusinessObject> businessObjectClass) {
		return dataSourceElement instanceof Attribute && businessObjectClass.isInstance(((Attribute) dataSourceElement).getParent());
	}

	public static boolean isMeasureAttribute(DataSourceElement dataSourceElement) {
		return isAttribute(dataSourceElement, Measure.class);
	}

	public static boolean isDimensionAttribute(DataSourceElement dataSourceElement) {
		return isAttribute(dataSourceElement, Dimension.class);
	}

	/**
	 * pretty print DataSourceElement
	 */
	public static final class PrettyDataSourceElements {
		private PrettyDataSourceElements() {
		} // non-instantiable

		public static final class PrettyDataSourceElement extends Pretty {
			private final DataSourceElement object;
			/**
			 * Not final because shallow(boolean) changes it in place and returns this for
			 * chaining.
			 */
			private boolean shallow;

			private PrettyDataSourceElement(DataSourceElement object) {
				this(object, false);
			}

			private PrettyDataSourceElement(DataSourceElement object, boolean shallow) {
				this.object = object;
				this.shallow = shallow;
			}

			/**
			 * Creates a new wrapper around the same element with the current shallow flag, so
			 * later changes to the copy's flag do not affect this instance.
			 */
			public PrettyDataSourceElement copy() {
				return new PrettyDataSourceElement(this.object, this.shallow);
			}

			public DataSourceElement object() {
				return this.object;
			}

			public PrettyDataSourceElement shallow(boolean shallow) {
				this.shallow = shallow;
				return this;
			}

			@Override
			protected void pretty(Formatter fmt) {
				if (this.object == null) {
					print(fmt, "null");
					return;
				}
				// The hex part comes from hashCode, so two elements with equal identifier and name
				// can still be told apart in traces.
				if (this.shallow) {
					print(fmt, "%s@%s{%s, [%s]}", this.object.eClass().getName(), Integer.toHexString(this.object.hashCode()), this.object.getIdentifier(),
							this.object.getName());
				} else {
					print(fmt, PrettyEObjects.pretty(this.object));
				}
			}
		}

		/**
		 * Starts with shallow set to false, so output is the full EMF rendering unless
		 * shallow(true) is called.
		 */
		public static PrettyDataSourceElement pretty(DataSourceElement object) {
			return new PrettyDataSourceElement(object);
		}
	}

}

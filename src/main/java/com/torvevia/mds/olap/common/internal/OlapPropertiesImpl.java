/*
 * Stores a property list and looks up properties by exact name with a linear scan. A null list
 * acts like an empty one: lookups give "", false or 0, and updates do nothing. The numeric and
 * boolean readers turn any exception into a logged error and a zero or false result.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.List;

public class OlapPropertiesImpl implements IOlapProperties {

	/**
	 * The list passed to the constructor is kept as is, so the caller's later changes to it show
	 * here.
	 */
	private List<IOlapProperty> properties = null;
	private static GenericLogger logger = LoggingHelper
			.getLogger(OlapPropertiesImpl.class);

	public List<IOlapProperty> getProperties() {
		return properties;
	}

	public OlapPropertiesImpl(List<IOlapProperty> properties) {
		this.properties = properties;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (properties != null) {
			for (IOlapProperty prop : this.getProperties()) {
				sb.append(prop.toString());
			}
		}
		return sb.toString();
	}

	/**
	 * Updates every property with that name, not only the first; unknown names are ignored.
	 */
	public void setPropertyValue(String propertyName, String propertyValue) {
		if (properties != null)
			for (IOlapProperty prop : this.properties) {
				if (prop.getPropertyName().equals(propertyName))
					prop.setValue(propertyValue);
			}
	}

	public String getStringProperty(String propertyName) {
		if (properties != null)
			for (IOlapProperty prop : this.properties) {
				if (prop.getPropertyName().equals(propertyName))
					return prop.getPropertyValue();
			}
		// An empty string results both when the name is missing and when the list is null.
		return "";
	}

	public boolean getBooleanProperty(String propertyName) {

		try {
			if (properties != null)
				for (IOlapProperty prop : this.properties) {
					if (prop.getPropertyName().equals(propertyName)) {
						// Case-insensitive: TRUE, 1 or Yes give true; any other value, such as
						// "false" or "0", gives false.
						if (prop.getPropertyValue().equalsIgnoreCase("TRUE"))
							return true;
						else if (prop.getPropertyValue().equalsIgnoreCase("1"))
							return true;
						else if (prop.getPropertyValue().equalsIgnoreCase("Yes"))
							return true;
						else
							return false;
					}
				}
			return false;

		} catch (Throwable t) {
			// Any exception, for example a null property value, is logged and ends in false.
			logger.logError("Exception on property, return 0", t);
		}

		return false;
	}

	/**
	 * Short.parseShort rejects values outside -32768 to 32767, so "40000" is logged and returned
	 * as 0.
	 */
	public short getShortProperty(String propertyName) {
		try {
			if (properties != null)
				for (IOlapProperty prop : this.properties) {
					if (prop.getPropertyName().equals(propertyName))
						return Short.parseShort(prop.getPropertyValue());
				}
			// A missing name gives 0, the same as an unparseable value; propertyExists tells the
			// two apart.
			return 0;

		} catch (Throwable t) {
			logger.logError("Exception on property, return 0", t);
		}

		return 0;
	}

	public int getIntProperty(String propertyName) {
		try {
			if (properties != null)
				for (IOlapProperty prop : this.properties) {
					if (prop.getPropertyName().equals(propertyName))
						return Integer.parseInt(prop.getPropertyValue());
				}
			return 0;

		} catch (Throwable t) {
			logger.logError("Exception on property, return 0", t);
		}

		return 0;
	}

	public long getLongProperty(String propertyName) {
		try {
			if (properties != null)
				for (IOlapProperty prop : this.properties) {
					if (prop.getPropertyName().equals(propertyName))
						return Long.parseLong(prop.getPropertyValue());
				}
			return 0L;

		} catch (Throwable t) {
			logger.logError("Exception on property, return 0", t);
		}

		return 0L;
	}

	/**
	 * True on the first name match, even if its value is empty.
	 */
	public boolean propertyExists(String propertyName) {
		if (properties != null)
			for (IOlapProperty prop : this.properties) {
				if (prop.getPropertyName().equals(propertyName))
					return true;
			}
		return false;
	}
}

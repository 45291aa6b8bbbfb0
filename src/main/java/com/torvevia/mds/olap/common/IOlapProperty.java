/*
 * A single named property whose text value can be changed.
 */
package com.torvevia.mds.olap.common;

public interface IOlapProperty {
	public String getPropertyName();
	public String getPropertyValue();
	public void setValue(String value);
	public String toString();
}

/*
 * Read-only view of a dimension attribute: its name and description.
 */
package com.sap.sl.hams.api;

public interface Attribute {

	public String getName();
	public String getDescription();
}

/*
 * Describes a cube dimension: names, description, default hierarchy, cardinality, a TIME, MEASURE
 * or OTHER type, and its attributes.
 */
package com.sap.sl.hams.api;

import java.util.List;

public interface Dimension {

	public enum Type {
		TIME,
		MEASURE,
		OTHER
	}
	
	public String getName();
	public String getUniqueName();
	public String getQualifiedName();
	
	public String getDescription();
	public String getDefaultHierarchy();
	public int getCardinality();
	public Type getType();
	
	public List<Attribute> getAttributes() throws DatabaseException;
	
}

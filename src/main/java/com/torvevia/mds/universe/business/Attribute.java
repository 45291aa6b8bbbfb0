/*
 * Declares what an attribute adds to a business object: an AttributeType, a linked Dimension and
 * an aggregatable flag, each with a getter and setter.
 */
package com.torvevia.mds.universe.business;

/**
 * An attribute of a business object.
 */
public interface Attribute extends BusinessObject {
	AttributeType getType();
	void setType(AttributeType value);

	Dimension getDimension();
	void setDimension(Dimension value);

	boolean isAggregatable();
	void setAggregatable(boolean value);
} // Attribute

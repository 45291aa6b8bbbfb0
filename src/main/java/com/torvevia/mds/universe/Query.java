/*
 * Keeps a query's XML definition as a plain string, along with a hidden flag and a Universe
 * reference, each with its own getter and setter.
 */
package com.torvevia.mds.universe;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;

/**
 * A business query saved in the universe; its definition is a query specification in XML.
 */
public interface Query extends Identifiable, Entity, PropertyBagSupport {
	String getQueryDefinition();
	void setQueryDefinition(String value);

	boolean isHidden();
	void setHidden(boolean value);

	Universe getUniverse();
	void setUniverse(Universe value);
} // Query

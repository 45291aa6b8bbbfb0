/*
 * Declares accessors for a list of values drawn from a business object: its kind, the object, a
 * query, an override expression with a flag, and its dimensions.
 */
package com.torvevia.mds.universe.lov;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import org.eclipse.emf.common.util.EList;

/**
 * The list of values of a business object, given by a query on the universe.
 */
public interface BusinessObjectLov extends Lov {
	BusinessObjectLovType getType();
	void setType(BusinessObjectLovType value);

	BusinessObject getBusinessObject();
	void setBusinessObject(BusinessObject value);

	Query getQuery();
	void setQuery(Query value);

	String getQueryOverrideExpression();
	void setQueryOverrideExpression(String value);

	boolean isQueryOverride();
	void setQueryOverride(boolean value);

	/**
	 * Dimensions get no setter; callers reach them only through the returned list.
	 */
	EList<Dimension> getDimensions();
} // BusinessObjectLov

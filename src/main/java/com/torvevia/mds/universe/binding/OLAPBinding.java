/*
 * Declares the accessors of an entity binding that maps a business item onto an OLAP source
 * through a plain expression, an encoded expression, a hierarchy unique name, a custom flag and
 * further string settings.
 */
package com.torvevia.mds.universe.binding;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * The OLAP binding of a business item.
 */
public interface OLAPBinding extends EntityBinding {
	String getExpression();
	void setExpression(String value);

	String getHierarchyUniqueName();
	void setHierarchyUniqueName(String value);

	EncodedExpression getEncodedExpression();
	void setEncodedExpression(EncodedExpression value);

	/**
	 * Plain boolean flag; OLAPBindingImpl starts it at false.
	 */
	boolean isCustom();
	void setCustom(boolean value);

	String getSolveOrder();
	void setSolveOrder(String value);

	String getScopeIsolation();
	void setScopeIsolation(String value);

	String getFormatString();
	void setFormatString(String value);

	String getLanguage();
	void setLanguage(String value);
} // OLAPBinding

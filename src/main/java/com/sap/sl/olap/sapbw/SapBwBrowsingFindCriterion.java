/*
 * Model interface for a search request within a browsing session: the text pattern to match and
 * whether it is matched by description or by technical name.
 */
package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SapBwBrowsingFindCriterion</b></em>'.
 * @model
 */
public interface SapBwBrowsingFindCriterion extends EObject {
	SapBwBrowsingSession getSession();

	void setSession(SapBwBrowsingSession value);

	String getPattern();

	void setPattern(String value);

	SapBwBrowsingFindMethod getMethod();

	void setMethod(SapBwBrowsingFindMethod value);
}

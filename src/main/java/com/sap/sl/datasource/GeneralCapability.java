/*
 * Flags general query features of a source: combined queries, viewing the query script, a show or
 * hide scope, and custom query scripts.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>GeneralCapability</b></em>'.
 * @model
 */
public interface GeneralCapability extends EObject {
	boolean isCombinedQueriesSupported();

	void setCombinedQueriesSupported(boolean value);

	boolean isViewQueryScriptAvailable();

	void setViewQueryScriptAvailable(boolean value);

	boolean isShowHideScopeSupported();

	void setShowHideScopeSupported(boolean value);

	boolean isCustomQueryScriptSupported();

	void setCustomQueryScriptSupported(boolean value);
}

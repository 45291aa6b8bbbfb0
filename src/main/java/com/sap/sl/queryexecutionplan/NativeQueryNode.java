package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>NativeQueryNode</b></em>'.
 * @model
 * @generated
 */
public interface NativeQueryNode extends QueryExecutionPlanNode {

	String getNativeQueryString();
	void setNativeQueryString(String value);

	boolean isCustom();
	void setCustom(boolean value);

	String getExecutableQueryString();
	void setExecutableQueryString(String value);

	EList<QueryObject> getQueryObjects();
}

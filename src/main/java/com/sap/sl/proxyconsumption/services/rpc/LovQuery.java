/*
 * EMF model object holding a query specification as an XML string, a QueryExecutionPlan, and the
 * settings that go with them: auto refresh, two delegated-filter flags, and integer row and time
 * limits. Each value is read and replaced through its own getter and setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.ecore.EObject;

public interface LovQuery extends EObject {
	String getQuerySpecXML();

	void setQuerySpecXML(String newQuerySpecXML);

	QueryExecutionPlan getExecutionPlan();

	void setExecutionPlan(QueryExecutionPlan newExecutionPlan);

	boolean isAutoRefresh();

	void setAutoRefresh(boolean newAutoRefresh);

	boolean isDelegatedFilterRequired();

	void setDelegatedFilterRequired(boolean newDelegatedFilterRequired);

	int getMaxRows();

	void setMaxRows(int newMaxRows);

	int getMaxTime();

	void setMaxTime(int newMaxTime);

	boolean isDelegatedFilteringAllowed();

	void setDelegatedFilteringAllowed(boolean newDelegatedFilteringAllowed);
}

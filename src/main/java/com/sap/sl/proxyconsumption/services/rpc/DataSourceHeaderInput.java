/*
 * EMF input with the same serialized data source string, data provider identifier and parameter
 * answers as DataSourceForRefreshInput, but without a query spec.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataSourceHeaderInput extends EObject {
	String getSerializedDataSourceInfo();

	void setSerializedDataSourceInfo(String newSerializedDataSourceInfo);

	String getDataProviderIdentifier();

	void setDataProviderIdentifier(String newDataProviderIdentifier);

	EList<Answer> getDataSourceParametersAnswers();
}

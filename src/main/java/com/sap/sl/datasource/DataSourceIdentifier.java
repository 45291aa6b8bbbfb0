/*
 * Identifies a data source by pairing a DataSourceInfo with a list of Answer objects from the
 * parameter package.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceIdentifier</b></em>'.
 * @model
 */
public interface DataSourceIdentifier extends EObject {
	DataSourceInfo getDataSourceInfo();

	void setDataSourceInfo(DataSourceInfo value);

	List<Answer> getAnswers();
}

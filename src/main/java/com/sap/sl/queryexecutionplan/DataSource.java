package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSource</b></em>'.
 * @model
 * @generated
 */
public interface DataSource extends EObject {

	String getDataSourceTypeId();
	void setDataSourceTypeId(String value);

	long getMaxRowsRetrieved();
	void setMaxRowsRetrieved(long value);

	long getMaxRetrievalTimeInSeconds();
	void setMaxRetrievalTimeInSeconds(long value);

	String getBeginSQL();
	void setBeginSQL(String value);

	String getExecutableBeginSQL();
	void setExecutableBeginSQL(String value);
}

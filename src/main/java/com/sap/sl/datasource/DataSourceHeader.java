/*
 * Summarises a data source by its identifier, name, description, long name and a key, together
 * with its parameters, a DataSourceInfo and a DataSourceCapability.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceHeader</b></em>'.
 * @model
 */
public interface DataSourceHeader extends EObject {
	String getIdentifier();

	void setIdentifier(String value);

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	String getLongName();

	void setLongName(String value);

	String getKey_2();

	void setKey(String value);

	List<Parameter> getParameters();

	DataSourceInfo getDataSourceInfo();

	void setDataSourceInfo(DataSourceInfo value);

	DataSourceCapability getCapability();

	void setCapability(DataSourceCapability value);
}

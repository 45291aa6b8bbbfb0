/*
 * Abstract model interface for a data source description, giving its type, subtype and an editable
 * caption.
 */
package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceInfo</b></em>'.
 * @model abstract="true"
 */
public interface DataSourceInfo extends EObject {
	DataSourceType getDataSourceType();

	String getDataSourceSubType();

	String getCaption();

	void setCaption(String value);
}

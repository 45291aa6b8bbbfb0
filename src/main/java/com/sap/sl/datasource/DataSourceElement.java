/*
 * Common base for the named parts of a data source. It gives each part an identifier, a name, a
 * description and a list of custom Property objects.
 */
package com.sap.sl.datasource;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceElement</b></em>'.
 * @model
 */
public interface DataSourceElement extends EObject {
	String getIdentifier();

	void setIdentifier(String value);

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	List<Property> getCustomProperties();
}

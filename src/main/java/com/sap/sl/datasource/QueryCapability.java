/*
 * Describes what a query supports: an editable flag plus four nested capability objects for
 * general features, result objects, filters and data processing, each read and replaced through
 * its own getter and setter pair.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryCapability</b></em>'.
 * @model
 */
public interface QueryCapability extends EObject {
	boolean isQueryEditable();

	void setQueryEditable(boolean value);

	GeneralCapability getGeneralCapability();

	void setGeneralCapability(GeneralCapability value);

	ResultObjectCapability getResultObjectCapability();

	void setResultObjectCapability(ResultObjectCapability value);

	FilterCapability getFilterCapability();

	void setFilterCapability(FilterCapability value);

	DataProcessingCapability getDataProcessingCapability();

	void setDataProcessingCapability(DataProcessingCapability value);
}

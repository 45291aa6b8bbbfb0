/*
 * Describes which data processing options a source offers. Five availability flags cover removing
 * duplicate rows, removing empty rows, limiting retrieval time, limiting rows retrieved and query
 * stripping, and a SamplingLevel sits beside them.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataProcessingCapability</b></em>'.
 * @model
 */
public interface DataProcessingCapability extends EObject {
	boolean isRemoveDuplicateRowsAvailable();

	void setRemoveDuplicateRowsAvailable(boolean value);

	boolean isRemoveEmptyRowsAvailable();

	void setRemoveEmptyRowsAvailable(boolean value);

	boolean isMaxRetrievalTimeAvailable();

	void setMaxRetrievalTimeAvailable(boolean value);

	boolean isMaxRowRetrievedAvailable();

	void setMaxRowRetrievedAvailable(boolean value);

	boolean isQueryStrippingAvailable();

	void setQueryStrippingAvailable(boolean value);

	/**
	 * The sampling level is an enum value rather than a boolean, unlike the other settings here.
	 */
	SamplingLevel getSamplingLevel();

	void setSamplingLevel(SamplingLevel value);
}

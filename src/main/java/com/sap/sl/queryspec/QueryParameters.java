package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryParameters</b></em>'.
 * @model
 * @generated
 */
public interface QueryParameters extends EObject {

	BooleanQueryProperty getDuplicatedRowsProperty();
	void setDuplicatedRowsProperty(BooleanQueryProperty value);

	IntQueryProperty getMaxRetrievalTimeInSecondsProperty();
	void setMaxRetrievalTimeInSecondsProperty(IntQueryProperty value);

	IntQueryProperty getMaxRowsRetrievedProperty();
	void setMaxRowsRetrievedProperty(IntQueryProperty value);

	BooleanQueryProperty getRemoveEmptyRowsProperty();
	void setRemoveEmptyRowsProperty(BooleanQueryProperty value);

	BooleanQueryProperty getStripQueryProperty();
	void setStripQueryProperty(BooleanQueryProperty value);

	SamplingMode getSamplingMode();
	void setSamplingMode(SamplingMode value);
}

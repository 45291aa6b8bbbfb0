/*
 * Data processing capability with five availability flags and a sampling level, all stored
 * reflectively: each getter calls eGet with a feature literal and casts the result, and each
 * setter calls eSet. The class extends EObjectImpl directly and declares no fields, and its static
 * feature count is zero, so every feature is kept in EMF's dynamic settings.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.SamplingLevel;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataProcessingCapability</b></em>'.
 */
public class DataProcessingCapabilityImpl extends EObjectImpl implements DataProcessingCapability {
	protected DataProcessingCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY;
	}

	/**
	 * Zero because there are no generated fields at all and nothing is inherited from a model
	 * superclass.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The Boolean from eGet is auto-unboxed, so this relies on the feature yielding a non-null
	 * value.
	 */
	public boolean isRemoveDuplicateRowsAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE, true);
	}

	/**
	 * The primitive argument is autoboxed to Boolean before eSet stores it.
	 */
	public void setRemoveDuplicateRowsAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE, newValue);
	}

	public boolean isRemoveEmptyRowsAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE, true);
	}

	public void setRemoveEmptyRowsAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE, newValue);
	}

	public boolean isMaxRetrievalTimeAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE, true);
	}

	public void setMaxRetrievalTimeAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE, newValue);
	}

	public boolean isMaxRowRetrievedAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE, true);
	}

	public void setMaxRowRetrievedAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE, newValue);
	}

	public boolean isQueryStrippingAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE, true);
	}

	public void setQueryStrippingAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE, newValue);
	}

	/**
	 * Returns whatever SamplingLevel eGet yields; for example, after setSamplingLevel(RANDOM) it
	 * returns RANDOM, whose code is 1.
	 */
	public SamplingLevel getSamplingLevel() {
		return (SamplingLevel)eGet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL, true);
	}

	public void setSamplingLevel(SamplingLevel newValue) {
		eSet(DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL, newValue);
	}
}

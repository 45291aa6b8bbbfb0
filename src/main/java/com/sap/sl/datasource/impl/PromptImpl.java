/*
 * Data source element for a prompt, holding the data source it belongs to, a data type, the
 * question text and a key-values flag. Each accessor maps one-to-one onto a feature of the Prompt
 * class through EMF's reflective eGet and eSet. The values are kept as dynamic settings past the
 * inherited element count.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Prompt;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Prompt</b></em>'.
 */
public class PromptImpl extends DataSourceElementImpl implements Prompt {
	protected PromptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PROMPT;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.DATA_SOURCE_ELEMENT_FEATURE_COUNT;
	}

	public DataSource getDataSource() {
		// Passing true resolves a proxy data source before it is returned.
		return (DataSource)eGet(DatasourcePackage.Literals.PROMPT__DATA_SOURCE, true);
	}

	public void setDataSource(DataSource newValue) {
		eSet(DatasourcePackage.Literals.PROMPT__DATA_SOURCE, newValue);
	}

	public DataType getDataType() {
		return (DataType)eGet(DatasourcePackage.Literals.PROMPT__DATA_TYPE, true);
	}

	public void setDataType(DataType newValue) {
		eSet(DatasourcePackage.Literals.PROMPT__DATA_TYPE, newValue);
	}

	public String getQuestion() {
		return (String)eGet(DatasourcePackage.Literals.PROMPT__QUESTION, true);
	}

	public void setQuestion(String newValue) {
		eSet(DatasourcePackage.Literals.PROMPT__QUESTION, newValue);
	}

	public boolean isWithKeyValues() {
		// Unboxing the Boolean from eGet means a null value here would raise a
		// NullPointerException.
		return (Boolean)eGet(DatasourcePackage.Literals.PROMPT__WITH_KEY_VALUES, true);
	}

	public void setWithKeyValues(boolean newValue) {
		eSet(DatasourcePackage.Literals.PROMPT__WITH_KEY_VALUES, newValue);
	}
}

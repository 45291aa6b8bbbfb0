/*
 * Data source element for a list of values whose only own feature is its LovType, read and written
 * reflectively through eGet and eSet.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.LovType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Lov</b></em>'.
 */
public class LovImpl extends DataSourceElementImpl implements Lov {
	protected LovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.LOV;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Inherited data-source-element features sit below this count; the LovType feature lies
		// past it and is kept as a dynamic setting.
		return DatasourcePackage.DATA_SOURCE_ELEMENT_FEATURE_COUNT;
	}

	public LovType getLovType() {
		return (LovType)eGet(DatasourcePackage.Literals.LOV__LOV_TYPE, true);
	}

	public void setLovType(LovType newValue) {
		eSet(DatasourcePackage.Literals.LOV__LOV_TYPE, newValue);
	}
}

/*
 * Pairs a contained data source info with a contained, ordered list of answers, reading and
 * writing both through EMF's reflective eGet and eSet on the features named in
 * DatasourcePackage.Literals; there are no Java fields, and the protected constructor leaves
 * creation to the package factory.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSourceIdentifier</b></em>'.
 */
public class DataSourceIdentifierImpl extends EObjectImpl implements DataSourceIdentifier {
	protected DataSourceIdentifierImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public DataSourceInfo getDataSourceInfo() {
		return (DataSourceInfo)eGet(DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, true);
	}

	public void setDataSourceInfo(DataSourceInfo newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO, newValue);
	}

	/**
	 * The answers reference is typed as plain EObject in the model, so the cast to List<Answer> is
	 * not checked. The returned list is the live containment list, and adding an object to it
	 * makes this identifier its owner.
	 */
	@SuppressWarnings("unchecked")
	public List<Answer> getAnswers() {
		return (List<Answer>)(List<?>)eGet(DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__ANSWERS, true);
	}
}

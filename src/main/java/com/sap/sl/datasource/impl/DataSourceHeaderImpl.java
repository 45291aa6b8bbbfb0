/*
 * Stores the descriptive header of a data source: identifier, name, description, long name, key, a
 * parameter list, a contained data source info and a contained capability. It keeps no Java
 * fields. Every accessor passes the matching feature from DatasourcePackage.Literals to EMF's
 * reflective eGet or eSet, so the metadata built in the package class sets types, multiplicity and
 * containment. The constructor is protected, so objects come from the package factory. Getters
 * pass resolve=true, so a proxy held in a reference is resolved before it is returned.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSourceHeader</b></em>'.
 */
public class DataSourceHeaderImpl extends EObjectImpl implements DataSourceHeader {
	protected DataSourceHeaderImpl() {
		super();
	}

	/**
	 * Ties the object to the DataSourceHeader EClass; eGet and eSet check their feature arguments
	 * against this class, so the Literals features used below must belong to it.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_HEADER;
	}

	/**
	 * Zero means no feature has a Java field here, so the EMF base class keeps every value in its
	 * per-object settings storage, and the reflective calls below read and write that storage.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getIdentifier() {
		return (String)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__IDENTIFIER, true);
	}

	public void setIdentifier(String newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__IDENTIFIER, newValue);
	}

	public String getName() {
		return (String)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__NAME, true);
	}

	public void setName(String newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__NAME, newValue);
	}

	public String getDescription() {
		return (String)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__DESCRIPTION, true);
	}

	public void setDescription(String newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__DESCRIPTION, newValue);
	}

	public String getLongName() {
		return (String)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__LONG_NAME, true);
	}

	public void setLongName(String newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__LONG_NAME, newValue);
	}

	/**
	 * Reads the same key feature that setKey writes; a key that was never set reads as null.
	 */
	public String getKey_2() {
		return (String)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__KEY, true);
	}

	public void setKey(String newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__KEY, newValue);
	}

	/**
	 * The model types this containment list as plain EObject, so the double cast through List<?>
	 * only asserts the element type. The list is live, and callers must add only Parameter objects
	 * for the cast to hold when elements are read.
	 */
	@SuppressWarnings("unchecked")
	public List<Parameter> getParameters() {
		return (List<Parameter>)(List<?>)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__PARAMETERS, true);
	}

	public DataSourceInfo getDataSourceInfo() {
		return (DataSourceInfo)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, true);
	}

	public void setDataSourceInfo(DataSourceInfo newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, newValue);
	}

	/**
	 * Capability is a containment reference. Setting an object here takes it out of any container
	 * it had before, and the replaced value is left without a container.
	 */
	public DataSourceCapability getCapability() {
		return (DataSourceCapability)eGet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__CAPABILITY, true);
	}

	public void setCapability(DataSourceCapability newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_HEADER__CAPABILITY, newValue);
	}
}

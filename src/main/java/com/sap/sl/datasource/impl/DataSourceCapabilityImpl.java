/*
 * Data source capability reporting five support flags, for contexts, parameters, technical names,
 * member codes and hierarchy versions. Each getter casts the reflective eGet result to Boolean and
 * unboxes it, and each setter boxes its argument for eSet. With a static feature count of zero,
 * all five values sit in EMF's dynamic settings instead of fields.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSourceCapability</b></em>'.
 */
public class DataSourceCapabilityImpl extends EObjectImpl implements DataSourceCapability {
	protected DataSourceCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY;
	}

	/**
	 * Zero because the class extends EObjectImpl directly and declares no fields, so no feature is
	 * handled by generated code.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Unboxing means the feature must yield a non-null Boolean, or this throws
	 * NullPointerException.
	 */
	public boolean isContextsSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED, true);
	}

	public void setContextsSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED, newValue);
	}

	public boolean isParametersSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED, true);
	}

	public void setParametersSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED, newValue);
	}

	public boolean isTechnicalNameSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED, true);
	}

	public void setTechnicalNameSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED, newValue);
	}

	public boolean isMemberCodeSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED, true);
	}

	public void setMemberCodeSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED, newValue);
	}

	public boolean isHierarchyVersionSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED, true);
	}

	public void setHierarchyVersionSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED, newValue);
	}
}

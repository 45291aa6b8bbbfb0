/*
 * Flags what a data source supports: contexts, parameters, technical names, member codes and
 * hierarchy versions. Both DataSource and DataSourceHeader hold a reference of this type.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceCapability</b></em>'.
 * @model
 */
public interface DataSourceCapability extends EObject {
	boolean isContextsSupported();

	void setContextsSupported(boolean value);

	boolean isParametersSupported();

	void setParametersSupported(boolean value);

	boolean isTechnicalNameSupported();

	void setTechnicalNameSupported(boolean value);

	boolean isMemberCodeSupported();

	void setMemberCodeSupported(boolean value);

	boolean isHierarchyVersionSupported();

	void setHierarchyVersionSupported(boolean value);
}

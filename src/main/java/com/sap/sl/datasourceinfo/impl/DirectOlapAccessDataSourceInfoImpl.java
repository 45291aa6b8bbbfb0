/*
 * Implements the direct OLAP access kind. The constructor fixes the kind to DIRECT_ACCESS, and the
 * connection, catalog name and cube name accessors keep no fields of their own: they route through
 * the reflective eGet and eSet, using the feature literals from the package.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.olap.ConnectionSpecification;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DirectOlapAccessDataSourceInfo</b></em>'.
 */
public class DirectOlapAccessDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements DirectOlapAccessDataSourceInfo {
	protected DirectOlapAccessDataSourceInfoImpl() {
		super();
		// The field is assigned directly, with no notification; because DIRECT_ACCESS is also the
		// default, eIsSet reports the kind of these objects as unset.
		dataSourceType = DataSourceType.DIRECT_ACCESS;
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO;
	}

	public ConnectionSpecification getInlineConnection() {
		// The true argument asks eGet to resolve proxies before the cast.
		return (ConnectionSpecification)eGet(DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, true);
	}

	public void setInlineConnection(ConnectionSpecification newValue) {
		eSet(DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, newValue);
	}

	public String getCatalogNameOverride() {
		return (String)eGet(DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE, true);
	}

	public void setCatalogNameOverride(String newValue) {
		eSet(DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE, newValue);
	}

	public String getCubeNameOverride() {
		return (String)eGet(DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE, true);
	}

	public void setCubeNameOverride(String newValue) {
		eSet(DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE, newValue);
	}
}

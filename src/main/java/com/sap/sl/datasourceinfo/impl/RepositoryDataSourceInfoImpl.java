/*
 * Implements a data-source-info model object that links to a repository item's info.
 * eStaticFeatureCount reports only the parent's feature count, so EMF keeps the resource-info
 * feature in its dynamic settings rather than in a Java field. Both accessors reach it through the
 * reflective eGet and eSet with the package literal.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RepositoryDataSourceInfo</b></em>'.
 */
public class RepositoryDataSourceInfoImpl extends DataSourceInfoImpl implements RepositoryDataSourceInfo {
	protected RepositoryDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.REPOSITORY_DATA_SOURCE_INFO;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DatasourceinfoPackage.DATA_SOURCE_INFO_FEATURE_COUNT;
	}

	public RepositoryItemInfo getResourceInfo() {
		// Passing true asks EMF to resolve a proxy before the value is cast and returned.
		return (RepositoryItemInfo)eGet(DatasourceinfoPackage.Literals.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, true);
	}

	public void setResourceInfo(RepositoryItemInfo newValue) {
		eSet(DatasourceinfoPackage.Literals.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, newValue);
	}
}

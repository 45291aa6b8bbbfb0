/*
 * Abstract specialisation of the repository data source info that only reports its own EClass. It
 * inherits the parent's static feature count, so the resource-info feature stays in dynamic
 * settings here too.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>UniverseDataSourceInfo</b></em>'.
 */
public abstract class UniverseDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements UniverseDataSourceInfo {
	protected UniverseDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.UNIVERSE_DATA_SOURCE_INFO;
	}

}

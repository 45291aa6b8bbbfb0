/*
 * Implements the DSL universe kind by fixing the kind field to DSL in the constructor; DSL differs
 * from the default, so eIsSet reports the kind as set, and the metadata class comes from the
 * package literals.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DslUniverseDataSourceInfo</b></em>'.
 */
public class DslUniverseDataSourceInfoImpl extends UniverseDataSourceInfoImpl implements DslUniverseDataSourceInfo {
	protected DslUniverseDataSourceInfoImpl() {
		super();
		dataSourceType = DataSourceType.DSL;
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.DSL_UNIVERSE_DATA_SOURCE_INFO;
	}

}

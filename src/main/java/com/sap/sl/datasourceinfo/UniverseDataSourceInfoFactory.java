/*
 * Builds DSL universe data source infos through a shared instance, using the model factory and
 * attaching the given repository item info.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Creates the data source infos of universes stored in a repository.
 */
public class UniverseDataSourceInfoFactory {
	public static final UniverseDataSourceInfoFactory INSTANCE = new UniverseDataSourceInfoFactory();

	protected UniverseDataSourceInfoFactory() {
	}

	public DslUniverseDataSourceInfo createDslUniverseDataSourceInfo(RepositoryItemInfo resourceInfo) {
		DslUniverseDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo();
		// The created object already has type DSL, so only the resource info needs setting here.
		dataSourceInfo.setResourceInfo(resourceInfo);
		return dataSourceInfo;
	}
}

/*
 * Builds hierarchy LOV providers whose levels follow the hierarchy's levels. The static factory
 * validates the hierarchy, has the superclass create the internal data provider from the session,
 * data source and universe, and wraps it with the depth limit. The class overrides nothing, so
 * reading members is inherited from BusinessObjectLovProvider.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The members of a level based hierarchy, one level of the list for each level of the hierarchy
 * (down to the depth asked for).
 * The method to build instances of this class is {@link #createLevelBasedHierarchyLovProvider}.
 */
public class LevelBasedHierarchyLovProvider extends BusinessObjectLovProvider
{
	/**
	 * The constructor is protected so that instances come from the validating factory method;
	 * maxDepth is passed to the superclass unchanged.
	 */
	protected LevelBasedHierarchyLovProvider(DataProvider dataProvider, Universe universe, Hierarchy hierarchy, LovInfo lovInfo, LovProviderSettings settings, int maxDepth)
	{
		super(dataProvider, universe, hierarchy, lovInfo, settings, maxDepth);
	}

	/**
	 * @return a new provider of the members of the hierarchy
	 * @throws LOVException if there is no hierarchy, if it has no levels, or no session
	 */
	public static LevelBasedHierarchyLovProvider createLevelBasedHierarchyLovProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo, Universe universe, Hierarchy hierarchy, LovInfo lovInfo, LovProviderSettings settings, int maxDepth)
	{
		// The null check must come first, since the level check reads from the hierarchy.
		if (hierarchy == null) {
			throw new LOVException(Messages.NULL_HIERARCHY);
		}
		// Only the presence of levels is checked here, not the hierarchy type.
		if (hierarchy.getLevels().isEmpty()) {
			throw new LOVException(Messages.INVALID_HIERARCHY);
		}
		DataProvider dataProvider = createInternalDataProvider(dataSourceInfo, managedSession, universe, hierarchy, settings, lovInfo);
		return new LevelBasedHierarchyLovProvider(dataProvider, universe, hierarchy, lovInfo, settings, maxDepth);
	}
}

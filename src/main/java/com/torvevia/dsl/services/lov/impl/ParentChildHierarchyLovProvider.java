/*
 * Builds LOV providers for value based hierarchies. The static factory rejects a missing or non
 * value based hierarchy, has the superclass create the internal data provider from the session,
 * data source and universe, and wraps it with the depth limit. Reading members is left to
 * BusinessObjectLovProvider.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * The members of a parent-child (value based) hierarchy, whose depth is known only from its data.
 * The method to build instances of this class is {@link #createParentChildHierarchyLovProvider}.
 */
public class ParentChildHierarchyLovProvider extends BusinessObjectLovProvider
{
	/**
	 * maxDepth goes to the superclass unchanged.
	 */
	protected ParentChildHierarchyLovProvider(DataProvider dataProvider, Universe universe, Hierarchy hierarchy, LovInfo lovInfo, LovProviderSettings settings, int maxDepth)
	{
		super(dataProvider, universe, hierarchy, lovInfo, settings, maxDepth);
	}

	/**
	 * @return a new provider of the members of the hierarchy
	 * @throws LOVException if there is no hierarchy, if it is not value based, or no session
	 */
	public static ParentChildHierarchyLovProvider createParentChildHierarchyLovProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo, Universe universe, Hierarchy hierarchy, LovInfo lovInfo, LovProviderSettings settings, int maxDepth)
	{
		// The null check comes first because the type check reads from the hierarchy.
		if (hierarchy == null) {
			throw new LOVException(Messages.NULL_HIERARCHY);
		}
		// Unlike the level based factory, this one does not require levels; only the type must be
		// VALUE_BASED.
		if (hierarchy.getType() != HierarchyType.VALUE_BASED) {
			throw new LOVException(Messages.INVALID_HIERARCHY);
		}
		DataProvider dataProvider = createInternalDataProvider(dataSourceInfo, managedSession, universe, hierarchy, settings, lovInfo);
		return new ParentChildHierarchyLovProvider(dataProvider, universe, hierarchy, lovInfo, settings, maxDepth);
	}
}

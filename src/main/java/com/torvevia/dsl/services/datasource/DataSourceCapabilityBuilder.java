package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.services.helpers.UniverseIntrospector;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DatasourceFactory;

/**
 * Builder of DataSourceCapability
 */
public final class DataSourceCapabilityBuilder
{
	/**
	 * Build a capability object representing DataSourceCapability for the given universe.
	 * 
	 * @param universe the introspector of the universe
	 * @return DataSourceCapability the capability of the given datasource
	 */
	public static DataSourceCapability buildDataSourceCapability(final UniverseIntrospector universe)
	{
		// The flags are set independently. Parameters are always supported, contexts only for
		// relational universes, technical names only for OLAP universes, and member codes and
		// hierarchy versions only for BW universes.
		DataSourceCapability capability = DatasourceFactory.eINSTANCE.createDataSourceCapability();
		final boolean isRelational = universe.isRelationalUniverse();
		final boolean isOlap = universe.isOlapUniverse();
		final boolean isBW = universe.isBWUniverse();

		capability.setContextsSupported(isRelational);
		capability.setParametersSupported(true);
		capability.setTechnicalNameSupported(isOlap);
		capability.setMemberCodeSupported(isBW);
		capability.setHierarchyVersionSupported(isBW);

		return capability;
	}
}

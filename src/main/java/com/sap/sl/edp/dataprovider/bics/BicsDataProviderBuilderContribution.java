/*
 * Registers one shared XML plugin definition that binds builder classes to type keys at several
 * extension points. The definition maps the PQuery data source type to PQueryDataProviderBuilder,
 * the "bics" key to BicsOlapUniverseCreator, the "BICS" key to BicsUniverseGenerator, and three
 * LOV provider keys to their builders. Calling register() hands the single instance to
 * DataProviderWithUniverseBuilderContribution.addContribution, and the registry reads the XML back
 * through getContributionDefinition().
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.edp.datasource.bics.generation.impl.BicsUniverseGenerator;
import com.sap.sl.edp.lov.bics.builder.BICSLovProviderBuilder;
import com.sap.sl.edp.lov.bics.builder.HierarchyNodeVariableLovProviderBuilder;
import com.sap.sl.edp.lov.bics.builder.HierarchyVariableLovProviderBuilder;
import com.sap.sl.edp.universe.bics.BicsOlapUniverseCreator;

public class BicsDataProviderBuilderContribution implements PlatformContribution {

	/**
	 * Lowercase key used only under the OLAP universe creator extension point; it is a different
	 * key from the uppercase generator key below.
	 */
	private static final String BICS_OLAP_UNIVERSE_CREATOR_TYPE = "bics";

	/**
	 * PQueryDataProvider.extractUniverse asks UniverseGeneratorFactory for the literal "BICS", so
	 * this key and that lookup must stay identical.
	 */
	private static final String UNIVERSE_GENERATOR_BICS_TYPE = "BICS";

	private static final String BICS_LOV_PROVIDER = "bicsLovProvider";

	private static final String HIERARCHY_NODE_VARIABLE_LOV_PROVIDER = "hierarchyNodeVariableLovProvider"; 

	private static final String HIERARCHY_VARIABLE_LOV_PROVIDER = "hierarchyVariableLovProvider"; 
	
	
	/**
	 * Built once when the class loads. Class names come from Class.getName(), so moving or
	 * renaming a builder class keeps the definition in step. The lovProviderBuilder point is
	 * declared in three separate extension elements, one per LOV builder type.
	 */
	private static final String XML_CONTRIBUTION = 
			"<plugin>" + 
			"  <extension point=\"com.torvevia.dsl.services.impl.dataProviderWithUniverseBuilder\">" +
			"    <builder implementation=\"" + PQueryDataProviderBuilder.class.getName() + "\" type=\"" + DataSourceType.PQUERY.getName() + "\"/>" +
			"  </extension>" +
			"  <extension point=\""+ "com.torvevia.mds.services.olapUniverseCreator" +"\">" +
			"    <builder implementation=\"" + BicsOlapUniverseCreator.class.getName() + "\" type=\"" + BICS_OLAP_UNIVERSE_CREATOR_TYPE + "\"/>" +
			"  </extension>" +
			"  <extension point=\"" + "com.sap.sl.edp.olap.universeGenerator" + "\">" +
			"    <builder implementation=\"" + BicsUniverseGenerator.class.getName() + "\" type=\"" + UNIVERSE_GENERATOR_BICS_TYPE + "\"/>" +
			"  </extension>" +
			"  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">" +
			"    <builder implementation=\"" + BICSLovProviderBuilder.class.getName() + "\" type=\"" + BICS_LOV_PROVIDER  + "\"/>" +
			"  </extension>" +
			"  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">" +
			"    <builder implementation=\"" + HierarchyNodeVariableLovProviderBuilder.class.getName() + "\" type=\"" + HIERARCHY_NODE_VARIABLE_LOV_PROVIDER  + "\"/>" +
			"  </extension>" +
			"  <extension point=\"" + "com.torvevia.dsl.services.impl.lovProviderBuilder" + "\">" +
			"    <builder implementation=\"" + HierarchyVariableLovProviderBuilder.class.getName() + "\" type=\"" + HIERARCHY_VARIABLE_LOV_PROVIDER  + "\"/>" +
			"  </extension>" +
			"</plugin>";

	/**
	 * Created eagerly, and the private constructor allows no other instance, so register() always
	 * passes this same object.
	 */
	private static final BicsDataProviderBuilderContribution SINGLETON = new BicsDataProviderBuilderContribution();

	private BicsDataProviderBuilderContribution() {};

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Adds the shared instance to the contribution registry; what a repeated call does is decided
	 * by addContribution.
	 */
	public static void register() {
		DataProviderWithUniverseBuilderContribution.addContribution(SINGLETON);
	}
}

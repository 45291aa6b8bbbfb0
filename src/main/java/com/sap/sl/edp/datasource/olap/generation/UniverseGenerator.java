package com.sap.sl.edp.datasource.olap.generation;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Map;

/**
 * Generates the universe of an OLAP connection's cube for a data provider with direct access.
 * Generators are registered by type at the extension point
 * {@value UniverseGeneratorContribution#UNIVERSE_GENERATOR_EXTENSION_POINT_NAME}.
 */
public interface UniverseGenerator {

	/** The universe of the whole cube, for query design. */
	Universe generateUniverse(OlapConnection olapConnection, IOlapClient olapClient,
			List<Answer> dataSourceParameterAnswers, IConnectionSolver connectionSolver,
			UniverseGenerationParameters universeGenerationParameters);

	/** The universe holding what the query reads, for its refresh. */
	Universe generateUniverseForRefresh(OlapConnection olapConnection, IOlapClient olapClient,
			List<Answer> dataSourceParameterAnswers, IConnectionSolver connectionSolver,
			UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec);

	/** The universe generated before the data source parameters are answered. */
	Universe generateProtoUniverse(OlapConnection olapConnection, IOlapClient olapClient,
			IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters);

	/** The properties that the generator's kind of source adds to a data provider, or null. */
	Map<String, Object> getDataProviderProperties(DataProvider dataProvider);
}

/*
 * Concrete generator that always takes the fat path, because both strategy hooks return false. It
 * submits answers through OlapClientAnswerSubmitter and sets every delegated measure it is given
 * to NONE.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.datasource.olap.impl.OlapClientAnswerSubmitter;
import com.sap.sl.parameter.Answer;

import java.util.List;
import java.util.Map;

public final class RegularOlapUniverseGenerator extends AbstractUniverseGenerator {

	@Override
	protected boolean generateLeanUniverse() {
		return false;
	}

	@Override
	protected boolean generateProtoUniverse() {
		return false;
	}

	@Override
	protected void adjustDelegatedAggregationFunction(Measure measure) {
		// Only reached when detection of aggregation functions is on and the measure's function is
		// DELEGATED.
		measure.setAggregationFunction(AggregationFunction.NONE);
		
	}

	@Override
	protected void submitAnswersToOlapClient(IOlapClient olapClient, List<Answer> answers) throws OlapException {
		OlapClientAnswerSubmitter.submit(olapClient,answers);
		
	}

	@Override
	public Map<String, Object> getDataProviderProperties(DataProvider dataProvider) {
		// Returns null rather than an empty map, so callers must handle a null result.
		return null;
	}
}

/*
 * Adapts the shared measure creator for BICS measures. Each measure's SCL_FCTR scaling factor is
 * read and passed to the shared creation call, and lists of values are turned off on the measure's
 * attributes. SUM is chosen only for Sum aggregators when aggregation detection is requested;
 * otherwise the aggregation is DELEGATED. The empty final override means no hierarchical child
 * measures are built.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.services.universe.AbstractMeasureCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Measure;

final class BicsMeasureCreator extends AbstractMeasureCreator
{

	protected BicsMeasureCreator()
	{
		super();
	}

	@Override
	protected AggregationFunction getAggregationFunction(IMeasure olapMeasure)
	{
		// Detection applies only when the generation parameters equal DETECT_AGGREGATION_FUNCTION;
		// any other value gives DELEGATED for every measure.
		return UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION.equals(getUniverseGenerationParameters()) ? detectAggregationFunction(olapMeasure) : AggregationFunction.DELEGATED;
	}

	@Override
	protected Measure createMeasure(Universe universe, IMeasure olapMeasure)
	{
		// The scaling factor is read as an int from SCL_FCTR and handed to the shared creation
		// call unchanged.
		final int scalingFactor = olapMeasure.getIntProperty("SCL_FCTR");
		Measure measure = createMeasure(universe, olapMeasure, false, scalingFactor);
		// Runs after creation, so every attribute the shared call produced has its list of values
		// turned off.
		for (Attribute attribute : measure.getAttributes())
		{
			attribute.setWithListOfValues(false);
		}
		return measure;
	}

	@Override
	protected final void createHierarchicalMeasures(Universe universe, IMeasure olapParentMeasure, Measure parentMeasure, String scalingFactorPropertyName)
	{
	}

	private static AggregationFunction detectAggregationFunction(IMeasure olapMeasure)
	{

		AggregationFunction aggregationFunction;
		// Only the Sum aggregator maps to SUM; every other aggregator falls to DELEGATED.
		switch (olapMeasure.getMeasureAggregator())
		{
			case Sum:
				aggregationFunction = AggregationFunction.SUM;
				break;


			default:
				aggregationFunction = AggregationFunction.DELEGATED;
				break;
		}
		return aggregationFunction;
	}

}

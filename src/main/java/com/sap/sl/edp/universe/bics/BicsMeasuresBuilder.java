/*
 * Adjusts measures built by the shared measures builder for BICS. A scaling-factor attribute is
 * added when the measure's SCL_FCTR is positive, and the measure and all of its attributes are
 * then made non-filterable. Aggregation is SUM only for Sum aggregators, and only when the
 * building context asks for detection.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Measure;

final class BicsMeasuresBuilder extends MeasuresBuilder<BicsUniverseBuilder.BICSBuildingContext>
{
	public BicsMeasuresBuilder(BicsUniverseBuilder.BICSBuildingContext buildingContext)
	{
		super(buildingContext);
	}

	@Override
	public Measure processMeasure(IMeasure olapMeasure)
	{
		Measure measure = super.processMeasure(olapMeasure);

		final int scaling = olapMeasure.getIntProperty("SCL_FCTR");
		// Only a positive scaling adds the attribute: 3 adds it, while 0 or a negative value does
		// not.
		if (scaling > 0)
		{
			final String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);
			addAttributeToMeasure(measure, NameBuilder.OlapBinding.SCALING_FACTOR, measureId);
		}

		// Filtering is turned off after the scaling attribute is added, so the loop covers that
		// attribute too.
		measure.setForFilter(false);
		for (Attribute measureAttribute : measure.getAttributes())
		{
			measureAttribute.setForFilter(false);
		}
		return measure;
	}

	@Override
	protected AggregationFunction getAggregationFunction(IMeasure olapMeasure)
	{
		AggregationFunction aggregationFunctionType = AggregationFunction.DELEGATED;
		// Without detection, every measure gets DELEGATED regardless of its aggregator.
		if (buildingContext.isDetectAggregationFunction())
		{
			switch (olapMeasure.getMeasureAggregator())
			{
				case Sum:
					aggregationFunctionType = AggregationFunction.SUM;
					break;
				default:
					aggregationFunctionType = AggregationFunction.DELEGATED;
					break;
			}
		}
		return aggregationFunctionType;
	}
}

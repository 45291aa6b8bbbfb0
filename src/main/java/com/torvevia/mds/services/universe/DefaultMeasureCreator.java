/*
 * Creates measures for the default variant and attaches per-measure detail attributes.
 * addAttributeToMeasure maps each of four fixed keywords to a display attribute bound to that same
 * keyword, named after the measure and identified by measureId plus a suffix. Any other keyword is
 * logged and nothing is added. Measures are built by the inherited four-argument createMeasure,
 * aggregation uses the inherited default, and hierarchical measures are not created.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Measure;
import com.sap.tracelog.AdminLog;

/**
 * Class to create OOD measures from the OLAP measure ones.
 * 
 */
public final class DefaultMeasureCreator extends AbstractMeasureCreator {

	/**
	 * attributeBindingExpression must be non-null, since equals is called on it, and the universe
	 * needs at least one binding set because every branch binds to set 0. For example, a measure
	 * "Revenue" with id "M1" and "UNIT" gives the business name "Revenue Unit" and the identifier
	 * "M1.Unit".
	 */
	public static void addAttributeToMeasure(
					final Measure measure,
					final String attributeBindingExpression,
					final String measureId,
					final Universe universe) {
		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		if (attributeBindingExpression.equals("CURRENCY")) {
			attribute.setBusinessName(String.format("%s Currency", measure.getBusinessName()));
			attribute.setIdentifier(measureId + ".Currency");
			// Every branch marks the attribute as not for sort or filter, and all of them are
			// STRING except SCALING_FACTOR.
			attribute.setDataType(DataType.STRING);
			attribute.setType(AttributeType.DISPLAY);
			attribute.setForSort(false);
			attribute.setForFilter(false);
			final OLAPBinding currencyBinding = BindingFactory.eINSTANCE.createOLAPBinding();
			currencyBinding.setBindingSet(universe.getBindingSets().get(0));
			currencyBinding.setExpression("CURRENCY");
			attribute.getBindings().add(currencyBinding);
		} else if (attributeBindingExpression.equals("UNIT")) {
			attribute.setBusinessName(String.format("%s Unit", measure.getBusinessName()));
			attribute.setIdentifier(measureId + ".Unit");
			attribute.setDataType(DataType.STRING);
			attribute.setType(AttributeType.DISPLAY);
			attribute.setForSort(false);
			attribute.setForFilter(false);
			final OLAPBinding unitBinding = BindingFactory.eINSTANCE.createOLAPBinding();
			unitBinding.setBindingSet(universe.getBindingSets().get(0));
			unitBinding.setExpression("UNIT");
			attribute.getBindings().add(unitBinding);
		} else if (attributeBindingExpression.equals("FORMATTED_VALUE")) {
			attribute.setBusinessName(String.format("%s Formatted Value", measure.getBusinessName()));
			attribute.setIdentifier(measureId + ".FormattedValue");
			attribute.setDataType(DataType.STRING);
			attribute.setType(AttributeType.DISPLAY);
			attribute.setForSort(false);
			attribute.setForFilter(false);
			final OLAPBinding formattedValueBinding = BindingFactory.eINSTANCE.createOLAPBinding();
			formattedValueBinding.setBindingSet(universe.getBindingSets().get(0));
			formattedValueBinding.setExpression("FORMATTED_VALUE");
			attribute.getBindings().add(formattedValueBinding);
		} else if (attributeBindingExpression.equals("SCALING_FACTOR")) {
			attribute.setBusinessName(String.format("%s Scaling Factor Value", measure.getBusinessName()));
			attribute.setIdentifier(measureId + ".ScalingFactor");
			// The only NUMERIC attribute, since a scaling factor is a number rather than text.
			attribute.setDataType(DataType.NUMERIC);
			attribute.setType(AttributeType.DISPLAY);
			attribute.setForSort(false);
			attribute.setForFilter(false);
			final OLAPBinding scaling = BindingFactory.eINSTANCE.createOLAPBinding();
			scaling.setBindingSet(universe.getBindingSets().get(0));
			scaling.setExpression("SCALING_FACTOR");
			attribute.getBindings().add(scaling);
		} else {
			// An unknown keyword returns before the add below, so the measure is left unchanged.
			AdminLog.Error("[OLAPUniverseHelper::addAttributeToMeasure] Unknown Attribute type " + attributeBindingExpression);
			return;
		}
		measure.getAttributes().add(attribute);
	}

	@Override
	protected AggregationFunction getAggregationFunction(final IMeasure olapMeasure) {
		return getDefaultAggregationFunction(olapMeasure);
	}

	@Override
	protected Measure createMeasure(final Universe universe, final IMeasure olapMeasure) {
		return createMeasure(universe, olapMeasure, true, -1);
	}

	@Override
	protected void createHierarchicalMeasures(
					final Universe universe,
					final IMeasure olapParentMeasure,
					final Measure parentMeasure,
					final String scalingFactorPropertyName) {
		// since we don't support hierarchical measures in OOD, this is empty
	}

}

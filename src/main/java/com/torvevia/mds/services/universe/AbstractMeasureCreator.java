package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.List;

/**
 * <code>AbstractMeasureCreator</code> is the abstract base class for {@link com.torvevia.mds.universe.business.Measure} Object creators.
 */
public abstract class AbstractMeasureCreator
{
    // UniverseGenerationParameters to generate universe
    private UniverseGenerationParameters universeGenerationParameters;

    /**
     * Sole constructor.
     */
    protected AbstractMeasureCreator()
    {
    }

    /**
     * Null until set. getDefaultAggregationFunction then returns DELEGATED.
     */
    protected final UniverseGenerationParameters getUniverseGenerationParameters()
    {
        return universeGenerationParameters;
    }

    protected final void setUniverseGenerationParameters(final UniverseGenerationParameters universeGenerationParameters)
    {
        this.universeGenerationParameters = universeGenerationParameters;
    }

    /**
     * Creates a new instance of the {@link Folder} class and populate it <code>from olapMeasureGroup</code> metadata.
     *
     * @param universe the universe which will be the owner for the new {@link Folder}
     * @param olapMeasureGroup the {@link IMeasureGroup} which will be mapped to the new {@link Folder}
     * @param scalingFactorPropertyName the name of the property used to get the scaling factor for the <code>olapMeasureGroup</code>.
     *
     * @return A {@link Folder} instance based on <code>olapMeasureGroup</code>
     */
    protected final Folder createMeasureGroup(
        final Universe universe, final IMeasureGroup olapMeasureGroup, final String scalingFactorPropertyName)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null"); //$NON-NLS-1$
        }

        if (olapMeasureGroup == null)
        {
            throw new IllegalArgumentException("olapMeasureGroup cannot be null"); //$NON-NLS-1$
        }

        // Create the container folder
        final Folder measureGroup = BusinessFactory.eINSTANCE.createFolder();
        NameBuilder.updateMeasureGroupName(measureGroup, olapMeasureGroup);

        try
        {
            // Create the list of measures that will be owned by the measure group
            final List<IMeasure> olapMeasures = olapMeasureGroup.getMeasures();

            for (final IMeasure olapMeasure : olapMeasures)
            {
                // Exclusion is matched by measure unique name. Excluded measures are not created
                // but are still passed to excludeItem.
                if (universe.getExcludedItems().contains(olapMeasure.getUniqueName()) == false)
                {
                    // With a null scalingFactorPropertyName, the scaling factor is -1 and no
                    // scaling attribute is added.
                    final Measure measure = createMeasure(universe, olapMeasure, scalingFactorPropertyName);
                    // Add it to the right folder
                    final Folder folder = AbstractBusinessLayerCreator.getOrCreateFolder(measureGroup, olapMeasure.getDisplayFolder(), false);
                    folder.getBusinessItems().add(measure);
                }
                else
                {
                    AbstractBusinessLayerCreator.excludeItem(universe, olapMeasure);
                }
            }
        }
        catch (final OlapException ex)
        {
            // A failure in getMeasures or in any measure stops the remaining measures. The folder
            // is returned with whatever was added before the failure.
            AbstractOlapUniverseCreator.logMessage(com.torvevia.mds.services.helpers.Messages.MEASURES_FROM_GROUP_FAILED,
                                                   olapMeasureGroup.getCaption(), ex);
        }

        return measureGroup;
    }

    /**
     * Creates a new instance of the {@link com.torvevia.mds.universe.business.Measure} class.
     *
     * @param universe the universe which will be the owner for the new {@link com.torvevia.mds.universe.business.Measure}
     * @param olapMeasure the {@link IMeasure} which will be mapped to the new {@link com.torvevia.mds.universe.business.Measure}
     * @param filterAllowed
     *   <ul>
     *     <li>set to <code>true</code> if members can be used in filters</li>
     *     <li>set to <code>false</code> if members cannot be used in a filter query</li>
     *   </ul>
     * @param scalingFactor the scaling factor; a scaling factor attribute is added only when it is greater than 0
     *
     * @return A {@link com.torvevia.mds.universe.business.Measure} instance based on <code>olapMeasure</code>
     */
    protected final Measure createMeasure(final Universe universe, final IMeasure olapMeasure,
                                         final boolean filterAllowed, final int scalingFactor)
    {
        // The aggregation function comes from the subclass, e.g. getDefaultAggregationFunction.
        final AggregationFunction aggregationFunction = getAggregationFunction(olapMeasure);

        final Measure measure = BusinessFactory.eINSTANCE.createMeasure();
        NameBuilder.updateMeasureName(measure, olapMeasure);
        measure.setAggregationFunction(aggregationFunction);
        // Measures never carry a list of values.
        measure.setWithListOfValues(false);

        // olap measure datatype converted to mds datatype
        switch(olapMeasure.getDataType())
        {
            case STRING:
                measure.setDataType(DataType.STRING);
                break;
            case NUMERIC:
                measure.setDataType(DataType.NUMERIC);
                break;
            case DATE:
                measure.setDataType(DataType.DATE);
                break;
            case CALENDAR_DATE:
                measure.setDataType(DataType.CALENDAR_DATE);
                break;
            case DATE_TIME:
                measure.setDataType(DataType.DATE_TIME);
                break;
            // TIME has no own mapping and is stored as STRING.
            case TIME:
                measure.setDataType(DataType.STRING);
                break;
            default:
                // Any data type not listed above is treated as NUMERIC.
                measure.setDataType(DataType.NUMERIC);
                break;
        }

        // Create measure binding
        final OLAPBinding measureBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        measureBinding.setBindingSet(universe.getBindingSets().get(0));
        measureBinding.setExpression(olapMeasure.getUniqueName());
        measureBinding.setCustom(false);
        measure.getBindings().add(measureBinding);

        // One identifier is shared by every attribute added below, each distinguished by its
        // property name.
        final String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);

        // TODO: add currency inside the measure object
        if (olapMeasure.hasCurrency())
        {
            DefaultMeasureCreator.addAttributeToMeasure(measure, "CURRENCY", measureId, universe);
        }

        // TODO 2: add unit inside the measure object
        if (olapMeasure.hasUnit())
        {
            DefaultMeasureCreator.addAttributeToMeasure(measure, "UNIT", measureId, universe);
        }

        // Add format string
        DefaultMeasureCreator.addAttributeToMeasure(measure, "FORMATTED_VALUE", measureId, universe);

        // Add scaling factor attribute if a scaling factor is defined
        if (scalingFactor > 0)
        {
            // Zero or negative values, including the -1 used when no property name is given, add
            // no scaling attribute.
            DefaultMeasureCreator.addAttributeToMeasure(measure, "SCALING_FACTOR", measureId, universe);
        }

        //Same as hierarchy, we do not allow to filter
        if (!filterAllowed)
        {
            // Runs after all attributes exist, so currency, unit, formatted value and scaling
            // attributes are all switched off. When filterAllowed is true, nothing is set and the
            // defaults stay.
            measure.setForFilter(false);
            for(Attribute measureAttribute : measure.getAttributes())
            {
                measureAttribute.setForFilter(false);    
            }
        }
        return measure;
    }

    /**
     * Get the {@link AggregationFunction} of <code>olapMeasure</code>.
     *
     * @param olapMeasure the measure used to get the {@link AggregationFunction}.
     *
     * @return a {@link AggregationFunction}.
     */
    protected abstract AggregationFunction getAggregationFunction(IMeasure olapMeasure);

    /**
     * Creates a new instance of the {@link com.torvevia.mds.universe.business.Measure} class.
     *
     * @param universe the universe which will be the owner for the new {@link com.torvevia.mds.universe.business.Measure}
     * @param olapMeasure the {@link IMeasure} which will be mapped to the new {@link com.torvevia.mds.universe.business.Measure}
     *
     * @return A {@link com.torvevia.mds.universe.business.Measure} instance based on <code>olapMeasure</code>
     */
    protected abstract Measure createMeasure(Universe universe, IMeasure olapMeasure);

    protected abstract void createHierarchicalMeasures(Universe universe, IMeasure olapMeasure, Measure positionedMeasure, String customPropertyName);

    // Utility methods /////////////////////////////////////////////////////////

    protected final Measure createMeasure(final Universe universe, final IMeasure olapMeasure,
         final String scalingFactorPropertyName)
    {
        // -1 when no property name is given. Otherwise getIntProperty's value is used as it is.
        // This overload always allows filtering.
        final int scalingFactor =
            (scalingFactorPropertyName == null ? -1 : olapMeasure.getIntProperty(scalingFactorPropertyName));

        return createMeasure(universe, olapMeasure, true, scalingFactor);
    }

    protected final void createMeasureGroups(final Universe universe, final ICube olapCube)
    {
        List<IMeasureGroup> olapMeasureGroups = null;

        // Get the list of MeasureGroups
        try
        {
            olapMeasureGroups = olapCube.getMeasureGroups();
        }
        catch (final OlapException ex)
        {
            // Failing to list the groups is thrown, unlike failures inside a group or a measure,
            // which are only logged.
            throw new OlapUniverseHelperException.MeasureGroupsFromCubeFailedException(olapCube.getCaption(), ex);
        }

        // Create each MeasureGroup
        for (final IMeasureGroup olapMeasureGroup : olapMeasureGroups)
        {
            if (universe.getExcludedItems().contains(olapMeasureGroup.getUniqueName()) == false)
            {
                // A null property name means no measure created here gets a scaling attribute.
                // Groups go under the root folder in cube order.
                final Folder measureGroup = createMeasureGroup(universe, olapMeasureGroup, (String) null);
                universe.getRootFolder().getBusinessItems().add(measureGroup);
            }
            else
            {
                AbstractBusinessLayerCreator.excludeItem(universe, olapMeasureGroup);
            }
        }
    }

    /**
     * Returns the default {@link AggregationFunction} to be set to a {@link com.torvevia.mds.universe.business.Measure}.
     * <br><br>
     *
     * When the universe generation parameters ask to detect the aggregation function, the aggregator of the
     * multidimensional measure is mapped (Sum, Count, Min, Max, Average); any other aggregator gives the
     * <code>delegated</code> aggregation function. Otherwise the <code>delegated</code> aggregation function is returned.
     *
     * @param olapMeasure the measure used to get the {@link AggregationFunction}
     *
     * @return an {@link AggregationFunction}
     */
    protected final AggregationFunction getDefaultAggregationFunction(final IMeasure olapMeasure)
    {
        // Detection runs only when the stored parameters equal DETECT_AGGREGATION_FUNCTION. Null
        // or any other value gives DELEGATED.
        return (UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION.equals(universeGenerationParameters)
            ? detectDefaultAggregationFunction(olapMeasure) : AggregationFunction.DELEGATED);
    }

    protected static final void excludeMeasure(final Universe universe, final IMeasure olapMeasure)
    {
        AbstractBusinessLayerCreator.excludeItem(universe, olapMeasure);
    }

    // 'Private' methods ///////////////////////////////////////////////////////

    private static final AggregationFunction detectDefaultAggregationFunction(final IMeasure olapMeasure)
    {
        final AggregationFunction aggregationFunction;

        // Only Sum, Count, Min, Max and Avg are mapped; any other aggregator gives DELEGATED.
        switch (olapMeasure.getMeasureAggregator())
        {
            case Sum:
            {
                aggregationFunction = AggregationFunction.SUM;
                break;
            }

            case Count:
            {
                aggregationFunction = AggregationFunction.COUNT;
                break;
            }

            case Min:
            {
                aggregationFunction = AggregationFunction.MIN;
                break;
            }

            case Max:
            {
                aggregationFunction = AggregationFunction.MAX;
                break;
            }

            case Avg:
            {
                aggregationFunction = AggregationFunction.AVERAGE;
                break;
            }

            default:
            {
                aggregationFunction = AggregationFunction.DELEGATED;
            }
        }

        return aggregationFunction;
    }
}

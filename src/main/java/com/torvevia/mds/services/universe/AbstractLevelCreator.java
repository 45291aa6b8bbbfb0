package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Level;

/**
 * <code>AbstractLevelCreator</code> is the abstract base class for {@link com.torvevia.mds.universe.business.Level} Object creators.
 */
public abstract class AbstractLevelCreator
{
    /**
     * Creates a new instance of the {@link com.torvevia.mds.universe.business.Level} class.
     *
     * @param universe the universe which will be the owner for the new {@link com.torvevia.mds.universe.business.Level} instance
     * @param olapLevel the {@link ILevel} which will be mapped to the new {@link com.torvevia.mds.universe.business.Level} instance
     *
     * @return A {@link com.torvevia.mds.universe.business.Level} instance based on <code>olapLevel</code>
     */
    protected final com.torvevia.mds.universe.business.Level createLevel(final com.torvevia.mds.universe.Universe universe,
                                                                                        final ILevel olapLevel)
    {
        // The filter flag comes from the level's own OLAP client, and a null client allows
        // filtering. This path always creates STRING levels.
        final IOlapClient olapClient = olapLevel.getOlapClient();

        boolean filterAllowed = isFilterAllowed(olapClient);

        return createLevel(universe, olapLevel, filterAllowed, DataType.STRING);
    }

    protected abstract boolean isWithListOfValues();

    protected abstract void updateLevelName(ILevel olapLevel, Level level);

    protected abstract String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty);

    /**
     * Overridable. The final two-argument overload routes through it with STRING and the
     * client-derived filter flag.
     */
    protected com.torvevia.mds.universe.business.Level createLevel(
        final com.torvevia.mds.universe.Universe universe, final ILevel olapLevel,
        final boolean filterAllowed, final DataType dataType)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null"); //$NON-NLS-1$
        }

        if (olapLevel == null)
        {
            throw new IllegalArgumentException("olapLevel cannot be null"); //$NON-NLS-1$
        }

        final com.torvevia.mds.universe.business.Level level = BusinessFactory.eINSTANCE.createLevel();

        level.setDataType(dataType);
        updateLevelName(olapLevel, level);

        // Create level binding
        final OLAPBinding levelBinding = BindingFactory.eINSTANCE.createOLAPBinding();

        // Always the universe's first binding set. The universe must own at least one, or get(0)
        // throws.
        levelBinding.setBindingSet(universe.getBindingSets().get(0));
        levelBinding.setExpression(olapLevel.getUniqueName());
        levelBinding.setCustom(false);
        level.getBindings().add(levelBinding);

        // Retrieve the type of level
        if (olapLevel.getLevelType() != null)
        {
            // With a null level type, the all-level flag keeps its default.
            level.setAllLevel(olapLevel.getLevelType() == LevelType.All);
        }

        // Create attributes for level properties
        try
        {
            // A property read failure is logged. The level is still returned, with the attributes
            // added so far and its filter flag set.
            for (final IProperty olapProperty : olapLevel.getLevelProperties())
            {
                if (olapProperty.getPropertyType() == PropertyType.Member)
                {
                    Attribute objDimAttribute = DefaultAttributeCreator.createAttribute(universe, olapProperty, isWithListOfValues(),
                                                                                              filterAllowed);

                    final String atributeLevelIdentifier = buildAttributeLevelIdentifier(olapLevel, olapProperty);
                    objDimAttribute.setIdentifier(atributeLevelIdentifier);

                    level.getAttributes().add(objDimAttribute);
                }
            }
        }
        catch (final OlapException e)
        {
            AbstractOlapUniverseCreator.logMessage(com.torvevia.mds.services.helpers.Messages.PROPERTIES_FROM_LEVEL_FAILED,
                                                   olapLevel.getCaption(), e);
        }

        // Sets only the level's own flag. Its attributes got filterAllowed through createAttribute
        // above.
        level.setForFilter(filterAllowed);
        return level;
    }

    /**
     * Returns true if filter is allowed on a given target provider
     * @param olapClient the OLAP client, may be <code>null</code>
     * @return <code>false</code> for EPM target providers, <code>true</code> otherwise
     */
    private static boolean isFilterAllowed(final IOlapClient olapClient)
    {
        // Filtering is disabled only for these four target providers. A null client is treated as
        // non-EPM.
        final boolean isEpm =
            olapClient != null && ((olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPCM10)
                || (olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPC7_5_SSAS)
                || (olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BPC10_SSAS)
                || (olapClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.BSM10));

        return !isEpm;
    }
}

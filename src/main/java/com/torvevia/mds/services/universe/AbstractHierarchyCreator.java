package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;

import java.util.List;

/**
 * <code>AbstractHierarchyCreator</code> is the abstract base class for {@link com.torvevia.mds.universe.business.Hierarchy} Object creators.
 */
public abstract class AbstractHierarchyCreator
{
    private static final String PROPERTY_NAME_HIERARCHY_UNIQUE_NAME = "HIERARCHY_UNIQUE_NAME";
    private static final String PROPERTY_NAME_LEVEL_UNIQUE_NAME = "LEVEL_UNIQUE_NAME";

    /**
     * STRUCTURE values read from the OLAP hierarchy. "0" and "1" both give a level-based business
     * hierarchy and "2" gives a value-based one. Only "0" also marks an attribute hierarchy in
     * isAttributeHierarchy.
     */
    private static final String PROPERTY_NAME_STRUCTURE = "STRUCTURE";
    private static final String PROPERTY_VALUE_STRUCTURE_0 = "0"; // LOV-based
    private static final String PROPERTY_VALUE_STRUCTURE_1 = "1"; // Level-based
    private static final String PROPERTY_VALUE_STRUCTURE_2 = "2"; // Value-based

    /**
     * Creates a new instance of the {@link com.torvevia.mds.universe.business.Hierarchy} class.
     *
     * @param universe the universe which will be the owner for the new {@link com.torvevia.mds.universe.business.Hierarchy}
     * @param olapHierarchy the {@link com.torvevia.mds.olap.metadata.IHierarchy} which will be mapped to the new {@link com.torvevia.mds.universe.business.Hierarchy}
     * @param createHierarchyProperties set to <code>true</code> to create attributes for the hierarchy properties
     * @param createTechnameAttribute set to <code>true</code> to create technical names for hierarchy identifiers
     * @param filterAllowed
     *   <ul>
     *     <li>set to <code>true</code> if members can be used in filters</li>
     *     <li>set to <code>false</code> if members cannot be used in a filter query</li>
     *   </ul>
     * @param levelDataType the data type of the created levels
     * @param levelCreator level creator
     *
     * @return A {@link com.torvevia.mds.universe.business.Hierarchy} instance based on <code>olapHierarchy</code>
     */
    public final Hierarchy createHierarchy(final Universe universe,
                                           final IHierarchy olapHierarchy,
                                           final boolean createHierarchyProperties,
                                           final boolean createTechnameAttribute,
                                           final boolean filterAllowed,
                                           final DataType levelDataType,
                                           final AbstractLevelCreator levelCreator)
    {
        // Only the universe is checked. olapHierarchy must also be non-null, because it is
        // dereferenced throughout.
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null"); //$NON-NLS-1$
        }

        final Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();

        hierarchy.setDataType(getHierarchyDataType());
        hierarchy.setType(getHierarchyType(olapHierarchy));

        updateHierarchyName(hierarchy, olapHierarchy);

        // Create hierarchy binding
        final OLAPBinding hierarchyBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // Always uses the universe's first binding set, so the universe must already own at least
        // one. On an empty list, get(0) throws.
        hierarchyBinding.setBindingSet(universe.getBindingSets().get(0));
        // Expression and hierarchy unique name are both the OLAP unique name, so the binding
        // points straight at the source hierarchy.
        hierarchyBinding.setExpression(olapHierarchy.getUniqueName());
        hierarchyBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
        hierarchyBinding.setCustom(false);
        hierarchy.getBindings().add(hierarchyBinding);

        // Add levels
        try
        {
            // A level failure is logged, not rethrown. The hierarchy is still built and returned,
            // holding only the levels added before the failure, or none.
            createHierarchyLevels(universe, olapHierarchy, hierarchy, isWithListOfValues(), filterAllowed, levelDataType, levelCreator);
        }
        catch (final OlapException e)
        {
            AbstractOlapUniverseCreator.logMessage(com.torvevia.mds.services.helpers.Messages.LEVELS_FROM_HIERARCHY_FAILED,
                                                   olapHierarchy.getCaption(), e);
        }

        updateHierarchyProperties(hierarchy, olapHierarchy);
        hierarchy.setForFilter(filterAllowed);

        // LOV search is always enabled, whatever filterAllowed says.
        hierarchy.setLovSearchable(true);

        // Create an index aware hierarchy default attribute.
        final Attribute indexAwareAttribute = OlapUniverseHelper.createTechnicalNameAttribute(universe, olapHierarchy.getName());
        // This primary-key attribute is added whatever the flags are. With
        // createHierarchyProperties false, it is the only attribute created here.
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);

        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareHierarchyAttributeIdentifier(olapHierarchy));
        hierarchy.getAttributes().add(indexAwareAttribute);

        // When set to false, only the index aware hierarchy default attribute
        // is created
        if (createHierarchyProperties)
        {
            // One catch covers the technical-name attribute and the property loop. On failure,
            // attributes already added stay and the remaining properties are skipped.
            try
            {
                // Create a tech name dimension attribute
                if (createTechnameAttribute)
                {
                    Attribute techNameAttribute;

                    techNameAttribute = OlapUniverseHelper.createTechnicalNameAttribute(universe, olapHierarchy.getName());

                    // Built by the same helper and with the same name as the index-aware
                    // attribute. It differs only in its identifier builder and in being DISPLAY
                    // rather than PRIMARY_KEY.
                    techNameAttribute.setIdentifier(NameBuilder.buildHierarchyAttributeIdentifier(olapHierarchy));

                    techNameAttribute.setType(AttributeType.DISPLAY);
                    hierarchy.getAttributes().add(techNameAttribute);
                }

                // Add properties
                for (final IProperty olapProperty : olapHierarchy.getHierarchyProperties())
                {
                    // Only Member properties become attributes; every other property type is
                    // ignored.
                    if (olapProperty.getPropertyType() == PropertyType.Member)
                    {
                        // Uses this creator's isWithListOfValues() and the same filterAllowed as
                        // the hierarchy itself.
                        final Attribute attribute = DefaultAttributeCreator.createAttribute(universe, olapProperty, isWithListOfValues(), filterAllowed);
                        attribute.setIdentifier(NameBuilder.buildAttributeHierarchyIdentifier(olapHierarchy, olapProperty));
                        hierarchy.getAttributes().add(attribute);
                    }
                }
            }
            catch (final OlapException e)
            {
                AbstractOlapUniverseCreator.logMessage(com.torvevia.mds.services.helpers.Messages.PROPERTIES_FROM_HIERARCHY_FAILED,
                                                       olapHierarchy.getCaption(), e);
            }
        }

        return hierarchy;
    }

    protected abstract void createHierarchyLevels(Universe universe,
                                                  IHierarchy olapHierarchy,
                                                  Hierarchy hierarchy,
                                                  boolean withListOfValues,
                                                  boolean filterAllowed,
                                                  DataType levelDataType, final AbstractLevelCreator levelCreator) throws OlapException;

    protected abstract HierarchyType getHierarchyType(IHierarchy olapHierarchy);

    protected abstract DataType getHierarchyDataType();

    protected abstract void updateHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy);

    protected abstract boolean isWithListOfValues();

    protected abstract String computePropertyUniqueName(IProperty property);

    protected abstract boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension, boolean fromAnalysisDimension, boolean createAttributeHierarchy, IOlapClient olapClient)
        throws OlapException;

    protected abstract void updateHierarchyProperties(Hierarchy hierarchy, IHierarchy olapHierarchy);

    // Utility methods /////////////////////////////////////////////////////////

    /**
     * Checks if a {@link com.torvevia.mds.olap.metadata.IHierarchy} is an attribute hierarchy.
     *
     * @param olapHierarchy a {@link com.torvevia.mds.olap.metadata.IHierarchy} to check
     * @param fromAnalysisDimension
     *   <ul>
     *     <li>set to <code>true</code> if we create a universe based on an analysis dimension (in multi-dimensions mode)
     *     <li>set to <code>false</code> if we create a universe based on the entire cube (in 'classic' mode) or
     *         based on a standard dimension (in the case of multi-dimensions mode)
     *   </ul>
     *
     * @return
     *   <ul>
     *     <li><code>true</code> if the hierarchy is an attribute hierarchy</li>
     *     <li><code>false</code> if the hierarchy is not an attribute hierarchy or it can't be determined</li>
     *   </ul>
     */
    protected static final boolean isAttributeHierarchy(final IHierarchy olapHierarchy,
           final boolean fromAnalysisDimension)
    {
        int levelCount = 0;

        // Try to get level count
        try
        {
            // If the levels cannot be read, the answer cannot be determined, which is reported as
            // false.
            levelCount = olapHierarchy.getLevels().size();
        }
        catch (final OlapException e)
        {
            return false;
        }

        // An attribute hierarchy has at most two levels:
        // - Level 0: attribute hierarchy specific level
        // - Level 1: attribute hierarchy level
        if (levelCount > 2)
        {
            // Only hierarchies with zero, one or two levels can qualify.
            return false;
        }

        String structure = null;

        // Try to get the STRUCTURE property
        structure = olapHierarchy.getStringProperty("STRUCTURE"); // $NON-NLS-1$

        // STRUCTURE property found: if the value is 0 then it is an attribute hierarchy
        if (structure != null && structure.length() != 0 && structure.equals(PROPERTY_VALUE_STRUCTURE_0))
        {
            // This check comes before fromAnalysisDimension, so a "0" structure means an attribute
            // hierarchy in either mode.
            return true;
        }

        // The method is called from a multi-dimensions mode:
        // - Case 1(non attribute hierarchy): [CITY_OF_RESIDENCE] (while entering the dimension
        //   [CITY_OF_RESIDENCE].[L1-Kb25bf7ad9c1acf1]
        // - Case 2 (non attribute hierarchy): [TIME] (while entering the dimension [TIME].[Calendar]
        if (fromAnalysisDimension)
        {
            // In multi-dimension mode, a hierarchy without a "0" structure is never an attribute
            // hierarchy, whatever its unique name.
            return false;
        }

        // If levelCount == 2, we have those levels:
        // - Level 0: attribute hierarchy specific level
        // - Level 1: attribute hierarchy level
        //
        // But this is the same case for a measure dimension for which we have:
        // - Level 0: specific level
        // - Level 1: measure level

        // Otherwise it is an attribute hierarchy when its unique name is the one of its dimension
        return olapHierarchy.getUniqueName().equals(olapHierarchy.getDimension().getUniqueName());
    }

    /**
     * Maps STRUCTURE to a business hierarchy type: missing or empty gives null, "2" gives
     * VALUE_BASED, and "0", "1" or any other value such as "3" gives LEVEL_BASED.
     */
    protected static final HierarchyType getHierarchyTypeFromStructure(final IHierarchy olapHierarchy)
    {
        HierarchyType hierarchyType;
        final String structure = olapHierarchy.getStringProperty(PROPERTY_NAME_STRUCTURE);

        if (structure == null || structure.length() <= 0)
        {
            // No default type here; callers must handle null when STRUCTURE is absent.
            hierarchyType = null;
        }
        else
        {
            // Structure is level-based or LOV-based => we return a level-based hierarchy
            if (structure.equals(PROPERTY_VALUE_STRUCTURE_1) || structure.equals(PROPERTY_VALUE_STRUCTURE_0))
            {
                hierarchyType = HierarchyType.LEVEL_BASED;
            }
            else
            {
                if (structure.equals(PROPERTY_VALUE_STRUCTURE_2))
                {
                    hierarchyType = HierarchyType.VALUE_BASED;
                }
                else
                {
                    // Unrecognised STRUCTURE values fall back to level-based.
                    hierarchyType = HierarchyType.LEVEL_BASED;
                }
            }
        }

        return hierarchyType;
    }

    /**
     * Builds "prefix.[name]", with the level unique name as prefix and the hierarchy unique name
     * as fallback. E.g. prefix "[Time].[Year]" and property "KEY" give "[Time].[Year].[KEY]". With
     * neither prefix, the bare property unique name is returned.
     */
    protected static final String buildPropertyUniqueName(final IProperty property)
    {
        String propertyUniqueName;

        if (property == null)
        {
            throw new IllegalArgumentException("property cannot be null"); //$NON-NLS-1$
        }

        String prefix = property.getStringProperty(PROPERTY_NAME_LEVEL_UNIQUE_NAME);
        // An empty level unique name counts as absent and falls through to the hierarchy unique
        // name.
        if (prefix == null || prefix.length() == 0)
        {
            prefix = property.getStringProperty(PROPERTY_NAME_HIERARCHY_UNIQUE_NAME);
        }

        // Prefix the property unique name with its level or hierarchy unique name
        if (prefix != null && prefix.length() > 0)
        {
            propertyUniqueName = String.format("%s.[%s]", prefix, property.getUniqueName()); //$NON-NLS-1$
        }
        else
        {
            propertyUniqueName = property.getUniqueName();
        }

        return propertyUniqueName;
    }

    /**
     * Levels are appended in the order of olapLevels, all sharing the same filterAllowed and
     * dataType. levelCreator is required as soon as olapLevels is non-empty.
     */
    protected static final void createLevelBasedHierarchyLevels(final Universe universe,
                                                                final List<ILevel> olapLevels,
                                                                final Hierarchy hierarchy,
                                                                final boolean filterAllowed,
                                                                final DataType dataType, final AbstractLevelCreator levelCreator)
    {
        // Create the list of levels that will be owned by the new business hierarchy
        for (final ILevel olapLevel : olapLevels)
        {
            final Level level = levelCreator.createLevel(universe, olapLevel, filterAllowed, dataType);
            hierarchy.getLevels().add(level);
        }
    }

    /**
     * Value-based hierarchies get no Level objects. Each OLAP level only contributes its Member
     * properties as attributes of the hierarchy itself.
     */
    protected static final void createValueBasedHierarchyLevels(final Universe universe,
                                                                final List<ILevel> olapLevels,
                                                                final Hierarchy hierarchy,
                                                                final boolean filterAllowed,
                                                                final boolean withListOfValues)
    {
        for (final ILevel olapLevel : olapLevels)
        {
            createValueBasedAttribute(universe, olapLevel, hierarchy, withListOfValues, filterAllowed);
        }
    }

    // Value-based tools

    private static void createValueBasedAttribute(final Universe universe,
                                                  final ILevel olapLevel,
                                                  final Hierarchy hierarchy,
                                                  final boolean withListOfValues,
                                                  final boolean filterAllowed)
    {
        // hierarchy is not checked here and must be non-null.
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null"); //$NON-NLS-1$
        }

        if (olapLevel == null)
        {
            throw new IllegalArgumentException("olapLevel cannot be null"); //$NON-NLS-1$
        }

        // A failure reading one level's properties is logged. Attributes already added stay, and
        // the caller's loop goes on with the next level.
        try
        {
            // Create attributes for level properties
            for (final IProperty olapProperty : olapLevel.getLevelProperties())
            {
                if (olapProperty.getPropertyType() == PropertyType.Member)
                {
                    final Attribute attribute = DefaultAttributeCreator.createAttribute(universe, olapProperty, withListOfValues, filterAllowed);
                    attribute.setIdentifier(NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty));

                    // Avoid duplication of properties
                    boolean bExist = false;
                    // Duplicates are matched by exact business name against every attribute
                    // already on the hierarchy, including those from earlier levels. The first one
                    // wins and later ones are dropped.
                    for (final Attribute current : hierarchy.getAttributes())
                    {
                        if (current.getBusinessName().compareTo(attribute.getBusinessName()) == 0)
                        {
                            bExist = true;
                            break;
                        }
                    }

                    if (!bExist)
                    {
                        hierarchy.getAttributes().add(attribute);
                    }
                }
            }
        }
        catch (final OlapException e)
        {
            AbstractOlapUniverseCreator.logMessage(com.torvevia.mds.services.helpers.Messages.PROPERTIES_FROM_LEVEL_FAILED,
                                                   olapLevel.getCaption(), e);
        }
    }
}

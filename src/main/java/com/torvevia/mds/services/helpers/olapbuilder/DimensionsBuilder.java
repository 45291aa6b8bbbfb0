/*
 * Turns one OLAP dimension into a universe dimension. buildDimension adds it to the root folder,
 * then attaches its attributes, then each visible hierarchy with its levels and the levels'
 * member-property attributes. Every item is bound through the inherited helpers with the OLAP
 * unique name as expression, and names and identifiers come from NameBuilder. Read failures are
 * handled per step: a failing hierarchy list aborts with an exception, while failures reading
 * levels or level properties are only logged. Most steps are protected, so a subclass can replace
 * them.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder creating Universe Dimensions, with their attributes, hierarchies and levels, from OLAP dimensions.
 * Dimensions are created in the Universe Root Folder.
 *
 * @param <BC> The BuildingContext
 */
public class DimensionsBuilder<BC extends BuildingContext>
    extends BusinessItemsBuilder<BC>
{
    /**
     * Same object as the inherited buildingContext, typed here as BC.
     */
    protected final BC context;

    public DimensionsBuilder (BC context)
    {
        super(context);
        this.context = context;
    }

    /**
     * Build the dimension of an OLAP dimension with its attributes and hierarchies.
     * @return the dimension, or null for the dimension of measures
     */
    public Dimension buildDimension (IDimension olapDimension)
    {
        // The dimension joins the root folder before its attributes and hierarchies are built, so
        // it stays in the universe even if reading the hierarchies throws.
        Dimension dimension = processDimension(olapDimension);
        if (dimension != null)
        {
            processDimensionAttributes(dimension, olapDimension);
            processDimensionHierarchies(dimension, olapDimension);
        }
        return dimension;
    }

    /**
     * Create the dimension of an OLAP dimension in the root folder; null for the dimension of measures.
     */
    public Dimension processDimension (IDimension olapDimension)
    {
        if (isDimensionOfMeasures(olapDimension))
        {
            return null;
        }
        Dimension dimension = createDimension(olapDimension);
        this.universe.getRootFolder().getBusinessItems().add(dimension);
        return dimension;
    }

    protected boolean isDimensionOfMeasures (IDimension olapDimension)
    {
        // Any one of the three tests marks a dimension of measures. Such a dimension gets no
        // universe dimension; OlapUniverseBuilder handles measures separately through the measures
        // builder.
        return olapDimension.isMeasureDimension() || olapDimension.getDimensionType() == DimensionType.Measure
            || olapDimension.getDimensionType() == DimensionType.KeyFigures;
    }

    protected Dimension createDimension (IDimension olapDimension)
    {
        Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
        NameBuilder.updateDimensionName(dimension, olapDimension);
        dimension.setDataType(DataType.STRING);
        // The dimension is bound without a hierarchy name; only hierarchies and levels set one.
        setBindingWithExpression(dimension, olapDimension.getUniqueName());
        return dimension;
    }

    /**
     * Add the index aware attribute, and the technical name attribute when the context asks for it.
     */
    public void processDimensionAttributes (Dimension dimension, IDimension olapDimension)
    {
        dimension.getAttributes().add(createIndexAwareAttribute(dimension, olapDimension));
        if (this.context.isCreateTechnicalNameAttribute())
        {
            // Built the same way as the index aware attribute but without the PRIMARY_KEY type, so
            // the two attributes differ only in type and identifier.
            Attribute techNameAttribute = createTechnicalNameAttribute(olapDimension.getName());
            techNameAttribute.setIdentifier(NameBuilder.buildDimensionAttributeIdentifier(olapDimension));
            dimension.getAttributes().add(techNameAttribute);
        }
    }

    protected Attribute createIndexAwareAttribute (Dimension dimension, IDimension olapDimension)
    {
        Attribute indexAwareAttribute = createTechnicalNameAttribute(olapDimension.getName());
        // The index aware attribute is the dimension's PRIMARY_KEY attribute and is always added
        // first.
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(olapDimension));
        return indexAwareAttribute;
    }

    /**
     * Create the hierarchies of the dimension that are neither hidden nor excluded, with their levels.
     */
    protected List<Hierarchy> processDimensionHierarchies (Dimension dimension, IDimension olapDimension)
    {
        List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        try
        {
            for (IHierarchy olapHierarchy : olapDimension.getHierarchies())
            {
                // Hidden hierarchies, and hierarchies whose unique name is in the universe's
                // excluded items, are skipped entirely, and no business item is made for them.
                if (OlapUniverseHelper.isHiddenHierarchy(olapHierarchy)
                    || this.universe.getExcludedItems().contains(olapHierarchy.getUniqueName()))
                {
                    continue;
                }
                Hierarchy hierarchy = createHierarchy(olapHierarchy);
                // The default is matched by unique name; if no hierarchy matches,
                // setDefaultHierarchy is never called.
                if (olapHierarchy.getUniqueName().equals(olapDimension.getDefaultHierarchy()))
                {
                    dimension.setDefaultHierarchy(hierarchy);
                }
                dimension.getHierarchies().add(hierarchy);
                processHierarchyLevels(hierarchy, olapHierarchy);
                hierarchies.add(hierarchy);
            }
        }
        catch (OlapException ex)
        {
            // Any OlapException aborts the remaining hierarchies. Hierarchies already added stay
            // in the dimension, and the dimension caption becomes the message argument.
            throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), ex);
        }
        return hierarchies;
    }

    protected Hierarchy createHierarchy (IHierarchy olapHierarchy) throws OlapException
    {
        Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
        hierarchy.setDataType(DataType.STRING);
        // A hierarchy with no OLAP levels is value based, otherwise level based. Reading the
        // levels can throw, and processDimensionHierarchies wraps that exception.
        hierarchy.setType(olapHierarchy.getLevels().isEmpty() ? HierarchyType.VALUE_BASED : HierarchyType.LEVEL_BASED);
        NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
        setBindingWithExpressionAndHierarchy(hierarchy, olapHierarchy.getUniqueName(), olapHierarchy);
        OlapUniverseHelper.updateHierarchyProperties(hierarchy, olapHierarchy);

        Attribute indexAwareAttribute = createTechnicalNameAttribute(olapHierarchy.getName());
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareHierarchyAttributeIdentifier(olapHierarchy));
        hierarchy.getAttributes().add(indexAwareAttribute);
        return hierarchy;
    }

    /**
     * Create the levels of a hierarchy.
     */
    public void processHierarchyLevels (Hierarchy hierarchy, IHierarchy olapHierarchy)
    {
        try
        {
            List<ILevel> olapLevels = olapHierarchy.getLevels();
            // Depth counts from zero: three levels give a maximum depth of 2, and no levels give
            // -1.
            hierarchy.setMaxDepth(olapLevels.size() - 1);
            for (ILevel olapLevel : olapLevels)
            {
                // Levels are appended, never cleared, so calling this twice on one hierarchy
                // repeats them. The incremental builder calls it only on hierarchies that have no
                // levels.
                hierarchy.getLevels().add(createLevel(olapLevel));
            }
        }
        catch (OlapException e)
        {
            // A failure is logged and swallowed: the hierarchy keeps the levels added before it,
            // and the build goes on.
            TraceLog.Error(e);
        }
    }

    public Level createLevel (ILevel olapLevel)
    {
        Level level = BusinessFactory.eINSTANCE.createLevel();
        updateLevelName(level, olapLevel);
        level.setDataType(DataType.STRING);
        setBindingWithExpressionAndHierarchy(level, olapLevel.getUniqueName(), olapLevel.getHierarchy());
        try
        {
            for (IProperty olapProperty : olapLevel.getLevelProperties())
            {
                // Only properties of type Member become attributes; the null check also skips any
                // null returned by createAttribute.
                Attribute attribute = olapProperty.getPropertyType() == PropertyType.Member ? createAttribute(olapProperty) : null;
                if (attribute != null)
                {
                    attribute.setIdentifier(buildAttributeLevelIdentifier(olapLevel, olapProperty));
                    level.getAttributes().add(attribute);
                }
            }
        }
        catch (OlapException e)
        {
            // The level is returned even when its properties could not be read, possibly with only
            // some of its attributes.
            TraceLog.Error(e);
        }
        return level;
    }

    /**
     * This is a protected hook, like buildAttributeLevelIdentifier, so a subclass can change level
     * names without rewriting createLevel.
     */
    protected void updateLevelName (Level level, ILevel olapLevel)
    {
        NameBuilder.updateLevelName(level, olapLevel);
    }

    protected String buildAttributeLevelIdentifier (ILevel olapLevel, IProperty olapProperty)
    {
        return NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty);
    }

    public Attribute createAttribute (IProperty olapProperty)
    {
        return createAttribute(olapProperty, null);
    }

    /**
     * Create a display attribute for an OLAP property, named after the dimension when one is given.
     */
    protected Attribute createAttribute (IProperty olapProperty, String dimensionName)
    {
        return DefaultAttributeCreator.createAttribute(this.universe, olapProperty, dimensionName, null, true, true);
    }

    protected Attribute createTechnicalNameAttribute (String parentName)
    {
        // The dimension and hierarchy key attributes, and the optional technical name attribute,
        // are all made here from the parent's OLAP name.
        return OlapUniverseHelper.createTechnicalNameAttribute(this.universe, parentName);
    }
}

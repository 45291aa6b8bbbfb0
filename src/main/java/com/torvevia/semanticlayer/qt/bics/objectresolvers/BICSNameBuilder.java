/*
 * Builds the string identifiers of business objects for a BICS query's hierarchies, levels, level
 * properties and characteristic presentations, on top of the prefix and concatenation helpers of
 * NameBuilder. Level identifiers are chained from the hierarchy identifier, so two hierarchies
 * holding same-named levels still give different identifiers. Attribute identifiers reuse the
 * characteristic name taken back out of a dimension identifier.
 * hierarchyIdentifierExtendsHierarchyName is the reverse check that matches a hierarchy identifier
 * against one asked for by characteristic name. All members are static.
 */
package com.torvevia.semanticlayer.qt.bics.objectresolvers;

import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

/**
 * Builds the identifiers of the business objects extracted from a BICS query. A BICS dimension is a characteristic
 * whose unique name is the characteristic name; its hierarchies are identified below the characteristic (so that a
 * hierarchy asked for by characteristic name resolves to the hierarchy that extends it), and its levels, whose unique
 * names (#1, #2, ...) are only unique inside a hierarchy, below their hierarchy.
 */
public class BICSNameBuilder extends NameBuilder
{
    /* The separator between the parts of a BICS identifier */
    private static final String SEPARATOR = "."; //$NON-NLS-1$

    /* The identifier prefix for the attributes of a Dimension (characteristic presentations and attributes) */
    private static final String ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX = "PA"; //$NON-NLS-1$

    protected BICSNameBuilder()
    {
    }

    /**
     * Return the identifier of a BICS hierarchy: the identifier built from its characteristic name, extended with the
     * hierarchy unique name when the hierarchy is not the characteristic's own (fake) hierarchy.
     * @param olapHierarchy the OLAP hierarchy
     * @return the identifier, for example H0CUSTOMER.CUSTHIER
     */
    public static String buildBicsHierarchyIdentifier(IHierarchy olapHierarchy)
    {
        final IDimension olapDimension = olapHierarchy.getDimension();
        final String hierarchyUniqueName = olapHierarchy.getUniqueName();
        // Without a dimension, or when the hierarchy's unique name is the dimension's, the
        // identifier is built from the hierarchy unique name alone. Otherwise hierarchy H of
        // characteristic C gives C's characteristic-based identifier, a dot, then H, so every
        // hierarchy of C starts with the same prefix.
        if (olapDimension == null || hierarchyUniqueName.equals(olapDimension.getUniqueName()))
        {
            return buildHierarchyIdentifier(hierarchyUniqueName);
        }
        return concat(buildHierarchyIdentifierFromCharacteristicName(olapDimension.getUniqueName()), SEPARATOR, hierarchyUniqueName);
    }

    /**
     * Return the identifier of a BICS level: its hierarchy's internal identifier followed by the level unique name.
     * @param olapLevel the OLAP level
     * @return the identifier, for example L0CUSTOMER.CUSTHIER.#2
     */
    public static String buildBicsLevelIdentifier(ILevel olapLevel)
    {
        return concat(getLevelIdentifierPrefix(), getBicsLevelInternalIdentifier(olapLevel));
    }

    /**
     * Return the identifier of an attribute of a BICS level.
     * @param olapLevel the OLAP level holding the property
     * @param olapProperty the property
     * @return the identifier: the attribute level prefix, the level internal identifier, a dot and the property unique name
     */
    public static String buildBicsAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty)
    {
        // The property follows a dot after the same internal identifier the level's own identifier
        // uses, so the two share that part and differ only in prefix.
        return concat(getAttributeLevelIdentifierPrefix(), getBicsLevelInternalIdentifier(olapLevel), SEPARATOR,
                olapProperty.getUniqueName());
    }

    /**
     * Update the names of a Hierarchy business object built from a BICS hierarchy.
     */
    public static void updateBicsHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy)
    {
        // updateNames receives the identifier built here, so a Hierarchy business object gets the
        // identifier buildBicsHierarchyIdentifier returns for its OLAP hierarchy.
        updateNames(hierarchy, olapHierarchy, buildBicsHierarchyIdentifier(olapHierarchy));
    }

    /**
     * Update the names of a Level business object built from a BICS level.
     */
    public static void updateBicsLevelName(Level level, ILevel olapLevel)
    {
        updateNames(level, olapLevel, buildBicsLevelIdentifier(olapLevel));
    }

    /**
     * Return the identifier of the Dimension business object of a characteristic.
     * @param characteristicName the characteristic name (the BICS dimension unique name)
     * @return the identifier, for example A0CUSTOMER
     */
    public static String buildAttributeIdentifierFromCharacteristicName(String characteristicName)
    {
        return buildDimensionIdentifier(characteristicName);
    }

    /**
     * Return the identifier that the hierarchies of a characteristic extend.
     * @param characteristicName the characteristic name
     * @return the identifier, for example H0CUSTOMER
     */
    public static String buildHierarchyIdentifierFromCharacteristicName(String characteristicName)
    {
        return buildHierarchyIdentifier(characteristicName);
    }

    /**
     * Return the identifier of a presentation (key, text, ...) of a characteristic.
     * @param attributeId the identifier of the characteristic's Dimension business object
     * @param presentationType the presentation index
     * @param characteristicName the characteristic name
     * @return the identifier, for example PA0CUSTOMER.10CUSTOMER
     */
    public static String buildAttributePresentationIdentifier(String attributeId, int presentationType, String characteristicName)
    {
        // A characteristic's own presentation is the attribute case whose attribute name is the
        // characteristic name, so one builder serves both.
        return buildAttributePropertyIdentifier(attributeId, presentationType, characteristicName);
    }

    /**
     * Return the identifier of a presentation of an attribute of a characteristic.
     * @param attributeId the identifier of the characteristic's Dimension business object
     * @param presentationType the presentation index
     * @param attributeName the attribute name
     * @return the identifier, for example PA0CUSTOMER.20COUNTRY
     */
    public static String buildAttributePropertyIdentifier(String attributeId, int presentationType, String attributeName)
    {
        // A dimension identifier loses its prefix, whose length is that of the identifier built
        // from an empty name, which leaves the characteristic name; any other id is taken whole as
        // the characteristic name.
        final String characteristicName = isDimension(attributeId) ? attributeId.substring(buildDimensionIdentifier("").length()) : attributeId; //$NON-NLS-1$
        // The presentation index and the attribute name are joined without a separator, so index 2
        // with attribute 0COUNTRY gives the segment 20COUNTRY after the dot.
        return concat(ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX, characteristicName, SEPARATOR, Integer.toString(presentationType), attributeName);
    }

    /**
     * Return the identifier of the formatted value of a measure.
     * @param measureIdentifier the measure identifier
     * @return the identifier, for example M0AMOUNT.FormattedValue
     */
    public static String buildFormattedValueIdentifier(String measureIdentifier)
    {
        return OlapBinding.FORMATTED_VALUE.getIdentifier(measureIdentifier);
    }

    /**
     * Indicate whether a hierarchy identifier is, or extends, the identifier of a hierarchy asked for by name.
     * @param hierarchyIdentifier the identifier of a Hierarchy business object
     * @param identifier the identifier asked for
     * @return true if the hierarchy identifier equals the identifier or extends it past a separator
     */
    public static boolean hierarchyIdentifierExtendsHierarchyName(String hierarchyIdentifier, String identifier)
    {
        // A null hierarchy identifier never matches, and one that does not start with the
        // requested identifier fails at once.
        if (hierarchyIdentifier == null || !hierarchyIdentifier.startsWith(identifier))
        {
            return false;
        }
        // Past the shared prefix, only an exact match or a dot counts: asking for H0CUSTOMER
        // matches H0CUSTOMER and H0CUSTOMER.CUSTHIER but not H0CUSTOMER2.
        return hierarchyIdentifier.length() == identifier.length()
                || hierarchyIdentifier.startsWith(SEPARATOR, identifier.length());
    }

    private static String getBicsLevelInternalIdentifier(ILevel olapLevel)
    {
        // The hierarchy's internal identifier comes from its full BICS identifier, so a level #2
        // is told apart across the hierarchies of one characteristic by the hierarchy part before
        // the dot.
        return concat(getHierarchyInternalIdentifier(buildBicsHierarchyIdentifier(olapLevel.getHierarchy())), SEPARATOR,
                olapLevel.getUniqueName());
    }
}

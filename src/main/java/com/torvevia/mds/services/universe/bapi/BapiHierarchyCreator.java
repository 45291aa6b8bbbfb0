/*
 * Adapts hierarchy creation to the Bapi provider. Hierarchy types come from the OLAP hierarchy's
 * structure, with value-based as the fallback. Hierarchies carry the MEMBER data type, names are
 * set through NameBuilder, and property unique names are taken from the client unchanged. Levels
 * are generated only for level-based hierarchies, after the maximum depth is set from the OLAP
 * level count. mustCreateHierarchy answers false for every input, and updating hierarchy
 * properties does nothing.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;

import java.util.List;

/**
 * Hierarchy creator for OLAP datasources of the Bapi dataprovider.
 */
final class BapiHierarchyCreator extends AbstractHierarchyCreator {
    protected BapiHierarchyCreator() {
    }

    @Override
    protected HierarchyType getHierarchyType(final IHierarchy olapHierarchy) {
        // When the structure yields no type (null), the hierarchy is treated as VALUE_BASED, so
        // createHierarchyLevels creates no level objects for it.
        final HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);
        return hierarchyType == null ? HierarchyType.VALUE_BASED : hierarchyType;
    }

    protected DataType getHierarchyDataType() {
        return DataType.MEMBER;
    }

    protected void updateHierarchyName(final Hierarchy hierarchy, final IHierarchy olapHierarchy) {
        NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
    }

    /**
     * BW always support list of values
     */
    protected boolean isWithListOfValues() {
        return true;
    }

    protected String computePropertyUniqueName(IProperty property) {
        // A null property raises IllegalArgumentException; otherwise the client's unique name is
        // returned with no prefix or rewriting.
        if (property == null) {
            throw new IllegalArgumentException("property cannot be null");
        } else// the property unique name coming from the client is used as is
        {
            return property.getUniqueName();
        }
    }

    protected boolean mustCreateHierarchy(final IHierarchy olapHierarchy, final IDimension olapDimension, final boolean isHVDependentDimension, final boolean isHNVDependentDimension,
            final IOlapClient olapClient) throws OlapException {
        return false;
    }

    protected void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy) {
    }

    protected void createHierarchyLevels(final Universe universe, final IHierarchy olapHierarchy, final Hierarchy hierarchy, final boolean withListOfValues, final boolean filterAllowed,
            final DataType dataType, final AbstractLevelCreator levelCreator) throws OlapException {
        final List<ILevel> olapLevels = olapHierarchy.getLevels();
        // Depth counts from zero: three OLAP levels give a max depth of 2, and an empty level list
        // gives -1.
        hierarchy.setMaxDepth(olapLevels.size() - 1);

        // Value-based hierarchies keep only the depth set above; their levels are not created
        // here.
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
            createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed, dataType, levelCreator);
        }
    }
}

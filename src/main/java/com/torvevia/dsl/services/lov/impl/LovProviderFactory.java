/*
 * Routes a LOV info to the matching LOV provider builder. The two convenience overloads gather a
 * data provider, data source and universe and delegate to the full overload. That overload first
 * handles data table providers directly, then resolves the business object or list named by the
 * object ID, and picks a provider type string with a matching LovProviderInfo. Finally it asks
 * LovProviderBuilderFactory for the builder of that type. The class keeps no state and has only
 * static members.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.DataTableDataProvider;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilderFactory;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BICSLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.CascadingLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.DefaultHierarchyLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.QuerySpecLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.SQLLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;

import java.util.Locale;

/**
 * Creates the LOV provider of a LOV info. The object ID of the LOV info names a business object
 * of the universe (its list of values, or its own values when it has none) or a list of values;
 * the kind of list, or of universe for the values of an object (BICS, other OLAP, relational),
 * chooses the LOV provider type, whose builder is read from the
 * <code>lovProviderBuilder</code> extension point. A data table data provider gives the values
 * of its own columns.
 * The locale parameters are the session's preferred viewing locale, which the data providers of
 * the LOV read from the session themselves.
 */
public final class LovProviderFactory {

    /**
     * Each of these strings is the key passed to LovProviderBuilderFactory, so changing one breaks
     * the lookup of its builder.
     */
    private static final String BUSINESS_OBJECT_LOV_PROVIDER = "businessObjectLovProvider"; //$NON-NLS-1$

    private static final String BICS_LOV_PROVIDER = "bicsLovProvider"; //$NON-NLS-1$

    private static final String OLAP_BUSINESS_OBJECT_LOV_PROVIDER = "olapBusinessObjectLovProvider"; //$NON-NLS-1$

    /** The builder of the list of a BW variable that takes members (not a hierarchy variable). */
    private static final String HIERARCHY_NODE_VARIABLE_LOV_PROVIDER = "hierarchyNodeVariableLovProvider"; //$NON-NLS-1$

    private static final String CASCADING_LOV_PROVIDER = "cascadingLovProvider"; //$NON-NLS-1$

    private static final String LEVEL_BASED_HIERARCHY_LOV_PROVIDER = "levelBasedHierarchyLovProvider"; //$NON-NLS-1$

    private static final String PARENT_CHILD_HIERARCHY_LOV_PROVIDER = "parentChildHierarchyLovProvider"; //$NON-NLS-1$

    private static final String QUERY_SPEC_LOV_PROVIDER = "querySpecLovProvider"; //$NON-NLS-1$

    private static final String SQL_LOV_PROVIDER = "sqlLovProvider"; //$NON-NLS-1$

    private static final String STATIC_LOV_PROVIDER = "staticLovProvider"; //$NON-NLS-1$

    private LovProviderFactory() {
    }

    /**
     * The LOV provider of a LOV info of the universe, on the data source given (or the one the
     * LOV source ID describes).
     */
    public static LovProvider createLovProvider(final ManagedSession managedSession, final Universe universe,
            final LovInfo lovInfo, final LovProviderSettings settings, final int mappingIndex, final Locale pvl) {
        // No data provider and no data source are passed. A data table source therefore cannot
        // apply, the infos get a null data source, and the BICS and variable infos get a null data
        // provider.
        return createLovProvider(null, managedSession, null, universe, lovInfo, settings, mappingIndex, pvl);
    }

    /**
     * The LOV provider of a LOV info of the data provider's own universe and data source.
     */
    public static LovProvider createLovProvider(final DataProvider dataProvider, final ManagedSession managedSession,
            final LovInfo lovInfo, final LovProviderSettings settings, final int mappingIndex, final Locale pvl) {
        Universe universe = null;
        DataSourceInfo dataSourceInfo = null;
        // Only a data provider with a universe supplies the universe and data source. For any
        // other provider both stay null, and the full overload throws NULL_UNIVERSE unless it is a
        // data table provider.
        if (dataProvider instanceof AbstractDataProviderWithUniverse) {
            universe = ((AbstractDataProviderWithUniverse) dataProvider).getUniverseForLov();
            dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
        }
        return createLovProvider(dataProvider, managedSession, dataSourceInfo, universe, lovInfo, settings, mappingIndex, pvl);
    }

    /**
     * The LOV provider of a LOV info: a data table data provider gives the values of its column,
     * any other source the list of the universe.
     *
     * @param mappingIndex the column of the list that gives the values, -1 for the one the
     *            business object names
     * @throws LOVException when there is no universe, no such list, or no builder of its type
     */
    public static LovProvider createLovProvider(final DataProvider dataProvider, final ManagedSession managedSession,
            final DataSourceInfo dataSourceInfo, final Universe universe, final LovInfo lovInfo,
            final LovProviderSettings settings, final int mappingIndex, final Locale pvl) {
        // This is tested before the universe check, so a data table provider needs no universe.
        if (dataProvider instanceof DataTableDataProvider) {
            return PersonalDataProviderLOVFactory.open((DataTableDataProvider) dataProvider, lovInfo, settings);
        }
        if (universe == null) {
            throw new LOVException(Messages.NULL_UNIVERSE);
        }
        final String objectID = lovInfo.getObjectID();
        // The object ID is tried first as a business object and only then as a standalone list;
        // only a business object can supply a default mapping.
        final BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(objectID);
        Lov lov;
        int index = mappingIndex;
        if (businessObject != null) {
            // A business object without its own list leaves lov null, so the chain below falls
            // through to the object-based branches.
            lov = businessObject.isWithListOfValues() ? businessObject.getListOfValues() : null;
            // A negative index asks for the object's mapping, so -1 becomes getLovMappingIndex().
            // A list found by identifier keeps the index as given.
            if (index < 0) {
                index = businessObject.getLovMappingIndex();
            }
        } else {
            lov = UniverseHelper.getLovByIdentifier(universe, objectID);
        }

        final String type;
        final LovProviderInfo lovProviderInfo;
        // The order of these branches matters. An explicit list always wins, then OLAP universes,
        // then hierarchies, then plain objects, and the BW variable case applies only when nothing
        // else matched. So a hierarchy in an OLAP universe gets the BICS or OLAP provider, not a
        // hierarchy one.
        if (lov instanceof BusinessObjectLov) {
            final BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
            // Hierarchical business object lists become cascading lists with one level per
            // dimension; every other type is served by a query spec provider.
            if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
                type = CASCADING_LOV_PROVIDER;
                lovProviderInfo = new CascadingLovProviderInfo(lovInfo, settings, dataSourceInfo, businessObjectLov, index);
            } else {
                type = QUERY_SPEC_LOV_PROVIDER;
                lovProviderInfo = new QuerySpecLovProviderInfo(lovInfo, settings, dataSourceInfo, businessObjectLov, index);
            }
        } else if (lov instanceof SQLQueryLov) {
            type = SQL_LOV_PROVIDER;
            lovProviderInfo = new SQLLovProviderInfo(lovInfo, settings, (SQLQueryLov) lov, index);
        } else if (lov instanceof StaticLov) {
            type = STATIC_LOV_PROVIDER;
            lovProviderInfo = new StaticLovProviderInfo(lovInfo, settings, (StaticLov) lov, index);
        } else if (businessObject != null && UniverseHelper.isOlapUniverse(universe)) {
            if (UniverseHelper.isBICSUniverse(universe)) {
                type = BICS_LOV_PROVIDER;
                // The object-based infos receive -1, so the resolved index is not carried for
                // them. BICS gets the data provider, while the other infos get the data source.
                lovProviderInfo = new BICSLovProviderInfo(lovInfo, settings, dataProvider, businessObject, -1);
            } else {
                type = OLAP_BUSINESS_OBJECT_LOV_PROVIDER;
                lovProviderInfo = new BusinessObjectLovProviderInfo(lovInfo, settings, dataSourceInfo, businessObject, -1);
            }
        } else if (businessObject instanceof Hierarchy) {
            final Hierarchy hierarchy = (Hierarchy) businessObject;
            // VALUE_BASED selects the parent-child builder; every other hierarchy type goes to the
            // level based one.
            type = hierarchy.getType() == HierarchyType.VALUE_BASED ? PARENT_CHILD_HIERARCHY_LOV_PROVIDER
                    : LEVEL_BASED_HIERARCHY_LOV_PROVIDER;
            lovProviderInfo = new DefaultHierarchyLovProviderInfo(lovInfo, settings, dataSourceInfo, hierarchy, -1);
        } else if (businessObject != null) {
            type = BUSINESS_OBJECT_LOV_PROVIDER;
            lovProviderInfo = new BusinessObjectLovProviderInfo(lovInfo, settings, dataSourceInfo, businessObject, -1);
        } else if (lovInfo.getLovSourceType() == LovSourceType.SAP_BW_VARIABLE) {
            type = HIERARCHY_NODE_VARIABLE_LOV_PROVIDER;
            lovProviderInfo = new VariableLovProviderInfo(lovInfo, settings, dataProvider);
        } else {
            throw new LOVException(Messages.NULL_LOV);
        }

        // A null result means no builder is available for the type, and the type is named in the
        // exception.
        final LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(type);
        if (lovProviderBuilder == null) {
            throw new LOVException(Messages.NO_LOV_PROVIDER_BUILDER, type);
        }
        // The builder receives the session and universe directly; everything else travels in the
        // info object.
        return lovProviderBuilder.buildLovProvider(managedSession, universe, lovProviderInfo);
    }
}

/*
 * Implements LovProviderBuilder for hierarchy variables by unpacking a VariableLovProviderInfo and
 * passing its LOV info, settings and data provider, with the universe, to
 * HierarchyVariableLovProvider.createHierarchyVariableLovProvider.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.bics.HierarchyVariableLovProvider;
import com.sap.sl.lov.LovProvider;

public class HierarchyVariableLovProviderBuilder implements LovProviderBuilder {

    public HierarchyVariableLovProviderBuilder() {
    }

    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo) {
        // The info must be a VariableLovProviderInfo; any other type fails this cast with
        // ClassCastException.
        VariableLovProviderInfo variableLovProviderInfo = (VariableLovProviderInfo)lovProviderInfo;
        return HierarchyVariableLovProvider.createHierarchyVariableLovProvider(universe, variableLovProviderInfo.getLovInfo(), 
                variableLovProviderInfo.getLovProviderSettings(), variableLovProviderInfo.getDataProvider());
    }

}

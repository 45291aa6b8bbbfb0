/*
 * Implements LovProviderBuilder for hierarchy node variables by unpacking a
 * VariableLovProviderInfo and passing its LOV info, settings and data provider, with the universe,
 * to HierarchyNodeVariableLovProvider.createHierarchyNodeVariableLovProvider.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.bics.HierarchyNodeVariableLovProvider;
import com.sap.sl.lov.LovProvider;

public class HierarchyNodeVariableLovProviderBuilder implements LovProviderBuilder {

    public HierarchyNodeVariableLovProviderBuilder() {
    }

    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo) {
        // The info must be a VariableLovProviderInfo; any other type fails this cast with
        // ClassCastException.
        VariableLovProviderInfo variableLovProviderInfo = (VariableLovProviderInfo)lovProviderInfo;
        return HierarchyNodeVariableLovProvider.createHierarchyNodeVariableLovProvider(universe, 
                variableLovProviderInfo.getLovInfo(), variableLovProviderInfo.getLovProviderSettings(), 
                variableLovProviderInfo.getDataProvider());
    }

}

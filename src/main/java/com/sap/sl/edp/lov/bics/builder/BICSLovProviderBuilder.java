/*
 * Implements LovProviderBuilder for BICS lists of values by unpacking a BICSLovProviderInfo and
 * passing its data provider, business object, LOV info, settings and maximum depth, with the
 * universe, to BICSLovProvider.createBICSLovProvider.
 */
package com.sap.sl.edp.lov.bics.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BICSLovProviderInfo;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.lov.bics.BICSLovProvider;
import com.sap.sl.lov.LovProvider;

public class BICSLovProviderBuilder implements LovProviderBuilder {

    public BICSLovProviderBuilder() {
    }

    @Override
    public LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo) {
        // The info must be a BICSLovProviderInfo; any other type fails this cast with
        // ClassCastException.
        BICSLovProviderInfo bicsLovProviderInfo = (BICSLovProviderInfo)lovProviderInfo;
        return BICSLovProvider.createBICSLovProvider(bicsLovProviderInfo.getDataProvider(), universe,
                bicsLovProviderInfo.getBusinessObject(), bicsLovProviderInfo.getLovInfo(), 
                bicsLovProviderInfo.getLovProviderSettings(), bicsLovProviderInfo.getMaxDepth());
    }

}

/*
 * Builds a business-object LOV provider by unpacking a BusinessObjectLovProviderInfo and passing
 * its data source info, business object, LOV info, settings and maximum depth, together with the
 * caller's session and universe, to BusinessObjectLovProvider's factory method.
 */
package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

public class BusinessObjectLovProviderBuilder
        implements LovProviderBuilder
{

    /**
     * {@inheritDoc}
     */
    @Override
    public LovProvider buildLovProvider(final ManagedSession managedSession, final Universe universe, final LovProviderInfo lovProviderInfo)
    {
        // The cast throws ClassCastException for any other info type, so this builder must only be
        // handed BusinessObjectLovProviderInfo instances.
        final BusinessObjectLovProviderInfo businessObjectLovProviderInfo = (BusinessObjectLovProviderInfo)lovProviderInfo;
        final LovProvider lovProvider = BusinessObjectLovProvider.createBusinessObjectLovProvider(
                businessObjectLovProviderInfo.getDataSourceInfo(),
                managedSession,
                universe,
                businessObjectLovProviderInfo.getBusinessObject(),
                businessObjectLovProviderInfo.getLovInfo(),
                businessObjectLovProviderInfo.getLovProviderSettings(),
                businessObjectLovProviderInfo.getMaxDepth());

        return lovProvider;
    }
}

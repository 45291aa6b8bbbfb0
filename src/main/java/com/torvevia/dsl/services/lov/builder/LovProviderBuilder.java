/*
 * Contract for a builder that makes a LOV provider for a session and universe from the info object
 * of its provider type.
 */
package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

/**
 * Builds the LOV providers of one type. Builders are registered by type at the extension point
 * {@value LovProviderBuilderContribution#LOV_PROVIDER_BUILDER_EXTENSION_POINT_NAME}; each one takes
 * the {@link LovProviderInfo} subclass of its type.
 */
public interface LovProviderBuilder {

    LovProvider buildLovProvider(ManagedSession managedSession, Universe universe, LovProviderInfo lovProviderInfo);
}

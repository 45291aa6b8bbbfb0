/*
 * Reads the platform's extension registry and checks that a contributed extension point and the
 * memory session manager are found. This test makes no addContributions call, so both lookups
 * depend only on what the registry holds when it is obtained.
 */
package com.torvevia.dsl.commons.platform;

import static org.junit.Assert.assertNotNull;

import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.dsl.framework.session.SessionManagerFactory;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.junit.Test;

/**
 * The contributions listed for the class loader of the platform are in the extension registry as
 * soon as it starts, as the bridge expects when it shares that class loader.
 */
public class OsgiPlatformTest {

    @Test
    public void listedContributionsAreInTheRegistry() throws Exception {
        IExtensionRegistry registry = OsgiPlatform.getExtensionRegistry();

        // Finding the extension point shows the session contributions were read. Finding the
        // manager for memory shows the repository's provider is registered too.
        assertNotNull(registry.getExtensionPoint(SessionContribution.MANAGED_SERVICE_POINT));
        // the session provider that the memory repository contributes
        assertNotNull(SessionManagerFactory.retrieveSessionManager("memory"));
    }
}

package com.torvevia.dsl.commons.platform;

import static org.junit.Assert.assertNotNull;

import com.torvevia.dsl.framework.session.SessionContribution;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.junit.Test;

/**
 * The contributions listed for a class loader reach the extension registry, as when the bridge
 * starts.
 */
public class OsgiPlatformTest {

    @Test
    public void listedContributionsAreInTheRegistry() {
        OsgiPlatform.addContributions(OsgiPlatformTest.class.getClassLoader());

        IExtensionRegistry registry = OsgiPlatform.getExtensionRegistry();
        assertNotNull(registry.getExtensionPoint(SessionContribution.MANAGED_SERVICE_POINT));
        assertNotNull(registry.getExtensionPoint(SessionContribution.MANAGED_SESSION_PROVIDER_POINT));
    }
}

/*
 * Creates a memory-scheme session, publishes a universe with identifier sales through its
 * PublishingService, and gets it back through UniverseProviderService by that identifier.
 */
package com.torvevia.mds.publishing;

import static org.junit.Assert.assertSame;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;

import java.net.URI;
import java.util.Locale;

import org.junit.Test;

/**
 * A universe published through the memory session's publishing service is consumed through its
 * universe provider, both services coming from the contributions that the platform registers.
 */
public class MemoryPublishingTest {

    @Test
    public void publishedUniverseIsConsumed() throws Exception {
        // Registering the contributions first lets the session manager lookup and the service
        // lookups below find their implementations.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/publishing"), Locale.ENGLISH);
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        // This identifier is the key the provider is asked for below.
        universe.setIdentifier("sales");

        session.getService(PublishingService.class).publishToRepository(universe);

        // assertSame requires the provider to return the very instance that was published.
        assertSame(universe, session.getService(UniverseProviderService.class).getUniverse(ResourceID.create("sales")));
        session.logoff();
    }
}

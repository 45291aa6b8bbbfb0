/*
 * Checks the in-memory session scheme from end to end. The platform contributions are loaded
 * first, then a session is opened, shared, asked for its services and repository, and finally
 * closed. Each createByUri that returns an existing session adds a holder, and each logoff removes
 * one. Three opens are matched by three logoffs here, and the session closes only on the last one.
 */
package com.torvevia.mds.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;

import java.net.URI;
import java.util.Locale;

import org.junit.Test;

/**
 * The memory session and its repository service, through the contributions that the platform
 * registers (the framework's sessions and services).
 */
public class MemorySessionTest {

    @Test
    public void sessionServicesAndRepository() throws Exception {
        // Runs before any lookup, because the manager found by scheme and the services below are
        // reached through these contributions.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        SessionManager manager = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME);
        // The path of the URI names the store, so the same path gives back the same session.
        ManagedSession session = manager.createByUri(new URI("memory:/store"), Locale.ENGLISH);
        assertEquals(MemorySessionManager.MEMORY_SCHEME, session.getScheme());
        // a second caller of the same store shares the session
        assertSame(session, manager.createByUri(new URI("memory:/store"), Locale.ENGLISH));
        // and so does one that opens the URI the session reports
        assertSame(session, manager.createByUri(((AbstractSession) session).getSystemUri(), Locale.ENGLISH));
        // This is the first of three logoffs, matching the three createByUri calls above. The
        // session stays open, which the service and repository calls below rely on.
        session.logoff();

        RepositoryService service = session.getService(RepositoryService.class);
        // A second lookup of the same type returns the identical instance.
        assertSame(service, session.getService(RepositoryService.class));
        try {
            // No service is contributed for Runnable, so the lookup throws
            // ServiceNotFoundException instead of returning null.
            session.getService(Runnable.class);
            fail("no service is contributed for Runnable");
        } catch (ServiceNotFoundException expected) {
        }

        DSLRepository repository = service.getAuthoringRepository();
        assertEquals(MemorySessionManager.MEMORY_SCHEME, repository.getScheme());
        RepositoryKeyProvider keys = repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.CONSUMPTION);
        KeyAuthority publisher = KeyAuthority.KeyAuthorityFactory.create("Publisher");
        // The consumption key provider knows only the id LOCAL_KEY, and its key is 16 bytes long.
        assertEquals(16, keys.retrieveKeyById(publisher, "LOCAL_KEY").getKeyValue().length);
        try {
            keys.retrieveKeyById(publisher, "OTHER_KEY");
            fail("only the local key is known");
        } catch (RepositoryException e) {
            // The message is "Bad Encryption " followed by the requested id, so OTHER_KEY gives
            // "Bad Encryption OTHER_KEY".
            assertEquals("Bad Encryption OTHER_KEY", e.getMessage());
        }
        try {
            repository.getRootFolder();
            fail("the memory repository holds no folders");
        } catch (UnsupportedOperationException expected) {
        }

        session.logoff();
        // The second logoff still leaves one holder, so the session is not closed yet.
        assertFalse(session.isClosed());
        session.logoff();
        assertTrue(session.isClosed());
        // Once the session is closed, the manager no longer finds it by its logon token and
        // returns null.
        assertNull(manager.findByLogonToken(session.getLogonToken()));
    }
}

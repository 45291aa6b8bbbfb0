/*
 * A memory session has no security repository, so the security services it gets grant everything.
 * Any right is allowed, the universe comes back unchanged, there are no group branch clauses and
 * there are no user attributes. Logoff in finally closes the session even if an assertion fails.
 */
package com.torvevia.mds.security;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;

import java.net.URI;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

/**
 * A session without a security repository gets the full access security services that the
 * platform registers: every right is granted and universes are not secured.
 */
public class FullAccessSecurityTest {

    @Test
    public void nonSecuredConsumption() throws Exception {
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/security"), Locale.ENGLISH);
        try {
            ConsumptionSecurityService security = session.getService(ConsumptionSecurityService.class);
            ResourceID id = ResourceID.create("universe");
            assertTrue(security.isAllowed(MetadataRight.UniverseDataAccess, id));
            Universe universe = UniverseFactory.eINSTANCE.createUniverse();
            // The very same instance comes back, not a secured copy, and the null arguments are
            // accepted.
            assertSame(universe, security.getSecuredUniverse(universe, null, null, null, null, id));
            // Branches of groups carry no clauses, so nothing restricts the data.
            assertTrue(security.getGroupBranches().getClauses().isEmpty());
            assertTrue(session.getService(UserAttributeService.class).getAttributeValues().isEmpty());
        } finally {
            session.logoff();
        }
    }
}

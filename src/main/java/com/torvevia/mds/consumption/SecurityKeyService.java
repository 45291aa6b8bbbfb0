/*
 * Session service contract for per-user security keys of a universe and for whether the universe
 * has security at all; both methods may throw RepositoryException.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * The security keys of the users of a universe: users with the same key see the same data.
 */
public interface SecurityKeyService extends ManagedService {
    String getUserSecurityKey(ResourceID universeId, int userId) throws RepositoryException;

    /**
     * @return true if security accesses apply to the universe
     */
    boolean hasSecurity(ResourceID universeId) throws RepositoryException;
}

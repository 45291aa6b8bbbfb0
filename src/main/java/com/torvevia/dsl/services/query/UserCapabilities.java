/*
 * Three yes-or-no checks of the session user's rights, keyed by universe or connection identifier.
 * Every check may throw the checked ServiceNotFoundException, which callers must handle or
 * declare.
 */
package com.torvevia.dsl.services.query;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;

/**
 * The rights of the user of a session on universes and connections.
 */
public interface UserCapabilities {

    boolean hasDataAccessRightOnUniverse(String universeId) throws ServiceNotFoundException;

    boolean isGrantedCreateEditQueryRight(String universeId) throws ServiceNotFoundException;

    boolean hasDataAccessRightOnConnection(String connectionId) throws ServiceNotFoundException;
}

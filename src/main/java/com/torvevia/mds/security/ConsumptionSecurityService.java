/*
 * Combines the security service with the managed-service lifecycle for the consumption side. It
 * covers rights checks by universe and user ID, group membership, and the session user's database
 * credentials, locales and principal name.
 */
package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;

import java.util.Locale;

/**
 * The security service of the consumption side: rights, secured universes and the session
 * user's database credentials and locales.
 */
public interface ConsumptionSecurityService extends SecurityService, ManagedService {
    /**
     * @return true if the user may refresh documents on the universe
     */
    boolean isRefreshAllowed(ResourceID univId, int userId);

    /**
     * Unlike isRefreshAllowed, this lookup declares a SecurityException.
     */
    GroupMembership<Integer> getGroupBranchIds(int userId) throws SecurityException;

    String getDBUser();

    String getDBPassword();

    Locale getPreferredViewingLocale();

    Locale getPrincipalLocale();

    String getPrincipalName();
}

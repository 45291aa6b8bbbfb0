/*
 * Adds the view-time-security queries to SecurityKeyService. Filters and named sets are given per
 * user for a whole universe. Variants for a list of object IDs return a VTSResult and take either
 * a user ID or a user session. A user attribute can also be looked up through a session.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

/**
 * The view time security of the users of a universe: the filters (relational universes) and
 * the named sets per hierarchy (OLAP universes) applied to the data they view.
 */
public interface VTSProviderService extends SecurityKeyService {
    /** The view time security computed for a list of objects. */
    interface VTSResult {
    }

    /**
     * Whole-universe form: one AND/OR tree of filters for the user.
     */
    AndOr<Filter> getViewTimeFilter(ResourceID universeId, int userId);

    /**
     * Named sets are keyed by hierarchy, each with its own AND/OR tree.
     */
    Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(ResourceID universeId, int userId);

    VTSResult getViewTimeFilter(ResourceID universeId, int userId, List<String> objectIds);

    VTSResult getViewTimeNamedSets(ResourceID universeId, int userId, List<String> objectIds);

    /**
     * The session-based forms may throw RepositoryException, and this filter form also declares
     * IllegalArgumentException.
     */
    VTSResult getViewTimeFilter(ResourceID universeId, ManagedSession userSession, List<String> objectIds)
            throws RepositoryException, IllegalArgumentException;

    VTSResult getViewTimeNamedSets(ResourceID universeId, ManagedSession userSession, List<String> objectIds)
            throws RepositoryException;

    /**
     * Reads one named attribute of the user behind the given session.
     */
    String getAttributeValue(String attributeName, ManagedSession userSession) throws ServiceException, DSLSecurityException;
}

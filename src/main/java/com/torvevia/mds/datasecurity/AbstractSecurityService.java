package com.torvevia.mds.datasecurity;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.SecurityService;
import com.torvevia.mds.security.internal.SecuredUniverseImpl;
import com.torvevia.mds.universe.Universe;

import java.util.List;

/**
 * The base of the repository security services: it secures a universe for the session's user
 * with the security accesses that apply to him.
 */
public abstract class AbstractSecurityService extends AbstractManagedService implements SecurityService {

    public Universe getSecuredUniverse(final Universe universe, final List<BusinessSecurityAccess> bsas,
            final List<DataFoundationSecurityAccess> dsas, final BusinessSecurityOptions bso, final DataSecurityOptions dso,
            final ResourceID owner) {
        return SecuredUniverseImpl.createSecuredUniverse(this, universe, bsas, dsas, bso, dso, owner, getGroupBranches(),
                new AggregatorImpl());
    }

    /**
     * @return the security ID of the resource in the repository
     */
    public abstract int getSID(ResourceID resourceID);
}

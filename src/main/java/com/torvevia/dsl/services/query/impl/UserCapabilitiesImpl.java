/*
 * Answers a session user's rights on universes and connections by asking the consumption security
 * service for the matching metadata right on the resource identifier. When there is no live
 * session (none at all, or a file-system session), each of the three checks grants access without
 * touching the service.
 */
package com.torvevia.dsl.services.query.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.query.UserCapabilities;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.filesystem.FSSession;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;

final class UserCapabilitiesImpl implements UserCapabilities {

	private ManagedSession session = null;
	private ConsumptionSecurityService service = null;

	protected UserCapabilitiesImpl(ManagedSession aSession) {
		this.session = aSession;
	}

	public boolean hasDataAccessRightOnUniverse(String universeId)
			throws ServiceNotFoundException {
        // Returns before the service lookup, so offline use never needs the service.
        if(!isConnected()) return true;
		return getService().isAllowed(MetadataRight.UniverseDataAccess, ResourceID.create(universeId));
	}

	public boolean isGrantedCreateEditQueryRight(String universeId) throws ServiceNotFoundException {
	    if(!isConnected()) return true;
	    return getService().isAllowed(MetadataRight.EditQuery, ResourceID.create(universeId));
    }

	public boolean hasDataAccessRightOnConnection(String connectionId)
			throws ServiceNotFoundException {
	  if(!isConnected()) return true;
		return getService().isAllowed(MetadataRight.ConnectionDataAccess, ResourceID.create(connectionId));
	}

	/**
	 * Looked up from the session on first use and cached for later checks.
	 */
	private ConsumptionSecurityService getService() throws ServiceNotFoundException {
		if(service == null)
			service = session.getService(ConsumptionSecurityService.class);
		return service;
	}

	private boolean isConnected() {
		return session != null && !(session instanceof FSSession);
	}
}

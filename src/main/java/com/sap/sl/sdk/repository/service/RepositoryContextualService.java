/*
 * Abstract base for the remote repository service of the SDK. The SDK core injects a context
 * through setContext, and subclasses read it back as the bridge context to send their requests.
 * getScheme always gives the CMS session scheme.
 */
package com.sap.sl.sdk.repository.service;

import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.sdk.requests.doit.CommandConstants;

/**
 * The repository service of the SDK as the SDK core gives it for a context: its requests go to the
 * server bridge through the servers of that context. The SDK core creates it, not a managed session.
 */
public abstract class RepositoryContextualService implements RemoteRepositoryService, IContextualService {

	/**
	 * Null until setContext is called, so getBridgeContext returns null before the context is
	 * injected.
	 */
	private IContext context;

	@Override
	public void setContext(IContext context) {
		this.context = context;
	}

	/**
	 * @return the context whose servers carry the requests to the bridge
	 */
	protected IContext getBridgeContext() {
		return context;
	}

	/**
	 * @return the scheme of the bridge's sessions: only CMS repositories are browsed remotely
	 */
	protected String getScheme() {
		return CommandConstants.HEADER_VALUE_CMS_SESSION_SCHEME;
	}

	@Override
	public void serviceCreate(ServiceContext serviceContext) {
	}

	@Override
	public void serviceClose() {
	}
}

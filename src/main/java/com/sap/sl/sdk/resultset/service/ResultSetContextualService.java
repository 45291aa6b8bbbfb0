/*
 * Abstract base for the remote result set service of the SDK. The SDK core injects a context
 * through setContext, and subclasses read it back through getBridgeContext to send their requests.
 */
package com.sap.sl.sdk.resultset.service;

import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.service.IContextualService;

/**
 * The result set service of the SDK as the SDK core gives it for a context: its requests go to the
 * server of a workspace through the servers of that context. The SDK core creates it, not a managed
 * session.
 */
public abstract class ResultSetContextualService implements RemoteResultSetService, IContextualService {

	/**
	 * Null until setContext is called.
	 */
	private IContext context;

	@Override
	public void setContext(IContext context) {
		this.context = context;
	}

	/**
	 * @return the context whose servers carry the requests
	 */
	protected IContext getBridgeContext() {
		return context;
	}

	@Override
	public void serviceCreate(ServiceContext serviceContext) {
	}

	@Override
	public void serviceClose() {
	}
}

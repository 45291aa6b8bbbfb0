/*
 * Hands out repository consumers backed by an in-memory entity map. serviceCreate takes the map
 * holder from the native session's handler and wraps it in a single MemoryRepositoryConsumer. The
 * authoring, publishing and per-URI getters all return that same consumer and ignore the URI.
 * Until serviceCreate has run, every getter returns null.
 */
package com.torvevia.mds.consumption.memory;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.memory.MemorySessionManager;

import java.net.URI;

public class MemoryConsumptionService extends AbstractManagedService implements ConsumptionService
{
	private static final long serialVersionUID = 1L;

	/**
	 * The field is transient, so after deserialization it stays null until serviceCreate runs
	 * again.
	 */
	@SuppressWarnings("squid:S1948")
	private transient RepositoryConsumer repositoryConsumer;

	@Override
	public void serviceCreate(ServiceContext serviceContext)
	{
		NativeSession nativeSession = serviceContext.getNativeSession();

		final MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder = nativeSession.getSessionHandler(MemorySessionManager.IdentifiedMap.class);
		repositoryConsumer = new MemoryRepositoryConsumer(entityMapHolder);
	}

	@Override
	public RepositoryConsumer getAuthoringConsumer()
	{
		return repositoryConsumer;
	}

	@Override
	public RepositoryConsumer getPublishingConsumer()
	{
		return repositoryConsumer;
	}

	@Override
	public RepositoryConsumer getRepositoryConsumer(URI repositoryUri)
	{
		return repositoryConsumer;
	}
}

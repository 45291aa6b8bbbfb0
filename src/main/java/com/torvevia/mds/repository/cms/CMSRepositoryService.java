/*
 * Hands out DSL repositories bound to the session of this service's context, chosen either by
 * repository kind or by root folder path. The authoring and publishing getters are shorthands for
 * the lookup by kind.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;

import java.net.URI;

public class CMSRepositoryService extends AbstractManagedService implements RepositoryService {

	private static final long serialVersionUID = -1520882372760321814L;

	@Override
	public DSLRepository getAuthoringRepository() {
		return getRepository(RepositoryKind.AUTHORING);
	}

	@Override
	public DSLRepository getPublishingRepository() {
		return getRepository(RepositoryKind.PUBLISHING);
	}

	@Override
	public DSLRepository getRepository(URI rootFolderPath) {
		return DSLRepositoryImpl.create(getServiceContext().getSession(), rootFolderPath);
	}

	@Override
	public DSLRepository getRepository(RepositoryKind repositoryKind) {
		// The session is fetched on every call, so the repository uses whatever session the
		// context holds at that moment.
		return DSLRepositoryImpl.create(getServiceContext().getSession(), repositoryKind);
	}
}

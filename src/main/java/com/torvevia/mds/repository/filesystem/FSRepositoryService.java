/*
 * Repository service for the file system scheme. Each getter logs start and end at debug level and
 * hands the real work to DiskBasedDSLRepository.create. The authoring and publishing getters route
 * through getRepository(RepositoryKind), which passes the session from the service context.
 * getRepository(URI) passes the given URI instead.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;

import java.net.URI;

/**
 * FSRepositoryService provides file system based repositories
 */
public class FSRepositoryService extends AbstractManagedService implements RepositoryService {

  /**
   * One logger is shared by all instances; the isDebug guards skip the logging calls when debug
   * output is off.
   */
  private static final GenericLogger logger = 
	LoggingHelper.getLogger(FSRepositoryService.class);

  private static final long serialVersionUID = 1L;

  public DSLRepository getAuthoringRepository()
  {
	if(logger.isDebug()) {
		logger.logDebug("getAuthoringRepository() - start"); //$NON-NLS-1$
	}

		
	DSLRepository returnRepository = getRepository(RepositoryKind.AUTHORING);

	if(logger.isDebug()) {
		logger.logDebug("getAuthoringRepository() - end"); //$NON-NLS-1$
	}
	return returnRepository;
  }

  public DSLRepository getPublishingRepository()
  {
	if(logger.isDebug()) {
		logger.logDebug("getPublishingRepository() - start"); //$NON-NLS-1$
	}

			
	DSLRepository returnRepository = getRepository(RepositoryKind.PUBLISHING);

	if(logger.isDebug()) {
		logger.logDebug("getPublishingRepository() - end"); //$NON-NLS-1$
	}
	return returnRepository;
  }

  public DSLRepository getRepository(URI rootFolderPath)
  {
	if(logger.isDebug()) {
		logger.logDebug("getRepository(URI) - start"); //$NON-NLS-1$
	}

			
	DSLRepository returnRepository = DiskBasedDSLRepository.create(rootFolderPath);

	if(logger.isDebug()) {
		logger.logDebug("getRepository(URI) - end"); //$NON-NLS-1$
	}
	return returnRepository;
  }

  public DSLRepository getRepository(RepositoryKind repositoryKind)
  {
	if(logger.isDebug()) {
		logger.logDebug("getRepository(RepositoryKind) - start"); //$NON-NLS-1$
	}

			
	// The session is taken from this service's context on every call rather than cached.
	DSLRepository returnRepository = DiskBasedDSLRepository.create(repositoryKind, this.getServiceContext().getSession());

	if(logger.isDebug()) {
		logger.logDebug("getRepository(RepositoryKind) - end"); //$NON-NLS-1$
	}
	return returnRepository;
  }
}

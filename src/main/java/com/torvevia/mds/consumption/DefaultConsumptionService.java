/*
 * Hands out RepositoryConsumer objects for the authoring repository, the publishing repository, or
 * a repository named by URI. Each method takes the session from the service context and looks up
 * RepositoryService in it. It then asks that service for a DSLRepository and wraps the session and
 * repository in a DefaultRepositoryConsumer. Only the publishing consumer is kept in a field and
 * reused; the other two are built fresh on every call.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryService;
import com.sap.tools.commons.exception.NestedException;

import java.net.URI;

/**
 * Default implementation of {@link ConsumptionService} interface.
 */
public class DefaultConsumptionService extends AbstractManagedService implements ConsumptionService {

    private static final GenericLogger logger = LoggingHelper.getLogger(DefaultConsumptionService.class);
    private static final long serialVersionUID = 1L;

    /**
     * Set on the first getPublishingConsumer call and returned from then on, so it keeps the
     * session and repository from that first call.
     */
    private RepositoryConsumer publishingConsumer = null;

    /**
     * Create a new Default Consumption Service
     */
    public DefaultConsumptionService() {
    }

    /**
     * {@inheritDoc}
     * @see com.torvevia.mds.consumption.ConsumptionService#getAuthoringConsumer()
     */
    @Override
    public RepositoryConsumer getAuthoringConsumer() {
        if(logger.isDebug()) {
            logger.logDebug("getAuthoringConsumer() - start");
        }
        ManagedSession session = getServiceContext().getSession();
        RepositoryService repositoryService = null;
        // A missing RepositoryService is logged and rethrown wrapped in NestedException, which
        // leaves the method with no throws clause and so must be unchecked.
        try {
            repositoryService = session.getService(RepositoryService.class);
        } catch (ServiceNotFoundException e) {
            logger.logError("getAuthoringConsumer()", e);
            throw new NestedException(e);
        }
        DSLRepository repository = repositoryService.getAuthoringRepository();

        // A new consumer on every call; unlike the publishing path, nothing is cached here.
        return new DefaultRepositoryConsumer(session, repository);
    }

    /**
     * {@inheritDoc}
     * @see com.torvevia.mds.consumption.ConsumptionService#getPublishingConsumer()
     */
    @Override
    public RepositoryConsumer getPublishingConsumer() {
        if(logger.isDebug()) {
            logger.logDebug("getPublishingConsumer() - start");
        }
        ManagedSession session = getServiceContext().getSession();
        RepositoryService repositoryService = null;
        try {
            repositoryService = session.getService(RepositoryService.class);
        } catch (ServiceNotFoundException e) {
            logger.logError("getPublishingConsumer()", e);
            throw new NestedException(e);
        }

        // Only the publishing path checks for a null service. The message names the deployment and
        // connection mode so the failing setup can be identified.
        if (repositoryService == null) {
            throw new RuntimeException("Can't load repositoryService for deployment :" + session.getDeployment() + " and connection mode: " + session.getConnectionMode());
        } 
        if(logger.isDebug()) {
            logger.logDebug("RepositoryService instanciation successful for deployment: " + session.getDeployment() + " and connection mode: " + session.getConnectionMode());
        }
        // The service lookup and this call run on every invocation, but once publishingConsumer is
        // set their result is not used.
        DSLRepository repository = repositoryService.getPublishingRepository();
        if(publishingConsumer == null) {
            publishingConsumer = new DefaultRepositoryConsumer(session, repository);
        }
        return publishingConsumer;
    }

    /**
     * {@inheritDoc}
     * @see com.torvevia.mds.consumption.ConsumptionService#getRepositoryConsumer
     */
    @Override
    public RepositoryConsumer getRepositoryConsumer(URI repositoryUri) {
        if(logger.isDebug()) {
            logger.logDebug("getRepositoryConsumer(URI) - start");
        }
        ManagedSession session = getServiceContext().getSession();
        RepositoryService repositoryService = null;
        try {
            repositoryService = session.getService(RepositoryService.class);
        } catch (ServiceNotFoundException e) {
            logger.logError("getRepositoryConsumer(URI)", e);
            throw new NestedException(e);
        }
        // The URI goes to RepositoryService unchanged and is not checked here, so a null or
        // unknown URI is left to getRepository.
        DSLRepository repository = repositoryService.getRepository(repositoryUri);

        return new DefaultRepositoryConsumer(session, repository);
    }
}

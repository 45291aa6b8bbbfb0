/*
 * Base class for services that stores the session context, which is set by serviceCreate or by
 * setServiceContext. serviceClose does nothing here.
 */
package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.security.SecurityBaseException;

/**
 * Base of the managed services: keeps the service context.
 */
public abstract class AbstractManagedService implements ManagedService {

    private ServiceContext serviceContext;

    public void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
        // A subclass that overrides this method without calling it must call setServiceContext,
        // otherwise getServiceContext returns null.
        this.serviceContext = context;
    }

    public void serviceClose() {
        // nothing to release
    }

    public ServiceContext getServiceContext() {
        return serviceContext;
    }

    /**
     * Gives the service its context before serviceCreate, which subclasses may override without
     * calling this class's version.
     */
    public final void setServiceContext(ServiceContext context) {
        this.serviceContext = context;
    }
}

package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.security.SecurityBaseException;

/**
 * A service that a managed session creates, by the class name its contribution gives, and disposes.
 */
public interface ManagedService {

    /**
     * Called once, after the service is created for a session.
     */
    void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException;

    /**
     * Called when the session of the service closes.
     */
    void serviceClose();
}

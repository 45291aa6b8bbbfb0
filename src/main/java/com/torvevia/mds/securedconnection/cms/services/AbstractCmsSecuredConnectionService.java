/*
 * Gives every management-server secured connection service a single close path: the
 * SecuredConnectionService close call is routed into the managed-service shutdown of
 * AbstractManagedService.
 */
package com.torvevia.mds.securedconnection.cms.services;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.securedconnection.services.SecuredConnectionService;

/**
 * Base of the secured connection services that keep their connections in the management server.
 * Closing the service closes it as a managed service.
 */
public abstract class AbstractCmsSecuredConnectionService extends AbstractManagedService
    implements SecuredConnectionService
{
    @Override
    public void close()
    {
        serviceClose();
    }
}

/*
 * Thrown when a session has no usable managed service of an interface: AbstractSession.getService
 * uses the two-argument form when no contribution fits and the three-argument form when creating
 * the service fails.
 */
package com.torvevia.dsl.framework.service;

/**
 * No managed service of an interface can be had for a session.
 */
public class ServiceNotFoundException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public ServiceNotFoundException(Class<?> serviceType, String scheme) {
        super("No service " + serviceType.getName() + " for the scheme " + scheme); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public ServiceNotFoundException(Class<?> serviceType, String scheme, Throwable cause) {
        super("Cannot create the service " + serviceType.getName() + " for the scheme " + scheme, cause); //$NON-NLS-1$ //$NON-NLS-2$
    }
}

/*
 * Exception for a call to a deprecated service method, with a message naming the service and the
 * method joined by a dot.
 */
package com.torvevia.dsl.framework.service;

/**
 * A deprecated method of a service was called.
 */
public class ServiceDeprecatedMethodException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public ServiceDeprecatedMethodException(String serviceName, String methodName) {
        super("Deprecated method " + serviceName + '.' + methodName); //$NON-NLS-1$
    }
}

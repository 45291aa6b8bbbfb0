/*
 * Base exception for managed service failures; the message-and-cause constructor sets the message
 * through the superclass, then attaches the cause with initCause.
 */
package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.commons.exception.BaseException;

/**
 * Failure of a managed service.
 */
public class ServiceException extends BaseException {

    private static final long serialVersionUID = 1L;

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

    public ServiceException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}

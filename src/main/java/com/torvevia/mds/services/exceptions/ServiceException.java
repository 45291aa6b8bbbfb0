package com.torvevia.mds.services.exceptions;

import com.sap.tools.commons.exception.StatusRuntimeException;
import com.sap.tools.commons.status.IStatus;

/**
 * This exception is barely a StatusRuntimeException.
 */
public class ServiceException extends StatusRuntimeException
{
    /**
     * Fixed so that serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = -2336435289592815402L;

    /**
     * Construct from a status
     * 
     * @param in_status the status to be encapsulated
     */
    public ServiceException(IStatus in_status)
    {
        // Unchecked, so callers need not declare it; the status carries the detail.
        super(in_status);
    }
}

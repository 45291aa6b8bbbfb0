/*
 * Unchecked exception whose status is built from an MdsOlapError, an optional cause and message
 * arguments; the factory throws it for builder lookup and loading failures.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.internal.MdsOlapError;
import com.sap.tools.commons.exception.StatusRuntimeException;

public class CmsSessionBuilderException extends StatusRuntimeException {
    private static final long serialVersionUID = -5451128220217873743L;

    public CmsSessionBuilderException(MdsOlapError mdsOlapError, Throwable throwable, Object... arguments) {
        super(mdsOlapError.createStatus(throwable, arguments));
    }
    
}

/*
 * Carries an IStatus inside a SecuredConnectionException and exposes it through IStatusProvider.
 * The constructor derives the message from the status through StatusHelper and reuses the status's
 * cause, so both match getStatus.
 */
package com.torvevia.mds.securedconnection.internal;

import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.StatusHelper;

public class StatusSecuredConnectionException
    extends SecuredConnectionException
    implements IStatusProvider
{

    private static final long serialVersionUID = -4271801346127362981L;

    private final IStatus status;

    public StatusSecuredConnectionException( final IStatus status )
    {
        super( StatusHelper.getExceptionMessage( status, null ), status.getCause() );
        this.status = status;
    }

    public IStatus getStatus()
    {
        return status;
    }
}

// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

/** An error of the database, as the driver reported it. */
public class DBDError extends CSException {

    private static final long serialVersionUID = 1L;

    public DBDError(Throwable cause) {
        super(ErrorID.E_DRIVER_MSG, cause);
    }
}

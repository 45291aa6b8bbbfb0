// Stand-in for the connectivity foundation API of the connection server: called members only.
package com.sap.connectivity.foundation.api;

public enum ErrorID {
    /** The driver (here: JDBC) reported an error. */
    E_DRIVER_MSG,
    /** The connection's profile defines no strategies. */
    E_STRATEGIES_NOT_DEFINED,
    /** The connection could not be resolved to a JDBC URL. */
    E_CONNECTION_UNKNOWN,
    /** The operation is not available in this implementation. */
    E_NOT_SUPPORTED
}

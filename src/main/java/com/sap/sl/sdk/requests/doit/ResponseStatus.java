package com.sap.sl.sdk.requests.doit;

/**
 * The error status that a {@link DoItServerResponse} may carry beside its error message. The
 * program sets none of its own.
 */
public enum ResponseStatus {
}

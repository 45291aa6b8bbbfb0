// Stand-in for the connectivity foundation API of the connection server: called members only.
package com.sap.connectivity.foundation.api;

public enum AuthenticationMode {
    ConfiguredIdentity, CallerImpersonation, DatabaseMapping
}

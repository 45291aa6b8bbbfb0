package com.torvevia.mds.olap.configuration;

/**
 * Interface used to exchange credential mapping parameters.
 *
 */
public interface CredentialMappingConfiguration {
    /**
     * @return the username.
     */
    String getUserName();

    /**
     * @return the password.
     */
    String getPassword();
}

/*
 * Reads a database user name and password from a CMS session's secondary credentials once, at
 * construction, and exposes them read-only through the credential mapping interface. The
 * constructor rejects a null or disposed session with an OlapException before reading anything. A
 * failure while reading is logged rather than thrown, so the object can still be built with
 * partial values.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;

/**
 * Credential mapping configuration read from a CMS session (Data holder).
 */
public class CredentialMappingConfigurationImpl implements
        CredentialMappingConfiguration {

    //---------------------------------------------------------------------------------------------------
    // Static Members
    private static GenericLogger logger =
            LoggingHelper.getLogger(CredentialMappingConfigurationImpl.class);

    //---------------------------------------------------------------------------------------------------
    // Members

    private String userName = "";

    /**
     * Left null until the constructor reads it, and stays null if reading fails before or at this
     * credential.
     */
    private String password;

    //---------------------------------------------------------------------------------------------------
    // Accessors

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getPassword() {
        return password;
    }

    //---------------------------------------------------------------------------------------------------
    // Methods

    /**
     * Constructor
     * @param session the cms session.
     * @throws OlapException
     */
    protected CredentialMappingConfigurationImpl(CmsSession session) throws OlapException {
        if (session == null) {
            throw new OlapException("[Internal] null session.");
        }
        if (session.isDisposed()) {
            throw new OlapException("[Internal] session disposed.");
        }
        // Both reads share one try block: if the DBUSER read throws, DBPASS is never read, so
        // userName stays "" and password stays null.
        try {
            userName = session.getSecondaryCredential("DBUSER");
            password = session.getSecondaryCredential("DBPASS");
        } catch (OlapException e) {
            logger.logError(e.getMessage(), e);
        }
    }
}

/*
 * Extends the shared name and credentials with OLAP captions, server and connection type, plus a
 * parameter map keyed by DTO_OLAP_CONNECTION_PROPERTY.
 */
package com.torvevia.mds.securedconnection.dto;

import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

import java.util.HashMap;

/**
 * An OLAP secured connection: its captions, server, type and connection parameters.
 */
public interface OlapSecuredConnectionDTO extends SecuredConnectionDTO
{
    String getDescription();

    void setDescription( String description );

    String getProviderCaption();

    void setProviderCaption( String providerCaption );

    String getCatalogCaption();

    void setCatalogCaption( String catalogCaption );

    String getCubeCaption();

    void setCubeCaption( String cubeCaption );

    String getServer();

    void setServer( String server );

    String getConnectionType();

    void setConnectionType( String connectionType );

    /**
     * Returns the whole map; the two overloads below read or write one parameter by its key.
     */
    HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> getConnectionParameters();

    String getConnectionParameters( DTO_OLAP_CONNECTION_PROPERTY property );

    void setConnectionParameters( DTO_OLAP_CONNECTION_PROPERTY property, String value );
}

/*
 * Extends the shared name and credentials with relational settings: network layer, parameter and
 * connect strings, database, connection URI and client parameters. It also carries SSO, OLAP and
 * availability flags as getter and setter pairs.
 */
package com.torvevia.mds.securedconnection.dto;

import java.util.Map;

/**
 * A relational secured connection: its connection server parameters.
 */
public interface RelationalSecuredConnectionDTO extends SecuredConnectionDTO
{
    String getDescription();

    void setDescription( String description );

    String getNetworkLayer();

    void setNetworkLayer( String networkLayer );

    String getParamString();

    void setParamString( String paramString );

    String getConnectString();

    void setConnectString( String connectString );

    String getDataBase();

    void setDataBase( String dataBase );

    void setSSO( boolean usesSSO );

    boolean usesSSO();

    void setOlap( boolean isOlap );

    boolean isOlap();

    boolean isConnectionAvailable();

    void setConnectionAvailable( boolean isConnectionAvailable );

    String getConnectionUri();

    void setConnectionUri( String connectionUri );

    /**
     * Client parameters form a free string-to-string map, unlike the enum-keyed map of the OLAP
     * DTO.
     */
    Map<String, String> getClientParams();

    void setClientParams( Map<String, String> clientParams );
}

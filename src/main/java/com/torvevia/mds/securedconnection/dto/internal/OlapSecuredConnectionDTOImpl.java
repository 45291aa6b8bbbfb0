/*
 * Holds the OLAP connection settings in plain fields and its parameters in one per-instance
 * HashMap, while SecuredConnectionDTOImpl keeps the name and credentials. Nothing is validated or
 * copied: every setter stores what it is given, and every getter returns the stored object.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

import java.util.HashMap;

/**
 * Every field except the map starts null; only the name is set at construction, through the
 * superclass.
 */
public class OlapSecuredConnectionDTOImpl
    extends SecuredConnectionDTOImpl
    implements OlapSecuredConnectionDTO
{
    private String description;
    private String providerCaption;
    private String catalogCaption;
    private String cubeCaption;
    private String server;
    private String connectionType;
    /**
     * Final and created empty with each instance, so the map is never null, even before any
     * parameter is set.
     */
    private final HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connectionParameters =
        new HashMap<DTO_OLAP_CONNECTION_PROPERTY, String>();

    public OlapSecuredConnectionDTOImpl( String name )
    {
        super( name );
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    public String getProviderCaption()
    {
        return providerCaption;
    }

    public void setProviderCaption( String providerCaption )
    {
        this.providerCaption = providerCaption;
    }

    public String getCatalogCaption()
    {
        return catalogCaption;
    }

    public void setCatalogCaption( String catalogCaption )
    {
        this.catalogCaption = catalogCaption;
    }

    public String getCubeCaption()
    {
        return cubeCaption;
    }

    public void setCubeCaption( String cubeCaption )
    {
        this.cubeCaption = cubeCaption;
    }

    public String getServer()
    {
        return server;
    }

    public void setServer( String server )
    {
        this.server = server;
    }

    public String getConnectionType()
    {
        return connectionType;
    }

    public void setConnectionType( String connectionType )
    {
        this.connectionType = connectionType;
    }

    public HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> getConnectionParameters()
    {
        // The live map is returned, so a caller's put or remove changes this DTO directly.
        return connectionParameters;
    }

    public String getConnectionParameters( DTO_OLAP_CONNECTION_PROPERTY property )
    {
        // Gives null both for a parameter never set and for one set to null.
        return connectionParameters.get( property );
    }

    public void setConnectionParameters( DTO_OLAP_CONNECTION_PROPERTY property, String value )
    {
        // Replaces any earlier value for the same key; a null key is accepted, since HashMap
        // allows one.
        connectionParameters.put( property, value );
    }
}

/*
 * Holds the settings of a relational secured connection as plain mutable fields: text settings
 * such as network layer, database and connect string, three boolean flags, a URI and a map of
 * client parameters. Each getter returns exactly what its setter last stored, with no validation
 * or conversion. Only the name is set at construction, and it goes to SecuredConnectionDTOImpl.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;

import java.util.Map;

public class RelationalSecuredConnectionDTOImpl
    extends SecuredConnectionDTOImpl
    implements RelationalSecuredConnectionDTO
{
    private String description;
    private String networkLayer;
    private String paramString;
    private String dataBase;
    private String connectString;
    /**
     * The three flags start as false until their setters run, and setSSO is read back through
     * usesSSO rather than through a get or is accessor.
     */
    private boolean usesSSO;
    private boolean isOlap;
    private boolean isConnectionAvailable;
    private String connectionUri;
    /**
     * Stays null until setClientParams is called.
     */
    private Map<String, String> clientParams;
    
    /**
     * Every field other than the name starts as null or false, so readers must allow for unset
     * values.
     */
    public RelationalSecuredConnectionDTOImpl( String name )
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
    
    public String getNetworkLayer()
    {
        return networkLayer;
    }
    
    public void setNetworkLayer( String networkLayer )
    {
        this.networkLayer = networkLayer;
    }
    
    public String getParamString()
    {
        return paramString;
    }
    
    public void setParamString( String paramString )
    {
        this.paramString = paramString;
    }
    
    public void setConnectString( String connectString )
    {
        this.connectString = connectString;
    }
    
    public String getConnectString()
    {
        return connectString;
    }
    
    public void setDataBase( String dataBase )
    {
        this.dataBase = dataBase;
    }
    
    public String getDataBase()
    {
        return dataBase;
    }
    
    public void setSSO( boolean usesSSO )
    {
        this.usesSSO = usesSSO;
    }
    
    public boolean usesSSO()
    {
        return usesSSO;
    }
    
    public void setOlap( boolean isOlap )
    {
        this.isOlap = isOlap;
    }
    
    public boolean isOlap()
    {
        return isOlap;
    }
    public boolean isConnectionAvailable()
    {
    	return isConnectionAvailable;
    }
    
    public void setConnectionAvailable( boolean isConnectionAvailable )
    {
    	this.isConnectionAvailable = isConnectionAvailable;
    }
    
    public String getConnectionUri()
    {
    	return connectionUri;
    }
    
    public void setConnectionUri( String connectionUri)
    {
    	this.connectionUri = connectionUri;
    }
    
    public Map<String, String> getClientParams()
    {
        return clientParams;
    }
    
    /**
     * Keeps the caller's map reference as is, so any later change the caller makes to that map
     * shows through getClientParams.
     */
    public void setClientParams( Map<String, String> v )
    {
        clientParams = v;
    }
}

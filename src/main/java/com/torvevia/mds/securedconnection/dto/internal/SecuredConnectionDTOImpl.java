/*
 * Stores the name, user name and password shared by the concrete DTOs. The constructor takes only
 * the name, so user name and password stay null until their setters run, and no setter checks or
 * copies its argument.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTO;

/**
 * The name and credentials shared by the secured connection DTOs.
 */
public abstract class SecuredConnectionDTOImpl implements SecuredConnectionDTO
{
    private String name;
    private String userName;
    private String password;

    /**
     * Protected, so only subclasses build it, each passing its name up.
     */
    protected SecuredConnectionDTOImpl( String name )
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName( String userName )
    {
        this.userName = userName;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword( String password )
    {
        this.password = password;
    }
}

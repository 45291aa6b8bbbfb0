/*
 * The common contract of all secured connection DTOs: a name, plus the user name and password used
 * to connect.
 */
package com.torvevia.mds.securedconnection.dto;

/**
 * What every secured connection carries: its name and the credentials it connects with.
 */
public interface SecuredConnectionDTO
{
    String getName();

    void setName( String name );

    String getUserName();

    void setUserName( String userName );

    String getPassword();

    void setPassword( String password );
}

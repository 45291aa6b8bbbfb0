/*
 * Keeps the internal implementation classes behind three static creators, one for each connection
 * kind. Each creator builds a new object from a name, and callers fill in the rest through the
 * interface setters.
 */
package com.torvevia.mds.securedconnection.dto;

import com.torvevia.mds.securedconnection.dto.internal.DfNativeSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.dto.internal.OlapSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;

/**
 * Creates the secured connection DTOs.
 */
public final class SecuredConnectionDTOFactory
{
    /**
     * Private, so the class serves only as a holder of static creators.
     */
    private SecuredConnectionDTOFactory()
    {
    }

    public static RelationalSecuredConnectionDTO createRelationalSecuredConnectionDTO( String name )
    {
        return new RelationalSecuredConnectionDTOImpl( name );
    }

    public static OlapSecuredConnectionDTO createOlapSecuredConnectionDTO( String name )
    {
        return new OlapSecuredConnectionDTOImpl( name );
    }

    public static DfNativeSecuredConnectionDTO createDfNativeSecuredConnectionDTO( String name )
    {
        return new DfNativeSecuredConnectionDTOImpl( name );
    }
}

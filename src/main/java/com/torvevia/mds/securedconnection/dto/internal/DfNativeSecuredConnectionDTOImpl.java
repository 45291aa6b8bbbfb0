/*
 * Extends SecuredConnectionDTOImpl with one mutable slot for a DfNativeSerializerWrapper and
 * passes the connection name straight to the superclass constructor.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import com.torvevia.mds.securedconnection.dto.DfNativeSecuredConnectionDTO;

public class DfNativeSecuredConnectionDTOImpl
    extends SecuredConnectionDTOImpl
    implements DfNativeSecuredConnectionDTO
{

    /**
     * Stays null until setDfNativeSerializerWrapper is called, because the constructor does not
     * set it.
     */
    private DfNativeSerializerWrapper dfNativeSerializerWrapper;

    public DfNativeSecuredConnectionDTOImpl( String name )
    {
        super( name );
    }

    public DfNativeSerializerWrapper getDfNativeSerializerWrapper()
    {
        return dfNativeSerializerWrapper;
    }

    public void setDfNativeSerializerWrapper( DfNativeSerializerWrapper dfNativeSerializerWrapper )
    {
        this.dfNativeSerializerWrapper = dfNativeSerializerWrapper;
    }

    /**
     * Has no members, so any implementing object can be stored.
     */
    public static interface DfNativeSerializerWrapper
    {

    }

}

package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.protocol.bics.internal.BICSApplicationContextBuilderImpl;
import com.sap.ip.bi.base.application.IApplicationBase;

/**
 * 
 * Factory to access various BICSApplicationContext builders
 * 
 */
public interface BICSApplicationContextBuilder {

    /**
     * Shared builder, bound to the internal implementation's IMPL_INSTANCE when this interface is
     * initialized. Callers reach the builder through this constant, not through the internal
     * class. The overload taking an IApplicationBase reuses a context already associated with that
     * application and creates one only when none exists.
     */
    public static final BICSApplicationContextBuilder INSTANCE = BICSApplicationContextBuilderImpl.IMPL_INSTANCE;

    /**
     * Retrieves an existing {@link BICSApplicationContext} for the provided {@link IApplicationBase}
     * 
     * @param bicsApp BICS application to which the BICSApplicationContext is associated to
     * @param connectionName connectionName
     * @return {@link BICSApplicationContext} for the provided {@link IApplicationBase}. If no BICSApplicationContext is associated to
     * the provided {@link IApplicationBase}, a new one will be created
     */
    BICSApplicationContext buildAppContextForBW(IApplicationBase bicsApp, String connectionName) throws OlapException;

    /**
     * Create a {@link BICSApplicationContext} instance i.e. create a IApplicationBase instance from BICS layer and a
     * IServiceLookup Instance and store them into a BICSApplicationContext
     * 
     * @param connSpec ConnectionSpecification object that stores information about the connection.
     * @return {@link BICSApplicationContext}
     * @throws OlapException
     */
    public BICSApplicationContext buildAppContextForBW(ConnectionSpecification connSpec) throws OlapException;

    /**
     * Create a {@link BICSApplicationContext} instance i.e. create a IApplicationBase instance from BICS layer and a
     * IServiceLookup Instance and store them into a BICSApplicationContext
     * 
     * @param connSpec ConnectionSpecification object that stores information about the connection.
     * @return {@link BICSApplicationContext}
     */
    public BICSApplicationContext buildAppContextForSSAS(ConnectionSpecification connSpec);

}

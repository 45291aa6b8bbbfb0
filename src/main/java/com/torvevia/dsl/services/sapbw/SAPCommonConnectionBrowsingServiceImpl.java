/*
 * Opens SAP BW browsing sessions for a secured connection named by a CUID. openSession loads the
 * OlapConnection through a CMS secured-connection loader tied to the service context's session,
 * refuses any connection whose network layer is not the BICS one, parses the connection string
 * into a configuration specification and passes an SDK specification built from it to the
 * openSession overload that takes one. BICSOnlyException carries the refusal's message key, and
 * NoBrowsingService is a variant whose openSession always throws.
 */
package com.torvevia.dsl.services.sapbw;

import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.service.SAPCommonConnectionBrowsingService;
import com.sap.tools.commons.exception.NestedException;

/**
 * Implementation class and inner classes for the {@link SAPCommonConnectionBrowsingService}
 */
public class SAPCommonConnectionBrowsingServiceImpl extends SapBwBrowsingServiceImpl implements SAPCommonConnectionBrowsingService
{
    /** default serial ID */
    private static final long serialVersionUID = 3276818279316397264L;

    /**
     * @see SAPCommonConnectionBrowsingService#openSession(String)
     */
    @Override
    public SapBwBrowsingSession openSession(final String cuid)
    {
        final OlapConnection connection = getConnection(cuid);
        // The test compares against the enum constant's name() string, so the network layer must
        // equal that name exactly, case included, or BICSOnlyException is thrown with the
        // BICS_ONLY key.
        if (! connection.getNetworkLayer().equals(NETWORK_LAYER.SAPBW_BICS.name()))
            throw new BICSOnlyException(Messages.BICS_ONLY);
        ConnectionSpecification connectionSpec = null;
        try
        {
            connectionSpec = ConnectionManager.createConnectionSpecification(connection.getConnectionString());
        }
        catch (OlapException ex)
        {
            // OlapException is checked and openSession declares no throws clause, so the parse
            // failure is rethrown wrapped in the unchecked NestedException.
            throw new NestedException(ex);
        }
        // Two ConnectionSpecification types meet here: the parsed configuration one is turned back
        // into its string so the SDK factory can build the type the overload expects.
        return openSession(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(connectionSpec.getConnectionString()));
    }

    /**
     * fetch the OLAP connection object from the CMS
     * @param cuid secured connection CUID
     * @return the OLAP connection
     */
    private OlapConnection getConnection(final String cuid) {
        final ManagedSession session = this.getServiceContext().getSession();
        // The loader is created per call from the current managed session, so the lookup runs in
        // that session.
        final SecuredConnectionLoader connectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(session, OlapConnection.class);
        final ResourceID id = ResourceID.create(cuid);
        return (OlapConnection) connectionLoader.getConnectionFromSecuredConnection(id);
    }
    
    /**
     * 
     * Service-specific exception indicating that the connection is not for BICS mode.
     *
     */
    public static final class BICSOnlyException extends SapBwBrowsingException
    {
        /** default serial ID */
        private static final long serialVersionUID = 1L;

        /**
         * Create a new instance
         * @param cause value for cause
         */
        public BICSOnlyException(final MessageKey cause)
        {
            super(cause);
        }
    }

    /**
     * Service replacement that refuses to open browsing sessions.
     */
    public static final class NoBrowsingService extends SapBwBrowsingServiceImpl implements SAPCommonConnectionBrowsingService
    {
        /** default serial ID */
        private static final long serialVersionUID = 1L;

        @Override
        public SapBwBrowsingSession openSession(String cuid) {
            // Every call throws, so this variant never hands out a session, whatever CUID is
            // passed.
            throw new UnsupportedOperationException("SapBwBrowsingService should be used in Enterprise mode only");
        }
        
    }
}

package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.statistic.IStatisticManagerBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;

import java.util.Properties;

/**
 * Per-connection state for one backend. It gives access to the BICS application, session anchor,
 * system node, statistic and message sinks, and the connection status checks.
 */
public interface BICSApplicationContext {

    /**
     * Kind of backend behind the connection, as reported by getBackendType. The builder has one
     * factory method for BW and one for SSAS.
     */
    enum BackendType {
        BW,
        SSAS;
    }

    /**
     * Return the IApplicationBase instance associated with this context.
     * 
     * @return a IApplicationBase instance.
     */
    public IApplicationBase getBICSApplication();

    /**
     * Returns true if BW connection and false otherwise
     * 
     * @return true if BW connection and false otherwise
     */
    public boolean canUseDesignTimeServices();

    /**
     * Create and/or get an instance of DesignTimeService if BW connection
     * 
     * @return DesignTimeService or null if not connected to BW
     */
    public IDesignTimeService getOrCreateDesignTimeService();

    /**
     * Release the DesignTimeService stored in the context
     * 
     */
    public void releaseDesignTimeService();

    /**
     * Returns the result set limit defined for the connection
     * 
     * @return the result set limit defined for the connection
     */
    public String getResultSetLimit();

    /**
     * Bookmark the specified queryview for later reconnection
     * 
     * @param iInitialQueryView the queryview to bookmark
     */
    void bookmarkQueryView(IQueryView iInitialQueryView);

    /**
     * Return the back end type of used connection
     * 
     * @return the back end type of used connection
     */
    public BackendType getBackendType();

    /**
     * Check state of connection
     */
    public boolean isConnected();

    /**
     * Disconnects this application context
     */
    void disconnect();

    /**
     * Checks the state of the connection
     * 
     * @throws OlapException if not connected
     */
    public void checkConnection() throws OlapException;

    /**
     * Return information about the underlying connection
     * 
     * @return information about the underlying connection
     */
    public Properties getConnectionInformation();

    /**
     * Return information about the underlying system id, in SAP BW this would be like SID.INST.TENANT
     * 
     * @return information about the underlying system id
     */
    public String getSystemID();

    /**
     * Return information about the underlying systen node
     *
     * @return information about the underlying systen node
     */
    public IOsConsumerNodeSystem getSystemNode();

    /**
     * Returns the current anchor object
     * 
     * @return the current anchor object
     */
    public ISessionAnchor getSessionAnchor();

    /**
     * Return the alias name given by the user to connection usr-like-connection-name
     * 
     * @return the alias name given by the user
     */
    public String getSystemAliasName();

    /**
     * Return the statistic manager associated with the queryview
     * 
     * @return the statistic manager associated with the queryview
     */
    public IStatisticManagerBase getStatisticManager();

    /**
     * Return the sink owned by statistic manager
     * 
     * @return the sink owned by statistic manager
     */
    public StatisticSink getStatisticSink();

    /**
     * Return the message service used in situations where a given BICS failure actually corresponds to a soft failure
     * raised by the backend, so that the consumer gets the proper translated error message
     * 
     * @return the message sink
     */
    public MessageSink getMessageSink();

}

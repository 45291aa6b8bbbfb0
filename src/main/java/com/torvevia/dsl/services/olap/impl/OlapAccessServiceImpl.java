package com.torvevia.dsl.services.olap.impl;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.olap.OlapAccessService;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * This class is the default implementation of the {@link OlapAccessService} interface.
 * 
 */
public final class OlapAccessServiceImpl extends AbstractManagedService implements
        OlapAccessService {
    
    private static final long serialVersionUID = 1L;
    
    // ----------------------------------------------------------------------
    // Static Inner classes
    // ----------------------------------------------------------------------
    /**
     * Utility class used to dispose the Managed OlapClient associated
     * to this {@link OlapAccessService} when the session is closed.
     * 
     */
    private static final class OlapAccessEventSubscriber implements
            GenericEventSubscriber {
        
        // The registered event listener
        private final GenericEventListener eventListener;
        
        /**
         * The listener is built once here, so getEventListener always returns the same instance
         * for this subscriber.
         */
        public OlapAccessEventSubscriber(OlapAccessServiceImpl olapAccessServiceImpl) {
            this.eventListener = new OlapAccessEventListener(olapAccessServiceImpl);
        }
        
        /*(non-Javadoc)
         * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getEventListener()
         */
        public GenericEventListener getEventListener() {
            return this.eventListener;
        }
        
        /*(non-Javadoc)
         * @see com.torvevia.dsl.framework.event.GenericEventSubscriber#getName()
         */
        public String getName() {
            // The name is the nested class name, so every subscriber of this type reports the same
            // name, whichever service instance created it.
            return OlapAccessEventSubscriber.class.getName();
        }    
    }

    // ----------------------------------------------------------------------
    // Static Inner classes
    // ----------------------------------------------------------------------
    /**
     * Utility class used to dispose the Managed OlapClient associated
     * to this {@link OlapAccessService} when the session is closed.
     * 
     */
    private static final class OlapAccessEventListener implements
            GenericEventListener {

        // The event propagating originator.
        private final OlapAccessServiceImpl olapAccessServiceImpl;
        
        public OlapAccessEventListener(OlapAccessServiceImpl olapAccessServiceImpl){
            this.olapAccessServiceImpl = olapAccessServiceImpl;
        }
        
        /*(non-Javadoc)
         * @see com.torvevia.dsl.framework.event.GenericEventListener#onEvent(com.torvevia.dsl.framework.event.GenericEvent)
         */
        public void onEvent(GenericEvent event) {
            // Only session closed events are handled.
            if (event == null
                    || !SessionClosedEvent.class
                            .isAssignableFrom(event.getClass())) {
                // Null events and every event type other than SessionClosedEvent (or a subclass)
                // are ignored, so the OLAP client survives any other session event.
                return;
            }
            // In this case the Service is disposed (ie. resources are released).
            this.olapAccessServiceImpl.disposeResource();
        }
    }
     
    // ----------------------------------------------------------------------
    // Members
    // ----------------------------------------------------------------------
    /** This {@link OlapAccessService} associated Managed OlapClient */
    private IOlapClient olapClient;

    // ----------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.service.AbstractService#serviceCreate(com.torvevia.dsl.framework.service.ServiceContext)
     */
    public void serviceCreate(ServiceContext context)
            throws SecurityBaseException, ServiceException {
        // Delegation.
        super.serviceCreate(context);
        // Get the associated session.
        ManagedSession session = this.getServiceContext().getSession();
        // Create the EventSubscriber.
        GenericEventSubscriber eventSubscriber = new OlapAccessEventSubscriber(
                this);
        // The session is read from the service context only after the superclass call, so
        // registration must follow super.serviceCreate. A SessionException is rethrown as
        // ServiceException to keep to the declared exceptions.
        try{
            // We register our OlapClient disposer
            // event subscriber. When the session is closed
            // the associated Managed OlapClient will be disposed. 
            session.register(eventSubscriber);
        } catch (SessionException eSession){
            throw new ServiceException(eSession);
        }
    }

    /*(non-Javadoc)
     * @see com.torvevia.dsl.services.olap.OlapAccessService#getOlapClient()
     */
    public IOlapClient getOlapClient() {
        // This is null until createOlapClient has succeeded, and null again once disposeResource
        // has run.
        return this.olapClient;
    }
    
    /*(non-Javadoc)
     * @see com.torvevia.dsl.services.olap.OlapAccessService#createOlapClient(com.torvevia.mds.olap.configuration.ConnectionSpecification, com.torvevia.mds.services.solver.IConnectionSolver)
     */
    public void createOlapClient(ConnectionSpecification connectionSpecification, IConnectionSolver connectionSolver) throws OlapException {
        // If Create throws, the assignment does not happen and the field keeps its previous value.
        this.olapClient = OlapClientFactory.Create(connectionSpecification, connectionSolver);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.service.AbstractService#disposeResource()
     */
    protected void disposeResource() {
        // The null check and the reset make disposal run at most once per client. A second close
        // event is then a no-op, and getOlapClient returns null afterwards.
        if (olapClient != null){
            olapClient.dispose();
            olapClient = null;
        }
    }
}

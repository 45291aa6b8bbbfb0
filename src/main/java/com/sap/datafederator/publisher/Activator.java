package com.sap.datafederator.publisher;

import com.sap.datafederator.analyzer.SQLAnalyzeService;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator implements BundleActivator {

    // The bundle context
    private static BundleContext context;
    /**
     * Null before start runs and again after stop.
     */
    static BundleContext getContext() {
        return context;
    }
    
    // The shared instance
    private static Activator plugin;

    /**
     * Returns the shared instance. 
     * 
     * @return the shared instance
     */
    public static Activator getDefault() {
        // Null until start has finished and again after stop.
        return plugin;
    }

    /**
     * {@inheritDoc}
     */
    public void start(BundleContext bundleContext) throws Exception {
        // Set first because the tracker and the customizer below both use this context.
        context = bundleContext;
        
        // Get service definition bundle.
        Bundle bundle = Platform.getBundle("org.eclipse.equinox.ds");
        // The service definition bundle is found.
        if (bundle != null) {
            // The service definition bundle is not started.
            if (bundle.getState() != Bundle.ACTIVE) {
                // Start the service definition bundle.
                bundle.start(Bundle.START_TRANSIENT);
            }
        }
        
        // The declarative services bundle is started above so the SQLAnalyzeService component can
        // be registered and seen by this tracker.
        DSServiceTrackerCustomizer stc = new DSServiceTrackerCustomizer(this, SQLAnalyzeService.class, context);
        tracker = new ServiceTracker(context, SQLAnalyzeService.class.getName(), stc);
        // Opening can call addingService at once for services already registered, filling the
        // services map before getService is read.
        tracker.open();
        // Null if no service was tracked at open time; getSqlAnalyseService then looks it up
        // later.
        sqlAnalyseService = (SQLAnalyzeService) tracker.getService();
        
        // Assigned last so getDefault does not return an instance whose tracker is not yet open.
        plugin = this;
    }

    public void stop(BundleContext bundleContext) throws Exception {
        Activator.context = null;
        // Closing the tracker calls removedService for each tracked service, which empties the
        // services map.
        tracker.close();
        plugin = null;
        // Cleared so a restarted bundle does not return a service from the previous run.
        sqlAnalyseService = null;
    }

    
    /**
     * The service tracker for sql analyser.
     */
    private ServiceTracker tracker;
    
    /**
     * The sql analyse service.
     */
    private SQLAnalyzeService sqlAnalyseService;
    
    /**
     * Returns the SQL analyzer that can be used to extract
     * and analyze sql information like table names, where clause etc.
     * 
     * @return The SQL analyse service.
     */
    public SQLAnalyzeService getSqlAnalyseService() {
        // Looked up lazily from the services map and cached; throws PublisherException if no
        // provider is registered.
        if (sqlAnalyseService == null) {
            sqlAnalyseService = (SQLAnalyzeService) getService(SQLAnalyzeService.class);
        }
        return sqlAnalyseService;
    }
    
    
    /**
     * The customizer that registers a tracked service with the activator when it is
     * added and removes it again when it is removed.
     * 
     */
    class DSServiceTrackerCustomizer implements ServiceTrackerCustomizer {    
        private Activator activator;
        private Class<?> clazz;
        private BundleContext context;
        
        public DSServiceTrackerCustomizer(Activator activator, Class<?> clazz, BundleContext context) {
            this.activator = activator;
            this.clazz = clazz;
            this.context = context;
        }
        
        /**
         * Returning the service makes the tracker keep it; a null return would make the tracker
         * ignore this reference.
         */
        public Object addingService(ServiceReference reference) {
            Object service = context.getService(reference);
            // Locks on the activator because tracker callbacks can arrive on framework threads.
            synchronized (activator) {
                activator.addService(service, clazz);
            }
            return service;
        }

        /**
         * Property changes leave the class-to-provider entry unchanged.
         */
        public void modifiedService(ServiceReference reference, Object service) {
        }

        public void removedService(ServiceReference reference, Object service) {
            synchronized (activator) {
                // Drops the entry for the whole class, since the map holds only one provider per
                // class.
                activator.removeService(clazz);
            }
        }
    }
    
    /**
     * The map having the provider as its values and the associated service classes as keys.
     */
    private Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
    
    /**
     * Registers the given provider for the given service.
     * 
     * @param service The service instance.
     * @param clazz The class of the service.
     */
    public void addService(Object service, Class<?> clazz) {
        // A second provider for the same class replaces the first.
        services.put(clazz, service);
    }
    
    /**
     * Removes a provider for the given service.
     * 
     * @param clazz The class of the service.
     */
    public void removeService(Class<?> clazz) {
        services.remove(clazz);
    }
    
    /**
     * Returns the provider object for the given service class.
     * 
     * @param service The class of the service.
     * @return The provider for this service class.
     */
    public Object getService(Class<?> service) {
        Object instance = services.get(service);
        if (instance == null) {
            // Throws rather than returning null, so callers never get a null provider.
            throw PublisherException.noProviderForService(service.getName());
        }
        
        return instance;
    }

}

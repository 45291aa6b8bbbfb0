/*
 * Builds a fixed registry of protobuf service proxies when the class loads, and lets the bridge
 * find one by the name a command carries. The static block creates each listed class by
 * reflection, adds it to ALL and indexes it in SERVICES under several names. A lookup itself never
 * fails: an unknown name yields a detached proxy that throws ServiceNotFound only when its service
 * or descriptor is asked for. Both collections are written only during class initialization.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Service;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The service proxies of the bridge, by name. A command names its service by the full or the short
 * name of the protobuf service, or by the outer class of its protocol as the SDK's clients do
 * (header <code>service.name</code>). A proxy whose class is not
 * deployed with the bridge is left out.
 */
public final class ProxyService {
    /** The classes of the service proxies. */
    private static final String[] SERVICE_CLASSES = {
        "com.sap.sl.proxyconsumption.services.sessionservice.SessionServiceImpl", //$NON-NLS-1$
        "com.sap.sl.proxyconsumption.services.repositoryservice.RepositoryServiceImpl", //$NON-NLS-1$
        "com.sap.sl.proxyconsumption.services.querysecurity.QuerySecurityServiceImpl", //$NON-NLS-1$
        "com.sap.sl.proxyconsumption.services.olapaccessservice.OlapAccessServiceImpl", //$NON-NLS-1$
    };

    /**
     * Maps every accepted name to its proxy, with insertion order following SERVICE_CLASSES.
     */
    private static final Map<String, ProxyService> SERVICES = new LinkedHashMap<String, ProxyService>();
    /**
     * Holds one entry per loaded service, whereas SERVICES can hold each proxy under up to three
     * names.
     */
    private static final List<ProxyService> ALL = new ArrayList<ProxyService>();

    static {
        for (String className : SERVICE_CLASSES) {
            try {
                Service service = (Service) Class.forName(className).getDeclaredConstructor().newInstance();
                ProxyService proxy = new ProxyService(service.getDescriptorForType().getFullName(), service);
                ALL.add(proxy);
                SERVICES.put(proxy.name, proxy);
                // If two services share a short name, it points to the later one, because put
                // overwrites the earlier entry.
                SERVICES.put(service.getDescriptorForType().getName(), proxy);
                String outerName = service.getDescriptorForType().getFile().getOptions().getJavaOuterClassname();
                if (outerName.length() > 0) {
                    // putIfAbsent stops an outer class name from taking over a full or short name
                    // that is already registered. An empty outer class name means the option is
                    // unset, so it is skipped.
                    SERVICES.putIfAbsent(outerName, proxy);
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                TraceLog.Warning("DSLBridge: the service %s is not available", className); //$NON-NLS-1$
            }
        }
    }

    private final String name;
    private final Service service;

    private ProxyService(String name, Service service) {
        this.name = name;
        this.service = service;
    }

    /**
     * @param name the full or short name of a protobuf service.
     * @return the proxy of that name; for an unknown name, a proxy whose service and descriptor
     *         can't be had.
     */
    public static ProxyService get(String name) {
        ProxyService proxy = SERVICES.get(name);
        // The fallback proxy is not stored, so each lookup of an unknown name makes a new one.
        return proxy != null ? proxy : new ProxyService(name, null);
    }

    /**
     * @return the proxies of the bridge.
     */
    public static Collection<ProxyService> getAll() {
        return Collections.unmodifiableList(ALL);
    }

    public String getName() {
        return name;
    }

    /**
     * @return the service.
     * @throws ServiceNotFound if no service has the name of this proxy.
     */
    public Service getService() {
        if (service == null) {
            throw new ServiceNotFound(name);
        }
        return service;
    }

    public Descriptors.ServiceDescriptor getDescriptor() {
        return getService().getDescriptorForType();
    }

    /**
     * Hands the monitored resource of the bridge to the service, when it registers its clients.
     */
    public void setMonitoredResource(IMonitoredResource resource) {
        // For an unknown proxy the service is null, so the instanceof test fails and the call does
        // nothing.
        if (service instanceof IMonitoredService) {
            ((IMonitoredService) service).setMonitoredResource(resource);
        }
    }

    /**
     * Thrown for a command whose service is unknown.
     */
    public static final class ServiceNotFound extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ServiceNotFound(String name) {
            super(Messages.getLocalizer().getMessage(Messages.SL_SERVICE_NOT_FOUND, null, name));
        }
    }
}

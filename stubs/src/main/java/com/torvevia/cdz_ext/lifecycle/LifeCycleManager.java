// Stand-in for the host server's life-cycle API: keeps the client contexts registered per resource.
package com.torvevia.cdz_ext.lifecycle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LifeCycleManager {
    private static final LifeCycleManager INSTANCE = new LifeCycleManager();

    private final Map<IMonitoredResource, Set<ResourceContext>> contexts = new HashMap<IMonitoredResource, Set<ResourceContext>>();

    private LifeCycleManager() {
    }

    public static LifeCycleManager getInstance() {
        return INSTANCE;
    }

    public void startMonitoring() {
    }

    public synchronized void registerResourceContext(IMonitoredResource resource, ResourceContext context) {
        Set<ResourceContext> set = contexts.get(resource);
        if (set == null) {
            set = new HashSet<ResourceContext>();
            contexts.put(resource, set);
        }
        set.add(context);
    }

    public synchronized void unregisterResourceContext(IMonitoredResource resource, ResourceContext context) {
        Set<ResourceContext> set = contexts.get(resource);
        if (set != null) {
            set.remove(context);
        }
    }
}

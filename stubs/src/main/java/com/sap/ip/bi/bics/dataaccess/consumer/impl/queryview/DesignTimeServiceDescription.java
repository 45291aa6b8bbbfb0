// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.application.service.IServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeServiceDescription;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes the design-time service of a system. The stand-in's systems have no design-time services: no service is
 * created, and the last creation attempt says why.
 */
public final class DesignTimeServiceDescription implements IDesignTimeServiceDescription, IServiceDescription {
    private final Map<String, String> properties = new HashMap<String, String>();
    private String systemAlias;
    private ServiceCreationResult lastCreationAttemptResult;

    public Map<String, String> getPropertiesExt() {
        return properties;
    }

    public void setSystemAlias(String systemAlias) {
        this.systemAlias = systemAlias;
    }

    public IService createService(IApplicationBase owner) {
        lastCreationAttemptResult = new ServiceCreationResult() {
            @Override
            public String toString() {
                return "The system " + systemAlias + " has no design-time services"; //$NON-NLS-1$ //$NON-NLS-2$
            }
        };
        return null;
    }

    public Object createService(IApplicationBase application, Object owner) {
        return createService(application);
    }

    public Object createService(IApplicationBase application, IApplicationBase owner) {
        return createService(application);
    }

    public ServiceCreationResult getLastCreationAttemptResult() {
        return lastCreationAttemptResult;
    }
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.service;

import com.sap.ip.bi.base.application.IApplicationBase;

import java.util.function.Supplier;

/** A kind of service; hands out its descriptions. */
public class ServiceType {
    private final String name;
    private final Supplier<? extends IServiceDescription> descriptions;

    public ServiceType(String name, Supplier<? extends IServiceDescription> descriptions) {
        this.name = name;
        this.descriptions = descriptions;
    }

    public IServiceDescription createServiceDescription() {
        return descriptions.get();
    }

    public IServiceDescription createServiceDescription(IApplicationBase application) {
        return descriptions.get();
    }

    @Override
    public String toString() {
        return name;
    }
}

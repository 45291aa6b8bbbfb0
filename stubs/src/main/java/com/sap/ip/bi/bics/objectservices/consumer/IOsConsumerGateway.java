// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.application.service.ServiceType;
import com.sap.ip.bi.bics.objectservices.consumer.impl.OsConsumerNodeSystem;

/** The object service: browses the objects of a system. */
public interface IOsConsumerGateway extends IService {
    ServiceType SERVICE_TYPE = new ServiceType("ObjectServices",
            () -> (IOsConsumerGatewayDescription) owner -> (IOsConsumerGateway) OsConsumerNodeSystem::new);

    IOsConsumerNodeSystem getSystemNode(String systemAlias);
}

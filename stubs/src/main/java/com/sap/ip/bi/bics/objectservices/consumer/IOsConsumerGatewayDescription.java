// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.base.application.service.IServiceDescription;

/** Describes an object service. */
public interface IOsConsumerGatewayDescription extends IServiceDescription {
}

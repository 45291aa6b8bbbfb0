// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.DesignTimeServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

import com.sap.ip.bi.base.application.service.ServiceType;

public interface IDesignTimeService extends IService {
    ServiceType SERVICE_TYPE = new ServiceType("IDesignTimeService", DesignTimeServiceDescription::new);
    IDtQuery createQuery(String queryName);
    IDesignTimeServiceDescription getServiceDescription();
}

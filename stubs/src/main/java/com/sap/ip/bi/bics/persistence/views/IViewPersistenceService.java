// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.persistence.views;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

import com.sap.ip.bi.base.application.service.ServiceType;

public interface IViewPersistenceService {
    ServiceType SERVICE_TYPE = new ServiceType("IViewPersistenceService", null);
    String saveView(IQueryView queryView, ViewVisibility visibility);
}

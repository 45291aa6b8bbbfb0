// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.service.IService;
import com.sap.ip.bi.base.application.service.IServiceDescription;
import com.sap.ip.bi.base.service.connection.IConnectionPool;

/** An application: its connection pool and the services it created. */
public interface IApplicationBase {
    IConnectionPool getConnectionPool();

    IService createService(IServiceDescription description, IApplicationBase owner);

    void releaseService(IService service, IApplicationBase owner);

    void destroy();
}

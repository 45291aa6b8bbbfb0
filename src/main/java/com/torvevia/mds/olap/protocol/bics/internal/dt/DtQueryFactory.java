/*
 * Creates a design-time query by name through the application context's design-time service, which
 * is obtained or created first; the class holds no state and cannot be instantiated.
 */
package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.IDesignTimeService;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

/**
 * Creates design time queries for querying query metadata
 */
public final class DtQueryFactory {
    public static IDtQuery createDtQuery(BICSApplicationContext appContext, String queryName) {
        // DtQueryWrapperImpl.dispose later calls releaseDesignTimeService on the client's
        // application context once its query is done with.
        IDesignTimeService designTimeService = appContext.getOrCreateDesignTimeService();
        return designTimeService.createQuery(queryName);
    }

    private DtQueryFactory() {
        /* no impl */
    }
}

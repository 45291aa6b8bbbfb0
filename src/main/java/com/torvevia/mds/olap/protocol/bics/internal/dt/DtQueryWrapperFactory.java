/*
 * Hands out DtQueryWrapper instances backed by the package-private DtQueryWrapperImpl, so callers
 * outside this package see only the interface; the class itself cannot be instantiated.
 */
package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.DtQueryWrapper;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

public final class DtQueryWrapperFactory {

    public static DtQueryWrapper create(BICSClientImpl bicsClient, ICube cube, IDtQuery dtQuery) {
        return new DtQueryWrapperImpl(bicsClient, cube, dtQuery);
    }

    private DtQueryWrapperFactory() {
        /* no impl */
    }
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.persistence.views;

import com.sap.ip.bi.base.application.IApplicationBase;

public interface IViewPersistenceServiceDescription {
    Object createService(IApplicationBase application, Object owner);
    void setSystemAlias(String systemAlias);
}

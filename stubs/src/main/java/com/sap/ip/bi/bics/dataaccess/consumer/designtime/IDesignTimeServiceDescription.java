// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import java.util.*;

public interface IDesignTimeServiceDescription {
    Object createService(IApplicationBase application, Object owner);
    Object createService(IApplicationBase application, IApplicationBase owner);
    ServiceCreationResult getLastCreationAttemptResult();
    Map<String, String> getPropertiesExt();
    void setSystemAlias(String systemAlias);
}

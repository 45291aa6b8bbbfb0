// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime;

import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.ServiceCreationResult;
import java.util.*;

public interface IDesignTimeServiceDescription {
    Object createService(IApplicationBase arg0, Object arg1);
    Object createService(IApplicationBase arg0, IApplicationBase arg1);
    ServiceCreationResult getLastCreationAttemptResult();
    Map<String, String> getPropertiesExt();
    void setSystemAlias(String arg0);
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.service.IServiceDescription;
import java.util.*;

public interface IQvServiceDescription extends IServiceDescription {
    Map<String, String> getPropertiesExt();
    void setSystemAlias(String systemAlias);
    void setViewXml(String viewXml);
}

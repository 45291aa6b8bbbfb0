// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface IApplication {
    IFormatter getFormatter(ValueType valueType);
    void releaseService(IQueryView queryView, IApplication owner);
}

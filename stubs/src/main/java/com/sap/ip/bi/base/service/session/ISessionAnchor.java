// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.session;

import com.sap.ip.bi.base.application.IApplicationBase;

public interface ISessionAnchor extends IApplicationBase {
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application;

import com.sap.ip.bi.base.service.connection.IConnectorLandscape;

import java.util.Locale;

/** What an application is created from: session, locale and the systems it reaches. */
public interface IApplicationServiceDescription {
    void setMasterSystemAlias(String alias);

    String getMasterSystemAlias();

    void setLocale(Locale locale);

    Locale getLocale();

    void setSessionId(String sessionId);

    String getSessionId();

    void setConnectorLandscape(IConnectorLandscape landscape);

    IConnectorLandscape getConnectorLandscape();
}

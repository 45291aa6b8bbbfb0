// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.localization;

public interface ILocalization {
    String getLocalizedString(Class<?> textClass, String key, Object[] parameters);
}

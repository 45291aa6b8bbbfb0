// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

import com.sap.ip.bi.base.service.localization.ILocalization;

public enum Presentation {
    DISPLAY_KEY, DISPLAY_KEY_NOT_COMPOUND, KEY, LONG_TEXT, MIDDLE_TEXT, SHORT_TEXT, TEXT;
    public String getName() {
        throw new UnsupportedOperationException("getName");
    }
    public String getText(ILocalization arg0) {
        throw new UnsupportedOperationException("getText");
    }
    public boolean isKeyPresentation() {
        throw new UnsupportedOperationException("isKeyPresentation");
    }
    public boolean isTextPresentation() {
        throw new UnsupportedOperationException("isTextPresentation");
    }
}

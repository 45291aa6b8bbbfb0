// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

import com.sap.ip.bi.base.service.localization.ILocalization;

public enum Presentation {
    DISPLAY_KEY, DISPLAY_KEY_NOT_COMPOUND, KEY, LONG_TEXT, MIDDLE_TEXT, SHORT_TEXT, TEXT;
    public String getName() {
        return name();
    }
    public String getText(ILocalization localization) {
        return name();
    }
    /** The key without its compounding, shown only to tell compounded members apart. */
    public boolean forCompoundmentOnly() {
        return this == DISPLAY_KEY_NOT_COMPOUND;
    }
    public boolean isKeyPresentation() {
        return this == KEY || this == DISPLAY_KEY || this == DISPLAY_KEY_NOT_COMPOUND;
    }
    public boolean isTextPresentation() {
        return this == TEXT || this == SHORT_TEXT || this == MIDDLE_TEXT || this == LONG_TEXT;
    }
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface ILiteralMember {
    void setValue(Presentation presentation, String value);
}

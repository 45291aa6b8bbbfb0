// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;

public interface IDtInterval extends IDtComponent {
    IDtInfoObjectMember getHigh();
    IDtInfoObjectMember getLow();
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;

public interface IInterval extends IComponent {
    IInfoObjectMember getHigh();
    IInfoObjectMember getLow();
    void setHigh(IInfoObjectMember high);
    void setLow(IInfoObjectMember low);
}

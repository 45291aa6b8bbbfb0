// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;

public interface IRange extends IInterval, IComponent {
    Selection.RangeOperator getOperator();
    Selection.RangeSign getSign();
    void setLow(ILiteralMember low);
    void setOperator(Selection.RangeOperator operator);
    void setSign(Selection.RangeSign sign);
}

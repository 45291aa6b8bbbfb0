// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;

public interface IDtRange extends IDtInterval {
    Selection.RangeOperator getOperator();
    Selection.RangeSign getSign();
}

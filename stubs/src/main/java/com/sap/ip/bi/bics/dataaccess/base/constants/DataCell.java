// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

public interface DataCell extends IRsDataCell {
}

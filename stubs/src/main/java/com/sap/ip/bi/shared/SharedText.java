// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.shared;

/** Keys of the texts shared by the BW API, looked up through the localization service. */
public interface SharedText {
    /** Too much data selected: {0} cells, the limit is {1}. */
    String _TOO_MUCH_DATA_SELECTED3 = "_TOO_MUCH_DATA_SELECTED3";
}

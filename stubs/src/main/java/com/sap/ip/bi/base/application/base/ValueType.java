// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.base;

public enum ValueType {
    BOOLEAN, CALENDAR_DAY, DATE_TIME, DOUBLE, INTEGER, LOWER_CASE_STRING, PERCENT, STRING, TIMESPAN, UPPER_CASE_STRING;
    public String getName() {
        throw new UnsupportedOperationException("getName");
    }
    public boolean isBoolean() {
        throw new UnsupportedOperationException("isBoolean");
    }
    public boolean isDateTime() {
        throw new UnsupportedOperationException("isDateTime");
    }
    public boolean isNumber() {
        throw new UnsupportedOperationException("isNumber");
    }
}

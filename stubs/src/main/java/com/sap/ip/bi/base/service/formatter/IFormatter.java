// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.formatter;

import java.util.*;

public interface IFormatter {
    String formatObject(Date date);
    String formatObject(Object value);
    Object parseObject(String text) throws ParseException;
}

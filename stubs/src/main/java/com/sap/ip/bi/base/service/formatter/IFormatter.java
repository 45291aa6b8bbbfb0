// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.formatter;

import java.util.*;

public interface IFormatter {
    String formatObject(Date arg0);
    String formatObject(Object arg0);
    Object parseObject(String arg0) throws ParseException;
}

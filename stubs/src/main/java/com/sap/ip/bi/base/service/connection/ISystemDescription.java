// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.connection;

import java.util.Properties;

/** The parameters of one system. */
public interface ISystemDescription {
    Properties getParameters();
}

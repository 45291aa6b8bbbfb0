// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

/** The module behind a function name: reads the import and table parameters, fills the results. */
public interface JCoFunctionHandler {
    void handleRequest(JCoDestination destination, JCoFunction function) throws JCoException;
}

// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/** Runs SQL on one database connection. */
public interface Job {

    ResultSet Execute(String sql) throws CSException;

    ResultSet Execute(String sql, DescriptionSet descriptions) throws CSException;

    ResultSet Execute(String sql, Object[] parameters) throws CSException;

    DescriptionSet Describe(String sql) throws CSException;

    PropertySet Properties();

    void Abort() throws CSException;

    void close() throws CSException;
}

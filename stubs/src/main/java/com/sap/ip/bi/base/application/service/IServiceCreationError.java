// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.service;

public interface IServiceCreationError {
    Exception getConnectionException();
    String getText();
}

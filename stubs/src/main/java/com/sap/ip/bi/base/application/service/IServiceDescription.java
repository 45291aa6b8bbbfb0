// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.service;

import com.sap.ip.bi.base.application.IApplicationBase;

/** Says which service to create; creates it for its owner. */
public interface IServiceDescription {
    IService createService(IApplicationBase owner);
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.application.service;

/** A service created by an application from a service description. */
public interface IService {
}

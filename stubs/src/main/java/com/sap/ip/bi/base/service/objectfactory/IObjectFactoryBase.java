// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.base.service.objectfactory;

/** The object factory of the initialised API layers. */
public interface IObjectFactoryBase {
}

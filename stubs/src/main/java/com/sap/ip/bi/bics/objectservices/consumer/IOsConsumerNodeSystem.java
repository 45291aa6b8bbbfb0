// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer;

/** The root node of a system in the object service. */
public interface IOsConsumerNodeSystem {
    String getSystemAlias();
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer;

/** The nodes a search found. */
public interface IOsConsumerSearchResult {
    IOsConsumerNode[] getResult();
}

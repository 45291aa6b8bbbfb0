// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer;

/** A system that loads the properties of its nodes in one call; false when they could not be read. */
public interface IOsConsumerNodeSystemPropertiesReader {
    boolean readProperties(IOsConsumerNode[] nodes);
}

// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

import java.util.Properties;

public interface IOsConsumerNode extends IOsNode {
    /** The node's properties read from its system, or null when none were read. */
    Properties getProperties();

    /** The node above this one, or null for a node directly below the system. */
    IOsConsumerNode getParent();
}

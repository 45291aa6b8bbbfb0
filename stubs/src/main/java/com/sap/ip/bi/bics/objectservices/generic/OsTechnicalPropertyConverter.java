// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.objectservices.generic;

import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;

import java.util.Properties;

/** Reads technical properties of a node. */
public class OsTechnicalPropertyConverter {
    /** The technical property that says a query is released for MDX access. */
    public static final String MDX_ENABLED = "Released for OLE DB for OLAP:";

    /** True when the node's read properties say YES for MDX access. */
    public static boolean isMdxEnabled(IOsNode node) {
        Properties properties = node instanceof IOsConsumerNode ? ((IOsConsumerNode) node).getProperties() : null;
        return properties != null && "YES".equalsIgnoreCase(properties.getProperty(MDX_ENABLED));
    }
}

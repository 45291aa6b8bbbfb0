package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

/**
 * Abstract class for strategies that enable the user to analyze MDX compliance on the queries in the BICSClient.
 */
abstract class AbstractMdxComplianceAnalysisStrategy implements MdxComplianceAnalysisStrategy {
  private final BICSClient bicsClient;

  public AbstractMdxComplianceAnalysisStrategy(final BICSClient bicsClient) {
    this.bicsClient = bicsClient;
  }

  protected final BICSClient getBicsClient() {
    return bicsClient;
  }

  // Helper method: evaluate if a node is a query or not
  protected static boolean isQuery(final IOsNode node) {
    // The node must be non-null. Only nodes whose icon type is QUERY count as queries, and the
    // subclasses cast only those nodes to IOsConsumerNode.
    return node.getIconType().equals(OsNodeTypeLeaf.QUERY);
  }
}

/*
 * Decides MDX compliance one node at a time by reading each query node's own properties, with no
 * bulk preloading, so analyze is left empty. Non-query nodes are reported as not compliant. For a
 * query node, one property's value is compared, ignoring case, with a fixed positive value. Each
 * property read runs inside a statistics scope opened and closed on the client's scope manager.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

import java.util.Properties;

/**
 * RfcPerInfoQuery Mdx Compliance Analyzer
 * 
 * MDX compliance is determined per infoQuery by reading the properties of each query node.
 * 
 */
public final class RfcPerInfoQueryMdxComplianceAnalyzer extends AbstractMdxComplianceAnalysisStrategy {
  private static final String IS_MDX_COMPLIANT = "IsMdxCompliant for RfcPerInfoQuery strategy";

  // property names
  private static final String MDX_COMPLIANCE_PROPERTY = "Released for OLE DB for OLAP:";
  private static final String MDX_COMPLIANCE_POSITIVE_VALUE = "YES";

  public RfcPerInfoQueryMdxComplianceAnalyzer(final BICSClient bicsClient) {
    super(bicsClient);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy#analyze(com.sap.ip.bi.bics
   * .objectservices.generic.IOsNode[])
   */
  @Override
  public void analyze(final IOsNode nodes[]) {
    // not needed in this strategy
  }

  @Override
  public boolean isMdxCompliant(final IOsNode node) {
    boolean result = false;

    if (isQuery(node)) {
      result = isMdxCompliant((IOsConsumerNode) node);
    }
    else {
      result = false;
    }
    return result;
  }

  private boolean isMdxCompliant(final IOsConsumerNode node) {
    final StatisticSink.Scope scope =
      getBicsClient().getScopeManager().openScope(IS_MDX_COMPLIANT);
    try {
      final Properties prop = node.getProperties();
      // A missing property set and a missing entry both end in an exception, so a query node is
      // never silently reported as non-compliant.
      if ((prop != null) && (prop.getProperty(MDX_COMPLIANCE_PROPERTY) != null)) {
        // If property is present
        return prop.getProperty(MDX_COMPLIANCE_PROPERTY).equalsIgnoreCase(MDX_COMPLIANCE_POSITIVE_VALUE);
      }
      else {
        throw new UnsupportedOperationException();
      }
    }
    finally {
      // Runs both on return and when the exception is thrown, so every opened scope is closed.
      getBicsClient().getScopeManager().closeScope(scope);
    }
  }

}

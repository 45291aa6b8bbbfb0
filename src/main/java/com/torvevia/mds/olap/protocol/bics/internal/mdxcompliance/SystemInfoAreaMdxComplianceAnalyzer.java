package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;

import java.util.HashSet;
import java.util.Set;

/**
 * System InfoArea - MDX Compliance Analyzer
 * 
 * Load from the InfoArea level the full list of mdx-compiant query and resolve mdx that way. This implementation uses
 * getChildren with cubeTypes = QUERY.
 * 
 */
public final class SystemInfoAreaMdxComplianceAnalyzer extends AbstractMdxComplianceAnalysisStrategy {
  private static final String LOAD_COMPLIANT_NODES = "loadCompliantNodes for MdxInfoArea strategy";

  protected static OsNodeType[] CUBE_TYPES = new OsNodeType[] {
    OsNodeTypeLeaf.QUERY
  };

  /**
   * Filled by analyze. Until then isMdxCompliant returns false for every node.
   */
  private final Set<String> mdxCompliantInfoQueryTechnicalNames = new HashSet<String>();

  public SystemInfoAreaMdxComplianceAnalyzer(final BICSClient bicsClient) {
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
    // Load analysis
    if (mdxCompliantInfoQueryTechnicalNames.size() == 0) {
      // Loads at most once per instance while the set is non-empty, and the nodes argument is
      // ignored. If the system lists no compliant queries, the set stays empty and the next call
      // loads again.
      loadMdxCompliantNodes();
    }
  }

  // Helper Method: this strategy load all the nodes that are mdx-compliant using the mdx queries top level node
  // of the system node.
  private void loadMdxCompliantNodes() {
    final StatisticSink.Scope scope =
      getBicsClient().getScopeManager().openScope(LOAD_COMPLIANT_NODES);
    try {
      final IOsNode[] children = getBicsClient().getAppContext().getSystemNode().
        getChildren(CUBE_TYPES);
      for (final IOsNode child : children) {
        // Only the first MDX queries top-level node is enumerated; the break skips any others.
        if (child.getType().equals(OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL)) {
          //Found mdx node - enumerate children and break
          for (final IOsNode node : child.getChildren(CUBE_TYPES)) {
            mdxCompliantInfoQueryTechnicalNames.add(node.getTechnicalName());
          }
          break;
        }
      }
    }
    finally {
      getBicsClient().getScopeManager().closeScope(scope);
    }
  }

  /*
   * (non-Javadoc)
   * @see com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy#isMdxCompliant(com.sap.ip
   * .bi.bics.objectservices.generic.IOsNode)
   */
  @Override
  public boolean isMdxCompliant(final IOsNode node) {
    // Matches by technical name only, so any node sharing a listed name counts as compliant.
    return mdxCompliantInfoQueryTechnicalNames.contains(node.getTechnicalName());
  }

}

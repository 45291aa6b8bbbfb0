/*
 * Strategy that does no analysis: every node counts as MDX compliant, whatever its type, and the
 * analysis step does nothing.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

public final class NoMdxComplianceAnalyzer implements MdxComplianceAnalysisStrategy {

  public NoMdxComplianceAnalyzer() {
  }

  @Override
  public boolean isMdxCompliant(final IOsNode node) {
    // Holds for non-query nodes too.
    return true;
  }

  @Override
  public void analyze(final IOsNode nodes[]) {
  }
}

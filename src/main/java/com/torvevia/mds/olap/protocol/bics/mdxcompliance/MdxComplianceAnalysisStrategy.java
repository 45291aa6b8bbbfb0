/*
 * Strategy interface with two calls: analyze is given an array of BW object-service nodes, and
 * isMdxCompliant answers for one node.
 */
package com.torvevia.mds.olap.protocol.bics.mdxcompliance;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * Strategy that analyzes the nodes of a BW system and tells which of them are MDX compliant.
 */
public interface MdxComplianceAnalysisStrategy {

  void analyze(IOsNode nodes[]);

  boolean isMdxCompliant(IOsNode node);
}

/*
 * Picks and builds the MDX compliance analysis strategy that matches a configured detection
 * method. The public method switches on the enum value and hands the work to one private helper
 * per case, and each helper returns a new analyzer. Three of the analyzers receive the BICS client
 * and the "none" analyzer takes no arguments. A null method makes the enum switch throw a
 * NullPointerException.
 */
package com.torvevia.mds.olap.protocol.bics.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.NoMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.RfcPerInfoQueryMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.RfcPropertyMdxComplianceAnalyzer;
import com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance.SystemInfoAreaMdxComplianceAnalyzer;

public final class MdxComplianceAnalysisStrategyFactory {

  public static MdxComplianceAnalysisStrategy createMdxComplianceAnalysisStrategy( BICSClient bicsClient, BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod ) {
    // Every case that does not throw assigns a new analyzer here, so the method never returns
    // null.
    MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy = null;
    switch( mdxComplianceDetectionMethod ) {
      case rfcProperty:
        mdxComplianceAnalysisStrategy = createRfcPropertyMdxComplianceAnalyzer( bicsClient );
        break;
      case rfcPerInfoQuery:
        mdxComplianceAnalysisStrategy = createRfcPerInfoQueryMdxComplianceAnalyzer( bicsClient );
        break;
      case infoArea:
        mdxComplianceAnalysisStrategy = createInfoAreaComplianceAnalyzer( bicsClient );
        break;
      // This branch does not use the client, so a null bicsClient is accepted here.
      case none:
        mdxComplianceAnalysisStrategy = createNoMdxComplianceAnalyzer();
        break;
      // Any constant not handled above ends here, and the exception message is the constant's
      // name.
      default:
        throw new IllegalArgumentException( mdxComplianceDetectionMethod.name() );
    }
    return mdxComplianceAnalysisStrategy;
  }

  private static MdxComplianceAnalysisStrategy createInfoAreaComplianceAnalyzer( BICSClient bicsClient ) {
    return new SystemInfoAreaMdxComplianceAnalyzer( bicsClient );
  }

  private static MdxComplianceAnalysisStrategy createRfcPropertyMdxComplianceAnalyzer( BICSClient bicsClient ) {
    return new RfcPropertyMdxComplianceAnalyzer( bicsClient );
  }

  private static MdxComplianceAnalysisStrategy createRfcPerInfoQueryMdxComplianceAnalyzer( BICSClient bicsClient ) {
    return new RfcPerInfoQueryMdxComplianceAnalyzer( bicsClient );
  }

  private static MdxComplianceAnalysisStrategy createNoMdxComplianceAnalyzer() {
    return new NoMdxComplianceAnalyzer();
  }
}

package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.variables.BICSVariableValueSampler;
import com.torvevia.mds.olap.protocol.bics.internal.variables.SLVariableValueSampler;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

public interface VariableValueSampler {
  /**
   * Apply the sampled variable values to the query view.
   *
   * @return whether the query view should be submitted to the backend.
   */
  boolean applySampleValues();

  /**
   * Submits the queryViewVariables on the backend.
   *
   * @return true if it worked fine, false otherwise.
   */
  boolean submitVariables();

  public static class Factory {
    /**
     * Read once when Factory is initialized; later configuration changes do not switch the
     * implementation. The field is public and non-final, so code can still reassign it.
     */
    public static boolean USE_BICS_VALUESAMPLER = BICSRuntimeConfig.INSTANCE.useBICSValueSampler();

    public static VariableValueSampler create(final IQueryView queryView,
        final BICSDateFormatter dateFormatter) {
      // Delegates with a null ScopeManager; both sampler implementations receive that null.
      return create(queryView, dateFormatter, null);
    }

    public static VariableValueSampler create(final IQueryView queryView,
        final BICSDateFormatter dateFormatter,
        final ScopeManager scopeMgr) {
      return USE_BICS_VALUESAMPLER ?
          new BICSVariableValueSampler(queryView, scopeMgr) :
          new SLVariableValueSampler(queryView, dateFormatter, scopeMgr);
    }
  }

}

package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

import java.util.Set;

/**
 * Service interface for cloning query views.
 *
 */
public interface QueryViewCloner {

  /**
   * Clones a query view.
   *
   * @param result                  the query view in which the result of the operation is stored.
   * @param queryView               the query view being cloned.
   * @param groupByCharacteristics  the characteristics to group by.
   * @param requiredKeyFigures      the required key figures.
   * @param removeEmptyRows         indicates if empty rows are removed.
   * @throws OlapException if there's an internal error.
   */
  void clone(IQueryView result, IQueryView queryView, Set<String> groupByCharacteristics,
    Set<String> requiredKeyFigures, boolean removeEmptyRows) throws OlapException;

  /** Defines a scoped query view cloner. */
  static class QueryViewClonerWithScope implements QueryViewCloner {

    /** The query view cloner to use. */
    private final QueryViewCloner cloner;

    /** The BICS client. */
    private final BICSClientImpl bicsClient;

    /**
     * Constructor.
     *
     * @param bicsClient the BICS client.
     * @param cloner     the query view cloner to use.
     */
    public QueryViewClonerWithScope(final BICSClientImpl bicsClient, final QueryViewCloner cloner) {
      // Decorator: all cloning work is done by the wrapped cloner, and this class only adds a
      // scope around each call.
      this.bicsClient = bicsClient;
      this.cloner = cloner;
    }

    /** {@inheritDoc} */
    @Override
    public void clone(final IQueryView result, final IQueryView queryView,
                      final Set<String> groupByCharacteristics, final Set<String> requiredKeyFigures, final boolean removeEmptyRows)
      throws OlapException {
      // The scope is labelled with the group-by characteristics. It is closed in finally, so
      // exceptions from the delegate propagate unchanged with the scope already closed.
      final StatisticSink.Scope scope =
        this.bicsClient.getScopeManager().openScope("QueryViewCloner.clone", groupByCharacteristics);
      try {
        this.cloner.clone(result, queryView, groupByCharacteristics, requiredKeyFigures, removeEmptyRows);
      } finally {
        this.bicsClient.getScopeManager().closeScope(scope);
      }
    }
  }

}

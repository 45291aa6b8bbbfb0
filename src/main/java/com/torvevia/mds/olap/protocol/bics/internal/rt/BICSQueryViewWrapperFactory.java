package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapper;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapperForPQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * Factory for the {@link BICSQueryViewWrapper} implementations.
 */
public final class BICSQueryViewWrapperFactory {

  /**
   * Creates a new instance of a query view in its initial state.
   *
   * @param bicsClient the BICS client.
   * @param cube       the cube that is linked to the query view.
   * @param queryView  the query view.
   * @return the query view.
   * @throws BICSException if there's an internal error.
   */
  public static BICSQueryViewWrapper create(final BICSClientImpl bicsClient, final ICube cube,
    final IQueryView queryView) throws BICSException {
    // The factory methods differ in the state given to the wrapper. This one starts in INITIAL.
    return new BICSQueryViewWrapperImpl(bicsClient, cube, queryView, QueryViewState.INITIAL);
  }

  /**
   * Creates a new instance of a fully configured query view.
   *
   * @param bicsClient the BICS client.
   * @param cube       the cube that is linked to the query view.
   * @param queryView  the query view.
   * @return the query view.
   * @throws BICSException if there's an internal error.
   */
  public static BICSQueryViewWrapper createFullyConfigured(final BICSClientImpl bicsClient,
    final ICube cube, final IQueryView queryView) throws BICSException {
    // Same wrapper class as create, but it starts FULLY_CONFIGURED.
    return new BICSQueryViewWrapperImpl(bicsClient, cube, queryView, QueryViewState.FULLY_CONFIGURED);
  }

  /**
   * Creates a new instance of a partially configured query view built from its XML definition.
   *
   * @param bicsClient             the BICS client.
   * @param cube                   the cube that is linked to the query view.
   * @param queryView              the query view.
   * @param queryViewDefinitionXML the XML definition of the query view.
   * @return the query view.
   * @throws BICSException if there's an internal error.
   */
  public static BICSQueryViewWrapperForPQuery createFromXML(final BICSClientImpl bicsClient,
    final ICube cube, final IQueryView queryView, final String queryViewDefinitionXML)
    throws BICSException {
    // Only this variant keeps the XML definition. It starts PARTIALLY_CONFIGURED and returns the
    // wrapper type that exposes the XML.
    return new BICSQueryViewWrapperForPQueryImpl(bicsClient, cube, queryView,
      QueryViewState.PARTIALLY_CONFIGURED, queryViewDefinitionXML);
  }

  /**
   * Private so the class serves only through its static factory methods.
   */
  private BICSQueryViewWrapperFactory() {
    // empty constructor, this class should never be instantiated!
  }

}

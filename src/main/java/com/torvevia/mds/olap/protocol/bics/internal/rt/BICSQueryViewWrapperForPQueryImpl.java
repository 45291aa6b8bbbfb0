package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapperForPQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * Query view wrapper built from an XML definition. It exposes no variables and compares
 * definitions by their XML text.
 */
final class BICSQueryViewWrapperForPQueryImpl extends BICSQueryViewWrapperImpl
  implements BICSQueryViewWrapperForPQuery {

  /** An empty collection of variables.*/
  private static final IOlapCollection<BWVariable> NO_VARIABLES =
    OlapEntityFactory.createOlapCollection();

  /** XML definition of the query view. */
  private final String queryViewDefinitionXML;

  /**
   * Constructor.
   *
   * @param bicsClient                 the BICS client.
   * @param cube                       the corresponding cube.
   * @param queryView                  the query view.
   * @param state                      the query view state.
   * @param queryViewDefinitionXML     the XML content of the query
   * @throws BICSException if there's an internal error.
   */
  public BICSQueryViewWrapperForPQueryImpl(final BICSClientImpl bicsClient, final ICube cube,
                                    final IQueryView queryView, final QueryViewState state, final String queryViewDefinitionXML) throws BICSException {
    super(bicsClient, cube, queryView, state);
    this.queryViewDefinitionXML = queryViewDefinitionXML;
  }

  /** {@inheritDoc} */
  @Override
  public IOlapCollection<BWVariable> getVariables() {
    // Every call returns the same shared empty collection, whatever the query view holds.
    return BICSQueryViewWrapperForPQueryImpl.NO_VARIABLES;
  }

  /** {@inheritDoc} */
  @Override
  public String getQueryViewDefinitionXML() {
    return this.queryViewDefinitionXML;
  }

  /** {@inheritDoc} */
  @Override
  public boolean sameQueryViewXML(final String queryViewDefinitionXML) {
    final String currentQueryViewXml = getQueryViewDefinitionXML();
    // Case-sensitive exact match. A null stored definition never matches, not even a null
    // argument.
    return (currentQueryViewXml != null) && currentQueryViewXml.equals(queryViewDefinitionXML);
  }

}

/*
 * Implements the semantic layer's rewriter interface for universes backed by a federation target
 * schema. It finds the universe's data foundation through its single SQL binding set and loads the
 * target schema from that foundation. canRewrite only reports whether those lookups succeed.
 * rewriteQuery repeats them, maps data source ids to catalog names, publishes the schema into a
 * federation layer, and hands the SQL, the layer and the map to the query rewriting service.
 * Failures along that path become RewriterFacadeException and are then wrapped once more as
 * RewritingException. The publisher and rewriting service are created once per instance and reused
 * for every query.
 */
package com.sap.datafederator.rewriterfacade;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.semanticlayer.qt.ftrewriting.IFTRewriter;
import com.torvevia.semanticlayer.qt.ftrewriting.RewritingException;
import com.sap.datafederator.consumption.FederationLayer;
import com.sap.datafederator.designer.resource.FederationLayerResourceException;
import com.sap.datafederator.designer.resource.FederationLayerResourceHelper;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.publisher.Publisher;
import com.sap.datafederator.publisher.PublisherException;
import com.sap.datafederator.publisher.PublisherFactory;
import com.sap.datafederator.rewriterfacade.util.RewriterFacadeExceptionHelper;
import com.sap.datafederator.rewriting.QueryRewriterInstanceFactory;
import com.sap.datafederator.rewriting.QueryRewritingException;
import com.sap.datafederator.rewriting.QueryRewritingService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Facade class for rewriter service
 */
public class FTRewriter implements IFTRewriter {
  /**
   * Creates a new instance of the query rewriter facade
   */
  public FTRewriter() {
    // Both collaborators are created here, so every later rewrite on this instance shares them.
    publisher = PublisherFactory.INSTANCE.createPublisher();
    rewriterService = QueryRewriterInstanceFactory.createInstance();
  }


  /**
   * @see com.torvevia.semanticlayer.qt.ftrewriting.IFTRewriter#canRewrite(com.torvevia.mds.universe.
   * Universe)
   */
  @Override
  public boolean canRewrite(Universe universe) {
    // A universe without exactly one SQL binding set has no data foundation and cannot be
    // rewritten.
    final DataFoundation dafo = getDatafoundation(universe);
    if (dafo == null) {
      return false;
    }

    com.sap.datafederator.designerV3.model.TargetSchema authoringModel = null;
    try {
      authoringModel = FederationLayerResourceHelper.getTargetSchema(dafo);
    } catch (FederationLayerResourceException e) {
      // A resource failure means no, instead of being propagated, so this check never throws for
      // that case.
      return false;
    }

    if (authoringModel != null) {
      return true;
    } else {
      return false;
    }
  }


  /**
   * Find the data foundation associate ot the supplied universe
   */
  private DataFoundation getDatafoundation(Universe universe) {
    // Returns null whenever getSQLBindingSet does, so callers must handle a missing foundation.
    final SQLBindingSet sqlBindingSet = getSQLBindingSet(universe);
    if (sqlBindingSet == null) {
      return null;
    }

    return sqlBindingSet.getDataFoundation();
  }


  /**
   * Get the binding set of the universe
   */
  private SQLBindingSet getSQLBindingSet(Universe universe) {
    // Only a list holding exactly one binding set, which must be a SQLBindingSet, yields a result.
    // A null list, an empty list or several binding sets all give null.
    final List<BindingSet> bindingSets = universe.getBindingSets();
    if ((bindingSets != null) && (bindingSets.size() == 1)) {
      final BindingSet bindingSet = bindingSets.get(0);
      if (bindingSet instanceof SQLBindingSet) {
        return (SQLBindingSet) bindingSet;
      } else {
        return null;
      }
    }

    // TODO set log and output information about unsupported case
    if ((bindingSets != null) && (bindingSets.size() > 1)) {
      // bindingSets.size > 1 case not yet supported
    }

    return null;
  }


  /**
   * @see com.torvevia.semanticlayer.qt.ftrewriting.IFTRewriter#rewriteQuery(com.torvevia.mds.universe.
   * Universe, String)
   */
  @Override
  public String rewriteQuery(Universe universe, String initialSQLString) throws RewritingException {

    try {
      return rewriteTargetTables(universe, initialSQLString);
    } catch (RewriterFacadeException e) {
      // Wraps the facade exception so callers see only the interface's RewritingException.
      throw new RewritingException(e);
    }
  }


  /**
   * Rewrites the query against the target schema of the universe's data foundation.
   */
  private String rewriteTargetTables(Universe universe, String initialSQLString) throws RewriterFacadeException {
    // Expects a universe that passes canRewrite; otherwise dafo is null here and the data source
    // loop below cannot run.
    final DataFoundation dafo = getDatafoundation(universe);

    com.sap.datafederator.designerV3.model.TargetSchema authoringModel = null;
    try {
      authoringModel = FederationLayerResourceHelper.getTargetSchema(dafo);
    } catch (FederationLayerResourceException e) {
      throw RewriterFacadeExceptionHelper.propagateException(e);
    }

    // Keyed by source id. If two data sources share an id, the later one overwrites the earlier
    // catalog name.
    Map<String, String> sourceId2DFCatalogName = new HashMap<String, String>();
    Iterator<DataFederatorDataSource> dsi = dafo.getDataSources().iterator();
    while (dsi.hasNext()) {
      DataFederatorDataSource dfds = dsi.next();
      sourceId2DFCatalogName.put(dfds.getSourceId(), dfds.getCatalog());
    }

    return rewriteTargetTables(authoringModel, initialSQLString, sourceId2DFCatalogName);
  }


  /**
   * Rewrites the query using the federation layer published from the target schema.
   */
  private String rewriteTargetTables(TargetSchema targetSchema,
                                     String initialSQLString,
                                     Map<String, String> sourceId2DFCatalogName) throws RewriterFacadeException {

    FederationLayer consumptionModel = null;
    try {
      // The target schema is published anew into a federation layer on each call, and the layer is
      // not cached between queries.
      consumptionModel = publisher.getFederationLayer(targetSchema);
    } catch (PublisherException e) {
      throw RewriterFacadeExceptionHelper.propagateException(e);
    }

    try {
      // The rewriting service receives the source-id-to-catalog map, presumably so it can resolve
      // source references to catalog names.
      return rewriterService.rewriteQuery(initialSQLString, consumptionModel, sourceId2DFCatalogName);
    } catch (QueryRewritingException e) {
      throw RewriterFacadeExceptionHelper.propagateException(e);
    }
  }

  private Publisher publisher;
  private QueryRewritingService rewriterService;
}

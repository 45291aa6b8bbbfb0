/*
 * Turns each node of the query-spec tree into an internal query tree node: data nodes become
 * request nodes that hold a copy of their query, and operator nodes become set-operator nodes. SQL
 * generators get a SQLQueryTreeNode directly. Other generators go through a
 * QueryGenerationFactory, chosen by the network layer of the universe's first binding set. If no
 * factory is found, that is logged and thrown as an internal error. Each call builds a single
 * node, so callers attach children themselves.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactoryRegistry;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import org.eclipse.emf.common.util.EList;

/**
 * Factory class for {@link QueryTreeNode}. Manages queryTreeNode creation.
 */
public class QueryTreeNodeFactory
{

    /**
     * Creates a new query tree node of the correct type.
     *
     * @param requestTree
     *            the associated Query tree SQAG spec
     * @param queryGenerator
     *            the associated sapQueryGenerator
     * @param queryUniverse
     *            the associated queryUniverse
     * @return a new instance of the proper type of query tree node
     */
    public static QueryTreeNode newInstance(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree, 
        QueryGenerator queryGenerator, QueryUniverseImpl queryUniverse)
    {

        // Any requestTree that is not a QueryDataNode is cast to QueryOperatorNodeImpl, so a spec
        // node must be one of these two kinds or the cast fails.
        if (requestTree instanceof QueryDataNode)
            return newRequestNode(((QueryDataNode) requestTree).getBOQuery(), queryGenerator);
        else
        {
            QueryOperator queryOperator = ((QueryOperatorNodeImpl) requestTree).getQueryOperator();
            RequestOperator xpOperator = RequestOperator.NULL;

            // Each spec operator maps to the internal operator with the same meaning, for example
            // INTERSECT becomes INTERSECTION. Any other value keeps NULL. Such a node still has no
            // request, so generateDataSourceScripts walks its children instead of generating its
            // own script.
            switch (queryOperator)
            {
                case INTERSECT:
                    xpOperator = RequestOperator.INTERSECTION;
                    break;
                case MINUS:
                    xpOperator = RequestOperator.MINUS;
                    break;
                case UNION:
                    xpOperator = RequestOperator.UNION;
                    break;
                case UNION_ALL:
                    xpOperator = RequestOperator.UNION_ALL;
                    break;
                case UNFLATTEN:
                    xpOperator = RequestOperator.UNFLATTEN;
                    break;
                case GROUPING_SET:
                    xpOperator = RequestOperator.GROUPING_SET;
                    break;
                default:
                    xpOperator = RequestOperator.NULL; 
            }          
            
            
            // Operator nodes built from the spec pass true as the user-operator flag. The join
            // axis list is emptied so the node starts with no common result columns.
            QueryTreeNode queryTreeNode = newOperatorNode(xpOperator, true, queryGenerator);
            queryTreeNode.getCommonResultColumns().clear();
            return queryTreeNode;
        }
    }

    /**
     * Creates a new query tree node from the request.
     *
     * @param request
     *            the request.
     * @param queryGenerator
     *            the QueryGenerator.
     * @return the new query tree node.
     */
    public static QueryTreeNode newRequestNode(BOQuery request, QueryGenerator queryGenerator)
    {
        // copying the request
        BOQueryImpl requestCopy = null;
        // The subquery type is tested first so that the copy stays a BOSubQueryImpl.
        // buildAllItemsInRequest casts every non-main request to BOSubQuery to read its correlated
        // axis and aggregation level, and that cast would fail on a plain BOQueryImpl copy.
        if (request instanceof BOSubQueryImpl)
        {
            requestCopy = new BOSubQueryImpl((BOSubQueryImpl) request);
        }
        else
        {
            requestCopy = new BOQueryImpl((BOQueryImpl) request);
        }

        // SQL generators bypass the factory registry. The SQLQueryTreeNode constructor receives
        // the copied request, and init is not called on this path.
        if (queryGenerator instanceof SQLQueryGenerator)
            return new SQLQueryTreeNode(requestCopy, (SQLQueryGenerator)queryGenerator);
        
        QueryGenerationFactory queryGenerationFactory = 
            retrieveQueryGenerationFactory(queryGenerator.getQueryUniverse());
            
        // A null factory means the registry had nothing for the resolved network layer, which may
        // be UNKNOWN. The data source class goes into the message to help trace which universe
        // could not be handled.
        if (queryGenerationFactory == null) {
            DataSource dataSource = queryGenerator.getQueryUniverse().getDataSource();
            String message = "[QueryTreeNodeFactory] dataSource is of UNHANDLED type " + dataSource.getClass();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }
        
        // The factory builds a bare node from the generator, so the request has to be attached
        // afterwards.
        QueryTreeNode queryNode = queryGenerationFactory.createQueryTreeNode(queryGenerator);
        
        // setRequest must come before init. init only fills the result columns and the item list
        // when the request is non-null, so reversing the two calls would leave both lists empty.
        queryNode.setRequest(requestCopy);
        queryNode.init();
        return queryNode;
    }

    /**
     * Creates a new operator tree node.
     *
     * @param operator
     *            the set operator represented by this node.
     * @param isUserOperator
     *            if the set operator has been created by the user or not.
     * @param queryGenerator
     *            the SAPQueryGenerator.
     * @return the new operator tree node.
     */
    public static QueryTreeNode newOperatorNode(RequestOperator operator, boolean isUserOperator, 
                        QueryGenerator queryGenerator)
    {
        if (queryGenerator instanceof SQLQueryGenerator)
        {
            LOGGER.debug("dataSource is ISQLDataSource, creating SQLQueryTreeNode");
            return new SQLQueryTreeNode(operator, (SQLQueryGenerator)queryGenerator, true);
        }
        
        // This uses the same lookup and error handling as request nodes, because a node's concrete
        // type depends only on the universe's binding and not on whether it holds a request.
        QueryGenerationFactory queryGenerationFactory = 
            retrieveQueryGenerationFactory(queryGenerator.getQueryUniverse());
            
        if (queryGenerationFactory == null) {
            DataSource dataSource = queryGenerator.getQueryUniverse().getDataSource();
            String message = "[QueryTreeNodeFactory] dataSource is of UNHANDLED type " + dataSource.getClass();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }
        
        QueryTreeNode operatorNode = queryGenerationFactory.createQueryTreeNode(queryGenerator);
        // Only the operator is set, so the node has no request. isQueryNode returns false, and
        // generateDataSourceScripts recurses into the node's children.
        operatorNode.setRequestOperator(operator);
        return operatorNode;
    }

    /**
     * Retrieves the query generation factory matching the network layer of the universe's first binding set
     * (or the UNKNOWN network layer when it is not an OLAP binding).
     */
    public static QueryGenerationFactory retrieveQueryGenerationFactory(QueryUniverseImpl queryUniverse)
    {
        // The public overload unwraps the universe so callers holding only a QueryUniverseImpl can
        // reuse the lookup.
        return retrieveQueryGenerationFactory(queryUniverse.getUniverse());
    }
    
    private static QueryGenerationFactory retrieveQueryGenerationFactory(Universe universe)
    {
        // Only the first binding set is consulted. A null or empty list gives a null binding set,
        // which fails the OLAP test below and falls through to UNKNOWN.
        EList<BindingSet> bindingSets = universe.getBindingSets();
        BindingSet bindingSet = (bindingSets != null && bindingSets.size() > 0) ? bindingSets.get(0) : null;
        
        QueryGenerationFactory queryGenerationFactory;
        
        if (bindingSet instanceof OLAPBindingSet)
        {
            OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
            Connection connection = olapBindingSet.getDataSource().getConnection();
            
            // An OLAP binding set whose connection reports a network layer asks the registry for
            // that layer's factory. Any other connection type falls back to UNKNOWN, just like a
            // non-OLAP binding.
            if (connection instanceof OlapConnection)
            {   
                queryGenerationFactory = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(
                                                ((OlapConnection)connection).getNetworkLayer());
            }
            else
            {
                queryGenerationFactory = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(
                        NETWORK_LAYER.UNKNOWN);
            }
        }
        else
        {
            queryGenerationFactory = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(
                                            NETWORK_LAYER.UNKNOWN);
        }
        
        return queryGenerationFactory;
    }
    
    /**
     * The logger is static, so both factory paths and the error branches share it.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(QueryTreeNodeFactory.class);
}

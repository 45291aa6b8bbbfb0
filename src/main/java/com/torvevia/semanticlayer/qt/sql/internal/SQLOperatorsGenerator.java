package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.rolap.RolapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class which builds up sql operators above the query tree nodes:
 *      - sql join
 *      - nested sql join
 *      - coalesce join
 *      - binary operators : union, minus and intersect
 */
public class SQLOperatorsGenerator
{
    /**
     * The logger
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(SQLOperatorsGenerator.class.getCanonicalName());

    private final SQLQueryTreeNode rootSqlTree;
    private final SQLQueryGenerator generator;
    private final QueryUniverseImpl queryUniverse;
    private final ReferenceAnalyzer referenceAnalyzer;
    private final PrmProperties prms;

    /**
     * Constructor.
     * @param sqlTree root of the tree
     */
    public SQLOperatorsGenerator(SQLQueryTreeNode sqlTree)
    {
        // All collaborators are taken from the root node once, at construction.
        this.rootSqlTree = sqlTree;
        this.generator = sqlTree.getSQLGenerator();
        this.queryUniverse = this.generator.getQueryUniverse();
        prms = sqlTree.getPRMProperties();
        referenceAnalyzer = sqlTree.getReferenceAnalyzer();
    }
    
    /**
     * Builds up the sql operators
     * @throws QTException
     */
    public void generateSQLOperators() throws QTException{

        //check if sql joins are used under a synchronisation operator
        if (combinedQueriesWithSynchronization(rootSqlTree))
        {
            LOGGER.error("Combined queries under a synchronization operator");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SynchroWithCombinedQueries, null);
        }

        /**
         * Check if query as RolapEquals operators:
         *      if true, the tree is restructured to place the statement on the leaves &
         *      all inner nodes are merged on the right node (left node is always a leaf)
         */
        UnflattenNodes(rootSqlTree);

        //build binary sql operators
        buildBinaryOperations(rootSqlTree);

        //build SQL Joins
        buildJoinOperations(rootSqlTree);
    }
    /**
     * Checks if some fetches/queries are combined together under a Synchronization operator .
     * @param node     root node
     * @return         exists some fetches/queries are combined under synchronization operator
     */
    private boolean combinedQueriesWithSynchronization(SQLQueryTreeNode node)
    {
        // Check if that parameter exists
        if (UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), 
                DynamicParametersDictionary.ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO, false))
        {
            // When the universe allows combined queries under synchronization, the check is
            // skipped and reports false.
            return false;
        }

        // scan nodes to detect sql joins below a synchronization operator
        for (QueryTreeNode pChild : node.getChildren())
        {
            // The root itself is never tested. Under a root grouping set, the search starts one
            // level lower.
            if (node.getOperatorType() == RequestOperator.GROUPING_SET && node.getParent() == null)
            {
                if (combinedQueriesWithSynchronization((SQLQueryTreeNode) pChild))
                    return true;
            }
            else
            {
                if (isSynchronizationInDownward((SQLQueryTreeNode) pChild))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks if some fetches/queries are combined together under a Synchronization operator .
     * @param Leaf     root node
     * @return         exists some fetches/queries are combined under synchronization operator
     */
    private boolean isSynchronizationInDownward(SQLQueryTreeNode Leaf)
    {
        int count = Leaf.getChildCount();
        // A node with no children never counts, even when its operator is SYNCHRONIZATION.
        if (count == 0)
            return false;

        if (Leaf.getOperatorType() == RequestOperator.SYNCHRONIZATION)
        {
            return true;
        }

        for (int i = 0; i < count; i++)
        {
            SQLQueryTreeNode child = (SQLQueryTreeNode) Leaf.getChild(i);
            if (child != null)
            {
                if (isSynchronizationInDownward(child))
                    return true;
            }
        }
        return false;
    }

    /**
     * Loop on tree nodes to find a binary operator and build this operation
     * @param node root node
     */
    protected void buildBinaryOperations(SQLQueryTreeNode node)
    {
        boolean buildOperator = false;
        // check if the sql syntax supports the operators
        final boolean unionSupported = prms.getUnionExpression().length() > 0;
        final boolean intersectSupported = prms.getIntersectExpression().length() > 0;
        final boolean minusSupported = prms.getMinusExpression().length() > 0;
        SQLQueryTreeNode parentNode = (SQLQueryTreeNode) node.getParent();
        
        // nothing to do
        if (!(unionSupported || intersectSupported || minusSupported) && (parentNode == null || parentNode.getRequest() == null))
            return;

        // check if request operators are correctly supported
        if (parentNode != null && parentNode.getRequest() != null)
        {
            String message = null;
            if (!intersectSupported && node.containsOperator(RequestOperator.INTERSECTION))
            {
                message = "Unsupported INTERSECT operator";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
            }
            else if (!unionSupported && node.containsOperator(RequestOperator.UNION))
            {
                message = "Unsupported UNION operator";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
            }
            else if (!minusSupported && node.containsOperator(RequestOperator.MINUS))
            {
                message = "Unsupported MINUS operator";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
            }
        }
        
        SQLQueryTreeNode insersectNode;
        SQLQueryTreeNode unionNode;
        SQLQueryTreeNode unionAllNode;
        SQLQueryTreeNode minusNode;
        // Each pass builds at most one terminal node of each kind. A built node loses its children
        // and gets a request, so its parent may become terminal in the next pass. Only intersect,
        // union, union all and minus findings keep the loop running.
        do
        {
            /*
             * Loop on all nodes to find terminal operators.
             * Terminal operator is an operator in which all child leaves are associated to a query request.
             * Build operator script for this node when found.
             * 
             * For intersect.
             */
            insersectNode = null;
            if (intersectSupported)
            {
                // search
                insersectNode = searchTerminalOperator(node, RequestOperator.INTERSECTION);
                // build when found
                if (insersectNode != null)
                {
                    buildOperator = true;
                    buildTerminalOperation(insersectNode);
                }
            }

            /*
             * Loop on all nodes to find terminal operators.
             * Terminal operator is an operator in which all child leaves are associated to a query request.
             * Build operator script for this node when found.
             * 
             * For union.
             */
            unionNode = null;
            if (unionSupported)
            {
                // search
                unionNode = searchTerminalOperator(node, RequestOperator.UNION);
                // build when found
                if (unionNode != null)
                {
                    buildOperator = true;
                    buildTerminalOperation(unionNode);
                }
                // When the query uses one node per grouping set, grouping set nodes are not built
                // here.
                if (!generator.getQuery().isOneNodePerGroupingSet()){
                    // search grouping sets
                    SQLQueryTreeNode groupNode = searchTerminalOperator(node, RequestOperator.GROUPING_SET);
                    // build when found
                    if (groupNode != null){
                	buildOperator = true;
                	buildTerminalOperation(groupNode);
                    }
                 
                }
            }
            /*
             * Loop on all nodes to find terminal operators.
             * Terminal operator is an operator in which all child leaves are associated to a query request.
             * Build operator script for this node when found.
             * 
             * For unionALL.
             */
            unionAllNode = null;
            // search
            unionAllNode = searchTerminalOperator(node, RequestOperator.UNION_ALL);
            // build when found
            if (unionAllNode != null)
            {
                buildOperator = true;
                buildTerminalOperation(unionAllNode);
            }

            /*
             * Loop on all nodes to find terminal operators.
             * Terminal operator is an operator in which all child leaves are associated to a query request.
             * Build operator script for this node when found.
             * 
             * For minus.
             */
            minusNode = null;
            if (minusSupported)
            {
                // search
                minusNode = searchTerminalOperator(node, RequestOperator.MINUS);
                // build when found
                if (minusNode != null)
                {
                    buildOperator = true;
                    buildTerminalOperation(minusNode);
                }
                SQLQueryTreeNode innerJoin = null;
                // search
                innerJoin = searchTerminalOperator(node, RequestOperator.INNER_JOIN);
                // build when found
                if (innerJoin != null)
                {
                    buildOperator = true;
                    buildInnerJoin(innerJoin);
                }
            }
            
        }
        while (insersectNode != null || unionNode != null || minusNode != null || unionAllNode != null);

        // The root statement is rebuilt only if something was built. Child ORDER BY clauses were
        // stripped, so the one moved to this node goes after the body, and END_SQL goes last.
        if (buildOperator)
        {
            /*
             *  Build the sql. Merge header and footer of the root node.
             */
            String finalSql = node.sql.getAsString(); // footer of former node is prepended to the header of current node
            finalSql += node.sql.orderBy;  // append order by
            String endSql = UniverseHelper.getDynamicParameter(this.queryUniverse.getUniverse(), DynamicParametersDictionary.END_SQL);  // append end_sql if any
            // A null END_SQL is skipped.
            if (endSql != null)
                finalSql += endSql;
            node.sql.setStatement(finalSql);
        }
    }

    /**
     * Builds up an inner join operation
     * @param innerJoinNode node to be joined
     */
    private void buildInnerJoin(SQLQueryTreeNode innerJoinNode)
    {       StringBuilder buffer = new StringBuilder();
            // The NULL operator keeps later searches from picking this node again.
            innerJoinNode.setRequestOperator(RequestOperator.NULL);
            SQLQueryTreeNode firstChild = (SQLQueryTreeNode) innerJoinNode.getChild(0);
            // Tabulation is copied from the first child so the generated text lines up with the
            // child SQL.
            innerJoinNode.setTabulation(firstChild.getTabulation());
            
             // Build header of sql operation
            buffer.append(innerJoinNode.getTabulation());
            buffer.append("SELECT");
            buffer.append("\n");
                    
            // SELECT columns follow collectResults order, and index i is also the key into the
            // join-column map, so both must stay in the same order.
            List<QueryObject> resultObjects=innerJoinNode.collectResults(innerJoinNode);     
            boolean hasColumn = false;
            for (int i = 0; i < resultObjects.size(); i++)
            {
                QueryObject queryObject=resultObjects.get(i);
                boolean isStripped = false;
                if(resultObjects.get(i) instanceof ResultObject)
                {
                    isStripped=((ResultObject)queryObject).isQueryStrippingCandidate();
                }
                else if (resultObjects.get(i) instanceof DrillScopeObject)
                {
                    isStripped=((DrillScopeObject)queryObject).isQueryStrippingCandidate();
                }
               // Skipped objects still advance i. This keeps i aligned with the keys of
               // getMapJoinColumnsInfo.
               if(isStripped||innerJoinNode.getGroupingInfo().isExcludedObject(queryObject)){
                   continue;
                }
               // separator only between selected columns
               if( hasColumn){
                   buffer.append(",\n");
                }
                hasColumn = true;
                buffer.append(innerJoinNode.getTabulation());
                ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo = innerJoinNode.getMapJoinColumnsInfo().get(i);
                   
                // Every result position must have a join-column entry. A missing entry is an
                // internal error.
                if (columnsInfo == null)
                   throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "null");

                // determine whom request i belongs to
                SQLQueryTreeNode.JoinColumnInfo firstColumn = null;
                // The first entry that belongs to a child request picks which child view supplies
                // the column.
                for (SQLQueryTreeNode.JoinColumnInfo columnInfo : columnsInfo)
                {
                    if (columnInfo.isInChildRequest)
                    {
                        firstColumn = columnInfo;
                        break;
                    }
                }
                if (firstColumn == null)
                {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "null");
                }
                // set full column name
                SQLQueryTreeNode view = (SQLQueryTreeNode) innerJoinNode.getChild(firstColumn.childRequestIndex);
                // A null view, or a null or empty view name, gives an empty prefix, producing
                // ".alias".
                String viewName = (view != null ? (view.getViewName() != null ? (view.getViewName().length() > 0 ? view.getViewName() : "") : "") : "");    
                buffer.append(viewName + '.' + firstColumn.aliasColumn); //Viewname.aliascolumn

           }
            //Build virtual table (view) for each childnode
            buffer.append("\n");
            buffer.append(innerJoinNode.getTabulation()+"FROM");
            buffer.append("\n");
            for (int i = 0; i < innerJoinNode.getChildCount(); i++)
            {
                if( i > 0){
                    buffer.append(innerJoinNode.getTabulation() + "INNER JOIN" + "\n");
                }
                SQLQueryTreeNode view = (SQLQueryTreeNode) innerJoinNode.getChild(i);
                buffer.append(innerJoinNode.getTabulation() + "( " + "\n");
                //Build sql for childnode without order by 
                view.getSqlWithoutOrderBy(buffer);
                buffer.append(innerJoinNode.getTabulation()+" )" + "  ");
                String viewName = (view != null ? (view.getViewName() != null ? ((view.getViewName().length () > 0) ? view.getViewName() : "") : "") : "");    
                buffer.append(viewName + "\n");
                if( i > 0){
                    buildInnerJoinOnClause(buffer, innerJoinNode, i);
                }
            }
            //Build statement for return node
            innerJoinNode.sql.setStatement(buffer.toString());
            // clean children
            innerJoinNode.clearChildren();
    }
    
    /**
     * Builds up the on clause for an inner join operation
     * @param buffer buffer receiving the on clause
     * @param innerJoinNode node to be joined
     * @param indexView child node index
     */
    private void buildInnerJoinOnClause(StringBuilder buffer,SQLQueryTreeNode innerJoinNode, int indexView )
    {
        buffer.append(innerJoinNode.getTabulation() + " ON " + "( " + "  ");
        HashMap<Integer, ArrayList<SQLQueryTreeNode.JoinColumnInfo>> mapColumnsInfo = innerJoinNode.getMapJoinColumnsInfo();
        // Each ON clause links a child only to the child just before it, so the joins form a
        // chain.
        SQLQueryTreeNode view1 = (SQLQueryTreeNode) innerJoinNode.getChild(indexView - 1);
        SQLQueryTreeNode view2 = (SQLQueryTreeNode) innerJoinNode.getChild(indexView);
        String viewname1 = (view1 != null ? (view1.getViewName() != null ? (view1.getViewName().length () > 0
                ? view1.getViewName() : "") : "") : "");    
        String viewname2 = (view2 != null ? (view2.getViewName() != null ? (view2.getViewName().length () > 0
                ? view2.getViewName() : "") : "") : "");
        int realIndexView;
        
        //Build on clause for the two children of index (indexView - 1) & indexView
        List<QueryObject> resultObjects=innerJoinNode.collectResults(innerJoinNode);
        boolean empty = true;
        for (int i = 0; i < resultObjects.size(); i++)
        {
            // columnsInfo is indexed by child position. By default, entries indexView-1 and
            // indexView are compared. For example, indexView 2 gives
            // view1.alias[1]=view2.alias[2].
            realIndexView = indexView;
            
            ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo = mapColumnsInfo.get(i);
            // Results with no joined column add no condition to the ON clause.
            if (columnsInfo == null || columnsInfo.size() == 0 || !HasaJoinedColumn(columnsInfo)){
                continue;
            }
            if ( !empty ){
                buffer.append("  AND  ");
            }
            empty = false;
            int blobIndexColumn = -1;
            // If a blob index column exists, the last one found replaces indexView. For example, a
            // blob at 3 compares alias[2]=alias[3].
            if ((blobIndexColumn = GetBlobIndexColumn(columnsInfo)) != -1){
                realIndexView = blobIndexColumn;
            }
            buffer.append( viewname1 + '.' + columnsInfo.get(realIndexView - 1).aliasColumn); // Viewname.aliascolumn
            buffer.append("=");
            buffer.append(viewname2 + '.' + columnsInfo.get(realIndexView).aliasColumn); // Viewname.aliascolumn
        }
        buffer.append("   )  ");
     }
    
    boolean HasaJoinedColumn(ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo)
    {
        for (SQLQueryTreeNode.JoinColumnInfo joinColumnInfo : columnsInfo)
        {
            if (joinColumnInfo.isJoinedColumn)
                return true;   // at least one column is a joined column
        }
        return false;
    }

    /**
     * The search runs in reverse and returns the last blob index column, or -1 if there is none.
     */
    private int GetBlobIndexColumn(ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo)
    {
        // List is supposed to have been sorted : blob index column are put to the end, just reverse search
        for (int i = columnsInfo.size()-1; i >= 0; i--)
            if (columnsInfo.get(i).isBlobIndexColumn)
                return i;
        return -1;
    }
    
    /**
     * Builds up a terminal Operation script.
     * @param  node operator which contains children associated to a query result.
     */
    private void buildTerminalOperation(SQLQueryTreeNode node)
    {
        final boolean bNoParenthesisAtLevel0 = UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.COMBINE_WITHOUT_PARENTHESIS, false);
        SQLQueryTreeNode parentNode = (SQLQueryTreeNode) node.getParent();
        String minusKeyword = prms.getMinusExpression();
        String intersectKeyword = prms.getIntersectExpression();
        
        /*
         * If intersection or/and minus keyword is used,
         * all children queries are embedded in parenthesis.
         */
        boolean needParenthesis = false;
        // Parentheses wrap the operation when the database defines intersect or minus. At the top
        // level (no parent), COMBINE_WITHOUT_PARENTHESIS can drop them.
        if ((intersectKeyword.length() > 0 || minusKeyword.length() > 0) && (parentNode != null || !bNoParenthesisAtLevel0))
        {
            needParenthesis = true;
        }
        
        boolean bGroupingSetKeyword = false;
        String operatorKeyword = "";
        
        switch(node.getOperatorType())
        {
        // The missing break is deliberate. A grouping set is written with the union keyword unless
        // GROUPING SETS syntax is used further down.
        case GROUPING_SET:
            if (generator.getGroupingGeneration() == GroupingGeneration.KEYWORD)
            {
                bGroupingSetKeyword = true;
            }
        case UNION:
            operatorKeyword = prms.getUnionExpression();
            break;
        case MINUS:
            operatorKeyword = minusKeyword;
            break;
        case INTERSECTION:
            operatorKeyword = intersectKeyword;
            break;
        case UNION_ALL:
            // When UNION ALL is unsupported, plain UNION is used, which also removes duplicate
            // rows.
            operatorKeyword = prms.unionAllNotSupported() ? "UNION" : "UNION ALL";
            break;
        default:
            LOGGER.error("Unsupported operator for buildTerminalOperation: " + node.getOperatorType());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, node.getOperatorType());
        }

        String baseGroupingSetScript = "";
        
        /*
         * Requests are written in sql with the following strategy
         * 
         *      {REQUEST 1 }
         *      +/-  < binary operator >
         *      { REQUEST 2 }
         */

        // operator
        RequestOperator previousOperator = node.getOperatorType();

        // string container for children scripts
        StringBuilder tmp = new StringBuilder();

        // no request operator for these children
        node.setRequestOperator(RequestOperator.NULL);
        
        // get contexts from first child and its publisher
        SQLQueryTreeNode firstChild = (SQLQueryTreeNode) node.getChild(0);
        // Contexts come from the first descendant that has applied contexts, otherwise from the
        // first child.
        List<Context> contexts = node.getFirstAppliedContextsInDownward();
        if (contexts != null)
        {
            node.setAppliedContexts(contexts);
        }
        else
            node.setAppliedContexts(firstChild.getAppliedContexts());
        
        /*
         * Fake request is a copy of the first child request
         */
        // copy all information available
        BOQuery childRequest = firstChild.getRequest();
        // The copy of the first child's request marks this node as request-bearing for its parent.
        // Only the first child's objects are copied.
        BOQueryImpl fakeRequest = createFakeRequest(childRequest);
        node.setRequest(fakeRequest);
        
        // script builder for current operator
        StringBuilder buffer = new StringBuilder();

        /*
         * Set generic information with child1
         */
        // copy tabulation
        node.setTabulation(firstChild.getTabulation());

        // reset grouping information
        node.getGroupingInfo().setGroupingBaseIndex(-1);
        node.getGroupingInfo().getGroupingIdentifiers().clear();
        node.getGroupingInfo().getGroupingValues().clear();
        
        // if grouping Sets will be concatenate
        if (bGroupingSetKeyword && node.getChildCount() > 1)
        {
            buildTerminalGroupingOperation(node);
            return;
        }

        if (needParenthesis)
        {
            buffer.append(node.getTabulation());
            buffer.append("(");
            buffer.append("\n");
        }

        // runs along children scripts
         boolean isSmartMeasure = false;
        for (int i = 0; i < node.getChildCount(); i++)
        {  
            boolean isBaseGoupingSetChild=false;
            SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(i);

            if (i == 0)
            {
                // smart measure : update order by only for base grouping set request
                if (child.getGroupingInfo().getGroupingObjectIndex() != -1 && previousOperator == RequestOperator.GROUPING_SET)
                {
                    isSmartMeasure = true;
                    baseGroupingSetScript = buffer.toString();
                    buffer.setLength(0);
                }
                
                if(!isSmartMeasure)
                    node.sql.setOrderBy(child.sql.orderBy); 
            }
            
            if(isSmartMeasure)
                isBaseGoupingSetChild=child.isBaseGroupingChildBase();
                    
            // The ORDER BY is taken from the base grouping child, not from the first child.
            if (isSmartMeasure && isBaseGoupingSetChild)
            {
                // update order by with base grouping set
                node.sql.setOrderBy(child.sql.orderBy);  
            }
            
            // In the normal case the keyword goes before every child but the first. In
            // smart-measure mode it goes before every child but the base one. Because the base
            // script is moved to the front afterwards, children c0, base, c2 come out as "base KW
            // c0 KW c2".
            if((!isSmartMeasure && i != 0 ) || (isSmartMeasure && isBaseGoupingSetChild==false)){
                buffer.append(node.getTabulation());
                buffer.append(operatorKeyword);
                buffer.append("  ");
                buffer.append("\n");
            }
            
            // append child SQL
            tmp.setLength(0);
            child.getSqlWithoutOrderBy(tmp);
            
            if (isSmartMeasure && isBaseGoupingSetChild)
            {
                baseGroupingSetScript += tmp.toString();
            }else{
                buffer.append(tmp);
            }
            
            // update grouping info
            node.buildupGroupingInfo(i);

            // update child withTable
            node.addWithTables(child.getWithTables());
            // clean up
            child.clearWithTables();
        }

        // The base child's script is placed first, ahead of the other children and their keywords.
        if (isSmartMeasure)
        {
            // smart measure : merge base grouping set SQL with others requests
            tmp.setLength(0);
            tmp.append(buffer);
            buffer.setLength(0);
            buffer.append(baseGroupingSetScript);
            buffer.append(tmp);
        }

        if (needParenthesis)
        {
            buffer.append(node.getTabulation());
            buffer.append(")");
            buffer.append("\n");
        }

        // build statement for return node
        node.sql.setStatement(buffer.toString());
        // clean children
        node.clearChildren();
    }

    /**
     * Creates a new request by using infos contained in srcRequest 
     * @param srcRequest request to be copied
     * @return created request 
     */
    private BOQueryImpl createFakeRequest(BOQuery srcRequest)
    {
        // The source request must be a BOQueryImpl. Visibility, hierarchy, alias and the stripping
        // flag are copied for each object.
        BOQueryImpl childRequest = (BOQueryImpl) srcRequest;
        BOQueryImpl fakeRequest = new BOQueryImpl(childRequest.getQuery());
        fakeRequest.setName(childRequest.getName());

        for (int r = 0; r < childRequest.getResultObjects().size(); r++)
        {
            ResultObject res = childRequest.getResultObjects().get(r);
            ResultObject newRes = fakeRequest.addResultObject(res.getIdentifier());
            ((ResultObjectImpl) newRes).setVisible(((ResultObjectImpl) res).isVisible());
            newRes.setActiveHierarchyIdentifier(res.getActiveHierarchyIdentifier());
            ((ResultObjectImpl) newRes).setAliasName(((ResultObjectImpl) res).getAliasName());
            newRes.setQueryStrippingCandidate(res.isQueryStrippingCandidate());
        }

        for (int r = 0; r < childRequest.getDrillScopeObjects().size(); r++)
        {
            DrillScopeObject res = childRequest.getDrillScopeObjects().get(r);
            DrillScopeObject newRes = fakeRequest.addDrillScopeObject(res.getIdentifier());
            newRes.setIdentifier(res.getIdentifier());
            ((DrillScopeObjectImpl) newRes).setVisible(((DrillScopeObjectImpl) res).isVisible());
            ((DrillScopeObjectImpl) newRes).setActiveHierarchyIdentifier(((DrillScopeObjectImpl) res).getActiveHierarchyIdentifier());
            ((DrillScopeObjectImpl) newRes).setAliasName(((DrillScopeObjectImpl) res).getAliasName());
            newRes.setQueryStrippingCandidate(res.isQueryStrippingCandidate());
        }
        return fakeRequest;
    }
    
    /**
     * This function finds operators on leafs and marks them.
     * Marked operators are then generated.
     * 
     * e.g.
     *          Union
     *          /  \
     *         /    \
     *  request1   request2
     *   
     * ==>  Union is a terminal operator
     * 
     *                Union
     *                  |
     *      +-----------+-+-----------+
     *      |             |           |
     *      |             |        grouping set (level B)
     *      |             |          |   |
     *      |             |          |   |
     *      |           grouping set |  request 2
     *      |           (level A)    ---
     *      |            |   |
     *      |            |   |
     *      |           ---  |
     *      |            |   |
     *      ---          ----
     *       |            | |
     *       |            | |
     *   request 1     request 3
     * 
     * ==>   Only grouping set (level A) is terminal  
     * 
     * @param   node  a leaf node
     * 
     * @return  a node with the operator that fulfills conditions or null.
     */
    public SQLQueryTreeNode searchTerminalOperator(SQLQueryTreeNode node, RequestOperator operator)
    {
        // Leaves and nodes already built carry the NULL operator, so they are never returned or
        // descended into.
        if (node.getOperatorType() == RequestOperator.NULL)
        {
            return null;
        }

        boolean isTerminal = true;

        /*
         * ensuring that all children have a request
         */
        for (QueryTreeNode child : node.getChildren())
        {
            // A child is ready when it is a leaf or already has a request. Nodes built earlier
            // satisfy this because their children were cleared.
            if (child.getChildCount() > 0 && child.getRequest() == null)
            {
                isTerminal = false;
                break;
            }
        }

        /*
         * if it is the good operator return the node
         */
        if (node.getOperatorType() == operator && isTerminal)
        {
            return node;
        }
        else if (isTerminal)
        {
            // The node is terminal for another operator. All its children are ready, so nothing
            // below it can match.
            return null;
        }

        /*
         * Recursive search.
         * Returns the first terminal operator occurrence.
         */
        for (QueryTreeNode child : node.getChildren())
        {
            SQLQueryTreeNode terminalChild = searchTerminalOperator((SQLQueryTreeNode) child, operator);

            if (terminalChild != null)
            {
                return terminalChild;
            }
        }
        
        return null;
    }

    /**
     * Builds up a terminal grouping set operation.
     * 
     * @param node
     */
    private void buildTerminalGroupingOperation(SQLQueryTreeNode node)
    {
        // clear group by of current node
        node.sql.groupBy.setLength(0);
        
        // grouping sets
        // -------------
        // group by
        node.sql.groupBy.append(node.getTabulation());
        node.sql.groupBy.append("GROUP BY");
        node.sql.groupBy.append("GROUPING " + " SETS ");
        node.sql.groupBy.append("( ");
        node.sql.groupBy.append("\n");

        // grouping sets
        node.sql.groupBy.append(node.getTabulation());
        node.sql.groupBy.append("  ");
        
        int count = node.getChildCount();
        for (int i = 0; i < count; i++)
        {
            SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(i);

            // group by

            node.sql.groupBy.append("( ");
            // This takes each child's GROUP BY text after the keyword. The +1 skips the character
            // that follows it. For example, "GROUP BY\n  T.A" yields "  T.A".
            String childGroupBy = child.sql.groupBy.toString();
            int pos = childGroupBy.indexOf("GROUP BY");
            // A child with no GROUP BY contributes "(  )", an empty grouping set.
            if(pos>=0){
                node.sql.groupBy.append(child.sql.groupBy.substring(pos + "GROUP BY".length() + 1));
            }
            node.sql.groupBy.append(" )");
            
            if(i+1 < count){
                node.sql.groupBy.append(",");
                node.sql.groupBy.append("\n");
                node.sql.groupBy.append(node.getTabulation());
                node.sql.groupBy.append("  ");
            }
            // update grouping info
            node.buildupGroupingInfo(i);
        }
        node.sql.groupBy.append(" )");
        node.sql.groupBy.append("\n");
        // The base child, or child 0 when there is none, receives the combined GROUP BY. Its SQL
        // becomes the node's statement, and the other children's SELECT text is dropped.
        int index = node.getGroupingInfo().getGroupingBaseIndex() != -1? node.getGroupingInfo().getGroupingBaseIndex(): 0;
        SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(index);
        child.sql.groupBy.setLength(0);
        child.sql.groupBy.append(node.sql.groupBy.toString());
        node.sql.setStatement(child.getCopySql());
        node.clearChildren();
    }

    /**
     * Build operator script for sql Joins
     * 
     * @param node
     */
    public void buildJoinOperations(SQLQueryTreeNode node)
    {
        // SQL joins are built only when the generator joins by SQL.
        if (!generator.joinBySql())
        {
            return;
        }

        nestedSQLJoins(node);
    }

    private void nestedSQLJoins(SQLQueryTreeNode node)
    {
        // eq?-> leftJoin (left, right)
        SQLJoinNode rootNode = new SQLJoinNode(referenceAnalyzer, 0, queryUniverse, prms, node.sortUuids, node.sortOrders);
        SQLJoinNode currentNode = rootNode;

        // build coalesce join operations
        String coalesceKeyword = prms.getSqlCoalesce();

        // Without a coalesce keyword no join tree is built, and the children stay as they are.
        if (coalesceKeyword.length() == 0)
        {
            return;
        }

        ArrayList<String> axisUuids = new ArrayList<String>();
        ArrayList<String> keyUuids = new ArrayList<String>();
        ArrayList<String> measureUuids = new ArrayList<String>();

        // The three lists are filled per common column. keyUuids holds the identifier of the last
        // PRIMARY_KEY attribute, or "" when there is none, and stays index-aligned with axisUuids.
        for (String axisUuid : node.getCommonResultColumns())
        {
            String keyUuid ="";
            BusinessObject object = queryUniverse.safeFindObject(axisUuid);
            BusinessObject dim = object;

            for (Attribute attribute : dim.getAttributes())
            {
                if (attribute.getType() == AttributeType.PRIMARY_KEY)
                {
                    keyUuid = attribute.getIdentifier();
                }
            }

            // Measures are also listed separately so the join SQL can tell them apart from axes.
            if (object instanceof Measure)
            {
                Measure measure = (Measure) object;
                measureUuids.add(measure.getIdentifier());
            }
            axisUuids.add(axisUuid);
            keyUuids.add(keyUuid);
        }

        int nFluxCount = node.getChildCount();
        int nLevel = 1;

        // This builds a right-leaning chain. With three children: root(L0, R1), R1(L1, R2). L0, L1
        // and R2 wrap children 0, 1 and 2, and the level grows by one per step.
        for (int nFlux = 0; nFlux < nFluxCount - 1; nFlux++)
        {
            SQLQueryTreeNode leftTreeNode = (SQLQueryTreeNode) node.getChild(nFlux);
            SQLQueryTreeNode rightTreeNode = (SQLQueryTreeNode) node.getChild(nFlux + 1);

            SQLJoinNode leftJoinNode = new SQLJoinNode(referenceAnalyzer, nLevel, queryUniverse);
            SQLJoinNode rightJoinNode = new SQLJoinNode(referenceAnalyzer, nLevel, queryUniverse);

            currentNode.addChild(leftJoinNode);
            currentNode.addChild(rightJoinNode);

            leftJoinNode.initLeaf(leftTreeNode,  leftTreeNode.getRequest(), nFlux, leftTreeNode.awareCtx, queryUniverse);

            if (nFlux == nFluxCount - 2)
            {
                // the last flux
                rightJoinNode.initLeaf(rightTreeNode,  rightTreeNode.getRequest(), nFlux + 1, rightTreeNode.awareCtx, queryUniverse);
            }
            else
            {
                // forward
                currentNode = rightJoinNode;
            }
            nLevel++;
        }
        // Fewer than two children leave the root without children, and the node is left unchanged.
        if (rootNode.getChildCount() != 2){
            rootNode = null;
            return;
        }
        // Nodes are resolved bottom-up: the deepest unresolved node is built, marked done, and the
        // search repeats. The root is built last.
        while (true)
        {
            currentNode = rootNode.getChild(1).getDeepestUnresolvedNode();

            if (currentNode != null)
            {
                currentNode.buildViewName();
                currentNode.buildMeasures();
                currentNode.buildSql(coalesceKeyword, axisUuids, measureUuids, keyUuids, node.originalResultsUuids);
                currentNode.isDone = true;
            }
            else
            {
                break;
            }
        }
        rootNode.buildMeasures();
        rootNode.buildSql(coalesceKeyword, axisUuids, measureUuids, keyUuids, node.originalResultsUuids);
        // END_SQL is appended on its own line only when it is non-empty.
        String endSql = UniverseHelper.getDynamicParameter(this.queryUniverse.getUniverse(), DynamicParametersDictionary.END_SQL);  // append end_sql if any
        if (endSql!=null && endSql.length() > 0)
            node.sql.setStatement(rootNode.getSql() + "\n" + endSql);
        else
            node.sql.setStatement(rootNode.getSql());

        // The node becomes a leaf carrying the joined statement.
        node.setRequestOperator(RequestOperator.NULL);
        node.clearChildren();
    }

    public boolean UnflattenNodes(SQLQueryTreeNode node)
    {
        RolapHelper helper = new RolapHelper(this.queryUniverse, this.prms);
        return helper.UnflattenNodes(node);
    }
}

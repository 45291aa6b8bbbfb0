package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Manipulates a SQL queryTree.
 * The class identifies measures, dimensions, attribute and BLOBS in one request. If a query
 * contains measure and BLOBs, the request is splitted in two request shared-bind. No group by is done on BLOBs.
 * <P>
 * The class extracts the primary key of BLOBs's tables (in the case there's no requested dimension).
 * In the other hand if the query contains dimensions, add them in the two requests.
 *<p>
 * If the request is <br>
 * BLOB1, BLOB2, DIM1, DIM2, MEAS1, MEAS2
 * The class creates the folowing request: <br>
 * shareBy(request1,request2)<br>
 * request1 : BLOB1, BLOB2, DIM1, DIM2 <br>
 * request2 : DIM1, DIM2, MEAS1, MEAS2 <br>
 * The rewriting algorithm add primary keys in order to extract only differents BLOBs.
 */
public class BlobSplitter
{
	/**
	 * This is the root node of the queryTree to manipulate.
	 */
    private final SQLQueryTreeNode initialSqlTree;

    /**
     * The constructor
     * @param sqlTree The root node of the queryTree to manipulate
     */
    public BlobSplitter(final SQLQueryTreeNode sqlTree)
    {
        // The tree is rewritten in place; the constructor takes no copy of it.
        this.initialSqlTree = sqlTree;
    }

    /**
     * It is the entry method of this class
     */
    public void splitMeasuresAndBlobs()
    {
    	// If the query tree does not contain measure and BLOB, return without manipulate the tree.
    	if (!isBlobAndMeasureConflict(this.initialSqlTree))
    		return;
    	
    	// rebuilds the queryTree in the case there's a couple measure/blob in a request
        splitMeasuresAndBlobs(this.initialSqlTree);
    }

    /**
     * @param node The root of the queryTree to manipulate
     * @return True if querytree contains at least one measure and BLOB in on request
     * else return False.
     */
    private boolean isBlobAndMeasureConflict(final SQLQueryTreeNode node)
    {
    	if (node.getRequest() != null)
        {
            final List<QueryObject> resultObjects = node.collectResults(node);

            boolean isAnyBlobObject = false;
            boolean isAnyGroupObject = false;
            
            for (final QueryObject queryObject : resultObjects)
            {              
                // Stripped and excluded objects can neither cause nor prevent a split.
                if (isStrippedObject(queryObject) || node.getGroupingInfo().isExcludedObject(queryObject))
                    continue;

                final BusinessObject object = node.getQueryUniverse().getBusinessObjectFromIdentifier(queryObject.getIdentifier());

                // BLOB type is tested before isGroup, so a BLOB is never counted as a measure. The
                // method returns as soon as both kinds have been seen, in either order.
                if (object.getDataType().equals(DataType.BLOB))
                {
                    isAnyBlobObject = true;
                    if (isAnyGroupObject)
                        return true;
                }
                else if (node.getReferenceAnalyzer().isGroup(object, node.getAwareContext()))
                {
                    isAnyGroupObject = true;
                    if (isAnyBlobObject)
                        return true;
                }
            }
        }

        // Children are searched even when this node has a request, so a conflict anywhere below
        // makes the whole tree qualify.
        for (int i = 0; i < node.getChildCount(); ++i)
        {
            final SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(i);
            if(isBlobAndMeasureConflict(child))
            	return true;
        }

        return false;
    }
    
    /**
     * This method test if a query object is queryStripped
     * @param queryObject 
     * @return True if the query Object is queryStripped
     */
    private boolean isStrippedObject(final QueryObject queryObject)
    {
        // Only result and drill-scope objects can be stripping candidates; any other kind counts
        // as kept.
        if (queryObject instanceof ResultObject)
            return ((ResultObject) queryObject).isQueryStrippingCandidate();
        
        if (queryObject instanceof DrillScopeObject)
            return ((DrillScopeObject) queryObject).isQueryStrippingCandidate();
        
        return false;
    }

    /**
     * This methods recusive split a query which contain measures and BLOBs in shared request.
     * @param node
     */
    private void splitMeasuresAndBlobs(final SQLQueryTreeNode node)
    {
    	if (node.getRequest() != null)
        {
    		// A request node is split only when the conflict test, which also looks into its
    		// children, finds a BLOB and a measure. Request nodes are never descended into here.
    		if (!isBlobAndMeasureConflict(node))
                return; 
    		
    		// indexes of the two split requests
    		final int BLOB_REQUEST = 0;
    		final int MEASURE_REQUEST = 1;
    		
    		// configure the initiale node to InnerJoin sharedBind            
    		node.setRequestOperator(RequestOperator.INNER_JOIN);
    		// From here the node joins its two children; the operator is set by the rewriting, not
    		// by the user.
    		node.setUserOperator(false);
    		
    		// build the request BLOB
    		BOQueryImpl blobRequest = new BOQueryImpl((BOQueryImpl) node.getRequest());    		
            final SQLQueryTreeNode blobRequestNode = new SQLQueryTreeNode(blobRequest, node.getSQLGenerator());
            blobRequestNode.setViewName("_BLOB_VIEW");
            
            // build the request MEASURE
            BOQueryImpl measureRequest = new BOQueryImpl((BOQueryImpl) node.getRequest());            
            final SQLQueryTreeNode measureRequestNode = new SQLQueryTreeNode(measureRequest, node.getSQLGenerator());
            measureRequestNode.setViewName("_MEASURES_VIEW");

            // add those two new request as children
            node.addChild(blobRequestNode);
            // Added in this order, the BLOB request is child 0 and the measure request child 1,
            // matching BLOB_REQUEST and MEASURE_REQUEST.
            node.addChild(measureRequestNode);
            
            // clear the old mapJoinColumnInfo
            node.getMapJoinColumnsInfo().clear();
            
            // get the list of result object
            final List<QueryObject> resultObjects = node.collectResults(node);
            boolean hasBlobIndexware = false;
            boolean hasQueryDimensions = false;
            
            for (int i = 0; i < resultObjects.size(); ++i)
            {
                final QueryObject queryObject = resultObjects.get(i);

                // remove queryStripped/strippable/prompted objects from both requests
                if (isStrippedObject(queryObject) || node.getGroupingInfo().isExcludedObject(queryObject))
                {
                	// Stripped or excluded objects leave both copies, but the loop goes on and
                	// still gives them column infos below.
                	removeResultObject(blobRequest, queryObject);
                    removeResultObject(measureRequest, queryObject);
                }

                final BusinessObject object = node.getQueryUniverse().getBusinessObjectFromIdentifier(queryObject.getIdentifier());

                ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo = new ArrayList<SQLQueryTreeNode.JoinColumnInfo>();                
                
                SQLQueryTreeNode.JoinColumnInfo blobColumnInfo = null;
                SQLQueryTreeNode.JoinColumnInfo measureColumnInfo = null;
                SQLQueryTreeNode.JoinColumnInfo blobColumnInfoIndex = null;
                SQLQueryTreeNode.JoinColumnInfo measureColumnInfoIndex = null;
                                
                final boolean isBlob = object.getDataType().equals(DataType.BLOB);
                // isGroup is never asked for a BLOB, so an object of BLOB type always takes the
                // BLOB branch.
                final boolean isMeasure = isBlob ? false : node.getReferenceAnalyzer().isGroup(object, node.getAwareContext());
                                        
                // if the queryObject is BLOB
                if (isBlob)
                {
                	// if the object is dimension or attribute, add its primary key to increase the index of the request
                	if (object instanceof Dimension || object instanceof Attribute)
                	{
                		final Attribute primaryKey = UniverseHelper.getPrimaryKey(object);
                		if (primaryKey != null && !QuerySpecHelper.IsIdentifierInResultsQuerySpec(resultObjects, primaryKey.getIdentifier()))
                		{	
                			// The key goes into both requests as a joined column. Its index is
                			// resultObjects.size() + 1, past every result position: with four
                			// results its alias is "D__5". It is added only when it is not already
                			// requested.
                			hasBlobIndexware = true;
                			blobRequest.addResultObject(primaryKey.getIdentifier());
                			measureRequest.addResultObject(primaryKey.getIdentifier());

                			// the primary key is a joined column, neither blob nor measure
                			blobColumnInfoIndex = createColumnInfo(node, resultObjects.size() + 1, BLOB_REQUEST, false, false, true);
                			setResultObjectAlias(blobRequest, primaryKey.getIdentifier(), blobColumnInfoIndex.getAliasColumn());

                			measureColumnInfoIndex = createColumnInfo(node, resultObjects.size() + 1, MEASURE_REQUEST, false, false, true);
                			setResultObjectAlias(measureRequest, primaryKey.getIdentifier(), measureColumnInfoIndex.getAliasColumn());
                		}
                	}
                	
                	// create the blob column info first
                	blobColumnInfo = createColumnInfo(node, i + 1, BLOB_REQUEST, isBlob, isMeasure, false);	
                	setResultObjectAlias(blobRequest, queryObject.getIdentifier(), blobColumnInfo.getAliasColumn());

                	// The BLOB is kept out of the measure request, so it is neither grouped nor
                	// aggregated there. It is added back as a context ruler so filters on its
                	// table still apply.
                	measureColumnInfo = createColumnInfo(node, -1, MEASURE_REQUEST, isBlob, isMeasure, false);
                	removeResultObject(measureRequest, queryObject);
                	addContextRulerObject(measureRequest, queryObject);
                }
                else if (isMeasure)
                {
                	// The mirror case: the measure leaves the BLOB request, so no group by is done
                	// on the BLOB, but it stays as a context ruler.
                	blobColumnInfo = createColumnInfo(node, -1, BLOB_REQUEST, isBlob, isMeasure, false);
                	removeResultObject(blobRequest,queryObject);
                	addContextRulerObject(blobRequest, queryObject);
                	
                	measureColumnInfo = createColumnInfo(node, i + 1, MEASURE_REQUEST, isBlob, isMeasure, false);	
                	setResultObjectAlias(measureRequest, queryObject.getIdentifier(), measureColumnInfo.getAliasColumn());
                }
                else
                {
                	hasQueryDimensions = true;
                	blobColumnInfo = createColumnInfo(node, i + 1, BLOB_REQUEST, isBlob, isMeasure, false);	
                	setResultObjectAlias(blobRequest, queryObject.getIdentifier(), blobColumnInfo.getAliasColumn());

                	measureColumnInfo = createColumnInfo(node, i + 1, MEASURE_REQUEST, isBlob, isMeasure, false);	
                	setResultObjectAlias(measureRequest, queryObject.getIdentifier(), measureColumnInfo.getAliasColumn());
                }
                
                // The map key is the 0-based position i, while aliases use i + 1. Each entry holds
                // the BLOB and measure column infos, then the primary key ones when a key was
                // added.
                Integer indexResult = new Integer(i);
                
                columnsInfo.add(blobColumnInfo);
                columnsInfo.add(measureColumnInfo);
                
                if(blobColumnInfoIndex != null)
                	columnsInfo.add(blobColumnInfoIndex);
                
                if (measureColumnInfoIndex != null)
                	columnsInfo.add(measureColumnInfoIndex);
                
                node.getMapJoinColumnsInfo().put(indexResult, columnsInfo);
            }
            
            // Items are built only after all removals, aliases and added keys are in place.
            blobRequestNode.buildAllItemsInRequest();
            measureRequestNode.buildAllItemsInRequest();
            
            // Thrown only after both child requests are built, so the tree is already rewritten.
            // Unless at least one plain dimension or attribute was kept, or a primary key was
            // added, the two requests share no joined column to bind on.
            if (!hasBlobIndexware && !hasQueryDimensions)
            	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidQueryWithBlob, null);
                 
        }
        else
        {
            for (int i = 0; i < node.getChildCount(); ++i)
            {
                final SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(i);
                splitMeasuresAndBlobs(child);
            }
        }
    }
    
    
    /**
     * Remove the queryObject from the request
     * @param request
     * @param queryObject
     */
    private void removeResultObject(final BOQueryImpl request, final QueryObject queryObject)
    {
    	// Only result and drill-scope objects are removed; other kinds are left in place.
    	if (queryObject instanceof ResultObject)
    	{    		
    		request.getResultObjects().remove(queryObject);
    	}
    	else if (queryObject instanceof DrillScopeObject)
    	{
    		request.getDrillScopeObjects().remove(queryObject);
    	}
    }
    
    /**
     * rename the alias name of the query object  
     * @param request
     * @param identifier
     * @param alias
     */
    private void setResultObjectAlias(final BOQueryImpl request, String identifier, String alias)
    {
    	// Every object with this identifier gets the alias, in both the result and the drill-scope
    	// lists.
    	for (ResultObject result : request.getResultObjects())
    	{
    		if(result.getIdentifier().equals(identifier))
    			result.setAliasName(alias);
    	}
    	
    	for (DrillScopeObject drill : request.getDrillScopeObjects())
    	{
    		if(drill.getIdentifier().equals(identifier))
    			drill.setAliasName(alias);
    	}    		
    }
    
    /**
     * To apply filter on table (multiple calculation context) we need to add a ruler object
     * @param request
     * @param queryObject
     */
    private void addContextRulerObject(final BOQueryImpl request, final QueryObject queryObject)
    {
    	request.getContextRulerObjects().add(queryObject.getIdentifier());
    }
    
    /**
     * create the JoinColumnInfo which is used in the JOIN semantic
     * @param node
     * @param columnIndex
     * @param requestIndex
     * @param isBlob
     * @param isMeasure
     * @param isBlobIndexColumn 
     * @return  JoinColumnInfo of each QueryObject
     */
    private SQLQueryTreeNode.JoinColumnInfo createColumnInfo(SQLQueryTreeNode node, int columnIndex, int requestIndex, boolean isBlob, boolean isMeasure, boolean isBlobIndexColumn)
    {
    	// Only objects that are neither BLOB nor measure, that is dimensions, attributes and added
    	// primary keys, are join columns between the two requests.
    	final boolean isJoinedColumn = !isBlob && !isMeasure;
    	
    	// The alias is the prefix plus the 1-based result position. If the third result is a
    	// dimension, it becomes "D__3" in both requests. A measure's slot in the BLOB request gets
    	// "M__-1". The prefix follows the flags only, so a primary key passed with both flags
    	// false gets "D__".
    	final String prefix = isBlob ? "B__" : isMeasure ? "M__" : "D__";
    	final String aliasColumn = prefix + columnIndex;
    	
    	// -1 marks an object that this request does not return. Its column info is still created,
    	// so every result has an entry for both requests.
    	boolean requestReturnsObject = columnIndex != -1;
    	return node.createColumnInfo(requestReturnsObject, requestIndex, isJoinedColumn, aliasColumn, isBlobIndexColumn);
    }
}

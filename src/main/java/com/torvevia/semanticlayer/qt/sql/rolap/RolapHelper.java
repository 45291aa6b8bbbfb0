package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.List;

public class RolapHelper {
	private final QueryUniverseImpl queryUniverse;
	private final PrmProperties prms;

	public RolapHelper(QueryUniverseImpl queryUniverse, PrmProperties prms) {
		this.queryUniverse = queryUniverse;
		this.prms = prms;
	}

	/**
	 * Each UNFLATTEN node takes over its first child's SQL and then drops its children. The
	 * recursion below therefore only descends through other nodes. Always returns true.
	 */
	public boolean UnflattenNodes(SQLQueryTreeNode node) {
		if (node.getOperatorType() == RequestOperator.UNFLATTEN) {
			SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(0);
			BOQuery childRequest = child.getRequest();
			BOQueryImpl unflattenRequest = new BOQueryImpl(((BOQueryImpl) childRequest).getQuery());
			node.setRequest(unflattenRequest);
			node.sql.setStatement(getUnflattenSqlAndRequest(child, unflattenRequest));
			node.clearChildren();
			node.updateColumnsOfRequest();
			// Resetting the operator keeps the node from being unflattened again.
			node.setRequestOperator(RequestOperator.NULL);
		}
		for (QueryTreeNode child : node.getChildren()) {
			UnflattenNodes((SQLQueryTreeNode) child);
		}
		return true;
	}

	/**
	 * Position of res's dimension in h.getLevels(), counting from 0. Returns -1 when h is null,
	 * res is not a dimension, or no level matches.
	 */
	private int getDepthOfLevel(Hierarchy h, ResultObject res) {
		Dimension dimension = null;
		BusinessObject bobj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
		if (bobj instanceof Dimension) {
			dimension = (Dimension) bobj;
		}
		if (h == null || dimension == null) {
			return -1;
		}
		int depth = 0;
		for (Level level : h.getLevels()) {
			if (queryUniverse.getLevelDimension(level) == dimension) {
				break;
			}
			depth++;
		}

		return (depth < h.getLevels().size()) ? depth : -1;

	}

	private void addHierarchyColumns(Hierarchy h, BOQueryImpl unflattenRequest, ResultObject res) {
		Dimension dimension = null;
		BusinessObject bobj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
		if (bobj instanceof Dimension) {
			dimension = (Dimension) bobj;
		}
		ResultObject newRes;
		
		// Adds four result objects, one each for the CAPTION, PKEY, KEY and DEPTH columns (or the
		// four NULLs), so the request matches the SELECT list column for column.
		newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
		newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
		newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
		newRes = unflattenRequest.addResultObject(dimension.getIdentifier());
		newRes.setActiveHierarchyIdentifier(h.getIdentifier());
	}

	/**
		 * Create the unflatten query on base of the request existing in the given node
		 * and fill the unflatten request with the matching result objects.
		 * @param node
		 * @param unflattenRequest
		 * @return the unflatten SQL statement
		 */
		private String getUnflattenSqlAndRequest(SQLQueryTreeNode node, BOQueryImpl unflattenRequest) {
			// 1. transform hnc request to sql
	
			String finalSql = node.getTabulation() + "SELECT"; //$NON-NLS-1$
	
			List<ResultObject> results = node.getRequest().getResultObjects();
	
			int hierarchyNumber = 0;
			unflattenRequest.getResultObjects().clear();
	
			// GID is emitted first in the SELECT list, which is why the grouping object index
			// becomes 0.
			if (node.getGroupingInfo().getGroupingID() != -1) {
	
				finalSql = finalSql + "\n"; //$NON-NLS-1$
				finalSql = finalSql + node.getGroupingInfo().getGroupingID() + " AS " + "GID"; //$NON-NLS-1$ //$NON-NLS-2$
				finalSql = finalSql + ","; //$NON-NLS-1$
				// update index of grouping objects
				node.getGroupingInfo().setGroupingObjectIndex(0);
	
			}
			for (int i = 0; i < results.size(); i++) {
				if (i > 0) {
					finalSql = finalSql + ","; //$NON-NLS-1$
				}
				String currentHierarchyId = results.get(i).getActiveHierarchyIdentifier();
				if ((currentHierarchyId != null) && (currentHierarchyId.length() > 0)) {
					// Every run is counted, excluded ones included, so the H<n> aliases can skip
					// numbers.
					hierarchyNumber++;
					int startHierarchy = i;
					Hierarchy h = null;
					BusinessObject bobj = queryUniverse.getBusinessObjectFromIdentifier(currentHierarchyId);
					if (bobj instanceof Hierarchy) {
						h = (Hierarchy) bobj;
					}
					int startDepth = getDepthOfLevel(h, results.get(i));
					// No matching level is accepted only when grouping identifiers exist. In that
					// case the depth restarts at 0.
					if (startDepth == -1) {
						// If hierarchy element does not exist we assume that a grouping set is used.
						// Set startDepth to 0 to reset the depth of level
						if (node.getGroupingInfo().getGroupingIdentifiers().size() == 0) { // Raise an error if not grouping set is used.
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "invalid grouping set"); //$NON-NLS-1$
						}
						startDepth = 0;
					}
	
					int endHierarchy = -1;
					// Consecutive results with the same active hierarchy form one run.
					// endHierarchy is one past the run's last index. i is stepped back so that
					// results.get(i) below is the run's last result, and the loop's i++ lands on
					// the first result after the run.
					while ((i < results.size()) && (currentHierarchyId.equals(results.get(i).getActiveHierarchyIdentifier()))) {
						i++;
					}
					endHierarchy = i;
					i--;
					DataType keyType = DataType.UNKNOWN;
					// The top level's key sits right after its caption. Its data type picks
					// whether the root parent key is -1 or '-1'.
					int parentKeyPosition = Math.min(startHierarchy + 1, endHierarchy - 1);
					bobj = queryUniverse.getBusinessObjectFromIdentifier(results.get(parentKeyPosition).getIdentifier());
					if (bobj != null) {
						keyType = bobj.getDataType();
					}
	
					// An excluded hierarchy still yields four columns, as unaliased NULLs. This
					// keeps the SELECT list aligned with the four result objects added below.
					if (node.getRequest().getGroupingInfo().isExcludedHierarchy(h.getIdentifier())) {
						finalSql = finalSql + "\nNULL,"; //$NON-NLS-1$
						finalSql = finalSql + "\nNULL,"; //$NON-NLS-1$
						finalSql = finalSql + "\nNULL,"; //$NON-NLS-1$
						finalSql = finalSql + "\nNULL"; //$NON-NLS-1$
	
					} else {
						finalSql = finalSql + getUnflattenColumnsSql(hierarchyNumber, startDepth, startHierarchy, endHierarchy - 1,
								node.getTabulation(), keyType);
					}
					// add columns
					addHierarchyColumns(h, unflattenRequest, results.get(i));
				} else {
					// A result outside any hierarchy passes through by position: result i maps to
					// column COL(i+1).
					finalSql = finalSql + "\n" + node.getTabulation() + "COL" + (i + 1); //$NON-NLS-1$ //$NON-NLS-2$
					unflattenRequest.addResultObject(results.get(i).getIdentifier());
				}
			}
	
			finalSql = finalSql + "\n"; //$NON-NLS-1$
			finalSql = finalSql + node.getTabulation() + "FROM" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
			finalSql = finalSql + node.getTabulation() + "( " + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
			StringBuilder buffer = new StringBuilder();
			node.sql.buildStatementWithOrderBy(buffer);
			finalSql = finalSql + buffer.toString();
			finalSql = finalSql + node.getTabulation() + " )" + "  " + "FLAT___QUERY" + "\n";
			return finalSql;
		}
	
		/**
		 * Generate the piece of SQL for producing  a set of columns in the unflatten query.
		 * @param hierarchyNumber
		 * @param startDepth
		 * @param minLevel
		 * @param maxLevel
		 * @param sTabulation
		 * @param keyType
		 * @return the SQL of the caption, parent key, key and depth columns
		 */
		private String getUnflattenColumnsSql(int hierarchyNumber, int startDepth, int minLevel, int maxLevel, String sTabulation, DataType keyType) {
			String sCase = prms.getSqlPattern("Fct_IfThenElse"); //$NON-NLS-1$
			String sIfNull = prms.getSqlPattern("Op_IsNotNull"); //$NON-NLS-1$
			// Set default values in case the PRM is not found
			if (sCase == null) {
				sCase = "CASE WHEN( #1 ) THEN #2 ELSE #3 END"; //$NON-NLS-1$
			}
			if (sIfNull == null) {
				sIfNull = "#1 IS NOT NULL"; //$NON-NLS-1$
			}
	
			// The run holds a caption/key pair per level, so nUsedLevels is the number of levels
			// minus one. For example, minLevel 0 and maxLevel 3 give COL1/COL2 as level 0 and
			// COL3/COL4 as level 1, with nUsedLevels 1. The result is CASE WHEN COL4 IS NOT NULL
			// THEN COL3 ELSE COL1 for the caption.
			int nUsedLevels = (maxLevel - minLevel) / 2;
	
			String sCaption = sCase;
			String sKey = sCase;
			String sParentKey = sCase;
			String sDepth = sCase;
	
			String columnsSql = "\n"; // $NON-NLS-1$
			String quoteDepth = ""; // $NON-NLS-1$
			// A run of one or two columns: the caption is the first column, the key is the last,
			// the parent key is an empty string and the depth is fixed at startDepth.
			if (nUsedLevels == 0) {
				// dimension is alone on the hierarchy
				sCaption = "COL" + (minLevel + 1); // $NON-NLS-1$
				sParentKey = "''"; // $NON-NLS-1$
				sKey = "COL" + (maxLevel + 1); // $NON-NLS-1$
				sDepth = quoteDepth + startDepth + quoteDepth;
				// Caption,
				columnsSql += getHierarchyColumnSql(sTabulation, sCaption, hierarchyNumber, "CAPTION"); //$NON-NLS-1$
				columnsSql = columnsSql + ",\n"; //$NON-NLS-1$
				// Pkey,
				columnsSql += getHierarchyColumnSql(sTabulation, sParentKey, hierarchyNumber, "PKEY"); //$NON-NLS-1$
				columnsSql = columnsSql + ",\n"; //$NON-NLS-1$
				// Key,
				columnsSql += getHierarchyColumnSql(sTabulation, sKey, hierarchyNumber, "KEY"); //$NON-NLS-1$
				columnsSql = columnsSql + ",\n"; //$NON-NLS-1$
				// Depth
				columnsSql += getHierarchyColumnSql(sTabulation, sDepth, hierarchyNumber, "DEPTH"); //$NON-NLS-1$
				return columnsSql;
			}
			// Builds nested CASE expressions from the deepest level outward. In each pass, #1 and
			// #2 are filled first and #3 last, because #3 may receive a fresh sCase whose own #1,
			// #2 and #3 are filled in the next pass. Reversing that order would fill the new
			// template with this level's values.
			for (int n = 0; n < nUsedLevels; ++n) {
				String sCondition = sIfNull;
				// Replace col number using #1
				String sColKey = "COL" + (maxLevel - n * 2 + 1); // $NON-NLS-1$
				sCondition = sCondition.replace("#1", sColKey); //$NON-NLS-1$
				sCaption = sCaption.replaceAll("#1", sCondition); //$NON-NLS-1$
				sKey = sKey.replaceAll("#1", sCondition); //$NON-NLS-1$
				sParentKey = sParentKey.replaceAll("#1", sCondition); //$NON-NLS-1$
				sDepth = sDepth.replaceAll("#1", sCondition); //$NON-NLS-1$
				// Replace col number  using #2
				sCaption = sCaption.replaceAll("#2", "COL" + (maxLevel - n * 2)); //$NON-NLS-1$ //$NON-NLS-2$
				sKey = sKey.replaceAll("#2", sColKey); //$NON-NLS-1$
				sParentKey = sParentKey.replaceAll("#2", "COL" + (maxLevel - n * 2 - 1)); //$NON-NLS-1$ //$NON-NLS-2$
				// Depth counts down as the conditions move toward the top. For example, with
				// startDepth 0 and nUsedLevels 2, the depth is 2 when the deepest key is non-null,
				// then 1, and else 0.
				sDepth = sDepth.replaceAll("#2", "" + quoteDepth + (startDepth + nUsedLevels - n) + quoteDepth); //$NON-NLS-1$ //$NON-NLS-2$
	
				// Replace col number  using #3
				if (n == nUsedLevels - 1) {
					sCaption = sCaption.replaceAll("#3", "COL" + (minLevel + 1)); //$NON-NLS-1$ //$NON-NLS-2$
					sKey = sKey.replaceAll("#3", "COL" + (minLevel + 2)); //$NON-NLS-1$ //$NON-NLS-2$
					// This is the final fallback, where the row is at the top level. Its parent
					// key is -1, quoted unless the key is NUMERIC.
					sParentKey = sParentKey.replaceAll("#3", (keyType == DataType.NUMERIC) ? "-1" : "\'-1\'"); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
					sDepth = sDepth.replaceAll("#3", "" + quoteDepth + startDepth + quoteDepth); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					sCaption = sCaption.replaceAll("#3", sCase); //$NON-NLS-1$
					sKey = sKey.replaceAll("#3", sCase); //$NON-NLS-1$
					sParentKey = sParentKey.replaceAll("#3", sCase); //$NON-NLS-1$
					sDepth = sDepth.replaceAll("#3", sCase); //$NON-NLS-1$
				}
			}
	
			// Caption,
			columnsSql += getHierarchyColumnSql(sTabulation, sCaption, hierarchyNumber, "CAPTION"); //$NON-NLS-1$
			columnsSql = columnsSql + ",\n"; //$NON-NLS-1$
			// Pkey,
			columnsSql += getHierarchyColumnSql(sTabulation, sParentKey, hierarchyNumber, "PKEY"); //$NON-NLS-1$
			columnsSql = columnsSql + ",\n"; //$NON-NLS-1$
			// Key,
			columnsSql += getHierarchyColumnSql(sTabulation, sKey, hierarchyNumber, "KEY"); //$NON-NLS-1$
			columnsSql = columnsSql + ",\n"; //$NON-NLS-1$
			// Depth
			columnsSql += getHierarchyColumnSql(sTabulation, sDepth, hierarchyNumber, "DEPTH"); //$NON-NLS-1$
	
			return columnsSql;
		}
	
		/**
		 * Generate an aliased column in the form H1_CAPTION
		 * 
		 * @param sTabulation
		 * @param sContent
		 * @param h
		 * @param aliasType
		 * @return the aliased column SQL
		 */
		private String getHierarchyColumnSql(String sTabulation, String sContent, int h, String aliasType) {
			// For example, h 2 and "KEY" give "... AS H2_KEY".
			String sSql = sTabulation + sContent + " AS " + "H" + h + "_" + aliasType; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return sSql;
		}
}

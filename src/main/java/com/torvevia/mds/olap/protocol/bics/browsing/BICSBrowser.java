package com.torvevia.mds.olap.protocol.bics.browsing;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategyFactory;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerSearchResult;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchExpression;

/**
 * Implements directly the BICS object hierarchy.  Retrieves the types of objects that are Query Views or are InfoCubes /
 * InfoProviders that exist in the Business Warehouse server.
 */
public class BICSBrowser
{

	private static final String GET_SYSTEM_NODE_SCOPE_NAME = "getSystemNode";
	private static final String GET_ROOT_NODES_SCOPE_NAME = "getRootNodes";
	private static final String GET_CHILDREN_SCOPE_NAME = "getChildren";
	private static final String FIND_NODE_SCOPE_NAME = "findNode";

	private final MdxComplianceAnalysisStrategy strategy;
	private final ScopeManager scopeManager;
	private final IOsConsumerNodeSystem systemNode;

	/**
	 * Factory method for creating the BICS Browser for a BICSClient
	 *
	 * @param bicsClient The client whose system node and scope manager are used
	 * @return The BICSBrowser object
	 */
	public static BICSBrowser createBrowser(BICSClient bicsClient)
	{
		BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod
		= BICSRuntimeConfig.INSTANCE.detectMdxCompliance();
		// The system node is fetched once here, and every later search and browse call goes
		// through this same node.
		IOsConsumerNodeSystem systemNode = getSystemNode(bicsClient);
		MdxComplianceAnalysisStrategy strategy
		= MdxComplianceAnalysisStrategyFactory.createMdxComplianceAnalysisStrategy(bicsClient, mdxComplianceDetectionMethod);
		return new BICSBrowser(systemNode, strategy, bicsClient.getScopeManager());
	}

	private BICSBrowser(IOsConsumerNodeSystem systemNode,
						MdxComplianceAnalysisStrategy strategy,
						ScopeManager scopeManager)
	{
		this.strategy = strategy;
		this.scopeManager = scopeManager;
		this.systemNode = systemNode;
	}

	/**
	 * Default node-type filter used by getChildren(IOsNode) and getRootNodes() when no filter is
	 * given.
	 */
	private static final OsNodeType [] CUBETYPES = {
		OsNodeTypeLeaf.QUERY,
		OsNodeTypeLeaf.QUERY_VIEW,
		OsNodeTypeLeaf.INFOCUBE,
		OsNodeTypeLeaf.INFOPROVIDER
	};
	/**
	 * This method searches for objects of a certain search type
	 *
	 * @param text The string used for matching objects
	 * @param byTechnicalName A boolean indicating if the object should be searched by technical name
	 * @return A list of found objects as a result of the search
	 */
	public IOsNode [] findInfoQuery(String text, boolean byTechnicalName)
	{
		return findNode(OsNodeTypeLeaf.QUERY, text, byTechnicalName);
	}

	public IOsNode [] findInfoProvider (String text, boolean byTechnicalName)
	{
		return findNode(OsNodeTypeLeaf.INFOPROVIDER, text, byTechnicalName);
	}

	public IOsNode [] findInfoArea (String text, boolean byTechnicalName)
	{
		return findNode(OsNodeTypeLeaf.AREA, text, byTechnicalName);
	}

	/**
	 * Returns the strategy used to determine whether the cube in question is MDX-compliant.
	 *
	 * @return The analysis strategy that is used to determine whether a cube is MDX-compliant.
	 */
	public MdxComplianceAnalysisStrategy getMdxComplianceAnalysisStrategy()
	{
		return strategy;
	}

	private IOsNode [] findNode(OsNodeTypeLeaf osNodeTypeLeaf, String text, boolean byTechnicalName)
	{
		// The scope is opened before the try and closed in finally, so it is closed even when the
		// search or the analysis throws. Its labels are the leaf type name, the search text and
		// the flag.
		StatisticSink.Scope scope = scopeManager.openScope(FIND_NODE_SCOPE_NAME, osNodeTypeLeaf.getName(), text, String.valueOf(byTechnicalName));
		IOsConsumerNode [] consumerNodes;
		try
		{
			IOsSearchCriteria searchCriteria = systemNode.createSearchCriteria();

			searchCriteria.setLeafType(osNodeTypeLeaf);

			IOsSearchExpression searchExpression = searchCriteria.createExpression();

			// The flag selects which attribute the text is compared with: the technical NAME when
			// true, otherwise the TITLE.
			if (byTechnicalName)
			{
				searchExpression.setAttribute(OsAttributeType.NAME);
			}
			else
			{
				searchExpression.setAttribute(OsAttributeType.TITLE);
			}
			searchExpression.setLowValue(text);

			// Only one expression is added, with the text as its low value and an EQUAL operator.
			searchExpression.setOperator(IOsSearchExpression.Operator.EQUAL);

			searchCriteria.getExpressionList().add(searchExpression);

			IOsConsumerSearchResult searchResult = systemNode.search(searchCriteria);

			consumerNodes = searchResult.getResult();


			// The analysis runs inside the scope, so its time counts toward findNode. Results are
			// returned only after it completes.
			strategy.analyze(consumerNodes);

		}
		finally
		{
			scopeManager.closeScope(scope);
		}
		return consumerNodes;
	}

	/**
	 * Returns nodes that are one level down the hierarchy.
	 *
	 * @param parentNode - A parent node that children are sought.
	 * @return An array of the OsNode objects
	 */
	public IOsNode [] getChildren(IOsNode parentNode)
	{
		return getChildren(parentNode, CUBETYPES);
	}

	/**
	 * Returns nodes that are one level down the hierarchy.
	 *
	 * @param parentNode - A parent node that children are sought.
	 * @param nodeTypes - A node type filter used to specify which nodes should be returned
	 * @return An array of the OsNode objects
	 */
	public IOsNode [] getChildren(IOsNode parentNode, OsNodeType [] nodeTypes)
	{
		// parentNode must not be null, because its technical name is read before the scope opens.
		StatisticSink.Scope scope = scopeManager.openScope(GET_CHILDREN_SCOPE_NAME, parentNode.getTechnicalName());
		IOsNode [] nodes;
		try
		{
			nodes = parentNode.getChildren(nodeTypes);
			// Children are analysed for MDX compliance before they are returned, as findNode
			// results are.
			strategy.analyze(nodes);
		}
		finally
		{
			scopeManager.closeScope(scope);
		}
		return nodes;
	}

	/**
	 *
	 * @return An array of the root nodes in the subsystem
	 */
	public IOsNode [] getRootNodes()
	{
		return getRootNodes(CUBETYPES);
	}

	/**
	 * Retrieves the array of the root nodes in the subsystem that correspond to the filter.
	 *
	 * @param nodeTypeFilter - The node filter by which the roots are to be selected.
	 * @return array of all root nodes in the subsystem which are compliant to the passed filter
	 */
	public IOsNode [] getRootNodes(OsNodeType [] nodeTypeFilter)
	{
		StatisticSink.Scope scope = scopeManager.openScope(GET_ROOT_NODES_SCOPE_NAME);
		IOsNode [] rootNodes; 
		try
		{
			// Unlike getChildren and findNode, root nodes are returned without calling
			// strategy.analyze.
			rootNodes = systemNode.getChildren(nodeTypeFilter);
		}
		finally
		{
			scopeManager.closeScope(scope);
		}
		return rootNodes;
	}

	/**
	 * Static and using the client's own scope manager, because it runs before the browser instance
	 * exists.
	 */
	private static IOsConsumerNodeSystem getSystemNode(BICSClient bicsClient)
	{
		StatisticSink.Scope scope = bicsClient.getScopeManager().openScope(GET_SYSTEM_NODE_SCOPE_NAME);
		IOsConsumerNodeSystem systemNode;
		try {
			systemNode = bicsClient.getAppContext().getSystemNode();
		} finally {
			bicsClient.getScopeManager().closeScope(scope);
		}
		return systemNode;

	}

}

/*
 * Stands for one request of an MDX universe in the query tree. generateDataSourceScript runs
 * MDXGenerator on this node and keeps both the MDX text and the hierarchy overfetch information it
 * reports. Relational concepts (data foundation, relational PRM properties, contexts, aggregate
 * awareness, grouping) answer null, empty or NONE. The query and the prompt dictionary are taken
 * from the query generator when the node is built.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Query tree node of an MDX universe. Its data source script is the MDX statement of its request.
 */
public final class MDXQueryTreeNode extends QueryTreeNode {

	private final DataSource dataSource;
	private String dataSourceScript = null;
	/**
	 * Starts empty and is replaced wholesale on each generateDataSourceScript call, so it reflects
	 * only the latest generation.
	 */
	private List<MDXGenerator.HierarchyOverfetchInfo> hierarchyOverfetchInfo = new ArrayList<MDXGenerator.HierarchyOverfetchInfo>();

	public MDXQueryTreeNode(DataSource dataSource, MDXQueryGenerator queryGenerator) {
		super(queryGenerator.getQueryUniverse(), null, RequestOperator.NULL, false);
		this.dataSource = dataSource;
		// The node holds references to the generator's query and prompt dictionary.
		this.query = queryGenerator.getQuery();
		this.promptDictionary = queryGenerator.getQueryPromptDictionary();
	}

	@Override
	public String getDataSourceScript() {
		return dataSourceScript;
	}

	@Override
	public void setDataSourceScript(String dataSourceScript) {
		this.dataSourceScript = dataSourceScript;
	}

	@Override
	public void generateDataSourceScript() throws QTException {
		MDXGenerator generator = new MDXGenerator(this);
		// The script is null until this runs; getDataSourceScript returns whatever was last
		// generated or set.
		dataSourceScript = generator.generate();
		hierarchyOverfetchInfo = generator.getHierarchyOverfetchInfos();
	}

	/** @return the overfetch statements of the hierarchies of the results */
	public List<MDXGenerator.HierarchyOverfetchInfo> getHierarchyOverfetchInfo() {
		return hierarchyOverfetchInfo;
	}

	public QuerySpec getQuery() {
		return query;
	}

	/** An OLAP universe has no data foundation. */
	@Override
	public DataFoundation getDataFoundation() {
		return null;
	}

	@Override
	public String getDataSource() {
		// Returns the identifier of the data source given at construction.
		return dataSource.getIdentifier();
	}

	/** The relational PRM properties do not apply to an OLAP data source. */
	@Override
	public PrmProperties getPRMProperties() {
		return null;
	}

	@Override
	public GroupingGeneration getGroupingGeneration(boolean useGroupingBy) {
		return GroupingGeneration.NONE;
	}

	@Override
	public List<Context> getAppliedContexts() {
		return Collections.emptyList();
	}

	@Override
	public AggregateAwareContext getAwareContext() {
		return null;
	}

	@Override
	public void clearSorts() {
		// Sorts are cleared only when a request is attached; with no request this does nothing.
		if (request != null) {
			request.clearSortObjects();
		}
	}
}

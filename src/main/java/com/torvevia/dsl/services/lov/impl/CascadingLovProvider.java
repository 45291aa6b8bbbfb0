/*
 * Serves a drill-down list of values, one level per dimension of a hierarchical business object
 * LOV, through a single query spec data provider. The factory method validates its inputs and
 * creates the data provider with the first-level query. Each later call to populateMembers
 * rebuilds the query for the given path, installs it on that same data provider, refreshes it, and
 * turns the first column of the first table into members. The level count, the columns and the
 * mapping all derive from the LOV's dimension list.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A cascading list of values: one level for each dimension of a hierarchical business object LOV.
 * The members of a level are the values of its dimension where the dimensions above equal the
 * members of the path.
 * The method to build instances of this class is {@link #createCascadingLovProvider}.
 */
public class CascadingLovProvider extends AbstractDPLovProvider
{
	private final BusinessObjectLov lov;

	/**
	 * The index is kept as passed; a negative value is resolved only when getColumnMappingIndex is
	 * read.
	 */
	private final int mappingIndex;

	protected CascadingLovProvider(DataProvider dataProvider, Universe universe, BusinessObjectLov lov, LovInfo lovInfo, LovProviderSettings settings, int mappingIndex)
	{
		super(dataProvider, true, lovInfo, settings, universe);
		this.lov = lov;
		this.mappingIndex = mappingIndex;
	}

	/**
	 * @return a new provider of the cascading list
	 * @throws LOVException if there is no list, it has no dimensions, or there is no session
	 */
	public static CascadingLovProvider createCascadingLovProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo, Universe universe, BusinessObjectLov lov, LovInfo lovInfo, LovProviderSettings settings, int mappingIndex)
	{
		// The checks run in this order so that getDimensions is never called on a null LOV; the
		// session is checked last.
		if (lov == null) {
			throw new LOVException(Messages.NULL_LOV);
		}
		if (lov.getDimensions().isEmpty()) {
			throw new LOVException(Messages.NULL_DIMENSIONS);
		}
		if (managedSession == null) {
			throw new LOVException(Messages.NULL_SOLVER);
		}
		// The initial query has an empty path, so it selects the first dimension with no
		// condition.
		DataProvider dataProvider = createDataProvider(managedSession, dataSourceInfo, createQuerySpec(lov.getDimensions(), new ArrayList<Member>()), universe, lovInfo);
		return new CascadingLovProvider(dataProvider, universe, lov, lovInfo, settings, mappingIndex);
	}

	/**
	 * The query of the dimension below the path, restricted to the path's captions.
	 */
	private static QuerySpec createQuerySpec(List<Dimension> dimensions, List<Member> path)
	{
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		((QuerySpecImpl)querySpec).setQueryLOV(true);
		BooleanQueryProperty duplicatedRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		duplicatedRows.setValue(false);
		querySpec.getQueryParameters().setDuplicatedRowsProperty(duplicatedRows);

		BOQuery boQuery = QuerySpecHelper.createNewBOQuery(querySpec);
		boQuery.setConditionPart(ConditionFactory.createBOReqConditionPart());
		// The result is the dimension just below the path: a path of length n asks for dimension
		// n. With dimensions Country, Region, City and path [France], the result object is Region.
		// The path must stay shorter than the dimension list for this lookup to succeed.
		boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimensions.get(path.size()).getIdentifier()));

		ConditionOperatorNode andNode = null;
		// An AND node is created only for two or more conditions. With one condition, the single
		// comparison is added with a null parent; with an empty path, no condition is added at
		// all.
		if (path.size() > 1) {
			andNode = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
			andNode.setLogicalOperator(LogicalOperator.AND);
			boQuery.getConditionPart().setConditionTree(andNode);
		}
		for (int level = 0; level < path.size(); level++) {
			ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, andNode);
			condition.setConditionType(ConditionType.COMPARISON);
			condition.setItemIdentifier(dimensions.get(level).getIdentifier());
			condition.setComparisonOperator(ComparisonOperator.EQUAL);
			ConstantOperand operand = OperandFactory.createConstantOperand();
			// Each condition compares a dimension with the caption of the path member at the same
			// level, formatted by ParameterHelper. For the path [France, Brittany], this yields
			// Country = France AND Region = Brittany.
			operand.getMembers().add(ParameterHelper.createFlatValue(ParameterHelper.formatField(path.get(level).getCaptionField())));
			condition.getOperands().add(operand);
		}
		return querySpec;
	}

	@Override
	public QuerySpec getQuerySpec(List<Member> path)
	{
		// A null path is treated as empty, which gives the first-level query.
		return createQuerySpec(lov.getDimensions(), path == null ? new ArrayList<Member>() : path);
	}

	@Override
	protected List<Member> populateMembers(List<Member> path)
	{
		List<Member> members = new ArrayList<Member>();
		QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) getDataProvider();
		int level = path == null ? 0 : path.size();
		// An empty list is returned without querying when there is no data provider or the path
		// already reaches the last dimension. This also keeps createQuerySpec from indexing past
		// the dimension list.
		if (dataProvider == null || level >= lov.getDimensions().size()) {
			return members;
		}
		// Each call replaces the query on the one shared data provider, so the table read
		// afterwards belongs to the latest path.
		dataProvider.setQuerySpec(getQuerySpec(path), false);
		dataProvider.refresh();
		DataTable table = dataProvider.getDataTable(0);
		String levelIdentifier = lov.getDimensions().get(level).getIdentifier();
		// Every level but the last can be expanded: with three dimensions, levels 0 and 1 have
		// children and level 2 does not.
		boolean withChildren = level < lov.getDimensions().size() - 1;
		for (DataRow row : table.getRows()) {
			// Column 0 holds the query's only result object; a null value produces no member.
			Object value = row.getValue(0);
			if (value != null) {
				Member member = MemberFactory.eINSTANCE.createMember();
				LovHelper.initializeMemberCaption(member, value);
				// the value is the key: the path of a member's children is made of the keys
				LovHelper.initializeMemberKey(member, value);
				member.setLevelIndex(level);
				member.setLevelIdentifier(levelIdentifier);
				member.setWithChildren(withChildren);
				members.add(member);
			}
		}
		return members;
	}

	@Override
	public List<LovColumn> getColumns()
	{
		List<LovColumn> columns = new ArrayList<LovColumn>();
		for (Dimension dimension : lov.getDimensions()) {
			// One column is built per dimension, in level order, each read from its caption field,
			// with the value type taken from the dimension's data type.
			columns.add(new LovColumnImpl(dimension.getBusinessName(), dimension.getIdentifier(), "CAPTION", //$NON-NLS-1$
					LovHelper.getResultValueType(dimension.getDataType()), false));
		}
		return columns;
	}

	@Override
	public boolean hasKeyValues()
	{
		// Keys are set equal to captions in populateMembers, so no separate key values are
		// reported.
		return false;
	}

	@Override
	public int getLevelCount()
	{
		return lov.getDimensions().size();
	}

	@Override
	public boolean isHierarchical()
	{
		return true;
	}

	/**
	 * With mappingIndex -1 and three dimensions the result is 2, the last level; a non-negative
	 * index is returned as is.
	 */
	@Override
	public int getColumnMappingIndex()
	{
		// Without a mapping, the values are those of the last level.
		return mappingIndex < 0 ? lov.getDimensions().size() - 1 : mappingIndex;
	}

	@Override
	public boolean isDelegatedSearchMandatory()
	{
		return lov.isFilterBeforeUse();
	}

	@Override
	public boolean isUserDelegatedSearchAllowed()
	{
		return lov.isSearchOnDatabase();
	}

	/**
	 * Only leaf members are selectable, whatever the selection type.
	 */
	@Override
	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType)
	{
		return MemberSelectionMode.LEAF;
	}
}

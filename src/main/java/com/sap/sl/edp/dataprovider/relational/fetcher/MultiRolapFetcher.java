/*
 * Orders the fetched ROLAP rows of a query with several hierarchy columns. hierarchize first
 * builds the member trees through the inherited buildTrees. It then sorts the table's live row
 * list in place with a RolapRowComparator built over the inherited allParents and rolapTrees. Only
 * the tree building and the node type are specific to this class; the fetching itself is
 * inherited.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;

import java.util.Collections;

/**
 * The ROLAP fetcher of a query with several hierarchies: no single tree orders the rows, so they
 * are ordered by the depth of their members, hierarchy after hierarchy (see
 * {@link RolapRowComparator}); rows of equal depths keep the order they were fetched in.
 */
public class MultiRolapFetcher extends AbstractRolapFetcher<DepthRolapNode> {

	public MultiRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, int flowIndex,
			TableDataProvider tableOwner, boolean streaming, DataTableImpl dataTable) {
		super(dataProvider, nativeQueryNode, flowIndex, tableOwner, streaming, dataTable);
	}

	@Override
	protected DepthRolapNode createNode(ResultMemberImpl member) {
		return new DepthRolapNode(member);
	}

	@Override
	public void hierarchize() {
		buildTrees();
		// Collections.sort is a stable sort, which is what keeps rows that compare equal in their
		// fetch order. The comparator is handed allParents and rolapTrees, so it must run after
		// buildTrees.
		Collections.sort(dataTable.getRows(), new RolapRowComparator(allParents, rolapTrees));
	}
}

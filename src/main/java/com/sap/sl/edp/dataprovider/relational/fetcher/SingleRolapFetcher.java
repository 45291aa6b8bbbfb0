/*
 * Orders the ROLAP rows of a query with one hierarchy column. hierarchize builds the trees and
 * takes the first non-null entry of rolapTrees. It then rewrites the table's row list as a
 * pre-order walk of that tree through addRows.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The ROLAP fetcher of a query with one hierarchy: the rows are ordered depth first along the tree
 * of its members, each member before its children, siblings in the order they were fetched.
 */
public class SingleRolapFetcher extends AbstractRolapFetcher<DepthRolapNode> {

	public SingleRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, int flowIndex,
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
		// Only the first column with a tree is used; if no column has one, the rows keep their
		// fetched order.
		for (int column = 0; column < rolapTrees.length; column++) {
			if (rolapTrees[column] != null) {
				List<DataRow> ordered = new ArrayList<>(dataTable.getRowCount());
				addRows(rolapTrees[column], ordered);
				List<DataRow> rows = dataTable.getRows();
				// The live list is cleared and refilled rather than replaced, and only rows
				// attached to some node of the tree end up in it.
				rows.clear();
				rows.addAll(ordered);
				return;
			}
		}
	}

	/**
	 * Pre-order: a node's own rows go before its children's. For a root with children A and B,
	 * where A has a child A1, the order is A's rows, then A1's, then B's. Recursion depth equals
	 * tree depth.
	 */
	private static void addRows(RolapNode<DepthRolapNode> node, List<DataRow> ordered) {
		ordered.addAll(node.getRows());
		for (DepthRolapNode child : node.getChildren()) {
			addRows(child, ordered);
		}
	}
}

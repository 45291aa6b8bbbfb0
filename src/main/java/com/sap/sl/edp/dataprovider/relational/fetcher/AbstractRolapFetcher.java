/*
 * Fetches relational rows and, as each row is filled, groups its hierarchy members into nodes by
 * key in per-column maps. open() must run first: it creates the data table and sizes allParents
 * and rolapTrees to its column count. updateHierarchyDataRowValue then fills those maps row by
 * row. buildTrees later links the nodes into one tree per column under a member-less root, setting
 * member parents and depths. Subclasses supply the node type through createNode and use the trees
 * in hierarchize().
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the rows of a native query that reads hierarchies of a relational universe (ROLAP). Each
 * hierarchy column gets a tree of its members: a member is the child of the member whose key is
 * its parent unique name, or of the root when that parent is not in the result. Once all rows are
 * fetched, hierarchize() orders the rows of the table along these trees.
 */
public abstract class AbstractRolapFetcher<N extends RolapNode<N>> extends AbstractRelationalFetcher {

	/**
	 * For each column of the table, the nodes of its members by key; null for a column that is
	 * no hierarchy.
	 */
	protected HashMap<String, N>[] allParents;
	/**
	 * For each column of the table, the root of the tree of its members; null for a column that is
	 * no hierarchy.
	 */
	protected RolapNode<N>[] rolapTrees;

	private final TableDataProvider tableOwner;
	private final int flowIndex;
	private final boolean streaming;
	private DataTableImpl givenTable;

	protected AbstractRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, int flowIndex,
			TableDataProvider tableOwner, boolean streaming, DataTableImpl dataTable) {
		super(dataProvider);
		this.nativeQueryNode = nativeQueryNode;
		this.flowIndex = flowIndex;
		this.tableOwner = tableOwner;
		this.streaming = streaming;
		this.givenTable = dataTable;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void open() {
		dataTable = RelationalFetcher.newDataTable(tableOwner, flowIndex, streaming, givenTable);
		// The given table is passed to the first open only; later opens pass null.
		givenTable = null;
		super.open();
		// One slot per column, all null until a hierarchy member arrives for that column.
		int columnCount = dataTable.getColumnsCount();
		allParents = new HashMap[columnCount];
		rolapTrees = new RolapNode[columnCount];
	}

	/**
	 * @return the node of a member of a hierarchy (the root of a tree is made apart, with no member)
	 */
	protected abstract N createNode(ResultMemberImpl member);

	/**
	 * Orders the rows of the table along the trees of the members.
	 */
	public abstract void hierarchize();

	/**
	 * The row holds the member. The first row of a member adds its node, the next ones are added
	 * to that node.
	 */
	@Override
	protected void updateHierarchyDataRowValue(DataRowImpl dataRow, int columnIndex, ResultMemberImpl member) {
		dataRow.setValue(columnIndex, member);
		// Map and root are created on a column's first member, which is what marks the column as a
		// hierarchy.
		if (allParents[columnIndex] == null) {
			allParents[columnIndex] = new HashMap<>();
			rolapTrees[columnIndex] = new RolapNode<N>(null);
		}
		String key = member.getKeyField().getString();
		// Members are grouped by key field. Example: three rows holding key A share one node,
		// created from the first row's member, with three rows.
		N node = allParents[columnIndex].get(key);
		if (node == null) {
			node = createNode(member);
			allParents[columnIndex].put(key, node);
		}
		node.getRows().add(dataRow);
	}

	@Override
	protected void updateDataRowValue(DataRowImpl dataRow, int columnIndex, Object value) {
		dataRow.setValue(columnIndex, value);
	}

	/**
	 * Links the nodes of each hierarchy to their parent node (or to the root) in the order the
	 * members were first fetched, sets the parent of each member, and gives each node its depth
	 * when it counts one.
	 */
	protected final void buildTrees() {
		// Runs after all rows are fetched, because a parent that is not yet in the map makes its
		// children root children.
		for (int column = 0; column < allParents.length; column++) {
			HashMap<String, N> parents = allParents[column];
			if (parents == null) {
				continue;
			}
			RolapNode<N> root = rolapTrees[column];
			// the nodes in the order their members were first fetched
			List<N> nodes = new ArrayList<>(parents.values());
			// Every node holds at least one row, so get(0) is defined. Sorting by first row id
			// replaces the unspecified HashMap order.
			nodes.sort((node1, node2) -> Integer.compare(node1.getRows().get(0).getId(), node2.getRows().get(0).getId()));
			for (N node : nodes) {
				N parent = parents.get(node.getMember().getParentUniqueName());
				// A member whose parent unique name is its own key becomes a root child rather
				// than its own parent.
				if (parent != null && parent != node) {
					parent.getChildren().add(node);
					node.getMember().setParent(parent.getMember());
				} else {
					root.getChildren().add(node);
					node.getMember().setParent(null);
				}
			}
			// Depth starts at 0 for root children and grows by one per level of recursion.
			for (N node : root.getChildren()) {
				setDepth(node, 0);
			}
		}
	}

	private void setDepth(N node, int depth) {
		if (node instanceof DepthRolapNode) {
			((DepthRolapNode) node).setDepth(depth);
		}
		for (N child : node.getChildren()) {
			setDepth(child, depth + 1);
		}
	}
}

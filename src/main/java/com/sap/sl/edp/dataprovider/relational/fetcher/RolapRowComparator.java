/*
 * Orders data rows by member depth across hierarchy columns. It goes through the columns whose
 * tree is non-null, in column order, looks up both rows' member keys in that column's node map,
 * and stops at the first column where the depths differ, putting the shallower row first. Rows of
 * equal depth in every such column compare as 0.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;

import java.util.Comparator;
import java.util.HashMap;

public class RolapRowComparator implements Comparator<DataRow> {
	
	/**
	 * Holds one map per column from member unique name to node. The comparator indexes it by
	 * column position.
	 */
	private HashMap<String, DepthRolapNode>[] allParents;
	private int[] hierarchyIndexes;

	public RolapRowComparator(HashMap<String, DepthRolapNode>[] allParents, RolapNode<DepthRolapNode>[] rolapTrees) {
		this.allParents = allParents;
		this.hierarchyIndexes = buildHierarchyIndexes(rolapTrees);
	}
	
	/**
	 * Keeps the positions of the non-null trees. For example, trees [t, null, t] give indexes [0,
	 * 2].
	 */
	private int[] buildHierarchyIndexes(RolapNode<DepthRolapNode>[] rolapTrees) {
		int nbHierarchies = getNbHierarchies(rolapTrees);
		int[] hierarchyIndexes = new int[nbHierarchies];
		int hierarchyIndex = 0;
		for (int i = 0; i < rolapTrees.length; i++) {
			if (rolapTrees[i] != null) {
				hierarchyIndexes[hierarchyIndex] = i;
				hierarchyIndex++;
			}
		}
		return hierarchyIndexes;
	}

	private int getNbHierarchies(RolapNode<DepthRolapNode>[] rolapTrees) {
		int nbHierarchies = 0;
		for (int i = 0; i < rolapTrees.length; i++) {
			if (rolapTrees[i] != null) {
				nbHierarchies++;
			}
		}
		return nbHierarchies;
	}

	@Override
	public int compare(DataRow dataRow1, DataRow dataRow2) {
		for (int i = 0; i < hierarchyIndexes.length; i++) {
			HashMap<String, DepthRolapNode> parents = allParents[hierarchyIndexes[i]];
			ResultMemberImpl member1 = (ResultMemberImpl) dataRow1.getValue(hierarchyIndexes[i]);
			String memberUniqueName1 = member1.getKeyField().getString();
			ResultMemberImpl member2 = (ResultMemberImpl) dataRow2.getValue(hierarchyIndexes[i]);
			String memberUniqueName2 = member2.getKeyField().getString();
			DepthRolapNode rolapNode1 = parents.get(memberUniqueName1);
			DepthRolapNode rolapNode2 = parents.get(memberUniqueName2);
			if (rolapNode1.getDepth() != rolapNode2.getDepth()) {
				return rolapNode1.getDepth() < rolapNode2.getDepth() ? -1 : 1;
			}
		}
		return 0;
	}
}

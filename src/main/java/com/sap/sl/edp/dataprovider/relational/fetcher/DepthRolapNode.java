/*
 * A tree node that also carries an int depth; only code in this package can set it, while anyone
 * can read it.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.members.impl.ResultMemberImpl;

/**
 * A member of a ROLAP hierarchy that knows its depth in the tree of the result: 0 for a member
 * whose parent is not in the result, its parent's depth plus one otherwise.
 */
public class DepthRolapNode extends RolapNode<DepthRolapNode> {

	/**
	 * Stays 0 until setDepth is called.
	 */
	private int depth;

	public DepthRolapNode(ResultMemberImpl member) {
		super(member);
	}

	public int getDepth() {
		return depth;
	}

	void setDepth(int depth) {
		this.depth = depth;
	}
}

/*
 * A generic tree node that pairs a result member with the data rows holding it and its child
 * nodes. The self-bounded parameter N lets subclasses such as DepthRolapNode get child lists typed
 * as their own class.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A member of a hierarchy of a ROLAP result, with the rows that hold it and its child members in
 * the order they were fetched. The root of a tree has no member: its children are the members
 * whose parent is not in the result.
 */
public class RolapNode<N extends RolapNode<N>> {

	private final ResultMemberImpl member;
	/**
	 * Both lists are returned live by their getters and there are no setters, so builders fill
	 * them in place; fetch order is kept because they only grow by appending.
	 */
	private final List<DataRow> rows = new ArrayList<>();
	private final List<N> children = new ArrayList<>();

	public RolapNode(ResultMemberImpl member) {
		this.member = member;
	}

	/**
	 * @return the member, null for the root of a tree
	 */
	public ResultMemberImpl getMember() {
		return member;
	}

	public List<DataRow> getRows() {
		return rows;
	}

	public List<N> getChildren() {
		return children;
	}
}

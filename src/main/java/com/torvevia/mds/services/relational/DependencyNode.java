/*
 * A node of a dependency graph whose constructor links it both ways to its parent, so building
 * children from parents keeps the parents and children lists in step. It starts with one column,
 * and more can be added to the public list later. The value count is fixed at construction.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.mds.datafoundation.Column;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of columns of one table that depend on each other, with the number of distinct values
 * found for them and the groups that depend on it (children) or that it depends on (parents).
 */
public class DependencyNode {

	public final List<Column> columns = new ArrayList<Column>();

	public final List<DependencyNode> children = new ArrayList<DependencyNode>();

	public final List<DependencyNode> parents = new ArrayList<DependencyNode>();

	private final int nbValues;

	public DependencyNode(DependencyNode parent, Column column, int nbValues) {
		// A null parent makes a root node with no parents.
		if (parent != null) {
			parents.add(parent);
			parent.children.add(this);
		}
		columns.add(column);
		this.nbValues = nbValues;
	}

	public int getNbValues() {
		return nbValues;
	}
}

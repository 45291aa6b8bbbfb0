/*
 * Sorts depth first over the items given to addEdge, with each item's dependencies supplied by the
 * subclass, and outputs each item after its dependencies.
 */
package com.sap.sl.changesource.helper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Sorts items so that each comes after the items it depends on. Items otherwise keep the order in
 * which they were added; a cycle is broken where it is first entered.
 */
public abstract class Sorter<T>
{
	/**
	 * A linked set: a duplicate add is ignored, and insertion order sets the order of independent
	 * items.
	 */
	private final Set<T> edges = new LinkedHashSet<T>();

	/**
	 * @return the items the given item depends on
	 */
	public abstract Set<T> getDependentEdges(T edge);

	public void addEdge(final T edge)
	{
		edges.add(edge);
	}

	/**
	 * @return a new list of the added items, each after its dependencies
	 */
	public List<T> getSortedEdges()
	{
		final List<T> sorted = new ArrayList<T>(edges.size());
		final Set<T> visited = new HashSet<T>();
		for (final T edge : edges)
		{
			visit(edge, visited, sorted);
		}
		return sorted;
	}

	private void visit(final T edge, final Set<T> visited, final List<T> sorted)
	{
		// Marking before recursing stops cycles. When A depends on B and B on A, visiting A
		// reaches B, B finds A already marked, so B is output first and then A. Dependencies
		// reached this way are output even when they were never added.
		if (!visited.add(edge))
		{
			return;
		}
		for (final T dependency : getDependentEdges(edge))
		{
			visit(dependency, visited, sorted);
		}
		// Added only after all its dependencies, which gives post-order.
		sorted.add(edge);
	}
}

/*
 * Collects the universe's value-based hierarchies that have no levels, keyed by their OLAP
 * hierarchy unique name. It walks the business-item tree once, starting at the root folder, and
 * caches the result. Items whose state is not ACTIVE, or that the subclass rejects through
 * isBusinessItemDenied, are skipped along with everything beneath them. Dimensions are descended
 * through their hierarchies and folders through their items.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.ItemState;

import java.util.HashMap;

import org.eclipse.emf.common.util.EList;

public abstract class AbstractUniverseVisitor implements UniverseVisitor
{
	private final Universe universe;
	/**
	 * Null until the first getHierarchies call fills it; later calls return this same map without
	 * walking the tree again.
	 */
	private HashMap<String, Hierarchy> hierarchies;

	protected AbstractUniverseVisitor(Universe universe)
	{
		this.universe = universe;
	}

	@Override
	public HashMap<String, Hierarchy> getHierarchies()
	{
		if (hierarchies == null)
		{
			// The map must exist before the walk starts, because checkHierarchy writes straight
			// into this field.
			hierarchies = new HashMap<String, Hierarchy>();
			visit(universe);
		}

		return hierarchies;
	}

	private void visit(Universe universe)
	{
		visit(universe, universe.getRootFolder().getBusinessItems());
	}

	private void visit(Universe universe, EList<? extends BusinessItem> businessItems)
	{
		for (BusinessItem businessItem : businessItems)
		{
			// Skipping a folder or dimension here also drops every item below it, since the
			// recursion never reaches them.
			if (isBusinessItemHidden(businessItem) || isBusinessItemDenied(universe, businessItem))
			{
				continue;
			}

			if (businessItem instanceof Hierarchy)
			{
				checkHierarchy((Hierarchy) businessItem);
			}
			else if (businessItem instanceof Dimension)
			{
				visit(universe, ((Dimension) businessItem).getHierarchies());
			}
			else if (businessItem instanceof Folder)
			{
				visit(universe, ((Folder) businessItem).getBusinessItems());
			}
		}
	}

	private boolean isBusinessItemHidden(BusinessItem businessItem)
	{
		return businessItem.getState() != ItemState.ACTIVE;
	}

	private void checkHierarchy(Hierarchy hierarchy)
	{
		// A hierarchy qualifies only if it is value-based and its level list is empty. If two
		// qualifying hierarchies share a unique name, the one visited later replaces the earlier
		// one in the map.
		if (hierarchy.getType().equals(HierarchyType.VALUE_BASED) && hierarchy.getLevels().isEmpty())
		{
			OLAPBinding olapBinding = BindingHelper.getOLAPBinding(hierarchy);
			this.hierarchies.put(olapBinding.getHierarchyUniqueName(), hierarchy);
		}
	}

	/**
	 * Subclass hook. Returning true excludes the item and, for a folder or dimension, its whole
	 * subtree.
	 */
	protected abstract boolean isBusinessItemDenied(Universe universe, BusinessItem businessItem);
}

/*
 * Rewrites the result objects of the BO queries that the visitor collects from a query spec,
 * against a target data source. A result object whose identifier resolves to a level or hierarchy
 * of a dimension is replaced by a new result object that carries a member selection on that
 * hierarchy. All result objects of one hierarchy share that single new object. Each query gets a
 * fresh MemberSelectionFinder, so sharing happens only within one query. Duplicates are then
 * dropped, keeping the order of first appearance, and the query's result list is rebuilt in place.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public final class MemberSelectionUpdater extends QueryHelper.AbstractBOQueriesUpdater {
	
	/**
	 * Appends a level-members expression keyed by the level identifier. Several levels of one
	 * hierarchy accumulate in the same selection.
	 */
	private static void selectLevel(MemberSelection memberSelection, Level level) {
		List<SetExpression> setExpressions = memberSelection.getSetExpressions();
		SetExpression setExpression = SetExpressionFactory.createLevelMembers(level.getIdentifier());
		setExpressions.add(setExpression);
	}

	/**
	 * Takes no identifier, because the selection itself was created with the hierarchy identifier.
	 */
	private static void selectHierarchy(MemberSelection memberSelection) {
		List<SetExpression> setExpressions = memberSelection.getSetExpressions();
		SetExpression setExpression = SetExpressionFactory.createHierarchyMembers();
		setExpressions.add(setExpression);
	}

	
	
	
	
	
	
	/**
	 * Per-query state. A dimension may be bound to only one hierarchy, and each bound hierarchy
	 * owns one selection, which is how several result objects collapse into one.
	 */
	private static class MemberSelectionFinder {
		// one Hierarchy per Dimension (result object dimension)
		private final Map<Dimension, Hierarchy> hierarchyByParentDimension = new HashMap<Dimension, Hierarchy>();
		// one MemberSelection per selected Hierarchy
		private final Map<Hierarchy, MemberSelection> memberSelectionByHierarchy = new HashMap<Hierarchy, MemberSelection>();

		private MemberSelection getOrAddMemberSelection(Level level) {
			Hierarchy hierarchy = level.getHierarchy();
			return getOrAddMemberSelection(hierarchy);
		}

		/**
		 * Returns null when the hierarchy has no Dimension ancestor, and the caller then keeps the
		 * original result object.
		 */
		private MemberSelection getOrAddMemberSelection(Hierarchy hierarchy) {
			Dimension dimension = EObjects.findParent(Dimension.class, hierarchy);
			if (dimension == null) {
				return null;
			}

			// put records the binding before the check. A second, different hierarchy for the same
			// dimension is reported through ChangeSourceException.failwith.
			Hierarchy previousHierarchy = hierarchyByParentDimension.put(dimension, hierarchy);
			if (previousHierarchy != null && previousHierarchy != hierarchy) {
				ChangeSourceException.failwith("cannot use different hierarchies of dimension '%s': '%s' & '%s'",
						dimension.getName(), previousHierarchy.getName(), hierarchy.getName());
			}

			// Only the first call for a dimension creates the selection and its owning result
			// object. For example, levels L1 and L2 of hierarchy H in dimension D: the call for L1
			// creates RO(H) with MS(H), and the call for L2 gets MS(H) back from the map.
			if (previousHierarchy == null) {
				// create new (selection, result object) pair for new
				// hierarchy-to-dimension
				MemberSelection memberSelection = MemberSelectionFactory.createMemberSelection(hierarchy.getIdentifier());
				memberSelectionByHierarchy.put(hierarchy, memberSelection);
				// the result object becomes the parent of the selection, found later via findParent
				ResultObject parentResultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
				parentResultObject.setMemberSelection(memberSelection);
			}

			return memberSelectionByHierarchy.get(hierarchy);
		}

	}

	
	
	/**
	 * Tries level before hierarchy, because findDataSourceElement returns null for the wrong type.
	 * Every result object identifier must exist in the target data source, since an unknown one
	 * makes findDataSourceElement throw NullPointerException.
	 */
	private static ResultObject sharedResultObject(ResultObject resultObject,  DataSource targetDataSource, MemberSelectionFinder memberSelectionFinder) {
		String identifier = resultObject.getIdentifier();
		
		ResultObject updatedResultObject = levelResultObject(identifier, targetDataSource, memberSelectionFinder);
		if (updatedResultObject != null) {
			return updatedResultObject;
		}
		
		ResultObject updatedHierarchyResultObject = hierarchyResultObject(identifier, targetDataSource, memberSelectionFinder);
		if (updatedHierarchyResultObject != null) {
			return updatedHierarchyResultObject;
		}
		return resultObject;
	}

	private static ResultObject levelResultObject(String identifier, DataSource targetDataSource, MemberSelectionFinder memberSelectionFinder) {
		Level level = DataSourceHelpers.findDataSourceElement(Level.class, identifier, targetDataSource);
		if (level == null) {
			return null;
		}

		MemberSelection memberSelection = memberSelectionFinder.getOrAddMemberSelection(level);

		if (memberSelection == null) {
			// result object is a level in a dimension that is not allowed for
			// SetExpressions => keep result object as is
			return null;
		}

		selectLevel(memberSelection, level);
		// Returns the result object created together with the selection, reached through
		// containment, so every level of one hierarchy yields the same instance.
		return EObjects.findParent(ResultObject.class, memberSelection);
	}

	private static ResultObject hierarchyResultObject(String identifier, DataSource targetDataSource, MemberSelectionFinder memberSelectionFinder) {
		Hierarchy hierarchy = DataSourceHelpers.findDataSourceElement(Hierarchy.class, identifier, targetDataSource);
		if (hierarchy == null) {
			return null;
		}

		MemberSelection memberSelection = memberSelectionFinder.getOrAddMemberSelection(hierarchy);

		if (memberSelection == null) {
			// result object is a hierarchy in a dimension that is not allowed for
			// SetExpressions => keep result object as is
			return null;
		}

		selectHierarchy(memberSelection);
		return EObjects.findParent(ResultObject.class, memberSelection);
	}
	
	
	
	
	
	
	/**
	 * An insertion-ordered set. Both iteration and unmodifiable() expose only a read-only view.
	 */
	private static final class UniqueList<T extends EObject> implements Iterable<T> {
		final Set<T> set = new LinkedHashSet<T>(); // keeps insertion order; EMF objects compare by reference
		final Collection<T> unmodifiable = Collections.unmodifiableSet(set);
		void addIfAbsent(T t) {
			if (!set.contains(t)) {
				set.add(t);
			}
		}
		@Override
		public Iterator<T> iterator() {
			return unmodifiable().iterator();
		}
		public Collection<T> unmodifiable() { return unmodifiable; }
	}

	/**
	 * For result objects [L1, M, L2], where L1 and L2 are levels of hierarchy H and M is neither a
	 * level nor a hierarchy, the list becomes [RO(H), M], and RO(H)'s selection holds two level
	 * expressions.
	 */
	private static void updateBOQuery(BOQuery boQuery, DataSource targetDataSource) {
		List<ResultObject> resultObjects = boQuery.getResultObjects();
		UniqueList<ResultObject> uniqueResultObjects = new UniqueList<>();
		
		MemberSelectionFinder memberSelectionFinder = new MemberSelectionFinder();
		for (ResultObject resultObject : resultObjects) {
			ResultObject sharedResultObject = sharedResultObject(resultObject, targetDataSource, memberSelectionFinder);
			uniqueResultObjects.addIfAbsent(sharedResultObject);
		}
		
		// The list is cleared only after the loop has finished reading it. It is refilled in
		// place, so the query keeps its own list instance.
		resultObjects.clear();
		resultObjects.addAll(uniqueResultObjects.unmodifiable());
	}
	
	
	
	
	private final DataSource targetDataSource;
	private MemberSelectionUpdater(DataSource targetDataSource) {
		this.targetDataSource = targetDataSource;
	}
	
	@Override
	protected void updateBOQuery(BOQuery boQuery) {
		updateBOQuery(boQuery, this.targetDataSource);
	}

	
	
	/**
	 * Creates one updater per call. updateBOQueries first collects the queries and then updates
	 * each one.
	 */
	public static void update(DataSource targetDataSource, QuerySpec targetQS) {
		MemberSelectionUpdater visitor = new MemberSelectionUpdater(targetDataSource);
		visitor.updateBOQueries(targetQS);
	}
	
	
	
}

/*
 * Presents a read-only view of a data foundation for one user, built from that user's
 * DataFoundationSecurityAccess (DSA) objects. Each constructor indexes the DSAs by principal id
 * into dsaMap, then computeAggregatedDataFoundationRestriction sorts them by priority and calls
 * the Aggregator to merge mappings, controls and row restrictions into a single
 * AggregatedDFRestriction. Control getters prefer the aggregated value and fall back to the
 * wrapped df, while structural and reflective EMF reads are forwarded to df. Nearly all setters,
 * plus eSet, eUnset and eSetDeliver, throw UnsupportedOperationException. When the DSA list is
 * null or empty, restriction stays null, so isSecured is false and the restriction-based getters
 * return null.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class represents a restricted view of a data foundation as seen by a user.
 * It decorates the main DataFoundation: aggregated values are computed from the
 * DataFoundationSecurityAccess objects for the SQL controls, connection controls,
 * table and connection mappings and row restrictions.
 * The elements of the main DataFoundation that are not inherently security-related are
 * delegated to the underlying DataFoundation. All set methods are forbidden.
 *
 * In the case of unmanaged Row Access (no DSA is given), the global value of the SQL
 * control is used and no restriction is computed.
 *
 * In the case of managed Row Access, the controls and row restrictions found in the DSAs
 * are aggregated according to the aggregation modes of the DataSecurityOptions.
 */
public class SecuredDataFoundationImpl implements DataFoundation {
	
	private DataPrincipal principal;
	/**
	 * DSAs exactly as passed in; null or empty selects the unmanaged case. The list is kept for
	 * isUserPersonalized and the single-operator (AND/OR) aggregation.
	 */
	private List<DataFoundationSecurityAccess> dsas;
	private DataSecurityOptions dso;
	/**
	 * Maps a principal id to every DSA that names that principal. A DSA naming two principals
	 * appears in both lists. It is read by AND_OR aggregation and by getAggregatedRowRestriction,
	 * and is skipped by Java serialization because it is transient.
	 */
	private transient Map<Integer, List<DataFoundationSecurityAccess>> dsaMap;
	private final DataFoundation df; // The underlying structure of the global DataFoundation
	private AbstractSecurityService secSrv;
	// aggregated restrictions to be applied to current Request
	private AggregatedDFRestriction restriction;
	/**
	 * Group branches of the current principal. isUserPersonalized reads its principal id, the
	 * AND_OR aggregations walk it, and isEquivalentWith compares it with equals.
	 */
	private GroupMembership<PrincipalInfo> membership;
	/**
	 * true if we have to perform Personnalizations (i.e. if some DataFoundationSecurityAccess is given)
	 * false if we don't (the unmanaged case).
	 */
	private boolean isManaged = false;
	/**
	 * Does the actual merging; this class only chooses which of its methods to call for each
	 * aggregation mode.
	 */
	private final Aggregator aggregator;

	/**
	 * True exactly when computeAggregatedDataFoundationRestriction has run, which happens only if
	 * a constructor received a non-empty DSA list.
	 */
	public boolean isSecured() {
		return restriction != null;
	}

	/**
	 * Obtains the membership from secSrv and leaves the DSAs' row restrictions as given, unlike
	 * the other constructor, which prunes unresolved ones.
	 */
	public SecuredDataFoundationImpl(AbstractSecurityService secSrv, DataFoundation df, List<DataFoundationSecurityAccess> dsas, DataSecurityOptions dso, Aggregator aggregator) {
		this.df = df;
		this.dsas = dsas;
		this.dso = dso;
		this.aggregator = aggregator;
		this.secSrv = secSrv;
		// Runs before the DSA check, so secSrv is dereferenced even in the unmanaged case.
		membership = secSrv.getGroupBranches();
		// Created even when there are no DSAs, so later lookups never meet a null map.
		dsaMap = new HashMap<Integer, List<DataFoundationSecurityAccess>>();
		if (dsas != null && !dsas.isEmpty()) {
			isManaged = true;
			// A DataPrincipal (user or group) associated to a list of one or more DataFoundationSecurityAccess
			for (DataFoundationSecurityAccess restriction : dsas) {
				for (DataPrincipal dataPrinc : restriction.getPrincipals()) {
					DataPrincipal cmsPrincipal = dataPrinc;
					// Example: DSA A names principals 5 and 7 and DSA B names 7, which gives {5:
					// [A], 7: [A, B]}.
					if (dsaMap.containsKey(cmsPrincipal.getPrincipalId())) {
						dsaMap.get(cmsPrincipal.getPrincipalId()).add(restriction);
					} else {
						List<DataFoundationSecurityAccess> list = new ArrayList<DataFoundationSecurityAccess>();
						list.add(restriction);
						dsaMap.put(cmsPrincipal.getPrincipalId(), list);
					}
				}

			}
			// Must come after dsaMap is filled, because the AND_OR branches read it.
			computeAggregatedDataFoundationRestriction();
		}
	}



	/**
	 * Takes the membership directly instead of asking secSrv for it. It also changes the caller's
	 * DSAs by removing unresolved row restrictions from each one.
	 */
	public SecuredDataFoundationImpl(AbstractSecurityService secSrv, DataFoundation df, GroupMembership<PrincipalInfo> membership, List<DataFoundationSecurityAccess> dsas, DataSecurityOptions dso, Aggregator aggregator) {
		this.membership = membership;
		this.secSrv = secSrv;
		this.aggregator = aggregator;
		this.df = df;
		this.dsas = dsas;
		this.dso = dso;
		dsaMap = new HashMap<Integer, List<DataFoundationSecurityAccess>>();
		if (dsas != null && !dsas.isEmpty()) {
			isManaged = true;
			// A DataPrincipal (user or group) associated to a list of one or more DataFoundationSecurityAccess.
			// RowRestrictions with no resolved tables are removed.
			for (DataFoundationSecurityAccess restriction : dsas) {
				for (DataPrincipal dataPrinc : restriction.getPrincipals()) {
					DataPrincipal cmsPrincipal = dataPrinc;
					if (dsaMap.containsKey(cmsPrincipal.getPrincipalId())) {
						dsaMap.get(cmsPrincipal.getPrincipalId()).add(restriction);
					} 
					else {
						List<DataFoundationSecurityAccess> list = new ArrayList<DataFoundationSecurityAccess>();
						list.add(restriction);
						dsaMap.put(cmsPrincipal.getPrincipalId(), list);
					}
				}
				// The list is edited in place. Items are gathered into toRemove first, because
				// removing from a list while a for-each loop walks it would throw
				// ConcurrentModificationException.
				List<RowRestriction> rowRestrictions = restriction.getRowRestrictions();
				List<RowRestriction> toRemove = new ArrayList<RowRestriction>();
				for (RowRestriction rowRes : rowRestrictions) {
					// If RowRestriction does not reference an existent Table item, i.e. is unsolved, 
					// remove the RowRestriction itself.
					Table table = rowRes.getRestrictedTable();
					// A row restriction counts as unresolved when its table is missing or the
					// table has no business name; either case drops it.
					if (table == null) {
						toRemove.add(rowRes);
					} else if (table.getBusinessName() == null) {
						toRemove.add(rowRes);
					}
				}
				// Pruning happens before aggregation, so the Aggregator never sees restrictions
				// that lack a usable table.
				rowRestrictions.removeAll(toRemove);
			}
			computeAggregatedDataFoundationRestriction();
		} else {
			// Keeps isSecured false and makes the restriction getters return null for the
			// unmanaged case.
			restriction = null;
		}
	}

	/**
	 * Null in the unmanaged case; otherwise it is the normalized result built by the constructor.
	 */
	public AggregatedDFRestriction getAggregatedRestriction() {
		return restriction;
	}

	/**
	 * Orders DSAs by ascending priority and treats equal priorities as equal. Collections.sort is
	 * stable, so equal-priority DSAs keep their input order. Example: priorities 3, 1, 2 sort to
	 * 1, 2, 3.
	 */
	private class DSAComparator implements Comparator<DataFoundationSecurityAccess> {
		public int compare(DataFoundationSecurityAccess dsa1, DataFoundationSecurityAccess dsa2) {
			if (dsa1.getPriority() > dsa2.getPriority()) {
				return 1;
			} 
			if (dsa1.getPriority() < dsa2.getPriority()) {
				return -1;
			}
			return 0;
		}
	}

	/**
	 * Computes the SecuredDataFoundation's AggregatedRestriction.
	 */
	private void computeAggregatedDataFoundationRestriction() {

		// Defaults used when no DataSecurityOptions were given: controls by PRIORITY, row
		// restrictions by AND.
		AggregationMode controlsAggrMode = AggregationMode.PRIORITY;
		AggregationMode rowRestrictionAggrMode = AggregationMode.AND;

		if (dso != null) {
			controlsAggrMode = dso.getControlsAggregationMode();
			rowRestrictionAggrMode = dso.getRowRestrictionAggregationMode();
		}
		// Let's sort the list by increasing priority.
		List<DataFoundationSecurityAccess> userRestrictions = new ArrayList<DataFoundationSecurityAccess>(dsas);
		// The sort runs on a copy, so the caller's dsas keep their order; the AND, OR and default
		// branches below pass that unsorted dsas.
		DSAComparator comp = new DSAComparator();
		Collections.sort(userRestrictions, comp);

		// A fresh instance on each call; every aggregator call below writes its result into it.
		restriction = new AggregatedDFRestrictionImpl();
		if (isManaged) {
			// Connection and table mappings are always merged by priority, whatever modes the
			// options specify.
			aggregator.aggregatePriority(restriction, userRestrictions, ConnectionMapping.class);
		}
		if (isManaged) {
			aggregator.aggregatePriority(restriction, userRestrictions, TableMapping.class);
		}

		// PRIORITY uses the sorted list, AND_OR combines dsaMap with the membership hierarchy, and
		// AND or OR pass the operator to aggregateSingleOperatorDF. Any other mode goes through
		// priority aggregation with dsas in its given order.
		switch (controlsAggrMode) {
		case PRIORITY:
			if (isManaged) {
				aggregator.aggregatePriority(restriction, userRestrictions, SQLControl.class);
			}
			if (isManaged) {
				aggregator.aggregatePriority(restriction, userRestrictions, ConnectionControl.class);
			}
			break;
		case AND_OR:
			if (isManaged) {
				aggregator.aggregateAndOrDF(restriction, dsaMap, membership, SQLControl.class);
			}
			if (isManaged) {
				aggregator.aggregateAndOrDF(restriction, dsaMap, membership, ConnectionControl.class);
			}
			break;
		case AND:
			if (isManaged) {
				aggregator.aggregateSingleOperatorDF(restriction, dsas, SQLControl.class, AggregationMode.AND);
			}
			if (isManaged) {
				aggregator.aggregateSingleOperatorDF(restriction, dsas, ConnectionControl.class, AggregationMode.AND);
			}
			break;
		case OR:
			if (isManaged) {
				aggregator.aggregateSingleOperatorDF(restriction, dsas, SQLControl.class, AggregationMode.OR);
			}
			if (isManaged) {
				aggregator.aggregateSingleOperatorDF(restriction, dsas, ConnectionControl.class, AggregationMode.OR);
			}
			break;
		default:
			if (isManaged) {
				aggregator.aggregatePriority(restriction, dsas, SQLControl.class);
			}
			if (isManaged) {
				aggregator.aggregatePriority(restriction, dsas, ConnectionControl.class);
			}
		}
		// There is no PRIORITY case for row restrictions, so PRIORITY and any unlisted mode reach
		// the default branch, which performs AND_OR aggregation.
		switch (rowRestrictionAggrMode) {
		case AND_OR:
			if (isManaged) {
				aggregator.aggregateAndOrDF(restriction, dsaMap, membership, RowRestriction.class);
			}
			break;
		case AND:
			if (isManaged) {
				aggregator.aggregateSingleOperatorDF(restriction, dsas, RowRestriction.class, AggregationMode.AND);
			}
			break;
		case OR:
			if (isManaged) {
				aggregator.aggregateSingleOperatorDF(restriction, dsas, RowRestriction.class, AggregationMode.OR);
			}
			break;
		default:
			if (isManaged) {
				aggregator.aggregateAndOrDF(restriction, dsaMap, membership, RowRestriction.class);
			}
			break;
		}
		if (restriction != null) {
			// Runs once, after every aggregate call, so it works on the fully merged restriction.
			restriction.normalize();
		}
	}

	/**
	 * True when some DSA names the membership's own principal id directly, as opposed to reaching
	 * the user only through a group. Returns false when dsas is null, and skips DSAs whose
	 * principal list is null.
	 */
	private boolean isUserPersonalized() {
		if (dsas == null) {
			return false;
		}
		int userId = membership.getPrincipal().getPrincipalId();
		for (DataFoundationSecurityAccess r : dsas) {
			List<DataPrincipal> principals = r.getPrincipals();
			if (principals == null) {
				continue;
			}
			for (DataPrincipal dataPrincipal : principals) {
				if (dataPrincipal.getPrincipalId() == userId) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * A computed restriction can stand in for another membership only when no DSA targets this
	 * user personally and both memberships are equal. Example: if user 42 is named in a DSA, the
	 * result is false even for an equal membership.
	 */
	boolean isEquivalentWith(GroupMembership<PrincipalInfo> otherMembership) {
		if (isUserPersonalized()) {
			return false;
		}
		if (otherMembership.equals(membership)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns only the aggregated control, with no fallback, so it is null when unmanaged or when
	 * aggregation produced none. getEffectiveConnectionControl adds the fallback.
	 */
	public ConnectionControl getConnectionControl() {
		if (restriction == null) {
			return null;
		}
		ConnectionControl userControl = restriction.getConnectionControl();
		return userControl;
	}

	/**
	 * Source for all the limit and cost getters: the user's aggregated control wins, otherwise the
	 * value from df.
	 */
	private ConnectionControl getEffectiveConnectionControl() {
		ConnectionControl userControl = getConnectionControl();
		if (userControl != null) {
			return userControl;
		}
		return df.getConnectionControl();
	}

	/**
	 * The aggregated SQL control replaces the global one as a whole object when present, so every
	 * flag getter below reads all its flags from one source, with no per-flag merging.
	 */
	public SQLControl getSqlControl() {
		SQLControl globalControl = df.getSqlControl();
		if (restriction == null) {
			return globalControl;
		}
		SQLControl userControl = restriction.getSqlControl();
		if (userControl != null) {
			return userControl;
		}
		return globalControl;
	}

	/**
	 * Null when unmanaged; the aggregated mapping comes from priority aggregation.
	 */
	public TableMapping getTableMapping() {
		if (restriction == null) {
			return null;
		}
		return restriction.getTableMapping();
	}

	public ConnectionMapping getConnectionMapping() {
		if (restriction == null) {
			return null;
		}
		return restriction.getConnectionMapping();
	}

	// =================
	// Third-Tier API
	// =================
	public AndOr<String> getRowRestriction(Table table) {
		// Returns the aggregated restriction for a single table; null when unmanaged or when that
		// table has no entry.
		if (restriction == null) {
			return null;
		}
		AndOr<String> andor = restriction.getAggregatedRowRestriction(table);
		if (andor == null) {
			return null;
		}
		return andor;
	}

	

	/**
	 * Has three paths. If exactly one table is restricted, it returns that table's aggregated
	 * restriction when the table is among the given tables, and null otherwise. If several are
	 * restricted, it recomputes from dsaMap for just the given tables.
	 */
	public AndOr<String> getAggregatedRowRestriction(List<Table> tables) {
		if (restriction == null) {
			return null;
		}
		if (!hasRowRestrictions()) {
			return null;
		}
		Map<Table, AndOr<String>> rowMap = restriction.getRowRestrictions();
		// The loop body returns on its first pass, since the map holds exactly one key.
		if (rowMap.keySet().size() == 1) {
			// only retrieve the first table:
			for (Iterator iterator = rowMap.keySet().iterator(); iterator.hasNext();) {
				Table tabWithRow = (Table) iterator.next();
				if (tables.contains(tabWithRow)) {
					return restriction.getAggregatedRowRestriction(tabWithRow);
				} else {
					return null;
				}
			}
		} else if (dso != null && dso.getRowRestrictionAggregationMode() == AggregationMode.AND_OR) {
			// AND_OR is used here only when options exist. Without options, the next branch
			// aggregates with AND. Example: mode OR with tables T1 and T2 both restricted calls
			// aggregateSingleRowRestrictions with OR.
			return aggregator.aggregateAndOrRowRestrictions(tables, dsaMap, membership);
		} else {
			return aggregator.aggregateSingleRowRestrictions(tables, dsaMap, dso != null ? dso.getRowRestrictionAggregationMode() : AggregationMode.AND);
		}
		return null;
	}

	/**
	 * An empty map is returned as null, so callers need only a null check.
	 */
	public Map<Table, AndOr<String>> getRowRestrictions() {
		if (restriction == null) {
			return null;
		}
		Map<Table, AndOr<String>> map = restriction.getRowRestrictions();
		if (map == null) {
			return null;
		}
		if (map.size() > 0) {
			return map;
		}
		return null;
	}


	/**
	 * True only if at least one table carries an aggregated row restriction.
	 */
	public boolean hasRowRestrictions() {
		if (!isSecured()) {
			return false;
		}
		if (restriction == null) {
			return false;
		}
		Map<Table, AndOr<String>> map = restriction.getRowRestrictions();
		if (map == null) {
			return false;
		}
		if (map.size() > 0) {
			return true;
		}
		return false;
	}

	
	/**
	 * True only if the aggregated connection mapping contains at least one swapped connection.
	 */
	public boolean hasConnectionMapping() {
		if (!isSecured()) {
			return false;
		}
		ConnectionMapping map = restriction.getConnectionMapping();
		if (map == null) {
			return false;
		}
		EList<ConnectionSwap> swappedConnections = map.getSwappedConnections();
		if (swappedConnections == null) {
			return false;
		}
		if (swappedConnections.size() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * True only if the aggregated table mapping swaps at least one table.
	 */
	public boolean hasTableMapping() {
		if (!isSecured()) {
			return false;
		}
		TableMapping map = restriction.getTableMapping();
		if (map == null) {
			return false;
		}
		EMap<Table, String> swappedTable = map.getSwappedTablesMap();
		if (swappedTable == null) {
			return false;
		}
		if (swappedTable.size() == 0) {
			return false;
		}
		return true;
	}

	

	/**
	 * Without options this reports AND_OR, while computeAggregatedDataFoundationRestriction and
	 * getAggregatedRowRestriction aggregate with AND in that case.
	 */
	public AggregationMode getRowRestrictionAggregationMode() {
		if (dso != null) {
			return dso.getRowRestrictionAggregationMode();
		}
		return AggregationMode.AND_OR;
	}

	/**
	 * Without options this reports PRIORITY, the same default that the aggregation uses for
	 * controls.
	 */
	public AggregationMode getControlsAggregationMode() {
		if (dso != null) {
			return dso.getControlsAggregationMode();
		}
		return AggregationMode.PRIORITY;
	}


	/**
	 *	Property: ConnectionControl 
	 */
	public long getLimitResultSetSize() {
		// Reads the aggregated connection control, falling back to the underlying DataFoundation's.
		return getEffectiveConnectionControl().getMaxResultSetSize();
	}

	/**
	 * The overloaded flag comes from the same effective control as the limit value, so the two
	 * always describe one object.
	 */
	public boolean isLimitResultSetSizeOverloaded() {
		return getEffectiveConnectionControl().isMaxResultSetSizeOverloaded();
	}

	/**
	 *	Property: DataFoundationConnectionControl 
	 */
	public long getLimitExecutionTime() {
		// Read from the aggregated connection control when present, otherwise from df's.
		return getEffectiveConnectionControl().getMaxExecutionTime();
	}
	
	public boolean isLimitExecutionTimeOverloaded() {
		return getEffectiveConnectionControl().isMaxExecutionTimeOverloaded();
	}

	/**
	 * Follows the same fallback as the limit getters above.
	 */
	public long getCostEstimate() {
		return getEffectiveConnectionControl().getCostEstimate();
	}
	
	public boolean isCostEstimateOverloaded() {
		return getEffectiveConnectionControl().isCostEstimateOverloaded();
	}

	/**
	 *	Property: ConnectionControl
	 */
	public long getLimitTextSize() {
		return getEffectiveConnectionControl().getMaxItemLength();
	}

	public boolean isLimitTextSizeOverloaded() {
		return getEffectiveConnectionControl().isMaxItemLengthOverloaded();
	}

	public boolean isAllowComplexOperands() {
		// Each SQL flag and its overloaded flag are read from getSqlControl, so a user-specific
		// SQL control supplies every flag at once.
		return getSqlControl().isAllowComplexOperands();
	}

	public boolean isAllowComplexOperandsOverloaded() {
		return getSqlControl().isAllowComplexOperandsOverloaded();
	}

	public boolean isAllowOperators() {
		return getSqlControl().isAllowOperators();
	}

	public boolean isAllowOperatorsOverloaded() {
		return getSqlControl().isAllowOperatorsOverloaded();
	}

	public boolean isAllowSubQueries() {
		return getSqlControl().isAllowSubQueries();
	}

	public boolean isAllowSubQueriesOverloaded() {
		return getSqlControl().isAllowSubQueriesOverloadeded();
	}

	public boolean isAutoUpdateQuery() {
		return getSqlControl().isAutoUpdateQuery();
	}

	public boolean isAutoUpdateQueryOverloaded() {
		return getSqlControl().isAutoUpdateQueryOverloaded();
	}

	public boolean isMultipleContexts() {
		return getSqlControl().isMultipleContexts();
	}

	public boolean isMultipleContextsOverloaded() {
		return getSqlControl().isMultipleContextsOverloaded();
	}

	public boolean isMultipleSQLForContext() {
		return getSqlControl().isMultipleSQLForContext();
	}

	public boolean isMultipleSQLForContextOverloaded() {
		return getSqlControl().isMultipleSQLForContextOverloaded();
	}

	public boolean isMultipleSQLForMeasure() {
		return getSqlControl().isMultipleSQLForMeasure();
	}

	public boolean isMultipleSQLForMeasureOverloaded() {
		return getSqlControl().isMultipleSQLForMeasureOverloaded();
	}

	public boolean isPreventCartesianProduct() {
		return getSqlControl().isPreventCartesianProduct();
	}

	public boolean isPreventCartesianProductOverloaded() {
		return getSqlControl().isPreventCartesianProductOverloaded();
	}

	public boolean isValidCardinalities() {
		return getSqlControl().isValidCardinalities();
	}

	public boolean isValidCardinalitiesOverloaded() {
		return getSqlControl().isValidCardinalitiesOverloaded();
	}

	// ========================================================================
	// Features delegated to the underlying DataFoundation
	// ========================================================================

	public EList<Context> getContexts() {
		// Structure is passed straight through from df; table mappings and row restrictions are
		// not applied to these lists and are exposed only through the methods above.
		return df.getContexts();
	}

	public EList<AbstractDataFoundationView> getDataFoundationViews() {
		return df.getDataFoundationViews();
	}

	@Override
	public SQLDataSource getDataSource() {
		return df.getDataSource();
	}

	@Override
	public EList<DataFederatorDataSource> getDataSources() {
		return df.getDataSources();
	}

	public EList<Family> getFamilies() {
		return df.getFamilies();
	}

	public EList<Join> getJoins() {
		return df.getJoins();
	}

	public EList<Prompt> getPrompts() {
		return df.getPrompts();
	}

	public EList<Lov> getListsOfValues() {
		return df.getListsOfValues();
	}

@Override
	public EList<Lov> getVariableListsOfValues() {
		return df.getVariableListsOfValues();
}

@Override
	public EList<Prompt> getVariablePrompts() {
		return df.getVariablePrompts();
	}

	/**
	 * Returns df's tables; any swapped table names are available only through getTableMapping.
	 */
	public EList<Table> getTables() {
		return df.getTables();
	}

	public boolean isCompareContextsWithJoins() {
		return df.isCompareContextsWithJoins();
	}

	public boolean isCreateContextsFromCardinalities() {
		return df.isCreateContextsFromCardinalities();
	}

	public boolean isPathFinder4x() {
		return df.isPathFinder4x();
	}

	public boolean isShortcuts4x() {
		return df.isShortcuts4x();
	}

	public String getBusinessName() {
		return df.getBusinessName();
	}

	public String getDescription() {
		return df.getDescription();
	}

	public String getIdentifier() {
		return df.getIdentifier();
	}
	
	
	// ====================================================================
	// No modification methods:
	//  => restriction/personalization mechanisms only useful in read mode.
	// ====================================================================

	public void setCompareContextsWithJoins(boolean value) {
		// Every typed setter throws, so the view cannot be used to change the wrapped data
		// foundation.
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");		
	}
	public void setConnectionControl(ConnectionControl value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setControlsAggregationMode(AggregationMode value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setCreateContextsFromCardinalities(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}

	public void setDataSource(SQLDataSource value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setMultipleContexts(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setMultipleSQLForContext(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setMultipleSQLForMeasure(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setPathFinder4x(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setPreventCartesianProduct(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setRowRestrictionAggregationMode(AggregationMode value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	@Override
	public void setShortcuts4x(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setSqlControl(SQLControl value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	public void setValidCardinalities(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}

	public void setBusinessName(String value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}

	public void setDescription(String value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}

	public void setIdentifier(String value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	
	/**
	 * Reflective writes are blocked as well, which closes the route around the typed setters.
	 */
	public void eSet(EStructuralFeature feature, Object newValue){
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	
	public void eUnset(EStructuralFeature feature){
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	
	/**
	 * Switching notification delivery is blocked, since it would change the wrapped object's
	 * behavior.
	 */
	public void eSetDeliver(boolean deliver){
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}
	
	/**
	 * Reflective reads are forwarded to df, so eGet on the SQL or connection control feature
	 * returns df's global value, not the aggregated one.
	 */
	public TreeIterator<EObject> eAllContents() {
		return df.eAllContents();
	}
	public EClass eClass() {
		return df.eClass();
	}
	public EObject eContainer() {
		return df.eContainer();
	}
	public EStructuralFeature eContainingFeature() {
		return df.eContainingFeature();
	}
	public EReference eContainmentFeature() {
		return df.eContainmentFeature();
	}
	public EList<EObject> eContents() {
		return df.eContents();
	}
	public EList<EObject> eCrossReferences() {
		return df.eCrossReferences();
	}
	public Object eGet(EStructuralFeature feature) {
		return df.eGet(feature);
	}
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return df.eGet(feature, resolve);
	}
	public boolean eIsProxy() {
		return df.eIsProxy();
	}
	public boolean eIsSet(EStructuralFeature feature) {
		return df.eIsSet(feature);
	}
	public Resource eResource() {
		return df.eResource();
	}
	/**
	 * Returns df's adapter list, so adapters added through this view attach to df.
	 */
	public EList<Adapter> eAdapters() {
		return df.eAdapters();
	}
	public boolean eDeliver() {
		return df.eDeliver();
	}
	public void eNotify(Notification notification) {
		// The notification reaches df's adapters, not any state held by this view.
		df.eNotify(notification);
	}
	public PropertyBag getPropertyBag() {
		return df.getPropertyBag();
	}
	
	public void setPropertyBag(PropertyBag value) {
		// Throws without a message, unlike the other setters.
		throw new UnsupportedOperationException();
	}
	
	public String getComments() {
		return df.getComments();
	}
	
	public void setComments(String value) {
		throw new UnsupportedOperationException();
	}

	public boolean isDataFederator() {
		return df.isDataFederator();
	}
	
	/**
	 * Blocked like the other setters.
	 */
	public void setDataFederator(boolean value) {
		throw new UnsupportedOperationException("Unauthorize Set Action for security purpose.");
	}

	@Override
	public Runnable getOnCatalogAccess() {
		return null;
	}

	@Override
	public void setOnCatalogAccess(final Runnable onCatalogAccess) {
		
	}

	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return null;
	}

}

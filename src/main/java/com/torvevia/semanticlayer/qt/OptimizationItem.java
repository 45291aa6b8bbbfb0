package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.universe.binding.SQLBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents information about on an item candidate for optimization 
 */
public class OptimizationItem {
	// source object, candidate for optimization => Business Item, or Derived Table
	private Object source;
	
	// the global QTStatus of this item
	private QTAnalysisStatus qtStatus;
	
	// maps each optimizable SQL queries used by the Olap Query to its associated SmartCache status
	private Map<String, OptimizationStatus> mapSQL2Status;
	  
	/**
	 * Null until getAssociatedBindings() or setCombinedBindings() is called. If it is set back to
	 * null, the getter creates a fresh empty list on its next call.
	 */
	private List<SQLBinding> combinedBindings;
		  
	/**
	 * QT Status for a candidate
	 */
	public enum QTAnalysisStatus {
		  /**
		   * OK ==> this candidate can be optimized
		   */
		  OK_OPTIMIZABLE,

		  /**
		   * KO ==> the candidate draws from several tables
		   */
		  KO_MULTI_TABLES,

		  /**
		   * KO ==> the candidate is suspicious: never used in any multi dim query
		   */
		  KO_NEVER_USED,

		  /**
		   * KO ==> this business item has no binding or is ignored
		   */
		  KO_AGGREGATION,
		  
		  /**
		   * KO ==> cannot be optimized due to variables in the associated binding SQL 
		   */
		  KO_VARIABLE_SQL,
		  
		  /**
		   * KO ==> the candidate is a Dimension
		   */
		  KO_SIMPLE_COLUMN,

		  /**
		   * KO ==> the the business item has an invalid definition
		   */
		  KO_INVALID_DEFINITION
	  }
	
	/**
	 * A new item starts as OK_OPTIMIZABLE with no SQL. Until addSQL is called, getHanaStatus()
	 * aggregates an empty map and returns an unknown status.
	 */
	public OptimizationItem(Object src) {
		this.source = src;
	    qtStatus = OptimizationItem.QTAnalysisStatus.OK_OPTIMIZABLE;
	    mapSQL2Status = new HashMap<String, OptimizationStatus>();
	}
	  
	/**
	 * @return the source object of optimization: a BusinessItem or HanaSmartCacheDerivedTable
	 */
	public Object getSource() {
		return source;
	}
	  
	/**
	 * QT Status of this candidate
	 * 
	 * @return QTStatus of this candidate
	 */
	public QTAnalysisStatus getQtStatus() {
		return qtStatus;
	}

	public void setQtStatus(QTAnalysisStatus qtStatus) {
		this.qtStatus = qtStatus;
	}

	/**
	 * @return list of bindings associated to this candidate optimization item
	 */
	public List<SQLBinding> getAssociatedBindings()  {
		// The field itself is returned, so callers adding to the list change this item's bindings.
		if (combinedBindings == null) {
			combinedBindings = new ArrayList<SQLBinding>();
		}
		return combinedBindings;
	}
	
	public void setCombinedBindings(List<SQLBinding> bindings) {
		combinedBindings = bindings;
	}

	/**
	 * @return list of all optimizable sqls associated to this candidate (Hana and derived tables have as many sqls as Hana
	 *         heads)
	 */
	public Set<String> getOptimizableSQLs() {
		// A live key view of the map. Removing an SQL through it also removes that SQL's status.
		return mapSQL2Status.keySet();
	}

	/**
	 * @param sql
	 * @return Smart cache status for this optimization candidate and the given optimized sql
	 */
	public OptimizationStatus getHanaStatus(String sql) {
		// Returns null for an SQL that was never added.
		return mapSQL2Status.get(sql);
	}

	/**
	 * @return smart cache status for the whole candidate. If multiple sqls are involved, and there is at least one
	 *         materialization needed, status is 'optimizable' even if others are already optimized
	 */
	public OptimizationStatus getHanaStatus() {
		// Any QT status other than OK_OPTIMIZABLE overrides all per-SQL statuses.
		if (! OptimizationItem.QTAnalysisStatus.OK_OPTIMIZABLE.equals(qtStatus)) {
			return new OptimizationStatus.NonOptimizableOptimizationStatus();
		}
		return getAggregatedStatus(mapSQL2Status.values());
	}

	/**
	 * @return aggregated smart cache status for the given list of individual statuses.
	 */
	private static OptimizationStatus getAggregatedStatus(Collection<OptimizationStatus> statusList) {
		// KPI counters
		int[] counters = new int[4];
		
		// compute distribution over 4 status
	    for (OptimizationStatus cacheStatus : statusList) {
		    // Counters are indexed by ordinal, so the array size of 4 must equal the number of
		    // InternalStatus values. A null status stored through setHanaStatus throws
		    // NullPointerException here.
		    counters[cacheStatus.getInternalStatus().ordinal()]++;
	    }
	    
	    // The precedence is optimizable, then optimized, then non-optimizable, then unknown.
	    // Example: {OPTIMIZED, OPTIMIZABLE} gives an optimizable status carrying the concat infos
	    // of both.
	    if (counters[OptimizationStatus.InternalStatus._OPTIMIZABLE.ordinal()] > 0) {
	    	// combine ConcatInfos
	    	List<OptimizationStatus.ConcatInfo> ret = new ArrayList<OptimizationStatus.ConcatInfo>();
	    	for (OptimizationStatus cacheStatus : statusList) {
	    		// Statuses without infos, such as the predefined constants, contribute an empty
	    		// list here.
	    		for (OptimizationStatus.ConcatInfo cInfo : cacheStatus.getConcatInfo()) {
	    			ret.add(cInfo);
	    		}
	    	}
	    	return new OptimizationStatus.OptimizableOptimizationStatus(ret);
	    }
	    	
	    if (counters[OptimizationStatus.InternalStatus._OPTIMIZED.ordinal()] > 0) {
	    	// combine ConcatInfos
	    	List<OptimizationStatus.ConcatInfo> ret = new ArrayList<OptimizationStatus.ConcatInfo>();
	    	for (OptimizationStatus cacheStatus : statusList) {
	    		for (OptimizationStatus.ConcatInfo cInfo : cacheStatus.getConcatInfo()) {
	    			ret.add(cInfo);
	    		}
	    	}
	    	return new OptimizationStatus.OptimizedOptimizationStatus(ret);
	    }

	    if (counters[OptimizationStatus.InternalStatus._NON_OPTIMIZABLE.ordinal()] > 0) {
	    	// aggregated non-optimizable if at least one sql is only part of non-optimizable status
	    	return new OptimizationStatus.NonOptimizableOptimizationStatus();
	    }
	    
	    // Reached when the map is empty or every status is unknown.
	    return new OptimizationStatus.UnknownOptimizationStatus();
	}
	
	/**
	 * This resets the item to OK_OPTIMIZABLE even if it was previously marked KO. Re-adding an
	 * existing SQL resets that SQL to UNKNOWN.
	 */
	public void addSQL(String sql) {
		// first set global optimization candidate status to OK
		setQtStatus(OptimizationItem.QTAnalysisStatus.OK_OPTIMIZABLE);
		setHanaStatus(sql, OptimizationStatus.UNKNOWN);
	}

	public void setHanaStatus(String sql, OptimizationStatus status) {
		mapSQL2Status.put(sql, status);
	}
	  
}

package com.torvevia.semanticlayer.qt;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal wrapper for optimization status
 *
 */
public class OptimizationStatus {

	  /**
	   * Internal status value.
	   */
	  public enum InternalStatus {
	    /**
	     * OptimizationItem uses the ordinals as array indexes. Adding or reordering values changes
	     * its counters.
	     */
	    _OPTIMIZED,
	    _OPTIMIZABLE, // but not yet (insufficient help from QT/HIR)
	    _NON_OPTIMIZABLE,
	    _UNKNOWN;
	  }
	  
	  /**
	   * predefined OPTIMIZED
	   */
	  public static final OptimizationStatus OPTIMIZED = new OptimizationStatus(InternalStatus._OPTIMIZED);
	  
	  /**
	   * predefined OPTIMIZABLE
	   */
	  public static final OptimizationStatus OPTIMIZABLE = new OptimizationStatus(InternalStatus._OPTIMIZABLE);
	  
	  /**
	   * predefined NON_OPTIMIZABLE
	   */
	  public static final OptimizationStatus NON_OPTIMIZABLE = new OptimizationStatus(InternalStatus._NON_OPTIMIZABLE);
	  
	  /**
	   * predefined UNKNOWN (default)
	   */
	  public static final OptimizationStatus UNKNOWN = new OptimizationStatus(InternalStatus._UNKNOWN);

	  private InternalStatus status;
	  private List<ConcatInfo> infos;

	  /**
	   * Create unknown status
	   */
	  public OptimizationStatus() {
	    this(InternalStatus._UNKNOWN);
	  }

	  /**
	   * Create status without optimization info
	   * @param status
	   */
	  public OptimizationStatus(InternalStatus status) {
	    this.status = status;
	    // Null rather than empty. getConcatInfo() then hands out a new empty list on each call.
	    this.infos = null;
	  }

	  /**
	   * Helper to create optimization status.
	   * Final status is, by order:
	   *  - NON_OPTIMIZABLE if no concatinfo was provided
	   *  - OPTIMIZABLE if ANY concatinfo does not already exist
	   *  - OPTIMIZED if ALL concatinfos already exist
	   * @param infos the concatInfos for this expression
	   */
	  public OptimizationStatus(List<ConcatInfo> infos) {
	    // Null is rejected. An empty list yields NON_OPTIMIZABLE.
	    if(infos == null) throw new IllegalArgumentException("Argument cannot be null");
	    this.infos = infos;
	    computeAggregatedStatus();
	  }
	  
	  /**
	   * This method allows to create specific instance of optimization status,
	   * typically <code>OptimizableOptimizationStatus</code> and <code>OptimizedOptimizationStatus</code>
	   * @param infos the concatInfos for this expression
	   */
	  protected OptimizationStatus(InternalStatus status, List<ConcatInfo> infos) {
		    // The status is taken as given and computeAggregatedStatus is skipped, so it may
		    // disagree with what the infos would compute.
		    if(infos == null) throw new IllegalArgumentException("Argument cannot be null");
		    this.status = status;
		    this.infos = infos;
		  }

	  /**
	   * @return internal status
	   */
	  public InternalStatus getInternalStatus() {
	    return status;
	  }

	  /**
	   * @return the info about the derived table that will be generated when materializing
	   * this expression, or an empty list if not available.
	   */
	  public List<ConcatInfo> getConcatInfo() {
	    // When infos is null, the returned list is new on every call and additions to it are lost.
	    // Otherwise the stored list itself is returned.
	    return (infos == null ? new ArrayList<ConcatInfo>():infos);
	  }

	  @Override
	  public int hashCode() {
	    // Hash and equality use only the status, so concat infos are ignored. A subclass instance
	    // equals the predefined constant with the same status.
	    return status.hashCode();
	  }
	  
	  @Override
	  public boolean equals(Object obj) {
	    if (this == obj) return true;
	    if (obj instanceof OptimizationStatus) {
	      return this.status.equals(((OptimizationStatus)obj).status);
	    }
	    return false;
	  }

	  @Override
	  public String toString() {
	    return status.name();
	  }
	  
	  /**
	   * Expects the exact constant name, underscore included, for example "_OPTIMIZED", which
	   * toString() produces. Any other name throws IllegalArgumentException and null throws
	   * NullPointerException.
	   */
	  public static OptimizationStatus valueOf(String status) {
	    return new OptimizationStatus(InternalStatus.valueOf(status));
	  }

	  private void computeAggregatedStatus() {
	    // Overall Status is:
	    // - NON_OPTIMIZABLE If the concat info is not available
	    // - OPTIMIZABLE If ANY of the concat info entries doesn't exist
	    // - OPTIMIZED If ALL the concat info entries exist
	    if(infos.isEmpty()) {
	      status = InternalStatus._NON_OPTIMIZABLE;
	      return;
	    }
	   
	    //add counter
	    int nAlreadyExists=0;
	    int nToCreate=0;
	    for(ConcatInfo info : infos) {
	      // Only "TRUE" or "true" count as existing. "True", null or any other value counts as
	      // to-create. Example: ["true", "false"] gives nToCreate 1, so the status is OPTIMIZABLE.
	      if("TRUE".equals(info.alreadyExists) || "true".equals(info.alreadyExists)) {
	        // a cache concat already exists
	        nAlreadyExists++;
	      } else {
	        // will need creating a cache concat
	        nToCreate ++;
	      }
	    }
	    status = (nToCreate > 0 ? InternalStatus._OPTIMIZABLE:InternalStatus._OPTIMIZED);
	  }

	  /**
	   * Represents an optimizable optimization status {@link InternalStatus#_OPTIMIZABLE}
	   */
	  public static class OptimizableOptimizationStatus extends OptimizationStatus {
	    public OptimizableOptimizationStatus(List<ConcatInfo> infos) {
	      super(InternalStatus._OPTIMIZABLE, infos);
	    }
	  }

	  /**
	   * Represents an optimized optimization status {@link InternalStatus#_OPTIMIZED}
	   */
	  public static class OptimizedOptimizationStatus extends OptimizationStatus {
	    public OptimizedOptimizationStatus(List<ConcatInfo> infos) {
	      super(InternalStatus._OPTIMIZED, infos);
	    }
	  }

	  /**
	   * Represents an non optimizable optimization status {@link InternalStatus#_NON_OPTIMIZABLE}
	   */
	  public static class NonOptimizableOptimizationStatus extends OptimizationStatus {
	    public NonOptimizableOptimizationStatus() {
	      super(InternalStatus._NON_OPTIMIZABLE);
	    }
	  }

	  /**
	   * Represents an unknown optimization status {@link InternalStatus#_UNKNOWN}
	   */
	  public static class UnknownOptimizationStatus extends OptimizationStatus {
	    public UnknownOptimizationStatus() {
	      super(InternalStatus._UNKNOWN);
	    }
	  }

	  /**
	   * Information about a subexpression root concatenation/join found
	   * in the configured engines.
	   */
	  public static class ConcatInfo {
	    public String schemaName;
	    public String tableName;
	    public String expression;
	    public String resultType;
	    public Integer resultLength;
	    public Integer resultScale;
	    public String usage;
	    public String alreadyExists;
	    public String materializedColumnName;
	    /**
	     * The constructor does not set universeName, universeIdentifier or cmsName, so they stay
	     * null until assigned directly.
	     */
	    public String universeName;
	    public String universeIdentifier;
	    public String cmsName;
	    public ConcatInfo(String schemaName, String tableName, String expr, String resultType, Integer resultLength, Integer resultScale, String usage, String alreadyExists, String materializedColumnName) {
	      super();
	      this.schemaName = schemaName;
	      this.tableName = tableName;
	      this.expression = expr;
	      this.resultType = resultType;
	      this.resultLength = resultLength;
	      this.resultScale = resultScale;
	      this.usage = usage;
	      this.alreadyExists = alreadyExists;
	      this.materializedColumnName = materializedColumnName;
	    }
	    
	    /**
	     * @return the fully qualified name of the materialized column
	     */
	    public String getFullyQualifiedColumn() {
	    	// A missing part is printed as ?. Example: schema "S", table null, column "C" gives
	    	// "S"."?"."C".
	    	return String.format("\"%s\".\"%s\".\"%s\"", schemaName != null ? schemaName : "?",
																						  tableName != null ? tableName : "?",
																						  materializedColumnName != null ? materializedColumnName : "?");
		}
	  }
}

package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.BICSRuntimeConfigImpl;

/**
 * Partial runtime configuration for bics feature that is not concerned with OLAP
 * Engine. These configurations are not of OLAP Engine type. Their scope only
 * applies to the current virtual machine.
 * <p>
 * Copy/Paste sample: <code>
 *   if (BICSRuntimeConfig.INSTANCE.<i>&lt;flag&gt;</i>)  {
 *       <i>&lt;flag consumption code here&gt;</i>
 *   }
 * </code>
 */
public interface BICSRuntimeConfig {
  /**
   * Resolved once, when this interface is initialized; every caller in the virtual machine reads
   * the same configuration object.
   */
  BICSRuntimeConfig INSTANCE = BICSRuntimeConfigImpl.IMPL_INSTANCE;

  /**
   * Returns the maximum number of elements to be returned from a list of
   * values.
   *
   * @return The maximum number of elements to be returned
   */
  int bicsLovLimit();

  /**
   * Returns the maximum number of elements per interval for retrieving an
   * attribute member with needed interval limit value.
   *
   * @return The maximum number of elements to be returned per interval.
   */
  int intervalLimitForBigSets();

  /**
   * Boolean which enable or disable the RFC profiling
   */
  boolean isRFCProfilingEnabled();

  /**
   * Specify the format of the rfc profiling dump
   */
  RfcProfilingFormat getRFCProfilingFormat();

  /**
   * Uses or not the BICS value sampler.
   */
  boolean useBICSValueSampler();

  /**
   * Flag read through INSTANCE like the others, using the copy/paste pattern shown above.
   */
  boolean viewResult();

  /**
   * Determines if for variables that are lacking a hierarchy name for their
   * reference dimension, their hierarchy should be guessed by looking up their
   * referenced characteristic in the metadata.
   */
  boolean guessBWVariableDependencies();

  /**
   * Determines which way to use in order to detect if the info area is MDX
   * compliant or not.
   */
  MdxComplianceDetectionMethod detectMdxCompliance();

  /**
   * iff true, if info area is MDX compliant and has the key figure structure on
   * rows and the time dimension on columns, the axis are reversed to give this
   * layout to clients.
   */
  boolean reverseKeyFigureStructure();

  /**
   * If a hierarchy doesn't have any parent/child assignment, expand it to the
   * following level (included) to create a temporary hierarchy.
   */
  int expandToLevel();

  /**
   * iff true, the list of possible values will also be issued for hierarchical
   * nodes variables.
   */
  boolean checkVariableValues();

  /**
   * Iff true, then reload all BW characteristic levels when loading a BW
   * characteristic, instead of only the level actually needed.
   * <p>
   * Note that when this flag is off, later access to other levels will still
   * retrieve them.
   */
  boolean retrieveBWLevels();

  /**
   * Defines which client should be used to implement the dimension and cube
   * browsing.
   * <ol>
   * <li>if set to {@link BrowsingImplementation#olapClient}, use the
   * RequestManager and all aspects that previously used the BW Optimizations
   * will be processed by the relevant specialized manager.
   * <li>if set to {@link BrowsingImplementation#bics} old code that still uses
   * the BICS client as well as the handcoded BW optimizations of Olap Server is
   * used.
   * </ol>
   */
  BrowsingImplementation browsingImplementation();

  /**
   * Try to recycle grouping set views for identical requests. Recycling means
   * for BICS Grouping Set views - check for grouping set, dimension(s),
   * attribute(s), filters, and aggregation method. If all equal, then recycle.
   */
  boolean recycleGroupingSetView();

  /**
   * Call {@code IGroupingSet#inline()} for all grouping sets, if not yet
   * called. This is useful for grouping set recycling.
   */
  boolean inlineGroupingSet();

  /**
   * Whether the displayed format of dates is the PARAM size or the key value.
   */
  boolean displayKeyInResultSet();

  /**
   * Set a bookmark a list of units to query view. Enabling it will apply the
   * goodies for hierarchical axis management, as well as the default exceptions
   * of the backend.
   */
  boolean bookmarkQueryView();

  /**
   * iff true, then use the design time services instead of the runtime
   * services.
   */
  boolean useDesignTimeServices();

  /**
   * Should a query on a hierarchy use the design time.
   */
  boolean useDesignTimeQueryForRefresh();

  /**
   * Should hierarchy level retrieval issue one query at a time or all in one
   * shot.
   */
  boolean useConcurrentDesignTimeQuery();

  /**
   * Whether not assigned hierarchy nodes are expanded.
   */
  boolean expandNotAssignedNodes();

  /**
   * The origin of the hierarchy depth calculation: top, root of a hierarchy, or
   * node.
   */
  DepthRelativeTo depthRelativeTo();

  /**
   * Determines if hierarchies with linked nodes are supported or not.
   */
  boolean supportLinkedNodes();

  /**
   * The various supported ways to verify that the info area is MDX compliant.
   */
  enum MdxComplianceDetectionMethod {
    /** Fastest and shortest path. No checks. */
    none,
    /**
     * Use the info area UID as a simulation of the MDX compliance flag,
     * assuming "mdx compliant" is a substring of the info area UID.
     */
    infoArea,
    /**
     * Send a first RFC to detect the MDX compliance.
     */
    rfcPerInfoQuery,
    /**
     * As a first step, issue a RFC to retrieve the MDX compliance one time for
     * the whole driver of an info area.
     */
    rfcProperty
  }

  /** How jumping into the BW OLAP Engine is done */
  enum BrowsingImplementation {

    /**
     * Implement the Generic Olap Browsing API using the COmmon BI Services
     * protocol.
     */
    bics,

    /**
     * Implement the Generic Olap Browsing API using the internal, private SAP
     * OLAP Client protocol.
     */
    olapClient
  }

  /**
   * Format of the RFC profiling dump, as returned by getRFCProfilingFormat(). The constants are
   * lowercase like the other enums in this interface, so their name() strings are lowercase too.
   */
  enum RfcProfilingFormat {
    /**
     * Besides the three dump formats, none is also a value, so consumers must handle it.
     */
    txt, xml, csv, none
  }

  /**
   * Origin used when computing hierarchy depth, as returned by depthRelativeTo(): from the top,
   * from the root of a hierarchy, or from a node.
   */
  enum DepthRelativeTo {
    top, root, node
  }
}

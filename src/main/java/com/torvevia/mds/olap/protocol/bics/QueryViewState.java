package com.torvevia.mds.olap.protocol.bics;

/**
 * Describes the state of a QueryView
 */
public enum QueryViewState {
  /**
   * The initial state after creating a new instance of a QueryView.
   */
  INITIAL,

  /**
   * Partially configured means that you either did not add any grouping set or
   * not enough dimensions to fulfill this queryView's dependencyList. In this
   * state the queryView cannot obtain result per MDX. If the state is
   * FULLY_CONFIGURED, then the queryView configuration is finished.
   */
  PARTIALLY_CONFIGURED,

  /**
   * Fully configured means that the queryView configuration is finished.
   */
  FULLY_CONFIGURED,

  /** Disposed */
  DISPOSED
}

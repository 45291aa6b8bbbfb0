package com.torvevia.mds.universe.binding;

/**
 * An OLAP data source queried through BICS.
 */
public interface BICSDataSource extends OLAPDataSource {
} // BICSDataSource

/*
 * Declares an OLAP data source that is identified by a catalog name and a cube name, both held as
 * plain strings.
 */
package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.DataSource;

/**
 * An OLAP cube as data source of a universe.
 */
public interface OLAPDataSource extends DataSource {
	String getCatalog();
	void setCatalog(String value);

	String getCube();
	void setCube(String value);
} // OLAPDataSource

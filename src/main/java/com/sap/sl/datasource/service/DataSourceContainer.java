/*
 * Named, typed container of data sources that reports whether a given resource or container URI
 * lies inside it.
 */
package com.sap.sl.datasource.service;

import com.sap.sl.datasource.DataSourceType;
import java.net.URI;

/**
 * A folder of data sources, identified by its URI.
 */
public interface DataSourceContainer {
	String getName();

	DataSourceType getType();

	boolean containsResource(URI uriResource);

	boolean containsContainer(URI uriResource);
}

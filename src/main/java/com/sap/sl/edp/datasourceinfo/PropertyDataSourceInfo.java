/*
 * Extends the base data source info with a map of named settings from strings to arbitrary object
 * values.
 */
package com.sap.sl.edp.datasourceinfo;

import com.sap.sl.datasourceinfo.DataSourceInfo;

import java.util.Map;

/**
 * A data source info whose settings are named properties.
 */
public interface PropertyDataSourceInfo extends DataSourceInfo {
	Map<String, Object> getProperties();
}

package com.sap.sl.datasourceinfo;



/**
 * A representation of the model object '<em><b>DslUniverseDataSourceInfo</b></em>'.
 * @model
 */
public interface DslUniverseDataSourceInfo extends UniverseDataSourceInfo {
}

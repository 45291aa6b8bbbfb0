package com.sap.sl.datasourceinfo;



/**
 * A representation of the model object '<em><b>UniverseDataSourceInfo</b></em>'.
 * @model abstract="true"
 */
public interface UniverseDataSourceInfo extends RepositoryDataSourceInfo {
}

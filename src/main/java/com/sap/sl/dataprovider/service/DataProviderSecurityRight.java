package com.sap.sl.dataprovider.service;

/**
 * The rights a user can hold on a data provider.
 */
public enum DataProviderSecurityRight {
	createAndEditDataProvider, refreshDataProvider
}

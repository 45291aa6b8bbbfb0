/*
 * Answers permission questions on a data provider, either one right at a time or as the whole set
 * of rights held.
 */
package com.sap.sl.dataprovider.service;

import com.sap.sl.dataprovider.DataProvider;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.Set;

/**
 * Tells what the user may do with a data provider.
 */
public interface DataProviderSecurityService extends ManagedService {
	boolean canCreateAndEditDataProvider(DataProvider dataProvider);

	boolean canRefreshDataProvider(DataProvider dataProvider);

	Set<DataProviderSecurityRight> getRights(DataProvider dataProvider);

	/**
	 * The rights a user can hold on a data provider.
	 */
	enum DataProviderSecurityRight {
		/**
		 * Each constant pairs with one boolean check above: creating and editing, or refreshing.
		 */
		createAndEditDataProvider, refreshDataProvider
	}
}

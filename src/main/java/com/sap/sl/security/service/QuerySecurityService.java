/*
 * Service contract that tells, for each data source, whether the user may create and edit queries
 * or refresh them, or returns the full set of rights the user holds.
 */
package com.sap.sl.security.service;

import com.sap.sl.datasource.DataSourceIdentifier;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.Set;

/**
 * Tells what the user may do with the queries on a data source.
 */
public interface QuerySecurityService extends ManagedService {
	boolean canCreateAndEditQuery(DataSourceIdentifier dataSourceIdentifier);

	boolean canRefreshQuery(DataSourceIdentifier dataSourceIdentifier);

	Set<QuerySecurityRight> getRights(DataSourceIdentifier dataSourceIdentifier);

	/**
	 * The rights a user can hold on the queries of a data source.
	 */
	enum QuerySecurityRight {
		createAndEditQuery, refreshQuery
	}
}

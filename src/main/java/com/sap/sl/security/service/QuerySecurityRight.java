package com.sap.sl.security.service;

/**
 * The rights a user can hold on the queries of a data source.
 */
public enum QuerySecurityRight {
	createAndEditQuery, refreshQuery
}

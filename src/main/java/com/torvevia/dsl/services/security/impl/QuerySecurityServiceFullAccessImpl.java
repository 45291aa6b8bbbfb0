/*
 * Grants both query rights for every data source identifier: the two checks return true without
 * reading their argument, and getRights returns both rights.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.security.service.QuerySecurityService;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link QuerySecurityService} implementation that grants all the rights on all
 * queries
 */
public final class QuerySecurityServiceFullAccessImpl extends AbstractManagedService implements QuerySecurityService {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean canCreateAndEditQuery(DataSourceIdentifier dataSourceIdentifier) {
		return true;
	}

	@Override
	public boolean canRefreshQuery(DataSourceIdentifier dataSourceIdentifier) {
		return true;
	}

	@Override
	public Set<QuerySecurityRight> getRights(DataSourceIdentifier dataSourceIdentifier) {
		// Built fresh on every call, so callers may change the returned set without affecting
		// later calls.
		Set<QuerySecurityRight> querySecurityRights = new HashSet<QuerySecurityRight>();
		querySecurityRights.add(QuerySecurityRight.createAndEditQuery);
		querySecurityRights.add(QuerySecurityRight.refreshQuery);
		return querySecurityRights;
	}

}

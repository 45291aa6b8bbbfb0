/*
 * Answers data provider rights by turning each question into the matching query right. Every
 * method first fetches the QuerySecurityService from the current managed session. It then rebuilds
 * the data source identifier by deserializing the provider's data source header from XMI, and asks
 * the query service. Lookup or parsing failures come back wrapped in a NestedException.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.security.service.QuerySecurityService;
import com.sap.tools.commons.exception.NestedException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link DataProviderSecurityService} that implements the {@link DataProvider}
 * data security policy.
 * <p>
 * Currently it is delegated to the {@link QuerySecurityService} query security
 * policy.
 */
public final class DataProviderSecurityServiceImpl extends AbstractManagedService implements DataProviderSecurityService {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean canCreateAndEditDataProvider(DataProvider dataProvider) {
		QuerySecurityService querySecurityService = getQuerySecurityService();
		DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(dataProvider);
		return querySecurityService.canCreateAndEditQuery(dataSourceIdentifier);
	}

	@Override
	public boolean canRefreshDataProvider(DataProvider dataProvider) {
		QuerySecurityService querySecurityService = getQuerySecurityService();
		DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(dataProvider);
		return querySecurityService.canRefreshQuery(dataSourceIdentifier);
	}

	@Override
	public Set<DataProviderSecurityRight> getRights(DataProvider dataProvider) {
		// Each right is checked separately, so the result holds neither, one or both rights. The
		// service and the identifier are fetched once and reused for both checks.
		Set<DataProviderSecurityRight> rights = new HashSet<DataProviderSecurityRight>();
		QuerySecurityService querySecurityService = getQuerySecurityService();
		DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(dataProvider);

		if (querySecurityService.canCreateAndEditQuery(dataSourceIdentifier)) {
			rights.add(DataProviderSecurityRight.createAndEditDataProvider);
		}
		if (querySecurityService.canRefreshQuery(dataSourceIdentifier)) {
			rights.add(DataProviderSecurityRight.refreshDataProvider);
		}
		return rights;
	}

	/**
	 * Returns the current {@link QuerySecurityService}.
	 * 
	 * @return current {@link QuerySecurityService}
	 */
	private QuerySecurityService getQuerySecurityService() {
		// The service is looked up on every call rather than kept in a field, so the answer
		// follows whichever QuerySecurityService the session provides at that moment.
		ManagedSession managedSession = getServiceContext().getSession();
		try {
			return managedSession.getService(QuerySecurityService.class);
		} catch (ServiceNotFoundException e) {
			// The missing-service case is wrapped, so callers of the rights methods get no
			// ServiceNotFoundException to handle directly.
			throw new NestedException(e);
		}
	}

	/**
	 * Returns the {@link DataSourceIdentifier} of the data provider in view.
	 * 
	 * @param dataProvider
	 *            the {@link DataProvider} in view
	 * @return the {@link DataSourceIdentifier} of the data provider in view
	 */
	private DataSourceIdentifier getDataSourceIdentifier(DataProvider dataProvider) {
		String identifier = dataProvider.getDataSourceHeader().getIdentifier();
		try {
			// The header identifier holds the identifier as XMI text; a string that deserializes
			// to another object type fails at this cast with a ClassCastException.
			return (DataSourceIdentifier) EObjectSerializer.fromXMI(identifier);
		} catch (IOException e) {
			throw new NestedException(e);
		}
	}

}

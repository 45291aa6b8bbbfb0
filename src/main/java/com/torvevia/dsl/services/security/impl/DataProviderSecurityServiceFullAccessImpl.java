/*
 * Grants both data provider rights unconditionally: the check methods return true and getRights
 * returns both rights for any data provider passed. Even null is accepted, because the argument is
 * never read.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link DataProviderSecurityService} that grants all the rights on all {@link DataProvider}
 */
public final class DataProviderSecurityServiceFullAccessImpl extends AbstractManagedService implements
		DataProviderSecurityService {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean canCreateAndEditDataProvider(DataProvider dataProvider) {
		return true;
	}

	@Override
	public boolean canRefreshDataProvider(DataProvider dataProvider) {
		return true;
	}

	@Override
	public Set<DataProviderSecurityRight> getRights(DataProvider dataProvider) {
		// A new set is built on every call, so a caller that changes the returned set does not
		// affect later results.
		Set<DataProviderSecurityRight> rights = new HashSet<DataProviderSecurityRight>();
		rights.add(DataProviderSecurityRight.createAndEditDataProvider);
		rights.add(DataProviderSecurityRight.refreshDataProvider);
		return rights;
	}

}

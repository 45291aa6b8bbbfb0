/*
 * Maps each query right to a metadata right, then asks the session's ConsumptionSecurityService
 * whether the user holds that right on the universe's CMS identifier. Both public checks go
 * through isAllowed. getRights runs both checks, so one call makes up to two service lookups and
 * two right checks. A data source outside the CMS passes without any lookup.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.security.service.QuerySecurityService;
import com.sap.tools.commons.exception.NestedException;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link QuerySecurityService} of the "cms" scheme: the rights of the session user on the
 * universe of the data source, as the session's {@link ConsumptionSecurityService} gives them.
 * A data source that is no universe of the CMS has no universe rights to check.
 */
public final class QuerySecurityServiceImpl extends AbstractManagedService implements QuerySecurityService {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean canCreateAndEditQuery(DataSourceIdentifier dataSourceIdentifier) {
		return isAllowed(MetadataRight.EditQuery, dataSourceIdentifier);
	}

	@Override
	public boolean canRefreshQuery(DataSourceIdentifier dataSourceIdentifier) {
		return isAllowed(MetadataRight.UniverseDataAccess, dataSourceIdentifier);
	}

	@Override
	public Set<QuerySecurityRight> getRights(DataSourceIdentifier dataSourceIdentifier) {
		// A new set is built on each call. It is empty when neither right holds, and it holds both
		// rights for a data source outside the CMS, because isAllowed then returns true for both.
		Set<QuerySecurityRight> rights = new HashSet<QuerySecurityRight>();
		if (canCreateAndEditQuery(dataSourceIdentifier)) {
			rights.add(QuerySecurityRight.createAndEditQuery);
		}
		if (canRefreshQuery(dataSourceIdentifier)) {
			rights.add(QuerySecurityRight.refreshQuery);
		}
		return rights;
	}

	private boolean isAllowed(MetadataRight right, DataSourceIdentifier dataSourceIdentifier) {
		// Only a repository data source whose resource is a CMS item has an identifier to check;
		// every other case answers true.
		if (!(dataSourceIdentifier.getDataSourceInfo() instanceof RepositoryDataSourceInfo)) {
			return true;
		}
		Object itemInfo = ((RepositoryDataSourceInfo) dataSourceIdentifier.getDataSourceInfo()).getResourceInfo();
		if (!(itemInfo instanceof CmsItemInfo)) {
			return true;
		}
		try {
			// The service is looked up from the current session on every call. Its checked
			// ServiceNotFoundException is rethrown unchecked as NestedException, because the
			// interface methods declare none.
			ConsumptionSecurityService securityService = getServiceContext().getSession().getService(
					ConsumptionSecurityService.class);
			return securityService.isAllowed(right, ResourceID.create(((CmsItemInfo) itemInfo).getCuid()));
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}
	}
}

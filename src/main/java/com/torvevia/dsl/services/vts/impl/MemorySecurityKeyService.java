/*
 * Keeps view-time security in two in-memory nested maps, both keyed first by the universe id
 * string and then by user id. The relational map holds one AndOr of filters per user, and the OLAP
 * map holds, per user, the named sets to apply on each hierarchy. The maps are injected through
 * the setters and read as they are; lookups use universeId.value() and then the user id.
 * hasSecurity treats a missing map as having no entries, but the two single-user lookups read
 * their map directly, so it must be set before they are called.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.consumption.VTSProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

/**
 * VTSProviderService which keeps view time security in memory. It maps a
 * filter (or named sets) to each universe id/user id combination.
 */
public class MemorySecurityKeyService extends AbstractManagedService
		implements VTSProviderService {

	private static final long serialVersionUID = 1L;

	// model mapping the user to its where condition
	private Map<String, Map<Integer, AndOr<Filter>>> securityModel;

	/**
	 * Universe id string, then user id, then for each hierarchy the AndOr of named sets that user
	 * may see.
	 */
	private Map<String, Map<Integer, Map<Hierarchy, AndOr<NamedSet>>>> olapSecurityModel;

	/**
	 * Always throws, so no key can be obtained from this service.
	 */
	@Override
	public String getUserSecurityKey(ResourceID universeId, int userId)
			throws RepositoryException {
		throw new UnsupportedOperationException(
				"get key not implemented for the memory security service");
	}

	/**
	 * securityModel must be set before this call, otherwise the get on it throws
	 * NullPointerException.
	 */
	@Override
	public AndOr<Filter> getViewTimeFilter(ResourceID universeId, int userId) {
		// A universe with no entry, or a known universe with an unknown user, returns null.
		Map<Integer, AndOr<Filter>> userFilters = securityModel.get(universeId.value());
		return userFilters == null ? null : userFilters.get(userId);
	}

	/**
	 * A null map counts as having no entries, so a universe present only in olapSecurityModel
	 * still returns true.
	 */
	@Override
	public boolean hasSecurity(ResourceID universeId) throws RepositoryException {
		// Both the relational model and the named-set model are checked.
		return (securityModel != null && securityModel.containsKey(universeId.value()))
				|| (olapSecurityModel != null && olapSecurityModel.containsKey(universeId.value()));
	}

	public Map<String, Map<Integer, AndOr<Filter>>> getSecurityModel() {
		return securityModel;
	}

	/**
	 * The map reference itself is stored, so later changes the caller makes to that map are seen
	 * by the lookups.
	 */
	public void setSecurityModel(Map<String, Map<Integer, AndOr<Filter>>> securityModel) {
		this.securityModel = securityModel;
	}

	/**
	 * olapSecurityModel must be set before this call, because it is read without a null check.
	 */
	@Override
	public Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(
			ResourceID universeId, int userId) {
		// An unknown universe, or a known universe with an unknown user, returns null.
		Map<Integer, Map<Hierarchy, AndOr<NamedSet>>> userNamedSets = olapSecurityModel.get(universeId.value());
		return userNamedSets == null ? null : userNamedSets.get(userId);
	}

	public Map<String, Map<Integer, Map<Hierarchy, AndOr<NamedSet>>>> getOlapSecurityModel() {
		return olapSecurityModel;
	}

	public void setOlapSecurityModel(
			Map<String, Map<Integer, Map<Hierarchy, AndOr<NamedSet>>>> olapSecurityModel) {
		this.olapSecurityModel = olapSecurityModel;
	}

	/**
	 * These object-id and session-based overloads return null for every input and do not consult
	 * either map.
	 */
	@Override
	public final VTSResult getViewTimeFilter(ResourceID universeId, int userId, List<String> objectIds) {
		return null;
	}

	@Override
	public final VTSResult getViewTimeNamedSets(ResourceID universeId, int userId, List<String> objectIds) {
		return null;
	}

	@Override
	public String getAttributeValue(String attributeName, ManagedSession userSession)
			throws ServiceException, DSLSecurityException {
		return null;
	}

	@Override
	public VTSResult getViewTimeFilter(ResourceID universeId, ManagedSession userSession,
			List<String> objectIds) throws RepositoryException,
			IllegalArgumentException {
		return null;
	}

	@Override
	public VTSResult getViewTimeNamedSets(ResourceID universeId, ManagedSession userSession,
			List<String> objectIds) throws RepositoryException {
		return null;
	}

}

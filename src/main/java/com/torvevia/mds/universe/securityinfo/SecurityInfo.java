/*
 * Declares what a security implementation answers about one universe for the current user. Row
 * restrictions are AND/OR trees of strings for one or several tables. Filters are trees of Filter,
 * and member sets are trees of NamedSet per hierarchy, each in a view-time and a query-time form.
 * It also covers table and connection mappings, SQL and connection controls, the user level and
 * item denials. Most getters have a matching has method that tests whether anything is there
 * before fetching it.
 */
package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.List;

/**
 * The security that applies to a universe for the current user: row restrictions, table and
 * connection mappings, filters and member sets, and the business items denied to the user.
 * The security service hands in the implementation.
 */
public interface SecurityInfo {
	AndOr<String> getRowRestriction(Table table);

	AndOr<String> getRowRestriction(List<Table> tables);

	boolean hasRowRestrictions();

	TableMapping getTableMapping();

	boolean hasTableMapping();

	ConnectionMapping getConnectionMapping();

	boolean hasConnectionMapping();

	int getUserLevel();

	AndOr<Filter> getViewTimeFilter();

	boolean isDataSecurityAllowed(BusinessItem item);

	AndOr<Filter> getQueryTimeFilter();

	boolean hasViewTimeFilter();

	boolean hasQueryTimeFilter();

	SQLControl getSQLControl();

	ConnectionControl getConnectionControl();

	boolean hasConnectionControl();

	boolean hasSQLControl();

	/**
	 * Member sets are asked for per hierarchy, matching the hierarchy reference that each NamedSet
	 * holds.
	 */
	AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hierarchy);

	AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hierarchy);

	boolean hasViewTimeMemberSets();

	boolean hasQueryTimeMemberSets();

	/**
	 * Metadata denial is asked for separately from data denial, which isDataSecurityAllowed and
	 * areObjectsDataDenied cover.
	 */
	boolean isMetadataDenied(BusinessItem item);

	/**
	 * Adds to deniedObjects the objects whose data the user may not see; true when some are.
	 */
	boolean areObjectsDataDenied(List<BusinessItem> objects, List<BusinessItem> deniedObjects, boolean isAutoUpdate);

	/**
	 * Keeps the connection of the data foundation before the connection mapping replaces it.
	 */
	void keepOriginalConnection(Connection connection);

	/**
	 * Keeps the original connections of a federated data foundation before the mapping replaces them.
	 */
	void keepOriginalMSUConnections(ConnectionMapping connectionMapping);
} // SecurityInfo

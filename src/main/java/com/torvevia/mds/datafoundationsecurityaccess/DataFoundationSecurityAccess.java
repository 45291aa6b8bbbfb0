/*
 * Describes the security settings tied to one data foundation and a list of DataPrincipal entries.
 * These are row restrictions, a table mapping, a connection mapping, SQL and connection controls,
 * a priority, and both the data foundation reference and its UUID. The invisible principals pair
 * stands apart from the other accessors; in DataFoundationSecurityAccessImpl it is plain state
 * outside the model features.
 */
package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * A data foundation security access model object: the row restrictions, table and connection
 * mappings and controls that apply to its principals on one data foundation.
 */
public interface DataFoundationSecurityAccess extends Identifiable, Entity {
	EList<RowRestriction> getRowRestrictions();

	TableMapping getTableMapping();

	void setTableMapping(TableMapping value);

	ConnectionMapping getConnectionMapping();

	void setConnectionMapping(ConnectionMapping value);

	SQLControl getSqlControl();

	void setSqlControl(SQLControl value);

	ConnectionControl getConnectionControl();

	void setConnectionControl(ConnectionControl value);

	EList<DataPrincipal> getPrincipals();

	String getDataFoundationUuid();

	void setDataFoundationUuid(String value);

	/**
	 * An int that defaults to 0 in the implementation, where 0 also counts as unset.
	 */
	int getPriority();

	void setPriority(int value);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

	/**
	 * @return the principals of this access that the current user cannot see
	 */
	List<DataPrincipal> getInvisiblePrincipals();

	void setInvisiblePrincipals(List<DataPrincipal> invisible);
}

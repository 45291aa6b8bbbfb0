/*
 * Ties an SQL condition string to the Table it restricts; a DataFoundationSecurityAccess holds a
 * list of these.
 */
package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.Table;

import org.eclipse.emf.ecore.EObject;

/**
 * A row restriction model object: an SQL condition on a table.
 */
public interface RowRestriction extends EObject {
	String getSqlCondition();

	void setSqlCondition(String value);

	Table getRestrictedTable();

	void setRestrictedTable(Table value);
}

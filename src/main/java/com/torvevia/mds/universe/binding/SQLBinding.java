/*
 * Declares the SQL form of an entity binding: a result expression, a filter expression and a list
 * of extra data foundation tables.
 */
package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import org.eclipse.emf.common.util.EList;

/**
 * The SQL binding of a business item: its select and where expressions and the extra tables it needs.
 */
public interface SQLBinding extends EntityBinding {
	/**
	 * No setter is declared for this property, so callers change the tables through the returned
	 * list.
	 */
	EList<Table> getExtraTables();

	BusinessSQLEncodedExpression getResult();
	void setResult(BusinessSQLEncodedExpression value);

	BusinessSQLEncodedExpression getFilter();
	void setFilter(BusinessSQLEncodedExpression value);
} // SQLBinding

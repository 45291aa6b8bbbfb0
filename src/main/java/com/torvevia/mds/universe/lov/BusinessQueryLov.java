/*
 * Declares a list of values whose entries come from a query, held as one settable Query reference.
 */
package com.torvevia.mds.universe.lov;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Query;

/**
 * A list of values given by a business query.
 */
public interface BusinessQueryLov extends Lov {
	Query getQuery();
	void setQuery(Query value);
} // BusinessQueryLov

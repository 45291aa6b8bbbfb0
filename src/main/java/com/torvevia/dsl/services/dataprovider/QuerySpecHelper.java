/*
 * Reads, adds and checks the queries of a QuerySpec. It can return the first query, create a new
 * one, or check that every result object of every query resolves in a universe.
 */
package com.torvevia.dsl.services.dataprovider;

import java.util.ArrayList;
import java.util.List;

import com.torvevia.mds.universe.Universe;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;

/**
 * Helpers on the query specifications of lists of values.
 */
public final class QuerySpecHelper {

    private QuerySpecHelper() {
    }

    /** @return the first query of the specification, or null */
    public static BOQuery getBOQuery(QuerySpec querySpec) {
        // An empty query list gives null rather than an exception from get(0).
        return querySpec.getQueries().isEmpty() ? null : querySpec.getQueries().get(0);
    }

    /** Adds a new query to the specification. */
    public static BOQuery createNewBOQuery(QuerySpec querySpec) {
        return BoQueryFactory.createBoQuery(querySpec);
    }

    /**
     * @return one message for each result object of the specification that the universe does not
     *         hold; an empty list when the specification is valid
     */
    public static List<String> validateQuerySpec(Universe universe, QuerySpec querySpec) {
        List<String> errorMessages = new ArrayList<String>();
        for (BOQuery boQuery : querySpec.getQueries()) {
            for (ResultObject resultObject : boQuery.getResultObjects()) {
                // Every query is checked, not only the first. An object missing from two queries
                // gives two messages, and the messages follow query order and then result-object
                // order.
                if (universe.getBusinessObjectFromIdentifier(resultObject.getIdentifier()) == null) {
                    errorMessages.add("The object " + resultObject.getIdentifier() + " is not in the universe"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        return errorMessages;
    }
}

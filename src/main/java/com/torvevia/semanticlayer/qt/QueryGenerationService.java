/*
 * Declares the service, bound to one QueryUniverse, that turns query specifications into execution
 * plans. A caller makes an empty spec with newQuery, fills it in and calls
 * generateQueryExecutionPlan. When the plan says that contexts, prompts or substitutions are
 * needed, the answers are passed in the answers list of a later call. Capability objects, a
 * compatibility analyzer and custom-script checking work on the same universe, and a preferred
 * viewing locale can be set and read back.
 */
package com.torvevia.semanticlayer.qt;

import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Generates the execution plans (SQL or MDX) of the queries on one universe.
 */
public interface QueryGenerationService {
    /**
     * Creates a new empty query specification.
     * 
     * @return a new query specification
     * @throws QTException when the query specification cannot be created
     */
    QuerySpec newQuery() throws QTException;

    /**
     * @return the universe and data source the queries are generated on
     */
    QueryUniverse getQueryUniverse();

    /**
     * @return an analyzer telling whether business items of the universe can be in one query
     */
    CompatibilityAnalyzer createCompatibilityAnalyzer();

    /**
     * The data provider and the query panel each have their own capability object for this
     * universe.
     */
    DataProviderQueryCapabilities getDataProviderQueryCapabilities();

    QueryPanelQueryCapabilities getQueryPanelQueryCapabilities();

    /**
     * Generates the execution plan of a query.
     * 
     * @param query the query
     * @param answers the answers to the prompts and contexts of the query, may be <code>null</code>
     * @return the execution plan, generated or saying what it needs (contexts, prompts, substitution)
     * @throws QTException when the query cannot be generated
     */
    QueryExecutionPlan generateQueryExecutionPlan(QuerySpec query, List<Answer> answers) throws QTException;

    /**
     * Checks a custom query script and collects its parameters and data provider references.
     * 
     * @throws QTException when the script is not valid
     */
    void checkCustomScript(String queryScript, Collection<Parameter> parameterList, List<DataProviderValues> dpReferences)
            throws QTException;

    void setPreferredViewingLocale(Locale preferredViewingLocale);

    Locale getPreferredViewingLocale();
}

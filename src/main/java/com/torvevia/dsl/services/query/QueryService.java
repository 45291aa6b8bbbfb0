/*
 * Declares the query operations of a managed session service on universes and query specs. They
 * create and list queries, build LOV queries, plans and providers, produce and substitute
 * execution plans, check custom scripts and data access rights, edit scope objects and drill
 * filters, and report capabilities and summaries. Most calls are keyed by universe identifier or
 * data source info and declare QueryServiceException.
 */
package com.torvevia.dsl.services.query;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.mds.universe.Query;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collection;
import java.util.List;

/**
 * The service of a session that builds queries on universes and generates their execution plans.
 */
public interface QueryService extends ManagedService {

    QuerySpec newQuery(String universeId) throws QueryServiceException;

    List<Query> getQueries(String universeId) throws QueryServiceException;

    /**
     * This looks up the list by universe and object identifiers, unlike getLovQuery, which works
     * from a data source and LOV info.
     */
    QuerySpec getLov(String universeId, String objectIdentifier) throws QueryServiceException;

    /**
     * It takes the same LOV info, settings and mapping index as getLovProvider, plus a path of
     * members.
     */
    QuerySpec getLovQuery(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex,
            List<Member> path) throws QueryServiceException;

    /**
     * Besides QueryServiceException, this declares ServiceNotFoundException, as do substitute and
     * checkDataAccessRights.
     */
    QueryExecutionPlan getQueryExecutionPlan(QuerySpec querySpec, List<Answer> queryAnswers, DataSourceInfo dataSourceInfo,
            List<Answer> dataSourceAnswersProvidedAtDesignTime, String dataProviderIdentifier)
            throws ServiceNotFoundException, QueryServiceException;

    /**
     * Like getLovQuery, but it also takes parameter answers and returns an execution plan instead
     * of a query spec.
     */
    QueryExecutionPlan getLovQueryExecutionPlan(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings,
            int mappingIndex, List<Member> path, List<Answer> paramAnswers) throws QueryServiceException;

    LovProvider getLovProvider(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex)
            throws QueryServiceException;

    UserCapabilities getUserCapabilities();

    DataProviderQueryCapabilities getDataProviderQueryCapabilities(String universeIdentifier) throws QueryServiceException;

    QueryPanelQueryCapabilities getQueryPanelQueryCapabilities(String universeIdentifier) throws QueryServiceException;

    /**
     * Scope objects are added and removed by object identifier; getScopeIdentifiers reads them
     * back as identifiers.
     */
    void addScopeObject(QuerySpec qSpec, String scopeObjIdentifier);

    void removeScopeObject(QuerySpec qSpec, String scopeObjIdentifier);

    List<String> getScopeIdentifiers(QuerySpec querySpec);

    /**
     * Drill filters are keyed by both the object identifier and the user value, so removal needs
     * the same pair.
     */
    void addDrillFilter(QuerySpec qSpec, String drillFilterObjectIdentifier, String userValue);

    void removeDrillFilter(QuerySpec qSpec, String drillFilterObjectIdentifier, String userValue);

    /**
     * Besides the plan and answers, this takes the document, data provider and universe names and
     * identifiers, plus data provider values.
     */
    QueryExecutionPlan substitute(QueryExecutionPlan plan, Collection<Answer> answerList, String documentName,
            String dataProviderName, String dataProviderType, String universeName, String universeId, String documentId,
            List<DataProviderValues> dpValues, DataSourceInfo datasourceInfo, String dataProviderIdentifier)
            throws ServiceNotFoundException, QueryServiceException;

    /**
     * Being void, this can report a failed check only by throwing.
     */
    void checkCustomScript(String queryScript, Collection<Parameter> parameterList, DataSourceInfo dataSourceInfo,
            List<Answer> dataSourceAnswers, String dataProviderIdentifier, List<DataProviderValues> dpReferences)
            throws QueryServiceException;

    void checkDataAccessRights(DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers, String dataProviderIdentifier)
            throws ServiceNotFoundException, QueryServiceException;

    List<String> getResultObjectsIdentifiers(QuerySpec querySpec);

    List<String> getQueryStrippingObjects(QuerySpec querySpec);

    String getQuerySummary(QuerySpec querySpec, List<Answer> answers);
}

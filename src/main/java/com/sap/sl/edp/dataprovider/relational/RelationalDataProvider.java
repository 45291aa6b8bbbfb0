/*
 * Runs universe queries over a relational connection and turns the rows into data tables or
 * streamed result nodes. getResults picks one of three paths: a custom SQL script from the query
 * spec, a ROLAP fetch when the native query holds hierarchical query objects, or a plain
 * relational fetch followed by calendar completion. getTopology decides whether a native node can
 * stream or must be built as a whole rowset, and getResultNode streams through an AxisNodeStreamer
 * only in that streaming case. The fetcher field holds the ROLAP or relational fetch in progress
 * so that doCancelRefresh can abort it.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.connectionserver.PropertySet;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.CalendarEngine;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.universe.Universe;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.dataprovider.relational.fetcher.AbstractRelationalFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.AbstractRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.CSCustomSQLFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.MultiRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.RolapNode;
import com.sap.sl.edp.dataprovider.relational.fetcher.SingleRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.streaming.AxisNodeStreamer;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.TopologyType;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A Data provider that can fetch data from DB Servers.
 */
public final class RelationalDataProvider extends AbstractDataProviderWithUniverse {

    //-------------------------------------------------------------------------------------------


    private static GenericLogger LOGGER = LoggingHelper.getLogger(RelationalDataProvider.class);

    /**
     * Fetcher of the ROLAP or relational fetch running in getRolapResults or getRelationalResults,
     * or null when neither is running. It is set before open and cleared in finally blocks before
     * close, so a cancel never aborts a fetcher that is already closed.
     */
    private AbstractRelationalFetcher fetcher;


    //-------------------------------------------------------------------------------------------


    private RelationalDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo,
            List<Answer> answers, Universe universe, QuerySpec querySpec, ManagedSession managedSession) {
        super(dataProviderIdentifier, dataSourceInfo, answers, universe, querySpec, managedSession);
    }


    /**
     * RelationalDataProviderBuilder calls this factory. It only reorders its arguments into the
     * private constructor.
     */
    public static RelationalDataProvider createRelationalDataProvider(ManagedSession managedSession,
            DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier,
            Universe universe, QuerySpec querySpec) {
        return new RelationalDataProvider(dataProviderIdentifier, dataSourceInfo, answers, universe,
                querySpec, managedSession);
    }


    @Override
    public DataProvider copy() {
        // The data source info and each answer are deep-copied through EMF, so edits on the copy
        // do not reach this provider's model objects. The universe, query spec and session are
        // passed on as their getters return them, and copyInto is called on the new instance
        // before it is returned.
        DataSourceInfo dataSourceInfoCopy = EcoreUtil.copy(getDataSourceInfo());

        Collection<Answer> answersCopyCollection = EcoreUtil.copyAll(getAnswerList());
        // copyAll returns a Collection, and the constructor needs a List, so the copies are
        // wrapped in an ArrayList.
        List<Answer> answersCopyList = new ArrayList<>(answersCopyCollection);

        RelationalDataProvider dp = new RelationalDataProvider(getID(), dataSourceInfoCopy,
                answersCopyList, getUniverse(), getQuerySpec(), getSession());
        copyInto(dp);
        return dp;
    }


    @Override
    public Map<String, Object> getDataProviderProperties() {
        return null;
    }


    @Override
    public TopologyType getTopologyType(int flowIndex, QueryExecutionPlan executionPlan) {
        // The plan is read from getExecutionPlan() and walked from its root. A negative flowIndex
        // asks about all flows together.
        return getTopology(getExecutionPlan().getQueryExecPlanTree(), flowIndex);
    }

    @Override
    protected Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {
        return completeUniverse(getUniverse());
    }

    /**
     * A native node streams unless it holds a calendar query object, which needs the full rowset.
     * For GROUPING_SET, UNFLATTEN and MULTIPLE_FLOWS, a negative flowIndex checks every child and
     * gives ROWSET if any child does; otherwise only the child at flowIndex decides. Any other
     * node or operator gives ROWSET. Example: MULTIPLE_FLOWS with children [plain native, native
     * with calendar] gives ROWSET for -1 and STREAM for 0.
     */
    private TopologyType getTopology(QueryExecutionPlanNode execNode, int flowIndex) {
        if (execNode instanceof NativeQueryNode) {
            return needCalendarCompletion(((NativeQueryNode) execNode).getQueryObjects()) ? TopologyType.ROWSET : TopologyType.STREAM;
        }

        if (execNode instanceof OperatorNode) {
            OperatorNode operatorNode = (OperatorNode) execNode;

            switch (operatorNode.getOperatorType()) {
            case GROUPING_SET:
            case UNFLATTEN:
            case MULTIPLE_FLOWS:
                if (flowIndex < 0) {
                    for (QueryExecutionPlanNode childNode : operatorNode.getChildren()) {
                        if (getTopology(childNode, flowIndex) == TopologyType.ROWSET) {
                            return TopologyType.ROWSET;
                        }
                    }
                    return TopologyType.STREAM;
                }
                // get(flowIndex) throws if flowIndex is not below the child count. Deeper
                // operators receive 0, so their first child decides.
                return getTopology(operatorNode.getChildren().get(flowIndex), 0);

            default:
                break;
            }
        }
        return TopologyType.ROWSET;
    }


    @Override
    protected ResultNode getResultNode(QueryExecutionPlanNode execNode, int index, boolean needTable) {
        LOGGER.logDebug("getResultNode()");

        // Streaming applies only to a native node when no table is required. With a custom script,
        // nothing happens here and the base class builds the node. With a calendar object, the
        // base class is also used.
        if (execNode instanceof NativeQueryNode && !needTable) {
            NativeQueryNode nativeQueryNode = (NativeQueryNode) execNode;
            if (getQuerySpec().getCustomScript() != null && getQuerySpec().getCustomScript().length() > 0) {
                // Custom SQL already in execution plan
                System.out.println("use custom SQL");
            } else if (!needCalendarCompletion(nativeQueryNode.getQueryObjects())) {
                LOGGER.logDebug("creating Fetcher: " + nativeQueryNode + " " + index + " " + this + " " + true);
                final RelationalFetcher relationalFetcher =
                        new RelationalFetcher(this, nativeQueryNode, index, true, null);
                try {
                    relationalFetcher.open();
                    // On success the fetcher stays open for the AxisNodeStreamer at this index,
                    // and no fetch loop runs here.
                    return new AxisNodeStreamer(relationalFetcher, index, 0);
                } catch (Exception e) {
                    LOGGER.logError(e);
                    // If open fails, the fetcher is closed before the error is rethrown wrapped in
                    // NestedException.
                    relationalFetcher.close();
                    throw NestedException.create(e);
                }
            } // else calendar completion uses the default behavior
        }
        return super.getResultNode(execNode, index, needTable);
    }


    /**
     * Opens a job on the universe's solved relational connection; the caller owns the returned job
     * and must close it. When maxRows is positive and below Integer.MAX_VALUE, MAX_ROWS is set to
     * maxRows + 1. For example, 500 becomes 501, so a 501st row reveals truncation, and the upper
     * bound keeps the +1 from overflowing. For 0, a negative value or MAX_VALUE, MAX_ROWS is left
     * unset.
     */
    public Job createJob(int maxRows) throws CSException {
        final SolvedRelationalConnection connection =
                UniverseHelper.getRelationalConnection(getUniverse(), getSolver());
        final Job job = getSolver().getCSService().createJob(connection);
        try {
            final PropertySet propertySet = job.getProperties();
            // 1 more row to check if truncation occurred
            if (0 < maxRows && maxRows < Integer.MAX_VALUE) {
                propertySet.setIntProperty("MAX_ROWS", maxRows + 1);
            }
            return job;
        } catch (Exception e) {
            // If property setup throws, the job is closed first. A failure while closing is only
            // logged, so that the original error is the one rethrown.
            try {
                job.close();
            } catch (Exception eClose) {
                LOGGER.logError(eClose);
            }
            throw NestedException.create(e);
        }
    }


    @Override
    public DataTableImpl getResults(NativeQueryNode nativeQueryNode, int flowIndex) {
        // A non-empty custom script takes priority. The node's executable query string is run if
        // it is non-empty; otherwise the raw script from the spec is run.
        if (getQuerySpec() != null && getQuerySpec().getCustomScript() != null &&
                getQuerySpec().getCustomScript().length() > 0) {
            // Custom SQL
            String executableCustomScript = nativeQueryNode.getExecutableQueryString();
            if (executableCustomScript != null && executableCustomScript.length() > 0) {
                return getCustomSQLResults(executableCustomScript);
            }
            return getCustomSQLResults(getQuerySpec().getCustomScript());
        }

        // Relational or ROLAP
        int nbOfHierarchicalRelationalQueryObjects =
                getNumberOfHierarchicalRelationalQueryObjects(nativeQueryNode);
        // Zero hierarchical query objects selects the plain relational fetch. One or more selects
        // ROLAP.
        return nbOfHierarchicalRelationalQueryObjects > 0 ?
                getRolapResults(nativeQueryNode, flowIndex, nbOfHierarchicalRelationalQueryObjects) :
                    getRelationalResults(nativeQueryNode, flowIndex);
    }


    /**
     * Every row is pulled into the fetcher's data table. The loop stops between rows once the
     * refresh is cancelled, leaving only the rows read so far. The fetcher is closed in finally
     * even if open or a row fetch throws.
     */
    private DataTableImpl getCustomSQLResults(String customScript) {
        CSCustomSQLFetcher customSqlFetcher = new CSCustomSQLFetcher(this);
        try {
            customSqlFetcher.open(customScript);
            while (customSqlFetcher.hasNext() && !isCancelled()) {
                customSqlFetcher.fetchRow();
            }
        } finally {
            fetcher = null;
            customSqlFetcher.close();
        }

        return customSqlFetcher.dataTable;
    }


    private DataTableImpl getRolapResults(NativeQueryNode nativeQueryNode, int flowIndex,
            int nbOfHierarchicalRelationalQueryObjects) {
        // Exactly one hierarchical query object uses SingleRolapFetcher; two or more use
        // MultiRolapFetcher.
        final AbstractRolapFetcher<? extends RolapNode<?>> rolapFetcher =
                (nbOfHierarchicalRelationalQueryObjects == 1) ?
                        new SingleRolapFetcher(this, nativeQueryNode, flowIndex, this, false, null) :
                            new MultiRolapFetcher(this, nativeQueryNode, flowIndex, this, false, null);

                fetcher = rolapFetcher;
                try {
                    rolapFetcher.open();

                    while (rolapFetcher.hasNext() && !isCancelled()) {
                        rolapFetcher.fetchRow();
                    }

                } finally {
                    fetcher = null;
                    rolapFetcher.close();
                }

                // hierarchize is called only after the fetcher is closed, and only if no exception
                // escaped the fetch. It then runs on all rows read, including a partial set after
                // a cancel.
                rolapFetcher.hierarchize();

                return rolapFetcher.dataTable;
    }


    /**
     * Rows are fetched as on the ROLAP path. Then, for each calendar query object, the table is
     * sorted on the sort columns of a CalendarEngine built with that object's index in the query
     * object list and its calendar periods, and after the sort insertMissingRows is called.
     */
    private DataTableImpl getRelationalResults(NativeQueryNode nativeQueryNode, int flowIndex) {

        final RelationalFetcher relationalFetcher =
                new RelationalFetcher(this, nativeQueryNode, flowIndex, false, null);

        fetcher = relationalFetcher;
        try {
            relationalFetcher.open();

            while (relationalFetcher.hasNext() && !isCancelled()) {
                relationalFetcher.fetchRow();
            }
        } finally {
            fetcher = null;
            relationalFetcher.close();
        }

        // An empty result skips calendar completion, so no rows are inserted into an empty table.
        if (relationalFetcher.dataTable.getRowCount() > 0) {
            int queryObjectCount = nativeQueryNode.getQueryObjects().size();

            for (int queryObjectIndex = 0; queryObjectIndex < queryObjectCount; queryObjectIndex++) {
                QueryObject queryObject = nativeQueryNode.getQueryObjects().get(queryObjectIndex);

                if (queryObject instanceof CalendarRelationalQueryObject) {
                    CalendarEngine calendarEngine = new CalendarEngine(
                            relationalFetcher.dataTable,
                            queryObjectIndex,
                            ((CalendarRelationalQueryObject) queryObject).getCalendarPeriods());

                    DataTableHelper.sortDataTable(relationalFetcher.dataTable, calendarEngine.getSortColumns());
                    calendarEngine.insertMissingRows();
                }
            }

        }

        return relationalFetcher.dataTable;
    }


    @Override
    protected void doCancelRefresh() {
        // The field is read once into a local, so the null check and abort act on the same fetcher
        // even if the field is cleared in between. With no fetch running, nothing happens.
        AbstractRelationalFetcher relationalFetcher = fetcher;
        if (relationalFetcher != null) {
            relationalFetcher.abort();
        }
    }


    /**
     * The result drives getResults: 0 means a relational fetch, 1 means SingleRolapFetcher, and
     * more means MultiRolapFetcher.
     */
    private int getNumberOfHierarchicalRelationalQueryObjects(NativeQueryNode nativeQueryNode) {
        int nbOfHierarchicalRelationalQueryObjects = 0;
        for (QueryObject queryObject : nativeQueryNode.getQueryObjects()) {
            if (queryObject instanceof HierarchicalRelationalQueryObject) {
                nbOfHierarchicalRelationalQueryObjects++;
            }
        }
        return nbOfHierarchicalRelationalQueryObjects;
    }


    /**
     * Returns true at the first calendar query object. An empty list gives false.
     */
    private boolean needCalendarCompletion(List<QueryObject> queryObjects) {
        for (QueryObject queryObject : queryObjects) {
            if (queryObject instanceof CalendarRelationalQueryObject) {
                return true;
            }
        }

        return false;
    }


    /**
     * Public access to the protected computeMaxRowsForRefresh of the base class.
     */
    public int computeMaxRowsForRefreshing() {
        return computeMaxRowsForRefresh();
    }


    /**
     * Public access to the protected setRefreshing.
     */
    public void updateRefreshStatus(boolean refreshing) {
        setRefreshing(refreshing);
    }


    /**
     * Public access to the protected isCancelled.
     */
    public boolean checkCancelled() {
        return isCancelled();
    }

}

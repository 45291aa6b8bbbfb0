package com.torvevia.dsl.services.parameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ConnectionCatalogTest;
import com.torvevia.mds.services.relational.HanaViewTableTest;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.olapstandin.XmlaServer;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * A query on a universe over a calculation view of the column-store stand-in whose variable is an input
 * parameter: its prompt is answered, and the view is read with the answer in its PLACEHOLDER clause.
 */
public class CalculationViewPromptTest {

    @Test
    public void inputParameterAnsweredRefreshesTheView() throws Exception {
        // The properties are set before the session opens and cleared in finally.
        System.setProperty("com.sap.db.jdbc.target", "jdbc:h2:mem:hdbprompt;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
        System.setProperty("com.sap.db.jdbc.scripts", XmlaServer.SCRIPTS);
        System.setProperty("com.torvevia.connectionserver.prm.DB_TYPE", "NewDB");
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/hdbprompt"), Locale.ENGLISH);
        try {
            DataFoundation dataFoundation = ConnectionCatalogTest.createShop("calcview");
            // One solver serves the view table, the universe and the measure.
            DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
            // The view joins the data foundation's tables before the universe is created from that
            // foundation.
            dataFoundation.getTables().add(HanaViewTableTest.revenueView(dataFoundation.getDataSource(), solver));
            Universe universe = RelationalUniverseHelper.createUniverse(dataFoundation, "Sales", solver, true);
            // The identifier "sales" is the one the data source info below names, which ties the
            // data provider to this universe.
            universe.setIdentifier("sales");
            // The first business item of the root folder is taken as a folder; Region is looked up
            // in it by path, and the measure is added to it.
            Folder folder = (Folder) universe.getRootFolder().getBusinessItems().get(0);
            // The measure sums the AMOUNT column of the table named sales/REVENUE, quoted in
            // double quotes.
            BusinessItem amount = RelationalUniverseHelper.createMeasure(universe, "Total Amount", DataType.NUMERIC,
                "SUM(\"sales/REVENUE\".AMOUNT)", null, solver);
            // The measure is added before publishing, so the published universe has it.
            folder.getBusinessItems().add(amount);
            session.getService(PublishingService.class).publishToRepository(universe);

            Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
            DataProvider dataProvider = session.getService(WorkspaceService.class)
                .addDataProvider(workspace, DataSourceFactory.createDataSourceInfo("Sales", "sales"));
            QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
            BOQuery query = BoQueryFactory.createBoQuery(querySpec);
            query.getResultObjects().add(ResultObjectFactory.createResultObject(
                UniverseHelper.getBusinessItemByPath(universe, folder.getBusinessName() + "\\Region").getIdentifier()));
            query.getResultObjects().add(ResultObjectFactory.createResultObject(amount.getIdentifier()));
            // The query is set before the needed parameters are asked for.
            session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);

            ParameterService parameterService = session.getService(ParameterService.class);
            List<Parameter> needed = parameterService.getNeededParameters((ParameterProvider) dataProvider);
            // The first needed parameter is cast to a prompt.
            PromptParameter prompt = (PromptParameter) needed.get(0);
            // The prompt text is also the failure message, so a failed check shows it.
            assertTrue(prompt.getPromptText(), prompt.getPromptText().startsWith("Target currency"));
            SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
            // The answer is matched to the prompt by its identifier.
            answer.setParameterId(prompt.getIdentifier());
            answer.setAnswerValue(ParameterHelper.createFlatValue("USD"));
            parameterService.provideAnswers((ParameterProvider) dataProvider, Collections.singletonList(answer));
            // The workspace runs only after the answer is provided.
            session.getService(WorkspaceService.class).run(workspace);

            List<String> rows = new ArrayList<String>();
            for (DataRow row : ((TableDataProvider) dataProvider).getDataTable(0).getRows()) {
                // intValue drops any fraction of the sum, so the expected text holds whole
                // numbers; the rows are sorted, so their order does not matter.
                rows.add(row.getValue(0) + " " + ((Number) row.getValue(1)).intValue());
            }
            Collections.sort(rows);
            assertEquals("[AMER 160, APJ 110, EMEA 250]", rows.toString());
            // The root of the execution plan tree is cast to a native query node to read the SQL
            // string.
            String sql = ((NativeQueryNode) session.getService(DataProviderService.class)
                .getQueryExecutionPlan(dataProvider, true).getQueryExecPlanTree()).getNativeQueryString();
            // The SQL is the failure message, so a failed check shows the statement.
            assertTrue(sql, sql.contains("'PLACEHOLDER' = ('$$IP_CURRENCY$$'"));
        } finally {
            // Logoff and clearing the three properties run in finally, so other tests in the same
            // JVM don't inherit this target.
            session.logoff();
            System.clearProperty("com.sap.db.jdbc.target");
            System.clearProperty("com.sap.db.jdbc.scripts");
            System.clearProperty("com.torvevia.connectionserver.prm.DB_TYPE");
        }
    }
}

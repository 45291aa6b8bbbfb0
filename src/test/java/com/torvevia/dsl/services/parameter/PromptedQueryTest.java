/*
 * Builds an in-memory H2 table of three customers and publishes a universe on it with one
 * single-value prompt. It then adds to a new workspace a data provider whose query returns
 * customer names where the city equals that prompt. The setup runs before each test and the
 * session is logged off after each, so every test gets its own session, workspace and data
 * provider. One test answers the prompt through the parameter service, runs the workspace and
 * reads the first data table. The other reads the table with no answer and expects a refusal.
 */
package com.torvevia.dsl.services.parameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProviderTest;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A query on an H2 universe whose filter compares an object with a prompt of the universe: the
 * parameter service of the session lists the prompt of the data provider, and the answer last given
 * to it is the value of the filter in the SQL that is run.
 */
public class PromptedQueryTest {

    /**
     * Set by the setup method for each test; the workspace and data provider belong to this
     * session and go with it at logoff.
     */
    private ManagedSession session;
    private Workspace workspace;
    private DataProvider dataProvider;

    @Before
    public void addPromptedQuery() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes,
        // so a later connection still sees the table and its rows.
        String url = "jdbc:h2:mem:prompts;DB_CLOSE_DELAY=-1";
        // The property key ends in the same name, "prompts", that is passed to createUniverse
        // below.
        System.setProperty("com.torvevia.connectionserver.url.prompts", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            // IF NOT EXISTS and MERGE keep the setup repeatable, because the database outlives
            // each test: a second run finds the table and the three rows already there and neither
            // fails nor duplicates them.
            s.execute("CREATE TABLE IF NOT EXISTS CUSTOMER (CUSTOMER_ID INT PRIMARY KEY, NAME VARCHAR(40), CITY VARCHAR(40))");
            // Two customers are in Oslo and one in Rome, and the expected names in the test rely
            // on exactly these rows.
            s.execute("MERGE INTO CUSTOMER VALUES (1, 'Ann', 'Oslo'), (2, 'Bob', 'Rome'), (3, 'Cid', 'Oslo')");
        }
        // Platform contributions are added before the session manager is looked up by its scheme.
        OsgiPlatform.addContributions(getClass().getClassLoader());
        session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/prompts"), Locale.ENGLISH);

        Universe universe = RelationalDataProviderTest.createUniverse(session, "prompts", "CUSTOMER");
        // "shop" is the identifier that the data source info below names, so the data provider is
        // tied to this published universe.
        universe.setIdentifier("shop");
        Prompt city = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createPrompt();
        city.setBusinessName("City");
        city.setQuestion("Which city?");
        city.setDataType(DataType.STRING);
        city.setSelectionType(SelectionType.SINGLE_VALUE);
        // A single-value string prompt that is put to the user; the test expects its question text
        // back from the parameter service.
        city.setPromptToUser(true);
        universe.getPrompts().add(city);
        // The universe is published after the prompt is added to it, so the published universe
        // carries the prompt.
        session.getService(PublishingService.class).publishToRepository(universe);

        workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        dataProvider = session.getService(WorkspaceService.class)
            .addDataProvider(workspace, DataSourceFactory.createDataSourceInfo("Shop", "shop"));
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject(
            UniverseHelper.getBusinessItemByPath(universe, "Customer\\Name").getIdentifier()));
        // The condition is City EQUAL an operand that refers to the prompt by its identifier
        // rather than holding a literal value.
        ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(query, null);
        condition.setItemIdentifier(UniverseHelper.getBusinessItemByPath(universe, "Customer\\City").getIdentifier());
        condition.setComparisonOperator(ComparisonOperator.EQUAL);
        UniversePromptOperand operand = QueryspecFactory.eINSTANCE.createUniversePromptOperand();
        operand.setPromptIdentifier(city.getIdentifier());
        condition.getOperands().add(operand);
        // Setting the query spec is the last step and nothing is run yet, so each test decides
        // whether the prompt is answered before the rows are read.
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
    }

    @After
    public void logoff() {
        session.logoff();
    }

    @Test
    public void answerToThePromptFiltersTheRows() throws Exception {
        ParameterService parameterService = session.getService(ParameterService.class);
        // The data provider is cast to ParameterProvider for the parameter service; exactly one
        // needed parameter, the city prompt, is expected.
        List<Parameter> needed = parameterService.getNeededParameters((ParameterProvider) dataProvider);
        assertEquals(1, needed.size());
        PromptParameter prompt = (PromptParameter) needed.get(0);
        assertEquals("Which city?", prompt.getPromptText());

        // Answering Oslo gives the two Oslo rows, Ann and Cid; once answered, the prompt is no
        // longer reported as needed.
        assertEquals("[Ann, Cid]", namesAnswering(prompt, "Oslo"));
        assertTrue(parameterService.getNeededParameters((ParameterProvider) dataProvider).isEmpty());
        // answered again: the next refresh runs with the new answer
        assertEquals("[Bob]", namesAnswering(prompt, "Rome"));
    }

    /** The names of the rows of a refresh after the prompt is answered with the city. */
    private String namesAnswering(PromptParameter prompt, String city) throws Exception {
        // Builds one single-value answer keyed by the prompt's identifier and gives it to the data
        // provider, then runs the whole workspace so the data provider refreshes with that answer.
        SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        answer.setParameterId(prompt.getIdentifier());
        answer.setAnswerValue(ParameterHelper.createFlatValue(city));
        session.getService(ParameterService.class).provideAnswers((ParameterProvider) dataProvider, Collections.singletonList(answer));
        session.getService(WorkspaceService.class).run(workspace);

        List<String> names = new ArrayList<String>();
        // Reads column 0, the only result object (Name), from each row of the first data table.
        for (DataRow row : ((TableDataProvider) dataProvider).getDataTable(0).getRows()) {
            names.add(String.valueOf(row.getValue(0)));
        }
        // Sorting makes the result independent of the row order the database returns; for Oslo the
        // string is "[Ann, Cid]".
        Collections.sort(names);
        return names.toString();
    }

    /** A mandatory prompt left unanswered gives no rows: the data provider asks for the prompts. */
    @Test
    public void unansweredPromptIsRequired() throws Exception {
        try {
            // The table is asked for without running the workspace or answering the prompt, so
            // getDataTable is expected to throw; reaching fail means rows came back.
            DataTable table = ((TableDataProvider) dataProvider).getDataTable(0);
            fail("rows without an answer: " + table);
        } catch (DataProviderException expected) {
            assertEquals("The prompts of the query must be answered before it is refreshed.", expected.getMessage());
        }
    }
}

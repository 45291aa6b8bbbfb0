package com.sap.sl.edp.dataprovider.olap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider.VariableSelection;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.edp.datasource.olap.impl.UnansweredMandatoryVariableException;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * A workspace data provider on a BW query whose variables restrict its facts: the parameter service lists them as
 * prompts, a prompt's list of values gives the members of the variable's characteristic, and the answers given there
 * restrict the rows of the next refresh; formula and text variables are prompts too, and display attributes objects.
 */
public class BwVariablesTest {

    /** A BW connection, less the info provider's name. */
    static final String BICS = "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=01;Initial Catalog=";

    @Test
    public void answersToTheVariablesOfABwQueryRestrictItsRows() throws Exception {
        InfoProvider.register(new InfoProvider("ZBARSFRM", "Barns")
                .characteristic("0FARM", "Farm", false, "F1", "Hilltop", "F2", "Riverside", "F3", "Meadow")
                .characteristic("0SEASON", "Season", true, "S1", "Spring", "S2", "Autumn")
                .keyFigure("0TONS", "Tons")
                .fact(new String[] {"F1", "S1"}, 4).fact(new String[] {"F1", "S2"}, 6)
                .fact(new String[] {"F2", "S1"}, 11).fact(new String[] {"F3", "S2"}, 2.5)
                .query("ZBARSFRM_Q2", "Tons by season")
                .variable("ZBARSFRM_Q2", "ZFARM", "Which farm?", "0FARM", true, VariableSelection.SINGLE_VALUE)
                .variable("ZBARSFRM_Q2", "ZSEASONS", "Which seasons?", "0SEASON", false, VariableSelection.MULTIPLE_VALUES));
        ManagedSession session = session();
        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = dataProvider(session, workspace, "ZBARSFRM", "ZBARSFRM_Q2");
        // the universe is generated from the query: its characteristics, key figures and prompts
        session.getService(DataProviderService.class).getDataSource(dataProvider);
        setQuery(session, dataProvider, "A0SEASON", "M0TONS");

        List<Parameter> prompts = prompts(session, dataProvider, "[Which farm?, Which seasons? (optional)]");
        Parameter farm = prompts.get(0);
        Parameter seasons = prompts.get(1);

        // the list of values of the variable opened through its parameter
        LovService lovService = session.getService(LovService.class);
        assertEquals("[Hilltop, Riverside, Meadow]", captions(lovService, lovService.open(dataProvider, farm)));
        // the query is analysed (as a query panel does) before its prompts are answered
        session.getService(DataProviderService.class).getDataSourceForQueryAnalysis(dataProvider);
        // the settings of a client, which always sends its search settings (no pattern here)
        LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
        settings.setSearchSettings(LovFactory.eINSTANCE.createSearchSettings());
        settings.getSearchSettings().setSearchPattern("");
        LovProvider farms = lovService.open(dataProvider, farm.getAnswerInformation().getLovInformation().getLovInfo(), settings);
        assertEquals("[Hilltop, Riverside, Meadow]", captions(lovService, farms));
        // a chunk of size -1 from a later start gives every member from that start on
        List<Member> fromRiverside = lovService.getLovValues(farms, new ArrayList<Member>(), 1, -1).getMembers();
        assertEquals(2, fromRiverside.size());
        assertEquals("Riverside", fromRiverside.get(0).getCaptionField().getValue_2());

        MultiValueAnswer autumn = ParameterFactory.eINSTANCE.createMultiValueAnswer();
        autumn.setParameterId(seasons.getIdentifier());
        autumn.getAnswerValues().add(ParameterHelper.createFlatValue("Autumn", "S2"));
        try {
            fail("rows without a farm: " + rows(session, workspace, dataProvider, autumn));
        } catch (UnansweredMandatoryVariableException expected) {
            // the variables are not submitted while the mandatory one has no value
        }
        SkippedAnswer allSeasons = ParameterFactory.eINSTANCE.createSkippedAnswer();
        allSeasons.setParameterId(seasons.getIdentifier());
        assertEquals("[Spring=4.0, Autumn=6.0]", rows(session, workspace, dataProvider, answer(farm, "F1"), allSeasons));
        assertEquals("[Spring=11.0]", rows(session, workspace, dataProvider, answer(farm, "F2")));
        assertEquals("[Autumn=6.0]", rows(session, workspace, dataProvider, answer(farm, "F1"), autumn));
        session.logoff();
    }

    /**
     * A BW query's formula and text variables are prompts without a list of values, their answers are submitted (a
     * formula variable refuses what is not a number); the display attributes of a characteristic are objects of the
     * universe whose values come with the rows.
     */
    @Test
    public void formulaAndTextVariablesAndDisplayAttributesOfABwQuery() throws Exception {
        InfoProvider.register(new InfoProvider("ZBARSHR", "Staff")
                .characteristic("0EMPLOYEE", "Employee", true, "E1", "Ada", "E2", "Bob", "E3", "Cy")
                .attribute("0EMPLOYEE", "0EMPLOYEE__0GRADE", "Grade", "E1", "Senior", "E2", "Junior", "E3", "Senior")
                .attribute("0EMPLOYEE", "0EMPLOYEE__0CITY", "City", "E1", "Oslo", "E2", "Bergen", "E3", "Oslo")
                .keyFigure("0HOURS", "Hours")
                .fact(new String[] {"E1"}, 40).fact(new String[] {"E2"}, 25).fact(new String[] {"E3"}, 32)
                .query("ZBARSHR_Q1", "Hours")
                .variable("ZBARSHR_Q1", "ZTEAM", "Which team?", VariableType.TEXT, true)
                .variable("ZBARSHR_Q1", "ZRATE", "Which rate?", VariableType.DOUBLE, false));
        ManagedSession session = session();
        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = dataProvider(session, workspace, "ZBARSHR", "ZBARSHR_Q1");
        String grade = null;
        String city = null;
        for (BusinessLayerItem item : session.getService(DataProviderService.class).getDataSource(dataProvider).getBusinessLayerItemFlatList()) {
            grade = item.getName().contains("Grade") ? item.getIdentifier() : grade;
            city = item.getName().contains("City") ? item.getIdentifier() : city;
        }
        assertTrue(grade + " " + city, grade != null && city != null);
        setQuery(session, dataProvider, "A0EMPLOYEE", "M0HOURS", grade);

        List<Parameter> prompts = prompts(session, dataProvider, "[Which team?, Which rate? (optional)]");
        Parameter team = prompts.get(0);
        Parameter rate = prompts.get(1);
        assertFalse(team.getAnswerInformation().isWithListOfValues() || rate.getAnswerInformation().isWithListOfValues());

        Answer nightShift = answer(team, "Night shift");
        SingleValueAnswer rateAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        rateAnswer.setParameterId(rate.getIdentifier());
        rateAnswer.setAnswerValue(ParameterHelper.createFlatValue(1.5));
        try {
            fail("rows without a team: " + rows(session, workspace, dataProvider, rateAnswer));
        } catch (UnansweredMandatoryVariableException expected) {
            // the text variable is mandatory
        }
        assertEquals("[Ada=40.0 Senior, Bob=25.0 Junior, Cy=32.0 Senior]", rows(session, workspace, dataProvider, nightShift, rateAnswer));
        setQuery(session, dataProvider, "A0EMPLOYEE", "M0HOURS", city);
        assertEquals("[Ada=40.0 Oslo, Bob=25.0 Bergen, Cy=32.0 Oslo]", rows(session, workspace, dataProvider, nightShift, rateAnswer));

        assertRefused("ZRATE", () -> rows(session, workspace, dataProvider, nightShift, answer(rate, "abc")));
        // an empty answer to the mandatory text variable is refused with the server's message naming it
        assertRefused("ZTEAM (Which team?)", () -> rows(session, workspace, dataProvider, answer(team, ""), rateAnswer));
        session.logoff();
    }

    /** The prompts of the data provider, whose texts (an optional one's marked so) must be as expected. */
    static List<Parameter> prompts(ManagedSession session, DataProvider dataProvider, String expected) throws Exception {
        List<Parameter> prompts = session.getService(ParameterService.class).getNeededParameters((ParameterProvider) dataProvider);
        List<String> texts = new ArrayList<String>();
        for (Parameter prompt : prompts) {
            texts.add(prompt.getPromptText() + (prompt.isOptional() ? " (optional)" : ""));
        }
        assertEquals(expected, texts.toString());
        return prompts;
    }

    static ManagedSession session() throws Exception {
        OsgiPlatform.addContributions(BwVariablesTest.class.getClassLoader());
        return SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/bwvariables"), Locale.ENGLISH);
    }

    /** A data provider of the workspace on a query of an info provider. */
    static DataProvider dataProvider(ManagedSession session, Workspace workspace, String infoProvider, String query) throws Exception {
        DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
        dataSourceInfo.setInlineConnection(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(BICS + infoProvider));
        dataSourceInfo.setCubeNameOverride(query);
        return session.getService(WorkspaceService.class).addDataProvider(workspace, dataSourceInfo);
    }

    /**
     * A query of the result objects; after an object's name, each after a space, the members selected on it: a node
     * key, and "." and a set type such as "Children" (descendants down to the leaves).
     */
    static void setQuery(ManagedSession session, DataProvider dataProvider, String... resultObjects) throws Exception {
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        for (String resultObject : resultObjects) {
            String[] members = resultObject.split(" ");
            ResultObject object = ResultObjectFactory.createResultObject(members[0]);
            if (members.length > 1) {
                object.setMemberSelection(MemberSelectionFactory.createMemberSelection(members[0]));
            }
            for (int member = 1; member < members.length; member++) {
                MemberSetExpression set = QueryspecFactory.eINSTANCE.createMemberSetExpression();
                String[] keyAndType = members[member].split("\\.");
                set.setMemberKey(keyAndType[0]);
                set.setQuerySetType(keyAndType.length > 1 ? QuerySetType.getByName(keyAndType[1]) : QuerySetType.MEMBER);
                set.setDistance(-1);
                object.getMemberSelection().getSetExpressions().add(set);
            }
            query.getResultObjects().add(object);
        }
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);
    }

    /** The captions of the values of a list of values, below the members of the path. */
    static String captions(LovService lovService, LovProvider lovProvider, Member... path) {
        List<String> captions = new ArrayList<String>();
        for (Member member : lovService.getLovValues(lovProvider, new ArrayList<Member>(List.of(path)), 0, -1).getMembers()) {
            captions.add(member.getCaptionField().getValue_2());
        }
        return captions.toString();
    }

    static Answer answer(Parameter prompt, String key) {
        SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        answer.setParameterId(prompt.getIdentifier());
        answer.setAnswerValue(ParameterHelper.createFlatValue(key, key));
        return answer;
    }

    /** The rows of a refresh of the workspace after the answers are given (see DirectOlapAccessDataProviderTest.rows). */
    static String rows(ManagedSession session, Workspace workspace, DataProvider dataProvider, Answer... answers)
            throws Exception {
        session.getService(ParameterService.class).provideAnswers((ParameterProvider) dataProvider, Arrays.asList(answers));
        session.getService(WorkspaceService.class).run(workspace);
        return DirectOlapAccessDataProviderTest.rows(((TableDataProvider) dataProvider).getDataTable(0));
    }

    /** The answers or the refresh are refused with a message, its own or a cause's, that holds the text. */
    static void assertRefused(String text, Callable<String> rows) throws Exception {
        try {
            fail("rows: " + rows.call());
        } catch (WorkspaceException | DataSourceException expected) {
            Throwable cause = expected;
            while (cause.getCause() != null && !String.valueOf(cause.getMessage()).contains(text)) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), String.valueOf(cause.getMessage()).contains(text));
        }
    }
}

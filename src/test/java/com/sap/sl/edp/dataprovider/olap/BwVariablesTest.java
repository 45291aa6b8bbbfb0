package com.sap.sl.edp.dataprovider.olap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider.VariableSelection;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.edp.datasource.olap.impl.UnansweredMandatoryVariableException;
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
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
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

import org.junit.Test;

/**
 * A workspace data provider on a BW query whose variables restrict its facts: the parameter service lists them as
 * prompts, a prompt's list of values gives the members of the variable's characteristic, and the answers given there
 * restrict the rows of the next refresh.
 */
public class BwVariablesTest {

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
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/bwvariables"), Locale.ENGLISH);
        DirectOlapAccessDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDirectOlapAccessDataSourceInfo();
        dataSourceInfo.setInlineConnection(ConnectionSpecificationFactory.INSTANCE.createConnectionSpecification(
                "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=01;Initial Catalog=ZBARSFRM"));
        dataSourceInfo.setCubeNameOverride("ZBARSFRM_Q2");
        Workspace workspace = session.getService(WorkspaceManagerService.class).newWorkspace();
        DataProvider dataProvider = session.getService(WorkspaceService.class).addDataProvider(workspace, dataSourceInfo);
        // the universe is generated from the query: its characteristics, key figures and prompts
        session.getService(DataProviderService.class).getDataSource(dataProvider);
        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("A0SEASON"));
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M0TONS"));
        session.getService(DataProviderService.class).setQuerySpec(dataProvider, querySpec);

        ParameterService parameterService = session.getService(ParameterService.class);
        List<Parameter> prompts = parameterService.getNeededParameters((ParameterProvider) dataProvider);
        assertEquals(2, prompts.size());
        Parameter farm = prompts.get(0);
        Parameter seasons = prompts.get(1);
        assertEquals("Which farm?", farm.getPromptText());
        assertFalse(farm.isOptional());
        assertEquals("Which seasons?", seasons.getPromptText());
        assertTrue(seasons.isOptional());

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

    private static String captions(LovService lovService, LovProvider lovProvider) {
        List<String> captions = new ArrayList<String>();
        for (Member member : lovService.getLovValues(lovProvider, new ArrayList<Member>(), 0, -1).getMembers()) {
            captions.add(member.getCaptionField().getValue_2());
        }
        return captions.toString();
    }

    private static Answer answer(Parameter prompt, String key) {
        SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        answer.setParameterId(prompt.getIdentifier());
        answer.setAnswerValue(ParameterHelper.createFlatValue(key, key));
        return answer;
    }

    /** The rows of a refresh of the workspace after the answers are given: caption of the season and tons. */
    private static String rows(ManagedSession session, Workspace workspace, DataProvider dataProvider, Answer... answers)
            throws Exception {
        session.getService(ParameterService.class).provideAnswers((ParameterProvider) dataProvider, Arrays.asList(answers));
        session.getService(WorkspaceService.class).run(workspace);
        return DirectOlapAccessDataProviderTest.rows(((TableDataProvider) dataProvider).getDataTable(0));
    }
}

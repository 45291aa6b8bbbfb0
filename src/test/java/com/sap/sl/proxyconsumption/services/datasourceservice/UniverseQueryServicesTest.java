package com.sap.sl.proxyconsumption.services.datasourceservice;

import static org.junit.Assert.assertEquals;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.parameter.lov.StaticLov;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A universe of a file-system session opened through the bridge, read as a data source by the
 * cube data source service and as a list of values by the LOV service, both services coming from
 * the contributions that the bridge's platform registers.
 */
public class UniverseQueryServicesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ManagedSession session;

    private RepositoryDataSourceInfo info;

    @Before
    public void openSessionWithUniverse() throws Exception {
        String root = folder.getRoot().getAbsolutePath();
        msgSessionParameters request = msgSessionParameters.newBuilder()
                .setSessionScheme(msgSessionParameters.SessionScheme.FileSystem)
                .setSessionConnectionMode(msgSessionParameters.SessionConnectionMode.InprocClientMode)
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("authoringRootPath").setValue(root))
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("publishingRootPath").setValue(root))
                .build();
        CommandResponseHolder response = new CommandResponseHolder();
        CommandHeader[] headers = { header("service.name", "sessionService"), header("command.name", "createSession") };
        assertEquals(CommandStatus.Command_Status_Success, new DSLBridge().doIt(headers, request.toByteArray(), response,
                new CommandHeadersHolder(), new CommandErrorHolder()));
        session = FSSessionManager.getInstance().findByLogonToken(msgSession.parseFrom(response.value.payload).getSessionToken());

        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        universe.setIdentifier("u.sales");
        universe.setBusinessName("Sales");
        universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
        DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
        dataFoundation.setIdentifier("df.sales");
        dataFoundation.setBusinessName("Sales");
        System.setProperty("com.torvevia.connectionserver.url.dslquery", "jdbc:h2:mem:dslquery");
        RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        connection.setBusinessName("Sales");
        connection.setNetworkLayer("JDBC");
        connection.setDataBase("H2");
        connection.setConnectionString("DATASOURCE=dslquery");
        SQLDataSource sqlDataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        sqlDataSource.setConnection(connection);
        dataFoundation.setDataSource(sqlDataSource);
        SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        bindingSet.setIdentifier("bs.sales");
        bindingSet.setDataFoundation(dataFoundation);
        universe.getBindingSets().add(bindingSet);
        Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
        rootFolder.setIdentifier("f.root");
        universe.setRootFolder(rootFolder);
        Dimension country = BusinessFactory.eINSTANCE.createDimension();
        country.setIdentifier("d.country");
        country.setBusinessName("Country");
        StaticLov countries = LovHelper.createStaticLov(Arrays.asList("France", "Germany", "Italy"), null);
        countries.setIdentifier("lov.country");
        universe.getListsOfValues().add(countries);
        country.setListOfValues(countries);
        country.setWithListOfValues(true);
        rootFolder.getBusinessItems().add(country);
        Repository repository = session.getService(RepositoryService.class).getPublishingRepository();
        new MetaDataRepository(repository, new DefaultModelMediator()).publish(universe,
                repository.getRootFolder().createFile("sales.unx", RepositoryFileType.UNIVERSE), false, null);

        info = DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo();
        info.setResourceInfo(RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("sales.unx"));
    }

    private static CommandHeader header(String key, String value) {
        return new CommandHeader(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void cubeDataSourceServiceGivesTheObjectsOfTheUniverse() throws Exception {
        DataSource dataSource = session.getService(CubeDataSourceService.class).getDataSource(info);

        assertEquals("Sales", dataSource.getHeader().getName());
        BusinessObject country = dataSource.getBusinessLayer().getDimensions().get(0);
        assertEquals("Country", country.getName());
        assertEquals(LovType.STATIC, country.getLovType());
    }

    @Test
    public void lovServiceGivesTheListOfValuesOfAUniverseObject() throws Exception {
        DataSourceIdentifier identifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
        identifier.setDataSourceInfo(info);
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        lovInfo.setObjectID("d.country");
        lovInfo.setSourceID(EObjectSerializer.toXMI(identifier));
        LovService lovService = session.getService(LovService.class);

        LovProvider provider = lovService.open(session.getService(WorkspaceManagerService.class).newWorkspace(), lovInfo);
        List<String> captions = new ArrayList<String>();
        for (Member member : lovService.getLovValues(provider, new ArrayList<Member>(), 0, -1).getMembers()) {
            captions.add(String.valueOf(member.getCaptionField().getObject()));
        }
        assertEquals(Arrays.asList("France", "Germany", "Italy"), captions);
    }
}

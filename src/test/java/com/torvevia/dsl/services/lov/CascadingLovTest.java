/*
 * Checks the session's list-of-values service against a universe on an in-memory H2 table. The
 * first test seeds products, builds a universe with a hierarchical list of values (category, then
 * product name), publishes it and opens the list on a workspace data provider. It then reads the
 * top level with no parent and each lower level by passing one parent member. The second test
 * hands the service a proxy provider that the service did not open and expects null. Each test
 * opens its own memory session and logs it off in a finally block.
 */
package com.torvevia.dsl.services.lov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.UniverseLovFactory;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProviderTest;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * A cascading list of values (Category, then Product) of an H2 universe, as the LOV service of a
 * session opens it on a data provider: the children of each parent are the values below it.
 */
public class CascadingLovTest {

    @Test
    public void eachParentHasItsOwnChildren() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps H2's in-memory database alive after the setup connection below
        // closes, so the universe can still read the rows later.
        String url = "jdbc:h2:mem:cascade;DB_CLOSE_DELAY=-1";
        // The property name ends with the same name, "cascade", that is passed to createUniverse
        // below.
        System.setProperty("com.torvevia.connectionserver.url.cascade", url);
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            // IF NOT EXISTS and MERGE, which updates by primary key, let the setup run again in
            // the same JVM without failing or duplicating rows.
            s.execute("CREATE TABLE IF NOT EXISTS PRODUCT (PRODUCT_ID INT PRIMARY KEY, CATEGORY VARCHAR(20), NAME VARCHAR(20))");
            // Fruit has two products (Apple, Pear) and Veg has one (Leek); the assertions at the
            // end expect exactly these groupings.
            s.execute("MERGE INTO PRODUCT VALUES (1, 'Fruit', 'Apple'), (2, 'Fruit', 'Pear'), (3, 'Veg', 'Leek')");
        }
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/cascade"), Locale.ENGLISH);
        try {
            Universe universe = RelationalDataProviderTest.createUniverse(session, "cascade", "PRODUCT");
            // This identifier is the one that createDataSourceInfo names when the data provider is
            // added below.
            universe.setIdentifier("produce");
            Dimension product = (Dimension) UniverseHelper.getBusinessItemByPath(universe, "Product\\Name");
            BusinessObjectLov lov = UniverseLovFactory.eINSTANCE.createBusinessObjectLov();
            // In a hierarchical list the dimensions are added in level order: Category first, so
            // it is the top level, then Name.
            lov.setType(BusinessObjectLovType.HIERARCHICAL);
            lov.getDimensions().add((Dimension) UniverseHelper.getBusinessItemByPath(universe, "Product\\Category"));
            lov.getDimensions().add(product);
            universe.getListsOfValues().add(lov);
            // The list is attached to the Name dimension, whose identifier is what the LovInfo
            // asks for below.
            product.setListOfValues(lov);
            product.setWithListOfValues(true);
            // Published before the data provider is added, since the data source info refers to
            // the published identifier.
            session.getService(PublishingService.class).publishToRepository(universe);

            DataProvider dataProvider = session.getService(WorkspaceService.class).addDataProvider(
                session.getService(WorkspaceManagerService.class).newWorkspace(),
                DataSourceFactory.createDataSourceInfo("Produce", "produce"));
            LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
            lovInfo.setObjectID(product.getIdentifier());
            // The source identifier comes from the data provider's header.
            lovInfo.setSourceID(dataProvider.getDataSourceHeader().getIdentifier());
            LovService lovService = session.getService(LovService.class);
            LovProvider provider = lovService.open(dataProvider, lovInfo, LovFactory.eINSTANCE.createLovProviderSettings());

            // An empty parent list returns the top level, the categories.
            List<Member> categories = lovService.getLovValues(provider, new ArrayList<Member>(), 0, -1).getMembers();
            assertEquals("[Fruit, Veg]", captions(categories));
            // The subList calls rely on the top level coming back as Fruit then Veg, because
            // captions() sorts only its own copy of the names.
            assertEquals("[Apple, Pear]", captions(lovService.getLovValues(provider, categories.subList(0, 1), 0, -1).getMembers()));
            assertEquals("[Leek]", captions(lovService.getLovValues(provider, categories.subList(1, 2), 0, -1).getMembers()));
        } finally {
            session.logoff();
        }
    }

    /** A provider that is not one of the service's own gives no values (null) rather than failing. */
    @Test
    public void foreignProviderGivesNoValues() throws Exception {
        OsgiPlatform.addContributions(getClass().getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
            .createByUri(new URI("memory:/foreignlov"), Locale.ENGLISH);
        try {
            LovProvider foreign = (LovProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { LovProvider.class }, (proxy, method, arguments) -> null);
            // The service returns null here rather than throwing.
            assertNull(session.getService(LovService.class).getLovValues(foreign, new ArrayList<Member>(), 0, -1));
        } finally {
            session.logoff();
        }
    }

    /**
     * Sorted so that the comparison does not depend on the order in which the service returns
     * members.
     */
    private static String captions(List<Member> members) {
        List<String> captions = new ArrayList<String>();
        for (Member member : members) {
            captions.add(member.getCaptionField().getValue_2());
        }
        Collections.sort(captions);
        return captions.toString();
    }
}

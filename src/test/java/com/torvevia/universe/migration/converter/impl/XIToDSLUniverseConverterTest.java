package com.torvevia.universe.migration.converter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.net.URI;
import java.util.Locale;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A universe file with two tables, a join in a context, a dimension and a measure is converted
 * into a data foundation and a business layer on it.
 */
public class XIToDSLUniverseConverterTest {

    private static final UniverseFactory FACTORY = UniverseFactory.eINSTANCE;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void universeFileBecomesDataFoundationAndBusinessLayer() throws Exception {
        XIUniverse universe = FACTORY.createXIUniverse();
        universe.setName("shop");
        XIConnection connection = FACTORY.createXIConnection();
        connection.setConnectionName("shop connection");
        connection.setNetworkLayer("JDBC");
        connection.setDatabase("H2");
        connection.setConnectionString("DATASOURCE=migration");
        universe.setConnection(connection);
        universe.getTables().add(table(1, "CUSTOMER", "CUSTOMER_ID", "NAME"));
        universe.getTables().add(table(2, "ORDERS", "ORDER_ID", "CUSTOMER_ID", "AMOUNT"));
        XIJoin join = FACTORY.createXIJoin();
        join.setId(7);
        join.setName("orders of customer");
        join.setPrimaryTableId(2);
        join.setForeignTableId(1);
        join.setCardinality(XICardinality.CN1);
        join.setRegular(true);
        join.setSqlExpression(sql("ORDERS.CUSTOMER_ID=CUSTOMER.CUSTOMER_ID"));
        universe.getJoins().add(join);
        XIContext context = FACTORY.createXIContext();
        context.setName("Sales");
        context.getJoinIds().add(7);
        universe.getContexts().add(context);

        XIBOClass root = FACTORY.createXIBOClass();
        universe.setRootClass(root);
        XIBOClass customers = FACTORY.createXIBOClass();
        customers.setName("Customers");
        customers.setParentClass(root);
        object(customers, 0x21, "Name", "CUSTOMER.NAME", XIToDSLConverterHelper.DIMENSION, XIDataType.CHARACTER);
        object(customers, 0x22, "Amount", "sum(ORDERS.AMOUNT)", XIToDSLConverterHelper.MEASURE, XIDataType.NUMERIC);

        File file = folder.newFile("shop.unv");
        Resource resource = new XMIResourceImpl(org.eclipse.emf.common.util.URI.createFileURI(file.getAbsolutePath()));
        resource.getContents().add(universe);
        resource.save(null);

        OsgiPlatform.addContributions(XIToDSLUniverseConverterTest.class.getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/migration"), Locale.ENGLISH);
        DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
        XIToDSLUniverseConverter converter = new XIToDSLUniverseConverter(file, false, session, solver);
        Universe converted = converter.getDSLUniverse();
        DataFoundation dataFoundation = converter.getDSLDataFoundation();

        assertEquals("shop", dataFoundation.getBusinessName());
        assertEquals(2, dataFoundation.getTables().size());
        Table customerTable = dataFoundation.getTables().get(0);
        Table ordersTable = dataFoundation.getTables().get(1);
        assertEquals("CUSTOMER", customerTable.getBusinessName());
        assertEquals(3, ordersTable.getColumns().size());
        assertEquals(1, dataFoundation.getJoins().size());
        Join dslJoin = dataFoundation.getJoins().get(0);
        assertSame(ordersTable, dslJoin.getLeftTable());
        assertSame(customerTable, dslJoin.getRightTable());
        assertEquals(Cardinality.CN_1, dslJoin.getCardinality());
        assertEquals("\"ORDERS\".\"CUSTOMER_ID\"=\"CUSTOMER\".\"CUSTOMER_ID\"", ((SQLJoin) dslJoin).getExpression());
        assertSame(ordersTable.getColumns().get(1), dslJoin.getLeftColumns().get(0));
        assertSame(dslJoin, converter.getJoinsMap().get(7));
        assertEquals("Sales", dataFoundation.getContexts().get(0).getBusinessName());
        assertSame(dslJoin, dataFoundation.getContexts().get(0).getJoins().get(0));

        assertSame(dataFoundation, ((SQLBindingSet) converted.getBindingSets().get(0)).getDataFoundation());
        Folder customersFolder = (Folder) converted.getRootFolder().getBusinessItems().get(0);
        assertEquals("Customers", customersFolder.getBusinessName());
        Dimension name = (Dimension) converted.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(0x21));
        assertEquals("Name", name.getBusinessName());
        assertSame(customersFolder, name.getParentFolder());
        assertEquals("\"CUSTOMER\".\"NAME\"", ((SQLBinding) name.getBindings().get(0)).getResult().getExpression());
        Measure amount = (Measure) customersFolder.getBusinessItems().get(1);
        assertEquals(AggregationFunction.SUM, amount.getAggregationFunction());
        assertEquals("Converted Object : 2\\2", line(converter, folder.newFile("stats.txt"), "Object"));

        // a universe protected by a password is refused
        universe.setPasswordProtected(true);
        try {
            new XIToDSLUniverseConverter(universe, false, session, solver).getDSLUniverse();
            fail();
        } catch (ConversionException e) {
            assertEquals("The universe is protected by a password.", e.getStatus().getMessage());
        }
    }

    private static String line(XIToDSLUniverseConverter converter, File file, String topic) throws Exception {
        converter.getStatLogger().write(file);
        for (String line : new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").split("\n")) {
            if (line.startsWith("Converted " + topic))
                return line;
        }
        return null;
    }

    private static XITable table(int id, String name, String... columns) {
        XITable table = FACTORY.createXITable();
        table.setId(id);
        table.setName(name);
        for (String columnName : columns) {
            XIColumn column = FACTORY.createXIColumn();
            column.setName(columnName);
            column.setDataType(XIDataType.NUMERIC);
            table.getColumns().add(column);
        }
        return table;
    }

    private static void object(XIBOClass parent, int id, String name, String select, int qualification, XIDataType type) {
        XIBOObject object = FACTORY.createXIBOObject();
        object.setId(id);
        object.setName(name);
        object.setQualification(qualification);
        object.setDataType(type);
        object.setSelectFragment(sql(select));
        object.setParentClass(parent);
    }

    private static XISQLFragment sql(String text) {
        XISQLFragment fragment = FACTORY.createXISQLFragment();
        fragment.setEncodedSQL(text);
        return fragment;
    }
}

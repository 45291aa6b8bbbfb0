/*
 * Builds a small data foundation through the EMF factories, saves it to XMI in memory, loads it
 * back, and compares the two graphs. A data source, two tables with their columns, a primary key,
 * a join, a context and a diagram view are included. EcoreUtil.equals checks the overall content,
 * and the assertSame checks verify that cross references and container back-pointers in the
 * reloaded graph point at reloaded objects. A second test touches every model package so each one
 * initialises and registers itself. It then checks that every feature has a type and that each
 * concrete class can be created by its factory.
 */
package com.torvevia.mds.datafoundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.UiPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

/**
 * A data foundation built through the factories survives an XMI save and reload with the same
 * content: tables and columns, keys, joins between columns, a context over the joins, the SQL
 * data source with its parameters, and the diagram view.
 */
public class DataFoundationXmiRoundTripTest {

	/**
	 * The test and the table helper share this one factory instance.
	 */
	private static final DatafoundationFactory DF = DatafoundationFactory.eINSTANCE;

	@Test
	public void dataFoundationSurvivesXmiSaveAndReload() throws Exception {
		DataFoundation df = DF.createDataFoundation();
		df.setBusinessName("Sales");
		// Set to false so that the check after reload proves this flag survives the round trip.
		df.setCreateContextsFromCardinalities(false);
		SQLDataSource dataSource = DF.createSQLDataSource();
		dataSource.getParameters().put("ANSI92", "Y");
		df.setDataSource(dataSource);

		// Each table gets INTEGER columns in the order given, so CUSTOMER's column 0 is ID and
		// ORDERS' column 1 is CUSTOMER_ID.
		SQLTable customer = table(df, "CUSTOMER", "ID", "NAME");
		SQLTable orders = table(df, "ORDERS", "ID", "CUSTOMER_ID");
		Key primaryKey = DF.createKey();
		primaryKey.setKeyType(KeyType.PRIMARY);
		// The key column is the same object as the table's first column; after reload this
		// identity is checked again.
		primaryKey.getColumns().add(customer.getColumns().get(0));
		customer.setPrimaryKey(primaryKey);

		SQLJoin join = DF.createSQLJoin();
		join.setExpression("CUSTOMER.ID=ORDERS.CUSTOMER_ID");
		join.setCardinality(Cardinality.C1_N);
		join.setOuterType(Outer.OUTER_LEFT);
		join.setLeftTable(customer);
		join.setRightTable(orders);
		join.getLeftColumns().add(customer.getColumns().get(0));
		// Index 1 of ORDERS is CUSTOMER_ID, the column named on the right side of the join
		// expression.
		join.getRightColumns().add(orders.getColumns().get(1));
		df.getJoins().add(join);

		Context context = DF.createContext();
		context.setBusinessName("Orders");
		// The context only refers to the join, which is contained in df.getJoins(), so after
		// reload both lists must yield the one reloaded join.
		context.getJoins().add(join);
		df.getContexts().add(context);

		MasterDataFoundationView view = ViewFactory.eINSTANCE.createMasterDataFoundationView();
		TableView tableView = ViewFactory.eINSTANCE.createTableView();
		tableView.setTable(orders);
		// The bounds are compared with equals after reload, so Rectangle must compare by its four
		// values.
		tableView.setBounds(new Rectangle(10, 20, 100, 50));
		view.getTableViews().add(tableView);
		df.getDataFoundationViews().add(view);

		DataFoundation reloaded = reload(df);

		// EcoreUtil.equals compares two separate graphs by structure and values; the assertSame
		// checks that follow verify that references resolve within the reloaded graph.
		assertTrue("reloaded content differs", EcoreUtil.equals(df, reloaded));
		assertEquals(df.getIdentifier(), reloaded.getIdentifier());
		assertEquals("Y", reloaded.getDataSource().getParameters().get("ANSI92"));
		// The data source's getDataFoundation must lead back to the reloaded root, not to the
		// original one.
		assertSame(reloaded, reloaded.getDataSource().getDataFoundation());
		assertEquals(false, reloaded.isCreateContextsFromCardinalities());

		// Tables are read back by position, which relies on XMI keeping list order.
		Table reloadedCustomer = reloaded.getTables().get(0);
		Table reloadedOrders = reloaded.getTables().get(1);
		assertSame(reloaded, reloadedOrders.getDataFoundation());
		assertSame(reloadedCustomer.getColumns().get(0), reloadedCustomer.getPrimaryKey().getColumns().get(0));

		SQLJoin reloadedJoin = (SQLJoin) reloaded.getJoins().get(0);
		assertSame(reloadedCustomer, reloadedJoin.getLeftTable());
		assertSame(reloadedOrders.getColumns().get(1), reloadedJoin.getRightColumns().get(0));
		// A join column also leads to its owning table, which must be the reloaded ORDERS table.
		assertSame(reloadedOrders, reloadedJoin.getRightColumns().get(0).getTable());
		assertEquals(Outer.OUTER_LEFT, reloadedJoin.getOuterType());
		assertSame(reloadedJoin, reloaded.getContexts().get(0).getJoins().get(0));
		assertSame(reloaded, reloaded.getContexts().get(0).getDataFoundation());

		TableView reloadedView = reloaded.getDataFoundationViews().get(0).getTableViews().get(0);
		assertSame(reloadedOrders, reloadedView.getTable());
		assertEquals(new Rectangle(10, 20, 100, 50), reloadedView.getBounds());
	}

	/**
	 * Every model package initialises, each feature has a type once the packages that refer to
	 * each other are built, and the factories create every concrete class.
	 */
	@Test
	public void everyModelPackageInitialises() {
		// Reading each eINSTANCE initialises that package; the packages refer to each other, so
		// feature types are checked only after all of them are loaded.
		EPackage[] packages = {EntityPackage.eINSTANCE, ToolkitPackage.eINSTANCE, UiPackage.eINSTANCE,
				ExpressionPackage.eINSTANCE, FormatPackage.eINSTANCE, MapPackage.eINSTANCE, SecurityPackage.eINSTANCE,
				ConnectionPackage.eINSTANCE, ParameterPackage.eINSTANCE, LovPackage.eINSTANCE,
				DatafoundationPackage.eINSTANCE, ViewPackage.eINSTANCE, DataFoundationLovPackage.eINSTANCE,
				HanaPackage.eINSTANCE};
		for (EPackage ePackage : packages) {
			// Each package must be registered under its namespace URI as the same instance.
			assertSame(ePackage, EPackage.Registry.INSTANCE.getEPackage(ePackage.getNsURI()));
			for (EClassifier classifier : ePackage.getEClassifiers()) {
				// Data types and enums are skipped, because only classes have features and factory
				// instances.
				if (!(classifier instanceof EClass)) continue;
				EClass eClass = (EClass) classifier;
				for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
					// The message names the class and feature, so a failure shows which feature
					// has no type.
					assertNotNull(eClass.getName() + "." + feature.getName(), feature.getEType());
				}
				// Abstract classes and interfaces cannot be created by a factory; classes whose
				// instance class is Map.Entry are skipped as well.
				if (!eClass.isAbstract() && !eClass.isInterface() && eClass.getInstanceClass() != java.util.Map.Entry.class) {
					// The created object must report exactly the EClass it was created for.
					assertSame(eClass, ePackage.getEFactoryInstance().create(eClass).eClass());
				}
			}
		}
	}

	/**
	 * Never adds columns to table.getColumns() directly; the test later reads them from there, so
	 * column.setTable must fill the table's column list.
	 */
	private static SQLTable table(DataFoundation df, String name, String... columns) {
		SQLTable table = DF.createSQLTable();
		table.setBusinessName(name);
		table.setOwner("SA");
		for (String columnName : columns) {
			Column column = DF.createColumn();
			column.setBusinessName(columnName);
			column.setDataType(SQLDataType.INTEGER);
			column.setTable(table);
		}
		// The table joins the data foundation after its columns are attached.
		df.getTables().add(table);
		return table;
	}

	private static DataFoundation reload(DataFoundation df) throws Exception {
		// The URI only names the resource: saving goes to a byte array and loading reads from it,
		// so nothing is written at that URI.
		Resource out = new XMIResourceImpl(URI.createURI("memory:/sales.dfx"));
		// Adding df to the resource contents makes it a root object of that resource, so it is
		// saved as the document's top object.
		out.getContents().add(df);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);
		Resource in = new XMIResourceImpl(URI.createURI("memory:/sales.dfx"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		// The data foundation is the only root, so the first content object is the reloaded copy.
		return (DataFoundation) in.getContents().get(0);
	}
}

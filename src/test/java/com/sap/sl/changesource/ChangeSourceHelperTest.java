/*
 * Moves a query from one in-memory universe to another by matching the names of their objects, and
 * checks the result. The Host plays the client: it serves the workspace, data provider and
 * dictionary services from one dynamic proxy over its own lists and maps. universe and sourceQuery
 * fill those lists and maps before ChangeSourceHelper.build is called. The first test follows a
 * full move through updateDictionary, and the second shows that a query left with no result
 * objects is refused.
 */
package com.sap.sl.changesource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.workspace.service.WorkspaceService;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Changes the universe of a query to another one holding objects of the same names, as a client
 * does: its workspace, data provider and dictionary services are handed in by the test's host.
 */
public class ChangeSourceHelperTest {

	/** The client's side: a workspace of data providers on in-memory data sources. */
	private static final class Host implements ManagedServiceProvider {
		/**
		 * Holds the data providers in workspace order; moveDataProvider and removeDataProvider act
		 * on this list.
		 */
		final List<DataProvider> dataProviders = new ArrayList<DataProvider>();
		/**
		 * Holds the query of each data provider, which getQuerySpec reads and setQuerySpec writes.
		 */
		final Map<DataProvider, QuerySpec> queries = new HashMap<DataProvider, QuerySpec>();
		final List<DataSource> dataSources = new ArrayList<DataSource>();
		final Dictionary dictionary = DictionaryFactory.eINSTANCE.createDictionary();
		/**
		 * One proxy implements all three service interfaces and dispatches on the method name
		 * alone, so a same-named method of any of them takes the same branch.
		 */
		final Object services = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { WorkspaceService.class, DataProviderService.class, DictionaryService.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getDictionary": return dictionary;
					// Returns a copy, so the helper can add or remove providers while it walks the
					// list it was given.
					case "getDataProviders": return new ArrayList<DataProvider>(dataProviders);
					// The data source info is the second argument, and the new provider is built
					// on the data source that matches it.
					case "addDataProvider": return addDataProvider((DataSourceInfo) args[1]);
					case "renameDataProvider": ((TestDataProvider) args[1]).name = (String) args[2]; return null;
					// Removes at index args[1] and inserts at args[2]; the int cast selects
					// List.remove(int) rather than remove(Object).
					case "moveDataProvider": dataProviders.add((Integer) args[2], dataProviders.remove((int) (Integer) args[1])); return null;
					// Left as an Object, args[1] calls List.remove(Object), which drops the
					// provider by identity because TestDataProvider keeps Object.equals.
					case "removeDataProvider": dataProviders.remove(args[1]); return null;
					case "getDataSource": return dataSource(((DataProvider) args[0]).getDataSourceHeader().getDataSourceInfo());
					case "getQuerySpec": return queries.get(args[0]);
					case "setQuerySpec": queries.put((DataProvider) args[0], (QuerySpec) args[1]); return null;
					// Every prepare call succeeds.
					case "prepare": return true;
					// Any other service call fails the test loudly with the method's name.
					default: throw new UnsupportedOperationException(method.getName());
					}
				});

		@Override
		public <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass) {
			// Hands out the proxy for any of the three interfaces it implements, and null for any
			// other service.
			return managedServiceClass.isInstance(services) ? managedServiceClass.cast(services) : null;
		}

		DataSource dataSource(DataSourceInfo info) {
			for (DataSource dataSource : dataSources) {
				// Matches by identity, so each universe needs its own info object; equal but
				// distinct infos do not match.
				if (dataSource.getHeader().getDataSourceInfo() == info) return dataSource;
			}
			throw new IllegalArgumentException("no data source");
		}

		DataProvider addDataProvider(DataSourceInfo info) {
			// Ids and names count from the current list size, so the first provider is DP0, named
			// Query 0.
			DataProvider dataProvider = new TestDataProvider("DP" + dataProviders.size(), "Query " + dataProviders.size(),
					dataSource(info).getHeader());
			dataProviders.add(dataProvider);
			return dataProvider;
		}
	}

	private static final class TestDataProvider implements DataProvider {
		final String id;
		/**
		 * Mutable so that renameDataProvider and sourceQuery can change it.
		 */
		String name;
		final DataSourceHeader header;

		TestDataProvider(String id, String name, DataSourceHeader header) {
			this.id = id;
			this.name = name;
			this.header = header;
		}

		public String getID() { return id; }
		public String getName() { return name; }
		public DataSourceHeader getDataSourceHeader() { return header; }
	}

	/** A universe with a dimension and a measure of each given name, ids made from the key. */
	private static DataSource universe(Host host, String key, String... names) {
		DatasourceFactory factory = DatasourceFactory.eINSTANCE;
		DataSource dataSource = factory.createDataSource();
		DataSourceHeader header = factory.createDataSourceHeader();
		header.setIdentifier(key);
		header.setName(key);
		// Each universe gets a fresh info object, which Host.dataSource finds by identity.
		header.setDataSourceInfo(DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo());
		dataSource.setHeader(header);
		dataSource.setBusinessLayer(factory.createBusinessLayer());
		// Names starting with Revenue become numeric measures and all other names become string
		// dimensions. The id is the key, then .DO, then the name's index, so universe(host, "TGT",
		// "Year of sale", "Revenue", "COUNTRY") gives TGT.DO0, TGT.DO1 and TGT.DO2.
		for (int i = 0; i < names.length; i++) {
			boolean isMeasure = names[i].startsWith("Revenue");
			BusinessObject object = isMeasure ? factory.createMeasure() : factory.createDimension();
			object.setIdentifier(key + ".DO" + i);
			object.setName(names[i]);
			object.setDataType(isMeasure ? DataType.NUMERIC : DataType.STRING);
			if (isMeasure) {
				dataSource.getBusinessLayer().getMeasures().add((com.sap.sl.datasource.Measure) object);
			} else {
				dataSource.getBusinessLayer().getDimensions().add((com.sap.sl.datasource.Dimension) object);
			}
		}
		// Registering the data source lets the proxy's getDataSource and addDataProvider find it.
		host.dataSources.add(dataSource);
		return dataSource;
	}

	/** A data provider on the source universe, its query and its dictionary expressions. */
	private static DataProvider sourceQuery(Host host, DataSource source, String... resultNames) {
		DataProvider dataProvider = host.addDataProvider(source.getHeader().getDataSourceInfo());
		((TestDataProvider) dataProvider).name = "Sales";
		QuerySpec query = QuerySpecFactory.createQuerySpec();
		BOQuery boQuery = BoQueryFactory.createBoQuery(query);
		for (String name : resultNames) {
			// Finds the object's id by its name; get() throws NoSuchElementException if the
			// universe has no object of that name.
			String id = source.getBusinessLayerItemFlatList().stream().filter(o -> o.getName().equals(name)).findFirst().get().getIdentifier();
			ResultObject resultObject = ResultObjectFactory.createResultObject(id);
			resultObject.setName(name);
			boQuery.getResultObjects().add(resultObject);
			DPExpression expression = DictionaryFactory.eINSTANCE.createDPExpression();
			// Expression ids join the provider id and the object id, for example DP0.SRC.DO0.
			expression.setID(dataProvider.getID() + "." + id);
			expression.setName(name);
			expression.setDataSourceObjectID(id);
			// Qualification follows the same Revenue rule as universe, and the expression then
			// goes straight into the internal map of the dictionary implementation.
			expression.setQualification(name.startsWith("Revenue") ? ExpressionQualification.MEASURE : ExpressionQualification.DIMENSION);
			((DictionaryImpl) host.dictionary).getInternalExpressions().put(expression.getID(), expression);
		}
		host.queries.put(dataProvider, query);
		return dataProvider;
	}

	@Test
	public void queryMovesToTheUniverseWithTheSameObjectNames() {
		Host host = new Host();
		// SRC holds Country as DO0, Revenue as DO1 and Year as DO2; TGT holds Year of sale as DO0,
		// Revenue as DO1 and COUNTRY as DO2.
		DataSource source = universe(host, "SRC", "Country", "Revenue", "Year");
		DataSource target = universe(host, "TGT", "Year of sale", "Revenue", "COUNTRY");
		DataProvider sourceDP = sourceQuery(host, source, "Country", "Revenue", "Year");
		// Adds a condition on Year, SRC.DO2, which has no counterpart in the target.
		ComparisonCondition onYear = QuerySpecFactoryHelper.addComparisonConditionNode(host.queries.get(sourceDP).getQueries().get(0), null);
		onYear.setItemIdentifier("SRC.DO2");

		ChangeSourceHelper helper = ChangeSourceHelper.build(host, null, Collections.singletonList(sourceDP),
				target.getHeader().getDataSourceInfo(), null, null);

		DSOMapping mapping = helper.getCSMappings().getDSOMapping();
		// Country maps to COUNTRY despite the difference in case, while Year does not match Year
		// of sale.
		assertEquals("TGT.DO2", mapping.getTargetIdBySourceId("SRC.DO0"));
		assertEquals("TGT.DO1", mapping.getTargetIdBySourceId("SRC.DO1"));
		assertTrue("Year has no target of that name", mapping.isRemovedSourceId("SRC.DO2"));

		// Returns the source provider ids mapped to the ids of the providers that replace them.
		Map<String, String> ids = helper.updateDictionary(null, null);

		// The source provider is replaced, leaving one provider that keeps the source's name.
		assertEquals(1, host.dataProviders.size());
		DataProvider targetDP = host.dataProviders.get(0);
		assertEquals("Sales", targetDP.getName());
		assertEquals(targetDP.getID(), ids.get(sourceDP.getID()));
		QuerySpec targetQuery = host.queries.get(targetDP);
		assertEquals(targetDP.getID(), targetQuery.getDataProviderId());
		BOQuery boQuery = targetQuery.getQueries().get(0);
		// Year's result object is dropped, and the other two keep the source order.
		assertEquals(2, boQuery.getResultObjects().size());
		assertEquals("TGT.DO2", boQuery.getResultObjects().get(0).getIdentifier());
		assertEquals("COUNTRY", boQuery.getResultObjects().get(0).getName());
		assertEquals("TGT.DO1", boQuery.getResultObjects().get(1).getIdentifier());
		assertNull("the condition on the removed Year goes", boQuery.getConditionPart().getConditionTree());
		assertEquals("the source query is left as it was", 3, host.queries.get(sourceDP).getQueries().get(0).getResultObjects().size());
	}

	@Test
	public void queryWithoutAnyResultObjectLeftCannotMove() {
		Host host = new Host();
		DataSource source = universe(host, "SRC", "Country", "Revenue");
		// The target holds only Customer, so the query's single Revenue result has no match.
		DataSource target = universe(host, "TGT", "Customer");
		DataProvider sourceDP = sourceQuery(host, source, "Revenue");

		ChangeSourceHelper helper = ChangeSourceHelper.build(host, null, Collections.singletonList(sourceDP),
				target.getHeader().getDataSourceInfo(), null, null);

		// No result object can be mapped, so the mappings are invalid.
		assertFalse(helper.getCSMappings().isValid());
		try {
			helper.duplicateQueries();
			fail("a query without result objects was set");
		} catch (ChangeSourceException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("no Result Objects left"));
		}
		// The target provider is created, but duplicateQueries sets no query on it before it
		// throws.
		assertNull("no target query was set", host.queries.get(helper.getTargetDataProviders().get(0)));
	}
}

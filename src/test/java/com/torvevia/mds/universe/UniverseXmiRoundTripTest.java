/*
 * Builds universes in memory with EMF factories and checks two things. First, the universe's
 * identifier lookup follows items as they are added, cleared, or left behind when the root folder
 * is replaced. Second, a universe saved to XMI reloads with the same values and cross-file
 * references, with its data foundation kept in a separate resource. Both resources share one
 * ResourceSet during the save, so the universe's file refers into sales.dfx instead of holding the
 * table. The reload uses a fresh ResourceSet, so the data foundation is read from its own file
 * when those references resolve.
 */
package com.torvevia.mds.universe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A universe with folders, a dimension, a measure, a filter and SQL bindings to a data foundation
 * kept in another resource survives an XMI save and reload.
 */
public class UniverseXmiRoundTripTest {

	/**
	 * TemporaryFolder gives each test its own directory and deletes it afterwards, so saved files
	 * never carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Maps every file extension to the XMI factory, so .dfx and .blx resources are both read and
	 * written as XMI without registering those extensions.
	 */
	private static ResourceSet newResourceSet() {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		return resourceSet;
	}

	/**
	 * Sets both names and returns the same item with its own type, so creating, naming and using
	 * an item fit in one expression.
	 */
	private static <T extends BusinessItem> T named(T item, String identifier, String name) {
		item.setIdentifier(identifier);
		item.setBusinessName(name);
		return item;
	}

	/**
	 * Each call makes a new binding that names the binding set and lists the table as an extra
	 * table; the binding's business item is not set here, and after reload it is the item that
	 * holds the binding.
	 */
	private static void bind(BusinessItem item, SQLBindingSet bindingSet, Table table) {
		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(bindingSet);
		binding.getExtraTables().add(table);
		item.getBindings().add(binding);
	}

	@Test
	public void itemsAddedRemovedOrReplacedTogetherFollowTheIndex() {
		Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		Folder root = named(BusinessFactory.eINSTANCE.createFolder(), "root", "Root");
		universe.setRootFolder(root);
		Dimension country = named(BusinessFactory.eINSTANCE.createDimension(), "d.country", "Country");
		Measure revenue = named(BusinessFactory.eINSTANCE.createMeasure(), "m.revenue", "Revenue");
		root.getBusinessItems().addAll(Arrays.asList(country, revenue));
		// The lookup already sees items put in by addAll, with no explicit indexing call.
		assertSame(revenue, universe.getBusinessObjectFromIdentifier("m.revenue"));
		root.getBusinessItems().clear();
		// Clearing the list removes the items from the lookup as well, so a stale identifier gives
		// null.
		assertNull(universe.getBusinessObjectFromIdentifier("d.country"));
		root.getBusinessItems().addAll(Arrays.asList(country, revenue));
		// Replacing the root folder drops the items under the old root from the lookup, even
		// though they are still inside that old folder.
		universe.setRootFolder(BusinessFactory.eINSTANCE.createFolder());
		assertNull(universe.getBusinessObjectFromIdentifier("m.revenue"));
	}

	@Test
	public void universeSurvivesSaveAndReload() throws Exception {
		File dir = folder.getRoot();
		ResourceSet resourceSet = newResourceSet();

		// The data foundation and its table get identifiers and their own resource, sales.dfx; the
		// binding set and bindings below point into it.
		DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
		dataFoundation.setIdentifier("df");
		SQLTable table = DatafoundationFactory.eINSTANCE.createSQLTable();
		table.setIdentifier("t.sales");
		table.setBusinessName("SALES");
		dataFoundation.getTables().add(table);
		Resource dfResource = resourceSet.createResource(URI.createFileURI(new File(dir, "sales.dfx").getPath()));
		dfResource.getContents().add(dataFoundation);

		Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		universe.setIdentifier("u");
		universe.setBusinessName("Sales");
		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setIdentifier("bs");
		bindingSet.setDataFoundation(dataFoundation);
		universe.getBindingSets().add(bindingSet);

		Folder root = named(BusinessFactory.eINSTANCE.createFolder(), "root", "Root");
		universe.setRootFolder(root);
		Folder sales = named(BusinessFactory.eINSTANCE.createFolder(), "f.sales", "Sales");
		root.getBusinessItems().add(sales);
		Dimension country = named(BusinessFactory.eINSTANCE.createDimension(), "d.country", "Country");
		bind(country, bindingSet, table);
		Measure revenue = named(BusinessFactory.eINSTANCE.createMeasure(), "m.revenue", "Revenue");
		revenue.setAggregationFunction(AggregationFunction.SUM);
		bind(revenue, bindingSet, table);
		// Country is added before Revenue, so after reload index 0 of the folder is the dimension
		// and index 1 is the measure.
		sales.getBusinessItems().add(country);
		sales.getBusinessItems().add(revenue);
		Filter filter = named(BusinessFactory.eINSTANCE.createFilter(), "flt.europe", "Europe");
		filter.setFilterType(FilterType.BUSINESS);
		filter.setFilterScope(FilterScope.UNIVERSE);
		filter.setCompulsory(true);
		filter.setQueryDefinition("<filter/>");
		// The filter sits directly under root after the Sales folder, which makes it index 1 of
		// the root on reload.
		root.getBusinessItems().add(filter);

		UniverseParameters parameters = UniverseFactory.eINSTANCE.createUniverseParameters();
		parameters.setMaxResultSetSize(5000);
		// The maximum result size is a typed field, while ANSI92 goes into the free key-value map;
		// both must survive the round trip.
		parameters.getParameters().put("ANSI92", "Yes");
		universe.setDynamicParameters(parameters);
		Perspective perspective = UniverseFactory.eINSTANCE.createPerspective();
		perspective.setIdentifier("p.revenue");
		// The perspective holds revenue itself; after reload it must be the same object as the
		// measure inside the Sales folder.
		perspective.getIncludedItems().add(revenue);
		universe.getPerspectives().add(perspective);

		Resource universeResource = resourceSet.createResource(URI.createFileURI(new File(dir, "sales.blx").getPath()));
		universeResource.getContents().add(universe);
		// Each resource is written to its own file, and the universe's file holds references into
		// sales.dfx rather than a copy of the table.
		dfResource.save(Collections.emptyMap());
		universeResource.save(Collections.emptyMap());

		// loaded as the repository's MDResource loads: objects are attached once complete
		Map<Object, Object> loadOptions = new HashMap<Object, Object>();
		// Deferred IDREF resolution resolves references to objects that appear later in the file
		// once the whole document is read, and deferred attachment adds root objects to the
		// resource only when they are complete.
		loadOptions.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
		loadOptions.put(XMLResource.OPTION_DEFER_ATTACHMENT, Boolean.TRUE);
		// A new ResourceSet holds nothing from the save, so every value checked below really comes
		// from the files.
		Resource reloaded = newResourceSet().createResource(URI.createFileURI(new File(dir, "sales.blx").getPath()));
		reloaded.load(loadOptions);
		Universe loaded = (Universe) reloaded.getContents().get(0);

		assertEquals("Sales", loaded.getBusinessName());
		Folder loadedRoot = loaded.getRootFolder();
		assertEquals(2, loadedRoot.getBusinessItems().size());
		Folder loadedSales = (Folder) loadedRoot.getBusinessItems().get(0);
		assertEquals("Sales", loadedSales.getBusinessName());
		// The parent link must point to the reloaded root, not to the folder built before saving.
		assertSame(loadedRoot, loadedSales.getParentFolder());

		Dimension loadedCountry = (Dimension) loadedSales.getBusinessItems().get(0);
		assertEquals("d.country", loadedCountry.getIdentifier());
		Measure loadedRevenue = (Measure) loadedSales.getBusinessItems().get(1);
		assertEquals(AggregationFunction.SUM, loadedRevenue.getAggregationFunction());
		// The class must be exactly MEASURE, so the XMI type information restored the concrete
		// class.
		assertSame(BusinessPackage.Literals.MEASURE, loadedRevenue.eClass());

		Filter loadedFilter = (Filter) loadedRoot.getBusinessItems().get(1);
		assertEquals(FilterType.BUSINESS, loadedFilter.getFilterType());
		assertEquals(FilterScope.UNIVERSE, loadedFilter.getFilterScope());
		assertTrue(loadedFilter.isCompulsory());
		assertEquals("<filter/>", loadedFilter.getQueryDefinition());

		SQLBindingSet loadedBindingSet = (SQLBindingSet) loaded.getBindingSets().get(0);
		DataFoundation loadedDataFoundation = loadedBindingSet.getDataFoundation();
		// Not a proxy: reading getDataFoundation resolved the cross-file reference and loaded
		// sales.dfx into the new ResourceSet.
		assertFalse(loadedDataFoundation.eIsProxy());
		assertEquals("sales.dfx", loadedDataFoundation.eResource().getURI().lastSegment());
		SQLBinding binding = (SQLBinding) loadedRevenue.getBindings().get(0);
		assertSame(loadedRevenue, binding.getBusinessItem());
		assertSame(loadedBindingSet, binding.getBindingSet());
		// The extra table is the first table of the loaded data foundation, so the reference
		// resolved into that loaded copy and not into a second one.
		assertSame(loadedDataFoundation.getTables().get(0), binding.getExtraTables().get(0));
		assertEquals("SALES", binding.getExtraTables().get(0).getBusinessName());

		assertEquals(5000, loaded.getDynamicParameters().getMaxResultSetSize());
		assertEquals("Yes", loaded.getDynamicParameters().getParameters().get("ANSI92"));
		assertSame(loadedRevenue, loaded.getPerspectives().get(0).getIncludedItems().get(0));
		// The identifier lookups also work on the loaded universe, both for a measure nested in a
		// folder and for a filter directly under root.
		assertSame(loadedRevenue, loaded.getBusinessObjectFromIdentifier("m.revenue"));
		assertSame(loadedFilter, loaded.getBusinessFilterFromIdentifier("flt.europe"));
	}
}

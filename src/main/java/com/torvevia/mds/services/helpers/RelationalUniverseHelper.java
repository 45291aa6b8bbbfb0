/*
 * Builds and edits the business layer of a relational universe on top of a data foundation. It
 * first creates the empty universe with its Root folder, default dynamic parameters and a single
 * SQL binding set. It then derives folders, dimensions, measures, attributes, levels, hierarchies
 * and filters from tables, columns or free SQL text. Each object built from SQL gets an SQLBinding
 * attached to getBindingSets().get(0), with its select and where text encoded through
 * BindingHelper and the connection solver, so the universe must already hold that binding set.
 * Connectivity checks walk from an entity up to its data foundation to pick ERP or HANA naming and
 * to decide whether measures may appear in filters. Other helpers find the tables and columns
 * behind bindings, list the business items that use given columns, re-encode bindings holding
 * proxies, and read optimization counters stored as tagged properties in the universe property
 * bag.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.impl.EntityFactoryImpl;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The methods are static and act only on the objects passed to them; the public tag strings near
 * the end name the property-bag entries read by getHanaOptimizationInfo.
 */
public class RelationalUniverseHelper {

	/**
	 * Builds a universe holding only the Root folder, a fresh parameter object, a property bag and
	 * one SQLBindingSet tied to the data foundation; the builders below bind to
	 * getBindingSets().get(0), which is that set when the universe comes from here.
	 */
	public static Universe createEmptyUniverse(DataFoundation dataFoundation, String name) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("dataFoundation cannot be null");
		}

		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		universe.setBusinessName(name);

		Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
		rootFolder.setBusinessName("Root");
		universe.setRootFolder(rootFolder);

		// The parameter object is created before its map is read below, so the defaults are
		// written into this universe's own parameters.
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
		universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());

		// Seeds each business-layer dynamic parameter with its default value; if the dictionary
		// listed a name twice, put would keep the later default.
		EMap<String, String> map = universe.getDynamicParameters().getParameters();
		List<DynamicParametersDictionary.DynamicParameter> ldp = DynamicParametersDictionary.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER);
		for (DynamicParametersDictionary.DynamicParameter nv : ldp) {
			map.put(nv.getName(), nv.getDefaultValue());
		}

		// This set is the only one added, so index 0 used by every builder in this class resolves
		// to it.
		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setDataFoundation(dataFoundation);
		universe.getBindingSets().add(bindingSet);

		return universe;
	}

	// Generates a universe with one folder per table of the data foundation;
	// dimensions are created without keys.
	public static Universe createUniverse(DataFoundation dataFoundation, String name, IConnectionSolver solver, boolean isUserFriendly) {
		// The null and empty checks on the data foundation and the name happen in
		// createEmptyUniverse; folder creation and the ERP restrictions happen in
		// createBusinessLayer.
		Universe universe = createEmptyUniverse(dataFoundation, name);
		createBusinessLayer(universe, dataFoundation.getTables(), solver, isUserFriendly);
		return universe;
	}
	
	// Generates a universe with one dimension per visible column, all placed
	// in the root folder.
	public static Universe createUniverse(DataFoundation dataFoundation, List<Column> columns, String name, IConnectionSolver solver, boolean isUserFriendly) {

		// The list must hold at least one column, yet if every column is invisible the universe
		// comes back with an empty root folder.
		if ((columns == null) || (columns.size() == 0)) {
			throw new IllegalArgumentException("columns cannot be null or empty");
		}

		Universe universe = createEmptyUniverse(dataFoundation, name);

		for (Column column : columns) {

			if (!column.isVisible()) {
				continue;
			}

			// Keys are created here (true), unlike the table-based variant; the name comes from
			// the column description or displayable name.
			BusinessObject businessObject = createDimensionFromColumn(universe, column, true, solver, isUserFriendly);
			String itemName = businessObject.getBusinessName();
			// Appends a counter until the name is free in the root folder: with City already
			// present, the next City becomes City1, then City2 if City1 is taken; the base stays
			// itemName, so suffixes never pile up.
			int i = 1;
			while (!UniverseHelper.isUniqueName(universe.getRootFolder(), businessObject.getBusinessName())) {
				businessObject.setBusinessName(itemName + i);
				i++;
			}
			universe.getRootFolder().getBusinessItems().add(businessObject);
		}

		return universe;
	}

	public static Universe createTransientUniverseForViewData(DataFoundation dataFoundation, List<Column> columns, IConnectionSolver solver) {
		// Delegates with createDimensionKeys set to true, so each dimension gets a primary-key
		// attribute when its table has one.
		return createTransientUniverseForViewData(dataFoundation, columns, solver, true);
	}

	public static Universe createTransientUniverseForViewData(DataFoundation dataFoundation, List<Column> columns, IConnectionSolver solver,
			boolean createDimensionKeys) {
		if (dataFoundation == null) {
			throw new IllegalArgumentException("dataFoundation cannot be null");
		}

		if ((columns == null) || (columns.size() == 0)) {
			throw new IllegalArgumentException("columns cannot be null or empty");
		}

		// The name TRANSIENT is fixed, and the result-set size limit is switched off for this
		// universe.
		Universe universe = createEmptyUniverse(dataFoundation, "TRANSIENT");
		universe.getDynamicParameters().setMaxResultSetSizeEnabled(false);

		// Metadata is fetched once for all columns; when no HAMS service can be created for the
		// data foundation the map stays null and every visible column becomes a dimension.
		Map<Column, HAMSService.HANADescriptor> columnMetadataInfo = null;
		HAMSService hamsService = HAMSService.createHAMSService(dataFoundation, solver);
		if (hamsService != null) {
			columnMetadataInfo = hamsService.getHANAMetadataInfo(columns);
		}

		for (Column column : columns) {
			if (!column.isVisible()) {
				continue;
			}
			BusinessObject businessObject = null;
			// A column becomes a measure only when the map has a descriptor for it whose type is
			// MEASURE; the anonymous builder then takes both the SQL fragment and the projection
			// function from that descriptor and ignores the column's qualified name.
			if (columnMetadataInfo != null && columnMetadataInfo.get(column) != null && HAMSService.HANAMetadataType.MEASURE.equals(columnMetadataInfo.get(column).getType())) {
				final HAMSService.HANADescriptor descriptor = columnMetadataInfo.get(column);
				IMeasureBuilder measureBuilder = new IMeasureBuilder() {

					@Override
					public String getSQLFragment(Column column, String originalSQL) {
						return descriptor.getSQLFragment();
					}

					@Override
					public AggregationFunction getProjectionFunction(Column column) {
						return descriptor.getProjectionFunction();
					}
				};

				// User-friendly naming is off; whatever name the builder gives is replaced a few
				// lines below.
				businessObject = createMeasureFromColumn(universe, column, solver, measureBuilder, false);
			} else {
				businessObject = createDimensionFromColumn(universe, column, createDimensionKeys, solver, false);
			}

			// update business name of item if column is not unique
			if (!hasUniqueColumnName(columns, column)) {
				// Example: two ID columns from ORDERS and CUSTOMERS become ORDERS.ID and
				// CUSTOMERS.ID, while a column whose name appears once keeps its plain business
				// name.
				businessObject.setBusinessName(column.getTable().getBusinessName() + '.' + column.getBusinessName());
			} else {
				businessObject.setBusinessName(column.getBusinessName());
			}
			universe.getRootFolder().getBusinessItems().add(businessObject);
		}

		return universe;
	}

	/**
	 * Compares the business name with every other element, skipping the column itself by
	 * reference; invisible columns still count, so a hidden duplicate also forces a
	 * table-qualified name.
	 */
	protected static boolean hasUniqueColumnName(List<Column> columns, Column column) {
		for (Column col : columns) {
			if (col == column) {
				continue;
			}
			if (col.getBusinessName().equals(column.getBusinessName())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only sets the name; the caller decides where the folder goes in the tree.
	 */
	public static Folder createEmptyFolder(String folderName) {

		if ((folderName == null) || (folderName.length() == 0)) {
			throw new IllegalArgumentException("folderName cannot be null or empty");
		}

		Folder folder = BusinessFactory.eINSTANCE.createFolder();
		folder.setBusinessName(folderName);
		return folder;
	}

	/**
	 * Adds one folder per table to the root folder, except that tables whose data source is a
	 * DataFederatorDataSource go into a per-source folder named after its source id. The hashtable
	 * keeps one folder per source for this call, and a root-level folder with that name is reused
	 * before a new one is created.
	 */
	public static void createBusinessLayer(Universe universe, List<Table> tables, IConnectionSolver solver, boolean isUserFriendly) {
		Folder dataSourceFolder = null;
		Hashtable<DataFederatorDataSource, Folder> mapDS2Folder = new Hashtable<DataFederatorDataSource, Folder>();

		for (Table table : tables) {
			DataSource dataSource = table.getDataSource();
			// Reset for each table so that a table from a plain data source never lands in the
			// previous table's source folder.
			dataSourceFolder = null;
			if (dataSource instanceof DataFederatorDataSource) {

				dataSourceFolder = mapDS2Folder.get(dataSource);
				if (dataSourceFolder == null) {

					String folderName = NamingHelper.getDisplayableName(((DataFederatorDataSource) dataSource).getSourceId(), isUserFriendly);

					// The lookup may return a non-folder item of that name; only a Folder is
					// reused, otherwise a new folder is created beside it.
					BusinessItem item = UniverseHelper.getBusinessItemByName(universe.getRootFolder(), folderName, false);

					if (item instanceof Folder) {
						dataSourceFolder = (Folder) item;
					}

					if (dataSourceFolder == null) {
						dataSourceFolder = createEmptyFolder(folderName);
						universe.getRootFolder().getBusinessItems().add(dataSourceFolder);
					}

					mapDS2Folder.put((DataFederatorDataSource) dataSource, dataSourceFolder);
				}
			}

			Folder folder = createFolderFromTable(universe, table, solver, isUserFriendly);

			if (dataSourceFolder == null) {
				// Names are made unique only among siblings of the destination, so same-named
				// tables under different source folders both keep their name.
				String uniqueFolderName = NamingHelper.getUniqueName(universe.getRootFolder().getBusinessItems(), folder.getBusinessName());
				folder.setBusinessName(uniqueFolderName);
				universe.getRootFolder().getBusinessItems().add(folder);
			} else {
				String uniqueFolderName = NamingHelper.getUniqueName(dataSourceFolder.getBusinessItems(), folder.getBusinessName());
				folder.setBusinessName(uniqueFolderName);
				dataSourceFolder.getBusinessItems().add(folder);
			}
		}

		// if Business Layer is generated over ERP, we limit functionalities in
		// the query panel
		boolean isErp = UniverseHelper.isErpUniverse(universe, solver);
		// The ERP test looks at the whole universe after all folders exist and, when true,
		// switches off subqueries, operators, complex operands and multiple SQL per measure.
		if (isErp) {
			UniverseParameters universeParameters = universe.getDynamicParameters();
			universeParameters.setAllowSubQueries(false);
			universeParameters.setAllowOperators(false);
			universeParameters.setAllowComplexOperands(false);
			universeParameters.setMultipleSQLForMeasure(false);
		}
	}

	/**
	 * Builds a folder of keyless dimensions for the visible columns of one table. For ERP or HANA
	 * tables the folder name is the table description when it is non-empty, with the technical
	 * displayable name kept as the description; other tables use the displayable business name.
	 */
	public static Folder createFolderFromTable(Universe universe, Table srcTable, IConnectionSolver solver, boolean isUserFriendly) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if (srcTable == null) {
			throw new IllegalArgumentException("srcTable cannot be null");
		}

		Folder folder = BusinessFactory.eINSTANCE.createFolder();

		// Computed once and reused below; the HANA test only runs when the table is not ERP.
		boolean isErp = isConnectivity(srcTable, solver, ConnectivityType.ERP);
		if (isErp || isConnectivity(srcTable, solver, ConnectivityType.HANA)) {
			if ((srcTable.getDescription() != null) && (srcTable.getDescription().length() > 0)) {
				folder.setBusinessName(srcTable.getDescription());
			} else {
				folder.setBusinessName(getDisplayableName(srcTable, isUserFriendly));
			}
			folder.setDescription(NamingHelper.getDisplayableName(srcTable.getBusinessName(), false));
		} else {
			folder.setBusinessName(NamingHelper.getDisplayableName(srcTable.getBusinessName(), isUserFriendly));
		}

		// Used only for ERP tables: the map remembers each dimension's column so duplicates can be
		// suffixed with column names, and the set holds the first holders of a repeated name.
		HashMap<Dimension, Column> erpMapDimCol = new HashMap<Dimension, Column>();
		Set<Dimension> erpDimToRename = new HashSet<Dimension>();

		List<Dimension> dimToInsert = new ArrayList<Dimension>();

		for (Column column : srcTable.getColumns()) {
			if (!column.isVisible()) {
				continue;
			}

			Dimension dimension = createDimensionFromColumn(universe, column, false, solver, isUserFriendly);

			String dimensionName = dimension.getBusinessName();

			// Example: columns COL_A and COL_B both described as Customer. COL_B finds the COL_A
			// dimension by name and becomes Customer [COL_B] here, and the COL_A dimension is
			// queued to become Customer [COL_A] after the loop; it keeps the bare name until then,
			// so a third Customer also finds it.
			if (isErp) {
				Dimension existing = getExistingDimensionFromName(erpMapDimCol.keySet(), dimensionName);
				if (existing != null) {
					erpDimToRename.add(existing);
					dimensionName = String.format("%s [%s]", dimensionName, getDisplayableName(column, false));
				}
				erpMapDimCol.put(dimension, column);
			}

			dimension.setBusinessName(dimensionName);

			// don't insert directly in folder.getBusinessItems() as we need
			// ability to check dimension name uniqueness within the folder
			dimToInsert.add(dimension);
		}

		// Renaming waits until every column is seen, because later duplicates are matched against
		// the bare name; the set renames each first holder once however many duplicates follow.
		if (isErp) {
			for (Dimension dimension : erpDimToRename) {
				String dimensionName = dimension.getBusinessName();

				String columnName = getDisplayableName(erpMapDimCol.get(dimension), false);
				dimension.setBusinessName(String.format("%s [%s]", dimensionName, columnName));
			}
		}

		// Final pass resolves any clash left, such as two non-ERP columns with the same
		// displayable name, against the items already placed in the folder.
		for (Dimension dimension : dimToInsert) {
			String uniqueDimensionName = NamingHelper.getUniqueName(folder.getBusinessItems(), dimension.getBusinessName());
			dimension.setBusinessName(uniqueDimensionName);
			folder.getBusinessItems().add(dimension);
		}

		return folder;
	}

	/**
	 * Linear search by exact business name; a null collection gives null, and newBusinessName must
	 * not be null.
	 */
	protected static Dimension getExistingDimensionFromName(Collection<Dimension> collection, String newBusinessName) {
		if (collection != null) {
			for (Dimension dim : collection) {
				if (newBusinessName.equals(dim.getBusinessName())) {
					return dim;
				}
			}
		}
		return null;
	}

	////////////////////////////////////////////////////////////////////////////
	//
	// BUSINESS LAYER CREATION AND MANAGEMENT
	//
	////////////////////////////////////////////////////////////////////////////

	public static BusinessObject createBusinessObjectFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, boolean isUserFriendly) {
		// Returns a keyless dimension, or null for an invisible column, so callers must handle
		// null.
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if (srcColumn == null) {
			throw new IllegalArgumentException("srcColumn cannot be null");
		}

		if (!srcColumn.isVisible()) {
			return null;
		}

		return createDimensionFromColumn(universe, srcColumn, false, solver, isUserFriendly);
	}

	/**
	 * Builds a dimension from free SQL text; the where clause is encoded only when non-empty,
	 * whereas the column-based builders always encode an empty where.
	 */
	public static Dimension createDimension(Universe universe, String name, DataType dataType, String select, String where, IConnectionSolver solver) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		if (dataType == null) {
			throw new IllegalArgumentException("dataType cannot be null");
		}

		if ((select == null) || (select.length() == 0)) {
			throw new IllegalArgumentException("select cannot be null or empty");
		}

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		dimension.setBusinessName(name);
		dimension.setDataType(dataType);

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		BindingHelper.updateSelect(universe, binding, select, solver);

		if ((where != null) && (where.length() > 0)) {
			BindingHelper.updateWhere(universe, binding, where, solver);
		}

		dimension.getBindings().add(binding);
		return dimension;
	}

	/**
	 * SAPBW is answered only for federated data foundations in isConnectivity; asking it of a
	 * plain data foundation throws UnsupportedOperationException.
	 */
	public static enum ConnectivityType {
		HANA, ERP, SAPBW
	}

	/**
	 * Walks up the EMF containment chain from the entity until it reaches its DataFoundation; an
	 * entity with none above it gives false. For a federated foundation the answer depends on the
	 * table's own data source, and a SecuredDfNativeConnection means SAPBW and never HANA or ERP;
	 * a plain foundation is judged by its single connection.
	 */
	public static boolean isConnectivity(Entity item, IConnectionSolver solver, ConnectivityType type) {
		if (item == null) {
			return false;
		}

		EObject obj = item;
		while (obj != null) {
			if (obj instanceof DataFoundation) {
				DataFoundation df = (DataFoundation) obj;
				if (df.isDataFederator()) {
					Table table = null;
					// Only columns and tables lead to a data source here; any other entity, such
					// as a folder, returns false.
					if (item instanceof Column) {
						table = ((Column) item).getTable();
					} else if (item instanceof Table) {
						table = (Table) item;
					} else {
						return false;
					}

					if (!(table.getDataSource() instanceof DataFederatorDataSource)) {
						return false;
					}

					DataFederatorDataSource dfds = (DataFederatorDataSource) table.getDataSource();
					boolean isSecuredDfNativeConnection = dfds.getConnection() instanceof SecuredDfNativeConnection;

					switch (type) {
					case HANA:
						// The solver first resolves the table's federated source to a relational
						// connection, which DataFoundationHelper then tests.
						return !isSecuredDfNativeConnection && DataFoundationHelper.isHanaConnection(solver.solveRelational(dfds), solver);
					case ERP:
						return !isSecuredDfNativeConnection && DataFoundationHelper.isErpConnection(solver.solveRelational(dfds), solver);
					case SAPBW:
						return isSecuredDfNativeConnection;
					default:
						throw new UnsupportedOperationException();
					}
				} else {
					switch (type) {
					case HANA:
						return DataFoundationHelper.isHanaConnection(DataFoundationHelper.getConnection(df, solver), solver);
					case ERP:
						return DataFoundationHelper.isErpConnection(DataFoundationHelper.getConnection(df, solver), solver);
					default:
						throw new UnsupportedOperationException();
					}
				}
			}

			// Moves one level up; the loop ends at the top of the tree, where eContainer returns
			// null.
			obj = obj.eContainer();
		}

		return false;
	}

	/**
	 * Builds a dimension whose select is the column's fully qualified name and whose data type
	 * comes from the column; an invisible column gives null. For ERP or HANA sources a non-blank
	 * description becomes the name and the technical displayable name becomes the description.
	 */
	public static Dimension createDimensionFromColumn(Universe universe, Column srcColumn, boolean createKeys, IConnectionSolver solver, boolean isUserFriendly) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if (srcColumn == null) {
			throw new IllegalArgumentException("srcColumn cannot be null");
		}

		if (!srcColumn.isVisible()) {
			return null;
		}

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		if (isConnectivity(srcColumn, solver, ConnectivityType.ERP) || isConnectivity(srcColumn, solver, ConnectivityType.HANA)) {
			// A description made only of spaces fails the trim test, so the displayable name is
			// used instead.
			if ((srcColumn.getDescription() != null) && (srcColumn.getDescription().length() > 0) && (srcColumn.getDescription().trim().length() > 0)) {
				dimension.setBusinessName(srcColumn.getDescription());
			} else {
				dimension.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));
			}
			dimension.setDescription(getDisplayableName(srcColumn, false));
		} else {
			dimension.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));
		}
		dimension.setDataType(DataFoundationHelper.getDataType(srcColumn));

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		// The select text comes from the solver's data foundation service, an empty where is
		// encoded, and the column's table is listed among the binding's extra tables.
		BindingHelper.updateSelect(universe, binding, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn), solver);
		BindingHelper.updateWhere(universe, binding, "", solver);
		binding.getExtraTables().add(srcColumn.getTable());
		dimension.getBindings().add(binding);

		// Only the first primary-key column is bound, so a composite key yields an attribute over
		// its first column; a table with no key, or an empty key, gets no attribute.
		if (createKeys) {
			Table table = srcColumn.getTable();
			Key primaryKey = table.getPrimaryKey();
			if ((primaryKey != null) && (primaryKey.getColumns().size() > 0)) {
				Column column = primaryKey.getColumns().get(0);
				Attribute keyAttribute = BusinessFactory.eINSTANCE.createAttribute();
				keyAttribute.setBusinessName(com.torvevia.mds.services.resources.Messages.getString("RELATIONAL_UNV_HELPER_PRIMARYKEY"));
				keyAttribute.setType(AttributeType.PRIMARY_KEY);
				keyAttribute.setDataType(DataFoundationHelper.getDataType(column));

				SQLBinding keyBinding = BindingFactory.eINSTANCE.createSQLBinding();
				keyBinding.setBindingSet(universe.getBindingSets().get(0));
				BindingHelper.updateSelect(universe, keyBinding, solver.getDataFoundationService().computeFullyQualifiedName(column), solver);

				keyAttribute.getBindings().add(keyBinding);
				dimension.getAttributes().add(keyAttribute);
			}
		}

		return dimension;
	}

	/**
	 * Copies every mapped field and a deep copy of each binding, so the measure's select,
	 * aggregate included, is carried over unchanged.
	 */
	public static Dimension createDimensionFromMeasure(Measure measure) {
		if (measure == null) {
			throw new IllegalArgumentException("measure cannot be null");
		}

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		mapFields(dimension, measure, true);

		return dimension;
	}

	/**
	 * Same copy as createDimensionFromMeasure, starting from an attribute.
	 */
	public static Dimension createDimensionFromAttribute(Attribute attribute) {
		if (attribute == null) {
			throw new IllegalArgumentException("Attribute cannot be null");
		}

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
		mapFields(dimension, attribute, true);

		return dimension;
	}

	/**
	 * Builds a SUM measure from free SQL with no list of values; it is excluded from filters when
	 * isMeasureAllowedInFilter says the connection lacks HAVING support.
	 */
	public static Measure createMeasure(Universe universe, String measureName, DataType dataType, String select, String where, IConnectionSolver solver) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if ((measureName == null) || (measureName.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		if (dataType == null) {
			throw new IllegalArgumentException("dataType cannot be null");
		}

		if ((select == null) || (select.length() == 0)) {
			throw new IllegalArgumentException("select cannot be null or empty");
		}

		Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		measure.setBusinessName(measureName);
		measure.setDataType(dataType);
		measure.setWithListOfValues(false);
		measure.setAggregationFunction(AggregationFunction.SUM);

		if (!isMeasureAllowedInFilter(universe, solver)) {
			measure.setForFilter(false);
		}

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		BindingHelper.updateSelect(universe, binding, select, solver);

		if ((where != null) && (where.length() > 0)) {
			BindingHelper.updateWhere(universe, binding, where, solver);
		}

		measure.getBindings().add(binding);
		return measure;
	}

	/**
	 * Default strategy used by the four-argument createMeasureFromColumn.
	 */
	private static class DefaultMeasureBuilder implements IMeasureBuilder {

		@Override
		public String getSQLFragment(Column column, String originalSQL) {
			// Example: a NUMERIC column T.PRICE gives SUM(T.PRICE) and a STRING column T.NAME
			// gives COUNT(T.NAME); the projection is SUM in both cases.
			DataType dataType = DataFoundationHelper.getDataType(column);
			// numeric columns are summed, other columns are counted
			return (dataType == DataType.NUMERIC || dataType == DataType.PERCENT) ? String.format("SUM(%s)", originalSQL) : String.format("COUNT(%s)", originalSQL);
		}

		@Override
		public AggregationFunction getProjectionFunction(Column column) {
			return AggregationFunction.SUM;
		}

	}

	/**
	 * Creates a measure from a column using the default measure builder.
	 * See
	 * {@link #createMeasureFromColumn(Universe, Column, IConnectionSolver, IMeasureBuilder, boolean)}
	 * 
	 * @param universe
	 * @param srcColumn
	 * @param solver
	 * @param isUserFriendly
	 * @return the created measure, or null if the column is not visible
	 */
	public static Measure createMeasureFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, boolean isUserFriendly) {
		// Delegates with a new DefaultMeasureBuilder.
		return createMeasureFromColumn(universe, srcColumn, solver, new DefaultMeasureBuilder(), isUserFriendly);
	}

	/**
	 * The data type is set to NUMERIC whatever the column type, since the builder's fragment is
	 * meant to aggregate it; the builder receives the qualified column name as originalSQL and may
	 * ignore it, as the HANA builder in createTransientUniverseForViewData does.
	 */
	public static Measure createMeasureFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, IMeasureBuilder builder, boolean isUserFriendly) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if (srcColumn == null) {
			throw new IllegalArgumentException("srcColumn cannot be null");
		}

		if (!srcColumn.isVisible()) {
			return null;
		}

		Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		if (isConnectivity(srcColumn, solver, ConnectivityType.ERP) || isConnectivity(srcColumn, solver, ConnectivityType.HANA)) {
			if ((srcColumn.getDescription() != null) && (srcColumn.getDescription().length() > 0) && (srcColumn.getDescription().trim().length() > 0)) {
				measure.setBusinessName(srcColumn.getDescription());
			} else {
				measure.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));
			}
			// Unlike the dimension builder, the description comes from the column's own business
			// name, without the alias-table substitution done by getDisplayableName.
			measure.setDescription(NamingHelper.getDisplayableName(srcColumn.getBusinessName(), false));
		} else {
			measure.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));
		}
		measure.setDataType(DataType.NUMERIC);
		measure.setAggregationFunction(builder.getProjectionFunction(srcColumn));
		measure.setWithListOfValues(false);

		if (!isMeasureAllowedInFilter(universe, solver)) {
			measure.setForFilter(false);
		}

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		String select = builder.getSQLFragment(srcColumn, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn));

		BindingHelper.updateSelect(universe, binding, select, solver);
		BindingHelper.updateWhere(universe, binding, "", solver);
		binding.getExtraTables().add(srcColumn.getTable());
		measure.getBindings().add(binding);

		return measure;
	}

	/**
	 * Builds a DISPLAY attribute bound to the column; naming never looks at ERP or HANA
	 * descriptions, and an invisible column gives null.
	 */
	public static Attribute createAttributeFromColumn(Universe universe, Column srcColumn, IConnectionSolver solver, boolean isUserFriendly) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if (srcColumn == null) {
			throw new IllegalArgumentException("srcColumn cannot be null");
		}

		if (!srcColumn.isVisible()) {
			return null;
		}

		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setBusinessName(getDisplayableName(srcColumn, isUserFriendly));
		attribute.setDataType(DataFoundationHelper.getDataType(srcColumn));
		attribute.setType(AttributeType.DISPLAY);

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		BindingHelper.updateSelect(universe, binding, solver.getDataFoundationService().computeFullyQualifiedName(srcColumn), solver);
		BindingHelper.updateWhere(universe, binding, "", solver);
		binding.getExtraTables().add(srcColumn.getTable());
		attribute.getBindings().add(binding);

		return attribute;
	}

	/**
	 * Pairs the SQL wrapper a UI choice applies to a select with the projection function the
	 * measure gets. Example: SUM on T.AMOUNT gives sum(T.AMOUNT) projected with SUM; COUNT gives
	 * count(T.AMOUNT) but is also projected with SUM, as partial counts add up; AVERAGE and NONE
	 * project as DELEGATED.
	 */
	public static enum UIAggregationFunction {
		AVERAGE("avg(%s)", AggregationFunction.DELEGATED), //
		COUNT("count(%s)", AggregationFunction.SUM), //
		MAX("max(%s)", AggregationFunction.MAX), //
		MIN("min(%s)", AggregationFunction.MIN), //
		NONE("%s", AggregationFunction.DELEGATED), //
		SUM("sum(%s)", AggregationFunction.SUM);

		private String sqlTransform;
		private AggregationFunction defaultProjectionFunction;

		private UIAggregationFunction(String sqlTransform, AggregationFunction defaultProjectionFunction) {
			this.sqlTransform = sqlTransform;
			this.defaultProjectionFunction = defaultProjectionFunction;
		}

		public String getSqlTransform() {
			return sqlTransform;
		}

		public AggregationFunction getDefaultProjectionFunction() {
			return defaultProjectionFunction;
		}
	}

	/**
	 * Lists the functions a business object of the given type cannot take; types not listed, such
	 * as NUMERIC, allow all of them, and NONE is never listed. A null type throws
	 * NullPointerException from the enum switch.
	 */
	public static List<UIAggregationFunction> getUnsupportedAggregationFunctions(DataType dataType) {
		List<UIAggregationFunction> aggregationFunctions = new ArrayList<UIAggregationFunction>();

		switch (dataType) {
		case LONG_TEXT:
			// drop through
		case BLOB:
			aggregationFunctions.add(UIAggregationFunction.SUM);
			aggregationFunctions.add(UIAggregationFunction.MIN); // min/max not implemented on long
											// text data type
			aggregationFunctions.add(UIAggregationFunction.MAX);
			aggregationFunctions.add(UIAggregationFunction.AVERAGE);
			aggregationFunctions.add(UIAggregationFunction.COUNT);
			break;

		case STRING:
			// drop through
		case DATE:
			// drop through
		case DATE_TIME:
			// Char and Date data types may be used in a measure
			aggregationFunctions.add(UIAggregationFunction.SUM);
			aggregationFunctions.add(UIAggregationFunction.AVERAGE);
			break;

		// Boolean values may only be counted or passed through with NONE.
		case BOOLEAN:
			aggregationFunctions.add(UIAggregationFunction.SUM);
			aggregationFunctions.add(UIAggregationFunction.MIN);
			aggregationFunctions.add(UIAggregationFunction.MAX);
			aggregationFunctions.add(UIAggregationFunction.AVERAGE);
			break;

		default:
			break;
		}

		return aggregationFunctions;
	}

	/**
	 * Check whether universe's connection has HAVING capacity. In such case,
	 * measures may be used in filters.
	 * 
	 * @param universe
	 * @param solver
	 * @return true if measures may be used in filters
	 */
	public static boolean isMeasureAllowedInFilter(Universe universe, IConnectionSolver solver) {
		// In case of Olap universe, user can always use measure in filter
		// whatever the underlying connection is.
		if (universe == null || solver == null) {
			throw new IllegalArgumentException("Universe and/or solver cannot be null");
		}

		if (UniverseHelper.isOlapUniverse(universe)) {
			return true;
		}

		// Only an explicit false for the HAVING parameter disables filtering; a null PRM result
		// counts as allowed. Example: HAVING false gives !(true && true), which is false.
		try {
			DataSource dataSource = UniverseHelper.getDataSource(universe);
			RelationalConnection connection = solver.solveRelational(dataSource, false);
			PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);

			return !(prmProperties != null && !prmProperties.getSLParameter("HAVING"));
		} catch (Exception ex) {
			// A canceled operation counts as allowed instead of failing; any other error is
			// rethrown wrapped in a NestedException.
			if (CanceledOperationException.isCanceled(ex)) {
				return true;
			} else {
				throw NestedException.create(ex);
			}
		}
	}

	/**
	 * Turns a business object into a measure by copying its fields without bindings, then copying
	 * each binding and wrapping its select in the chosen aggregate. Warnings go into statuses,
	 * which must not be null when one is raised, and after a warning the aggregation becomes
	 * DELEGATED and later selects are left as they are.
	 */
	public static Measure createMeasureFromBusinessObject(Universe universe, BusinessObject businessObject, UIAggregationFunction aggregationFunction, IConnectionSolver solver,
			List<IStatus> statuses) {
		if (universe == null) {
			throw new IllegalArgumentException("Universe cannot be null");
		}

		if (businessObject == null) {
			throw new IllegalArgumentException("Business Item cannot be null");
		}

		if (solver == null) {
			throw new IllegalArgumentException("Solver cannot be null");
		}

		boolean isErrorRaised = false;
		Measure measure = BusinessFactory.eINSTANCE.createMeasure();
		// Set before mapFields, which leaves the aggregation function alone, so this value
		// survives the copy.
		measure.setAggregationFunction(aggregationFunction.getDefaultProjectionFunction());
		mapFields(measure, businessObject, false);

		if (!isMeasureAllowedInFilter(universe, solver)) {
			measure.setForFilter(false);
		}

		// First check, on the type: e.g. SUM on a STRING object raises the warning, and
		// isErrorRaised then stops every binding from being rewritten.
		if (!(UIAggregationFunction.NONE.equals(aggregationFunction)) && //
				getUnsupportedAggregationFunctions(businessObject.getDataType()).contains(aggregationFunction)) {
			String message = MessageFormat.format(com.torvevia.mds.services.resources.Messages.getString("RELATIONAL_UNV_HELPER_NON_MUMERIC_BO_TO_MEASURE_ERR"), businessObject.getBusinessName());
			statuses.add(new SimpleStatus(Severity.WARNING, message));
			measure.setAggregationFunction(AggregationFunction.DELEGATED);
			isErrorRaised = true;
		}

		for (EntityBinding binding : businessObject.getBindings()) {
			EntityBinding bindingCopy = EcoreUtil.copy(binding);
			if (bindingCopy instanceof SQLBinding) {

				SQLBinding sqlBinding = (SQLBinding) bindingCopy;
				// A binding with no select, or an empty one, is copied as it is.
				if (sqlBinding.getResult() == null || sqlBinding.getResult().getExpression().length() == 0) {
					measure.getBindings().add(bindingCopy);
					continue;
				}

				// Second check, per binding: a select that already holds a group function,
				// directly or through a referenced measure, is not wrapped again; the warning is
				// raised once and the remaining bindings are copied unwrapped.
				if (!isErrorRaised && !UIAggregationFunction.NONE.equals(aggregationFunction)) {
					if (hasGroupFunction(sqlBinding.getResult())) {
						String message = MessageFormat.format(com.torvevia.mds.services.resources.Messages.getString("RELATIONAL_UNV_HELPER_BO_TO_MEASURE_ERR"), businessObject.getBusinessName());
						statuses.add(new SimpleStatus(Severity.WARNING, message));
						measure.setAggregationFunction(AggregationFunction.DELEGATED);
						isErrorRaised = true;
					} else {
						Locale pvLocale = null;
						// The session's principal locale, when there is one, is used to decode the
						// stored expression back to SQL text; otherwise null is passed.
						if (solver != null && solver.hasSession()) {
							if (solver.getSession() != null) {
								pvLocale = solver.getSession().getPrincipalLocale();
							}
						}

						String selectSQL = BindingHelper.decodeResultExpression(universe, sqlBinding, solver, pvLocale);

						// Example: decoded select T.QTY with COUNT gives count(T.QTY), which
						// updateSelect re-encodes into the copied binding.
						String modifiedSelectSQL = String.format(aggregationFunction.getSqlTransform(), selectSQL);
						BindingHelper.updateSelect(universe, sqlBinding, modifiedSelectSQL, solver);
					}
				}
			}
			measure.getBindings().add(bindingCopy);
		}

		// Only a COUNT with no warning sets the type to NUMERIC; other functions keep the source
		// type, so MAX over a DATE dimension stays DATE.
		if (!isErrorRaised && UIAggregationFunction.COUNT.equals(aggregationFunction)) {
			measure.setDataType(DataType.NUMERIC);
		}

		return measure;
	}

	/**
	 * True when the expression is itself a group function, or when a reference part points to an
	 * aggregate-aware call with a grouped argument or to a measure whose SQL binding has one,
	 * checked recursively. Null gives false, the scan returns at the first hit, and a referenced
	 * measure with a non-SQL binding throws IllegalStateException.
	 */
	public static boolean hasGroupFunction(BusinessSQLEncodedExpression encodedExpr) {

		if (encodedExpr == null) {
			return false;
		}

		boolean retVal = false;
		retVal = encodedExpr.isGroupFunction();
		if (!retVal) {

			for (ParsedPart parsePart : encodedExpr.getParsedParts()) {
				if (!(parsePart instanceof ParsedReferencePart)) {
					continue;
				}
				ParsedReferencePart refPart = (ParsedReferencePart) parsePart;
				Object referencedObject = refPart.getReferencedObject();
				if (referencedObject instanceof AggregateAwareCall) {
					AggregateAwareCall call = (AggregateAwareCall) referencedObject;
					for (AggregateAwarePart part : call.getParts()) {
						BusinessSQLEncodedExpression argument = part.getBusinessExpression();
						if (argument.isGroupFunction()) {
							retVal = true;
							break;
						}
					}
				} else if (referencedObject instanceof Measure) {
					Measure measure = (Measure) referencedObject;
					for (EntityBinding b : measure.getBindings()) {
						if (!(b instanceof SQLBinding)) {
							throw new IllegalStateException("This measure does not contain solely SQLBindings");
						}
						SQLBinding sqlBinding = (SQLBinding) b;
						if (hasGroupFunction(sqlBinding.getResult())) {
							retVal = true;
							break;
						}
					}
				}
				if (retVal) {
					return retVal;
				}
			}
		}
		return retVal;
	}

	/**
	 * The object must sit in a universe, as found by UniverseHelper; the copy includes bindings
	 * and the attribute type is DISPLAY.
	 */
	public static Attribute createAttributeFromBusinessObject(BusinessObject bo) {
		if (bo == null) {
			throw new IllegalArgumentException("BusinessObject cannot be null");
		}

		Universe universe = UniverseHelper.getUniverse(bo);
		if (universe == null) {
			throw new IllegalArgumentException("BusinessObject must be attached to the universe");
		}

		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setType(AttributeType.DISPLAY);
		mapFields(attribute, bo, true);

		return attribute;
	}

	/**
	 * Unlike the other builders, a null name is accepted and left unset, and a null type defaults
	 * to DISPLAY.
	 */
	public static Attribute createAttribute(Universe universe, String name, AttributeType propertyType, DataType dataType, String select, String where, IConnectionSolver solver) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (dataType == null) {
			throw new IllegalArgumentException("dataType cannot be null");
		}
		if ((select == null) || (select.length() == 0)) {
			throw new IllegalArgumentException("select cannot be null or empty");
		}

		Attribute property = BusinessFactory.eINSTANCE.createAttribute();
		if (name != null) {
			property.setBusinessName(name);
		}

		property.setType((propertyType != null) ? propertyType : AttributeType.DISPLAY);
		property.setDataType(dataType);

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));

		BindingHelper.updateSelect(universe, binding, select, solver);

		if ((where != null) && (where.length() > 0)) {
			BindingHelper.updateWhere(universe, binding, where, solver);
		}

		property.getBindings().add(binding);
		return property;
	}

	/**
	 * Builds an attribute named Key of a key type; a null or DISPLAY type is rejected.
	 */
	public static Attribute createIndexAware(Universe universe, AttributeType indexType, DataType dataType, String select, String where, IConnectionSolver solver) {
		if ((indexType == null) || (indexType == AttributeType.DISPLAY)) {
			throw new IllegalArgumentException("keyType cannot be null or equal to NONE");
		}
		Attribute indexAware = createAttribute(universe, "Key", indexType, dataType, select, where, solver);
		return indexAware;
	}

	/**
	 * The level refers to the dimension and gets an empty SQL binding on the universe's first
	 * binding set, so the dimension must already be in a universe.
	 */
	public static Level createLevelFromDimension(String name, Dimension dimension) {

		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		if (dimension == null) {
			throw new IllegalArgumentException("dimension cannot be null");
		}

		Universe universe = UniverseHelper.getUniverse(dimension);
		if (universe == null) {
			throw new IllegalArgumentException("dimension must be attached to the universe");
		}

		Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setDimension(dimension);
		level.setBusinessName(dimension.getBusinessName());

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		level.getBindings().add(binding);

		for (Attribute attribute : UniverseHelper.getAttributes(dimension)) {
			Attribute attributeCopy = EcoreUtil.copy(attribute);
			// Each attribute is deep-copied and given a fresh UUID, so level attributes do not
			// share identifiers with the dimension's own attributes.
			attributeCopy.setIdentifier(EcoreUtil.generateUUID().toString());
			level.getAttributes().add(attributeCopy);
		}

		return level;
	}

	/**
	 * Keeps the levels sorted by DimensionType ordinal with at most one level per type: the new
	 * level goes before the first level with a larger ordinal, or replaces the level with the same
	 * ordinal.
	 */
	public static Level addCalendarHierarchyLevel(Hierarchy hierarchy, DimensionType type, String name) {
		if (hierarchy == null) {
			throw new IllegalArgumentException("hierarchy cannot be null");
		}

		if (type == null) {
			throw new IllegalArgumentException("type cannot be null");
		}

		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		if (hierarchy.getType() != HierarchyType.CALENDAR) {
			throw new IllegalArgumentException("hierarchy must be of type CALENDAR");
		}

		// The check relies on the enum constant names of the calendar types starting with CAL_.
		if (!type.name().startsWith("CAL_")) {
			throw new IllegalArgumentException("type must be of type CAL_*: " + type.name());
		}

		Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setBusinessName(name);
		level.setType(type);
		level.setDataType(DataType.STRING);

		// Example: levels with ordinals 3 and 7 and a new type of ordinal 5: index reaches 1 at
		// the level with 7, the loop breaks and the new level goes between them. With ordinal 7,
		// the old level at index 1 is removed, the loop breaks at once and the new level takes its
		// place.
		int index = 0;
		for (Level hierarchyLevel : hierarchy.getLevels()) {
			if (type.ordinal() < hierarchyLevel.getType().ordinal()) {
				break;
			}

			if (type.ordinal() == hierarchyLevel.getType().ordinal()) {
				hierarchy.getLevels().remove(index);
				break;
			}

			index++;
		}
		hierarchy.getLevels().add(index, level);

		return level;
	}

	/**
	 * Null dimensions give an empty hierarchy; levels follow list order, and each dimension must
	 * be in a universe, as createLevelFromDimension checks.
	 */
	public static Hierarchy createLevelBasedHierarchy(String name, List<Dimension> dimensions) {
		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setBusinessName(name);
		hierarchy.setDataType(DataType.STRING);
		hierarchy.setType(HierarchyType.LEVEL_BASED);

		if (dimensions != null) {
			for (Dimension dimension : dimensions) {
				Level level = createLevelFromDimension(dimension.getBusinessName(), dimension);
				hierarchy.getLevels().add(level);
			}
		}

		return hierarchy;
	}

	/**
	 * Only stores the date dimension as key; no levels are created, and addCalendarHierarchyLevel
	 * adds them.
	 */
	public static Hierarchy createCalendarHierarchyFromDimension(String name, Dimension dateDimension) {
		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		if (dateDimension == null) {
			throw new IllegalArgumentException("dateAttribute cannot be null");
		}

		if ((dateDimension.getDataType() != DataType.DATE) && (dateDimension.getDataType() != DataType.DATE_TIME)) {
			throw new IllegalArgumentException("dateAttribute must be of type DATE or DATE_TIME");
		}

		Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setDataType(DataType.STRING);
		hierarchy.setBusinessName(name);
		hierarchy.setType(HierarchyType.CALENDAR);
		hierarchy.setKeyDimension(dateDimension);

		return hierarchy;
	}

	/**
	 * Only direct Dimension children of the folder become levels; subfolders and other items are
	 * skipped.
	 */
	public static Hierarchy createLevelHierarchyFromFolder(String name, Folder folder) {
		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		if (folder == null) {
			throw new IllegalArgumentException("folder cannot be null");
		}

		List<Dimension> dimensions = new ArrayList<Dimension>();
		for (BusinessItem item : folder.getBusinessItems()) {
			if (item instanceof Dimension) {
				dimensions.add((Dimension) item);
			}
		}

		return createLevelBasedHierarchy(name, dimensions);
	}

	/**
	 * The binding carries only a where clause; no select is encoded.
	 */
	public static Filter createNativeFilter(Universe universe, String name, String where, IConnectionSolver solver) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if ((name == null) || (name.length() == 0)) {
			throw new IllegalArgumentException("name cannot be null or empty");
		}

		if ((where == null) || (where.length() == 0)) {
			throw new IllegalArgumentException("where cannot be null or empty");
		}

		Filter filter = BusinessFactory.eINSTANCE.createFilter();
		filter.setFilterType(FilterType.NATIVE);
		filter.setBusinessName(name);

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		BindingHelper.updateWhere(universe, binding, where, solver);
		filter.getBindings().add(binding);
		return filter;
	}

	/**
	 * Builds, without attaching them, a primary-key attribute on the first primary-key column of
	 * the main table of the object's binding, then one foreign-key attribute for every foreign
	 * key, in any table, whose referenced column resolves to that same column. The list is empty
	 * when the main table has no primary key.
	 */
	public static List<Attribute> detectDimensionKeys(Universe universe, BusinessObject businessObject, IConnectionSolver solver) {
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
		if (sqlBinding == null) {
			throw new RuntimeException(String.format("Cannot find binding for %s dimension", businessObject.getBusinessName()));
		}

		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		// The provider lets the solver resolve the fully qualified names looked up below against
		// the data foundation's source.
		SolverCsProvider dictionaryProvider = new SolverCsProvider(solver, dataFoundation.getDataSource());

		Table table = getMainTable(sqlBinding);
		if (table == null) {
			throw new RuntimeException(String.format("Cannot find main table for %s dimension", businessObject.getBusinessName()));
		}

		List<Table> tables = dataFoundation.getTables();

		List<Attribute> keyAttributes = new ArrayList<Attribute>();

		Key primaryKey = table.getPrimaryKey();

		// add the primary key of the main table, then the foreign keys of all
		// tables that reference this primary key
		if ((primaryKey != null) && (primaryKey.getColumns().size() > 0)) {

			Column pkColumn = primaryKey.getColumns().get(0);
			Attribute keyAttributePK = BusinessFactory.eINSTANCE.createAttribute();
			keyAttributePK.setBusinessName(com.torvevia.mds.services.resources.Messages.getString("RELATIONAL_UNV_HELPER_PRIMARYKEY"));
			keyAttributePK.setType(AttributeType.PRIMARY_KEY);
			keyAttributePK.setDataType(DataFoundationHelper.getDataType(pkColumn));

			SQLBinding keyBindingPK = BindingFactory.eINSTANCE.createSQLBinding();
			keyBindingPK.setBindingSet(universe.getBindingSets().get(0));
			BindingHelper.updateSelect(universe, keyBindingPK, solver.getDataFoundationService().computeFullyQualifiedName(pkColumn), solver);

			keyAttributePK.getBindings().add(keyBindingPK);
			keyAttributes.add(keyAttributePK);

			for (Table tab : tables) {
				List<Key> foreignKeys = tab.getForeignKeys();
				for (Key foreignKey : foreignKeys) {
					// The referenced column is stored as a qualified name, so it is resolved
					// through the solver before comparing; keys without one and unresolved names
					// are skipped, and only the first column of a matching foreign key is bound.
					String pkColumnName = foreignKey.getOtherColumnName();
					if (pkColumnName == null) {
						continue;
					}
					Column pkCol = solver.getDataFoundationService().getColumnFromFullyQualifiedName(pkColumnName, tables, dictionaryProvider);
					if (pkCol == null || pkColumn == null) {
						continue;
					}

					if (pkColumn.equals(pkCol)) {
						Column column = foreignKey.getColumns().get(0);
						Attribute keyAttributeFK = BusinessFactory.eINSTANCE.createAttribute();
						keyAttributeFK.setBusinessName(com.torvevia.mds.services.resources.Messages.getString("RELATIONAL_UNV_HELPER_FOREIGNKEY"));
						keyAttributeFK.setType(AttributeType.FOREIGN_KEY);
						keyAttributeFK.setDataType(DataFoundationHelper.getDataType(column));

						SQLBinding keyBindingFK = BindingFactory.eINSTANCE.createSQLBinding();
						keyBindingFK.setBindingSet(universe.getBindingSets().get(0));
						BindingHelper.updateSelect(universe, keyBindingFK, solver.getDataFoundationService().computeFullyQualifiedName(column), solver);

						keyAttributeFK.getBindings().add(keyBindingFK);
						keyAttributes.add(keyAttributeFK);
					}
				}
			}

		}

		return keyAttributes;
	}

	/**
	 * For an alias table, keeps the longer of the alias name and the aliased table name: alias ORD
	 * over ORDERS gives ORDERS, alias ORDERS_2 over ORDERS keeps ORDERS_2, and on a tie the alias
	 * name stays.
	 */
	public static String getDisplayableName(Table table, boolean isUserFriendly) {

		String aname = table.getBusinessName();

		if (table instanceof AliasTable) {

			String tname = ((AliasTable) table).getAliasedTable().getBusinessName();

			if (aname.length() < tname.length()) {
				aname = tname;
			}
		}

		return NamingHelper.getDisplayableName(aname, isUserFriendly);
	}

	/**
	 * For a column of an alias table, replaces the first occurrence of the aliased table name
	 * inside the alias name with the column name. Example: alias SALES_EU over SALES and column
	 * AMOUNT: i is 0, giving AMOUNT_EU. When the alias name does not contain the table name, the
	 * plain column name is used.
	 */
	public static String getDisplayableName(Column column, boolean isUserFriendly) {

		String cname = column.getBusinessName();

		Table table = column.getTable();
		if (table instanceof AliasTable) {

			String aname = table.getBusinessName();
			String tname = ((AliasTable) table).getAliasedTable().getBusinessName();

			int i = aname.indexOf(tname);
			if (i >= 0) {
				cname = aname.substring(0, i) + cname + aname.substring(i + tname.length());
			}
		}

		return NamingHelper.getDisplayableName(cname, isUserFriendly);
	}

	//
	// Relation dimension captions
	//

	public static Column findCaptionColumnInTable(List<Column> columns, Table factTable) {
		// Picks the column most likely to label rows, skipping fact-table columns and foreign
		// keys. A STRING or DATE column named like its table wins at once; otherwise names
		// containing name are preferred, shortest first, then any text or date column, with a
		// STRING column replacing a candidate ending in id or key. If nothing matches, the first
		// NUMERIC column is taken.
		Column captionColumn = null;

		for (Column column : columns) {
			// ignore columns in fact table
			if (column.getTable() == factTable) {
				continue;
			}

			DataType type = DataFoundationHelper.getDataType(column);
			if ((type == DataType.STRING || type == DataType.DATE) && !DataFoundationHelper.isForeignKey(column)) {
				String colName = column.getBusinessName().toLowerCase(Locale.getDefault());
				if (colName.equals(column.getTable().getBusinessName().toLowerCase(Locale.getDefault()))) {
					return column;
				} else if (colName.contains("name") && (captionColumn == null || captionColumn.getBusinessName().length() > colName.length() || //
						!captionColumn.getBusinessName().toLowerCase(Locale.getDefault()).contains("name"))) {
					captionColumn = column;
				} else if (captionColumn == null || DataFoundationHelper.getDataType(captionColumn) == DataType.DATE) {
					captionColumn = column;
				} else if (type == DataType.STRING) {
					String captionName = captionColumn.getBusinessName().toLowerCase(Locale.getDefault());
					if (captionName.endsWith("id") || captionName.endsWith("key")) {
						captionColumn = column;
					}
				}
			}
		}
		if (captionColumn == null) {
			for (Column column : columns) {
				if (column.getTable() == factTable) {
					continue;
				}

				if (DataFoundationHelper.isForeignKey(column)) {
					continue;
				}

				DataType type = DataFoundationHelper.getDataType(column);
				if (type == DataType.NUMERIC) {
					String name = column.getBusinessName().toLowerCase(Locale.getDefault());
					if (captionColumn == null || !(name.endsWith("id") || name.endsWith("key"))) {
						captionColumn = column;
						break;
					}
				}
			}
		}
		return captionColumn;
	}

	/**
	 * Returns the table of the first resolved column or table reference in the select expression,
	 * in parsed order, and null when there is none; a binding without a result, an SQL binding set
	 * or a data foundation is rejected.
	 */
	public static Table getMainTable(SQLBinding sqlBinding) {
		if (sqlBinding == null) {
			throw new IllegalArgumentException("sqlBinding cannot be null");
		}

		if (sqlBinding.getResult() == null) {
			throw new IllegalArgumentException("sqlBinding must have a result");
		}

		if (!(sqlBinding.getBindingSet() instanceof SQLBindingSet)) {
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet");
		}

		DataFoundation dataFoundation = ((SQLBindingSet) sqlBinding.getBindingSet()).getDataFoundation();
		if (dataFoundation == null) {
			throw new IllegalArgumentException("sqlBinding doesn't have a dataFoundation");
		}

		for (ParsedPart part : sqlBinding.getResult().getParsedParts()) {
			// The casts assume the referenced object matches the reference type: a column for
			// COLUMN_AND_TABLE, a table for TABLE.
			if (part instanceof ParsedReferencePart) {
				ParsedReferencePart referencePart = (ParsedReferencePart) part;
				if (referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE) {
					// get column
					Column column = (Column) referencePart.getReferencedObject();
					if (column != null) {
						return column.getTable();
					}
				} else if (referencePart.getReferenceType() == ReferenceType.TABLE) {
					// get table
					Table table = (Table) referencePart.getReferencedObject();
					if (table != null) {
						return table;
					}
				}
			}
		}

		return null;
	}

	public static void checkBindingExpressions(Universe universe, IConnectionSolver solver) {

		// Only SQL binding sets are handled; references are re-encoded across the whole folder
		// tree first, then incompatible items are recomputed against the data foundation.
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			Folder rootFolder = universe.getRootFolder();
			checkBindingExpressions(universe, rootFolder, solver);
			checkIncompatibleItems(universe, solver);
		}
	}

	/**
	 * Iterates through all the business item references. If any reference has a
	 * proxy, let's re-encode the binding.
	 * 
	 * @param universe
	 * @param folder
	 * @param solver
	 */
	private static void checkBindingExpressions(Universe universe, Folder folder, IConnectionSolver solver) {
		// Recurses into subfolders depth-first; business objects are checked together with each of
		// their attributes, filters on their own, and other items are skipped.
		for (BusinessItem busItem : folder.getBusinessItems()) {
			if (busItem instanceof Folder) {
				checkBindingExpressions(universe, (Folder) busItem, solver);
			}
			if (busItem instanceof BusinessObject) {
				checkBusinessItemReferences(universe, busItem, solver);

				BusinessObject busObj = (BusinessObject) busItem;
				for (Attribute attr : busObj.getAttributes()) {
					checkBusinessItemReferences(universe, attr, solver);
				}
			} else if (busItem instanceof Filter) {
				checkBusinessItemReferences(universe, busItem, solver);
			}
		}
	}

	/**
	 * Checking "Find All External Cross References" from this business item. If
	 * one of the proxy is found, that means that the expression needs to be
	 * re-encoded. We are fixing expressions here automatically instead of
	 * forcing the user to go and correct them manually.
	 * 
	 * @param universe
	 * @param busItem
	 * @param solver
	 */
	private static void checkBusinessItemReferences(Universe universe, BusinessItem busItem, IConnectionSolver solver) {
		// Finds references leaving the item's containment tree; one proxy among them is enough to
		// re-encode the item's bindings once.
		Map<EObject, Collection<EStructuralFeature.Setting>> map = EcoreUtil.ExternalCrossReferencer.find(busItem);
		for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : map.entrySet()) {
			EObject refObject = entry.getKey();
			if (refObject.eIsProxy()) {
				BindingHelper.reEncodeBinding(universe, busItem, solver);
				break; // We don't want to call the function every time we
				// find a proxy, instead we break the loop after calling
				// the check.
			}
		}
	}

	private static void checkIncompatibleItems(Universe universe, IConnectionSolver solver) {

		DataFoundation df = UniverseHelper.getDataFoundation(universe);

		BindingHelper.updateImcompatibleItems(universe, df);
	}

	public static Set<Table> getTables(SQLBinding sqlBinding) {

		// Tables come from the select first, then the where expression, without duplicates and in
		// first-seen order.
		Set<Table> tables = new LinkedHashSet<Table>();

		addTables(sqlBinding.getResult(), tables);
		addTables(sqlBinding.getFilter(), tables);

		return tables;
	}

	private static void addTables(BusinessSQLEncodedExpression encodedExpression, Collection<Table> tables) {

		if (encodedExpression == null)
			return;

		for (ParsedPart part : encodedExpression.getParsedParts()) {

			if (!(part instanceof ParsedReferencePart)) {
				continue;
			}

			ParsedReferencePart referencePart = (ParsedReferencePart) part;
			EObject referencedObject = referencePart.getReferencedObject();

			// Unresolved proxies are skipped, so a deleted column or table contributes nothing.
			if (referencedObject.eIsProxy()) {
				continue;
			}

			if (referencedObject instanceof Column) {
				Column column = (Column) referencedObject;
				tables.add(column.getTable());
			} else if (referencedObject instanceof Table) {
				Table table = (Table) referencePart.getReferencedObject();
				tables.add(table);
			}
		}
	}

	/**
	 * Union of the columns used by each item's SQL binding, in first-seen order without
	 * duplicates; items without an SQL binding add nothing.
	 */
	public static List<Column> getColumns(List<BusinessItem> items) {
		if (items == null) {
			throw new IllegalArgumentException("items cannot be null");
		}

		List<Column> allColumns = new ArrayList<Column>();

		for (BusinessItem item : items) {
			SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
			if (sqlBinding != null) {
				for (Column column : BindingHelper.getColumns(sqlBinding, false)) {
					if (!allColumns.contains(column)) {
						allColumns.add(column);
					}
				}
			}
		}

		return allColumns;
	}

	public static List<BusinessItem> getImpactedBusinessItems2(Universe universe, List<Column> columns) {
		List<BusinessItem> items = new ArrayList<BusinessItem>();

		// Scans EMF usage cross references across the universe's resource set, so the universe
		// must belong to a resource.
		Map<EObject, Collection<EStructuralFeature.Setting>> usages = EcoreUtil.UsageCrossReferencer.findAll(columns, universe.eResource().getResourceSet());
		// Each reference part pointing at one of the columns is taken to sit in an
		// EncodedExpression inside an SQLBinding; the binding's business item is added once.
		for (EObject object : usages.keySet()) {
			if (object instanceof ParsedReferencePart) {
				ParsedReferencePart referencePart = (ParsedReferencePart) object;
				if (columns.contains(referencePart.getReferencedObject())) {
					EncodedExpression encodedExpression = (EncodedExpression) referencePart.eContainer();
					SQLBinding sqlBinding = (SQLBinding) encodedExpression.eContainer();
					if (!items.contains(sqlBinding.getBusinessItem())) {
						items.add(sqlBinding.getBusinessItem());
					}
				}
			}
		}

		return items;
	}

	/**
	 * Walks every business item of the universe and matches columns by identifier rather than by
	 * object, so a column loaded as another object with the same identifier still matches. Columns
	 * that no item uses are left out of the result, and each item is listed once per column.
	 */
	public static Hashtable<Column, List<BusinessItem>> getImpactedBusinessItems(Universe universe, List<Column> inputColumns) {
		Hashtable<String, List<BusinessItem>> mapColumnId2BusinessItems = new Hashtable<String, List<BusinessItem>>();

		List<String> inputColumnIDs = new ArrayList<String>();
		for (Column column : inputColumns) {
			inputColumnIDs.add(column.getIdentifier());
		}

		for (BusinessItem item : UniverseHelper.getBusinessItems(universe, BusinessItem.class)) {
			SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
			if (sqlBinding != null) {
				for (Column bindingColumn : BindingHelper.getColumns(sqlBinding, false)) {
					String uuid = bindingColumn.getIdentifier();
					if (inputColumnIDs.contains(uuid)) {
						List<BusinessItem> items = mapColumnId2BusinessItems.get(uuid);
						if (items == null) {
							items = new ArrayList<BusinessItem>();
							mapColumnId2BusinessItems.put(uuid, items);
						}
						if (!items.contains(item)) {
							items.add(item);
						}
					}
				}
			}
		}

		// Maps identifiers back to the input columns; two input columns sharing an identifier
		// would share the same list.
		Hashtable<Column, List<BusinessItem>> mapColumn2BusinessItems = new Hashtable<Column, List<BusinessItem>>();
		for (Column column : inputColumns) {
			List<BusinessItem> businessItems = mapColumnId2BusinessItems.get(column.getIdentifier());
			if (businessItems != null) {
				mapColumn2BusinessItems.put(column, businessItems);
			}
		}

		return mapColumn2BusinessItems;
	}

	/**
	 * Copies descriptive, access, list-of-values and format fields from source to target, rebuilds
	 * each property as a new object, and when doBindings is true adds a deep copy of every
	 * binding; attributes and the aggregation function are not touched.
	 */
	private static void mapFields(BusinessObject target, BusinessObject source, boolean doBindings) {
		target.setBusinessName(source.getBusinessName());
		target.setDescription(source.getDescription());

		target.setState(source.getState());
		target.setDataType(source.getDataType());
		target.setFormat(source.getFormat());
		target.setAccess(source.getAccess());
		target.setForFilter(source.isForFilter());
		target.setForResult(source.isForResult());
		target.setForSort(source.isForSort());
		target.setWithListOfValues(source.isWithListOfValues());
		target.setListOfValues(source.getListOfValues());
		target.setLovEditable(source.isLovEditable());
		target.setLovFilterBeforeUse(source.isLovFilterBeforeUse());
		target.setLovRefreshable(source.isLovRefreshable());
		target.setLovSearchable(source.isLovSearchable());
		target.setLineage(source.getLineage());
		target.setMapping(source.getMapping());
		target.setTechnicalInformation(source.getTechnicalInformation());
		target.setDatabaseFormat(source.getDatabaseFormat());
		target.setFormat(source.getFormat());
		target.setDisplayHint(source.getDisplayHint());

		if (source.getPropertyBag() != null) {
			// Properties are appended, so a target that already has a bag keeps its entries and
			// may end up with two properties of one name.
			if (target.getPropertyBag() == null)
				target.setPropertyBag(EntityFactoryImpl.eINSTANCE.createPropertyBag());
			for (Property oldProperty : source.getPropertyBag().getProperties()) {
				Property newProperty = EntityFactoryImpl.eINSTANCE.createProperty();
				newProperty.setName(oldProperty.getName());
				newProperty.setValue(oldProperty.getValue_2());
				target.getPropertyBag().getProperties().add(newProperty);
			}
		}

		if (doBindings) {
			for (EntityBinding binding : source.getBindings()) {
				// Each binding is deep-copied so source and target hold separate binding objects
				// in their containment trees.
				EntityBinding bindingCopy = EcoreUtil.copy(binding);
				target.getBindings().add(bindingCopy);
			}

		}
	}

	/// //////////////////////////////////////////////////////////////////
	// Methods used to extract the information concerning the optimizations
	// that have been previously done in the Business Layer.
	/// //////////////////////////////////////////////////////////////////

	public static String TAG_OPTIMIZATIONS_COUNTER = "#OPTIM_COUNTER#";
	/**
	 * Property names in the universe property bag read by getHanaOptimizationInfo; the
	 * CONCAT_COUNT value holds two integers separated by a slash.
	 */
	public static String TAG_CONCAT_COUNT = "#CONCAT_COUNT#";
	public static String TAG_OPTIMIZATION_ID = "#OPTIMIZATION_ID#";
	public static String TAG_MATERIALIZATION_CONNECTION = "#MATERIALIZATION_CONNECTION#";

	/**
	 * Snapshot of the optimization properties; every count starts at -1, meaning the property was
	 * absent, and the URI starts null. Only getHanaOptimizationInfo fills it, through the private
	 * setters.
	 */
	public static class HanaOptimizationInfo {
		private int nOptimizationsCount;
		private int nConcatsToCreateCount;
		private int nConcatCreatedCount;
		private int nOptimizationId;
		private String connectionURI;

		public HanaOptimizationInfo() {
			nOptimizationsCount = -1;
			nConcatsToCreateCount = -1;
			nConcatCreatedCount = -1;
			nOptimizationId = -1;
		}

		// getters
		public int getOptimizationsCount() {
			return nOptimizationsCount;
		}

		public int getOptimizationId() {
			return nOptimizationId;
		}

		public int getConcatAttributesCount() {
			// Example: 3 to create and 2 created give 5; when the tag is absent both are -1, and
			// the sum -2 is raised to -1.
			return Math.max(nConcatsToCreateCount + nConcatCreatedCount, -1);
		}

		public int getConcatsToCreateCount() {
			return nConcatsToCreateCount;
		}

		public int getConcatsCreatedCount() {
			return nConcatCreatedCount;
		}

		public String getMaterializationConnectionURI() {
			return connectionURI;
		}

		// setters
		private void setConcatAttributesCount(int nOptimizableCount, int nOptimizedCount) {
			nConcatsToCreateCount = nOptimizableCount;
			nConcatCreatedCount = nOptimizedCount;
		}

		private void setOptimizationsCount(int optimizationsCount) {
			this.nOptimizationsCount = optimizationsCount;
		}

		private void setOptimizationId(int optimizationId) {
			this.nOptimizationId = optimizationId;
		}

		private void setMaterializationConnectionURI(String sURI) {
			connectionURI = sURI;
		}
	}

	/**
	 * Requires a relational universe with a live data foundation and connection, then reads the
	 * tagged properties; a bag without tags gives the all -1 result. A value that is not an
	 * integer throws NumberFormatException, and a concat value without a slash throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static HanaOptimizationInfo getHanaOptimizationInfo(Universe universe) {
		if (universe == null) {
			throw new IllegalArgumentException("Business layer cannot be null");
		}

		if (universe.eIsProxy()) {
			throw new IllegalArgumentException("Business layer has been deleted");
		}

		if (!UniverseHelper.isRelationalUniverse(universe)) {
			throw new IllegalArgumentException("Business layer must be relational");
		}

		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		if (dataFoundation == null) {
			throw new IllegalStateException("No data foundation is attached to this business layer");
		}

		if (dataFoundation.eIsProxy()) {
			throw new IllegalStateException("The data foundation attached to this business layer has been deleted");
		}

		Connection connection = dataFoundation.getDataSource().getConnection();
		if (connection == null) {
			throw new IllegalStateException("No connection is attached to this data foundation");
		}

		if (connection.eIsProxy()) {
			throw new IllegalStateException("The connection attached to this data foundation has been deleted");
		}

		// Read the information directly from the property bag of the universe.
		HanaOptimizationInfo info = new HanaOptimizationInfo();
		PropertyBag bag = universe.getPropertyBag();
		if (bag != null) {
			int foundProps = 0;

			for (Property property : bag.getProperties()) {
				String propName = property.getName();
				String propValue = property.getValue_2();

				if (TAG_OPTIMIZATIONS_COUNTER.equals(propName)) {
					info.setOptimizationsCount(Integer.parseInt(propValue));
					foundProps++;
				} else if (TAG_CONCAT_COUNT.equals(propName)) {
					// Example: 3/2 means 3 concatenations to create and 2 already created.
					String[] tokens = propValue.split("/");
					info.setConcatAttributesCount(Integer.parseInt(tokens[0]), Integer.parseInt(tokens[1]));
					foundProps++;
				} else if (TAG_OPTIMIZATION_ID.equals(propName)) {
					info.setOptimizationId(Integer.parseInt(propValue));
					foundProps++;
				} else if (TAG_MATERIALIZATION_CONNECTION.equals(propName)) {
					info.setMaterializationConnectionURI(propValue);
					foundProps++;
				}

				// The scan stops after four tag matches are counted; a tag repeated in the bag
				// counts again, and its later value replaces the earlier one.
				if (foundProps == 4) {
					break; // all properties found
				}
			}

		}

		return info;
	}

	/**
	 * Provides the SQL fragment and the projection function of a measure
	 * created from a column.
	 */
	public interface IMeasureBuilder {

		/**
		 * originalSQL is the column's fully qualified name; the returned text becomes the
		 * measure's select.
		 */
		String getSQLFragment(Column column, String originalSQL);

		/**
		 * The result becomes the measure's aggregation function.
		 */
		AggregationFunction getProjectionFunction(Column column);
	}
	
}

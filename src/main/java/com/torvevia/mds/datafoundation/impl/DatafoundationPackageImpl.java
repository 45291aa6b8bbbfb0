/*
 * Builds and registers the Ecore metamodel for the data foundation model: its classes for data
 * foundations, data sources, tables, columns, keys, joins, contexts, families and the SQL and
 * connection controls, plus seven enums and one data type. Callers get it through the static init
 * method, which works in two phases across this package and its three subpackages. First
 * createPackageContents makes empty classifiers and features, then initializePackageContents fills
 * in names, types, bounds, opposites and supertypes. The feature accessors fetch features by
 * position in each class's own feature list, so they depend on the creation order kept in
 * createPackageContents. Once init returns, the package is frozen.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DatafoundationPackageImpl extends EPackageImpl implements DatafoundationPackage {
	/**
	 * Each classifier field below stays null until createPackageContents assigns it. Before that,
	 * a classifier accessor returns null, and a feature accessor, which dereferences the field,
	 * throws NullPointerException.
	 */
	private EClass tableEClass = null;

	private EClass columnEClass = null;

	private EClass dataFoundationEClass = null;

	private EClass dataSourceEClass = null;

	private EClass joinEClass = null;

	private EClass sqlDataSourceEClass = null;

	private EClass dataFederatorDataSourceEClass = null;

	private EClass contextEClass = null;

	private EClass keyEClass = null;

	private EClass calculatedColumnEClass = null;

	private EClass inputColumnEClass = null;

	private EClass sqlTableEClass = null;

	private EClass familyEClass = null;

	private EClass aliasTableEClass = null;

	private EClass derivedTableEClass = null;

	private EClass sqlJoinEClass = null;

	private EClass aliasColumnEClass = null;

	private EClass sqlControlEClass = null;

	private EClass connectionControlEClass = null;

	private EClass eTableToStringMapEntryEClass = null;

	private EClass federatedTableEClass = null;

	/**
	 * The enum fields are also assigned in createPackageContents, but their literals are only
	 * added by initializePackageContents. An enum read between the two phases therefore has no
	 * literals.
	 */
	private EEnum cardinalityEEnum = null;

	private EEnum sqlDataTypeEEnum = null;

	private EEnum outerEEnum = null;

	private EEnum joinOperatorEEnum = null;

	private EEnum ansi92FromFilterLevelEEnum = null;

	private EEnum behaviorEEnum = null;

	private EEnum keyTypeEEnum = null;

	/**
	 * Holds the data type whose instance class is set to java.lang.Runnable in
	 * initializePackageContents. It types the transient onCatalogAccess attribute of
	 * DataFoundation.
	 */
	private EDataType runnableEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.torvevia.mds.datafoundation.DatafoundationPackage#eNS_URI
	 * @see #init()
	 */
	private DatafoundationPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl, whose two-argument
		// constructor puts this instance into the global package registry under that URI; init
		// relies on this to find it on later calls. The constructor is private and only init in
		// this class calls it.
		super("http://com.torvevia.mds.datafoundation", DatafoundationFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every call to init. It is set before the dependent packages are
	 * touched, so any call to init made while they load takes the early-return path instead of
	 * building a second instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 *
	 * <p>This method is used to initialize {@link DatafoundationPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply
	 * access that field to obtain the package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DatafoundationPackage init() {
		// Returns whatever the registry holds for the namespace URI; on this path nothing is
		// created, initialized or frozen again.
		if (isInited) {
			return (DatafoundationPackage) EPackage.Registry.INSTANCE.getEPackage(
					"http://com.torvevia.mds.datafoundation");
		}

		// Obtain or create and register package
		final DatafoundationPackageImpl theDatafoundationPackage =
				(DatafoundationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation")
						: new DatafoundationPackageImpl());

		// Set right after the instance is obtained and before any dependency is touched. Any init
		// call that happens during the dependency loading below then returns the registry entry
		// instead of starting the two phases again.
		isInited = true;

		// Obtain or create and register interdependencies
		ConnectionPackage.eINSTANCE.eClass();
		// Reading eClass on the connection and parameter singletons forces those packages to load
		// and register, so initializePackageContents can later look them up in the registry by
		// URI. The returned EClass objects are not kept.
		ParameterPackage.eINSTANCE.eClass();
		// Reuses the registered view subpackage when the registry entry is the implementation
		// class, otherwise falls back to its eINSTANCE singleton. The cast to the implementation
		// type is what lets the calls below run createPackageContents and
		// initializePackageContents on it.
		ViewPackageImpl theViewPackage =
				(ViewPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.view") : ViewPackage.eINSTANCE);
		// Same lookup-or-singleton pattern for the lov subpackage: if the registry holds some
		// other EPackage type under that URI, the singleton is used instead.
		DataFoundationLovPackageImpl theDataFoundationLovPackage =
				(DataFoundationLovPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.lov") instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.lov") : DataFoundationLovPackage.eINSTANCE);
		// Same pattern for the hana subpackage, the last of the three subpackages set up here.
		HanaPackageImpl theHanaPackage =
				(HanaPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.hana") instanceof HanaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.hana") : HanaPackage.eINSTANCE);

		// Create package meta-data objects
		theDatafoundationPackage.createPackageContents();
		// All four packages create their classifiers before any of them is initialized.
		// Initialization wires types across packages: DataFoundation.dataFoundationViews, for
		// example, is typed by a class of the view subpackage, and that class must already exist.
		// This package's own create call is guarded by isCreated, so a repeat call does nothing.
		theViewPackage.createPackageContents();
		theDataFoundationLovPackage.createPackageContents();
		theHanaPackage.createPackageContents();

		// Initialize created meta-data
		theDatafoundationPackage.initializePackageContents();
		// Second phase, in the same package order. This package's initializePackageContents also
		// attaches the three subpackages as its ESubpackages and links features to their classes.
		theViewPackage.initializePackageContents();
		theDataFoundationLovPackage.initializePackageContents();
		theHanaPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDatafoundationPackage.freeze();
		// freeze has run only after both phases have finished for all four packages, marking this
		// package's metadata as fixed. The instance returned is the one now held in the registry
		// under the namespace URI.
		return theDatafoundationPackage;
	}

	/**
	 * The classifier accessors return the cached fields. The feature accessors below index into
	 * getEStructuralFeatures, which holds only the class's own features in the order
	 * createPackageContents added them and never inherited ones.
	 */
	public EClass getTable() {
		return tableEClass;
	}

	/**
	 * Index 0 matches TABLE__COLUMNS being the first feature created for the table class. Indices
	 * 0 to 5 are references and 6 to 8 attributes, which is what each accessor's cast assumes.
	 * Reordering the create calls without updating these indices makes the casts fail or return
	 * the wrong feature.
	 */
	public EReference getTable_Columns() {
		return (EReference) tableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTable_DataSource() {
		return (EReference) tableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The primary and secondary keys sit at indices 2 and 3 and are both single contained Key
	 * objects.
	 */
	public EReference getTable_PrimaryKey() {
		return (EReference) tableEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTable_SecondaryKey() {
		return (EReference) tableEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The foreign keys list at index 4 is typed Key as well; the three key features differ only in
	 * name and bounds.
	 */
	public EReference getTable_ForeignKeys() {
		return (EReference) tableEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is the container end of DataFoundation.tables, the last reference created before the
	 * attributes.
	 */
	public EReference getTable_DataFoundation() {
		return (EReference) tableEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Indices 6 to 8 hold the three attributes created after the six references.
	 */
	public EAttribute getTable_Inherited() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTable_Weight() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTable_Delimitation() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(8);
	}

	public EClass getColumn() {
		return columnEClass;
	}

	/**
	 * Column's attribute indices start at 1 because COLUMN__TABLE is created first in
	 * createPackageContents. getColumn_Table, further down, uses index 0 even though it is listed
	 * last.
	 */
	public EAttribute getColumn_DataType() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getColumn_DisplaySize() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getColumn_DecimalDigits() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Unsigned, Nullable and Visible at indices 4 to 6 are booleans; only Visible has a non-null
	 * default literal.
	 */
	public EAttribute getColumn_Unsigned() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getColumn_Nullable() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getColumn_Visible() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is Column's last own feature, an EByte declared the same way as Table.delimitation.
	 */
	public EAttribute getColumn_Delimitation() {
		return (EAttribute) columnEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 0: the back-reference to the owning table, created before the seven attributes.
	 */
	public EReference getColumn_Table() {
		return (EReference) columnEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataFoundation() {
		return dataFoundationEClass;
	}

	/**
	 * DataFoundation has 20 own features: 13 references at indices 0 to 12, then 7 attributes at
	 * 13 to 19, mirroring the two runs of create calls.
	 */
	public EReference getDataFoundation_Tables() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataFoundation_Joins() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * dataSource at index 2 is a single SQLDataSource, while dataSources at index 3 is a list of
	 * DataFederatorDataSource. Both are containments, and their opposites point back to this
	 * DataFoundation.
	 */
	public EReference getDataFoundation_DataSource() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataFoundation_DataSources() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The only reference of DataFoundation with lower bound 1. Its type and opposite come from the
	 * view subpackage.
	 */
	public EReference getDataFoundation_DataFoundationViews() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDataFoundation_Contexts() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDataFoundation_Families() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Prompts here and VariablePrompts at index 9 share the Prompt type and differ only by
	 * feature. The same holds for ListsOfValues and VariableListsOfValues with the Lov type.
	 */
	public EReference getDataFoundation_Prompts() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDataFoundation_ListsOfValues() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDataFoundation_VariablePrompts() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDataFoundation_VariableListsOfValues() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * SqlControl and ConnectionControl at indices 11 and 12 are the last references before the
	 * attribute run begins.
	 */
	public EReference getDataFoundation_SqlControl() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDataFoundation_ConnectionControl() {
		return (EReference) dataFoundationEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * An attribute, not a reference, although its type wraps a Runnable. It is transient, so its
	 * value lives in memory but is not written when a resource is saved.
	 */
	public EAttribute getDataFoundation_OnCatalogAccess() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getDataFoundation_CompareContextsWithJoins() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Declared with lower bound 1 and default literal "true", so the feature's default value is
	 * true, not false.
	 */
	public EAttribute getDataFoundation_CreateContextsFromCardinalities() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * PathFinder4x, Shortcuts4x and DataFederator at indices 16 to 18 are booleans with null
	 * default literals, so their defaults are false.
	 */
	public EAttribute getDataFoundation_PathFinder4x() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getDataFoundation_Shortcuts4x() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getDataFoundation_DataFederator() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Index 19, the last of the 20 own features, is an optional string.
	 */
	public EAttribute getDataFoundation_Comments() {
		return (EAttribute) dataFoundationEClass.getEStructuralFeatures().get(19);
	}

	public EClass getDataSource() {
		return dataSourceEClass;
	}

	/**
	 * DataSource's only own feature. SQLDataSource and DataFederatorDataSource reach it through
	 * their DataSource supertype, not through their own indices.
	 */
	public EReference getDataSource_Connection() {
		return (EReference) dataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getJoin() {
		return joinEClass;
	}

	/**
	 * LeftColumns and RightColumns (index 1) are lists of plain references to columns owned
	 * elsewhere, so adding a column here does not move it out of its table.
	 */
	public EReference getJoin_LeftColumns() {
		return (EReference) joinEClass.getEStructuralFeatures().get(0);
	}

	public EReference getJoin_RightColumns() {
		return (EReference) joinEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getJoin_Shortcut() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Shortcut at index 2 defaults to false and Expression at index 3 is a string attribute with a
	 * default literal set.
	 */
	public EAttribute getJoin_Expression() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Cardinality at index 4 is typed by the package's Cardinality enum.
	 */
	public EAttribute getJoin_Cardinality() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * LeftTable and RightTable (index 6) are single, non-containment references; index 7 is the
	 * opposite of DataFoundation.joins.
	 */
	public EReference getJoin_LeftTable() {
		return (EReference) joinEClass.getEStructuralFeatures().get(5);
	}

	public EReference getJoin_RightTable() {
		return (EReference) joinEClass.getEStructuralFeatures().get(6);
	}

	public EReference getJoin_DataFoundation() {
		return (EReference) joinEClass.getEStructuralFeatures().get(7);
	}

	public EClass getSQLDataSource() {
		return sqlDataSourceEClass;
	}

	/**
	 * Index 0 is the container end of DataFoundation.dataSource; setting either end updates the
	 * other through the declared opposite.
	 */
	public EReference getSQLDataSource_DataFoundation() {
		return (EReference) sqlDataSourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Indices 1 to 22 are attributes, mostly booleans; the few non-boolean ones are the ELong at
	 * 5, the string at 14 and the EInt at 19.
	 */
	public EAttribute getSQLDataSource_Ansi92JoinSyntax() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSQLDataSource_AlwaysCaseSensitive() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSQLDataSource_AlwaysQuoteName() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSQLDataSource_BlobComparison() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Typed ELong with default literal "-1", so an unset value reads as -1 and not 0.
	 */
	public EAttribute getSQLDataSource_BoundaryWeightTable() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSQLDataSource_ColumnsSort() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getSQLDataSource_CombinedWithSynchro() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSQLDataSource_CorrectAggregatedConfitionsIfDrill() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSQLDataSource_CombinedWithoutParenthesis() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getSQLDataSource_ComplexOperators() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getSQLDataSource_CumulativeObjectWhere() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getSQLDataSource_DecimalComma() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getSQLDataSource_DistinctValues() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * EndSQL at index 14 is a required single string, unlike the optional booleans around it.
	 */
	public EAttribute getSQLDataSource_EndSQL() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getSQLDataSource_EvalWithoutParenthesis() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getSQLDataSource_FilterInFrom() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getSQLDataSource_GlobalShortcuts() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getSQLDataSource_GroupByForDistinct() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * EInt attribute whose default literal is "99".
	 */
	public EAttribute getSQLDataSource_MaxInListValues() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getSQLDataSource_JoinBySQL() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getSQLDataSource_ReplaceCommaByConcat() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getSQLDataSource_UnicodeStrings() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * The only reference among SQLDataSource's attributes. It sits at index 23 because
	 * SQL_DATA_SOURCE__PARAMETERS is created between UNICODE_STRINGS and KEY_FOR_DISTINCT_VALUES.
	 * Its entries are string-to-string map entries from the map package.
	 */
	public EReference getSQLDataSource_Parameters() {
		return (EReference) sqlDataSourceEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getSQLDataSource_KeyForDistinctValues() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * The last own feature of SQLDataSource, at index 25, giving 26 features in all.
	 */
	public EAttribute getSQLDataSource_BeginSQL() {
		return (EAttribute) sqlDataSourceEClass.getEStructuralFeatures().get(25);
	}

	public EClass getDataFederatorDataSource() {
		return dataFederatorDataSourceEClass;
	}

	/**
	 * Container end of DataFoundation.dataSources, so a DataFederatorDataSource belongs to at most
	 * one DataFoundation.
	 */
	public EReference getDataFederatorDataSource_DataFoundation() {
		return (EReference) dataFederatorDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataFederatorDataSource_SourceId() {
		return (EAttribute) dataFederatorDataSourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Catalog is transient, unlike sourceId and uri, so it is not saved with the resource.
	 */
	public EAttribute getDataFederatorDataSource_Catalog() {
		return (EAttribute) dataFederatorDataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataFederatorDataSource_Uri() {
		return (EAttribute) dataFederatorDataSourceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Typed by the Color data type of the ui package, so its default literal is converted by that
	 * package's factory and not here.
	 */
	public EAttribute getDataFederatorDataSource_Color() {
		return (EAttribute) dataFederatorDataSourceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getContext() {
		return contextEClass;
	}

	/**
	 * Joins and ExcludedJoins (index 1) are non-containment lists over Join; the joins themselves
	 * stay owned by the DataFoundation's joins list.
	 */
	public EReference getContext_Joins() {
		return (EReference) contextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getContext_ExcludedJoins() {
		return (EReference) contextEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getContext_Inherited() {
		return (EAttribute) contextEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, after the Inherited attribute, is the container end of DataFoundation.contexts.
	 */
	public EReference getContext_DataFoundation() {
		return (EReference) contextEClass.getEStructuralFeatures().get(3);
	}

	public EClass getKey() {
		return keyEClass;
	}

	/**
	 * Key's features are created in the order name, otherColumnName, keyType and then the columns
	 * reference. That is why KeyType reads index 2 and Columns reads index 3, although they are
	 * listed the other way round here.
	 */
	public EAttribute getKey_Name() {
		return (EAttribute) keyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getKey_OtherColumnName() {
		return (EAttribute) keyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 3, the last feature created for Key.
	 */
	public EReference getKey_Columns() {
		return (EReference) keyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 2: KEY__KEY_TYPE is created before KEY__COLUMNS.
	 */
	public EAttribute getKey_KeyType() {
		return (EAttribute) keyEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCalculatedColumn() {
		return calculatedColumnEClass;
	}

	public EAttribute getCalculatedColumn_Expression() {
		return (EAttribute) calculatedColumnEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Containment reference to an EncodedExpression from the expression package, next to the plain
	 * string expression at index 0.
	 */
	public EReference getCalculatedColumn_EncodedExpression() {
		return (EReference) calculatedColumnEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a boolean whose default literal is "false".
	 */
	public EAttribute getCalculatedColumn_NativeExpression() {
		return (EAttribute) calculatedColumnEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInputColumn() {
		return inputColumnEClass;
	}

	/**
	 * Non-containment, so the Prompt must be owned elsewhere, such as in DataFoundation.prompts.
	 */
	public EReference getInputColumn_Prompt() {
		return (EReference) inputColumnEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Many-valued string attribute with an unbounded upper bound.
	 */
	public EAttribute getInputColumn_Values() {
		return (EAttribute) inputColumnEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Behavior at index 2 is typed by the Behavior enum; Question and Mandatory follow at 3 and 4.
	 */
	public EAttribute getInputColumn_Behavior() {
		return (EAttribute) inputColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInputColumn_Question() {
		return (EAttribute) inputColumnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getInputColumn_Mandatory() {
		return (EAttribute) inputColumnEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSQLTable() {
		return sqlTableEClass;
	}

	/**
	 * Owner and Qualifier (index 1) are required single strings with a default literal set; Type
	 * at index 2 is optional and has no default.
	 */
	public EAttribute getSQLTable_Owner() {
		return (EAttribute) sqlTableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSQLTable_Qualifier() {
		return (EAttribute) sqlTableEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSQLTable_Type() {
		return (EAttribute) sqlTableEClass.getEStructuralFeatures().get(2);
	}

	public EClass getFamily() {
		return familyEClass;
	}

	/**
	 * Family's features are four attributes at indices 0 to 3 followed by the back-reference at 4.
	 */
	public EAttribute getFamily_Font() {
		return (EAttribute) familyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * EInt with default literal "255". The font attribute before it is a string, and the two
	 * colours after it are ui Color values.
	 */
	public EAttribute getFamily_Opacity() {
		return (EAttribute) familyEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFamily_BackColor() {
		return (EAttribute) familyEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFamily_FontColor() {
		return (EAttribute) familyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is the container end of DataFoundation.families.
	 */
	public EReference getFamily_DataFoundation() {
		return (EReference) familyEClass.getEStructuralFeatures().get(4);
	}

	public EClass getAliasTable() {
		return aliasTableEClass;
	}

	/**
	 * A single reference declared 1..1, and also marked with the Required annotation in
	 * createRequiredAnnotations.
	 */
	public EReference getAliasTable_AliasedTable() {
		return (EReference) aliasTableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDerivedTable() {
		return derivedTableEClass;
	}

	/**
	 * DerivedTable carries a plain string expression at index 0 and a contained EncodedExpression
	 * at index 1, the same pairing that CalculatedColumn uses.
	 */
	public EAttribute getDerivedTable_Expression() {
		return (EAttribute) derivedTableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDerivedTable_EncodedExpression() {
		return (EReference) derivedTableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSQLJoin() {
		return sqlJoinEClass;
	}

	/**
	 * SQLJoin's own features start at 0 even though it extends Join. Join's eight features are
	 * reached through the supertype, not through these indices.
	 */
	public EAttribute getSQLJoin_OuterType() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSQLJoin_AutoJoin() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Operator at index 2 and Ansi92Level at index 4 are enum-typed, and Custom at index 3 is a
	 * boolean.
	 */
	public EAttribute getSQLJoin_Operator() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSQLJoin_Custom() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSQLJoin_Ansi92Level() {
		return (EAttribute) sqlJoinEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is the contained EncodedExpression, created after the five attributes.
	 */
	public EReference getSQLJoin_EncodedExpression() {
		return (EReference) sqlJoinEClass.getEStructuralFeatures().get(5);
	}

	public EClass getAliasColumn() {
		return aliasColumnEClass;
	}

	/**
	 * Non-containment, 0..1 reference to another Column.
	 */
	public EReference getAliasColumn_AliasedColumn() {
		return (EReference) aliasColumnEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSQLControl() {
		return sqlControlEClass;
	}

	/**
	 * SQLControl features come in pairs: a value at each even index followed by its Overloaded
	 * flag at the next odd index, 18 features in all.
	 */
	public EAttribute getSQLControl_AllowSubQueries() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSQLControl_AllowSubQueriesOverloadeded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSQLControl_AllowOperators() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSQLControl_AllowOperatorsOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSQLControl_AllowComplexOperands() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSQLControl_AllowComplexOperandsOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSQLControl_AutoUpdateQuery() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getSQLControl_AutoUpdateQueryOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getSQLControl_MultipleContexts() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getSQLControl_MultipleContextsOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getSQLControl_MultipleSQLForContext() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getSQLControl_MultipleSQLForContextOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getSQLControl_MultipleSQLForMeasure() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getSQLControl_MultipleSQLForMeasureOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * ValidCardinalities and PreventCartesianProduct, with their flags at 14 to 17, close the pair
	 * sequence.
	 */
	public EAttribute getSQLControl_ValidCardinalities() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getSQLControl_ValidCardinalitiesOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getSQLControl_PreventCartesianProduct() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getSQLControl_PreventCartesianProductOverloaded() {
		return (EAttribute) sqlControlEClass.getEStructuralFeatures().get(17);
	}

	public EClass getConnectionControl() {
		return connectionControlEClass;
	}

	/**
	 * ConnectionControl holds four value/Overloaded pairs at indices 0 to 7, followed by four
	 * Enabled flags at 8 to 11. Both runs use the same order: result set size, execution time,
	 * cost estimate, item length.
	 */
	public EAttribute getConnectionControl_MaxResultSetSize() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConnectionControl_MaxResultSetSizeOverloaded() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConnectionControl_MaxExecutionTime() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getConnectionControl_MaxExecutionTimeOverloaded() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getConnectionControl_CostEstimate() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getConnectionControl_CostEstimateOverloaded() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getConnectionControl_MaxItemLength() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getConnectionControl_MaxItemLengthOverloaded() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Unlike the other three Enabled flags, this one is typed EBooleanObject, so its value is a
	 * Boolean object that may be null.
	 */
	public EAttribute getConnectionControl_MaxResultSetSizeEnabled() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getConnectionControl_MaxExecutionTimeEnabled() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getConnectionControl_CostEstimateEnabled() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getConnectionControl_MaxItemLengthEnabled() {
		return (EAttribute) connectionControlEClass.getEStructuralFeatures().get(11);
	}

	public EClass getETableToStringMapEntry() {
		return eTableToStringMapEntryEClass;
	}

	/**
	 * Key and Value (index 1) are the two features that make this class a map entry with a Table
	 * key and a String value.
	 */
	public EReference getETableToStringMapEntry_Key() {
		return (EReference) eTableToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getETableToStringMapEntry_Value() {
		return (EAttribute) eTableToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * FederatedTable adds no features of its own; it only gains Table as its supertype.
	 */
	public EClass getFederatedTable() {
		return federatedTableEClass;
	}

	/**
	 * Each enum accessor returns the field set in createPackageContents; the enum's literals are
	 * present only after initializePackageContents.
	 */
	public EEnum getCardinality() {
		return cardinalityEEnum;
	}

	public EEnum getSQLDataType() {
		return sqlDataTypeEEnum;
	}

	public EEnum getOuter() {
		return outerEEnum;
	}

	public EEnum getJoinOperator() {
		return joinOperatorEEnum;
	}

	public EEnum getAnsi92FromFilterLevel() {
		return ansi92FromFilterLevelEEnum;
	}

	public EEnum getBehavior() {
		return behaviorEEnum;
	}

	public EEnum getKeyType() {
		return keyTypeEEnum;
	}

	/**
	 * The data type object itself; its instance class is Runnable.
	 */
	public EDataType getRunnable() {
		return runnableEDataType;
	}

	/**
	 * Casts the factory passed to the constructor; the cast holds as long as the package's factory
	 * instance is a DatafoundationFactory.
	 */
	public DatafoundationFactory getDatafoundationFactory() {
		return (DatafoundationFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so createPackageContents builds the classifiers only once even if it is
	 * called more than once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once and leaves the existing classifiers and their features
		// untouched.
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		dataFoundationEClass = createEClass(DATA_FOUNDATION);
		// Each create call appends to the class's own feature list, so the order here fixes the
		// index each accessor uses. The ID constants only set the feature ID.
		createEReference(dataFoundationEClass, DATA_FOUNDATION__TABLES);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__JOINS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__DATA_SOURCE);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__DATA_SOURCES);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__DATA_FOUNDATION_VIEWS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__CONTEXTS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__FAMILIES);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__PROMPTS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__LISTS_OF_VALUES);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__VARIABLE_PROMPTS);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__SQL_CONTROL);
		createEReference(dataFoundationEClass, DATA_FOUNDATION__CONNECTION_CONTROL);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__ON_CATALOG_ACCESS);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__PATH_FINDER4X);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__SHORTCUTS4X);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__DATA_FEDERATOR);
		createEAttribute(dataFoundationEClass, DATA_FOUNDATION__COMMENTS);

		// DataSource is created before its two subclasses, but the supertype links are only added
		// in initializePackageContents; creation order affects only the indices within each class.
		dataSourceEClass = createEClass(DATA_SOURCE);
		createEReference(dataSourceEClass, DATA_SOURCE__CONNECTION);

		// The 26 creates here interleave one reference, PARAMETERS, among the attributes after the
		// DATA_FOUNDATION reference, and the accessor indices mirror that.
		sqlDataSourceEClass = createEClass(SQL_DATA_SOURCE);
		createEReference(sqlDataSourceEClass, SQL_DATA_SOURCE__DATA_FOUNDATION);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__BLOB_COMPARISON);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__COLUMNS_SORT);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__COMPLEX_OPERATORS);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__DECIMAL_COMMA);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__DISTINCT_VALUES);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__END_SQL);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__FILTER_IN_FROM);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__GLOBAL_SHORTCUTS);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__MAX_IN_LIST_VALUES);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__JOIN_BY_SQL);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__UNICODE_STRINGS);
		createEReference(sqlDataSourceEClass, SQL_DATA_SOURCE__PARAMETERS);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES);
		createEAttribute(sqlDataSourceEClass, SQL_DATA_SOURCE__BEGIN_SQL);

		// One back-reference followed by four attributes, matching indices 0 to 4 of the
		// DataFederatorDataSource accessors.
		dataFederatorDataSourceEClass = createEClass(DATA_FEDERATOR_DATA_SOURCE);
		createEReference(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION);
		createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID);
		createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__CATALOG);
		createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__URI);
		createEAttribute(dataFederatorDataSourceEClass, DATA_FEDERATOR_DATA_SOURCE__COLOR);

		// The table class is created after the data sources although its accessors appear first
		// above; only the order of features within a class affects the indices.
		tableEClass = createEClass(TABLE);
		createEReference(tableEClass, TABLE__COLUMNS);
		createEReference(tableEClass, TABLE__DATA_SOURCE);
		createEReference(tableEClass, TABLE__PRIMARY_KEY);
		createEReference(tableEClass, TABLE__SECONDARY_KEY);
		createEReference(tableEClass, TABLE__FOREIGN_KEYS);
		createEReference(tableEClass, TABLE__DATA_FOUNDATION);
		createEAttribute(tableEClass, TABLE__INHERITED);
		createEAttribute(tableEClass, TABLE__WEIGHT);
		createEAttribute(tableEClass, TABLE__DELIMITATION);

		// KEY_TYPE is created third and COLUMNS fourth, which is what getKey_KeyType (index 2) and
		// getKey_Columns (index 3) rely on.
		keyEClass = createEClass(KEY);
		createEAttribute(keyEClass, KEY__NAME);
		createEAttribute(keyEClass, KEY__OTHER_COLUMN_NAME);
		createEAttribute(keyEClass, KEY__KEY_TYPE);
		createEReference(keyEClass, KEY__COLUMNS);

		sqlTableEClass = createEClass(SQL_TABLE);
		createEAttribute(sqlTableEClass, SQL_TABLE__OWNER);
		createEAttribute(sqlTableEClass, SQL_TABLE__QUALIFIER);
		createEAttribute(sqlTableEClass, SQL_TABLE__TYPE);

		derivedTableEClass = createEClass(DERIVED_TABLE);
		createEAttribute(derivedTableEClass, DERIVED_TABLE__EXPRESSION);
		createEReference(derivedTableEClass, DERIVED_TABLE__ENCODED_EXPRESSION);

		aliasTableEClass = createEClass(ALIAS_TABLE);
		createEReference(aliasTableEClass, ALIAS_TABLE__ALIASED_TABLE);

		// COLUMN__TABLE comes first, which gives it index 0 and shifts the attributes to 1 to 7.
		columnEClass = createEClass(COLUMN);
		createEReference(columnEClass, COLUMN__TABLE);
		createEAttribute(columnEClass, COLUMN__DATA_TYPE);
		createEAttribute(columnEClass, COLUMN__DISPLAY_SIZE);
		createEAttribute(columnEClass, COLUMN__DECIMAL_DIGITS);
		createEAttribute(columnEClass, COLUMN__UNSIGNED);
		createEAttribute(columnEClass, COLUMN__NULLABLE);
		createEAttribute(columnEClass, COLUMN__VISIBLE);
		createEAttribute(columnEClass, COLUMN__DELIMITATION);

		calculatedColumnEClass = createEClass(CALCULATED_COLUMN);
		createEAttribute(calculatedColumnEClass, CALCULATED_COLUMN__EXPRESSION);
		createEReference(calculatedColumnEClass, CALCULATED_COLUMN__ENCODED_EXPRESSION);
		createEAttribute(calculatedColumnEClass, CALCULATED_COLUMN__NATIVE_EXPRESSION);

		inputColumnEClass = createEClass(INPUT_COLUMN);
		createEReference(inputColumnEClass, INPUT_COLUMN__PROMPT);
		createEAttribute(inputColumnEClass, INPUT_COLUMN__VALUES);
		createEAttribute(inputColumnEClass, INPUT_COLUMN__BEHAVIOR);
		createEAttribute(inputColumnEClass, INPUT_COLUMN__QUESTION);
		createEAttribute(inputColumnEClass, INPUT_COLUMN__MANDATORY);

		aliasColumnEClass = createEClass(ALIAS_COLUMN);
		createEReference(aliasColumnEClass, ALIAS_COLUMN__ALIASED_COLUMN);

		// Join: two column lists, three attributes, then the two table references and the
		// back-reference, matching indices 0 to 7.
		joinEClass = createEClass(JOIN);
		createEReference(joinEClass, JOIN__LEFT_COLUMNS);
		createEReference(joinEClass, JOIN__RIGHT_COLUMNS);
		createEAttribute(joinEClass, JOIN__SHORTCUT);
		createEAttribute(joinEClass, JOIN__EXPRESSION);
		createEAttribute(joinEClass, JOIN__CARDINALITY);
		createEReference(joinEClass, JOIN__LEFT_TABLE);
		createEReference(joinEClass, JOIN__RIGHT_TABLE);
		createEReference(joinEClass, JOIN__DATA_FOUNDATION);

		sqlJoinEClass = createEClass(SQL_JOIN);
		createEAttribute(sqlJoinEClass, SQL_JOIN__OUTER_TYPE);
		createEAttribute(sqlJoinEClass, SQL_JOIN__AUTO_JOIN);
		createEAttribute(sqlJoinEClass, SQL_JOIN__OPERATOR);
		createEAttribute(sqlJoinEClass, SQL_JOIN__CUSTOM);
		createEAttribute(sqlJoinEClass, SQL_JOIN__ANSI92_LEVEL);
		createEReference(sqlJoinEClass, SQL_JOIN__ENCODED_EXPRESSION);

		contextEClass = createEClass(CONTEXT);
		createEReference(contextEClass, CONTEXT__JOINS);
		createEReference(contextEClass, CONTEXT__EXCLUDED_JOINS);
		createEAttribute(contextEClass, CONTEXT__INHERITED);
		createEReference(contextEClass, CONTEXT__DATA_FOUNDATION);

		familyEClass = createEClass(FAMILY);
		createEAttribute(familyEClass, FAMILY__FONT);
		createEAttribute(familyEClass, FAMILY__OPACITY);
		createEAttribute(familyEClass, FAMILY__BACK_COLOR);
		createEAttribute(familyEClass, FAMILY__FONT_COLOR);
		createEReference(familyEClass, FAMILY__DATA_FOUNDATION);

		// The 18 SQLControl creates alternate value and Overloaded flag, which is the pairing the
		// accessors index.
		sqlControlEClass = createEClass(SQL_CONTROL);
		createEAttribute(sqlControlEClass, SQL_CONTROL__ALLOW_SUB_QUERIES);
		createEAttribute(sqlControlEClass, SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__ALLOW_OPERATORS);
		createEAttribute(sqlControlEClass, SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__ALLOW_COMPLEX_OPERANDS);
		createEAttribute(sqlControlEClass, SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__AUTO_UPDATE_QUERY);
		createEAttribute(sqlControlEClass, SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__MULTIPLE_CONTEXTS);
		createEAttribute(sqlControlEClass, SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT);
		createEAttribute(sqlControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE);
		createEAttribute(sqlControlEClass, SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__VALID_CARDINALITIES);
		createEAttribute(sqlControlEClass, SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED);
		createEAttribute(sqlControlEClass, SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT);
		createEAttribute(sqlControlEClass, SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED);

		// Eight pair features first, then the four Enabled flags, so the Enabled accessors read
		// indices 8 to 11.
		connectionControlEClass = createEClass(CONNECTION_CONTROL);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_RESULT_SET_SIZE);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_EXECUTION_TIME);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__COST_ESTIMATE);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_ITEM_LENGTH);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__COST_ESTIMATE_ENABLED);
		createEAttribute(connectionControlEClass, CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED);

		// The map entry class gets exactly a key reference and a value attribute, in that order.
		eTableToStringMapEntryEClass = createEClass(ETABLE_TO_STRING_MAP_ENTRY);
		createEReference(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__VALUE);

		// No features are created for FederatedTable.
		federatedTableEClass = createEClass(FEDERATED_TABLE);

		// Create enums
		cardinalityEEnum = createEEnum(CARDINALITY);
		// The enums are created empty here; their literals are added in initializePackageContents.
		sqlDataTypeEEnum = createEEnum(SQL_DATA_TYPE);
		outerEEnum = createEEnum(OUTER);
		joinOperatorEEnum = createEEnum(JOIN_OPERATOR);
		ansi92FromFilterLevelEEnum = createEEnum(ANSI92_FROM_FILTER_LEVEL);
		behaviorEEnum = createEEnum(BEHAVIOR);
		// The last enum; the Runnable data type is created right after it.
		keyTypeEEnum = createEEnum(KEY_TYPE);

		// Create data types
		runnableEDataType = createEDataType(RUNNABLE);
	}

	/**
	 * A guard separate from isCreated, so each phase runs at most once, independently of the
	 * other.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Same early return as in createPackageContents: a repeat call changes nothing.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("datafoundation");
		// Name, prefix and namespace URI are set here; the URI equals the one the constructor
		// registered under.
		setNsPrefix("datafoundation");
		setNsURI("http://com.torvevia.mds.datafoundation");

		// Obtain other dependent packages
		final ViewPackage theViewPackage =
				(ViewPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.view");
		// Each dependent package is read from the global registry by namespace URI and cast. Each
		// must already be registered, since its classifiers are dereferenced further down, and a
		// missing entry would surface as a NullPointerException.
		final DataFoundationLovPackage theDataFoundationLovPackage =
				(DataFoundationLovPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.lov");
		final HanaPackage theHanaPackage =
				(HanaPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.datafoundation.hana");
		final EntityPackage theEntityPackage =
				(EntityPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.entity");
		final ParameterPackage theParameterPackage =
				(ParameterPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.parameter");
		final LovPackage theLovPackage =
				(LovPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.parameter.lov");
		final ConnectionPackage theConnectionPackage =
				(ConnectionPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.connection");
		final MapPackage theMapPackage = (MapPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit.map");
		final UiPackage theUiPackage = (UiPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit.ui");
		final ExpressionPackage theExpressionPackage =
				(ExpressionPackage) EPackage.Registry.INSTANCE.getEPackage(
						"http://com.torvevia.mds.toolkit.expression");

		// Add subpackages
		getESubpackages().add(theViewPackage);
		// Adding the three subpackages makes them children of this package; their own contents are
		// initialized by init, not here.
		getESubpackages().add(theDataFoundationLovPackage);
		getESubpackages().add(theHanaPackage);

		// Add supertypes to classes
		dataFoundationEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		// DataFoundation gets three supertypes from the entity package. In
		// getEAllStructuralFeatures their features come before DataFoundation's own, so that list
		// differs from the local list the accessors index.
		dataFoundationEClass.getESuperTypes().add(theEntityPackage.getEntity());
		dataFoundationEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
		dataSourceEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		// SQLDataSource and DataFederatorDataSource both extend the abstract DataSource and
		// inherit its connection reference.
		sqlDataSourceEClass.getESuperTypes().add(this.getDataSource());
		dataFederatorDataSourceEClass.getESuperTypes().add(this.getDataSource());
		tableEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		tableEClass.getESuperTypes().add(theEntityPackage.getEntity());
		sqlTableEClass.getESuperTypes().add(this.getTable());
		derivedTableEClass.getESuperTypes().add(this.getTable());
		aliasTableEClass.getESuperTypes().add(this.getTable());
		columnEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		columnEClass.getESuperTypes().add(theEntityPackage.getEntity());
		calculatedColumnEClass.getESuperTypes().add(this.getColumn());
		inputColumnEClass.getESuperTypes().add(this.getColumn());
		aliasColumnEClass.getESuperTypes().add(this.getColumn());
		sqlJoinEClass.getESuperTypes().add(this.getJoin());
		contextEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		contextEClass.getESuperTypes().add(theEntityPackage.getEntity());
		familyEClass.getESuperTypes().add(theEntityPackage.getEntity());
		federatedTableEClass.getESuperTypes().add(this.getTable());

		// Initialize classes and features
		initEClass(dataFoundationEClass, DataFoundation.class, "DataFoundation", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATE_INSTANCE_CLASS);
		// Containment with opposite Table.dataFoundation: adding a table here sets that table's
		// container, and removing it clears the back-reference. An upper bound of -1 means
		// unbounded.
		initEReference(getDataFoundation_Tables(), this.getTable(), this.getTable_DataFoundation(),
				"tables", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundation_Joins(), this.getJoin(), this.getJoin_DataFoundation(),
				"joins", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A 0..1 containment whose opposite is SQLDataSource.dataFoundation; the dataSources list
		// below pairs with DataFederatorDataSource.dataFoundation instead.
		initEReference(getDataFoundation_DataSource(), this.getSQLDataSource(),
				this.getSQLDataSource_DataFoundation(), "dataSource", null, 0, 1,
				DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundation_DataSources(), this.getDataFederatorDataSource(),
				this.getDataFederatorDataSource_DataFoundation(), "dataSources", null, 0, -1,
				DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1, so a DataFoundation is expected to hold at least one view. Type and
		// opposite come from the view subpackage, which is why that package had to be created
		// before this phase.
		initEReference(getDataFoundation_DataFoundationViews(),
				theViewPackage.getAbstractDataFoundationView(),
				theViewPackage.getAbstractDataFoundationView_DataFoundation(), "dataFoundationViews",
				null, 1, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDataFoundation_Contexts(), this.getContext(),
				this.getContext_DataFoundation(), "contexts", null, 0, -1, DataFoundation.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundation_Families(), this.getFamily(),
				this.getFamily_DataFoundation(), "families", null, 0, -1, DataFoundation.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containments without an opposite: prompts and lists of values are owned here but have no
		// typed back-reference to the DataFoundation.
		initEReference(getDataFoundation_Prompts(), theParameterPackage.getPrompt(), null, "prompts",
				null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDataFoundation_ListsOfValues(), theLovPackage.getLov(), null,
				"listsOfValues", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundation_VariablePrompts(), theParameterPackage.getPrompt(), null,
				"variablePrompts", null, 0, -1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundation_VariableListsOfValues(), theLovPackage.getLov(), null,
				"variableListsOfValues", null, 0, -1, DataFoundation.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sqlControl and connectionControl are single contained control objects with no opposite.
		initEReference(getDataFoundation_SqlControl(), this.getSQLControl(), null, "sqlControl",
				null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDataFoundation_ConnectionControl(), this.getConnectionControl(), null,
				"connectionControl", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Transient: the value is kept in memory but skipped when the model is serialized.
		initEAttribute(getDataFoundation_OnCatalogAccess(), this.getRunnable(), "onCatalogAccess",
				null, 0, 1, DataFoundation.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFoundation_CompareContextsWithJoins(),
				ecorePackage.getEBoolean(), "compareContextsWithJoins", null, 0, 1,
				DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only DataFoundation attribute with lower bound 1 and a non-null default literal.
		initEAttribute(getDataFoundation_CreateContextsFromCardinalities(),
				ecorePackage.getEBoolean(), "createContextsFromCardinalities", "true", 1, 1,
				DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFoundation_PathFinder4x(), ecorePackage.getEBoolean(), "pathFinder4x",
				null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFoundation_Shortcuts4x(), ecorePackage.getEBoolean(), "shortcuts4x",
				null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFoundation_DataFederator(), ecorePackage.getEBoolean(),
				"dataFederator", null, 0, 1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFoundation_Comments(), ecorePackage.getEString(), "comments", null, 0,
				1, DataFoundation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract, so no plain DataSource can be created through the factory; only its two
		// subclasses are instantiable.
		initEClass(dataSourceEClass, DataSource.class, "DataSource", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// The only reference in this package with proxy resolution on. Being non-containment, it
		// can point into another resource and is resolved when read.
		initEReference(getDataSource_Connection(), theConnectionPackage.getConnection(), null,
				"connection", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(sqlDataSourceEClass, SQLDataSource.class, "SQLDataSource", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATE_INSTANCE_CLASS);
		// The container end of DataFoundation.dataSource; it is not composite itself.
		initEReference(getSQLDataSource_DataFoundation(), this.getDataFoundation(),
				this.getDataFoundation_DataSource(), "dataFoundation", null, 0, 1,
				SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Most SQLDataSource booleans have null default literals, which for EBoolean means false.
		// The ones given "true" or "false" set the default explicitly.
		initEAttribute(getSQLDataSource_Ansi92JoinSyntax(), ecorePackage.getEBoolean(),
				"ansi92JoinSyntax", "false", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_AlwaysCaseSensitive(), ecorePackage.getEBoolean(),
				"alwaysCaseSensitive", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDataSource_AlwaysQuoteName(), ecorePackage.getEBoolean(),
				"alwaysQuoteName", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_BlobComparison(), ecorePackage.getEBoolean(),
				"blobComparison", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ELong whose default literal is "-1".
		initEAttribute(getSQLDataSource_BoundaryWeightTable(), ecorePackage.getELong(),
				"boundaryWeightTable", "-1", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_ColumnsSort(), ecorePackage.getEBoolean(), "columnsSort",
				null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_CombinedWithSynchro(), ecorePackage.getEBoolean(),
				"combinedWithSynchro", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_CorrectAggregatedConfitionsIfDrill(),
				ecorePackage.getEBoolean(), "correctAggregatedConfitionsIfDrill", null, 0, 1,
				SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_CombinedWithoutParenthesis(), ecorePackage.getEBoolean(),
				"combinedWithoutParenthesis", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDataSource_ComplexOperators(), ecorePackage.getEBoolean(),
				"complexOperators", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_CumulativeObjectWhere(), ecorePackage.getEBoolean(),
				"cumulativeObjectWhere", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDataSource_DecimalComma(), ecorePackage.getEBoolean(), "decimalComma",
				null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_DistinctValues(), ecorePackage.getEBoolean(),
				"distinctValues", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A required single string with a default literal set.
		initEAttribute(getSQLDataSource_EndSQL(), ecorePackage.getEString(), "endSQL", "", 1, 1,
				SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_EvalWithoutParenthesis(), ecorePackage.getEBoolean(),
				"evalWithoutParenthesis", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDataSource_FilterInFrom(), ecorePackage.getEBoolean(), "filterInFrom",
				null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_GlobalShortcuts(), ecorePackage.getEBoolean(),
				"globalShortcuts", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_GroupByForDistinct(), ecorePackage.getEBoolean(),
				"groupByForDistinct", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EInt whose default is 99.
		initEAttribute(getSQLDataSource_MaxInListValues(), ecorePackage.getEInt(),
				"maxInListValues", "99", 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_JoinBySQL(), ecorePackage.getEBoolean(), "joinBySQL", null,
				0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_ReplaceCommaByConcat(), ecorePackage.getEBoolean(),
				"replaceCommaByConcat", "true", 0, 1, SQLDataSource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLDataSource_UnicodeStrings(), ecorePackage.getEBoolean(),
				"unicodeStrings", null, 0, 1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A contained list of string-to-string map entries from the map package, so the feature
		// behaves as a map keyed by string.
		initEReference(getSQLDataSource_Parameters(), theMapPackage.getEStringToStringMapEntry(),
				null, "parameters", null, 0, -1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLDataSource_KeyForDistinctValues(), ecorePackage.getEBoolean(),
				"keyForDistinctValues", "false", 0, 1, SQLDataSource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Required like endSQL, but with no default literal, so its default is null.
		initEAttribute(getSQLDataSource_BeginSQL(), ecorePackage.getEString(), "beginSQL", null, 1,
				1, SQLDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataFederatorDataSourceEClass, DataFederatorDataSource.class,
				"DataFederatorDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATE_INSTANCE_CLASS);
		// Its opposite is DataFoundation.dataSources, the list, not the single dataSource
		// reference.
		initEReference(getDataFederatorDataSource_DataFoundation(), this.getDataFoundation(),
				this.getDataFoundation_DataSources(), "dataFoundation", null, 0, 1,
				DataFederatorDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDataFederatorDataSource_SourceId(), ecorePackage.getEString(), "sourceId",
				null, 0, 1, DataFederatorDataSource.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, unlike the other attributes of this class.
		initEAttribute(getDataFederatorDataSource_Catalog(), ecorePackage.getEString(), "catalog",
				null, 0, 1, DataFederatorDataSource.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFederatorDataSource_Uri(), ecorePackage.getEString(), "uri", null, 0,
				1, DataFederatorDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal is handed to the ui Color data type's factory and is not parsed
		// here.
		initEAttribute(getDataFederatorDataSource_Color(), theUiPackage.getColor(), "color",
				"[255,255,255]", 0, 1, DataFederatorDataSource.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// The only reference in this package declared unordered; its opposite is Column.table.
		initEReference(getTable_Columns(), this.getColumn(), this.getColumn_Table(), "Columns", null,
				0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Non-containment and without an opposite, so the data source does not track which tables
		// point at it.
		initEReference(getTable_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1,
				Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The primary, secondary and foreign keys are all containments typed Key, so a Key object
		// sits in one table slot at a time.
		initEReference(getTable_PrimaryKey(), this.getKey(), null, "primaryKey", null, 0, 1,
				Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_SecondaryKey(), this.getKey(), null, "secondaryKey", null, 0, 1,
				Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTable_ForeignKeys(), this.getKey(), null, "foreignKeys", null, 0, -1,
				Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The container end of DataFoundation.tables.
		initEReference(getTable_DataFoundation(), this.getDataFoundation(),
				this.getDataFoundation_Tables(), "dataFoundation", null, 0, 1, Table.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 0, 1,
				Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, Table.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// EByte with default literal "0"; Column.delimitation is declared the same way.
		initEAttribute(getTable_Delimitation(), ecorePackage.getEByte(), "delimitation", "0", 0, 1,
				Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(keyEClass, Key.class, "Key", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		initEAttribute(getKey_Name(), ecorePackage.getEString(), "name", null, 0, 1, Key.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_OtherColumnName(), ecorePackage.getEString(), "otherColumnName", null,
				0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the package's own KeyType enum, with no default literal.
		initEAttribute(getKey_KeyType(), this.getKeyType(), "keyType", null, 0, 1, Key.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Non-containment, so a key lists columns that stay owned by their table's Columns
		// reference.
		initEReference(getKey_Columns(), this.getColumn(), null, "columns", null, 0, -1, Key.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlTableEClass, SQLTable.class, "SQLTable", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// A required single string with a default literal; qualifier is declared identically.
		initEAttribute(getSQLTable_Owner(), ecorePackage.getEString(), "owner", "", 1, 1,
				SQLTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLTable_Qualifier(), ecorePackage.getEString(), "qualifier", "", 1, 1,
				SQLTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLTable_Type(), ecorePackage.getEString(), "type", null, 0, 1,
				SQLTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(derivedTableEClass, DerivedTable.class, "DerivedTable", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATE_INSTANCE_CLASS);
		initEAttribute(getDerivedTable_Expression(), ecorePackage.getEString(), "expression", "", 0,
				1, DerivedTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A contained EncodedExpression from the expression package; the string expression above
		// is a separate attribute.
		initEReference(getDerivedTable_EncodedExpression(),
				theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1,
				DerivedTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(aliasTableEClass, AliasTable.class, "AliasTable", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// Lower and upper bound are both 1, and the Required annotation is added for it as well.
		initEReference(getAliasTable_AliasedTable(), this.getTable(), null, "aliasedTable", null, 1,
				1, AliasTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// The container end of Table.Columns; the opposite link keeps both sides in step.
		initEReference(getColumn_Table(), this.getTable(), this.getTable_Columns(), "table", null, 0,
				1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_DataType(), this.getSQLDataType(), "dataType", null, 0, 1,
				Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_DisplaySize(), ecorePackage.getELong(), "displaySize", null, 0, 1,
				Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_DecimalDigits(), ecorePackage.getEInt(), "decimalDigits", null, 0,
				1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Unsigned(), ecorePackage.getEBoolean(), "unsigned", null, 0, 1,
				Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Nullable(), ecorePackage.getEBoolean(), "nullable", null, 0, 1,
				Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Columns are visible by default, through the literal "true".
		initEAttribute(getColumn_Visible(), ecorePackage.getEBoolean(), "visible", "true", 0, 1,
				Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumn_Delimitation(), ecorePackage.getEByte(), "delimitation", "0", 0, 1,
				Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculatedColumnEClass, CalculatedColumn.class, "CalculatedColumn", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATE_INSTANCE_CLASS);
		initEAttribute(getCalculatedColumn_Expression(), ecorePackage.getEString(), "expression",
				null, 0, 1, CalculatedColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalculatedColumn_EncodedExpression(),
				theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1,
				CalculatedColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal "false".
		initEAttribute(getCalculatedColumn_NativeExpression(), ecorePackage.getEBoolean(),
				"nativeExpression", "false", 0, 1, CalculatedColumn.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(inputColumnEClass, InputColumn.class, "InputColumn", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// Non-containment reference to a Prompt.
		initEReference(getInputColumn_Prompt(), theParameterPackage.getPrompt(), null, "prompt",
				null, 0, 1, InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Unbounded list of strings; because it is unique, a duplicate value is not added a second
		// time.
		initEAttribute(getInputColumn_Values(), ecorePackage.getEString(), "values", null, 0, -1,
				InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInputColumn_Behavior(), this.getBehavior(), "behavior", null, 0, 1,
				InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInputColumn_Question(), ecorePackage.getEString(), "question", null, 0, 1,
				InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInputColumn_Mandatory(), ecorePackage.getEBoolean(), "mandatory", "true",
				0, 1, InputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(aliasColumnEClass, AliasColumn.class, "AliasColumn", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		initEReference(getAliasColumn_AliasedColumn(), this.getColumn(), null, "aliasedColumn",
				null, 0, 1, AliasColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// leftColumns and rightColumns are unbounded non-containment lists. Both carry the
		// Required annotation, though their lower bound stays 0.
		initEReference(getJoin_LeftColumns(), this.getColumn(), null, "leftColumns", null, 0, -1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoin_RightColumns(), this.getColumn(), null, "rightColumns", null, 0, -1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoin_Shortcut(), ecorePackage.getEBoolean(), "shortcut", "false", 0, 1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoin_Expression(), ecorePackage.getEString(), "expression", "", 0, 1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the Cardinality enum with no default literal, so its default is the enum's
		// first literal.
		initEAttribute(getJoin_Cardinality(), this.getCardinality(), "cardinality", null, 0, 1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoin_LeftTable(), this.getTable(), null, "leftTable", null, 0, 1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoin_RightTable(), this.getTable(), null, "rightTable", null, 0, 1,
				Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The container end of DataFoundation.joins.
		initEReference(getJoin_DataFoundation(), this.getDataFoundation(),
				this.getDataFoundation_Joins(), "dataFoundation", null, 0, 1, Join.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlJoinEClass, SQLJoin.class, "SQLJoin", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		initEAttribute(getSQLJoin_OuterType(), this.getOuter(), "outerType", "", 0, 1, SQLJoin.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLJoin_AutoJoin(), ecorePackage.getEBoolean(), "AutoJoin", null, 0, 1,
				SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by JoinOperator with no default literal, so its default is that enum's first
		// literal.
		initEAttribute(getSQLJoin_Operator(), this.getJoinOperator(), "operator", null, 0, 1,
				SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLJoin_Custom(), ecorePackage.getEBoolean(), "custom", null, 0, 1,
				SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Ansi92FromFilterLevel enum with no default literal.
		initEAttribute(getSQLJoin_Ansi92Level(), this.getAnsi92FromFilterLevel(), "Ansi92Level",
				null, 0, 1, SQLJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSQLJoin_EncodedExpression(), theExpressionPackage.getEncodedExpression(),
				null, "encodedExpression", null, 0, 1, SQLJoin.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// A non-containment list, so a context refers to joins without owning them.
		initEReference(getContext_Joins(), this.getJoin(), null, "joins", null, 0, -1, Context.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContext_ExcludedJoins(), this.getJoin(), null, "excludedJoins", null, 0,
				-1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContext_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 0, 1,
				Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContext_DataFoundation(), this.getDataFoundation(),
				this.getDataFoundation_Contexts(), "dataFoundation", null, 0, 1, Context.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(familyEClass, Family.class, "Family", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		initEAttribute(getFamily_Font(), ecorePackage.getEString(), "font", "", 0, 1, Family.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Default literal "255".
		initEAttribute(getFamily_Opacity(), ecorePackage.getEInt(), "opacity", "255", 0, 1,
				Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both colours use the ui Color type; their default literals are converted by that type's
		// factory.
		initEAttribute(getFamily_BackColor(), theUiPackage.getColor(), "backColor", "[255,255,255]",
				0, 1, Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFamily_FontColor(), theUiPackage.getColor(), "fontColor", "[0,0,0]", 0, 1,
				Family.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFamily_DataFoundation(), this.getDataFoundation(),
				this.getDataFoundation_Families(), "dataFoundation", null, 0, 1, Family.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlControlEClass, SQLControl.class, "SQLControl", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATE_INSTANCE_CLASS);
		// Each SQLControl value has an explicit default, and each Overloaded flag defaults to
		// "false".
		initEAttribute(getSQLControl_AllowSubQueries(), ecorePackage.getEBoolean(),
				"allowSubQueries", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_AllowSubQueriesOverloadeded(), ecorePackage.getEBoolean(),
				"allowSubQueriesOverloadeded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_AllowOperators(), ecorePackage.getEBoolean(), "allowOperators",
				"true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_AllowOperatorsOverloaded(), ecorePackage.getEBoolean(),
				"allowOperatorsOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_AllowComplexOperands(), ecorePackage.getEBoolean(),
				"allowComplexOperands", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_AllowComplexOperandsOverloaded(), ecorePackage.getEBoolean(),
				"allowComplexOperandsOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_AutoUpdateQuery(), ecorePackage.getEBoolean(), "autoUpdateQuery",
				"false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_AutoUpdateQueryOverloaded(), ecorePackage.getEBoolean(),
				"autoUpdateQueryOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_MultipleContexts(), ecorePackage.getEBoolean(),
				"multipleContexts", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_MultipleContextsOverloaded(), ecorePackage.getEBoolean(),
				"multipleContextsOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_MultipleSQLForContext(), ecorePackage.getEBoolean(),
				"multipleSQLForContext", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_MultipleSQLForContextOverloaded(), ecorePackage.getEBoolean(),
				"multipleSQLForContextOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_MultipleSQLForMeasure(), ecorePackage.getEBoolean(),
				"multipleSQLForMeasure", "true", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_MultipleSQLForMeasureOverloaded(), ecorePackage.getEBoolean(),
				"multipleSQLForMeasureOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_ValidCardinalities(), ecorePackage.getEBoolean(),
				"validCardinalities", "false", 0, 1, SQLControl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSQLControl_ValidCardinalitiesOverloaded(), ecorePackage.getEBoolean(),
				"validCardinalitiesOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_PreventCartesianProduct(), ecorePackage.getEBoolean(),
				"preventCartesianProduct", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSQLControl_PreventCartesianProductOverloaded(), ecorePackage.getEBoolean(),
				"preventCartesianProductOverloaded", "false", 0, 1, SQLControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(connectionControlEClass, ConnectionControl.class, "ConnectionControl",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATE_INSTANCE_CLASS);
		// Each of the four numeric limits is a required ELong with a default literal; their
		// Overloaded flags default to "false".
		initEAttribute(getConnectionControl_MaxResultSetSize(), ecorePackage.getELong(),
				"maxResultSetSize", "90000", 1, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConnectionControl_MaxResultSetSizeOverloaded(),
				ecorePackage.getEBoolean(), "maxResultSetSizeOverloaded", "false", 0, 1,
				ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionControl_MaxExecutionTime(), ecorePackage.getELong(),
				"maxExecutionTime", "5", 1, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConnectionControl_MaxExecutionTimeOverloaded(),
				ecorePackage.getEBoolean(), "maxExecutionTimeOverloaded", "false", 0, 1,
				ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionControl_CostEstimate(), ecorePackage.getELong(), "costEstimate",
				"5", 1, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionControl_CostEstimateOverloaded(), ecorePackage.getEBoolean(),
				"costEstimateOverloaded", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConnectionControl_MaxItemLength(), ecorePackage.getELong(),
				"maxItemLength", "1000", 1, 1, ConnectionControl.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionControl_MaxItemLengthOverloaded(), ecorePackage.getEBoolean(),
				"maxItemLengthOverloaded", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// EBooleanObject with default "true"; the other Enabled flags are primitive EBoolean.
		initEAttribute(getConnectionControl_MaxResultSetSizeEnabled(), ecorePackage.getEBooleanObject(),
				"maxResultSetSizeEnabled", "true", 0, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConnectionControl_MaxExecutionTimeEnabled(), ecorePackage.getEBoolean(),
				"maxExecutionTimeEnabled", "true", 0, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConnectionControl_CostEstimateEnabled(), ecorePackage.getEBoolean(),
				"costEstimateEnabled", "false", 0, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConnectionControl_MaxItemLengthEnabled(), ecorePackage.getEBoolean(),
				"maxItemLengthEnabled", "true", 0, 1, ConnectionControl.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Instance class Map.Entry, with instance class generation off; together with its key and
		// value features, this makes the class a map entry type.
		initEClass(eTableToStringMapEntryEClass, Map.Entry.class, "ETableToStringMapEntry",
				!IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATE_INSTANCE_CLASS);
		initEReference(getETableToStringMapEntry_Key(), this.getTable(), null, "key", null, 0, 1,
				Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getETableToStringMapEntry_Value(), ecorePackage.getEString(), "value", null,
				0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Only the class itself is initialized; it has no features.
		initEClass(federatedTableEClass, FederatedTable.class, "FederatedTable", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATE_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(cardinalityEEnum, Cardinality.class, "Cardinality");
		// Literals are added in this order, so CUNKNOWN, the first one, is the default of any
		// Cardinality attribute without a default literal, such as Join.cardinality.
		addEEnumLiteral(cardinalityEEnum, Cardinality.CUNKNOWN);
		addEEnumLiteral(cardinalityEEnum, Cardinality.C1_1);
		addEEnumLiteral(cardinalityEEnum, Cardinality.C1_N);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CN_1);
		addEEnumLiteral(cardinalityEEnum, Cardinality.CN_N);

		initEEnum(sqlDataTypeEEnum, SQLDataType.class, "SQLDataType");
		// UNDEFINED is first, so Column.dataType, which has no default literal, defaults to it.
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.UNDEFINED);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.CHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VAR_CHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.LONG_VAR_CHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.XML);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VAR_BINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.LONG_VAR_BINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BIT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TINY_INT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.SMALL_INT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.INTEGER);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BIG_INT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DECIMAL);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.NUMERIC);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.REAL);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.FLOAT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DOUBLE);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIME);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DATE);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIME_STAMP);

		initEEnum(outerEEnum, Outer.class, "Outer");
		// OUTER_NONE is the first literal of Outer.
		addEEnumLiteral(outerEEnum, Outer.OUTER_NONE);
		addEEnumLiteral(outerEEnum, Outer.OUTER_LEFT);
		addEEnumLiteral(outerEEnum, Outer.OUTER_RIGHT);
		addEEnumLiteral(outerEEnum, Outer.OUTER_FULL);
		addEEnumLiteral(outerEEnum, Outer.OUTER_UNKNOWN);

		initEEnum(joinOperatorEEnum, JoinOperator.class, "JoinOperator");
		// EQUAL is first, which makes it the default of SQLJoin.operator.
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.NOT_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.GREATER_OR_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.LESS_OR_EQUAL);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.COMPLEX);
		addEEnumLiteral(joinOperatorEEnum, JoinOperator.UNKNOWN);

		initEEnum(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.class, "Ansi92FromFilterLevel");
		// DEFAULT is first, so SQLJoin.Ansi92Level defaults to it.
		addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.DEFAULT);
		addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.ALL_OBJECTS);
		addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.ANY_OBJECTS);
		addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.EXCEPT_OBJECTS);
		addEEnumLiteral(ansi92FromFilterLevelEEnum, Ansi92FromFilterLevel.NONE);

		initEEnum(behaviorEEnum, Behavior.class, "Behavior");
		// InputColumn.behavior has no default literal, so LOV_PROMPT, the first literal, is its
		// default.
		addEEnumLiteral(behaviorEEnum, Behavior.LOV_PROMPT);
		addEEnumLiteral(behaviorEEnum, Behavior.FREE_PROMPT);
		addEEnumLiteral(behaviorEEnum, Behavior.STATIC_VALUE);

		initEEnum(keyTypeEEnum, KeyType.class, "KeyType");
		// Key.keyType has no default literal, so PRIMARY, the first literal, is its default.
		addEEnumLiteral(keyTypeEEnum, KeyType.PRIMARY);
		addEEnumLiteral(keyTypeEEnum, KeyType.SECONDARY);
		addEEnumLiteral(keyTypeEEnum, KeyType.FOREIGN);

		// Initialize data types
		initEDataType(runnableEDataType, Runnable.class, "Runnable", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://com.torvevia.mds.datafoundation");

		// Create annotations
		createLocalizableAnnotations();
		// Runs after createResource has put the package into a resource under its namespace URI.
		// Both annotation groups come last, once every annotated element exists and is
		// initialized.
		createRequiredAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Localizable</b>.
	 */
	protected void createLocalizableAnnotations() {
		// Marks DataFoundation and Context with an annotation whose source is "Localizable" and
		// which carries no details; other code can find it with getEAnnotation on that source.
		String source = "Localizable";	
		// An empty details array adds the annotation with no key/value entries.
		addAnnotation
		  (dataFoundationEClass, 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (contextEClass, 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Initializes the annotations for <b>Required</b>.
	 */
	protected void createRequiredAnnotations() {
		// Marks five features with a "Required" annotation without details. Only aliasedTable also
		// has lower bound 1; for the four join features the annotation is the only marker, since
		// Ecore's multiplicity checks use the lower bounds set in initializePackageContents.
		String source = "Required";	
		// aliasedTable is already declared 1..1, so here the annotation repeats what the bounds
		// say.
		addAnnotation
		  (getAliasTable_AliasedTable(), 
		   source, 
		   new String[] {
		   });	
		// leftColumns keeps lower bound 0; only this annotation flags it, and rightColumns below
		// is treated the same way.
		addAnnotation
		  (getJoin_LeftColumns(), 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (getJoin_RightColumns(), 
		   source, 
		   new String[] {
		   });	
		// The left and right table references are single-valued with lower bound 0, and are
		// annotated the same way as the column lists.
		addAnnotation
		  (getJoin_LeftTable(), 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (getJoin_RightTable(), 
		   source, 
		   new String[] {
		   });
	}

} //DatafoundationPackageImpl

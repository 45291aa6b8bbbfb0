/*
 * Publishes the binding model's metadata: its namespace, integer IDs for its nine classes, and
 * accessors for each class and feature, with the nested Literals caching them as constants. Every
 * path goes through eINSTANCE, which BindingPackageImpl.init() sets when the interface is first
 * used.
 */
package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the binding model: its classes, features and enums, as built by {@link BindingPackageImpl}.
 */
public interface BindingPackage extends EPackage {
	String eNAME = "binding";

	String eNS_URI = "http://com.torvevia.mds.universe.binding";

	String eNS_PREFIX = "binding";

	BindingPackage eINSTANCE = BindingPackageImpl.init();

	/**
	 * The IDs are not in declaration order: the data sources take 0 to 2, the binding sets 3 to 5
	 * and the bindings 6 to 8, so BICS_DATA_SOURCE is 2 even though it is declared after
	 * OLAP_BINDING.
	 */
	int BINDING_SET = 3;

	int SQL_BINDING_SET = 4;

	int OLAP_BINDING_SET = 5;

	int ENTITY_BINDING = 6;

	int SQL_BINDING = 7;

	int OLAP_BINDING = 8;

	int BICS_DATA_SOURCE = 2;

	int OLAP_DATA_SOURCE = 0;

	int MDX_DATA_SOURCE = 1;

	/**
	 * BindingSet has no feature accessors here; the binding-set features appear on SQLBindingSet
	 * and OLAPBindingSet.
	 */
	EClass getBindingSet();

	EClass getSQLBindingSet();

	EReference getSQLBindingSet_DataFoundation();

	EClass getOLAPBindingSet();

	EReference getOLAPBindingSet_DataSource();

	EClass getEntityBinding();

	EReference getEntityBinding_BusinessItem();

	/**
	 * Together with BusinessItem, this backs getBusinessItem, getBindingSet and their setters in
	 * EntityBinding.
	 */
	EReference getEntityBinding_BindingSet();

	EClass getSQLBinding();

	/**
	 * All three features of an SQL binding are references; none is a plain value.
	 */
	EReference getSQLBinding_ExtraTables();

	EReference getSQLBinding_Result();

	EReference getSQLBinding_Filter();

	EClass getOLAPBinding();

	EAttribute getOLAPBinding_Expression();

	EAttribute getOLAPBinding_HierarchyUniqueName();

	/**
	 * The expression appears twice: Expression as a plain attribute and EncodedExpression as a
	 * reference.
	 */
	EReference getOLAPBinding_EncodedExpression();

	EAttribute getOLAPBinding_Custom();

	EAttribute getOLAPBinding_SolveOrder();

	EAttribute getOLAPBinding_ScopeIsolation();

	EAttribute getOLAPBinding_FormatString();

	EAttribute getOLAPBinding_Language();

	/**
	 * BICSDataSource has no accessors of its own, matching its empty interface; Catalog and Cube
	 * are on OLAPDataSource, which it extends.
	 */
	EClass getBICSDataSource();

	EClass getOLAPDataSource();

	EAttribute getOLAPDataSource_Catalog();

	EAttribute getOLAPDataSource_Cube();

	EClass getMDXDataSource();

	/**
	 * EndMDX and MeasuresHierarchyUniqueName back the string getters and setters of MDXDataSource.
	 */
	EAttribute getMDXDataSource_EndMDX();

	EAttribute getMDXDataSource_MeasuresHierarchyUniqueName();

	BindingFactory getBindingFactory();

	/**
	 * Inside Literals the class constants shadow the outer int IDs of the same name, so
	 * BINDING_SET here is an EClass rather than 3; reading any constant first initialises
	 * BindingPackage.
	 */
	interface Literals {
		EClass BINDING_SET = eINSTANCE.getBindingSet();

		EClass SQL_BINDING_SET = eINSTANCE.getSQLBindingSet();

		EReference SQL_BINDING_SET__DATA_FOUNDATION = eINSTANCE.getSQLBindingSet_DataFoundation();

		EClass OLAP_BINDING_SET = eINSTANCE.getOLAPBindingSet();

		EReference OLAP_BINDING_SET__DATA_SOURCE = eINSTANCE.getOLAPBindingSet_DataSource();

		EClass ENTITY_BINDING = eINSTANCE.getEntityBinding();

		EReference ENTITY_BINDING__BUSINESS_ITEM = eINSTANCE.getEntityBinding_BusinessItem();

		EReference ENTITY_BINDING__BINDING_SET = eINSTANCE.getEntityBinding_BindingSet();

		EClass SQL_BINDING = eINSTANCE.getSQLBinding();

		EReference SQL_BINDING__EXTRA_TABLES = eINSTANCE.getSQLBinding_ExtraTables();

		EReference SQL_BINDING__RESULT = eINSTANCE.getSQLBinding_Result();

		EReference SQL_BINDING__FILTER = eINSTANCE.getSQLBinding_Filter();

		EClass OLAP_BINDING = eINSTANCE.getOLAPBinding();

		EAttribute OLAP_BINDING__EXPRESSION = eINSTANCE.getOLAPBinding_Expression();

		EAttribute OLAP_BINDING__HIERARCHY_UNIQUE_NAME = eINSTANCE.getOLAPBinding_HierarchyUniqueName();

		EReference OLAP_BINDING__ENCODED_EXPRESSION = eINSTANCE.getOLAPBinding_EncodedExpression();

		EAttribute OLAP_BINDING__CUSTOM = eINSTANCE.getOLAPBinding_Custom();

		EAttribute OLAP_BINDING__SOLVE_ORDER = eINSTANCE.getOLAPBinding_SolveOrder();

		EAttribute OLAP_BINDING__SCOPE_ISOLATION = eINSTANCE.getOLAPBinding_ScopeIsolation();

		EAttribute OLAP_BINDING__FORMAT_STRING = eINSTANCE.getOLAPBinding_FormatString();

		EAttribute OLAP_BINDING__LANGUAGE = eINSTANCE.getOLAPBinding_Language();

		EClass BICS_DATA_SOURCE = eINSTANCE.getBICSDataSource();

		EClass OLAP_DATA_SOURCE = eINSTANCE.getOLAPDataSource();

		EAttribute OLAP_DATA_SOURCE__CATALOG = eINSTANCE.getOLAPDataSource_Catalog();

		EAttribute OLAP_DATA_SOURCE__CUBE = eINSTANCE.getOLAPDataSource_Cube();

		EClass MDX_DATA_SOURCE = eINSTANCE.getMDXDataSource();

		EAttribute MDX_DATA_SOURCE__END_MDX = eINSTANCE.getMDXDataSource_EndMDX();

		EAttribute MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME = eINSTANCE.getMDXDataSource_MeasuresHierarchyUniqueName();
	}
} //BindingPackage

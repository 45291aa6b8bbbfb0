/*
 * Builds the Ecore metadata for the binding model: nine EClasses for data sources, binding sets
 * and entity bindings, with their attributes, references, supertypes and one annotation. init
 * drives a two-phase sequence across this package and five sibling universe packages. In the first
 * phase each package creates its bare classes and features. In the second phase each package sets
 * types, supertypes and feature settings, so cross-package references find their targets already
 * created. The feature getters read features by position in each class's own feature list, so they
 * depend on the creation order in createPackageContents.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class BindingPackageImpl extends EPackageImpl implements BindingPackage {
	/**
	 * Each EClass field stays null until createPackageContents runs. The class getters return it
	 * unchecked, and the feature getters dereference it, so calling them earlier gives null or a
	 * NullPointerException.
	 */
	private EClass bindingSetEClass = null;

	private EClass sqlBindingSetEClass = null;

	private EClass olapBindingSetEClass = null;

	private EClass entityBindingEClass = null;

	private EClass sqlBindingEClass = null;

	private EClass olapBindingEClass = null;

	private EClass bicsDataSourceEClass = null;

	private EClass olapDataSourceEClass = null;

	private EClass mdxDataSourceEClass = null;

	private BindingPackageImpl() {
		super("http://com.torvevia.mds.universe.binding", BindingFactory.eINSTANCE);
	}

	/**
	 * Static and set before the sibling packages are touched. Later calls, including a re-entrant
	 * call from a sibling's initialization, return the registry's entry for the namespace URI
	 * without running the setup again.
	 */
	private static boolean isInited = false;

	public static BindingPackage init() {
		if (isInited) return (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding");

		// An existing registry entry is reused only if it is this implementation class; any other
		// entry, including null, leads to a new instance.
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : new BindingPackageImpl());

		isInited = true;

		// Referencing the security-access package's static instance loads that package before the
		// universe siblings are resolved. It takes no part in the two phases below.
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

		// Each sibling comes from the registry when the entry is already its implementation class,
		// otherwise from its eINSTANCE. The cast to the Impl class is what gives access to the two
		// phase methods.
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);

		// Phase one. This package's creation step refers to no other package; it only allocates
		// classes and features by id.
		theBindingPackage.createPackageContents();

		theUniversePackage.createPackageContents();
		theUniverseLovPackage.createPackageContents();
		theBusinessPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();

		// Phase two starts only after all six packages have their classes. Here it sets supertypes
		// and reference types drawn from the business, data foundation, entity and expression
		// packages.
		theBindingPackage.initializePackageContents();

		theUniversePackage.initializePackageContents();
		theUniverseLovPackage.initializePackageContents();
		theBusinessPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();

		// Freezing comes last, after every class and feature of this package has its final
		// settings.
		theBindingPackage.freeze();

		return theBindingPackage;
	}

	public EClass getBindingSet() {
		return bindingSetEClass;
	}

	public EClass getSQLBindingSet() {
		return sqlBindingSetEClass;
	}

	/**
	 * Position 0 of the class's own features, with inherited ones not counted, so this is the
	 * first reference created for sqlBindingSetEClass even though its feature id is 1.
	 */
	public EReference getSQLBindingSet_DataFoundation() {
		return (EReference)sqlBindingSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOLAPBindingSet() {
		return olapBindingSetEClass;
	}

	public EReference getOLAPBindingSet_DataSource() {
		return (EReference)olapBindingSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntityBinding() {
		return entityBindingEClass;
	}

	public EReference getEntityBinding_BusinessItem() {
		return (EReference)entityBindingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, because bindingSet is created right after businessItem.
	 */
	public EReference getEntityBinding_BindingSet() {
		return (EReference)entityBindingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSQLBinding() {
		return sqlBindingEClass;
	}

	public EReference getSQLBinding_ExtraTables() {
		return (EReference)sqlBindingEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSQLBinding_Result() {
		return (EReference)sqlBindingEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSQLBinding_Filter() {
		return (EReference)sqlBindingEClass.getEStructuralFeatures().get(2);
	}

	public EClass getOLAPBinding() {
		return olapBindingEClass;
	}

	/**
	 * Positions 0 to 7 follow the creation order of the olapBindingEClass features, with the
	 * encodedExpression reference at position 2 between attributes. Moving one create call shifts
	 * every later getter.
	 */
	public EAttribute getOLAPBinding_Expression() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOLAPBinding_HierarchyUniqueName() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOLAPBinding_EncodedExpression() {
		return (EReference)olapBindingEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOLAPBinding_Custom() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOLAPBinding_SolveOrder() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getOLAPBinding_ScopeIsolation() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getOLAPBinding_FormatString() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getOLAPBinding_Language() {
		return (EAttribute)olapBindingEClass.getEStructuralFeatures().get(7);
	}

	public EClass getBICSDataSource() {
		return bicsDataSourceEClass;
	}

	public EClass getOLAPDataSource() {
		return olapDataSourceEClass;
	}

	public EAttribute getOLAPDataSource_Catalog() {
		return (EAttribute)olapDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOLAPDataSource_Cube() {
		return (EAttribute)olapDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMDXDataSource() {
		return mdxDataSourceEClass;
	}

	public EAttribute getMDXDataSource_EndMDX() {
		return (EAttribute)mdxDataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMDXDataSource_MeasuresHierarchyUniqueName() {
		return (EAttribute)mdxDataSourceEClass.getEStructuralFeatures().get(1);
	}

	public BindingFactory getBindingFactory() {
		return (BindingFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Guarded by isCreated, so repeat calls are no-ops. The integer given to each create call is a
	 * feature id that continues after inherited features, while the getters look features up by
	 * list position. For example, SQLBinding and OLAPBinding start at 2 because EntityBinding's
	 * businessItem and bindingSet hold ids 0 and 1. MDXDataSource likewise starts at 4, after
	 * OLAPDataSource's 2 and 3.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		olapDataSourceEClass = createEClass(OLAP_DATA_SOURCE);
		createEAttribute(olapDataSourceEClass, 2);
		createEAttribute(olapDataSourceEClass, 3);

		mdxDataSourceEClass = createEClass(MDX_DATA_SOURCE);
		createEAttribute(mdxDataSourceEClass, 4);
		createEAttribute(mdxDataSourceEClass, 5);

		bicsDataSourceEClass = createEClass(BICS_DATA_SOURCE);

		bindingSetEClass = createEClass(BINDING_SET);

		sqlBindingSetEClass = createEClass(SQL_BINDING_SET);
		// Feature id 1, but position 0 in this class's own list, which is what
		// getSQLBindingSet_DataFoundation reads.
		createEReference(sqlBindingSetEClass, 1);

		olapBindingSetEClass = createEClass(OLAP_BINDING_SET);
		createEReference(olapBindingSetEClass, 1);

		entityBindingEClass = createEClass(ENTITY_BINDING);
		createEReference(entityBindingEClass, 0);
		createEReference(entityBindingEClass, 1);

		sqlBindingEClass = createEClass(SQL_BINDING);
		createEReference(sqlBindingEClass, 2);
		createEReference(sqlBindingEClass, 3);
		createEReference(sqlBindingEClass, 4);

		// Ids 2 to 9. Id 4 is the encodedExpression reference, which
		// getOLAPBinding_EncodedExpression reads at position 2 (4 minus the two inherited ids).
		olapBindingEClass = createEClass(OLAP_BINDING);
		createEAttribute(olapBindingEClass, 2);
		createEAttribute(olapBindingEClass, 3);
		createEReference(olapBindingEClass, 4);
		createEAttribute(olapBindingEClass, 5);
		createEAttribute(olapBindingEClass, 6);
		createEAttribute(olapBindingEClass, 7);
		createEAttribute(olapBindingEClass, 8);
		createEAttribute(olapBindingEClass, 9);
	}

	private boolean isInitialized = false;

	/**
	 * Guarded by isInitialized. It must run after createPackageContents, since every getter used
	 * here reads fields and feature lists filled there. The data foundation, entity, business and
	 * expression packages come straight from the global registry by namespace URI; if one is
	 * absent, its lookup returns null and the supertype or reference setup using it fails with a
	 * NullPointerException.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("binding");
		setNsPrefix("binding");
		setNsURI("http://com.torvevia.mds.universe.binding");

		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");

		// Supertypes are added before initEClass. MDX and BICS data sources specialize
		// OLAPDataSource, and both binding-set kinds share the abstract BindingSet, which extends
		// the entity package's Identifiable. SQL and OLAP bindings extend EntityBinding, whose two
		// features their ids build on.
		olapDataSourceEClass.getESuperTypes().add(theDatafoundationPackage.getDataSource());
		mdxDataSourceEClass.getESuperTypes().add(getOLAPDataSource());
		bicsDataSourceEClass.getESuperTypes().add(getOLAPDataSource());
		bindingSetEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		sqlBindingSetEClass.getESuperTypes().add(getBindingSet());
		olapBindingSetEClass.getESuperTypes().add(getBindingSet());
		sqlBindingEClass.getESuperTypes().add(getEntityBinding());
		olapBindingEClass.getESuperTypes().add(getEntityBinding());

		// Each initEAttribute call sets the type, name, default literal, lower and upper bound,
		// and flags. The string attributes here are optional single values (0..1) with no default.
		initEClass(olapDataSourceEClass, OLAPDataSource.class, "OLAPDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOLAPDataSource_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, OLAPDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPDataSource_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, OLAPDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mdxDataSourceEClass, MDXDataSource.class, "MDXDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMDXDataSource_EndMDX(), ecorePackage.getEString(), "endMDX", null, 0, 1, MDXDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMDXDataSource_MeasuresHierarchyUniqueName(), ecorePackage.getEString(), "measuresHierarchyUniqueName", null, 0, 1, MDXDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bicsDataSourceEClass, BICSDataSource.class, "BICSDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(bindingSetEClass, BindingSet.class, "BindingSet", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sqlBindingSetEClass, SQLBindingSet.class, "SQLBindingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dataFoundation is required (1..1), not contained, and resolves proxies, so it may point
		// into another resource. dataSource below is contained instead, so an OLAPBindingSet owns
		// its data source.
		initEReference(getSQLBindingSet_DataFoundation(), theDatafoundationPackage.getDataFoundation(), null, "dataFoundation", null, 1, 1, SQLBindingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(olapBindingSetEClass, OLAPBindingSet.class, "OLAPBindingSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOLAPBindingSet_DataSource(), getOLAPDataSource(), null, "dataSource", null, 1, 1, OLAPBindingSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(entityBindingEClass, EntityBinding.class, "EntityBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// businessItem names BusinessItem.bindings as its opposite, so EMF keeps the two ends in
		// step when either is set. bindingSet is a required plain reference with no opposite.
		initEReference(getEntityBinding_BusinessItem(), theBusinessPackage.getBusinessItem(), theBusinessPackage.getBusinessItem_Bindings(), "businessItem", null, 0, 1, EntityBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntityBinding_BindingSet(), getBindingSet(), null, "bindingSet", null, 1, 1, EntityBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlBindingEClass, SQLBinding.class, "SQLBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 makes extraTables an unbounded list. result and filter are optional
		// expressions contained in the binding.
		initEReference(getSQLBinding_ExtraTables(), theDatafoundationPackage.getTable(), null, "extraTables", null, 0, -1, SQLBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSQLBinding_Result(), theExpressionPackage.getBusinessSQLEncodedExpression(), null, "result", null, 0, 1, SQLBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSQLBinding_Filter(), theExpressionPackage.getBusinessSQLEncodedExpression(), null, "filter", null, 0, 1, SQLBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(olapBindingEClass, OLAPBinding.class, "OLAPBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOLAPBinding_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_HierarchyUniqueName(), ecorePackage.getEString(), "hierarchyUniqueName", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOLAPBinding_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// custom is the only boolean here and the only feature with a default literal, "false".
		initEAttribute(getOLAPBinding_Custom(), ecorePackage.getEBoolean(), "custom", "false", 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_SolveOrder(), ecorePackage.getEString(), "solveOrder", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_ScopeIsolation(), ecorePackage.getEString(), "scopeIsolation", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_FormatString(), ecorePackage.getEString(), "formatString", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOLAPBinding_Language(), ecorePackage.getEString(), "language", null, 0, 1, OLAPBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createRequiredAnnotations();
	}

	/**
	 * Attaches an annotation with source "Required" to businessItem only. The empty String array
	 * means it carries no detail entries.
	 */
	protected void createRequiredAnnotations() {
		String source = "Required";

		addAnnotation
		  (getEntityBinding_BusinessItem(),
		   source,
		   new String[] {
		   });
	}

}

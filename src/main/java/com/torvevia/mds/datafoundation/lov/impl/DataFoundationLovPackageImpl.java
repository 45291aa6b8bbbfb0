/*
 * Builds the Ecore metadata for the lov model package, whose only class, SQLQueryLov, has a string
 * query attribute and a contained encoded-expression reference. init() finds or creates the
 * singleton and loads the packages it depends on. It then runs createPackageContents on this
 * package and on three sibling packages before running any initializePackageContents. That order
 * matters because initialization links supertypes and feature types across packages, so every
 * classifier must already exist. The feature getters fetch features by position, so they rely on
 * createPackageContents adding the attribute before the reference.
 */
package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DataFoundationLovPackageImpl extends EPackageImpl implements DataFoundationLovPackage {
	/**
	 * Assigned only by createPackageContents. Until then getSQLQueryLov returns null, and the two
	 * feature getters throw NullPointerException.
	 */
	private EClass sqlQueryLovEClass = null;

	/**
	 * Private, so instances come only from init(). It passes the namespace URI and the factory
	 * singleton to EPackageImpl.
	 */
	private DataFoundationLovPackageImpl() {
		super("http://com.torvevia.mds.datafoundation.lov", DataFoundationLovFactory.eINSTANCE);
	}

	/**
	 * Static guard, so the build sequence runs at most once. Later calls just return whatever the
	 * global registry holds for the namespace URI.
	 */
	private static boolean isInited = false;

	public static DataFoundationLovPackage init() {
		if (isInited) return (DataFoundationLovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov");

		// Reuses a registered instance if it has this implementation type, and otherwise
		// constructs a new one.
		DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov") instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov") : new DataFoundationLovPackageImpl());

		// Set before any dependency package is touched, so a re-entrant call to init() during that
		// work returns early instead of building a second instance.
		isInited = true;

		// Reading eINSTANCE forces these packages to initialize on their own. They only need to be
		// loaded, not built together with this one.
		ConnectionPackage.eINSTANCE.eClass();
		ParameterPackage.eINSTANCE.eClass();
		// These three sibling packages are built jointly with this one. They are fetched as
		// implementation types so their create and initialize steps can be called directly.
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation") : DatafoundationPackage.eINSTANCE);
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view") : ViewPackage.eINSTANCE);
		HanaPackageImpl theHanaPackage = (HanaPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.hana") instanceof HanaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.hana") : HanaPackage.eINSTANCE);

		// Every create runs before any initialize, because initialization links classifiers across
		// packages, such as the SQLQueryLov supertype, and those must already exist.
		theDataFoundationLovPackage.createPackageContents();
		theDatafoundationPackage.createPackageContents();
		theViewPackage.createPackageContents();
		theHanaPackage.createPackageContents();

		theDataFoundationLovPackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theViewPackage.initializePackageContents();
		theHanaPackage.initializePackageContents();

		// Marks only this package's metadata as fully built. The sibling packages are not frozen
		// here.
		theDataFoundationLovPackage.freeze();

		return theDataFoundationLovPackage;
	}

	public EClass getSQLQueryLov() {
		return sqlQueryLovEClass;
	}

	/**
	 * Index 0 holds because createPackageContents creates the query attribute first.
	 */
	public EAttribute getSQLQueryLov_Query() {
		return (EAttribute) sqlQueryLovEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the encoded-expression reference, created second. Swapping the create calls would
	 * break both casts.
	 */
	public EReference getSQLQueryLov_EncodedExpression() {
		return (EReference) sqlQueryLovEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Casts the factory passed to the constructor back to its model-specific interface.
	 */
	public DataFoundationLovFactory getDataFoundationLovFactory() {
		return (DataFoundationLovFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * A second call is a no-op because of the flag.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Creates the class and its two features as empty shells that carry only their IDs. Names,
		// types and bounds are filled in later by initializePackageContents.
		sqlQueryLovEClass = createEClass(SQL_QUERY_LOV);
		createEAttribute(sqlQueryLovEClass, SQL_QUERY_LOV__QUERY);
		createEReference(sqlQueryLovEClass, SQL_QUERY_LOV__ENCODED_EXPRESSION);

	}

	private boolean isInitialized = false;

	/**
	 * A second call is a no-op because of the flag. It must run after createPackageContents, or
	 * sqlQueryLovEClass is still null.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("lov");
		setNsPrefix("lov");
		setNsURI("http://com.torvevia.mds.datafoundation.lov");

		// Both packages come from the registry and must already be registered there. If either is
		// missing, the lookup yields null and the calls below throw NullPointerException.
		ExpressionPackage theExpressionPackage = (ExpressionPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");
		LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");

		// Makes SQLQueryLov a subtype of Lov, so it inherits Lov's features.
		sqlQueryLovEClass.getESuperTypes().add(theLovPackage.getLov());

		initEClass(sqlQueryLovEClass, SQLQueryLov.class, "SQLQueryLov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An optional single-valued string (bounds 0..1) with no default value.
		initEAttribute(getSQLQueryLov_Query(), ecorePackage.getEString(), "query", null, 0, 1, SQLQueryLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A containment reference with no opposite and no proxy resolution, so the SQLQueryLov
		// owns at most one expression.
		initEReference(getSQLQueryLov_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, SQLQueryLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI, so references to its classifiers
		// can be serialized.
		createResource("http://com.torvevia.mds.datafoundation.lov");
	}
}

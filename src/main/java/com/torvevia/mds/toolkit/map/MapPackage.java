/*
 * Holds the metadata of the map package: two EClasses, each with a key attribute and a value
 * attribute, registered under one namespace URI. Access goes through eINSTANCE, whose static
 * initialization runs init. init builds this package and pulls in the ui, toolkit, expression,
 * format and security packages, then runs createPackageContents on all of them before running
 * initializePackageContents on any. The integer constants are the classifier and feature IDs that
 * MapFactory and the entry classes switch on, and they must stay in step with the order in which
 * features are created.
 */
package com.torvevia.mds.toolkit.map;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
import java.util.Map;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MapPackage extends EPackageImpl {
	public static final String eNAME = "map";

	public static final String eNS_URI = "http://com.torvevia.mds.toolkit.map";

	public static final String eNS_PREFIX = "map";

	/**
	 * Static initialization calls init, so touching this field builds and registers the whole
	 * group of packages.
	 */
	public static final MapPackage eINSTANCE = com.torvevia.mds.toolkit.map.MapPackage.init();

	/**
	 * Classifier IDs are 0 and 1 in creation order; feature IDs restart at 0 in each class, so key
	 * is 0 and value is 1 in both classes.
	 */
	public static final int ESTRING_TO_STRING_MAP_ENTRY = 0;
	public static final int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;
	public static final int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;
	public static final int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	public static final int EINTEGER_TO_STRING_MAP_ENTRY = 1;
	public static final int EINTEGER_TO_STRING_MAP_ENTRY__KEY = 0;
	public static final int EINTEGER_TO_STRING_MAP_ENTRY__VALUE = 1;
	public static final int EINTEGER_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	private EClass eStringToStringMapEntryEClass = null;

	private EClass eIntegerToStringMapEntryEClass = null;

	/**
	 * The constructor is private so instances come only from init; handing over
	 * MapFactory.eINSTANCE here makes the factory initialize first.
	 */
	private MapPackage() {
		super("http://com.torvevia.mds.toolkit.map", MapFactory.eINSTANCE);
	}

	/**
	 * Static guard against building the package twice, including through re-entrant calls from the
	 * dependent packages initialized below.
	 */
	private static boolean isInited = false;

	public static MapPackage init() {
		if (isInited) return (MapPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map");

		// Reuses a MapPackage already registered under the namespace URI, and constructs a new one
		// only when none is registered.
		MapPackage theMapPackage = (MapPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : new MapPackage());

		// The flag is raised before the dependent packages are touched, because
		// SecurityPackage.init refers back to MapPackage.eINSTANCE and would otherwise start a
		// second initialization.
		isInited = true;

		// Calling eClass() on the entity package instance makes sure that package is loaded; it
		// takes no part in the create and initialize passes below.
		EntityPackage.eINSTANCE.eClass();
		UiPackage theUiPackage = (UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
		ToolkitPackage theToolkitPackage = (ToolkitPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
		ExpressionPackage theExpressionPackage = (ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : ExpressionPackage.eINSTANCE);
		FormatPackage theFormatPackage = (FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
		SecurityPackage theSecurityPackage = (SecurityPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : SecurityPackage.eINSTANCE);

		// Every package creates its classifiers before any of them initializes, so initialization
		// can refer to classifiers of another package whichever package started the process. Each
		// call does nothing after its first run.
		theMapPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theToolkitPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theSecurityPackage.createPackageContents();

		theMapPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theToolkitPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theSecurityPackage.initializePackageContents();

		// Freezing marks the package metadata as complete once both passes are done.
		theMapPackage.freeze();

		return theMapPackage;
	}

	public EClass getEStringToStringMapEntry() {
		return eStringToStringMapEntryEClass;
	}

	/**
	 * Indices 0 and 1 follow the order of the createEAttribute calls in createPackageContents;
	 * reordering those calls would swap key and value here and in Literals.
	 */
	public EAttribute getEStringToStringMapEntry_Key() {
		return (EAttribute) eStringToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEStringToStringMapEntry_Value() {
		return (EAttribute) eStringToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getEIntegerToStringMapEntry() {
		return eIntegerToStringMapEntryEClass;
	}

	public EAttribute getEIntegerToStringMapEntry_Key() {
		return (EAttribute) eIntegerToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEIntegerToStringMapEntry_Value() {
		return (EAttribute) eIntegerToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public MapFactory getMapFactory() {
		return (MapFactory) getEFactoryInstance();
	}

	/**
	 * Instance guard, so a second call, for example from another package's init, keeps the
	 * EClasses that already exist.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each createEAttribute call appends to the class's structural features, so creation order
		// fixes the indices the getters use.
		eStringToStringMapEntryEClass = createEClass(ESTRING_TO_STRING_MAP_ENTRY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__VALUE);

		eIntegerToStringMapEntryEClass = createEClass(EINTEGER_TO_STRING_MAP_ENTRY);
		createEAttribute(eIntegerToStringMapEntryEClass, EINTEGER_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eIntegerToStringMapEntryEClass, EINTEGER_TO_STRING_MAP_ENTRY__VALUE);

	}

	private boolean isInitialized = false;

	/**
	 * Guarded like createPackageContents, and it must run after it, because the getters below read
	 * the attributes created there.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("map");
		setNsPrefix("map");
		setNsURI("http://com.torvevia.mds.toolkit.map");



		// The instance class is Map.Entry rather than a dedicated class, which marks this EClass
		// as a map entry type whose key and value features back an EMap.
		initEClass(eStringToStringMapEntryEClass, Map.Entry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// Both attributes are optional single values (bounds 0 and 1) with no default value.
		initEAttribute(getEStringToStringMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEStringToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eIntegerToStringMapEntryEClass, Map.Entry.class, "EIntegerToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// The integer key uses the EIntegerObject type, so it maps to Integer and can be null,
		// matching EIntegerToStringMapEntry.
		initEAttribute(getEIntegerToStringMapEntry_Key(), ecorePackage.getEIntegerObject(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEIntegerToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource named by its namespace URI.
		createResource("http://com.torvevia.mds.toolkit.map");
	}

	/**
	 * Each constant reads eINSTANCE, so using this interface triggers init first; the values are
	 * the objects built by createPackageContents.
	 */
	public interface Literals {
		public static final EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE.getEStringToStringMapEntry();

		public static final EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEStringToStringMapEntry_Key();

		public static final EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEStringToStringMapEntry_Value();

		public static final EClass EINTEGER_TO_STRING_MAP_ENTRY = eINSTANCE.getEIntegerToStringMapEntry();

		public static final EAttribute EINTEGER_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEIntegerToStringMapEntry_Key();

		public static final EAttribute EINTEGER_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEIntegerToStringMapEntry_Value();
	}
}

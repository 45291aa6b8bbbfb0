/*
 * Holds the metadata of the security package: the DataPrincipal EClass with three attributes and
 * the AggregationMode and Status enumerations, registered under one namespace URI. Reading
 * eINSTANCE runs init, which builds this package and the related ui, toolkit, expression, format
 * and map packages. All of them create their contents before any of them initializes. The integer
 * constants are the classifier and feature IDs that SecurityFactory and DataPrincipal switch on,
 * and they must match the creation order in createPackageContents.
 */
package com.torvevia.mds.toolkit.security;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SecurityPackage extends EPackageImpl {
	public static final String eNAME = "security";

	public static final String eNS_URI = "http://com.torvevia.mds.toolkit.security";

	public static final String eNS_PREFIX = "security";

	/**
	 * Static initialization runs init, so the first access to this field builds the whole group of
	 * related packages.
	 */
	public static final SecurityPackage eINSTANCE = com.torvevia.mds.toolkit.security.SecurityPackage.init();

	/**
	 * DataPrincipal is classifier 0, with features 0 to 2 in creation order; the two enumerations
	 * follow as classifiers 1 and 2.
	 */
	public static final int DATA_PRINCIPAL = 0;
	public static final int DATA_PRINCIPAL__PRINCIPAL_ID = 0;
	public static final int DATA_PRINCIPAL__PRINCIPAL_NAME = 1;
	public static final int DATA_PRINCIPAL__USER = 2;
	public static final int DATA_PRINCIPAL_FEATURE_COUNT = 3;

	public static final int AGGREGATION_MODE = 1;

	public static final int STATUS = 2;

	private EClass dataPrincipalEClass = null;

	private EEnum aggregationModeEEnum = null;

	private EEnum statusEEnum = null;

	/**
	 * The constructor is private so only init creates instances; passing SecurityFactory.eINSTANCE
	 * initializes the factory before the package.
	 */
	private SecurityPackage() {
		super("http://com.torvevia.mds.toolkit.security", SecurityFactory.eINSTANCE);
	}

	/**
	 * Static guard that makes init build the package only once, even when it is re-entered from a
	 * dependent package.
	 */
	private static boolean isInited = false;

	public static SecurityPackage init() {
		if (isInited) return (SecurityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");

		// An already registered SecurityPackage is reused, and a new instance is built only
		// otherwise.
		SecurityPackage theSecurityPackage = (SecurityPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : new SecurityPackage());

		// Raised before the dependent packages are reached, because MapPackage.init refers back to
		// SecurityPackage.eINSTANCE and would otherwise start a second initialization.
		isInited = true;

		// Only ensures the entity package is loaded; it is not part of the create and initialize
		// passes below.
		EntityPackage.eINSTANCE.eClass();
		UiPackage theUiPackage = (UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
		ToolkitPackage theToolkitPackage = (ToolkitPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
		ExpressionPackage theExpressionPackage = (ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : ExpressionPackage.eINSTANCE);
		FormatPackage theFormatPackage = (FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
		MapPackage theMapPackage = (MapPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : MapPackage.eINSTANCE);

		// Every package creates its classifiers before any of them initializes, so cross-package
		// references resolve whichever package triggered loading; repeated calls are ignored by
		// each package's own guard.
		theSecurityPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theToolkitPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theMapPackage.createPackageContents();

		theSecurityPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theToolkitPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theMapPackage.initializePackageContents();

		// Freezing marks this package's metadata as complete after both passes.
		theSecurityPackage.freeze();

		return theSecurityPackage;
	}

	public EClass getDataPrincipal() {
		return dataPrincipalEClass;
	}

	/**
	 * Indices 0 to 2 follow the order of the createEAttribute calls below and match the
	 * DATA_PRINCIPAL feature IDs.
	 */
	public EAttribute getDataPrincipal_PrincipalId() {
		return (EAttribute) dataPrincipalEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataPrincipal_PrincipalName() {
		return (EAttribute) dataPrincipalEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataPrincipal_User() {
		return (EAttribute) dataPrincipalEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getAggregationMode() {
		return aggregationModeEEnum;
	}

	public EEnum getStatus() {
		return statusEEnum;
	}

	public SecurityFactory getSecurityFactory() {
		return (SecurityFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so a second call keeps the classifiers that already exist.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The attributes are added in ID order, which fixes the indices used by the getters above.
		dataPrincipalEClass = createEClass(DATA_PRINCIPAL);
		createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__PRINCIPAL_ID);
		createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__PRINCIPAL_NAME);
		createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__USER);

		// The enumerations are created after the class, which gives them the classifier IDs 1 and
		// 2.
		aggregationModeEEnum = createEEnum(AGGREGATION_MODE);
		statusEEnum = createEEnum(STATUS);
	}

	private boolean isInitialized = false;

	/**
	 * Guarded against repeat calls, and it relies on createPackageContents having run, because the
	 * getters below read the attributes created there.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("security");
		setNsPrefix("security");
		setNsURI("http://com.torvevia.mds.toolkit.security");



		// Here the instance class is DataPrincipal itself, so reflective creation goes through
		// SecurityFactory.createDataPrincipal.
		initEClass(dataPrincipalEClass, DataPrincipal.class, "DataPrincipal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// principalId uses the EInt type, so it is a primitive with default 0; all three
		// attributes are optional single values with no declared default.
		initEAttribute(getDataPrincipal_PrincipalId(), ecorePackage.getEInt(), "principalId", null, 0, 1, DataPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataPrincipal_PrincipalName(), ecorePackage.getEString(), "principalName", null, 0, 1, DataPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataPrincipal_User(), ecorePackage.getEBoolean(), "user", null, 0, 1, DataPrincipal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in declaration order, so their positions equal their int values 0 to
		// 3.
		initEEnum(aggregationModeEEnum, AggregationMode.class, "AggregationMode");
		addEEnumLiteral(aggregationModeEEnum, AggregationMode.AND);
		addEEnumLiteral(aggregationModeEEnum, AggregationMode.OR);
		addEEnumLiteral(aggregationModeEEnum, AggregationMode.AND_OR);
		addEEnumLiteral(aggregationModeEEnum, AggregationMode.PRIORITY);

		// Status receives its three literals the same way.
		initEEnum(statusEEnum, Status.class, "Status");
		addEEnumLiteral(statusEEnum, Status.ALL_GRANTED);
		addEEnumLiteral(statusEEnum, Status.ALL_DENIED);
		addEEnumLiteral(statusEEnum, Status.NOT_ALL);

		// Places the package in a resource named by its namespace URI.
		createResource("http://com.torvevia.mds.toolkit.security");
	}

	/**
	 * Each constant reads eINSTANCE, so first use of this interface forces init; the values are
	 * the objects created in createPackageContents.
	 */
	public interface Literals {
		public static final EClass DATA_PRINCIPAL = eINSTANCE.getDataPrincipal();

		public static final EAttribute DATA_PRINCIPAL__PRINCIPAL_ID = eINSTANCE.getDataPrincipal_PrincipalId();

		public static final EAttribute DATA_PRINCIPAL__PRINCIPAL_NAME = eINSTANCE.getDataPrincipal_PrincipalName();

		public static final EAttribute DATA_PRINCIPAL__USER = eINSTANCE.getDataPrincipal_User();

		public static final EEnum AGGREGATION_MODE = eINSTANCE.getAggregationMode();

		public static final EEnum STATUS = eINSTANCE.getStatus();
	}
}

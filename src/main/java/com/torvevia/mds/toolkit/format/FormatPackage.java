/*
 * Builds and exposes the Ecore metadata for the format model: five classes, their references and
 * attributes, and the integer ids that the model classes use in their reflective switches. init
 * creates the singleton and then runs a two-phase setup across the ui, toolkit, expression, map
 * and security packages. First every package creates its classifiers; then every package sets
 * names, supertypes and features, because that second step refers to classifiers of other
 * packages. The package is then frozen, and the Literals interface caches its EClass and feature
 * objects.
 */
package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class FormatPackage extends EPackageImpl {
	public static final String eNAME = "format";

	public static final String eNS_URI = "http://com.torvevia.mds.toolkit.format";

	public static final String eNS_PREFIX = "format";

	/**
	 * Evaluated during class initialization, so the first use of FormatPackage runs init. Literals
	 * reads this field, so it relies on init having finished.
	 */
	public static final FormatPackage eINSTANCE = com.torvevia.mds.toolkit.format.FormatPackage.init();

	/**
	 * Classifier ids follow the createEClass order in createPackageContents and are the cases in
	 * FormatFactory.create.
	 */
	public static final int DISPLAY_FORMAT = 0;
	public static final int DISPLAY_FORMAT__DATA_FORMAT = 0;
	public static final int DISPLAY_FORMAT_FEATURE_COUNT = 1;

	public static final int DATA_FORMAT = 1;
	/**
	 * DataFormat declares no features, so DateFormat and NumberFormat number theirs from 0. For
	 * example, DATE_FORMAT__UNDEFINED_FORMAT = 1 is the second reference created for
	 * dateFormatEClass, and getDateFormat_UndefinedFormat reads index 1.
	 */
	public static final int DATA_FORMAT_FEATURE_COUNT = 0;

	public static final int DATE_FORMAT = 2;
	public static final int DATE_FORMAT__DATE_FORMAT = 0;
	public static final int DATE_FORMAT__UNDEFINED_FORMAT = 1;
	public static final int DATE_FORMAT_FEATURE_COUNT = 2;

	public static final int NUMBER_FORMAT = 3;
	public static final int NUMBER_FORMAT__POSITIVE_FORMAT = 0;
	public static final int NUMBER_FORMAT__NEGATIVE_FORMAT = 1;
	public static final int NUMBER_FORMAT__ZERO_FORMAT = 2;
	public static final int NUMBER_FORMAT__UNDEFINED_FORMAT = 3;
	public static final int NUMBER_FORMAT_FEATURE_COUNT = 4;

	public static final int TEXT_FORMAT = 4;
	public static final int TEXT_FORMAT__FORMAT = 0;
	public static final int TEXT_FORMAT__COLOR = 1;
	public static final int TEXT_FORMAT_FEATURE_COUNT = 2;

	/**
	 * These EClass fields stay null until createPackageContents fills them. The feature getters
	 * dereference them, so they need that step to have run.
	 */
	private EClass displayFormatEClass = null;

	private EClass dataFormatEClass = null;

	private EClass dateFormatEClass = null;

	private EClass numberFormatEClass = null;

	private EClass textFormatEClass = null;

	private FormatPackage() {
		// Passing FormatFactory.eINSTANCE means the factory singleton is initialized as part of
		// constructing the package.
		super("http://com.torvevia.mds.toolkit.format", FormatFactory.eINSTANCE);
	}

	/**
	 * Set once init has begun. Later calls to init return the registered package instead of
	 * building a second one.
	 */
	private static boolean isInited = false;

	public static FormatPackage init() {
		if (isInited) return (FormatPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format");

		// Reuses a FormatPackage already in the global registry. A new one is built only when the
		// registry holds nothing of this type under the namespace URI.
		FormatPackage theFormatPackage = (FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : new FormatPackage());

		// Set before the other packages are touched, so that a call back into FormatPackage.init
		// while they load returns early instead of recursing.
		isInited = true;

		// This only forces EntityPackage to initialize; its contents are not created or
		// initialized here.
		EntityPackage.eINSTANCE.eClass();
		// Each related package is taken from the registry when one of the right type is there,
		// else from its eINSTANCE.
		UiPackage theUiPackage = (UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
		ToolkitPackage theToolkitPackage = (ToolkitPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
		ExpressionPackage theExpressionPackage = (ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : ExpressionPackage.eINSTANCE);
		MapPackage theMapPackage = (MapPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : MapPackage.eINSTANCE);
		SecurityPackage theSecurityPackage = (SecurityPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : SecurityPackage.eINSTANCE);

		// Every package creates its classifiers before any package initializes.
		// initializePackageContents refers to other packages' classifiers, such as the ui Color
		// type used for TextFormat.color.
		theFormatPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theToolkitPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theMapPackage.createPackageContents();
		theSecurityPackage.createPackageContents();

		theFormatPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theToolkitPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theMapPackage.initializePackageContents();
		theSecurityPackage.initializePackageContents();

		// freeze is called only on this package, after every package has been initialized.
		theFormatPackage.freeze();

		return theFormatPackage;
	}

	public EClass getDisplayFormat() {
		return displayFormatEClass;
	}

	public EReference getDisplayFormat_DataFormat() {
		// Indexes in these getters must match the creation order. Reordering the create calls
		// without updating them returns the wrong feature or fails the cast.
		return (EReference) displayFormatEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataFormat() {
		return dataFormatEClass;
	}

	public EClass getDateFormat() {
		return dateFormatEClass;
	}

	public EReference getDateFormat_DateFormat() {
		return (EReference) dateFormatEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDateFormat_UndefinedFormat() {
		return (EReference) dateFormatEClass.getEStructuralFeatures().get(1);
	}

	public EClass getNumberFormat() {
		return numberFormatEClass;
	}

	public EReference getNumberFormat_PositiveFormat() {
		return (EReference) numberFormatEClass.getEStructuralFeatures().get(0);
	}

	public EReference getNumberFormat_NegativeFormat() {
		return (EReference) numberFormatEClass.getEStructuralFeatures().get(1);
	}

	public EReference getNumberFormat_ZeroFormat() {
		return (EReference) numberFormatEClass.getEStructuralFeatures().get(2);
	}

	public EReference getNumberFormat_UndefinedFormat() {
		return (EReference) numberFormatEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTextFormat() {
		return textFormatEClass;
	}

	public EAttribute getTextFormat_Format() {
		return (EAttribute) textFormatEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTextFormat_Color() {
		return (EAttribute) textFormatEClass.getEStructuralFeatures().get(1);
	}

	public FormatFactory getFormatFactory() {
		return (FormatFactory) getEFactoryInstance();
	}

	/**
	 * Guard so a repeated call returns at once and never creates the classifiers twice.
	 * initializePackageContents has the same guard below.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass takes the classifier id, and createEReference and createEAttribute take the
		// feature id. Their order here fixes the indexes the getters read.
		displayFormatEClass = createEClass(DISPLAY_FORMAT);
		createEReference(displayFormatEClass, DISPLAY_FORMAT__DATA_FORMAT);

		dataFormatEClass = createEClass(DATA_FORMAT);

		dateFormatEClass = createEClass(DATE_FORMAT);
		createEReference(dateFormatEClass, DATE_FORMAT__DATE_FORMAT);
		createEReference(dateFormatEClass, DATE_FORMAT__UNDEFINED_FORMAT);

		numberFormatEClass = createEClass(NUMBER_FORMAT);
		createEReference(numberFormatEClass, NUMBER_FORMAT__POSITIVE_FORMAT);
		createEReference(numberFormatEClass, NUMBER_FORMAT__NEGATIVE_FORMAT);
		createEReference(numberFormatEClass, NUMBER_FORMAT__ZERO_FORMAT);
		createEReference(numberFormatEClass, NUMBER_FORMAT__UNDEFINED_FORMAT);

		textFormatEClass = createEClass(TEXT_FORMAT);
		createEAttribute(textFormatEClass, TEXT_FORMAT__FORMAT);
		createEAttribute(textFormatEClass, TEXT_FORMAT__COLOR);

	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("format");
		setNsPrefix("format");
		setNsURI("http://com.torvevia.mds.toolkit.format");

		// Needed for the Color data type of TextFormat.color near the end of this method. It is
		// read from the registry, so the ui package must already be registered there.
		UiPackage theUiPackage = (UiPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui");

		// Both concrete data formats get DataFormat as their only supertype, which lets
		// DisplayFormat.dataFormat hold either one.
		dateFormatEClass.getESuperTypes().add(this.getDataFormat());
		numberFormatEClass.getESuperTypes().add(this.getDataFormat());

		initEClass(displayFormatEClass, DisplayFormat.class, "DisplayFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Arguments are: target type, no opposite, name, no default, bounds 0..1, owning class,
		// then flags. IS_COMPOSITE makes this a containment, and !IS_RESOLVE_PROXIES means proxies
		// are not resolved when the reference is read.
		initEReference(getDisplayFormat_DataFormat(), this.getDataFormat(), null, "dataFormat", null, 0, 1, DisplayFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT here is why FormatFactory.create has no case for DataFormat.
		initEClass(dataFormatEClass, DataFormat.class, "DataFormat", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dateFormatEClass, DateFormat.class, "DateFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The two DateFormat references and the four NumberFormat references each contain at most
		// one TextFormat, with the same flags as dataFormat above.
		initEReference(getDateFormat_DateFormat(), this.getTextFormat(), null, "dateFormat", null, 0, 1, DateFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDateFormat_UndefinedFormat(), this.getTextFormat(), null, "undefinedFormat", null, 0, 1, DateFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(numberFormatEClass, NumberFormat.class, "NumberFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNumberFormat_PositiveFormat(), this.getTextFormat(), null, "positiveFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNumberFormat_NegativeFormat(), this.getTextFormat(), null, "negativeFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNumberFormat_ZeroFormat(), this.getTextFormat(), null, "zeroFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNumberFormat_UndefinedFormat(), this.getTextFormat(), null, "undefinedFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textFormatEClass, TextFormat.class, "TextFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// format is a plain EString. color takes its data type from the ui package looked up
		// above.
		initEAttribute(getTextFormat_Format(), ecorePackage.getEString(), "format", null, 0, 1, TextFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextFormat_Color(), theUiPackage.getColor(), "color", null, 0, 1, TextFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource whose URI is the namespace URI.
		createResource("http://com.torvevia.mds.toolkit.format");
	}

	/**
	 * Field values are read from eINSTANCE when the interface is first used, so each constant is
	 * the metadata object that init built.
	 */
	public interface Literals {
		public static final EClass DISPLAY_FORMAT = eINSTANCE.getDisplayFormat();

		public static final EReference DISPLAY_FORMAT__DATA_FORMAT = eINSTANCE.getDisplayFormat_DataFormat();

		public static final EClass DATA_FORMAT = eINSTANCE.getDataFormat();

		public static final EClass DATE_FORMAT = eINSTANCE.getDateFormat();

		public static final EReference DATE_FORMAT__DATE_FORMAT = eINSTANCE.getDateFormat_DateFormat();

		public static final EReference DATE_FORMAT__UNDEFINED_FORMAT = eINSTANCE.getDateFormat_UndefinedFormat();

		public static final EClass NUMBER_FORMAT = eINSTANCE.getNumberFormat();

		public static final EReference NUMBER_FORMAT__POSITIVE_FORMAT = eINSTANCE.getNumberFormat_PositiveFormat();

		public static final EReference NUMBER_FORMAT__NEGATIVE_FORMAT = eINSTANCE.getNumberFormat_NegativeFormat();

		public static final EReference NUMBER_FORMAT__ZERO_FORMAT = eINSTANCE.getNumberFormat_ZeroFormat();

		public static final EReference NUMBER_FORMAT__UNDEFINED_FORMAT = eINSTANCE.getNumberFormat_UndefinedFormat();

		public static final EClass TEXT_FORMAT = eINSTANCE.getTextFormat();

		public static final EAttribute TEXT_FORMAT__FORMAT = eINSTANCE.getTextFormat_Format();

		public static final EAttribute TEXT_FORMAT__COLOR = eINSTANCE.getTextFormat_Color();
	}
}

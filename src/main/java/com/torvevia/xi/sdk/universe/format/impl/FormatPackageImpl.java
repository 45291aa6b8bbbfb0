/*
 * Builds and exposes the Ecore metadata for the format model: ten classes for shading, font,
 * alignment, borders, display and data formatting, plus five enumerations. The static init method
 * creates one instance and runs a two-phase setup across it and the universe, aw and map packages.
 * In the first phase every package creates its bare classes, attributes and references. In the
 * second it fills in names, types, supertypes and literals, so cross-package type lookups find
 * objects that already exist. The getters return the stored classes and enums, and find each
 * feature by its position in the owning class, which ties them to the creation order in
 * createPackageContents.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl;
import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatFactory;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType;
import com.torvevia.xi.sdk.universe.format.LineType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.ShadingType;
import com.torvevia.xi.sdk.universe.format.TextFormat;
import com.torvevia.xi.sdk.universe.format.VerticalAlignmentType;
import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends the Ecore package base class, which supplies the create and init helpers and the IS_*
 * flag constants used below; the getters implement the FormatPackage interface.
 */
public class FormatPackageImpl extends EPackageImpl implements FormatPackage {
	/**
	 * These class handles stay null until createPackageContents fills them. Calling a class getter
	 * earlier returns null, and a feature getter would throw NullPointerException on the null
	 * class.
	 */
	private EClass shadingFormatEClass = null;
	private EClass fontFormatEClass = null;
	private EClass alignmentFormatEClass = null;
	private EClass borderStyleEClass = null;
	private EClass borderFormatEClass = null;
	private EClass displayFormatEClass = null;
	private EClass numberFormatEClass = null;
	private EClass dateFormatEClass = null;
	private EClass dataFormatEClass = null;
	private EClass textFormatEClass = null;
	/**
	 * Enum handles are assigned in createPackageContents but receive their literals only in
	 * initializePackageContents.
	 */
	private EEnum formatTypeEEnum = null;
	private EEnum horizontalAlignmentTypeEEnum = null;
	private EEnum verticalAlignmentTypeEEnum = null;
	private EEnum shadingTypeEEnum = null;
	private EEnum lineTypeEEnum = null;

	/**
	 * Private, so instances come only from init. The namespace URI passed here is the same key
	 * init uses for registry lookups. The factory singleton becomes this package's factory
	 * instance, which getFormatFactory later returns.
	 */
	private FormatPackageImpl() {
		super("http://com.torvevia.xi.sdk.universe.format", FormatFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init; once true, init skips construction and answers
	 * from the registry.
	 */
	private static boolean isInited = false;

	public static FormatPackage init() {
		// On repeat calls, returns whatever the global registry holds under the namespace URI
		// rather than building the package again.
		if (isInited) return (FormatPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format");
		// Reuses the object already registered under the URI if it is this implementation class;
		// otherwise constructs a fresh one.
		FormatPackageImpl theFormatPackage = EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") instanceof FormatPackageImpl ? (FormatPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") : new FormatPackageImpl();
		// Set before the related packages are touched, so a nested call to init made while the
		// steps below run returns early instead of constructing a second instance.
		isInited = true;
		// Each related package is taken from the registry when the registered object is its
		// implementation class, else from its interface's eINSTANCE constant. Because of the outer
		// cast to the Impl type, that fallback must also be the implementation class, or a
		// ClassCastException is thrown.
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") instanceof UniversePackageImpl ? (UniversePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") : UniversePackage.eINSTANCE);
		AwPackageImpl theAwPackage = (AwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") instanceof AwPackageImpl ? (AwPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") : AwPackage.eINSTANCE);
		MapPackageImpl theMapPackage = (MapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") instanceof MapPackageImpl ? (MapPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") : MapPackage.eINSTANCE);
		// Phase one. All four packages create their classes and features before any is
		// initialized, because initialization reads types owned by other packages, such as the
		// color type from aw and the data type from universe.
		theFormatPackage.createPackageContents();
		theUniversePackage.createPackageContents();
		theAwPackage.createPackageContents();
		theMapPackage.createPackageContents();
		// Phase two runs in the same package order. Each package's own guard flag turns a second
		// call on it into a no-op.
		theFormatPackage.initializePackageContents();
		theUniversePackage.initializePackageContents();
		theAwPackage.initializePackageContents();
		theMapPackage.initializePackageContents();
		// Only this package is frozen by this method; the other three are left unfrozen here.
		theFormatPackage.freeze();
		return theFormatPackage;
	}

	@Override
	public EClass getShadingFormat() {
		return shadingFormatEClass;
	}

	/**
	 * Feature getters index the class's own feature list by position, in the order
	 * createPackageContents added them. For shading format: 0 is shading type, 1 foreground color,
	 * 2 background color. Reordering the create calls without updating these indexes makes a
	 * getter return the wrong feature or fail its cast.
	 */
	@Override
	public EAttribute getShadingFormat_ShadingType() {
		return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getShadingFormat_ForegroundColor() {
		return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getShadingFormat_BackgroundColor() {
		return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getFontFormat() {
		return fontFormatEClass;
	}

	/**
	 * Font format's five attributes sit at positions 0 to 4, matching its five createEAttribute
	 * calls; bold, at 4, is the last one created.
	 */
	@Override
	public EAttribute getFontFormat_FontFamily() {
		return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFontFormat_FontSize() {
		return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFontFormat_Color() {
		return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFontFormat_Italic() {
		return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getFontFormat_Bold() {
		return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getAlignmentFormat() {
		return alignmentFormatEClass;
	}

	/**
	 * Alignment format holds eight attributes at positions 0 to 7. For example,
	 * getAlignmentFormat_PageRepeated reads position 7, the eighth attribute created for this
	 * class.
	 */
	@Override
	public EAttribute getAlignmentFormat_HorizontalAlignmentType() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAlignmentFormat_HorizontalIndentation() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAlignmentFormat_VerticalAlignmentType() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAlignmentFormat_Filled() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAlignmentFormat_FillingCharacter() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAlignmentFormat_TextWrapped() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAlignmentFormat_RowAutoFit() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getAlignmentFormat_PageRepeated() {
		return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getBorderStyle() {
		return borderStyleEClass;
	}

	/**
	 * Border style has two attributes: line type at 0 and color at 1.
	 */
	@Override
	public EAttribute getBorderStyle_LineType() {
		return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBorderStyle_Color() {
		return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBorderFormat() {
		return borderFormatEClass;
	}

	/**
	 * Border format's features are references, not attributes, so these getters cast to
	 * EReference. A mismatch between the cast and the kind of feature created at that position
	 * raises ClassCastException.
	 */
	@Override
	public EReference getBorderFormat_LeftBorder() {
		return (EReference)borderFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBorderFormat_HCenterBorder() {
		return (EReference)borderFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBorderFormat_RightBorder() {
		return (EReference)borderFormatEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getBorderFormat_TopBorder() {
		return (EReference)borderFormatEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getBorderFormat_VCenterBorder() {
		return (EReference)borderFormatEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getBorderFormat_BottomBorder() {
		return (EReference)borderFormatEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getDisplayFormat() {
		return displayFormatEClass;
	}

	/**
	 * Display format has five containment references at positions 0 to 4, one for each of the
	 * shading, font, alignment, border and data format classes.
	 */
	@Override
	public EReference getDisplayFormat_ShadingFormat() {
		return (EReference)displayFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDisplayFormat_FontFormat() {
		return (EReference)displayFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDisplayFormat_AlignmentFormat() {
		return (EReference)displayFormatEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDisplayFormat_BorderFormat() {
		return (EReference)displayFormatEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDisplayFormat_DataFormat() {
		return (EReference)displayFormatEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getNumberFormat() {
		return numberFormatEClass;
	}

	/**
	 * Position 0 here is positiveFormat, although it was created with feature id 1. This list
	 * holds only the class's own features, while the creation ids count the inherited dataType
	 * attribute of the abstract data format class first.
	 */
	@Override
	public EReference getNumberFormat_PositiveFormat() {
		return (EReference)numberFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getNumberFormat_NegativeFormat() {
		return (EReference)numberFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getNumberFormat_ZeroFormat() {
		return (EReference)numberFormatEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getNumberFormat_UndefinedFormat() {
		return (EReference)numberFormatEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The type attribute comes after the four references, at local position 4; it was created with
	 * id 5.
	 */
	@Override
	public EAttribute getNumberFormat_Type() {
		return (EAttribute)numberFormatEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDateFormat() {
		return dateFormatEClass;
	}

	/**
	 * Date format's two references sit at local positions 0 and 1 but were created with ids 1 and
	 * 2, for the same inherited-feature reason as number format.
	 */
	@Override
	public EReference getDateFormat_DateFormat() {
		return (EReference)dateFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDateFormat_UndefinedFormat() {
		return (EReference)dateFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDataFormat() {
		return dataFormatEClass;
	}

	/**
	 * The only feature declared by the abstract data format class. Number and date formats inherit
	 * it, which is why id 0 is reserved in their numbering.
	 */
	@Override
	public EAttribute getDataFormat_DataType() {
		return (EAttribute)dataFormatEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTextFormat() {
		return textFormatEClass;
	}

	@Override
	public EAttribute getTextFormat_Format() {
		return (EAttribute)textFormatEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Text format holds the format string at position 0 and its color at position 1.
	 */
	@Override
	public EAttribute getTextFormat_Color() {
		return (EAttribute)textFormatEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getFormatType() {
		// Enum getters return the stored handles directly; the enums have no literals until
		// initializePackageContents has run.
		return formatTypeEEnum;
	}

	@Override
	public EEnum getHorizontalAlignmentType() {
		return horizontalAlignmentTypeEEnum;
	}

	@Override
	public EEnum getVerticalAlignmentType() {
		return verticalAlignmentTypeEEnum;
	}

	@Override
	public EEnum getShadingType() {
		return shadingTypeEEnum;
	}

	@Override
	public EEnum getLineType() {
		return lineTypeEEnum;
	}

	@Override
	public FormatFactory getFormatFactory() {
		// Casts the factory instance the constructor supplied to the base class back to its
		// format-specific interface.
		return (FormatFactory)getEFactoryInstance();
	}

	/**
	 * Guard that makes the creation phase run at most once per instance.
	 */
	private boolean isCreated = false;

	/**
	 * Creates empty class, attribute, reference and enum objects that carry numeric ids but no
	 * names or types; initializePackageContents fills those in later.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Classes take ids 0 to 9 and enums 10 to 14 in one shared sequence. Each class's features
		// are created right after it, in the order the feature getters assume.
		shadingFormatEClass = createEClass(0);
		createEAttribute(shadingFormatEClass, 0);
		createEAttribute(shadingFormatEClass, 1);
		createEAttribute(shadingFormatEClass, 2);
		fontFormatEClass = createEClass(1);
		createEAttribute(fontFormatEClass, 0);
		createEAttribute(fontFormatEClass, 1);
		createEAttribute(fontFormatEClass, 2);
		createEAttribute(fontFormatEClass, 3);
		createEAttribute(fontFormatEClass, 4);
		alignmentFormatEClass = createEClass(2);
		createEAttribute(alignmentFormatEClass, 0);
		createEAttribute(alignmentFormatEClass, 1);
		createEAttribute(alignmentFormatEClass, 2);
		createEAttribute(alignmentFormatEClass, 3);
		createEAttribute(alignmentFormatEClass, 4);
		createEAttribute(alignmentFormatEClass, 5);
		createEAttribute(alignmentFormatEClass, 6);
		createEAttribute(alignmentFormatEClass, 7);
		// Border style gets two attributes, typed in the next phase as line type and color.
		borderStyleEClass = createEClass(3);
		createEAttribute(borderStyleEClass, 0);
		createEAttribute(borderStyleEClass, 1);
		borderFormatEClass = createEClass(4);
		// Border format gets six references, one for each side and each centre line, typed in the
		// next phase to the border style class.
		createEReference(borderFormatEClass, 0);
		createEReference(borderFormatEClass, 1);
		createEReference(borderFormatEClass, 2);
		createEReference(borderFormatEClass, 3);
		createEReference(borderFormatEClass, 4);
		createEReference(borderFormatEClass, 5);
		// Display format gets five references, later typed to the other format classes.
		displayFormatEClass = createEClass(5);
		createEReference(displayFormatEClass, 0);
		createEReference(displayFormatEClass, 1);
		createEReference(displayFormatEClass, 2);
		createEReference(displayFormatEClass, 3);
		createEReference(displayFormatEClass, 4);
		// Number format numbers its features from 1, leaving id 0 for the dataType attribute it
		// inherits once data format becomes its supertype. Ids 1 to 4 are references and id 5 is
		// the type attribute.
		numberFormatEClass = createEClass(6);
		createEReference(numberFormatEClass, 1);
		createEReference(numberFormatEClass, 2);
		createEReference(numberFormatEClass, 3);
		createEReference(numberFormatEClass, 4);
		createEAttribute(numberFormatEClass, 5);
		// Date format likewise starts at id 1, for its two references.
		dateFormatEClass = createEClass(7);
		createEReference(dateFormatEClass, 1);
		createEReference(dateFormatEClass, 2);
		// Data format is created after its two subtypes. This causes no problem, because
		// supertypes are linked only in the initialization phase.
		dataFormatEClass = createEClass(8);
		createEAttribute(dataFormatEClass, 0);
		textFormatEClass = createEClass(9);
		createEAttribute(textFormatEClass, 0);
		createEAttribute(textFormatEClass, 1);
		// The five enums are created empty; their literals are added in the initialization phase.
		formatTypeEEnum = createEEnum(10);
		horizontalAlignmentTypeEEnum = createEEnum(11);
		verticalAlignmentTypeEEnum = createEEnum(12);
		shadingTypeEEnum = createEEnum(13);
		lineTypeEEnum = createEEnum(14);
	}

	/**
	 * Guard that makes the initialization phase run at most once per instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Second phase. It requires createPackageContents to have run, since every init call below
	 * works on objects stored there; with the fields still null, the first call would fail.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		// Name, prefix and namespace URI are set here rather than in the constructor's phase; the
		// URI matches the registry key used by init.
		setName("format");
		setNsPrefix("format");
		setNsURI("http://com.torvevia.xi.sdk.universe.format");
		// The aw and universe packages are looked up by namespace URI and must already be
		// registered. If either lookup returns null, the first getColor or getXIDataType call on
		// it throws NullPointerException.
		AwPackage theAwPackage = (AwPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw");
		UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe");
		// Supertypes are attached before any class is initialized, so number and date formats both
		// inherit the dataType attribute of data format.
		numberFormatEClass.getESuperTypes().add(this.getDataFormat());
		dateFormatEClass.getESuperTypes().add(this.getDataFormat());
		// Each initEClass binds a metadata class to its Java interface and name and marks it
		// concrete. Each initEAttribute gives the feature its type and name, no default value,
		// lower bound 0 and upper bound 1, so the attribute is optional and single-valued, stored
		// and changeable.
		initEClass(shadingFormatEClass, ShadingFormat.class, "ShadingFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Shading type is typed by this package's own ShadingType enum.
		initEAttribute(getShadingFormat_ShadingType(), this.getShadingType(), "shadingType", null, 0, 1, ShadingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both colors use the aw package's color type.
		initEAttribute(getShadingFormat_ForegroundColor(), theAwPackage.getColor(), "foregroundColor", null, 0, 1, ShadingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getShadingFormat_BackgroundColor(), theAwPackage.getColor(), "backgroundColor", null, 0, 1, ShadingFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(fontFormatEClass, FontFormat.class, "FontFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Font family is a string and font size an int; italic and bold below are booleans.
		initEAttribute(getFontFormat_FontFamily(), ecorePackage.getEString(), "fontFamily", null, 0, 1, FontFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFontFormat_FontSize(), ecorePackage.getEInt(), "fontSize", null, 0, 1, FontFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFontFormat_Color(), theAwPackage.getColor(), "color", null, 0, 1, FontFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFontFormat_Italic(), ecorePackage.getEBoolean(), "italic", null, 0, 1, FontFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFontFormat_Bold(), ecorePackage.getEBoolean(), "bold", null, 0, 1, FontFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(alignmentFormatEClass, AlignmentFormat.class, "AlignmentFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The two alignment types refer to this package's HorizontalAlignmentType and
		// VerticalAlignmentType enums.
		initEAttribute(getAlignmentFormat_HorizontalAlignmentType(), this.getHorizontalAlignmentType(), "horizontalAlignmentType", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlignmentFormat_HorizontalIndentation(), ecorePackage.getEInt(), "horizontalIndentation", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlignmentFormat_VerticalAlignmentType(), this.getVerticalAlignmentType(), "verticalAlignmentType", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlignmentFormat_Filled(), ecorePackage.getEBoolean(), "filled", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The filling character is a single char; the wrapping, auto-fit and page-repeat flags
		// that follow are booleans.
		initEAttribute(getAlignmentFormat_FillingCharacter(), ecorePackage.getEChar(), "fillingCharacter", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlignmentFormat_TextWrapped(), ecorePackage.getEBoolean(), "textWrapped", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlignmentFormat_RowAutoFit(), ecorePackage.getEBoolean(), "rowAutoFit", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAlignmentFormat_PageRepeated(), ecorePackage.getEBoolean(), "pageRepeated", null, 0, 1, AlignmentFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(borderStyleEClass, BorderStyle.class, "BorderStyle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Line type is typed by this package's LineType enum; color again uses the aw color type.
		initEAttribute(getBorderStyle_LineType(), this.getLineType(), "lineType", null, 0, 1, BorderStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBorderStyle_Color(), theAwPackage.getColor(), "color", null, 0, 1, BorderStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(borderFormatEClass, BorderFormat.class, "BorderFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each border reference is a containment (IS_COMPOSITE) of at most one border style, with
		// no opposite reference and no proxy resolution, so a border style object is owned by the
		// border format that holds it.
		initEReference(getBorderFormat_LeftBorder(), this.getBorderStyle(), null, "leftBorder", null, 0, 1, BorderFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBorderFormat_HCenterBorder(), this.getBorderStyle(), null, "hCenterBorder", null, 0, 1, BorderFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBorderFormat_RightBorder(), this.getBorderStyle(), null, "rightBorder", null, 0, 1, BorderFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBorderFormat_TopBorder(), this.getBorderStyle(), null, "topBorder", null, 0, 1, BorderFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBorderFormat_VCenterBorder(), this.getBorderStyle(), null, "vCenterBorder", null, 0, 1, BorderFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBorderFormat_BottomBorder(), this.getBorderStyle(), null, "bottomBorder", null, 0, 1, BorderFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(displayFormatEClass, DisplayFormat.class, "DisplayFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Display format contains at most one of each part. Its dataFormat reference is typed to
		// the abstract data format class, so in practice it holds a number or date format.
		initEReference(getDisplayFormat_ShadingFormat(), this.getShadingFormat(), null, "shadingFormat", null, 0, 1, DisplayFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDisplayFormat_FontFormat(), this.getFontFormat(), null, "fontFormat", null, 0, 1, DisplayFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDisplayFormat_AlignmentFormat(), this.getAlignmentFormat(), null, "alignmentFormat", null, 0, 1, DisplayFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDisplayFormat_BorderFormat(), this.getBorderFormat(), null, "borderFormat", null, 0, 1, DisplayFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDisplayFormat_DataFormat(), this.getDataFormat(), null, "dataFormat", null, 0, 1, DisplayFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(numberFormatEClass, NumberFormat.class, "NumberFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Number format contains up to four text formats, one for each of the positive, negative,
		// zero and undefined cases.
		initEReference(getNumberFormat_PositiveFormat(), this.getTextFormat(), null, "positiveFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNumberFormat_NegativeFormat(), this.getTextFormat(), null, "negativeFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNumberFormat_ZeroFormat(), this.getTextFormat(), null, "zeroFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNumberFormat_UndefinedFormat(), this.getTextFormat(), null, "undefinedFormat", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type attribute takes a FormatType literal and has no default set here.
		initEAttribute(getNumberFormat_Type(), this.getFormatType(), "type", null, 0, 1, NumberFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dateFormatEClass, DateFormat.class, "DateFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Date format contains one text format for dates and one for undefined values.
		initEReference(getDateFormat_DateFormat(), this.getTextFormat(), null, "dateFormat", null, 0, 1, DateFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDateFormat_UndefinedFormat(), this.getTextFormat(), null, "undefinedFormat", null, 0, 1, DateFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Data format is the only class marked abstract, so only its subclasses can be
		// instantiated. Its dataType attribute uses the universe package's XIDataType with the
		// default literal "Numeric".
		initEClass(dataFormatEClass, DataFormat.class, "DataFormat", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataFormat_DataType(), theUniversePackage.getXIDataType(), "dataType", "Numeric", 0, 1, DataFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(textFormatEClass, TextFormat.class, "TextFormat", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Text format pairs a format string with an aw color.
		initEAttribute(getTextFormat_Format(), ecorePackage.getEString(), "format", null, 0, 1, TextFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextFormat_Color(), theAwPackage.getColor(), "color", null, 0, 1, TextFormat.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each enum receives its literals in the order of these calls, which fixes the literal
		// order inside that enum.
		initEEnum(formatTypeEEnum, FormatType.class, "FormatType");
		addEEnumLiteral(formatTypeEEnum, FormatType.NONE);
		addEEnumLiteral(formatTypeEEnum, FormatType.DEFAULT);
		addEEnumLiteral(formatTypeEEnum, FormatType.ALL);
		addEEnumLiteral(formatTypeEEnum, FormatType.CUSTOM);
		addEEnumLiteral(formatTypeEEnum, FormatType.NUMERICAL);
		addEEnumLiteral(formatTypeEEnum, FormatType.CURRENCY);
		addEEnumLiteral(formatTypeEEnum, FormatType.DATE_TIME);
		addEEnumLiteral(formatTypeEEnum, FormatType.SCIENTIFIC);
		addEEnumLiteral(formatTypeEEnum, FormatType.PERCENTAGE);
		addEEnumLiteral(formatTypeEEnum, FormatType.CONDITIONAL);
		addEEnumLiteral(formatTypeEEnum, FormatType.BOOLEAN);
		addEEnumLiteral(formatTypeEEnum, FormatType.IMAGE);
		addEEnumLiteral(formatTypeEEnum, FormatType.NULL);
		// Horizontal alignment has five literals and vertical alignment three.
		initEEnum(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.class, "HorizontalAlignmentType");
		addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.GENERAL);
		addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.LEFT);
		addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.CENTER);
		addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.RIGHT);
		addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.JUSTIFY);
		initEEnum(verticalAlignmentTypeEEnum, VerticalAlignmentType.class, "VerticalAlignmentType");
		addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.TOP);
		addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.CENTER);
		addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.BOTTOM);
		// ShadingType receives its twenty-two literals in the listed order.
		initEEnum(shadingTypeEEnum, ShadingType.class, "ShadingType");
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED0);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED100);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED75);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED50);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED25);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED12);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED6);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED3);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_HORIZONTAL);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_VERTICAL);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_DIAGONAL_LOW);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_DIAGONAL_HIGH);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_GRID);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_MESH);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_HORIZONTAL);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_VERTICAL);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_DIAGONAL_LOW);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_DIAGONAL_HIGH);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_GRID);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_MESH);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.HORIZONTAL_GRADIENT);
		addEEnumLiteral(shadingTypeEEnum, ShadingType.VERTICAL_GRADIENT);
		// LineType receives its ten literals, ending with NO_LINE.
		initEEnum(lineTypeEEnum, LineType.class, "LineType");
		addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE1);
		addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE2);
		addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE3);
		addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE4);
		addEEnumLiteral(lineTypeEEnum, LineType.DOTTED_LINE1);
		addEEnumLiteral(lineTypeEEnum, LineType.DOTTED_LINE2);
		addEEnumLiteral(lineTypeEEnum, LineType.DOTTED_LINE3);
		addEEnumLiteral(lineTypeEEnum, LineType.DOUBLE_LINE1);
		addEEnumLiteral(lineTypeEEnum, LineType.DOUBLE_LINE2);
		addEEnumLiteral(lineTypeEEnum, LineType.NO_LINE);
	}
}

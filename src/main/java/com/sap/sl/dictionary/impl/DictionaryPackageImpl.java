/*
 * Builds and holds the Ecore metamodel of the dictionary model: its classes, features, two
 * enumerations and three Map data types. Setup runs in a fixed order through init. The package is
 * obtained or constructed, the datasource package is forced to initialize, and
 * createPackageContents creates every classifier and feature with its ID.
 * initializePackageContents then adds supertypes, types, multiplicities and enumeration literals,
 * and freeze ends the setup. Feature accessors read each class's local feature list by position,
 * so they depend on the order in which createPackageContents adds features. The factory and the
 * model implementation classes use these metamodel objects when they create or reflectively read
 * model objects.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.Variable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import java.util.Map;

/**
 * The <b>Package</b> implementation of the dictionary model.
 */
public class DictionaryPackageImpl extends EPackageImpl implements DictionaryPackage {
	/**
	 * Each classifier field stays null until createPackageContents runs, so its accessor returns
	 * null before then. After that it is set once and never replaced.
	 */
	private EClass dictionaryEClass = null;
	private EClass dictionaryExpressionEClass = null;
	private EClass variableEClass = null;
	private EClass linkEClass = null;
	private EClass dPExpressionEClass = null;
	private EClass dimensionExpressionEClass = null;
	private EClass hierarchyExpressionEClass = null;
	private EClass levelExpressionEClass = null;
	private EClass attributeExpressionEClass = null;
	private EClass measureExpressionEClass = null;
	private EClass customSortEClass = null;
	private EClass customSortValueEClass = null;
	private EClass compatibleObjectSetEClass = null;
	private EClass eStringToDPExpressionMapEntryEClass = null;
	private EClass eStringToCompatibleObjectMapEntryEClass = null;
	private EClass eStringToDictionaryExpressionMapEntryEClass = null;
	/**
	 * The enumeration and Map data type fields follow the same rule. They are created without
	 * content and receive their instance classes and literals only in initializePackageContents.
	 */
	private EEnum customSortTypeEEnum = null;
	private EEnum expressionQualificationEEnum = null;
	private EDataType dPExpressionsMapEDataType = null;
	private EDataType compatibleObjectsMapEDataType = null;
	private EDataType dictionaryExpressionMapEDataType = null;

	/**
	 * Private, so instances come only from init. The super constructor receives the namespace URI
	 * and the dictionary factory instance.
	 */
	private DictionaryPackageImpl() {
		super(eNS_URI, DictionaryFactory.eINSTANCE);
	}

	/**
	 * Set before the contents are built. A nested call to init during that work, for example from
	 * another package's initialization, takes the early return and gets the registry entry instead
	 * of building the package a second time.
	 */
	private static boolean isInited = false;

	public static DictionaryPackage init() {
		// After the first call, init only returns the registered package. The cast expects that
		// registry entry to be a DictionaryPackage.
		if (isInited) return (DictionaryPackage)EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI);
		// Obtain or create and register package
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DictionaryPackageImpl());
		isInited = true;
		// Initialize the packages this one refers to
		com.sap.sl.datasource.DatasourcePackage.eINSTANCE.eClass();
		// Creation must come before initialization, because initialization sets supertypes and
		// types on the classifiers and features that creation made.
		theDictionaryPackage.createPackageContents();
		theDictionaryPackage.initializePackageContents();
		// Freezing marks the metamodel as complete, so it comes only after all contents are
		// initialized.
		theDictionaryPackage.freeze();
		return theDictionaryPackage;
	}

	public EClass getDictionary() {
		return dictionaryEClass;
	}

	/**
	 * Position 0 of the Dictionary class's local feature list is the first reference added in
	 * createPackageContents. Every accessor below uses the same position rule, so reordering the
	 * create calls changes what these accessors return.
	 */
	public EReference getDictionary_InternalExpressions() {
		return (EReference)dictionaryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDictionary_InternalVariables() {
		return (EReference)dictionaryEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDictionary_InternalLinks() {
		return (EReference)dictionaryEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDictionary_InternalCompatibleObjects() {
		return (EReference)dictionaryEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDictionary_InternalStrippedObjects() {
		return (EReference)dictionaryEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDictionaryExpression() {
		return dictionaryExpressionEClass;
	}

	/**
	 * The indices count only features declared on DictionaryExpression itself. Subclasses such as
	 * Variable start again at 0 for their own features and reach the inherited ones through their
	 * full feature list.
	 */
	public EAttribute getDictionaryExpression_ID() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDictionaryExpression_Name() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDictionaryExpression_Description() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDictionaryExpression_Type() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDictionaryExpression_DataSourceObjectID() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDictionaryExpression_FormulaLanguageID() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDictionaryExpression_Qualification() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * customSort is the one reference among the DictionaryExpression features. It sits at position
	 * 7, between the qualification and reportUsableObject attributes, so this accessor casts to
	 * EReference while its neighbours cast to EAttribute.
	 */
	public EReference getDictionaryExpression_CustomSort() {
		return (EReference)dictionaryExpressionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDictionaryExpression_ReportUsableObject() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getDictionaryExpression_CustomSortDefined() {
		return (EAttribute)dictionaryExpressionEClass.getEStructuralFeatures().get(9);
	}

	public EClass getVariable() {
		return variableEClass;
	}

	public EAttribute getVariable_Definition() {
		return (EAttribute)variableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariable_AssociatedDimensionID() {
		return (EAttribute)variableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getLink() {
		return linkEClass;
	}

	public EReference getLink_InternalLinkedExpressions() {
		return (EReference)linkEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDPExpression() {
		return dPExpressionEClass;
	}

	/**
	 * internalAttributes is the only feature DPExpression declares. Dimension, hierarchy, level,
	 * attribute and measure expressions all inherit it, while their own first feature again sits
	 * at position 0.
	 */
	public EReference getDPExpression_InternalAttributes() {
		return (EReference)dPExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDimensionExpression() {
		return dimensionExpressionEClass;
	}

	public EReference getDimensionExpression_InternalHierarchies() {
		return (EReference)dimensionExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getHierarchyExpression() {
		return hierarchyExpressionEClass;
	}

	public EReference getHierarchyExpression_InternalLevels() {
		return (EReference)hierarchyExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLevelExpression() {
		return levelExpressionEClass;
	}

	public EClass getAttributeExpression() {
		return attributeExpressionEClass;
	}

	public EClass getMeasureExpression() {
		return measureExpressionEClass;
	}

	public EAttribute getMeasureExpression_AggregationFunction() {
		return (EAttribute)measureExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCustomSort() {
		return customSortEClass;
	}

	/**
	 * CustomSort declares four boolean attributes in the order defined, available, user values
	 * available, active. The accessors follow that same order.
	 */
	public EAttribute getCustomSort_CustomSortDefined() {
		return (EAttribute)customSortEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomSort_CustomSortAvailable() {
		return (EAttribute)customSortEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomSort_UserValuesAvailable() {
		return (EAttribute)customSortEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCustomSort_Active() {
		return (EAttribute)customSortEClass.getEStructuralFeatures().get(3);
	}

	public EClass getCustomSortValue() {
		return customSortValueEClass;
	}

	public EAttribute getCustomSortValue_Value() {
		return (EAttribute)customSortValueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomSortValue_UserValueDefined() {
		return (EAttribute)customSortValueEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCustomSortValue_Key() {
		return (EAttribute)customSortValueEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCompatibleObjectSet() {
		return compatibleObjectSetEClass;
	}

	public EReference getCompatibleObjectSet_InternalCompatibleObjects() {
		return (EReference)compatibleObjectSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEStringToDPExpressionMapEntry() {
		return eStringToDPExpressionMapEntryEClass;
	}

	/**
	 * Every map-entry class keeps the key attribute at position 0 and the value reference at
	 * position 1, matching the create order of key then value.
	 */
	public EAttribute getEStringToDPExpressionMapEntry_Key() {
		return (EAttribute)eStringToDPExpressionMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEStringToDPExpressionMapEntry_Value() {
		return (EReference)eStringToDPExpressionMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getEStringToCompatibleObjectMapEntry() {
		return eStringToCompatibleObjectMapEntryEClass;
	}

	public EAttribute getEStringToCompatibleObjectMapEntry_Key() {
		return (EAttribute)eStringToCompatibleObjectMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEStringToCompatibleObjectMapEntry_Value() {
		return (EReference)eStringToCompatibleObjectMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getEStringToDictionaryExpressionMapEntry() {
		return eStringToDictionaryExpressionMapEntryEClass;
	}

	public EAttribute getEStringToDictionaryExpressionMapEntry_Key() {
		return (EAttribute)eStringToDictionaryExpressionMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEStringToDictionaryExpressionMapEntry_Value() {
		return (EReference)eStringToDictionaryExpressionMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getCustomSortType() {
		return customSortTypeEEnum;
	}

	public EEnum getExpressionQualification() {
		return expressionQualificationEEnum;
	}

	/**
	 * The three Map data types use java.util.Map as their instance class and are declared not
	 * serializable. They exist in the metamodel only as types and have no string form.
	 */
	public EDataType getDPExpressionsMap() {
		return dPExpressionsMapEDataType;
	}

	public EDataType getCompatibleObjectsMap() {
		return compatibleObjectsMapEDataType;
	}

	public EDataType getDictionaryExpressionMap() {
		return dictionaryExpressionMapEDataType;
	}

	public DictionaryFactory getDictionaryFactory() {
		return (DictionaryFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents, so a second call leaves the existing classifiers and features
	 * untouched.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Each createEClass, createEReference and createEAttribute call passes the ID constant for
		// that element. The order of features within a class fixes their positions for the
		// accessors above, and those positions have to agree with the ID constants. New features
		// therefore belong at the matching place in this sequence.
		dictionaryEClass = createEClass(DICTIONARY);
		createEReference(dictionaryEClass, DICTIONARY__INTERNAL_EXPRESSIONS);
		createEReference(dictionaryEClass, DICTIONARY__INTERNAL_VARIABLES);
		createEReference(dictionaryEClass, DICTIONARY__INTERNAL_LINKS);
		createEReference(dictionaryEClass, DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS);
		createEReference(dictionaryEClass, DICTIONARY__INTERNAL_STRIPPED_OBJECTS);
		// DictionaryExpression gets ten features: nine attributes and the customSort reference at
		// position 7.
		dictionaryExpressionEClass = createEClass(DICTIONARY_EXPRESSION);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__ID);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__NAME);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__DESCRIPTION);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__TYPE);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__QUALIFICATION);
		createEReference(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__CUSTOM_SORT);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT);
		createEAttribute(dictionaryExpressionEClass, DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED);
		// Variable and Link declare only their own features here; the common expression features
		// reach them through the supertype added during initialization.
		variableEClass = createEClass(VARIABLE);
		createEAttribute(variableEClass, VARIABLE__DEFINITION);
		createEAttribute(variableEClass, VARIABLE__ASSOCIATED_DIMENSION_ID);
		linkEClass = createEClass(LINK);
		createEReference(linkEClass, LINK__INTERNAL_LINKED_EXPRESSIONS);
		dPExpressionEClass = createEClass(DP_EXPRESSION);
		createEReference(dPExpressionEClass, DP_EXPRESSION__INTERNAL_ATTRIBUTES);
		dimensionExpressionEClass = createEClass(DIMENSION_EXPRESSION);
		createEReference(dimensionExpressionEClass, DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES);
		hierarchyExpressionEClass = createEClass(HIERARCHY_EXPRESSION);
		createEReference(hierarchyExpressionEClass, HIERARCHY_EXPRESSION__INTERNAL_LEVELS);
		// LevelExpression and AttributeExpression declare no features of their own. Everything
		// they carry comes from DPExpression and DictionaryExpression.
		levelExpressionEClass = createEClass(LEVEL_EXPRESSION);
		attributeExpressionEClass = createEClass(ATTRIBUTE_EXPRESSION);
		measureExpressionEClass = createEClass(MEASURE_EXPRESSION);
		createEAttribute(measureExpressionEClass, MEASURE_EXPRESSION__AGGREGATION_FUNCTION);
		customSortEClass = createEClass(CUSTOM_SORT);
		createEAttribute(customSortEClass, CUSTOM_SORT__CUSTOM_SORT_DEFINED);
		createEAttribute(customSortEClass, CUSTOM_SORT__CUSTOM_SORT_AVAILABLE);
		createEAttribute(customSortEClass, CUSTOM_SORT__USER_VALUES_AVAILABLE);
		createEAttribute(customSortEClass, CUSTOM_SORT__ACTIVE);
		customSortValueEClass = createEClass(CUSTOM_SORT_VALUE);
		createEAttribute(customSortValueEClass, CUSTOM_SORT_VALUE__VALUE);
		createEAttribute(customSortValueEClass, CUSTOM_SORT_VALUE__USER_VALUE_DEFINED);
		createEAttribute(customSortValueEClass, CUSTOM_SORT_VALUE__KEY);
		compatibleObjectSetEClass = createEClass(COMPATIBLE_OBJECT_SET);
		createEReference(compatibleObjectSetEClass, COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS);
		// The three map-entry classes each get a key attribute and then a value reference. The
		// Dictionary's map references and the compatible-object map point at these classes.
		eStringToDPExpressionMapEntryEClass = createEClass(ESTRING_TO_DP_EXPRESSION_MAP_ENTRY);
		createEAttribute(eStringToDPExpressionMapEntryEClass, ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__KEY);
		createEReference(eStringToDPExpressionMapEntryEClass, ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__VALUE);
		eStringToCompatibleObjectMapEntryEClass = createEClass(ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY);
		createEAttribute(eStringToCompatibleObjectMapEntryEClass, ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY);
		createEReference(eStringToCompatibleObjectMapEntryEClass, ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE);
		eStringToDictionaryExpressionMapEntryEClass = createEClass(ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY);
		createEAttribute(eStringToDictionaryExpressionMapEntryEClass, ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__KEY);
		createEReference(eStringToDictionaryExpressionMapEntryEClass, ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__VALUE);
		// Enumerations and data types are only created here. Their literals and instance classes
		// are added in initializePackageContents.
		customSortTypeEEnum = createEEnum(CUSTOM_SORT_TYPE);
		expressionQualificationEEnum = createEEnum(EXPRESSION_QUALIFICATION);
		dPExpressionsMapEDataType = createEDataType(DP_EXPRESSIONS_MAP);
		compatibleObjectsMapEDataType = createEDataType(COMPATIBLE_OBJECTS_MAP);
		dictionaryExpressionMapEDataType = createEDataType(DICTIONARY_EXPRESSION_MAP);
	}

	/**
	 * Guards initializePackageContents against a second run, which would otherwise repeat the
	 * additions of supertypes and enumeration literals.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		// Name, prefix and namespace URI come from the interface constants, so the registry key
		// used by init and the package's own URI stay the same.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Looks the datasource package up in the registry, so it must already be initialized, as
		// init ensures. Without that registration this is null, and the type and
		// aggregationFunction attributes below cannot get their data types.
		com.sap.sl.datasource.DatasourcePackage theDatasourcePackage = (com.sap.sl.datasource.DatasourcePackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.datasource.DatasourcePackage.eNS_URI);

		// Supertypes are added before the classes are initialized. Variable, Link and DPExpression
		// extend DictionaryExpression. The five dimension, hierarchy, level, attribute and measure
		// classes extend DPExpression, so they inherit internalAttributes and all the common
		// expression attributes.
		variableEClass.getESuperTypes().add(this.getDictionaryExpression());
		linkEClass.getESuperTypes().add(this.getDictionaryExpression());
		dPExpressionEClass.getESuperTypes().add(this.getDictionaryExpression());
		dimensionExpressionEClass.getESuperTypes().add(this.getDPExpression());
		hierarchyExpressionEClass.getESuperTypes().add(this.getDPExpression());
		levelExpressionEClass.getESuperTypes().add(this.getDPExpression());
		attributeExpressionEClass.getESuperTypes().add(this.getDPExpression());
		measureExpressionEClass.getESuperTypes().add(this.getDPExpression());
		// Each initEReference or initEAttribute call fixes the feature's type, name, lower bound
		// 0, upper bound 1 or -1 for unbounded, owning class and flags. The flags read as
		// constants or their negation; for example, !IS_TRANSIENT means the feature is saved with
		// the model.
		initEClass(dictionaryEClass, Dictionary.class, "Dictionary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The five dictionary maps are unbounded containment references to map-entry classes, and
		// each entry in turn contains its value. Removing the dictionary therefore takes every
		// stored expression, variable, link and compatible object set with it.
		initEReference(getDictionary_InternalExpressions(), this.getEStringToDPExpressionMapEntry(), null, "internalExpressions", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Variables and links share the DictionaryExpression entry class, whose value type is the
		// abstract supertype. That is why the Variable and Link lookups in the dictionary must
		// cast. Expressions and stripped objects likewise share the DPExpression entry class.
		initEReference(getDictionary_InternalVariables(), this.getEStringToDictionaryExpressionMapEntry(), null, "internalVariables", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDictionary_InternalLinks(), this.getEStringToDictionaryExpressionMapEntry(), null, "internalLinks", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDictionary_InternalCompatibleObjects(), this.getEStringToCompatibleObjectMapEntry(), null, "internalCompatibleObjects", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDictionary_InternalStrippedObjects(), this.getEStringToDPExpressionMapEntry(), null, "internalStrippedObjects", null, 0, -1, Dictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// DictionaryExpression is abstract, so the runtime refuses to instantiate it directly.
		// Only its concrete subclasses can appear as map values.
		initEClass(dictionaryExpressionEClass, DictionaryExpression.class, "DictionaryExpression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ID is the one attribute flagged IS_ID, which makes it the identifier Ecore uses for
		// these objects, for example when resolving references to them by ID.
		initEAttribute(getDictionaryExpression_ID(), ecorePackage.getEString(), "ID", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_Name(), ecorePackage.getEString(), "name", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_Description(), ecorePackage.getEString(), "description", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type attribute's data type comes from the datasource package. This is why that
		// package must be registered before this method runs.
		initEAttribute(getDictionaryExpression_Type(), theDatasourcePackage.getDataType(), "type", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_DataSourceObjectID(), ecorePackage.getEString(), "dataSourceObjectID", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_FormulaLanguageID(), ecorePackage.getEString(), "formulaLanguageID", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// qualification is typed by the ExpressionQualification enumeration declared below. A
		// reflective write must therefore pass one of its enumerators.
		initEAttribute(getDictionaryExpression_Qualification(), this.getExpressionQualification(), "qualification", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// customSort is a single-valued containment, so each expression owns at most one
		// CustomSort. Setting a new one detaches the previous one from this expression.
		initEReference(getDictionaryExpression_CustomSort(), this.getCustomSort(), null, "customSort", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_ReportUsableObject(), ecorePackage.getEBoolean(), "reportUsableObject", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDictionaryExpression_CustomSortDefined(), ecorePackage.getEBoolean(), "customSortDefined", null, 0, 1, DictionaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariable_Definition(), ecorePackage.getEString(), "definition", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_AssociatedDimensionID(), ecorePackage.getEString(), "associatedDimensionID", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(linkEClass, Link.class, "Link", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A Link lists DPExpressions through a non-containment reference with proxy resolution.
		// The linked expressions stay owned by the dictionary maps, and a reference loaded as a
		// proxy is resolved when it is read.
		initEReference(getLink_InternalLinkedExpressions(), this.getDPExpression(), null, "internalLinkedExpressions", null, 0, -1, Link.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dPExpressionEClass, DPExpression.class, "DPExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The hierarchy is nested through containment: a DPExpression owns its attributes, a
		// dimension owns its hierarchies, and a hierarchy owns its levels. Deleting a dimension
		// therefore removes the whole subtree.
		initEReference(getDPExpression_InternalAttributes(), this.getAttributeExpression(), null, "internalAttributes", null, 0, -1, DPExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dimensionExpressionEClass, DimensionExpression.class, "DimensionExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDimensionExpression_InternalHierarchies(), this.getHierarchyExpression(), null, "internalHierarchies", null, 0, -1, DimensionExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(hierarchyExpressionEClass, HierarchyExpression.class, "HierarchyExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getHierarchyExpression_InternalLevels(), this.getLevelExpression(), null, "internalLevels", null, 0, -1, HierarchyExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(levelExpressionEClass, LevelExpression.class, "LevelExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(attributeExpressionEClass, AttributeExpression.class, "AttributeExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(measureExpressionEClass, MeasureExpression.class, "MeasureExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// aggregationFunction also takes its type from the datasource package, so the same
		// registration precondition applies.
		initEAttribute(getMeasureExpression_AggregationFunction(), theDatasourcePackage.getAggregationFunction(), "aggregationFunction", null, 0, 1, MeasureExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(customSortEClass, CustomSort.class, "CustomSort", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The four CustomSort flags and userValueDefined are plain EBoolean attributes with no
		// default given. An unset flag therefore reads as false.
		initEAttribute(getCustomSort_CustomSortDefined(), ecorePackage.getEBoolean(), "customSortDefined", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSort_CustomSortAvailable(), ecorePackage.getEBoolean(), "customSortAvailable", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSort_UserValuesAvailable(), ecorePackage.getEBoolean(), "userValuesAvailable", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSort_Active(), ecorePackage.getEBoolean(), "active", null, 0, 1, CustomSort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(customSortValueEClass, CustomSortValue.class, "CustomSortValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomSortValue_Value(), ecorePackage.getEString(), "value", null, 0, 1, CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSortValue_UserValueDefined(), ecorePackage.getEBoolean(), "userValueDefined", null, 0, 1, CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSortValue_Key(), ecorePackage.getEString(), "key", null, 0, 1, CustomSortValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(compatibleObjectSetEClass, CompatibleObjectSet.class, "CompatibleObjectSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A compatible object set references expressions without owning them, like a Link.
		// Removing the set leaves the referenced expressions in place.
		initEReference(getCompatibleObjectSet_InternalCompatibleObjects(), this.getDPExpression(), null, "internalCompatibleObjects", null, 0, -1, CompatibleObjectSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The map-entry classes use Map.Entry as their instance class and are not generated
		// instance classes. That lets the runtime present the Dictionary's references to them as
		// EMaps.
		initEClass(eStringToDPExpressionMapEntryEClass, Map.Entry.class, "EStringToDPExpressionMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToDPExpressionMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The entry value is a containment, so an expression placed in a map is owned by its
		// entry. A DPExpression can therefore sit in only one entry of the expression or
		// stripped-object maps at a time.
		initEReference(getEStringToDPExpressionMapEntry_Value(), this.getDPExpression(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(eStringToCompatibleObjectMapEntryEClass, Map.Entry.class, "EStringToCompatibleObjectMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToCompatibleObjectMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToCompatibleObjectMapEntry_Value(), this.getCompatibleObjectSet(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(eStringToDictionaryExpressionMapEntryEClass, Map.Entry.class, "EStringToDictionaryExpressionMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToDictionaryExpressionMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToDictionaryExpressionMapEntry_Value(), this.getDictionaryExpression(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each EEnum is tied to its Java enumerator class. Reflective reads and writes of these
		// attributes use the enumerator objects added here, in the order listed.
		initEEnum(customSortTypeEEnum, CustomSortType.class, "CustomSortType");
		addEEnumLiteral(customSortTypeEEnum, CustomSortType.NONE);
		addEEnumLiteral(customSortTypeEEnum, CustomSortType.CUSTOM);
		addEEnumLiteral(customSortTypeEEnum, CustomSortType.USER);
		initEEnum(expressionQualificationEEnum, ExpressionQualification.class, "ExpressionQualification");
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.DIMENSION);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.MEASURE);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.ATTRIBUTE);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.HIERARCHY);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.LEVEL);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.FILTER);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.VARIABLE);
		addEEnumLiteral(expressionQualificationEEnum, ExpressionQualification.LINK);
		// These Map types are not serializable, so no value of them can be converted to text when
		// a model is saved.
		initEDataType(dPExpressionsMapEDataType, Map.class, "DPExpressionsMap", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(compatibleObjectsMapEDataType, Map.class, "CompatibleObjectsMap", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dictionaryExpressionMapEDataType, Map.class, "DictionaryExpressionMap", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Puts the package into a resource under its namespace URI, so saved model objects can
		// refer to their classes through that URI.
		createResource(eNS_URI);
	}
} //DictionaryPackageImpl

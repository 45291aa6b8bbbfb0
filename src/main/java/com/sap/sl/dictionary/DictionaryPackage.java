/*
 * Describes an EMF metamodel for a dictionary of expressions, variables, links and sort settings,
 * in three forms: int IDs for each classifier and feature, getters that return the matching Ecore
 * metaobjects, and a nested Literals interface that holds those metaobjects as constants. The
 * single package instance comes from DictionaryPackageImpl.init(), and both the getters and
 * Literals read through it. Classifier IDs number the classes, enums and data types in one
 * sequence from 0 to 20, while each class numbers its own features from 0. The expression classes
 * repeat the ten shared expression features at 0 to 9 and add their own after them, so the
 * constants must stay in step with the model's feature order.
 */
package com.sap.sl.dictionary;

import com.sap.sl.dictionary.impl.DictionaryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Metaobject access for the dictionary model; as an EPackage it carries a name, namespace URI and
 * prefix alongside the classifiers that the constants and getters below describe.
 */
public interface DictionaryPackage extends EPackage {
	String eNAME = "dictionary";

	/**
	 * Namespace URI by which EMF identifies the package, both in a package registry and in
	 * serialized models, so saved models that carry a different URI would not match this package.
	 */
	String eNS_URI = "http://com.sap.sl.dictionary";

	/**
	 * eNAME and eNS_PREFIX share one value; EMF uses the prefix for the namespace declaration when
	 * models of this package are written as XML.
	 */
	String eNS_PREFIX = "dictionary";

	/**
	 * Singleton read by every Literals constant, set once when the interface is initialized. The
	 * int and String constants are compile-time constants, so reading them alone does not run
	 * DictionaryPackageImpl.init(); touching eINSTANCE or Literals does.
	 */
	DictionaryPackage eINSTANCE = DictionaryPackageImpl
			.init();

	/**
	 * Classifier IDs form one sequence: classes 0 to 15, the two enums 16 and 17, and the three
	 * data types 18 to 20. Feature IDs are a separate number space, so DICTIONARY_EXPRESSION and
	 * DICTIONARY__INTERNAL_VARIABLES both being 1 is not a clash.
	 */
	int DICTIONARY = 0;

	/**
	 * All five Dictionary features are references, indexed 0 to 4, matching the five
	 * getDictionary_* getters below.
	 */
	int DICTIONARY__INTERNAL_EXPRESSIONS = 0;

	int DICTIONARY__INTERNAL_VARIABLES = 1;

	int DICTIONARY__INTERNAL_LINKS = 2;

	int DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS = 3;

	int DICTIONARY__INTERNAL_STRIPPED_OBJECTS = 4;

	/**
	 * Each feature count is the highest feature ID of that class plus one; a feature added to a
	 * class takes the next index and raises the count.
	 */
	int DICTIONARY_FEATURE_COUNT = 5;

	/**
	 * Features 0 to 9 of DictionaryExpression reappear with the same numbers in every class from
	 * VARIABLE to MEASURE_EXPRESSION, and their getters are declared only on DictionaryExpression.
	 */
	int DICTIONARY_EXPRESSION = 1;

	int DICTIONARY_EXPRESSION__ID = 0;

	int DICTIONARY_EXPRESSION__NAME = 1;

	int DICTIONARY_EXPRESSION__DESCRIPTION = 2;

	int DICTIONARY_EXPRESSION__TYPE = 3;

	int DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int DICTIONARY_EXPRESSION__QUALIFICATION = 6;

	/**
	 * This is the feature whose getter returns an EReference, not the CUSTOM_SORT classifier ID
	 * 10; CUSTOM_SORT_DEFINED at 9 is a separate EAttribute.
	 */
	int DICTIONARY_EXPRESSION__CUSTOM_SORT = 7;

	int DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED = 9;

	/**
	 * Ten shared features, so the features of each expression class start at 10; inserting or
	 * reordering one here shifts the numbers that all those classes use.
	 */
	int DICTIONARY_EXPRESSION_FEATURE_COUNT = 10;

	int VARIABLE = 2;

	int VARIABLE__ID = 0;

	int VARIABLE__NAME = 1;

	int VARIABLE__DESCRIPTION = 2;

	int VARIABLE__TYPE = 3;

	int VARIABLE__DATA_SOURCE_OBJECT_ID = 4;

	int VARIABLE__FORMULA_LANGUAGE_ID = 5;

	int VARIABLE__QUALIFICATION = 6;

	int VARIABLE__CUSTOM_SORT = 7;

	int VARIABLE__REPORT_USABLE_OBJECT = 8;

	int VARIABLE__CUSTOM_SORT_DEFINED = 9;

	/**
	 * Variable adds two attributes after the shared ten, DEFINITION at 10 and
	 * ASSOCIATED_DIMENSION_ID at 11, giving a count of 12.
	 */
	int VARIABLE__DEFINITION = 10;

	int VARIABLE__ASSOCIATED_DIMENSION_ID = 11;

	int VARIABLE_FEATURE_COUNT = 12;

	int LINK = 3;

	int LINK__ID = 0;

	int LINK__NAME = 1;

	int LINK__DESCRIPTION = 2;

	int LINK__TYPE = 3;

	int LINK__DATA_SOURCE_OBJECT_ID = 4;

	int LINK__FORMULA_LANGUAGE_ID = 5;

	int LINK__QUALIFICATION = 6;

	int LINK__CUSTOM_SORT = 7;

	int LINK__REPORT_USABLE_OBJECT = 8;

	int LINK__CUSTOM_SORT_DEFINED = 9;

	/**
	 * Link adds a single reference at 10, so its count is 11.
	 */
	int LINK__INTERNAL_LINKED_EXPRESSIONS = 10;

	int LINK_FEATURE_COUNT = 11;

	int DP_EXPRESSION = 4;

	int DP_EXPRESSION__ID = 0;

	int DP_EXPRESSION__NAME = 1;

	int DP_EXPRESSION__DESCRIPTION = 2;

	int DP_EXPRESSION__TYPE = 3;

	int DP_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int DP_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int DP_EXPRESSION__QUALIFICATION = 6;

	int DP_EXPRESSION__CUSTOM_SORT = 7;

	int DP_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int DP_EXPRESSION__CUSTOM_SORT_DEFINED = 9;

	/**
	 * DPExpression's own reference sits at 10; the dimension, hierarchy, level, attribute and
	 * measure expressions repeat it at the same index, and getDPExpression_InternalAttributes is
	 * its only getter.
	 */
	int DP_EXPRESSION__INTERNAL_ATTRIBUTES = 10;

	int DP_EXPRESSION_FEATURE_COUNT = 11;

	int DIMENSION_EXPRESSION = 5;

	int DIMENSION_EXPRESSION__ID = 0;

	int DIMENSION_EXPRESSION__NAME = 1;

	int DIMENSION_EXPRESSION__DESCRIPTION = 2;

	int DIMENSION_EXPRESSION__TYPE = 3;

	int DIMENSION_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int DIMENSION_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int DIMENSION_EXPRESSION__QUALIFICATION = 6;

	int DIMENSION_EXPRESSION__CUSTOM_SORT = 7;

	int DIMENSION_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int DIMENSION_EXPRESSION__CUSTOM_SORT_DEFINED = 9;

	int DIMENSION_EXPRESSION__INTERNAL_ATTRIBUTES = 10;

	/**
	 * Dimension expressions place their hierarchies after the shared INTERNAL_ATTRIBUTES, at 11,
	 * so the count is 12; hierarchy expressions do the same with their levels.
	 */
	int DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES = 11;

	int DIMENSION_EXPRESSION_FEATURE_COUNT = 12;

	int HIERARCHY_EXPRESSION = 6;

	int HIERARCHY_EXPRESSION__ID = 0;

	int HIERARCHY_EXPRESSION__NAME = 1;

	int HIERARCHY_EXPRESSION__DESCRIPTION = 2;

	int HIERARCHY_EXPRESSION__TYPE = 3;

	int HIERARCHY_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int HIERARCHY_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int HIERARCHY_EXPRESSION__QUALIFICATION = 6;

	int HIERARCHY_EXPRESSION__CUSTOM_SORT = 7;

	int HIERARCHY_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int HIERARCHY_EXPRESSION__CUSTOM_SORT_DEFINED = 9;

	int HIERARCHY_EXPRESSION__INTERNAL_ATTRIBUTES = 10;

	int HIERARCHY_EXPRESSION__INTERNAL_LEVELS = 11;

	int HIERARCHY_EXPRESSION_FEATURE_COUNT = 12;

	/**
	 * Level and attribute expressions add nothing past INTERNAL_ATTRIBUTES, so each has 11
	 * features and only a getter for its EClass.
	 */
	int LEVEL_EXPRESSION = 7;

	int LEVEL_EXPRESSION__ID = 0;

	int LEVEL_EXPRESSION__NAME = 1;

	int LEVEL_EXPRESSION__DESCRIPTION = 2;

	int LEVEL_EXPRESSION__TYPE = 3;

	int LEVEL_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int LEVEL_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int LEVEL_EXPRESSION__QUALIFICATION = 6;

	int LEVEL_EXPRESSION__CUSTOM_SORT = 7;

	int LEVEL_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int LEVEL_EXPRESSION__CUSTOM_SORT_DEFINED = 9;

	int LEVEL_EXPRESSION__INTERNAL_ATTRIBUTES = 10;

	int LEVEL_EXPRESSION_FEATURE_COUNT = 11;

	int ATTRIBUTE_EXPRESSION = 8;

	int ATTRIBUTE_EXPRESSION__ID = 0;

	int ATTRIBUTE_EXPRESSION__NAME = 1;

	int ATTRIBUTE_EXPRESSION__DESCRIPTION = 2;

	int ATTRIBUTE_EXPRESSION__TYPE = 3;

	int ATTRIBUTE_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int ATTRIBUTE_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int ATTRIBUTE_EXPRESSION__QUALIFICATION = 6;

	int ATTRIBUTE_EXPRESSION__CUSTOM_SORT = 7;

	int ATTRIBUTE_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int ATTRIBUTE_EXPRESSION__CUSTOM_SORT_DEFINED = 9;

	int ATTRIBUTE_EXPRESSION__INTERNAL_ATTRIBUTES = 10;

	int ATTRIBUTE_EXPRESSION_FEATURE_COUNT = 11;

	int MEASURE_EXPRESSION = 9;

	int MEASURE_EXPRESSION__ID = 0;

	int MEASURE_EXPRESSION__NAME = 1;

	int MEASURE_EXPRESSION__DESCRIPTION = 2;

	int MEASURE_EXPRESSION__TYPE = 3;

	int MEASURE_EXPRESSION__DATA_SOURCE_OBJECT_ID = 4;

	int MEASURE_EXPRESSION__FORMULA_LANGUAGE_ID = 5;

	int MEASURE_EXPRESSION__QUALIFICATION = 6;

	int MEASURE_EXPRESSION__CUSTOM_SORT = 7;

	int MEASURE_EXPRESSION__REPORT_USABLE_OBJECT = 8;

	int MEASURE_EXPRESSION__CUSTOM_SORT_DEFINED = 9;

	int MEASURE_EXPRESSION__INTERNAL_ATTRIBUTES = 10;

	/**
	 * Worked count: ten shared features, plus INTERNAL_ATTRIBUTES at 10, plus AGGREGATION_FUNCTION
	 * at 11, gives MEASURE_EXPRESSION_FEATURE_COUNT of 12.
	 */
	int MEASURE_EXPRESSION__AGGREGATION_FUNCTION = 11;

	int MEASURE_EXPRESSION_FEATURE_COUNT = 12;

	/**
	 * CustomSort shares none of the expression features, so its four attributes number from 0.
	 */
	int CUSTOM_SORT = 10;

	int CUSTOM_SORT__CUSTOM_SORT_DEFINED = 0;

	int CUSTOM_SORT__CUSTOM_SORT_AVAILABLE = 1;

	int CUSTOM_SORT__USER_VALUES_AVAILABLE = 2;

	int CUSTOM_SORT__ACTIVE = 3;

	int CUSTOM_SORT_FEATURE_COUNT = 4;

	/**
	 * CustomSortValue holds VALUE, USER_VALUE_DEFINED and KEY as attributes 0 to 2; unlike the map
	 * entries below, its key comes last.
	 */
	int CUSTOM_SORT_VALUE = 11;

	int CUSTOM_SORT_VALUE__VALUE = 0;

	int CUSTOM_SORT_VALUE__USER_VALUE_DEFINED = 1;

	int CUSTOM_SORT_VALUE__KEY = 2;

	int CUSTOM_SORT_VALUE_FEATURE_COUNT = 3;

	/**
	 * A single reference, at 0.
	 */
	int COMPATIBLE_OBJECT_SET = 12;

	int COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS = 0;

	int COMPATIBLE_OBJECT_SET_FEATURE_COUNT = 1;

	/**
	 * The three map-entry classes keep EMF's entry shape of KEY at 0 and VALUE at 1; their getters
	 * show each key is an EAttribute and each value an EReference to a DP expression, compatible
	 * object or dictionary expression.
	 */
	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY = 13;

	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__KEY = 0;

	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__VALUE = 1;

	int ESTRING_TO_DP_EXPRESSION_MAP_ENTRY_FEATURE_COUNT = 2;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY = 14;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY = 0;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE = 1;

	int ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY_FEATURE_COUNT = 2;

	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY = 15;

	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__KEY = 0;

	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__VALUE = 1;

	int ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * IDs 16 and 17 are enums, returned as EEnum by getCustomSortType and
	 * getExpressionQualification.
	 */
	int CUSTOM_SORT_TYPE = 16;

	int EXPRESSION_QUALIFICATION = 17;

	/**
	 * IDs 18 to 20 are data types (EDataType), separate from the map-entry classes 13 to 15 that
	 * carry the key and value features.
	 */
	int DP_EXPRESSIONS_MAP = 18;

	int COMPATIBLE_OBJECTS_MAP = 19;

	int DICTIONARY_EXPRESSION_MAP = 20;

	/**
	 * Each getter returns the Ecore metaobject for the matching ID above; the ints are indexes,
	 * while these objects are what reflective calls such as eGet and eSet take.
	 */
	EClass getDictionary();

	EReference getDictionary_InternalExpressions();

	EReference getDictionary_InternalVariables();

	EReference getDictionary_InternalLinks();

	EReference getDictionary_InternalCompatibleObjects();

	EReference getDictionary_InternalStrippedObjects();

	EClass getDictionaryExpression();

	EAttribute getDictionaryExpression_ID();

	EAttribute getDictionaryExpression_Name();

	EAttribute getDictionaryExpression_Description();

	EAttribute getDictionaryExpression_Type();

	EAttribute getDictionaryExpression_DataSourceObjectID();

	EAttribute getDictionaryExpression_FormulaLanguageID();

	EAttribute getDictionaryExpression_Qualification();

	/**
	 * Returns an EReference, unlike the attributes around it, so the custom sort is a separate
	 * object described by the CustomSort class.
	 */
	EReference getDictionaryExpression_CustomSort();

	EAttribute getDictionaryExpression_ReportUsableObject();

	EAttribute getDictionaryExpression_CustomSortDefined();

	/**
	 * Getters on the expression classes cover only the features each class adds; the shared
	 * features are reached through the getDictionaryExpression_* getters.
	 */
	EClass getVariable();

	EAttribute getVariable_Definition();

	EAttribute getVariable_AssociatedDimensionID();

	EClass getLink();

	EReference getLink_InternalLinkedExpressions();

	EClass getDPExpression();

	EReference getDPExpression_InternalAttributes();

	EClass getDimensionExpression();

	EReference getDimensionExpression_InternalHierarchies();

	EClass getHierarchyExpression();

	EReference getHierarchyExpression_InternalLevels();

	EClass getLevelExpression();

	EClass getAttributeExpression();

	EClass getMeasureExpression();

	EAttribute getMeasureExpression_AggregationFunction();

	EClass getCustomSort();

	EAttribute getCustomSort_CustomSortDefined();

	EAttribute getCustomSort_CustomSortAvailable();

	EAttribute getCustomSort_UserValuesAvailable();

	EAttribute getCustomSort_Active();

	EClass getCustomSortValue();

	EAttribute getCustomSortValue_Value();

	EAttribute getCustomSortValue_UserValueDefined();

	EAttribute getCustomSortValue_Key();

	EClass getCompatibleObjectSet();

	EReference getCompatibleObjectSet_InternalCompatibleObjects();

	EClass getEStringToDPExpressionMapEntry();

	EAttribute getEStringToDPExpressionMapEntry_Key();

	EReference getEStringToDPExpressionMapEntry_Value();

	EClass getEStringToCompatibleObjectMapEntry();

	EAttribute getEStringToCompatibleObjectMapEntry_Key();

	EReference getEStringToCompatibleObjectMapEntry_Value();

	EClass getEStringToDictionaryExpressionMapEntry();

	EAttribute getEStringToDictionaryExpressionMapEntry_Key();

	EReference getEStringToDictionaryExpressionMapEntry_Value();

	/**
	 * Enums and data types carry no features, so IDs 16 to 20 have no feature-ID constants and
	 * only these classifier getters.
	 */
	EEnum getCustomSortType();

	EEnum getExpressionQualification();

	EDataType getDPExpressionsMap();

	EDataType getCompatibleObjectsMap();

	EDataType getDictionaryExpressionMap();

	/**
	 * Factory paired with this package, for creating instances of its classes.
	 */
	DictionaryFactory getDictionaryFactory();

	/**
	 * The same metamodel as object constants: each field calls the matching getter on eINSTANCE
	 * once, when Literals is first initialized, so the first use of any constant here also forces
	 * DictionaryPackage.eINSTANCE to be built.
	 */
	public interface Literals {
		/**
		 * Names mirror the int constants of the outer interface, but these hold EClass, EReference
		 * or EAttribute objects rather than indexes, so Literals.DICTIONARY and
		 * DictionaryPackage.DICTIONARY are different things.
		 */
		EClass DICTIONARY = DictionaryPackage.eINSTANCE.getDictionary();

		EReference DICTIONARY__INTERNAL_EXPRESSIONS = DictionaryPackage.eINSTANCE
				.getDictionary_InternalExpressions();

		EReference DICTIONARY__INTERNAL_VARIABLES = DictionaryPackage.eINSTANCE
				.getDictionary_InternalVariables();

		EReference DICTIONARY__INTERNAL_LINKS = DictionaryPackage.eINSTANCE
				.getDictionary_InternalLinks();

		EReference DICTIONARY__INTERNAL_COMPATIBLE_OBJECTS = DictionaryPackage.eINSTANCE
				.getDictionary_InternalCompatibleObjects();

		EReference DICTIONARY__INTERNAL_STRIPPED_OBJECTS = DictionaryPackage.eINSTANCE
				.getDictionary_InternalStrippedObjects();

		EClass DICTIONARY_EXPRESSION = DictionaryPackage.eINSTANCE
				.getDictionaryExpression();

		EAttribute DICTIONARY_EXPRESSION__ID = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_ID();

		EAttribute DICTIONARY_EXPRESSION__NAME = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_Name();

		EAttribute DICTIONARY_EXPRESSION__DESCRIPTION = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_Description();

		EAttribute DICTIONARY_EXPRESSION__TYPE = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_Type();

		EAttribute DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_DataSourceObjectID();

		EAttribute DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_FormulaLanguageID();

		EAttribute DICTIONARY_EXPRESSION__QUALIFICATION = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_Qualification();

		EReference DICTIONARY_EXPRESSION__CUSTOM_SORT = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_CustomSort();

		EAttribute DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_ReportUsableObject();

		EAttribute DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED = DictionaryPackage.eINSTANCE
				.getDictionaryExpression_CustomSortDefined();

		EClass VARIABLE = DictionaryPackage.eINSTANCE.getVariable();

		EAttribute VARIABLE__DEFINITION = DictionaryPackage.eINSTANCE
				.getVariable_Definition();

		EAttribute VARIABLE__ASSOCIATED_DIMENSION_ID = DictionaryPackage.eINSTANCE
				.getVariable_AssociatedDimensionID();

		EClass LINK = DictionaryPackage.eINSTANCE.getLink();

		EReference LINK__INTERNAL_LINKED_EXPRESSIONS = DictionaryPackage.eINSTANCE
				.getLink_InternalLinkedExpressions();

		EClass DP_EXPRESSION = DictionaryPackage.eINSTANCE.getDPExpression();

		EReference DP_EXPRESSION__INTERNAL_ATTRIBUTES = DictionaryPackage.eINSTANCE
				.getDPExpression_InternalAttributes();

		EClass DIMENSION_EXPRESSION = DictionaryPackage.eINSTANCE
				.getDimensionExpression();

		EReference DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES = DictionaryPackage.eINSTANCE
				.getDimensionExpression_InternalHierarchies();

		EClass HIERARCHY_EXPRESSION = DictionaryPackage.eINSTANCE
				.getHierarchyExpression();

		EReference HIERARCHY_EXPRESSION__INTERNAL_LEVELS = DictionaryPackage.eINSTANCE
				.getHierarchyExpression_InternalLevels();

		EClass LEVEL_EXPRESSION = DictionaryPackage.eINSTANCE
				.getLevelExpression();

		EClass ATTRIBUTE_EXPRESSION = DictionaryPackage.eINSTANCE
				.getAttributeExpression();

		EClass MEASURE_EXPRESSION = DictionaryPackage.eINSTANCE
				.getMeasureExpression();

		EAttribute MEASURE_EXPRESSION__AGGREGATION_FUNCTION = DictionaryPackage.eINSTANCE
				.getMeasureExpression_AggregationFunction();

		EClass CUSTOM_SORT = DictionaryPackage.eINSTANCE.getCustomSort();

		EAttribute CUSTOM_SORT__CUSTOM_SORT_DEFINED = DictionaryPackage.eINSTANCE
				.getCustomSort_CustomSortDefined();

		EAttribute CUSTOM_SORT__CUSTOM_SORT_AVAILABLE = DictionaryPackage.eINSTANCE
				.getCustomSort_CustomSortAvailable();

		EAttribute CUSTOM_SORT__USER_VALUES_AVAILABLE = DictionaryPackage.eINSTANCE
				.getCustomSort_UserValuesAvailable();

		EAttribute CUSTOM_SORT__ACTIVE = DictionaryPackage.eINSTANCE
				.getCustomSort_Active();

		EClass CUSTOM_SORT_VALUE = DictionaryPackage.eINSTANCE
				.getCustomSortValue();

		EAttribute CUSTOM_SORT_VALUE__VALUE = DictionaryPackage.eINSTANCE
				.getCustomSortValue_Value();

		EAttribute CUSTOM_SORT_VALUE__USER_VALUE_DEFINED = DictionaryPackage.eINSTANCE
				.getCustomSortValue_UserValueDefined();

		EAttribute CUSTOM_SORT_VALUE__KEY = DictionaryPackage.eINSTANCE
				.getCustomSortValue_Key();

		EClass COMPATIBLE_OBJECT_SET = DictionaryPackage.eINSTANCE
				.getCompatibleObjectSet();

		EReference COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS = DictionaryPackage.eINSTANCE
				.getCompatibleObjectSet_InternalCompatibleObjects();

		EClass ESTRING_TO_DP_EXPRESSION_MAP_ENTRY = DictionaryPackage.eINSTANCE
				.getEStringToDPExpressionMapEntry();

		EAttribute ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__KEY = DictionaryPackage.eINSTANCE
				.getEStringToDPExpressionMapEntry_Key();

		EReference ESTRING_TO_DP_EXPRESSION_MAP_ENTRY__VALUE = DictionaryPackage.eINSTANCE
				.getEStringToDPExpressionMapEntry_Value();

		EClass ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY = DictionaryPackage.eINSTANCE
				.getEStringToCompatibleObjectMapEntry();

		EAttribute ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY = DictionaryPackage.eINSTANCE
				.getEStringToCompatibleObjectMapEntry_Key();

		EReference ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE = DictionaryPackage.eINSTANCE
				.getEStringToCompatibleObjectMapEntry_Value();

		EClass ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY = DictionaryPackage.eINSTANCE
				.getEStringToDictionaryExpressionMapEntry();

		EAttribute ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__KEY = DictionaryPackage.eINSTANCE
				.getEStringToDictionaryExpressionMapEntry_Key();

		EReference ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY__VALUE = DictionaryPackage.eINSTANCE
				.getEStringToDictionaryExpressionMapEntry_Value();

		/**
		 * Enum and data-type literals come from the same eINSTANCE as the class literals.
		 */
		EEnum CUSTOM_SORT_TYPE = DictionaryPackage.eINSTANCE
				.getCustomSortType();

		EEnum EXPRESSION_QUALIFICATION = DictionaryPackage.eINSTANCE
				.getExpressionQualification();

		EDataType DP_EXPRESSIONS_MAP = DictionaryPackage.eINSTANCE
				.getDPExpressionsMap();

		EDataType COMPATIBLE_OBJECTS_MAP = DictionaryPackage.eINSTANCE
				.getCompatibleObjectsMap();

		EDataType DICTIONARY_EXPRESSION_MAP = DictionaryPackage.eINSTANCE
				.getDictionaryExpressionMap();
	}
}

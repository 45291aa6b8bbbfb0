/*
 * Defines the metadata contract for an EMF model of business items: folders, business objects,
 * dimensions, measures, attributes, filters, hierarchies, levels, calculated members, analysis
 * dimensions, navigation paths and aggregation attributes, plus the enumerations they use. The int
 * constants give each classifier and each structural feature a stable numeric ID. The getters
 * return the matching EClass, EReference, EAttribute and EEnum objects from the single instance
 * built by BusinessPackageImpl.init(). The nested Literals interface caches those objects as
 * constants. Reading eINSTANCE or anything in Literals first forces that initialization.
 */
package com.torvevia.mds.universe.business;

import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * All fields here are implicitly public static final, and all methods are implicitly public
 * abstract, so implementers supply only the getters.
 */
public interface BusinessPackage extends EPackage{
	
	String eNAME = "business";

	/**
	 * In EMF the namespace URI is the key a package is registered and looked up under, and it is
	 * written into serialized models, so changing it breaks reading of existing files.
	 */
	String eNS_URI = "http://com.torvevia.mds.universe.business";

	String eNS_PREFIX = "business";

	/**
	 * The call runs when the interface is initialized, which happens on the first read of this
	 * field or of any Literals field. The int and String constants are compile-time constants that
	 * are inlined, so reading them does not run init().
	 */
	BusinessPackage eINSTANCE = BusinessPackageImpl.init();

	/**
	 * Classifier IDs: the 13 classes take 0 through 12 and the 12 enums take 13 through 24, with
	 * no gap or repeat. They are declared out of numeric order in places, so check the value
	 * rather than the position before adding one.
	 */
	int BUSINESS_ITEM = 0;

	/**
	 * Feature IDs are positional per class. Every class below except the navigation path repeats
	 * these nine names at the same values 0 to 8, so a shared feature has one ID whichever class
	 * an object belongs to.
	 */
	int BUSINESS_ITEM__IDENTIFIER = 0;
	int BUSINESS_ITEM__BUSINESS_NAME = 1;
	int BUSINESS_ITEM__DESCRIPTION = 2;
	int BUSINESS_ITEM__PROPERTY_BAG = 3;
	int BUSINESS_ITEM__PARENT_FOLDER = 4;
	int BUSINESS_ITEM__STATE = 5;
	int BUSINESS_ITEM__BINDINGS = 6;
	int BUSINESS_ITEM__POSITION = 7;
	int BUSINESS_ITEM__INHERITED = 8;
	/**
	 * A feature count is the highest feature ID plus one, which makes it the first free ID for a
	 * class that extends this layout. Here 8 + 1 = 9.
	 */
	int BUSINESS_ITEM_FEATURE_COUNT = 9;

	int FOLDER = 1;
	
	int FOLDER__IDENTIFIER = 0;
	int FOLDER__BUSINESS_NAME = 1;
	int FOLDER__DESCRIPTION = 2;
	int FOLDER__PROPERTY_BAG = 3;
	int FOLDER__PARENT_FOLDER = 4;
	int FOLDER__STATE = 5;
	int FOLDER__BINDINGS = 6;
	int FOLDER__POSITION = 7;
	int FOLDER__INHERITED = 8;
	/**
	 * Folder appends its only own feature at 9, equal to BUSINESS_ITEM_FEATURE_COUNT, giving
	 * FOLDER_FEATURE_COUNT = 10.
	 */
	int FOLDER__BUSINESS_ITEMS = 9;
	int FOLDER_FEATURE_COUNT = 10;

	int BUSINESS_OBJECT = 2;
	
	int BUSINESS_OBJECT__IDENTIFIER = 0;
	int BUSINESS_OBJECT__BUSINESS_NAME = 1;
	int BUSINESS_OBJECT__DESCRIPTION = 2;
	int BUSINESS_OBJECT__PROPERTY_BAG = 3;
	int BUSINESS_OBJECT__PARENT_FOLDER = 4;
	int BUSINESS_OBJECT__STATE = 5;
	int BUSINESS_OBJECT__BINDINGS = 6;
	int BUSINESS_OBJECT__POSITION = 7;
	int BUSINESS_OBJECT__INHERITED = 8;
	/**
	 * Features 9 to 27 of the business object are the second shared block. Dimension, measure,
	 * attribute, hierarchy, level and aggregation attribute repeat them at the same values before
	 * adding their own.
	 */
	int BUSINESS_OBJECT__ATTRIBUTES = 9;
	int BUSINESS_OBJECT__DATA_TYPE = 10;
	int BUSINESS_OBJECT__ACCESS = 11;
	int BUSINESS_OBJECT__FOR_RESULT = 12;
	int BUSINESS_OBJECT__FOR_FILTER = 13;
	int BUSINESS_OBJECT__FOR_SORT = 14;
	int BUSINESS_OBJECT__FORMAT = 15;
	int BUSINESS_OBJECT__DISPLAY_HINT = 16;
	int BUSINESS_OBJECT__DATABASE_FORMAT = 17;
	int BUSINESS_OBJECT__LINEAGE = 18;
	int BUSINESS_OBJECT__MAPPING = 19;
	int BUSINESS_OBJECT__TECHNICAL_INFORMATION = 20;
	int BUSINESS_OBJECT__WITH_LIST_OF_VALUES = 21;
	int BUSINESS_OBJECT__LIST_OF_VALUES = 22;
	int BUSINESS_OBJECT__LOV_MAPPING_INDEX = 23;
	int BUSINESS_OBJECT__LOV_EDITABLE = 24;
	int BUSINESS_OBJECT__LOV_REFRESHABLE = 25;
	int BUSINESS_OBJECT__LOV_SEARCHABLE = 26;
	int BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE = 27;
	/**
	 * 27 + 1 = 28, so classes built on the business-object layout start their own features at 28.
	 */
	int BUSINESS_OBJECT_FEATURE_COUNT = 28;

	int DIMENSION = 3;
	
	int DIMENSION__IDENTIFIER = 0;
	int DIMENSION__BUSINESS_NAME = 1;
	int DIMENSION__DESCRIPTION = 2;
	int DIMENSION__PROPERTY_BAG = 3;
	int DIMENSION__PARENT_FOLDER = 4;
	int DIMENSION__STATE = 5;
	int DIMENSION__BINDINGS = 6;
	int DIMENSION__POSITION = 7;
	int DIMENSION__INHERITED = 8;
	int DIMENSION__ATTRIBUTES = 9;
	int DIMENSION__DATA_TYPE = 10;
	int DIMENSION__ACCESS = 11;
	int DIMENSION__FOR_RESULT = 12;
	int DIMENSION__FOR_FILTER = 13;
	int DIMENSION__FOR_SORT = 14;
	int DIMENSION__FORMAT = 15;
	int DIMENSION__DISPLAY_HINT = 16;
	int DIMENSION__DATABASE_FORMAT = 17;
	int DIMENSION__LINEAGE = 18;
	int DIMENSION__MAPPING = 19;
	int DIMENSION__TECHNICAL_INFORMATION = 20;
	int DIMENSION__WITH_LIST_OF_VALUES = 21;
	int DIMENSION__LIST_OF_VALUES = 22;
	int DIMENSION__LOV_MAPPING_INDEX = 23;
	int DIMENSION__LOV_EDITABLE = 24;
	int DIMENSION__LOV_REFRESHABLE = 25;
	int DIMENSION__LOV_SEARCHABLE = 26;
	int DIMENSION__LOV_FILTER_BEFORE_USE = 27;
	/**
	 * Dimension's own features are 28 to 30, so its count is 31.
	 */
	int DIMENSION__HIERARCHIES = 28;
	int DIMENSION__TYPE = 29;
	int DIMENSION__DEFAULT_HIERARCHY = 30;
	int DIMENSION_FEATURE_COUNT = 31;
	
	/**
	 * The attribute ID 5 is declared before the measure ID 4. The numbers, not the declaration
	 * order, are what count.
	 */
	int ATTRIBUTE = 5;
	int MEASURE = 4;
	
	int MEASURE__IDENTIFIER = 0;
	int MEASURE__BUSINESS_NAME = 1;
	int MEASURE__DESCRIPTION = 2;
	int MEASURE__PROPERTY_BAG = 3;
	int MEASURE__PARENT_FOLDER = 4;
	int MEASURE__STATE = 5;
	int MEASURE__BINDINGS = 6;
	int MEASURE__POSITION = 7;
	int MEASURE__INHERITED = 8;
	int MEASURE__ATTRIBUTES = 9;
	int MEASURE__DATA_TYPE = 10;
	int MEASURE__ACCESS = 11;
	int MEASURE__FOR_RESULT = 12;
	int MEASURE__FOR_FILTER = 13;
	int MEASURE__FOR_SORT = 14;
	int MEASURE__FORMAT = 15;
	int MEASURE__DISPLAY_HINT = 16;
	int MEASURE__DATABASE_FORMAT = 17;
	int MEASURE__LINEAGE = 18;
	int MEASURE__MAPPING = 19;
	int MEASURE__TECHNICAL_INFORMATION = 20;
	int MEASURE__WITH_LIST_OF_VALUES = 21;
	int MEASURE__LIST_OF_VALUES = 22;
	int MEASURE__LOV_MAPPING_INDEX = 23;
	int MEASURE__LOV_EDITABLE = 24;
	int MEASURE__LOV_REFRESHABLE = 25;
	int MEASURE__LOV_SEARCHABLE = 26;
	int MEASURE__LOV_FILTER_BEFORE_USE = 27;
	/**
	 * Measure takes 28 for business items, which folder and analysis dimension number 9 because
	 * they lack the business-object block, so the same feature name has different IDs across
	 * classes.
	 */
	int MEASURE__BUSINESS_ITEMS = 28;
	int MEASURE__AGGREGATION_FUNCTION = 29;
	int MEASURE__AGGREGATION_ATTRIBUTES = 30;
	int MEASURE_FEATURE_COUNT = 31;
	
	
	
	int ATTRIBUTE__IDENTIFIER = 0;
	int ATTRIBUTE__BUSINESS_NAME = 1;
	int ATTRIBUTE__DESCRIPTION = 2;
	int ATTRIBUTE__PROPERTY_BAG = 3;
	int ATTRIBUTE__PARENT_FOLDER = 4;
	int ATTRIBUTE__STATE = 5;
	int ATTRIBUTE__BINDINGS = 6;
	int ATTRIBUTE__POSITION = 7;
	int ATTRIBUTE__INHERITED = 8;
	int ATTRIBUTE__ATTRIBUTES = 9;
	int ATTRIBUTE__DATA_TYPE = 10;
	int ATTRIBUTE__ACCESS = 11;
	int ATTRIBUTE__FOR_RESULT = 12;
	int ATTRIBUTE__FOR_FILTER = 13;
	int ATTRIBUTE__FOR_SORT = 14;
	int ATTRIBUTE__FORMAT = 15;
	int ATTRIBUTE__DISPLAY_HINT = 16;
	int ATTRIBUTE__DATABASE_FORMAT = 17;
	int ATTRIBUTE__LINEAGE = 18;
	int ATTRIBUTE__MAPPING = 19;
	int ATTRIBUTE__TECHNICAL_INFORMATION = 20;
	int ATTRIBUTE__WITH_LIST_OF_VALUES = 21;
	int ATTRIBUTE__LIST_OF_VALUES = 22;
	int ATTRIBUTE__LOV_MAPPING_INDEX = 23;
	int ATTRIBUTE__LOV_EDITABLE = 24;
	int ATTRIBUTE__LOV_REFRESHABLE = 25;
	int ATTRIBUTE__LOV_SEARCHABLE = 26;
	int ATTRIBUTE__LOV_FILTER_BEFORE_USE = 27;
	/**
	 * Attribute adds type, dimension and aggregatable at 28 to 30. Its count of 31 matches
	 * dimension and measure, but the features at those IDs differ.
	 */
	int ATTRIBUTE__TYPE = 28;
	int ATTRIBUTE__DIMENSION = 29;
	int ATTRIBUTE__AGGREGATABLE = 30;
	int ATTRIBUTE_FEATURE_COUNT = 31;
	
	int FILTER = 6;
	
	
	int FILTER__IDENTIFIER = 0;
	int FILTER__BUSINESS_NAME = 1;
	int FILTER__DESCRIPTION = 2;
	int FILTER__PROPERTY_BAG = 3;
	int FILTER__PARENT_FOLDER = 4;
	int FILTER__STATE = 5;
	int FILTER__BINDINGS = 6;
	int FILTER__POSITION = 7;
	int FILTER__INHERITED = 8;
	/**
	 * Filter follows only the nine-feature shared block and appends its five features from 9, so
	 * IDs 9 to 13 here mean filter settings, not business-object features.
	 */
	int FILTER__FILTER_TYPE = 9;
	int FILTER__QUERY_DEFINITION = 10;
	int FILTER__COMPULSORY = 11;
	int FILTER__FILTER_SCOPE = 12;
	int FILTER__APPLY_ON_LIST_OF_VALUES = 13;
	int FILTER_FEATURE_COUNT = 14;
	
	int HIERARCHY = 7;
	
	
	int HIERARCHY__IDENTIFIER = 0;
	int HIERARCHY__BUSINESS_NAME = 1;
	int HIERARCHY__DESCRIPTION = 2;
	int HIERARCHY__PROPERTY_BAG = 3;
	int HIERARCHY__PARENT_FOLDER = 4;
	int HIERARCHY__STATE = 5;
	int HIERARCHY__BINDINGS = 6;
	int HIERARCHY__POSITION = 7;
	int HIERARCHY__INHERITED = 8;
	int HIERARCHY__ATTRIBUTES = 9;
	int HIERARCHY__DATA_TYPE = 10;
	int HIERARCHY__ACCESS = 11;
	int HIERARCHY__FOR_RESULT = 12;
	int HIERARCHY__FOR_FILTER = 13;
	int HIERARCHY__FOR_SORT = 14;
	int HIERARCHY__FORMAT = 15;
	int HIERARCHY__DISPLAY_HINT = 16;
	int HIERARCHY__DATABASE_FORMAT = 17;
	int HIERARCHY__LINEAGE = 18;
	int HIERARCHY__MAPPING = 19;
	int HIERARCHY__TECHNICAL_INFORMATION = 20;
	int HIERARCHY__WITH_LIST_OF_VALUES = 21;
	int HIERARCHY__LIST_OF_VALUES = 22;
	int HIERARCHY__LOV_MAPPING_INDEX = 23;
	int HIERARCHY__LOV_EDITABLE = 24;
	int HIERARCHY__LOV_REFRESHABLE = 25;
	int HIERARCHY__LOV_SEARCHABLE = 26;
	int HIERARCHY__LOV_FILTER_BEFORE_USE = 27;
	/**
	 * Hierarchy adds eleven features, 28 through 38, the longest layout here, hence a count of 39.
	 */
	int HIERARCHY__TYPE = 28;
	int HIERARCHY__LEVELS = 29;
	int HIERARCHY__CALCULATED_MEMBERS = 30;
	int HIERARCHY__KEY_DIMENSION = 31;
	int HIERARCHY__PARENT_KEY_DIMENSION = 32;
	int HIERARCHY__WITH_TOTAL_LEVEL = 33;
	int HIERARCHY__TOTAL_LEVEL_CAPTION = 34;
	int HIERARCHY__DEFAULT_MEMBER = 35;
	int HIERARCHY__MAX_DEPTH = 36;
	int HIERARCHY__ALLOWS_MEMBER_SELECTION = 37;
	int HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = 38;
	int HIERARCHY_FEATURE_COUNT = 39;
	
	int LEVEL = 8;
	
	
	int LEVEL__IDENTIFIER = 0;
	int LEVEL__BUSINESS_NAME = 1;
	int LEVEL__DESCRIPTION = 2;
	int LEVEL__PROPERTY_BAG = 3;
	int LEVEL__PARENT_FOLDER = 4;
	int LEVEL__STATE = 5;
	int LEVEL__BINDINGS = 6;
	int LEVEL__POSITION = 7;
	int LEVEL__INHERITED = 8;
	int LEVEL__ATTRIBUTES = 9;
	int LEVEL__DATA_TYPE = 10;
	int LEVEL__ACCESS = 11;
	int LEVEL__FOR_RESULT = 12;
	int LEVEL__FOR_FILTER = 13;
	int LEVEL__FOR_SORT = 14;
	int LEVEL__FORMAT = 15;
	int LEVEL__DISPLAY_HINT = 16;
	int LEVEL__DATABASE_FORMAT = 17;
	int LEVEL__LINEAGE = 18;
	int LEVEL__MAPPING = 19;
	int LEVEL__TECHNICAL_INFORMATION = 20;
	int LEVEL__WITH_LIST_OF_VALUES = 21;
	int LEVEL__LIST_OF_VALUES = 22;
	int LEVEL__LOV_MAPPING_INDEX = 23;
	int LEVEL__LOV_EDITABLE = 24;
	int LEVEL__LOV_REFRESHABLE = 25;
	int LEVEL__LOV_SEARCHABLE = 26;
	int LEVEL__LOV_FILTER_BEFORE_USE = 27;
	/**
	 * Level's own features are 28 to 31, giving a count of 32.
	 */
	int LEVEL__HIERARCHY = 28;
	int LEVEL__DIMENSION = 29;
	int LEVEL__TYPE = 30;
	int LEVEL__ALL_LEVEL = 31;
	int LEVEL_FEATURE_COUNT = 32;
	
	/**
	 * The analysis dimension is numbered 10 but declared before calculated member 9, and its
	 * feature block comes after the calculated-member block.
	 */
	int ANALYSIS_DIMENSION = 10;

	int CALCULATED_MEMBER = 9;


	int CALCULATED_MEMBER__IDENTIFIER = 0;
	int CALCULATED_MEMBER__BUSINESS_NAME = 1;
	int CALCULATED_MEMBER__DESCRIPTION = 2;
	int CALCULATED_MEMBER__PROPERTY_BAG = 3;
	int CALCULATED_MEMBER__PARENT_FOLDER = 4;
	int CALCULATED_MEMBER__STATE = 5;
	int CALCULATED_MEMBER__BINDINGS = 6;
	int CALCULATED_MEMBER__POSITION = 7;
	int CALCULATED_MEMBER__INHERITED = 8;
	/**
	 * Calculated member appends three features from 9 onto the nine-feature shared block.
	 */
	int CALCULATED_MEMBER__HIERARCHY = 9;
	int CALCULATED_MEMBER__PARENT_MEMBER_NAME = 10;
	int CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME = 11;
	int CALCULATED_MEMBER_FEATURE_COUNT = 12;
	
	int ANALYSIS_DIMENSION__IDENTIFIER = 0;
	int ANALYSIS_DIMENSION__BUSINESS_NAME = 1;
	int ANALYSIS_DIMENSION__DESCRIPTION = 2;
	int ANALYSIS_DIMENSION__PROPERTY_BAG = 3;
	int ANALYSIS_DIMENSION__PARENT_FOLDER = 4;
	int ANALYSIS_DIMENSION__STATE = 5;
	int ANALYSIS_DIMENSION__BINDINGS = 6;
	int ANALYSIS_DIMENSION__POSITION = 7;
	int ANALYSIS_DIMENSION__INHERITED = 8;
	/**
	 * Like folder, the analysis dimension puts business items at 9 directly after the shared
	 * block, then type, key dimension and default hierarchy.
	 */
	int ANALYSIS_DIMENSION__BUSINESS_ITEMS = 9;
	int ANALYSIS_DIMENSION__TYPE = 10;
	int ANALYSIS_DIMENSION__KEY_DIMENSION = 11;
	int ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = 12;
	int ANALYSIS_DIMENSION_FEATURE_COUNT = 13;
	
	int NAVIGATION_PATH = 11;
	
	int NAVIGATION_PATH__IDENTIFIER = 0;
	int NAVIGATION_PATH__BUSINESS_NAME = 1;
	int NAVIGATION_PATH__DESCRIPTION = 2;
	/**
	 * The navigation path has only four features, and dimensions sits at 3, where every other
	 * class has the property bag. Code that assumes the shared 0 to 8 block must not apply it to
	 * this class.
	 */
	int NAVIGATION_PATH__DIMENSIONS = 3;
	int NAVIGATION_PATH_FEATURE_COUNT = 4;
	
	int AGGREGATION_ATTRIBUTE = 12;
	
	int AGGREGATION_ATTRIBUTE__IDENTIFIER = 0;
	int AGGREGATION_ATTRIBUTE__BUSINESS_NAME = 1;
	int AGGREGATION_ATTRIBUTE__DESCRIPTION = 2;
	int AGGREGATION_ATTRIBUTE__PROPERTY_BAG = 3;
	int AGGREGATION_ATTRIBUTE__PARENT_FOLDER = 4;
	int AGGREGATION_ATTRIBUTE__STATE = 5;
	int AGGREGATION_ATTRIBUTE__BINDINGS = 6;
	int AGGREGATION_ATTRIBUTE__POSITION = 7;
	int AGGREGATION_ATTRIBUTE__INHERITED = 8;
	int AGGREGATION_ATTRIBUTE__ATTRIBUTES = 9;
	int AGGREGATION_ATTRIBUTE__DATA_TYPE = 10;
	int AGGREGATION_ATTRIBUTE__ACCESS = 11;
	int AGGREGATION_ATTRIBUTE__FOR_RESULT = 12;
	int AGGREGATION_ATTRIBUTE__FOR_FILTER = 13;
	int AGGREGATION_ATTRIBUTE__FOR_SORT = 14;
	int AGGREGATION_ATTRIBUTE__FORMAT = 15;
	int AGGREGATION_ATTRIBUTE__DISPLAY_HINT = 16;
	int AGGREGATION_ATTRIBUTE__DATABASE_FORMAT = 17;
	int AGGREGATION_ATTRIBUTE__LINEAGE = 18;
	int AGGREGATION_ATTRIBUTE__MAPPING = 19;
	int AGGREGATION_ATTRIBUTE__TECHNICAL_INFORMATION = 20;
	int AGGREGATION_ATTRIBUTE__WITH_LIST_OF_VALUES = 21;
	int AGGREGATION_ATTRIBUTE__LIST_OF_VALUES = 22;
	int AGGREGATION_ATTRIBUTE__LOV_MAPPING_INDEX = 23;
	int AGGREGATION_ATTRIBUTE__LOV_EDITABLE = 24;
	int AGGREGATION_ATTRIBUTE__LOV_REFRESHABLE = 25;
	int AGGREGATION_ATTRIBUTE__LOV_SEARCHABLE = 26;
	int AGGREGATION_ATTRIBUTE__LOV_FILTER_BEFORE_USE = 27;
	/**
	 * Aggregation attribute appends only two features at 28 and 29 onto the business-object block,
	 * for a count of 30.
	 */
	int AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = 28;
	int AGGREGATION_ATTRIBUTE__DIMENSION = 29;
	int AGGREGATION_ATTRIBUTE_FEATURE_COUNT = 30;
	
	/**
	 * Enum classifier IDs continue from the last class ID, 12, and run 13 to 24. Dimension type
	 * through filter scope (18 to 21) are declared after the later-numbered hierarchy type,
	 * display hint and property name.
	 */
	int QUALIFICATION_TYPE = 13;
	int ACCESS_TYPE = 14;
	int ITEM_STATE = 15;
	int AGGREGATION_FUNCTION = 16;
	int ANALYSIS_DIMENSION_TYPE = 17;
	int HIERARCHY_TYPE = 22;
	int DISPLAY_HINT = 23;
	int PROPERTY_NAME = 24;
	int DIMENSION_TYPE = 18;
	int ATTRIBUTE_TYPE = 19;
	int FILTER_TYPE = 20;
	int FILTER_SCOPE = 21;
	
	
	/**
	 * Each getter returns the live metadata object for a classifier or feature. The int constants
	 * above are for ID-based code, and these objects are for reflective EMF calls such as eGet and
	 * eSet.
	 */
	EClass getBusinessItem();
	
	/**
	 * Accessors begin at the parent folder. Identifier, business name, description and property
	 * bag have IDs 0 to 3 but no accessor declared in this interface.
	 */
	EReference getBusinessItem_ParentFolder();
	
	EAttribute getBusinessItem_State();
	
	EReference getBusinessItem_Bindings();
	
	EAttribute getBusinessItem_Position();
	
	EAttribute getBusinessItem_Inherited();
	
	EClass getFolder();
	
	EReference getFolder_BusinessItems();
	
	EClass getBusinessObject();
	
	/**
	 * The attributes, list of values, format and the other business-object accessors are declared
	 * once here and are not repeated for dimension, measure and the rest. Callers reach those
	 * shared features through these business-object getters.
	 */
	EReference getBusinessObject_Attributes();
	
	EAttribute getBusinessObject_DataType();
	
	EAttribute getBusinessObject_Access();
	
	EAttribute getBusinessObject_WithListOfValues();
	
	EAttribute getBusinessObject_ForResult();
	
	EAttribute getBusinessObject_ForFilter();
	
	EAttribute getBusinessObject_ForSort();
	

	/**
	 * List of values is a reference, while its mapping index and the LOV flags that follow are
	 * plain attributes.
	 */
	EReference getBusinessObject_ListOfValues();
	
	EAttribute getBusinessObject_LovMappingIndex();
	
	EAttribute getBusinessObject_LovEditable();
	
	EAttribute getBusinessObject_LovRefreshable();
	
	EAttribute getBusinessObject_LovSearchable();
	
	EAttribute getBusinessObject_LovFilterBeforeUse();
	
	EClass getDimension();
	
	EReference getDimension_Hierarchies();
	
	EAttribute getDimension_Type();
	
	EReference getDimension_DefaultHierarchy();
	
	EClass getAttribute();
	
	EAttribute getAttribute_Type();
	
	EReference getAttribute_Dimension();
	
	EAttribute getAttribute_Aggregatable();
	
	EClass getMeasure();
	
	EAttribute getMeasure_AggregationFunction();
	
	EReference getMeasure_AggregationAttributes();
	
	EClass getFilter();
	
	EAttribute getFilter_FilterType();
	
	EAttribute getFilter_QueryDefinition();
	
	EAttribute getFilter_Compulsory();
	
	EAttribute getFilter_FilterScope();
	
	EAttribute getFilter_ApplyOnListOfValues();
	
	EClass getHierarchy();
	
	EAttribute getHierarchy_Type();
	
	EReference getHierarchy_Levels();
	
	EReference getHierarchy_CalculatedMembers();
	
	EAttribute getHierarchy_WithTotalLevel();
	
	EAttribute getHierarchy_TotalLevelCaption();
	
	EAttribute getHierarchy_DefaultMember();
	
	EReference getHierarchy_KeyDimension();
	EReference getHierarchy_ParentKeyDimension();
	EAttribute getHierarchy_MaxDepth();
	EAttribute getHierarchy_AllowsMemberSelection();
	EAttribute getHierarchy_AllowsMemberSelectionCompletion();
	
	EClass getLevel();
	
	EReference getLevel_Hierarchy();
	EReference getLevel_Dimension();
	EAttribute getLevel_Type();
	EAttribute getLevel_AllLevel();

	/**
	 * These six business-object accessors are declared apart from the rest although their IDs, 15
	 * to 20, fall inside the business-object block.
	 */
	EReference getBusinessObject_Format();
	EAttribute getBusinessObject_DisplayHint();
	EAttribute getBusinessObject_DatabaseFormat();
	EAttribute getBusinessObject_Lineage();
	EAttribute getBusinessObject_Mapping();
	EAttribute getBusinessObject_TechnicalInformation();
	
	EClass getAnalysisDimension();
	EReference getAnalysisDimension_KeyDimension();
	EReference getAnalysisDimension_DefaultHierarchy();
	EAttribute getAnalysisDimension_Type();
	
	EClass getNavigationPath();
	
	EReference getNavigationPath_Dimensions();
	
	EClass getAggregationAttribute();
	
	EAttribute getAggregationAttribute_AggregationFunction();
	
	EReference getAggregationAttribute_Dimension();
	
	/**
	 * An enum getter placed among the class getters. Its classifier ID is 13, the first enum ID.
	 */
	EEnum getQualificationType();
	
	EClass getCalculatedMember();
	
	EReference getCalculatedMember_Hierarchy();
	
	EAttribute getCalculatedMember_ParentMemberName();
	
	EAttribute getCalculatedMember_ParentMemberUniqueName();
	
	EEnum getAccessType();

	EEnum getItemState();

	EEnum getAggregationFunction();

	EEnum getAnalysisDimensionType();

	EEnum getHierarchyType();

	EEnum getDisplayHint();

	EEnum getPropertyName();

	EEnum getDimensionType();

	EEnum getAttributeType();

	EEnum getFilterType();

	EEnum getFilterScope();

	/**
	 * Returns the factory paired with this package, which creates instances of the classes
	 * described here.
	 */
	BusinessFactory getBusinessFactory();
	
	/**
	 * Holds each metadata object as a constant so callers can write a name instead of calling a
	 * getter. Each field is filled once, when Literals is initialized, by a getter on eINSTANCE.
	 */
	interface Literals{

		/**
		 * Inside Literals this EClass hides the outer int of the same name.
		 * BusinessPackage.BUSINESS_ITEM is the classifier ID 0, and
		 * BusinessPackage.Literals.BUSINESS_ITEM is the EClass.
		 */
		EClass BUSINESS_ITEM = eINSTANCE.getBusinessItem();
		/**
		 * Feature literals exist only for features that have a getter, so the property bag and the
		 * other IDs 0 to 3 have no constant here.
		 */
		EReference BUSINESS_ITEM__PARENT_FOLDER = eINSTANCE.getBusinessItem_ParentFolder();
		EAttribute BUSINESS_ITEM__STATE = eINSTANCE.getBusinessItem_State();
		EReference BUSINESS_ITEM__BINDINGS = eINSTANCE.getBusinessItem_Bindings();
		EAttribute BUSINESS_ITEM__POSITION = eINSTANCE.getBusinessItem_Position();
		EAttribute BUSINESS_ITEM__INHERITED = eINSTANCE.getBusinessItem_Inherited();
		
		EClass FOLDER = eINSTANCE.getFolder();
		EReference FOLDER__BUSINESS_ITEMS = eINSTANCE.getFolder_BusinessItems();

		EClass BUSINESS_OBJECT = eINSTANCE.getBusinessObject();
		EReference BUSINESS_OBJECT__ATTRIBUTES = eINSTANCE.getBusinessObject_Attributes();
		EAttribute BUSINESS_OBJECT__DATA_TYPE = eINSTANCE.getBusinessObject_DataType();
		EAttribute BUSINESS_OBJECT__ACCESS = eINSTANCE.getBusinessObject_Access();
		EAttribute BUSINESS_OBJECT__WITH_LIST_OF_VALUES = eINSTANCE.getBusinessObject_WithListOfValues();
		EAttribute BUSINESS_OBJECT__FOR_RESULT = eINSTANCE.getBusinessObject_ForResult();
		EAttribute BUSINESS_OBJECT__FOR_FILTER = eINSTANCE.getBusinessObject_ForFilter();
		EAttribute BUSINESS_OBJECT__FOR_SORT = eINSTANCE.getBusinessObject_ForSort();
		EReference BUSINESS_OBJECT__LIST_OF_VALUES = eINSTANCE.getBusinessObject_ListOfValues();
		EAttribute BUSINESS_OBJECT__LOV_MAPPING_INDEX = eINSTANCE.getBusinessObject_LovMappingIndex();
		EAttribute BUSINESS_OBJECT__LOV_EDITABLE = eINSTANCE.getBusinessObject_LovEditable();
		EAttribute BUSINESS_OBJECT__LOV_REFRESHABLE = eINSTANCE.getBusinessObject_LovRefreshable();
		EAttribute BUSINESS_OBJECT__LOV_SEARCHABLE = eINSTANCE.getBusinessObject_LovSearchable();
		EAttribute BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE = eINSTANCE.getBusinessObject_LovFilterBeforeUse();
		
		
		EClass DIMENSION = eINSTANCE.getDimension();
		EReference DIMENSION__HIERARCHIES = eINSTANCE.getDimension_Hierarchies();
		EAttribute DIMENSION__TYPE = eINSTANCE.getDimension_Type();
		EReference DIMENSION__DEFAULT_HIERARCHY = eINSTANCE.getDimension_DefaultHierarchy();
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		EAttribute ATTRIBUTE__TYPE = eINSTANCE.getAttribute_Type();
		EReference ATTRIBUTE__DIMENSION = eINSTANCE.getAttribute_Dimension();
		EAttribute ATTRIBUTE__AGGREGATABLE = eINSTANCE.getAttribute_Aggregatable();
		EClass MEASURE = eINSTANCE.getMeasure();
		EAttribute MEASURE__AGGREGATION_FUNCTION = eINSTANCE.getMeasure_AggregationFunction();
		EReference MEASURE__AGGREGATION_ATTRIBUTES = eINSTANCE.getMeasure_AggregationAttributes();
		EClass FILTER = eINSTANCE.getFilter();
		EAttribute FILTER__FILTER_TYPE = eINSTANCE.getFilter_FilterType();
		EAttribute FILTER__QUERY_DEFINITION = eINSTANCE.getFilter_QueryDefinition();
		EAttribute FILTER__COMPULSORY = eINSTANCE.getFilter_Compulsory();
		EAttribute FILTER__FILTER_SCOPE = eINSTANCE.getFilter_FilterScope();
		EAttribute FILTER__APPLY_ON_LIST_OF_VALUES = eINSTANCE.getFilter_ApplyOnListOfValues();
		EClass HIERARCHY = eINSTANCE.getHierarchy();
		EAttribute HIERARCHY__TYPE = eINSTANCE.getHierarchy_Type();
		EReference HIERARCHY__LEVELS = eINSTANCE.getHierarchy_Levels();
		EReference HIERARCHY__CALCULATED_MEMBERS = eINSTANCE.getHierarchy_CalculatedMembers();
		EAttribute HIERARCHY__WITH_TOTAL_LEVEL = eINSTANCE.getHierarchy_WithTotalLevel();
		EAttribute HIERARCHY__TOTAL_LEVEL_CAPTION = eINSTANCE.getHierarchy_TotalLevelCaption();
		EAttribute HIERARCHY__DEFAULT_MEMBER = eINSTANCE.getHierarchy_DefaultMember();
		EReference HIERARCHY__KEY_DIMENSION = eINSTANCE.getHierarchy_KeyDimension();
		EReference HIERARCHY__PARENT_KEY_DIMENSION = eINSTANCE.getHierarchy_ParentKeyDimension();
		EAttribute HIERARCHY__MAX_DEPTH = eINSTANCE.getHierarchy_MaxDepth();
		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION = eINSTANCE.getHierarchy_AllowsMemberSelection();
		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = eINSTANCE.getHierarchy_AllowsMemberSelectionCompletion();
		EClass LEVEL = eINSTANCE.getLevel();
		EReference LEVEL__HIERARCHY = eINSTANCE.getLevel_Hierarchy();
		EReference LEVEL__DIMENSION = eINSTANCE.getLevel_Dimension();
		EAttribute LEVEL__TYPE = eINSTANCE.getLevel_Type();
		EAttribute LEVEL__ALL_LEVEL = eINSTANCE.getLevel_AllLevel();
		/**
		 * The format group appears here, after level, matching where its getters are declared, not
		 * where its IDs fall.
		 */
		EReference BUSINESS_OBJECT__FORMAT = eINSTANCE.getBusinessObject_Format();
		EAttribute BUSINESS_OBJECT__DISPLAY_HINT = eINSTANCE.getBusinessObject_DisplayHint();
		EAttribute BUSINESS_OBJECT__DATABASE_FORMAT = eINSTANCE.getBusinessObject_DatabaseFormat();
		EAttribute BUSINESS_OBJECT__LINEAGE = eINSTANCE.getBusinessObject_Lineage();
		EAttribute BUSINESS_OBJECT__MAPPING = eINSTANCE.getBusinessObject_Mapping();
		EAttribute BUSINESS_OBJECT__TECHNICAL_INFORMATION = eINSTANCE.getBusinessObject_TechnicalInformation();
		EClass ANALYSIS_DIMENSION = eINSTANCE.getAnalysisDimension();
		EReference ANALYSIS_DIMENSION__KEY_DIMENSION = eINSTANCE.getAnalysisDimension_KeyDimension();
		EReference ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = eINSTANCE.getAnalysisDimension_DefaultHierarchy();
		EAttribute ANALYSIS_DIMENSION__TYPE = eINSTANCE.getAnalysisDimension_Type();
		EClass NAVIGATION_PATH = eINSTANCE.getNavigationPath();
		EReference NAVIGATION_PATH__DIMENSIONS = eINSTANCE.getNavigationPath_Dimensions();
		EClass AGGREGATION_ATTRIBUTE = eINSTANCE.getAggregationAttribute();
		EAttribute AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = eINSTANCE.getAggregationAttribute_AggregationFunction();
		EReference AGGREGATION_ATTRIBUTE__DIMENSION = eINSTANCE.getAggregationAttribute_Dimension();
		/**
		 * Enum literals are mixed in with class literals. Each one is the EEnum from the
		 * corresponding getter.
		 */
		EEnum QUALIFICATION_TYPE = eINSTANCE.getQualificationType();
		EClass CALCULATED_MEMBER = eINSTANCE.getCalculatedMember();
		EReference CALCULATED_MEMBER__HIERARCHY = eINSTANCE.getCalculatedMember_Hierarchy();
		EAttribute CALCULATED_MEMBER__PARENT_MEMBER_NAME = eINSTANCE.getCalculatedMember_ParentMemberName();
		EAttribute CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME = eINSTANCE.getCalculatedMember_ParentMemberUniqueName();
		EEnum ACCESS_TYPE = eINSTANCE.getAccessType();
		EEnum ITEM_STATE = eINSTANCE.getItemState();
		EEnum AGGREGATION_FUNCTION = eINSTANCE.getAggregationFunction();
		EEnum ANALYSIS_DIMENSION_TYPE = eINSTANCE.getAnalysisDimensionType();
		EEnum HIERARCHY_TYPE = eINSTANCE.getHierarchyType();
		EEnum DISPLAY_HINT = eINSTANCE.getDisplayHint();
		EEnum PROPERTY_NAME = eINSTANCE.getPropertyName();
		EEnum DIMENSION_TYPE = eINSTANCE.getDimensionType();
		EEnum ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();
		EEnum FILTER_TYPE = eINSTANCE.getFilterType();
		/**
		 * The last literal. Adding a classifier means adding its ID, its getter and a Literals
		 * constant so all three stay aligned.
		 */
		EEnum FILTER_SCOPE = eINSTANCE.getFilterScope();
	}

}

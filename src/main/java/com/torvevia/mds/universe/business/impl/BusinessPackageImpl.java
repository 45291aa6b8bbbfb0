/*
 * Builds and holds the Ecore metamodel for the business layer of a universe. That metamodel covers
 * the classes for folders, business objects, dimensions, measures, attributes, filters,
 * hierarchies, levels, calculated members, analysis dimensions, navigation paths and aggregation
 * attributes, plus their enumerations. init() creates or reuses the registered singleton and
 * obtains the universe, list-of-values, named-set, binding and security-info packages. It then
 * runs createPackageContents on all six before initializePackageContents on any, because features
 * here are typed by classifiers of those packages. createPackageContents fills the private EClass
 * and EEnum fields and appends each class's features in a fixed order, which the feature getters
 * later read back by position. initializePackageContents then wires supertypes, types, bounds,
 * opposites, defaults, enum literals and annotations.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.DisplayHint;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Singleton metamodel whose whole state is the private EClass and EEnum fields below. Those fields
 * stay null until createPackageContents runs, so a feature getter called earlier throws a
 * NullPointerException and a classifier getter returns null. Callers reach a usable instance
 * through init() rather than the private constructor.
 */
public class BusinessPackageImpl extends EPackageImpl implements BusinessPackage {

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private BusinessPackageImpl() {
		// Hands the namespace URI and the factory singleton to EPackageImpl, which records this
		// instance in the global package registry under that URI. That early registration is what
		// lets init, and packages it drives, find this instance by URI while it is still empty.
		super("http://com.torvevia.mds.universe.business", BusinessFactory.eINSTANCE);
	}

	/**
	 * Each EClass field is assigned exactly once, in createPackageContents, and receives its
	 * supertypes, instance class and feature settings later in initializePackageContents.
	 */
	private EClass businessItemEClass = null;

	private EClass folderEClass = null;

	private EClass businessObjectEClass = null;

	private EClass dimensionEClass = null;

	private EClass attributeEClass = null;

	private EClass measureEClass = null;

	private EClass filterEClass = null;

	private EClass hierarchyEClass = null;

	private EClass levelEClass = null;

	private EClass analysisDimensionEClass = null;

	private EClass navigationPathEClass = null;

	private EClass aggregationAttributeEClass = null;

	/**
	 * EEnum fields are declared among the class fields but are created only after every class in
	 * createPackageContents, and they get their literals in initializePackageContents.
	 */
	private EEnum qualificationTypeEEnum = null;

	private EClass calculatedMemberEClass = null;

	private EEnum accessTypeEEnum = null;

	private EEnum itemStateEEnum = null;

	private EEnum aggregationFunctionEEnum = null;

	private EEnum analysisDimensionTypeEEnum = null;

	private EEnum hierarchyTypeEEnum = null;

	private EEnum displayHintEEnum = null;

	private EEnum propertyNameEEnum = null;

	private EEnum dimensionTypeEEnum = null;

	private EEnum attributeTypeEEnum = null;

	private EEnum filterTypeEEnum = null;

	private EEnum filterScopeEEnum = null;

	/**
	 * Static flag shared by every caller in the class loader. Once true, any further init call,
	 * including one made re-entrantly by a dependent package, returns the registered instance
	 * instead of building a second one.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends. Simple dependencies are
	 * satisfied by calling this method on all dependent packages before doing anything else. This method drives initialization for interdependent
	 * packages directly, in parallel with this package, itself. <p>Of this package and its interdependencies, all packages which have not yet been
	 * registered by their URI values are first created and registered. The packages are then initialized in two steps: meta-model objects for all
	 * of the packages are created before any are initialized, since one meta-model object may have features whose types are defined in another
	 * package.
	 * 
	 * @return the Package for this model.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BusinessPackage init() {
		// Second and later calls return whatever is registered under the namespace URI. During the
		// first run that is the partly built instance, because the constructor registered it
		// before the flag was raised.
		if (isInited) return (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");

		// Obtain or create and register package
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : new BusinessPackageImpl());

		// The flag is raised before any other package is touched. If a dependent package's
		// initialization refers back to this package, the recursion then stops at the early return
		// above instead of looping.
		isInited = true;

		// Initialize simple dependencies
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
		// Each interdependent package is taken from the registry when an implementation of it is
		// already registered there, otherwise from its eINSTANCE. The cast to each Impl class is
		// needed because both setup phases are called on them directly below.
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : UniverseLovPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);

		// Create package meta-data objects
		theBusinessPackage.createPackageContents();
		// Every package has its classifiers created before any package is initialized.
		// initializePackageContents here reads, for example, the binding package's EntityBinding
		// class and its businessItem reference, which exist only after that package's
		// createPackageContents has run. This package's createPackageContents is guarded by
		// isCreated, so a repeated call does nothing.
		theUniversePackage.createPackageContents();
		theUniverseLovPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessPackage.initializePackageContents();
		// Initialization runs in the same package order. This package's call is guarded by
		// isInitialized, so it takes effect only once even if another package already drove it.
		theUniversePackage.initializePackageContents();
		theUniverseLovPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessPackage.freeze();

		// Only this package is frozen here. The returned object is the same instance the registry
		// holds under the namespace URI, so eINSTANCE and registry lookups agree.
		return theBusinessPackage;
	}

	public EClass getBusinessItem() {
		return businessItemEClass;
	}

	/**
	 * Feature getters fetch the class's own features by position in getEStructuralFeatures. That
	 * position is the order of the create calls in createPackageContents, not the order of the
	 * getters in this file. For BusinessItem the positions are parentFolder 0, state 1, bindings
	 * 2, position 3 and inherited 4. Inserting or reordering a create call shifts these positions,
	 * and a getter then returns the wrong feature or fails its cast.
	 */
	public EReference getBusinessItem_ParentFolder() {
		return (EReference)businessItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessItem_State() {
		return (EAttribute)businessItemEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBusinessItem_Bindings() {
		return (EReference)businessItemEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBusinessItem_Position() {
		return (EAttribute)businessItemEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBusinessItem_Inherited() {
		return (EAttribute)businessItemEClass.getEStructuralFeatures().get(4);
	}

	public EClass getFolder() {
		return folderEClass;
	}

	/**
	 * Folder's only own feature is businessItems at 0. Inherited BusinessItem features are not in
	 * this list, so positions restart at 0 for every class.
	 */
	public EReference getFolder_BusinessItems() {
		return (EReference)folderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBusinessObject() {
		return businessObjectEClass;
	}

	/**
	 * BusinessObject creation order is attributes 0, dataType 1, access 2, forResult 3, forFilter
	 * 4, forSort 5, format 6, displayHint 7, databaseFormat 8, lineage 9, mapping 10,
	 * technicalInformation 11, withListOfValues 12, listOfValues 13, then lovMappingIndex through
	 * lovFilterBeforeUse at 14 to 18. The getters for these features are spread through the file.
	 */
	public EReference getBusinessObject_Attributes() {
		return (EReference)businessObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessObject_DataType() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBusinessObject_Access() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Uses position 12 even though this getter sits beside access, because withListOfValues is
	 * created after technicalInformation.
	 */
	public EAttribute getBusinessObject_WithListOfValues() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getBusinessObject_ForResult() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBusinessObject_ForFilter() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBusinessObject_ForSort() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * listOfValues is the one reference among positions 12 to 18. The EReference cast holds only
	 * while its create call stays a createEReference at that spot.
	 */
	public EReference getBusinessObject_ListOfValues() {
		return (EReference)businessObjectEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getBusinessObject_LovMappingIndex() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getBusinessObject_LovEditable() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getBusinessObject_LovRefreshable() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getBusinessObject_LovSearchable() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getBusinessObject_LovFilterBeforeUse() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(18);
	}

	public EClass getDimension() {
		return dimensionEClass;
	}

	/**
	 * Dimension adds hierarchies 0, type 1 and defaultHierarchy 2 on top of the BusinessObject
	 * features it inherits.
	 */
	public EReference getDimension_Hierarchies() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDimension_Type() {
		return (EAttribute)dimensionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDimension_DefaultHierarchy() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	/**
	 * Attribute positions are type 0, dimension 1 and aggregatable 2. Attribute is created after
	 * Measure, but positions are counted per class, so that order does not affect them.
	 */
	public EAttribute getAttribute_Type() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAttribute_Dimension() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttribute_Aggregatable() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getMeasure() {
		return measureEClass;
	}

	/**
	 * Measure positions are aggregationFunction 0 and aggregationAttributes 1.
	 */
	public EAttribute getMeasure_AggregationFunction() {
		return (EAttribute)measureEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMeasure_AggregationAttributes() {
		return (EReference)measureEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFilter() {
		return filterEClass;
	}

	/**
	 * Filter positions are filterType 0, queryDefinition 1, compulsory 2, filterScope 3 and
	 * applyOnListOfValues 4.
	 */
	public EAttribute getFilter_FilterType() {
		return (EAttribute)filterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFilter_QueryDefinition() {
		return (EAttribute)filterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFilter_Compulsory() {
		return (EAttribute)filterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFilter_FilterScope() {
		return (EAttribute)filterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFilter_ApplyOnListOfValues() {
		return (EAttribute)filterEClass.getEStructuralFeatures().get(4);
	}

	public EClass getHierarchy() {
		return hierarchyEClass;
	}

	/**
	 * Hierarchy creation order is type 0, levels 1, calculatedMembers 2, keyDimension 3,
	 * parentKeyDimension 4, withTotalLevel 5, totalLevelCaption 6, defaultMember 7, maxDepth 8,
	 * allowsMemberSelection 9 and allowsMemberSelectionCompletion 10. The getters below are not in
	 * that order: withTotalLevel is 5 while keyDimension, listed after it, is 3.
	 */
	public EAttribute getHierarchy_Type() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(0);
	}

	public EReference getHierarchy_Levels() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(1);
	}

	public EReference getHierarchy_CalculatedMembers() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getHierarchy_WithTotalLevel() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getHierarchy_TotalLevelCaption() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getHierarchy_DefaultMember() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(7);
	}

	public EReference getHierarchy_KeyDimension() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(3);
	}

	public EReference getHierarchy_ParentKeyDimension() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getHierarchy_MaxDepth() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getHierarchy_AllowsMemberSelection() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getHierarchy_AllowsMemberSelectionCompletion() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(10);
	}

	public EClass getLevel() {
		return levelEClass;
	}

	/**
	 * Level positions are hierarchy 0, dimension 1, type 2 and allLevel 3.
	 */
	public EReference getLevel_Hierarchy() {
		return (EReference)levelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getLevel_Dimension() {
		return (EReference)levelEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLevel_Type() {
		return (EAttribute)levelEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLevel_AllLevel() {
		return (EAttribute)levelEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * format is created between forSort and displayHint, hence position 6 although its getter is
	 * declared apart from the other BusinessObject getters.
	 */
	public EReference getBusinessObject_Format() {
		return (EReference)businessObjectEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBusinessObject_DisplayHint() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getBusinessObject_DatabaseFormat() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getBusinessObject_Lineage() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getBusinessObject_Mapping() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getBusinessObject_TechnicalInformation() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(11);
	}

	public EClass getAnalysisDimension() {
		return analysisDimensionEClass;
	}

	/**
	 * type is created first on AnalysisDimension, so keyDimension is 1, defaultHierarchy is 2 and
	 * getAnalysisDimension_Type below reads 0.
	 */
	public EReference getAnalysisDimension_KeyDimension() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAnalysisDimension_DefaultHierarchy() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAnalysisDimension_Type() {
		return (EAttribute)analysisDimensionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNavigationPath() {
		return navigationPathEClass;
	}

	public EReference getNavigationPath_Dimensions() {
		return (EReference)navigationPathEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAggregationAttribute() {
		return aggregationAttributeEClass;
	}

	/**
	 * AggregationAttribute positions are aggregationFunction 0 and dimension 1, counted after the
	 * BusinessObject features it inherits.
	 */
	public EAttribute getAggregationAttribute_AggregationFunction() {
		return (EAttribute)aggregationAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAggregationAttribute_Dimension() {
		return (EReference)aggregationAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getQualificationType() {
		return qualificationTypeEEnum;
	}

	public EClass getCalculatedMember() {
		return calculatedMemberEClass;
	}

	/**
	 * CalculatedMember positions are hierarchy 0, parentMemberName 1 and parentMemberUniqueName 2.
	 */
	public EReference getCalculatedMember_Hierarchy() {
		return (EReference)calculatedMemberEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCalculatedMember_ParentMemberName() {
		return (EAttribute)calculatedMemberEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCalculatedMember_ParentMemberUniqueName() {
		return (EAttribute)calculatedMemberEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getAccessType() {
		return accessTypeEEnum;
	}

	public EEnum getItemState() {
		return itemStateEEnum;
	}

	public EEnum getAggregationFunction() {
		return aggregationFunctionEEnum;
	}

	public EEnum getAnalysisDimensionType() {
		return analysisDimensionTypeEEnum;
	}

	public EEnum getHierarchyType() {
		return hierarchyTypeEEnum;
	}

	public EEnum getDisplayHint() {
		return displayHintEEnum;
	}

	public EEnum getPropertyName() {
		return propertyNameEEnum;
	}

	public EEnum getDimensionType() {
		return dimensionTypeEEnum;
	}

	public EEnum getAttributeType() {
		return attributeTypeEEnum;
	}

	public EEnum getFilterType() {
		return filterTypeEEnum;
	}

	public EEnum getFilterScope() {
		return filterScopeEEnum;
	}

	/**
	 * Casts whatever factory is currently set on the package, which is the one passed to the
	 * constructor unless it was replaced later.
	 */
	public BusinessFactory getBusinessFactory() {
		return (BusinessFactory)getEFactoryInstance();
	}

	/**
	 * Instance guard for the first setup phase, so init and any package that drives this one can
	 * call createPackageContents repeatedly. Unlike the static isInited, it belongs to this
	 * instance.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Set before anything is created, so a re-entrant call during creation returns at once
		// instead of adding duplicate classifiers.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		businessItemEClass = createEClass(BUSINESS_ITEM);
		// Each createEReference or createEAttribute appends a feature carrying the given feature
		// ID to the class's own feature list. The append order here is exactly the position each
		// getter above relies on.
		createEReference(businessItemEClass, BUSINESS_ITEM__PARENT_FOLDER);
		createEAttribute(businessItemEClass, BUSINESS_ITEM__STATE);
		createEReference(businessItemEClass, BUSINESS_ITEM__BINDINGS);
		createEAttribute(businessItemEClass, BUSINESS_ITEM__POSITION);
		createEAttribute(businessItemEClass, BUSINESS_ITEM__INHERITED);

		folderEClass = createEClass(FOLDER);
		createEReference(folderEClass, FOLDER__BUSINESS_ITEMS);

		// References (attributes, format, listOfValues) are interleaved with attributes here. The
		// kind of create call chosen for each feature must match the EReference or EAttribute cast
		// in its getter.
		businessObjectEClass = createEClass(BUSINESS_OBJECT);
		createEReference(businessObjectEClass, BUSINESS_OBJECT__ATTRIBUTES);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DATA_TYPE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__ACCESS);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_RESULT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_FILTER);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_SORT);
		createEReference(businessObjectEClass, BUSINESS_OBJECT__FORMAT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DISPLAY_HINT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DATABASE_FORMAT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LINEAGE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__MAPPING);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__TECHNICAL_INFORMATION);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__WITH_LIST_OF_VALUES);
		createEReference(businessObjectEClass, BUSINESS_OBJECT__LIST_OF_VALUES);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LOV_MAPPING_INDEX);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LOV_EDITABLE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LOV_REFRESHABLE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LOV_SEARCHABLE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE);

		dimensionEClass = createEClass(DIMENSION);
		createEReference(dimensionEClass, DIMENSION__HIERARCHIES);
		createEAttribute(dimensionEClass, DIMENSION__TYPE);
		createEReference(dimensionEClass, DIMENSION__DEFAULT_HIERARCHY);

		// Measure is created before Attribute, the reverse of the field declarations. Each class
		// carries the classifier ID constant passed to createEClass, which is what identifies it.
		measureEClass = createEClass(MEASURE);
		createEAttribute(measureEClass, MEASURE__AGGREGATION_FUNCTION);
		createEReference(measureEClass, MEASURE__AGGREGATION_ATTRIBUTES);

		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__TYPE);
		createEReference(attributeEClass, ATTRIBUTE__DIMENSION);
		createEAttribute(attributeEClass, ATTRIBUTE__AGGREGATABLE);

		filterEClass = createEClass(FILTER);
		createEAttribute(filterEClass, FILTER__FILTER_TYPE);
		createEAttribute(filterEClass, FILTER__QUERY_DEFINITION);
		createEAttribute(filterEClass, FILTER__COMPULSORY);
		createEAttribute(filterEClass, FILTER__FILTER_SCOPE);
		createEAttribute(filterEClass, FILTER__APPLY_ON_LIST_OF_VALUES);

		hierarchyEClass = createEClass(HIERARCHY);
		createEAttribute(hierarchyEClass, HIERARCHY__TYPE);
		createEReference(hierarchyEClass, HIERARCHY__LEVELS);
		createEReference(hierarchyEClass, HIERARCHY__CALCULATED_MEMBERS);
		createEReference(hierarchyEClass, HIERARCHY__KEY_DIMENSION);
		createEReference(hierarchyEClass, HIERARCHY__PARENT_KEY_DIMENSION);
		createEAttribute(hierarchyEClass, HIERARCHY__WITH_TOTAL_LEVEL);
		createEAttribute(hierarchyEClass, HIERARCHY__TOTAL_LEVEL_CAPTION);
		createEAttribute(hierarchyEClass, HIERARCHY__DEFAULT_MEMBER);
		createEAttribute(hierarchyEClass, HIERARCHY__MAX_DEPTH);
		createEAttribute(hierarchyEClass, HIERARCHY__ALLOWS_MEMBER_SELECTION);
		createEAttribute(hierarchyEClass, HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION);

		levelEClass = createEClass(LEVEL);
		createEReference(levelEClass, LEVEL__HIERARCHY);
		createEReference(levelEClass, LEVEL__DIMENSION);
		createEAttribute(levelEClass, LEVEL__TYPE);
		createEAttribute(levelEClass, LEVEL__ALL_LEVEL);

		calculatedMemberEClass = createEClass(CALCULATED_MEMBER);
		createEReference(calculatedMemberEClass, CALCULATED_MEMBER__HIERARCHY);
		createEAttribute(calculatedMemberEClass, CALCULATED_MEMBER__PARENT_MEMBER_NAME);
		createEAttribute(calculatedMemberEClass, CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME);

		analysisDimensionEClass = createEClass(ANALYSIS_DIMENSION);
		createEAttribute(analysisDimensionEClass, ANALYSIS_DIMENSION__TYPE);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__KEY_DIMENSION);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__DEFAULT_HIERARCHY);

		navigationPathEClass = createEClass(NAVIGATION_PATH);
		createEReference(navigationPathEClass, NAVIGATION_PATH__DIMENSIONS);

		aggregationAttributeEClass = createEClass(AGGREGATION_ATTRIBUTE);
		createEAttribute(aggregationAttributeEClass, AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION);
		createEReference(aggregationAttributeEClass, AGGREGATION_ATTRIBUTE__DIMENSION);

		// Create enums
		qualificationTypeEEnum = createEEnum(QUALIFICATION_TYPE);
		// Enums are created after all classes. Features typed by them, such as BusinessItem.state,
		// receive those types only during initialization, so no enum has to exist while features
		// are being created.
		accessTypeEEnum = createEEnum(ACCESS_TYPE);
		itemStateEEnum = createEEnum(ITEM_STATE);
		aggregationFunctionEEnum = createEEnum(AGGREGATION_FUNCTION);
		analysisDimensionTypeEEnum = createEEnum(ANALYSIS_DIMENSION_TYPE);
		dimensionTypeEEnum = createEEnum(DIMENSION_TYPE);
		attributeTypeEEnum = createEEnum(ATTRIBUTE_TYPE);
		filterTypeEEnum = createEEnum(FILTER_TYPE);
		filterScopeEEnum = createEEnum(FILTER_SCOPE);
		hierarchyTypeEEnum = createEEnum(HIERARCHY_TYPE);
		displayHintEEnum = createEEnum(DISPLAY_HINT);
		propertyNameEEnum = createEEnum(PROPERTY_NAME);
	}

	/**
	 * Instance guard for the second phase. It stays false until createPackageContents has run and
	 * initializePackageContents is called, whether by init or by a dependent package.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Set first, like isCreated, so a call triggered from within initialization returns
		// immediately.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("business");
		// Name, prefix and namespace URI are set on the package here even though the constructor
		// already received the URI. The prefix is what XML serialization uses for this namespace.
		setNsPrefix("business");
		setNsURI("http://com.torvevia.mds.universe.business");

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		// These five packages are looked up by URI and cast without a check, so each must already
		// be in the global registry before this method runs. A missing one yields null, and its
		// first use below throws.
		BindingPackage theBindingPackage = (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding");
		ToolkitPackage theToolkitPackage = (ToolkitPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");
		FormatPackage theFormatPackage = (FormatPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format");
		LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");

		// Add supertypes to classes
		businessItemEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		// BusinessItem takes three supertypes from the entity package. Every class below except
		// NavigationPath reaches them through BusinessItem, while NavigationPath adds only
		// Identifiable and Entity directly and so does not get PropertyBagSupport.
		businessItemEClass.getESuperTypes().add(theEntityPackage.getEntity());
		businessItemEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
		folderEClass.getESuperTypes().add(this.getBusinessItem());
		businessObjectEClass.getESuperTypes().add(this.getBusinessItem());
		dimensionEClass.getESuperTypes().add(this.getBusinessObject());
		measureEClass.getESuperTypes().add(this.getBusinessObject());
		// Measure has two supertypes that both derive from BusinessItem. A measure is therefore a
		// business object and also a folder, inheriting the businessItems containment.
		measureEClass.getESuperTypes().add(this.getFolder());
		attributeEClass.getESuperTypes().add(this.getBusinessObject());
		filterEClass.getESuperTypes().add(this.getBusinessItem());
		hierarchyEClass.getESuperTypes().add(this.getBusinessObject());
		levelEClass.getESuperTypes().add(this.getBusinessObject());
		calculatedMemberEClass.getESuperTypes().add(this.getBusinessItem());
		// AnalysisDimension extends Folder, not BusinessObject, so it can hold business items but
		// has none of the BusinessObject features such as dataType or listOfValues.
		analysisDimensionEClass.getESuperTypes().add(this.getFolder());
		navigationPathEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		navigationPathEClass.getESuperTypes().add(theEntityPackage.getEntity());
		aggregationAttributeEClass.getESuperTypes().add(this.getBusinessObject());

		// Initialize classes and features; add operations and parameters
		initEClass(businessItemEClass, BusinessItem.class, "BusinessItem", false, false, true);
		// parentFolder and Folder.businessItems are opposites, with businessItems as the
		// containment side. Adding an item to a folder's businessItems sets its parentFolder and
		// removes it from any previous folder, and setting parentFolder updates both lists the
		// same way.
		initEReference(getBusinessItem_ParentFolder(), this.getFolder(), this.getFolder_BusinessItems(), "parentFolder", null, 0, 1, BusinessItem.class, false, false, true, false, false, false, true, false, true);
		// The default is a string, which EMF turns into an ItemState value through the package's
		// factory when the feature's default value is needed.
		initEAttribute(getBusinessItem_State(), this.getItemState(), "state", "0", 0, 1, BusinessItem.class, false, false, true, false, false, true, false, true);
		// bindings is a many-valued containment, where an upper bound of -1 means unbounded. Its
		// opposite is a feature of the binding package, which is why that package's classifiers
		// must exist before this line runs.
		initEReference(getBusinessItem_Bindings(), theBindingPackage.getEntityBinding(), theBindingPackage.getEntityBinding_BusinessItem(), "bindings", null, 0, -1, BusinessItem.class, false, false, true, true, false, false, true, false, true);
		// position is an optional EDouble with no default string, so an item whose position was
		// never set reads the Java default for double.
		initEAttribute(getBusinessItem_Position(), ecorePackage.getEDouble(), "position", null, 0, 1, BusinessItem.class, false, false, true, false, false, true, false, true);
		// inherited has lower bound 1, so validation treats it as required, unlike the other
		// BusinessItem attributes, which are 0..1.
		initEAttribute(getBusinessItem_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 1, 1, BusinessItem.class, false, false, true, false, false, true, false, true);

		initEClass(folderEClass, Folder.class, "Folder", false, false, true);
		initEReference(getFolder_BusinessItems(), this.getBusinessItem(), this.getBusinessItem_ParentFolder(), "businessItems", null, 0, -1, Folder.class, false, false, true, true, false, false, true, false, true);
		// Declares getFolders as an operation returning many Folder objects, unique and ordered.
		// It adds no stored feature, so it does not appear in getEStructuralFeatures.
		addEOperation(folderEClass, this.getFolder(), "getFolders", 0, -1, true, true);

		initEClass(businessObjectEClass, BusinessObject.class, "BusinessObject", false, false, true);
		// attributes contains Attribute objects without an opposite. A contained attribute reaches
		// its owning business object only through eContainer, not through a feature of its own.
		initEReference(getBusinessObject_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, BusinessObject.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_DataType(), theToolkitPackage.getDataType(), "dataType", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_Access(), this.getAccessType(), "access", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		// forResult, forFilter and forSort all default to the string true, so all three read true
		// on a new business object until set otherwise.
		initEAttribute(getBusinessObject_ForResult(), ecorePackage.getEBoolean(), "forResult", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_ForFilter(), ecorePackage.getEBoolean(), "forFilter", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_ForSort(), ecorePackage.getEBoolean(), "forSort", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		// format is a containment reference to a DisplayFormat of the format package. The format
		// object is owned by the business object and is removed from any previous container when
		// assigned.
		initEReference(getBusinessObject_Format(), theFormatPackage.getDisplayFormat(), null, "format", null, 0, 1, BusinessObject.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_DisplayHint(), this.getDisplayHint(), "displayHint", "0", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_DatabaseFormat(), ecorePackage.getEString(), "databaseFormat", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_Lineage(), ecorePackage.getEString(), "lineage", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_Mapping(), ecorePackage.getEString(), "mapping", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_TechnicalInformation(), ecorePackage.getEString(), "technicalInformation", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		// listOfValues is the only non-containment reference on BusinessObject, and it resolves
		// proxies. It may therefore point at an Lov stored in another resource, which is loaded
		// when the reference is first read.
		initEReference(getBusinessObject_ListOfValues(), theLovPackage.getLov(), null, "listOfValues", null, 0, 1, BusinessObject.class, false, false, true, false, true, false, true, false, true);
		// lovMappingIndex is an EInt with no default string, so it reads 0 when unset. The boolean
		// LOV flags below likewise read false when unset.
		initEAttribute(getBusinessObject_LovMappingIndex(), ecorePackage.getEInt(), "lovMappingIndex", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_LovEditable(), ecorePackage.getEBoolean(), "lovEditable", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_LovRefreshable(), ecorePackage.getEBoolean(), "lovRefreshable", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_LovSearchable(), ecorePackage.getEBoolean(), "lovSearchable", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObject_LovFilterBeforeUse(), ecorePackage.getEBoolean(), "lovFilterBeforeUse", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

		initEClass(dimensionEClass, Dimension.class, "Dimension", false, false, true);
		// hierarchies contains Hierarchy objects without an opposite. The defaultHierarchy
		// reference below is a plain non-containment reference, so it can name a hierarchy held in
		// this list or one owned elsewhere.
		initEReference(getDimension_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, Dimension.class, false, false, true, true, false, false, true, false, true);
		// type is required (1..1), and its default is given by name rather than as a numeric
		// string as in the other enum defaults of this method.
		initEAttribute(getDimension_Type(), this.getDimensionType(), "type", "Regular", 1, 1, Dimension.class, false, false, true, false, false, true, false, true);
		initEReference(getDimension_DefaultHierarchy(), this.getHierarchy(), null, "defaultHierarchy", null, 0, 1, Dimension.class, false, false, true, false, false, false, true, false, true);

		initEClass(measureEClass, Measure.class, "Measure", false, false, true);
		initEAttribute(getMeasure_AggregationFunction(), this.getAggregationFunction(), "aggregationFunction", "0", 0, 1, Measure.class, false, false, true, false, false, true, false, true);
		// aggregationAttributes is a many-valued containment, so the AggregationAttribute objects
		// it holds are owned by the measure.
		initEReference(getMeasure_AggregationAttributes(), this.getAggregationAttribute(), null, "aggregationAttributes", null, 0, -1, Measure.class, false, false, true, true, false, false, true, false, true);

		initEClass(attributeEClass, Attribute.class, "Attribute", false, false, true);
		initEAttribute(getAttribute_Type(), this.getAttributeType(), "type", null, 0, 1, Attribute.class, false, false, true, false, false, true, false, true);
		// Attribute.dimension is a non-containment reference without proxy resolution, so the
		// referenced Dimension stays owned by its own container.
		initEReference(getAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Attribute.class, false, false, true, false, false, false, true, false, true);
		// aggregatable defaults to true, unlike the other Attribute features, which have no
		// default string.
		initEAttribute(getAttribute_Aggregatable(), ecorePackage.getEBoolean(), "aggregatable", "true", 0, 1, Attribute.class, false, false, true, false, false, true, false, true);

		initEClass(filterEClass, Filter.class, "Filter", false, false, true);
		initEAttribute(getFilter_FilterType(), this.getFilterType(), "filterType", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFilter_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFilter_Compulsory(), ecorePackage.getEBoolean(), "compulsory", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);
		// filterScope has a default string while filterType has none, so a new filter reads the
		// filterScope default and the first literal of FilterType.
		initEAttribute(getFilter_FilterScope(), this.getFilterScope(), "filterScope", "1", 0, 1, Filter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFilter_ApplyOnListOfValues(), ecorePackage.getEBoolean(), "applyOnListOfValues", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);

		initEClass(hierarchyEClass, Hierarchy.class, "Hierarchy", false, false, true);
		initEAttribute(getHierarchy_Type(), this.getHierarchyType(), "type", "", 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
		// levels and Level.hierarchy are opposites, with levels as the containment side.
		// Level.hierarchy has lower bound 1, so a level outside any hierarchy fails the
		// multiplicity check during validation.
		initEReference(getHierarchy_Levels(), this.getLevel(), this.getLevel_Hierarchy(), "levels", null, 0, -1, Hierarchy.class, false, false, true, true, false, false, true, false, true);
		// calculatedMembers is contained the same way, but CalculatedMember.hierarchy is 0..1, so
		// a detached calculated member still passes that check.
		initEReference(getHierarchy_CalculatedMembers(), this.getCalculatedMember(), this.getCalculatedMember_Hierarchy(), "calculatedMembers", null, 0, -1, Hierarchy.class, false, false, true, true, false, false, true, false, true);
		// keyDimension and parentKeyDimension are both non-containment references to Dimension, so
		// the dimensions they name are owned elsewhere.
		initEReference(getHierarchy_KeyDimension(), this.getDimension(), null, "keyDimension", null, 0, 1, Hierarchy.class, false, false, true, false, false, false, true, false, true);
		initEReference(getHierarchy_ParentKeyDimension(), this.getDimension(), null, "parentKeyDimension", null, 0, 1, Hierarchy.class, false, false, true, false, false, false, true, false, true);
		// withTotalLevel is required (1..1) but has no default string, so a new hierarchy reads
		// false until set.
		initEAttribute(getHierarchy_WithTotalLevel(), ecorePackage.getEBoolean(), "withTotalLevel", null, 1, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
		initEAttribute(getHierarchy_TotalLevelCaption(), ecorePackage.getEString(), "totalLevelCaption", null, 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
		initEAttribute(getHierarchy_DefaultMember(), ecorePackage.getEString(), "defaultMember", null, 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
		initEAttribute(getHierarchy_MaxDepth(), ecorePackage.getEInt(), "maxDepth", null, 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
		initEAttribute(getHierarchy_AllowsMemberSelection(), ecorePackage.getEBoolean(), "allowsMemberSelection", "true", 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
		initEAttribute(getHierarchy_AllowsMemberSelectionCompletion(), ecorePackage.getEBoolean(), "allowsMemberSelectionCompletion", "false", 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);

		initEClass(levelEClass, Level.class, "Level", false, false, true);
		initEReference(getLevel_Hierarchy(), this.getHierarchy(), this.getHierarchy_Levels(), "hierarchy", null, 1, 1, Level.class, false, false, true, false, false, false, true, false, true);
		initEReference(getLevel_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Level.class, false, false, true, false, false, false, true, false, true);
		// Level.type reuses the DimensionType enum, with the same required 1..1 bound and the same
		// by-name default as Dimension.type.
		initEAttribute(getLevel_Type(), this.getDimensionType(), "type", "Regular", 1, 1, Level.class, false, false, true, false, false, true, false, true);
		initEAttribute(getLevel_AllLevel(), ecorePackage.getEBoolean(), "allLevel", "false", 0, 1, Level.class, false, false, true, false, false, true, false, true);

		initEClass(calculatedMemberEClass, CalculatedMember.class, "CalculatedMember", false, false, true);
		// Opposite of Hierarchy.calculatedMembers. Setting this reference moves the calculated
		// member into that hierarchy's containment list and out of any previous one.
		initEReference(getCalculatedMember_Hierarchy(), this.getHierarchy(), this.getHierarchy_CalculatedMembers(), "hierarchy", null, 0, 1, CalculatedMember.class, false, false, true, false, false, false, true, false, true);
		initEAttribute(getCalculatedMember_ParentMemberName(), ecorePackage.getEString(), "parentMemberName", null, 0, 1, CalculatedMember.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCalculatedMember_ParentMemberUniqueName(), ecorePackage.getEString(), "parentMemberUniqueName", null, 0, 1, CalculatedMember.class, false, false, true, false, false, true, false, true);

		initEClass(analysisDimensionEClass, AnalysisDimension.class, "AnalysisDimension", false, false, true);
		// type and keyDimension are both required (1..1), so a valid analysis dimension always
		// names its key Dimension. That Dimension is referenced, not contained.
		initEAttribute(getAnalysisDimension_Type(), this.getAnalysisDimensionType(), "type", null, 1, 1, AnalysisDimension.class, false, false, true, false, false, true, false, true);
		initEReference(getAnalysisDimension_KeyDimension(), this.getDimension(), null, "keyDimension", null, 1, 1, AnalysisDimension.class, false, false, true, false, false, false, true, false, true);
		initEReference(getAnalysisDimension_DefaultHierarchy(), this.getHierarchy(), null, "defaultHierarchy", null, 0, 1, AnalysisDimension.class, false, false, true, false, false, false, true, false, true);
		// getHierarchies is declared as an operation returning many Hierarchy objects, not as a
		// feature, so no list is stored for it and it is absent from getEStructuralFeatures.
		addEOperation(analysisDimensionEClass, this.getHierarchy(), "getHierarchies", 0, -1, true, true);

		initEClass(navigationPathEClass, NavigationPath.class, "NavigationPath", false, false, true);
		// dimensions is many-valued but non-containment, so a navigation path only lists
		// dimensions owned elsewhere. Because the list is unique, adding a dimension that is
		// already present does not add it again.
		initEReference(getNavigationPath_Dimensions(), this.getDimension(), null, "dimensions", null, 0, -1, NavigationPath.class, false, false, true, false, false, false, true, false, true);

		initEClass(aggregationAttributeEClass, AggregationAttribute.class, "AggregationAttribute", false, false, true);
		// This is the only unsettable attribute in the package and, unlike
		// Measure.aggregationFunction, it has no default string. isSet therefore tells an
		// explicitly chosen function apart from one never set.
		initEAttribute(getAggregationAttribute_AggregationFunction(), this.getAggregationFunction(), "aggregationFunction", null, 0, 1, AggregationAttribute.class, false, false, true, true, false, true, false, true);
		// Like Attribute.dimension, this is a non-containment reference to a Dimension owned
		// elsewhere.
		initEReference(getAggregationAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, AggregationAttribute.class, false, false, true, false, false, false, true, false, true);

		// Initialize enums and add enum literals
		initEEnum(qualificationTypeEEnum, QualificationType.class, "QualificationType");
		// Literals are appended in call order, which is the order getELiterals returns them. Each
		// literal's value, name and literal string come from the Java enum constant passed in.
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.HIERARCHY);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.LEVEL);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.DIMENSION);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.ATTRIBUTE);
		addEEnumLiteral(qualificationTypeEEnum, QualificationType.MEASURE);

		initEEnum(accessTypeEEnum, AccessType.class, "AccessType");
		addEEnumLiteral(accessTypeEEnum, AccessType.PUBLIC);
		addEEnumLiteral(accessTypeEEnum, AccessType.CONTROLLED);
		addEEnumLiteral(accessTypeEEnum, AccessType.RESTRICTED);
		addEEnumLiteral(accessTypeEEnum, AccessType.CONFIDENTIAL);
		addEEnumLiteral(accessTypeEEnum, AccessType.PRIVATE);
		addEEnumLiteral(accessTypeEEnum, AccessType.UNKNOWN);

		// ItemState is the type of BusinessItem.state.
		initEEnum(itemStateEEnum, ItemState.class, "ItemState");
		addEEnumLiteral(itemStateEEnum, ItemState.ACTIVE);
		addEEnumLiteral(itemStateEEnum, ItemState.HIDDEN);
		addEEnumLiteral(itemStateEEnum, ItemState.DEPRECATED);

		// AggregationFunction types both Measure.aggregationFunction and
		// AggregationAttribute.aggregationFunction, so adding a literal here affects both.
		initEEnum(aggregationFunctionEEnum, AggregationFunction.class, "AggregationFunction");
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.NONE);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.DELEGATED);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.SUM);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MIN);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MAX);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.AVERAGE);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.FIRST);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.LAST);

		// AnalysisDimensionType is the type of the required AnalysisDimension.type.
		initEEnum(analysisDimensionTypeEEnum, AnalysisDimensionType.class, "AnalysisDimensionType");
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.STANDARD);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.TIME);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.GEOGRAPHY);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CUSTOMER);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.PRODUCT);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.ORGANIZATION);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.EMPLOYEE);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CURRENCY);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CHANNEL);

		// DimensionType is shared by Dimension.type and Level.type. The by-name default used by
		// both must keep matching one of these literals.
		initEEnum(dimensionTypeEEnum, DimensionType.class, "DimensionType");
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.REGULAR);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.TEXT);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.UNIT);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.TIME_UNIT);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CURRENCY);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_YEAR);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_SEMESTER);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_QUARTER);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_MONTH);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_WEEK);
		addEEnumLiteral(dimensionTypeEEnum, DimensionType.CAL_DAY);

		// AttributeType is the type of Attribute.type.
		initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
		addEEnumLiteral(attributeTypeEEnum, AttributeType.DISPLAY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.PRIMARY_KEY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.FOREIGN_KEY);

		// FilterType and FilterScope below type Filter.filterType and Filter.filterScope.
		initEEnum(filterTypeEEnum, FilterType.class, "FilterType");
		addEEnumLiteral(filterTypeEEnum, FilterType.NATIVE);
		addEEnumLiteral(filterTypeEEnum, FilterType.BUSINESS);

		initEEnum(filterScopeEEnum, FilterScope.class, "FilterScope");
		addEEnumLiteral(filterScopeEEnum, FilterScope.UNIVERSE);
		addEEnumLiteral(filterScopeEEnum, FilterScope.FOLDER);

		// HierarchyType is the type of Hierarchy.type.
		initEEnum(hierarchyTypeEEnum, HierarchyType.class, "HierarchyType");
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.LEVEL_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.VALUE_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.CALENDAR);

		// DisplayHint is the type of BusinessObject.displayHint, whose default is resolved against
		// these literals.
		initEEnum(displayHintEEnum, DisplayHint.class, "DisplayHint");
		addEEnumLiteral(displayHintEEnum, DisplayHint.NONE);
		addEEnumLiteral(displayHintEEnum, DisplayHint.HTML);
		addEEnumLiteral(displayHintEEnum, DisplayHint.LINK);

		initEEnum(propertyNameEEnum, PropertyName.class, "PropertyName");
		addEEnumLiteral(propertyNameEEnum, PropertyName.FORMATTED_NAME);
		addEEnumLiteral(propertyNameEEnum, PropertyName.VERSION);
		addEEnumLiteral(propertyNameEEnum, PropertyName.TECHNICAL_NAME);

		// Create annotations
		// Localizable
		createLocalizableAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Localizable</b>.
	 */
	protected void createLocalizableAnnotations() {
		// The annotation is attached to the BusinessItem class alone. Code that looks for it on a
		// subclass such as Folder must walk the supertypes, because getEAnnotation searches only
		// the class's own annotations.
		String source = "Localizable";
		// addAnnotation takes details as alternating key and value strings. The empty array means
		// the annotation carries only its source.
		addAnnotation
		  (businessItemEClass, 
		   source, 
		   new String[] 
		   {
		   });
	}

}

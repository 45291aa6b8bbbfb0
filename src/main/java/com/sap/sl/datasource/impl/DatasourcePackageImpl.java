/*
 * Builds at runtime the EMF metadata for the datasource model: thirty-five EClasses with their
 * attributes and references, and fifteen enumerations, each exposed through a getter. Setup runs
 * once, through init, in two phases that must stay in order. createPackageContents makes every
 * classifier and feature object with its ID; initializePackageContents then names them and fills
 * in supertypes, types, bounds, opposites and flags. Feature getters fetch features by position,
 * so they depend on the creation order of the first phase. The implementation classes and the
 * factory read and write every value through this metadata.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation of the datasource model.
 */
public class DatasourcePackageImpl extends EPackageImpl implements DatasourcePackage {
	/**
	 * Each EClass field stays null until createPackageContents fills it; the matching getter
	 * returns the field directly, so it yields null if called before that phase.
	 */
	private EClass dataSourceEClass = null;
	private EClass dataSourceElementEClass = null;
	private EClass businessLayerEClass = null;
	private EClass businessLayerItemEClass = null;
	private EClass businessObjectEClass = null;
	private EClass dimensionEClass = null;
	private EClass measureEClass = null;
	private EClass attributeEClass = null;
	private EClass aggregationAttributeEClass = null;
	private EClass analysisDimensionEClass = null;
	private EClass hierarchyEClass = null;
	private EClass levelEClass = null;
	private EClass calculatedMemberEClass = null;
	private EClass namedSetEClass = null;
	private EClass filterEClass = null;
	private EClass dataSourceHeaderEClass = null;
	private EClass dataSourceIdentifierEClass = null;
	private EClass perspectiveEClass = null;
	private EClass treeNodeEClass = null;
	private EClass folderNodeEClass = null;
	private EClass itemNodeEClass = null;
	private EClass contextEClass = null;
	private EClass promptEClass = null;
	private EClass queryEClass = null;
	private EClass lovEClass = null;
	private EClass propertyEClass = null;
	private EClass dataSourceCapabilityEClass = null;
	private EClass queryCapabilityEClass = null;
	private EClass generalCapabilityEClass = null;
	private EClass resultObjectCapabilityEClass = null;
	private EClass filterCapabilityEClass = null;
	private EClass queryOnQueryCapabilityEClass = null;
	private EClass subQueryCapabilityEClass = null;
	private EClass dataProcessingCapabilityEClass = null;
	private EClass dataProviderCapabilityEClass = null;
	/**
	 * The EEnum fields are filled at the end of createPackageContents but get their literals only
	 * in initializePackageContents, so between the two phases they exist with no values.
	 */
	private EEnum dataTypeEEnum = null;
	private EEnum lovTypeEEnum = null;
	private EEnum aggregationFunctionEEnum = null;
	private EEnum analysisDimensionTypeEEnum = null;
	private EEnum attributeTypeEEnum = null;
	private EEnum comparisonOperatorEEnum = null;
	private EEnum correlationTypeEEnum = null;
	private EEnum hierarchyTypeEEnum = null;
	private EEnum levelSelectionModeEEnum = null;
	private EEnum logicalOperatorEEnum = null;
	private EEnum memberSelectionModeEEnum = null;
	private EEnum objectTypeEEnum = null;
	private EEnum propertyNameEEnum = null;
	private EEnum rankingTypeEEnum = null;
	private EEnum samplingLevelEEnum = null;

	/**
	 * Private, so instances come only from init. The EPackageImpl constructor that takes a URI
	 * registers the new package under eNS_URI in the global registry, and
	 * DatasourceFactory.eINSTANCE becomes its factory.
	 */
	private DatasourcePackageImpl() {
		super(eNS_URI, DatasourceFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers of init; nothing in this class ever sets it back to
	 * false.
	 */
	private static boolean isInited = false;

	public static DatasourcePackage init() {
		// Later calls return what the registry holds for the namespace URI, the instance the first
		// call registered, rather than building a second package.
		if (isInited) return (DatasourcePackage)EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI);
		// Obtain or create and register package
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DatasourcePackageImpl());
		// A DatasourcePackageImpl already in the registry is reused; otherwise a new one is built,
		// and it registers itself. The flag is set before the referenced packages are touched, so
		// a call back into init during their setup returns the registered, partly built instance
		// instead of recursing.
		isInited = true;
		// Initialize the packages this one refers to
		com.sap.sl.datasourceinfo.DatasourceinfoPackage.eINSTANCE.eClass();
		// The olap regular package is forced to initialize the same way before this package's
		// contents are built.
		com.sap.sl.olap.regular.RegularPackage.eINSTANCE.eClass();
		// Creation must come first: initializePackageContents fetches features by index and needs
		// the class fields filled, and without them it would hit index errors or null classes.
		theDatasourcePackage.createPackageContents();
		theDatasourcePackage.initializePackageContents();
		// Freezing happens only after both phases, once the metadata is complete; the contents are
		// not meant to change after this point.
		theDatasourcePackage.freeze();
		return theDatasourcePackage;
	}

	/**
	 * Classifier getters just return the field set in createPackageContents, so they do no lookup.
	 */
	public EClass getDataSource() {
		return dataSourceEClass;
	}

	/**
	 * Feature getters index getEStructuralFeatures, which holds only the features declared on that
	 * class, in the order createPackageContents added them. Index 0 here is businessLayer because
	 * it was created first for dataSourceEClass. Moving a create call shifts every later index and
	 * makes these getters return the wrong feature or fail the cast.
	 */
	public EReference getDataSource_BusinessLayer() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataSource_Header() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataSource_QueryCapability() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataSource_DataSourceCapability() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDataSource_Contexts() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDataSource_Prompts() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDataSource_Queries() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDataSource_ListsOfValues() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDataSource_DrillPaths() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDataSource_Perspectives() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDataSource_MasterPerspective() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Positions 11 and 12 hold attributes rather than references because the two int limits were
	 * created after the eleven references, so these getters cast to EAttribute.
	 */
	public EAttribute getDataSource_MaxRowsRetrieved() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getDataSource_MaxRetrievalTime() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(12);
	}

	public EClass getDataSourceElement() {
		return dataSourceElementEClass;
	}

	/**
	 * Indexes start again at 0 because features are counted per class, not across the model.
	 */
	public EAttribute getDataSourceElement_Identifier() {
		return (EAttribute)dataSourceElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceElement_Name() {
		return (EAttribute)dataSourceElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSourceElement_Description() {
		return (EAttribute)dataSourceElementEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataSourceElement_CustomProperties() {
		return (EReference)dataSourceElementEClass.getEStructuralFeatures().get(3);
	}

	public EClass getBusinessLayer() {
		return businessLayerEClass;
	}

	/**
	 * The dataSource reference at index 0 is the container side of DataSource.businessLayer;
	 * initializePackageContents links the two as opposites.
	 */
	public EReference getBusinessLayer_DataSource() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBusinessLayer_AnalysisDimensions() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBusinessLayer_Hierarchies() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBusinessLayer_Filters() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(3);
	}

	public EReference getBusinessLayer_Dimensions() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(4);
	}

	public EReference getBusinessLayer_Measures() {
		return (EReference)businessLayerEClass.getEStructuralFeatures().get(5);
	}

	public EClass getBusinessLayerItem() {
		return businessLayerItemEClass;
	}

	/**
	 * BusinessLayerItem declares only hidden and path. Identifier, name, description and custom
	 * properties come from its DataSourceElement supertype and are not in this list.
	 */
	public EAttribute getBusinessLayerItem_Hidden() {
		return (EAttribute)businessLayerItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessLayerItem_Path() {
		return (EAttribute)businessLayerItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * BusinessObject has no create case in the factory because initializePackageContents declares
	 * it abstract. Its nine attributes are inherited by dimensions, measures, attributes,
	 * aggregation attributes, hierarchies and levels.
	 */
	public EClass getBusinessObject() {
		return businessObjectEClass;
	}

	public EAttribute getBusinessObject_ForSort() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessObject_ForResult() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBusinessObject_ForFilter() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBusinessObject_DataType() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBusinessObject_WithListOfValues() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBusinessObject_LovType() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBusinessObject_Format() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBusinessObject_DelegatedSearchForced() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getBusinessObject_UserDelegatedSearchAllowed() {
		return (EAttribute)businessObjectEClass.getEStructuralFeatures().get(8);
	}

	public EClass getDimension() {
		return dimensionEClass;
	}

	/**
	 * Dimension inherits features from BusinessObject, BusinessLayerItem and DataSourceElement,
	 * yet its own businessLayer reference is still at index 0, since getEStructuralFeatures lists
	 * only local features.
	 */
	public EReference getDimension_BusinessLayer() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDimension_Attributes() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDimension_Hierarchies() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDimension_ActiveHierarchy() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDimension_DefaultHierarchy() {
		return (EReference)dimensionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getMeasure() {
		return measureEClass;
	}

	public EReference getMeasure_BusinessLayer() {
		return (EReference)measureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Measure interleaves references and attributes, so the casts alternate: index 1 is the
	 * defaultAggregation attribute and index 4 the aggregationFunction attribute, matching the
	 * creation order.
	 */
	public EAttribute getMeasure_DefaultAggregation() {
		return (EAttribute)measureEClass.getEStructuralFeatures().get(1);
	}

	public EReference getMeasure_Attributes() {
		return (EReference)measureEClass.getEStructuralFeatures().get(2);
	}

	public EReference getMeasure_AggregationAttributes() {
		return (EReference)measureEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMeasure_AggregationFunction() {
		return (EAttribute)measureEClass.getEStructuralFeatures().get(4);
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	public EReference getAttribute_Dimension() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_Type() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAggregationAttribute() {
		return aggregationAttributeEClass;
	}

	public EReference getAggregationAttribute_Dimension() {
		return (EReference)aggregationAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAggregationAttribute_AggregationFunction() {
		return (EAttribute)aggregationAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAnalysisDimension() {
		return analysisDimensionEClass;
	}

	public EAttribute getAnalysisDimension_Type() {
		return (EAttribute)analysisDimensionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAnalysisDimension_Dimensions() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAnalysisDimension_Hierarchies() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getAnalysisDimension_BusinessLayer() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAnalysisDimension_DefaultHierarchy() {
		return (EReference)analysisDimensionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getHierarchy() {
		return hierarchyEClass;
	}

	/**
	 * Hierarchy's eight features mix kinds in creation order: type at index 3 and the two member
	 * selection flags at 6 and 7 are attributes, and the rest are references.
	 */
	public EReference getHierarchy_Dimension() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(0);
	}

	public EReference getHierarchy_Levels() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(1);
	}

	public EReference getHierarchy_CalculatedMembers() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getHierarchy_Type() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(3);
	}

	public EReference getHierarchy_NamedSets() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(4);
	}

	public EReference getHierarchy_Attributes() {
		return (EReference)hierarchyEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getHierarchy_AllowsMemberSelection() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getHierarchy_AllowsMemberSelectionCompletion() {
		return (EAttribute)hierarchyEClass.getEStructuralFeatures().get(7);
	}

	public EClass getLevel() {
		return levelEClass;
	}

	/**
	 * Level points at two owners: hierarchy at 0 is the container side of Hierarchy.levels, while
	 * dimension at 1 is a plain cross-reference.
	 */
	public EReference getLevel_Hierarchy() {
		return (EReference)levelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getLevel_Dimension() {
		return (EReference)levelEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLevel_AllLevel() {
		return (EAttribute)levelEClass.getEStructuralFeatures().get(2);
	}

	public EReference getLevel_Attributes() {
		return (EReference)levelEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getLevel_Ordinal() {
		return (EAttribute)levelEClass.getEStructuralFeatures().get(4);
	}

	public EClass getCalculatedMember() {
		return calculatedMemberEClass;
	}

	public EReference getCalculatedMember_Hierarchy() {
		return (EReference)calculatedMemberEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNamedSet() {
		return namedSetEClass;
	}

	public EReference getNamedSet_Hierarchy() {
		return (EReference)namedSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFilter() {
		return filterEClass;
	}

	public EReference getFilter_BusinessLayer() {
		return (EReference)filterEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataSourceHeader() {
		return dataSourceHeaderEClass;
	}

	/**
	 * The header's five string attributes come first, at indexes 0 to 4, followed by its three
	 * references at 5 to 7.
	 */
	public EAttribute getDataSourceHeader_Identifier() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceHeader_Name() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSourceHeader_Description() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataSourceHeader_LongName() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDataSourceHeader_Key() {
		return (EAttribute)dataSourceHeaderEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDataSourceHeader_Parameters() {
		return (EReference)dataSourceHeaderEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDataSourceHeader_DataSourceInfo() {
		return (EReference)dataSourceHeaderEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDataSourceHeader_Capability() {
		return (EReference)dataSourceHeaderEClass.getEStructuralFeatures().get(7);
	}

	public EClass getDataSourceIdentifier() {
		return dataSourceIdentifierEClass;
	}

	/**
	 * Index 0 is the contained data source info and index 1 the answers list.
	 */
	public EReference getDataSourceIdentifier_DataSourceInfo() {
		return (EReference)dataSourceIdentifierEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataSourceIdentifier_Answers() {
		return (EReference)dataSourceIdentifierEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPerspective() {
		return perspectiveEClass;
	}

	public EReference getPerspective_DataSource() {
		return (EReference)perspectiveEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * rootNodes at index 1 holds the top nodes of a perspective's tree; deeper levels hang off
	 * TreeNode.children.
	 */
	public EReference getPerspective_RootNodes() {
		return (EReference)perspectiveEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTreeNode() {
		return treeNodeEClass;
	}

	/**
	 * children and parent are each other's opposites, so a node's parent stays in step with the
	 * children list of the node that holds it.
	 */
	public EReference getTreeNode_Children() {
		return (EReference)treeNodeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTreeNode_Parent() {
		return (EReference)treeNodeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFolderNode() {
		return folderNodeEClass;
	}

	/**
	 * FolderNode declares its own identifier, name and description because it derives from
	 * TreeNode, not from DataSourceElement.
	 */
	public EAttribute getFolderNode_Identifier() {
		return (EAttribute)folderNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFolderNode_Name() {
		return (EAttribute)folderNodeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFolderNode_Description() {
		return (EAttribute)folderNodeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getItemNode() {
		return itemNodeEClass;
	}

	/**
	 * The item reference at index 0 points at a business layer item without containing it, so an
	 * item node only refers to an item owned elsewhere in the model.
	 */
	public EReference getItemNode_Item() {
		return (EReference)itemNodeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getContext() {
		return contextEClass;
	}

	public EReference getContext_DataSource() {
		return (EReference)contextEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPrompt() {
		return promptEClass;
	}

	public EReference getPrompt_DataSource() {
		return (EReference)promptEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPrompt_DataType() {
		return (EAttribute)promptEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPrompt_Question() {
		return (EAttribute)promptEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPrompt_WithKeyValues() {
		return (EAttribute)promptEClass.getEStructuralFeatures().get(3);
	}

	public EClass getQuery() {
		return queryEClass;
	}

	public EReference getQuery_DataSource() {
		return (EReference)queryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQuery_QueryDefinition() {
		return (EAttribute)queryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getLov() {
		return lovEClass;
	}

	public EAttribute getLov_LovType() {
		return (EAttribute)lovEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProperty() {
		return propertyEClass;
	}

	public EAttribute getProperty_Key() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProperty_Value() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataSourceCapability() {
		return dataSourceCapabilityEClass;
	}

	public EAttribute getDataSourceCapability_ContextsSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceCapability_ParametersSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSourceCapability_TechnicalNameSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataSourceCapability_MemberCodeSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDataSourceCapability_HierarchyVersionSupported() {
		return (EAttribute)dataSourceCapabilityEClass.getEStructuralFeatures().get(4);
	}

	public EClass getQueryCapability() {
		return queryCapabilityEClass;
	}

	public EAttribute getQueryCapability_QueryEditable() {
		return (EAttribute)queryCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EReference getQueryCapability_GeneralCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EReference getQueryCapability_ResultObjectCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getQueryCapability_FilterCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(3);
	}

	public EReference getQueryCapability_DataProcessingCapability() {
		return (EReference)queryCapabilityEClass.getEStructuralFeatures().get(4);
	}

	public EClass getGeneralCapability() {
		return generalCapabilityEClass;
	}

	public EAttribute getGeneralCapability_CombinedQueriesSupported() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGeneralCapability_ViewQueryScriptAvailable() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGeneralCapability_ShowHideScopeSupported() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getGeneralCapability_CustomQueryScriptSupported() {
		return (EAttribute)generalCapabilityEClass.getEStructuralFeatures().get(3);
	}

	public EClass getResultObjectCapability() {
		return resultObjectCapabilityEClass;
	}

	public EAttribute getResultObjectCapability_SortNonResultObjectsAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResultObjectCapability_SortObjectsAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getResultObjectCapability_UseAttributeSeparatelyAvailable() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getResultObjectCapability_MemberSelectionMode() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getResultObjectCapability_MemberSelectionPromptSupported() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getResultObjectCapability_LevelSelectionMode() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getResultObjectCapability_SupportsMemberSelectionCompletion() {
		return (EAttribute)resultObjectCapabilityEClass.getEStructuralFeatures().get(9);
	}

	public EClass getFilterCapability() {
		return filterCapabilityEClass;
	}

	/**
	 * FilterCapability has seventeen features, at indexes 0 to 16. The two nested capabilities at
	 * 14 and 16 are references placed directly after their boolean flags, and the casts follow
	 * that order.
	 */
	public EAttribute getFilterCapability_SupportedComparisonOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFilterCapability_SupportedValueBasedHierarchyComparisonOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFilterCapability_SupportedLogicalOperators() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFilterCapability_SupportedObjects() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFilterCapability_SupportedRankings() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getFilterCapability_ConstantComparisonSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getFilterCapability_ObjectComparisonSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getFilterCapability_ResultObjectInFilterSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getFilterCapability_ResultHierarchyInFilterSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getFilterCapability_FreeValuesForMultiValuesPromptSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getFilterCapability_HierarchyConstantOperandSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getFilterCapability_QueryOnQuerySupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(13);
	}

	public EReference getFilterCapability_QueryOnQueryCapability() {
		return (EReference)filterCapabilityEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getFilterCapability_SubQueriesSupported() {
		return (EAttribute)filterCapabilityEClass.getEStructuralFeatures().get(15);
	}

	public EReference getFilterCapability_SubQueryCapability() {
		return (EReference)filterCapabilityEClass.getEStructuralFeatures().get(16);
	}

	public EClass getQueryOnQueryCapability() {
		return queryOnQueryCapabilityEClass;
	}

	/**
	 * Both QueryOnQueryCapability features are attributes holding arbitrary Java objects;
	 * initializePackageContents marks them transient.
	 */
	public EAttribute getQueryOnQueryCapability_SupportedComparisonOperatorsByCorrelationType() {
		return (EAttribute)queryOnQueryCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryOnQueryCapability_SupportedCorrelationTypesByComparisonOperator() {
		return (EAttribute)queryOnQueryCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSubQueryCapability() {
		return subQueryCapabilityEClass;
	}

	public EAttribute getSubQueryCapability_SupportedComparisonOperatorsByCorrelationType() {
		return (EAttribute)subQueryCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSubQueryCapability_SupportedCorrelationTypesByComparisonOperator() {
		return (EAttribute)subQueryCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataProcessingCapability() {
		return dataProcessingCapabilityEClass;
	}

	public EAttribute getDataProcessingCapability_RemoveDuplicateRowsAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataProcessingCapability_RemoveEmptyRowsAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataProcessingCapability_MaxRetrievalTimeAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataProcessingCapability_MaxRowRetrievedAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDataProcessingCapability_QueryStrippingAvailable() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDataProcessingCapability_SamplingLevel() {
		return (EAttribute)dataProcessingCapabilityEClass.getEStructuralFeatures().get(5);
	}

	public EClass getDataProviderCapability() {
		return dataProviderCapabilityEClass;
	}

	public EAttribute getDataProviderCapability_LovSelectionMode() {
		return (EAttribute)dataProviderCapabilityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataProviderCapability_QueryEditable() {
		return (EAttribute)dataProviderCapabilityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Enum getters return the fields made at the end of createPackageContents; each EEnum receives
	 * its literals, in a fixed order, only in initializePackageContents.
	 */
	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	public EEnum getLovType() {
		return lovTypeEEnum;
	}

	public EEnum getAggregationFunction() {
		return aggregationFunctionEEnum;
	}

	public EEnum getAnalysisDimensionType() {
		return analysisDimensionTypeEEnum;
	}

	public EEnum getAttributeType() {
		return attributeTypeEEnum;
	}

	public EEnum getComparisonOperator() {
		return comparisonOperatorEEnum;
	}

	public EEnum getCorrelationType() {
		return correlationTypeEEnum;
	}

	public EEnum getHierarchyType() {
		return hierarchyTypeEEnum;
	}

	public EEnum getLevelSelectionMode() {
		return levelSelectionModeEEnum;
	}

	public EEnum getLogicalOperator() {
		return logicalOperatorEEnum;
	}

	public EEnum getMemberSelectionMode() {
		return memberSelectionModeEEnum;
	}

	public EEnum getObjectType() {
		return objectTypeEEnum;
	}

	public EEnum getPropertyName() {
		return propertyNameEEnum;
	}

	public EEnum getRankingType() {
		return rankingTypeEEnum;
	}

	public EEnum getSamplingLevel() {
		return samplingLevelEEnum;
	}

	/**
	 * Returns the factory this package was built with, the DatasourceFactory.eINSTANCE passed to
	 * the constructor.
	 */
	public DatasourceFactory getDatasourceFactory() {
		return (DatasourceFactory)getEFactoryInstance();
	}

	/**
	 * Instance guard that makes createPackageContents run once per package object.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		// A repeated call returns at once, so calling this again after init neither duplicates
		// features nor replaces the classifier fields.
		if (isCreated) return;
		isCreated = true;
		// createEClass takes the classifier ID, and each createEReference or createEAttribute
		// takes the feature ID from DatasourcePackage. The order of these calls sets each
		// feature's position, which the getters above read.
		dataSourceEClass = createEClass(DATA_SOURCE);
		createEReference(dataSourceEClass, DATA_SOURCE__BUSINESS_LAYER);
		createEReference(dataSourceEClass, DATA_SOURCE__HEADER);
		createEReference(dataSourceEClass, DATA_SOURCE__QUERY_CAPABILITY);
		createEReference(dataSourceEClass, DATA_SOURCE__DATA_SOURCE_CAPABILITY);
		createEReference(dataSourceEClass, DATA_SOURCE__CONTEXTS);
		createEReference(dataSourceEClass, DATA_SOURCE__PROMPTS);
		createEReference(dataSourceEClass, DATA_SOURCE__QUERIES);
		createEReference(dataSourceEClass, DATA_SOURCE__LISTS_OF_VALUES);
		createEReference(dataSourceEClass, DATA_SOURCE__DRILL_PATHS);
		createEReference(dataSourceEClass, DATA_SOURCE__PERSPECTIVES);
		createEReference(dataSourceEClass, DATA_SOURCE__MASTER_PERSPECTIVE);
		// The two int limits are created last for DataSource, which places them at indexes 11 and
		// 12.
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_ROWS_RETRIEVED);
		createEAttribute(dataSourceEClass, DATA_SOURCE__MAX_RETRIEVAL_TIME);
		// DataSourceElement gets its class and features here; the supertypes that let other
		// classes inherit those features are added only in the next phase.
		dataSourceElementEClass = createEClass(DATA_SOURCE_ELEMENT);
		createEAttribute(dataSourceElementEClass, DATA_SOURCE_ELEMENT__IDENTIFIER);
		createEAttribute(dataSourceElementEClass, DATA_SOURCE_ELEMENT__NAME);
		createEAttribute(dataSourceElementEClass, DATA_SOURCE_ELEMENT__DESCRIPTION);
		createEReference(dataSourceElementEClass, DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);
		businessLayerEClass = createEClass(BUSINESS_LAYER);
		createEReference(businessLayerEClass, BUSINESS_LAYER__DATA_SOURCE);
		createEReference(businessLayerEClass, BUSINESS_LAYER__ANALYSIS_DIMENSIONS);
		createEReference(businessLayerEClass, BUSINESS_LAYER__HIERARCHIES);
		createEReference(businessLayerEClass, BUSINESS_LAYER__FILTERS);
		createEReference(businessLayerEClass, BUSINESS_LAYER__DIMENSIONS);
		createEReference(businessLayerEClass, BUSINESS_LAYER__MEASURES);
		businessLayerItemEClass = createEClass(BUSINESS_LAYER_ITEM);
		createEAttribute(businessLayerItemEClass, BUSINESS_LAYER_ITEM__HIDDEN);
		createEAttribute(businessLayerItemEClass, BUSINESS_LAYER_ITEM__PATH);
		// BusinessObject gets a class object here like any other class; initEClass later marks it
		// abstract.
		businessObjectEClass = createEClass(BUSINESS_OBJECT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_SORT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_RESULT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FOR_FILTER);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DATA_TYPE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__WITH_LIST_OF_VALUES);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__LOV_TYPE);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__FORMAT);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED);
		createEAttribute(businessObjectEClass, BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED);
		dimensionEClass = createEClass(DIMENSION);
		createEReference(dimensionEClass, DIMENSION__BUSINESS_LAYER);
		createEReference(dimensionEClass, DIMENSION__ATTRIBUTES);
		createEReference(dimensionEClass, DIMENSION__HIERARCHIES);
		createEReference(dimensionEClass, DIMENSION__ACTIVE_HIERARCHY);
		createEReference(dimensionEClass, DIMENSION__DEFAULT_HIERARCHY);
		measureEClass = createEClass(MEASURE);
		createEReference(measureEClass, MEASURE__BUSINESS_LAYER);
		createEAttribute(measureEClass, MEASURE__DEFAULT_AGGREGATION);
		createEReference(measureEClass, MEASURE__ATTRIBUTES);
		createEReference(measureEClass, MEASURE__AGGREGATION_ATTRIBUTES);
		createEAttribute(measureEClass, MEASURE__AGGREGATION_FUNCTION);
		attributeEClass = createEClass(ATTRIBUTE);
		createEReference(attributeEClass, ATTRIBUTE__DIMENSION);
		createEAttribute(attributeEClass, ATTRIBUTE__TYPE);
		aggregationAttributeEClass = createEClass(AGGREGATION_ATTRIBUTE);
		createEReference(aggregationAttributeEClass, AGGREGATION_ATTRIBUTE__DIMENSION);
		createEAttribute(aggregationAttributeEClass, AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION);
		analysisDimensionEClass = createEClass(ANALYSIS_DIMENSION);
		createEAttribute(analysisDimensionEClass, ANALYSIS_DIMENSION__TYPE);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__DIMENSIONS);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__HIERARCHIES);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__BUSINESS_LAYER);
		createEReference(analysisDimensionEClass, ANALYSIS_DIMENSION__DEFAULT_HIERARCHY);
		hierarchyEClass = createEClass(HIERARCHY);
		createEReference(hierarchyEClass, HIERARCHY__DIMENSION);
		createEReference(hierarchyEClass, HIERARCHY__LEVELS);
		createEReference(hierarchyEClass, HIERARCHY__CALCULATED_MEMBERS);
		createEAttribute(hierarchyEClass, HIERARCHY__TYPE);
		createEReference(hierarchyEClass, HIERARCHY__NAMED_SETS);
		createEReference(hierarchyEClass, HIERARCHY__ATTRIBUTES);
		createEAttribute(hierarchyEClass, HIERARCHY__ALLOWS_MEMBER_SELECTION);
		createEAttribute(hierarchyEClass, HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION);
		levelEClass = createEClass(LEVEL);
		createEReference(levelEClass, LEVEL__HIERARCHY);
		createEReference(levelEClass, LEVEL__DIMENSION);
		createEAttribute(levelEClass, LEVEL__ALL_LEVEL);
		createEReference(levelEClass, LEVEL__ATTRIBUTES);
		createEAttribute(levelEClass, LEVEL__ORDINAL);
		calculatedMemberEClass = createEClass(CALCULATED_MEMBER);
		createEReference(calculatedMemberEClass, CALCULATED_MEMBER__HIERARCHY);
		namedSetEClass = createEClass(NAMED_SET);
		createEReference(namedSetEClass, NAMED_SET__HIERARCHY);
		filterEClass = createEClass(FILTER);
		createEReference(filterEClass, FILTER__BUSINESS_LAYER);
		// The header's attribute creates come before its reference creates, which places key at
		// index 4 and parameters at 5.
		dataSourceHeaderEClass = createEClass(DATA_SOURCE_HEADER);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__IDENTIFIER);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__NAME);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__DESCRIPTION);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__LONG_NAME);
		createEAttribute(dataSourceHeaderEClass, DATA_SOURCE_HEADER__KEY);
		createEReference(dataSourceHeaderEClass, DATA_SOURCE_HEADER__PARAMETERS);
		createEReference(dataSourceHeaderEClass, DATA_SOURCE_HEADER__DATA_SOURCE_INFO);
		createEReference(dataSourceHeaderEClass, DATA_SOURCE_HEADER__CAPABILITY);
		dataSourceIdentifierEClass = createEClass(DATA_SOURCE_IDENTIFIER);
		createEReference(dataSourceIdentifierEClass, DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO);
		createEReference(dataSourceIdentifierEClass, DATA_SOURCE_IDENTIFIER__ANSWERS);
		perspectiveEClass = createEClass(PERSPECTIVE);
		createEReference(perspectiveEClass, PERSPECTIVE__DATA_SOURCE);
		createEReference(perspectiveEClass, PERSPECTIVE__ROOT_NODES);
		treeNodeEClass = createEClass(TREE_NODE);
		createEReference(treeNodeEClass, TREE_NODE__CHILDREN);
		createEReference(treeNodeEClass, TREE_NODE__PARENT);
		folderNodeEClass = createEClass(FOLDER_NODE);
		createEAttribute(folderNodeEClass, FOLDER_NODE__IDENTIFIER);
		createEAttribute(folderNodeEClass, FOLDER_NODE__NAME);
		createEAttribute(folderNodeEClass, FOLDER_NODE__DESCRIPTION);
		itemNodeEClass = createEClass(ITEM_NODE);
		createEReference(itemNodeEClass, ITEM_NODE__ITEM);
		contextEClass = createEClass(CONTEXT);
		createEReference(contextEClass, CONTEXT__DATA_SOURCE);
		promptEClass = createEClass(PROMPT);
		createEReference(promptEClass, PROMPT__DATA_SOURCE);
		createEAttribute(promptEClass, PROMPT__DATA_TYPE);
		createEAttribute(promptEClass, PROMPT__QUESTION);
		createEAttribute(promptEClass, PROMPT__WITH_KEY_VALUES);
		queryEClass = createEClass(QUERY);
		createEReference(queryEClass, QUERY__DATA_SOURCE);
		createEAttribute(queryEClass, QUERY__QUERY_DEFINITION);
		lovEClass = createEClass(LOV);
		createEAttribute(lovEClass, LOV__LOV_TYPE);
		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__KEY);
		createEAttribute(propertyEClass, PROPERTY__VALUE);
		dataSourceCapabilityEClass = createEClass(DATA_SOURCE_CAPABILITY);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED);
		createEAttribute(dataSourceCapabilityEClass, DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED);
		queryCapabilityEClass = createEClass(QUERY_CAPABILITY);
		createEAttribute(queryCapabilityEClass, QUERY_CAPABILITY__QUERY_EDITABLE);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__GENERAL_CAPABILITY);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__FILTER_CAPABILITY);
		createEReference(queryCapabilityEClass, QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY);
		generalCapabilityEClass = createEClass(GENERAL_CAPABILITY);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED);
		createEAttribute(generalCapabilityEClass, GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED);
		resultObjectCapabilityEClass = createEClass(RESULT_OBJECT_CAPABILITY);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED);
		createEAttribute(resultObjectCapabilityEClass, RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION);
		// The order of the FilterCapability features below sets the indexes 0 to 16 that the
		// getters read, including the two references at 14 and 16.
		filterCapabilityEClass = createEClass(FILTER_CAPABILITY);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_OBJECTS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUPPORTED_RANKINGS);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED);
		createEReference(filterCapabilityEClass, FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY);
		createEAttribute(filterCapabilityEClass, FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED);
		createEReference(filterCapabilityEClass, FILTER_CAPABILITY__SUB_QUERY_CAPABILITY);
		queryOnQueryCapabilityEClass = createEClass(QUERY_ON_QUERY_CAPABILITY);
		createEAttribute(queryOnQueryCapabilityEClass, QUERY_ON_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE);
		createEAttribute(queryOnQueryCapabilityEClass, QUERY_ON_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR);
		subQueryCapabilityEClass = createEClass(SUB_QUERY_CAPABILITY);
		createEAttribute(subQueryCapabilityEClass, SUB_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE);
		createEAttribute(subQueryCapabilityEClass, SUB_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR);
		dataProcessingCapabilityEClass = createEClass(DATA_PROCESSING_CAPABILITY);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE);
		createEAttribute(dataProcessingCapabilityEClass, DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL);
		dataProviderCapabilityEClass = createEClass(DATA_PROVIDER_CAPABILITY);
		createEAttribute(dataProviderCapabilityEClass, DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE);
		createEAttribute(dataProviderCapabilityEClass, DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE);
		// The enums are created after all classes and receive only their IDs here.
		dataTypeEEnum = createEEnum(DATA_TYPE);
		lovTypeEEnum = createEEnum(LOV_TYPE);
		aggregationFunctionEEnum = createEEnum(AGGREGATION_FUNCTION);
		analysisDimensionTypeEEnum = createEEnum(ANALYSIS_DIMENSION_TYPE);
		attributeTypeEEnum = createEEnum(ATTRIBUTE_TYPE);
		comparisonOperatorEEnum = createEEnum(COMPARISON_OPERATOR);
		correlationTypeEEnum = createEEnum(CORRELATION_TYPE);
		hierarchyTypeEEnum = createEEnum(HIERARCHY_TYPE);
		levelSelectionModeEEnum = createEEnum(LEVEL_SELECTION_MODE);
		logicalOperatorEEnum = createEEnum(LOGICAL_OPERATOR);
		memberSelectionModeEEnum = createEEnum(MEMBER_SELECTION_MODE);
		objectTypeEEnum = createEEnum(OBJECT_TYPE);
		propertyNameEEnum = createEEnum(PROPERTY_NAME);
		rankingTypeEEnum = createEEnum(RANKING_TYPE);
		samplingLevelEEnum = createEEnum(SAMPLING_LEVEL);
	}

	/**
	 * Instance guard that makes initializePackageContents run once per package object.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		// A second call returns at once, so supertypes, literals and the package resource are set
		// up only once.
		if (isInitialized) return;
		isInitialized = true;
		// Name, prefix and namespace URI come from DatasourcePackage constants; the URI is the one
		// the package is registered under and that createResource uses at the end.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The referenced packages are read from the registry after init has touched their
		// eINSTANCE. The datasourceinfo package supplies the DataSourceInfo class that types the
		// header and identifier references.
		com.sap.sl.datasourceinfo.DatasourceinfoPackage theDatasourceinfoPackage = (com.sap.sl.datasourceinfo.DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.datasourceinfo.DatasourceinfoPackage.eNS_URI);
		com.sap.sl.olap.regular.RegularPackage theRegularPackage = (com.sap.sl.olap.regular.RegularPackage)EPackage.Registry.INSTANCE.getEPackage(com.sap.sl.olap.regular.RegularPackage.eNS_URI);

		// Supertypes are added before the classes are initialized. DataSourceElement is the parent
		// of BusinessLayer, BusinessLayerItem, Perspective, Context, Prompt, Query and Lov.
		// BusinessLayerItem is the parent of BusinessObject, AnalysisDimension, CalculatedMember,
		// NamedSet and Filter. BusinessObject is the parent of Dimension, Measure, Attribute,
		// AggregationAttribute, Hierarchy and Level, and TreeNode of FolderNode and ItemNode.
		// DataSource, the header, the identifier, Property and the capabilities have no supertype,
		// so DataSourceImpl.getDataSourceElement never returns them.
		businessLayerEClass.getESuperTypes().add(this.getDataSourceElement());
		businessLayerItemEClass.getESuperTypes().add(this.getDataSourceElement());
		businessObjectEClass.getESuperTypes().add(this.getBusinessLayerItem());
		dimensionEClass.getESuperTypes().add(this.getBusinessObject());
		measureEClass.getESuperTypes().add(this.getBusinessObject());
		attributeEClass.getESuperTypes().add(this.getBusinessObject());
		aggregationAttributeEClass.getESuperTypes().add(this.getBusinessObject());
		analysisDimensionEClass.getESuperTypes().add(this.getBusinessLayerItem());
		hierarchyEClass.getESuperTypes().add(this.getBusinessObject());
		levelEClass.getESuperTypes().add(this.getBusinessObject());
		calculatedMemberEClass.getESuperTypes().add(this.getBusinessLayerItem());
		namedSetEClass.getESuperTypes().add(this.getBusinessLayerItem());
		filterEClass.getESuperTypes().add(this.getBusinessLayerItem());
		perspectiveEClass.getESuperTypes().add(this.getDataSourceElement());
		folderNodeEClass.getESuperTypes().add(this.getTreeNode());
		itemNodeEClass.getESuperTypes().add(this.getTreeNode());
		contextEClass.getESuperTypes().add(this.getDataSourceElement());
		promptEClass.getESuperTypes().add(this.getDataSourceElement());
		queryEClass.getESuperTypes().add(this.getDataSourceElement());
		lovEClass.getESuperTypes().add(this.getDataSourceElement());
		// Each initEClass binds a class to its Java interface and name and sets its abstract and
		// interface flags. The initEReference calls that follow take, in order: the feature, its
		// type, the opposite, name, default text, lower bound, upper bound (-1 for unbounded), the
		// owning interface, then the transient, volatile, changeable, containment,
		// resolve-proxies, unsettable, unique, derived and ordered flags. initEAttribute takes the
		// same arguments without the opposite, containment and resolve-proxies, and adds an ID
		// flag after unsettable.
		initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// businessLayer is an optional containment whose opposite is BusinessLayer.dataSource, so
		// each side updates the other and a business layer belongs to at most one data source.
		initEReference(getDataSource_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_DataSource(), "businessLayer", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Header, query capability and data source capability are single contained objects with no
		// opposite, so the objects have no typed pointer back and reach the data source only
		// through eContainer.
		initEReference(getDataSource_Header(), this.getDataSourceHeader(), null, "header", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_QueryCapability(), this.getQueryCapability(), null, "queryCapability", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_DataSourceCapability(), this.getDataSourceCapability(), null, "dataSourceCapability", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 makes contexts an unbounded, ordered, unique list, and EMF keeps
		// its opposite Context.dataSource in step; prompts, queries and perspectives follow the
		// same pattern.
		initEReference(getDataSource_Contexts(), this.getContext(), this.getContext_DataSource(), "contexts", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_Prompts(), this.getPrompt(), this.getPrompt_DataSource(), "prompts", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_Queries(), this.getQuery(), this.getQuery_DataSource(), "queries", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lists of values and drill paths are contained without an opposite. Drill paths hold
		// Hierarchy objects, so a hierarchy can also be owned here rather than in
		// BusinessLayer.hierarchies.
		initEReference(getDataSource_ListsOfValues(), this.getLov(), null, "listsOfValues", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_DrillPaths(), this.getHierarchy(), null, "drillPaths", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_Perspectives(), this.getPerspective(), this.getPerspective_DataSource(), "perspectives", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// masterPerspective is the only DataSource reference that is not a containment. It
		// resolves proxies, so a stored proxy is replaced by the real object on the first get.
		initEReference(getDataSource_MasterPerspective(), this.getPerspective(), null, "masterPerspective", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both limits are plain ints with no default text and are not unsettable, so an untouched
		// limit reads as 0 and cannot be told apart from an explicit 0.
		initEAttribute(getDataSource_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_MaxRetrievalTime(), ecorePackage.getEInt(), "maxRetrievalTime", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dataSourceElementEClass, DataSourceElement.class, "DataSourceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceElement_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// customProperties is declared once here, and through the supertype tree every
		// DataSourceElement subtype inherits it as a contained, unbounded list of Property
		// objects.
		initEReference(getDataSourceElement_CustomProperties(), this.getProperty(), null, "customProperties", null, 0, -1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(businessLayerEClass, BusinessLayer.class, "BusinessLayer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The back pointer to the data source is transient, so it is not written out; a loaded
		// layer gets it back from being contained in the data source.
		initEReference(getBusinessLayer_DataSource(), this.getDataSource(), this.getDataSource_BusinessLayer(), "dataSource", null, 0, 1, BusinessLayer.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_AnalysisDimensions(), this.getAnalysisDimension(), this.getAnalysisDimension_BusinessLayer(), "analysisDimensions", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Hierarchies are contained here without an opposite. Dimensions, measures, filters and
		// analysis dimensions have opposites, which give each item a typed businessLayer pointer.
		initEReference(getBusinessLayer_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_Filters(), this.getFilter(), this.getFilter_BusinessLayer(), "filters", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_Dimensions(), this.getDimension(), this.getDimension_BusinessLayer(), "dimensions", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessLayer_Measures(), this.getMeasure(), this.getMeasure_BusinessLayer(), "measures", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(businessLayerItemEClass, BusinessLayerItem.class, "BusinessLayerItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// hidden has no default text, so as an EBoolean it starts false.
		initEAttribute(getBusinessLayerItem_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessLayerItem_Path(), ecorePackage.getEString(), "path", null, 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_ABSTRACT here is why the factory has no BusinessObject case and create rejects it.
		initEClass(businessObjectEClass, BusinessObject.class, "BusinessObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessObject_ForSort(), ecorePackage.getEBoolean(), "forSort", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_ForResult(), ecorePackage.getEBoolean(), "forResult", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_ForFilter(), ecorePackage.getEBoolean(), "forFilter", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataType and lovType are typed by this package's enums, so their values are written and
		// read through the factory's convertToString and createFromString.
		initEAttribute(getBusinessObject_DataType(), this.getDataType(), "dataType", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_LovType(), this.getLovType(), "lovType", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_Format(), ecorePackage.getEString(), "format", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_DelegatedSearchForced(), ecorePackage.getEBoolean(), "delegatedSearchForced", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObject_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This is the transient businessLayer side of BusinessLayer.dimensions. The same pattern
		// repeats for measures, analysis dimensions, filters, levels, calculated members, named
		// sets, perspectives, contexts, prompts, queries and tree node parents.
		initEReference(getDimension_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_Dimensions(), "businessLayer", null, 0, 1, Dimension.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A dimension owns its attributes but only refers to its hierarchies, active hierarchy and
		// default hierarchy. Those three resolve proxies, and the objects they point at are owned
		// elsewhere, for example in BusinessLayer.hierarchies or DataSource.drillPaths.
		initEReference(getDimension_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDimension_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDimension_ActiveHierarchy(), this.getHierarchy(), null, "activeHierarchy", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDimension_DefaultHierarchy(), this.getHierarchy(), null, "defaultHierarchy", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(measureEClass, Measure.class, "Measure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMeasure_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_Measures(), "businessLayer", null, 0, 1, Measure.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Measure has two separate attributes of the same AggregationFunction enum,
		// defaultAggregation and aggregationFunction.
		initEAttribute(getMeasure_DefaultAggregation(), this.getAggregationFunction(), "defaultAggregation", null, 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Measures can own Attribute objects just as dimensions do. An Attribute's own dimension
		// reference is a separate cross-reference and is not derived from where the attribute is
		// contained.
		initEReference(getMeasure_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasure_AggregationAttributes(), this.getAggregationAttribute(), null, "aggregationAttributes", null, 0, -1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMeasure_AggregationFunction(), this.getAggregationFunction(), "aggregationFunction", null, 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Type(), this.getAttributeType(), "type", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(aggregationAttributeEClass, AggregationAttribute.class, "AggregationAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAggregationAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAggregationAttribute_AggregationFunction(), this.getAggregationFunction(), "aggregationFunction", null, 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(analysisDimensionEClass, AnalysisDimension.class, "AnalysisDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnalysisDimension_Type(), this.getAnalysisDimensionType(), "type", null, 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An analysis dimension groups existing dimensions and hierarchies by reference only and
		// owns neither.
		initEReference(getAnalysisDimension_Dimensions(), this.getDimension(), null, "dimensions", null, 0, -1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysisDimension_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysisDimension_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_AnalysisDimensions(), "businessLayer", null, 0, 1, AnalysisDimension.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnalysisDimension_DefaultHierarchy(), this.getHierarchy(), null, "defaultHierarchy", null, 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(hierarchyEClass, Hierarchy.class, "Hierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getHierarchy_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Levels, calculated members and named sets are contained by the hierarchy with opposites,
		// so each has a hierarchy back pointer; the hierarchy's attributes are contained without
		// one.
		initEReference(getHierarchy_Levels(), this.getLevel(), this.getLevel_Hierarchy(), "levels", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchy_CalculatedMembers(), this.getCalculatedMember(), this.getCalculatedMember_Hierarchy(), "calculatedMembers", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchy_Type(), this.getHierarchyType(), "type", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchy_NamedSets(), this.getNamedSet(), this.getNamedSet_Hierarchy(), "namedSets", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchy_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchy_AllowsMemberSelection(), ecorePackage.getEBoolean(), "allowsMemberSelection", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHierarchy_AllowsMemberSelectionCompletion(), ecorePackage.getEBoolean(), "allowsMemberSelectionCompletion", null, 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(levelEClass, Level.class, "Level", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLevel_Hierarchy(), this.getHierarchy(), this.getHierarchy_Levels(), "hierarchy", null, 0, 1, Level.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A level's dimension is its own proxy-resolving cross-reference; nothing here ties it to
		// the dimension of the level's hierarchy.
		initEReference(getLevel_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLevel_AllLevel(), ecorePackage.getEBoolean(), "allLevel", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLevel_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ordinal is an int with no default text, so every level reads 0 until one is set.
		initEAttribute(getLevel_Ordinal(), ecorePackage.getEInt(), "ordinal", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(calculatedMemberEClass, CalculatedMember.class, "CalculatedMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCalculatedMember_Hierarchy(), this.getHierarchy(), this.getHierarchy_CalculatedMembers(), "hierarchy", null, 0, 1, CalculatedMember.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(namedSetEClass, NamedSet.class, "NamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNamedSet_Hierarchy(), this.getHierarchy(), this.getHierarchy_NamedSets(), "hierarchy", null, 0, 1, NamedSet.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFilter_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_Filters(), "businessLayer", null, 0, 1, Filter.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dataSourceHeaderEClass, DataSourceHeader.class, "DataSourceHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceHeader_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_Name(), ecorePackage.getEString(), "name", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_LongName(), ecorePackage.getEString(), "longName", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceHeader_Key(), ecorePackage.getEString(), "key", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parameters, and answers further down, are typed as plain EObject, so the model accepts
		// any object; the Parameter and Answer element types exist only in the Java getters'
		// casts.
		initEReference(getDataSourceHeader_Parameters(), ecorePackage.getEObject(), null, "parameters", null, 0, -1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The header and the identifier each contain their own DataSourceInfo from the
		// datasourceinfo package, which is why init initializes that package first.
		initEReference(getDataSourceHeader_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(), null, "dataSourceInfo", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The header's capability is a DataSourceCapability slot separate from
		// DataSource.dataSourceCapability; the two containment slots cannot hold the same object
		// at once.
		initEReference(getDataSourceHeader_Capability(), this.getDataSourceCapability(), null, "capability", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dataSourceIdentifierEClass, DataSourceIdentifier.class, "DataSourceIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDataSourceIdentifier_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(), null, "dataSourceInfo", null, 0, 1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceIdentifier_Answers(), ecorePackage.getEObject(), null, "answers", null, 0, -1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(perspectiveEClass, Perspective.class, "Perspective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPerspective_DataSource(), this.getDataSource(), this.getDataSource_Perspectives(), "dataSource", null, 0, 1, Perspective.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// rootNodes is a contained list of TreeNode. Because FolderNode and ItemNode derive from
		// TreeNode, either can sit at the root or at any depth.
		initEReference(getPerspective_RootNodes(), this.getTreeNode(), null, "rootNodes", null, 0, -1, Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(treeNodeEClass, TreeNode.class, "TreeNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Pairing children with parent as opposites means that adding a node to one node's
		// children detaches it from its previous parent.
		initEReference(getTreeNode_Children(), this.getTreeNode(), this.getTreeNode_Parent(), "children", null, 0, -1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTreeNode_Parent(), this.getTreeNode(), this.getTreeNode_Children(), "parent", null, 0, 1, TreeNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(folderNodeEClass, FolderNode.class, "FolderNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFolderNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolderNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(itemNodeEClass, ItemNode.class, "ItemNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ItemNode.item resolves proxies and is not a containment, so removing a node never
		// removes the business layer item it shows.
		initEReference(getItemNode_Item(), this.getBusinessLayerItem(), null, "item", null, 0, 1, ItemNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContext_DataSource(), this.getDataSource(), this.getDataSource_Contexts(), "dataSource", null, 0, 1, Context.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrompt_DataSource(), this.getDataSource(), this.getDataSource_Prompts(), "dataSource", null, 0, 1, Prompt.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_DataType(), this.getDataType(), "dataType", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQuery_DataSource(), this.getDataSource(), this.getDataSource_Queries(), "dataSource", null, 0, 1, Query.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(lovEClass, Lov.class, "Lov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLov_LovType(), this.getLovType(), "lovType", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Key(), ecorePackage.getEString(), "key", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dataSourceCapabilityEClass, DataSourceCapability.class, "DataSourceCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataSourceCapability_ContextsSupported(), ecorePackage.getEBoolean(), "contextsSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_ParametersSupported(), ecorePackage.getEBoolean(), "parametersSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_TechnicalNameSupported(), ecorePackage.getEBoolean(), "technicalNameSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_MemberCodeSupported(), ecorePackage.getEBoolean(), "memberCodeSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceCapability_HierarchyVersionSupported(), ecorePackage.getEBoolean(), "hierarchyVersionSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(queryCapabilityEClass, QueryCapability.class, "QueryCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DataProviderCapability has its own queryEditable attribute; the two are separate
		// attributes on separate classes.
		initEAttribute(getQueryCapability_QueryEditable(), ecorePackage.getEBoolean(), "queryEditable", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The query capability owns up to four sub-capabilities, each optional and without a back
		// pointer.
		initEReference(getQueryCapability_GeneralCapability(), this.getGeneralCapability(), null, "generalCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryCapability_ResultObjectCapability(), this.getResultObjectCapability(), null, "resultObjectCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryCapability_FilterCapability(), this.getFilterCapability(), null, "filterCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryCapability_DataProcessingCapability(), this.getDataProcessingCapability(), null, "dataProcessingCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(generalCapabilityEClass, GeneralCapability.class, "GeneralCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGeneralCapability_CombinedQueriesSupported(), ecorePackage.getEBoolean(), "combinedQueriesSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneralCapability_ViewQueryScriptAvailable(), ecorePackage.getEBoolean(), "viewQueryScriptAvailable", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneralCapability_ShowHideScopeSupported(), ecorePackage.getEBoolean(), "showHideScopeSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeneralCapability_CustomQueryScriptSupported(), ecorePackage.getEBoolean(), "customQueryScriptSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(resultObjectCapabilityEClass, ResultObjectCapability.class, "ResultObjectCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResultObjectCapability_SortNonResultObjectsAvailable(), ecorePackage.getEBoolean(), "sortNonResultObjectsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_SortObjectsAvailable(), ecorePackage.getEBoolean(), "sortObjectsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable(), ecorePackage.getEBoolean(), "buildLogicalSetWithMemberFunctionsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable(), ecorePackage.getEBoolean(), "buildLogicalSetWithMetadataFunctionsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_UseAttributeSeparatelyAvailable(), ecorePackage.getEBoolean(), "useAttributeSeparatelyAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// memberSelectionMode uses the same MemberSelectionMode enum as
		// DataProviderCapability.lovSelectionMode.
		initEAttribute(getResultObjectCapability_MemberSelectionMode(), this.getMemberSelectionMode(), "memberSelectionMode", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_MemberSelectionPromptSupported(), ecorePackage.getEBoolean(), "memberSelectionPromptSupported", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_LevelSelectionMode(), this.getLevelSelectionMode(), "levelSelectionMode", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported(), ecorePackage.getEBoolean(), "multipleIntraDimensionalHierarchiesSupported", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResultObjectCapability_SupportsMemberSelectionCompletion(), ecorePackage.getEBoolean(), "supportsMemberSelectionCompletion", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(filterCapabilityEClass, FilterCapability.class, "FilterCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The six supported lists are unbounded, unique, ordered enum lists that start empty.
		// Because they are unique, adding an operator already in the list does not add it twice.
		initEAttribute(getFilterCapability_SupportedComparisonOperators(), this.getComparisonOperator(), "supportedComparisonOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators(), this.getComparisonOperator(), "supportedLevelBasedHierarchyComparisonOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedValueBasedHierarchyComparisonOperators(), this.getComparisonOperator(), "supportedValueBasedHierarchyComparisonOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedLogicalOperators(), this.getLogicalOperator(), "supportedLogicalOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedObjects(), this.getObjectType(), "supportedObjects", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SupportedRankings(), this.getRankingType(), "supportedRankings", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_ConstantComparisonSupported(), ecorePackage.getEBoolean(), "constantComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_ObjectComparisonSupported(), ecorePackage.getEBoolean(), "objectComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_ResultObjectInFilterSupported(), ecorePackage.getEBoolean(), "resultObjectInFilterSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_ResultHierarchyInFilterSupported(), ecorePackage.getEBoolean(), "resultHierarchyInFilterSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported(), ecorePackage.getEBoolean(), "multipleIntraDimensionalHierarchiesInFilterSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_FreeValuesForMultiValuesPromptSupported(), ecorePackage.getEBoolean(), "freeValuesForMultiValuesPromptSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_HierarchyConstantOperandSupported(), ecorePackage.getEBoolean(), "hierarchyConstantOperandSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_QueryOnQuerySupported(), ecorePackage.getEBoolean(), "queryOnQuerySupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each nested query capability comes right after its boolean flag; the flag and the
		// contained object are separate features and are set separately.
		initEReference(getFilterCapability_QueryOnQueryCapability(), this.getQueryOnQueryCapability(), null, "queryOnQueryCapability", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterCapability_SubQueriesSupported(), ecorePackage.getEBoolean(), "subQueriesSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFilterCapability_SubQueryCapability(), this.getSubQueryCapability(), null, "subQueryCapability", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(queryOnQueryCapabilityEClass, QueryOnQueryCapability.class, "QueryOnQueryCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// EJavaObject attributes can hold any Java value and are transient, so whatever object is
		// stored here is never serialized and must be set again after a load.
		initEAttribute(getQueryOnQueryCapability_SupportedComparisonOperatorsByCorrelationType(), ecorePackage.getEJavaObject(), "supportedComparisonOperatorsByCorrelationType", null, 0, 1, QueryOnQueryCapability.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryOnQueryCapability_SupportedCorrelationTypesByComparisonOperator(), ecorePackage.getEJavaObject(), "supportedCorrelationTypesByComparisonOperator", null, 0, 1, QueryOnQueryCapability.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(subQueryCapabilityEClass, SubQueryCapability.class, "SubQueryCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSubQueryCapability_SupportedComparisonOperatorsByCorrelationType(), ecorePackage.getEJavaObject(), "supportedComparisonOperatorsByCorrelationType", null, 0, 1, SubQueryCapability.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubQueryCapability_SupportedCorrelationTypesByComparisonOperator(), ecorePackage.getEJavaObject(), "supportedCorrelationTypesByComparisonOperator", null, 0, 1, SubQueryCapability.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dataProcessingCapabilityEClass, DataProcessingCapability.class, "DataProcessingCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataProcessingCapability_RemoveDuplicateRowsAvailable(), ecorePackage.getEBoolean(), "removeDuplicateRowsAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_RemoveEmptyRowsAvailable(), ecorePackage.getEBoolean(), "removeEmptyRowsAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_MaxRetrievalTimeAvailable(), ecorePackage.getEBoolean(), "maxRetrievalTimeAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_MaxRowRetrievedAvailable(), ecorePackage.getEBoolean(), "maxRowRetrievedAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProcessingCapability_QueryStrippingAvailable(), ecorePackage.getEBoolean(), "queryStrippingAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// samplingLevel is the only enum-typed feature of DataProcessingCapability; the other five
		// are booleans.
		initEAttribute(getDataProcessingCapability_SamplingLevel(), this.getSamplingLevel(), "samplingLevel", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(dataProviderCapabilityEClass, DataProviderCapability.class, "DataProviderCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataProviderCapability_LovSelectionMode(), this.getMemberSelectionMode(), "lovSelectionMode", null, 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataProviderCapability_QueryEditable(), ecorePackage.getEBoolean(), "queryEditable", null, 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each initEEnum binds an EEnum to its Java enumerator class, and addEEnumLiteral then
		// appends literals; the order of these calls is the order of getELiterals.
		initEEnum(dataTypeEEnum, DataType.class, "DataType");
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.BLOB);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATA_UNKNOWN);
		addEEnumLiteral(dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);
		initEEnum(lovTypeEEnum, LovType.class, "LovType");
		// A single-valued enum attribute with no default text starts at its enum's first literal,
		// so a new business object's lovType, like a Lov's, starts as LovType.NONE.
		addEEnumLiteral(lovTypeEEnum, LovType.NONE);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_OBJECT);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.DATASOURCE);
		addEEnumLiteral(lovTypeEEnum, LovType.SQL_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.STATIC);
		initEEnum(aggregationFunctionEEnum, AggregationFunction.class, "AggregationFunction");
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.NONE);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.SUM);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.AVERAGE);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MIN);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MAX);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.DELEGATED);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.FIRST);
		addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.LAST);
		initEEnum(analysisDimensionTypeEEnum, AnalysisDimensionType.class, "AnalysisDimensionType");
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.STANDARD);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.TIME);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CHANNEL);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CURRENCY);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CUSTOMER);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.EMPLOYEE);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.GEOGRAPHY);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.ORGANIZATION);
		addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.PRODUCT);
		initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
		addEEnumLiteral(attributeTypeEEnum, AttributeType.REGULAR);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.CURRENCY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.DIMENSION_PROPERTY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.DISPLAY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.FOREIGN_KEY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.FORMATTED_VALUE);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.PRIMARY_KEY);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.SCALING_FACTOR);
		addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIT);
		initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BOTH);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXCEPT);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXISTS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LIKE);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
		addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
		initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType");
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
		addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);
		initEEnum(hierarchyTypeEEnum, HierarchyType.class, "HierarchyType");
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.LEVEL_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.VALUE_BASED);
		addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.CALENDAR);
		initEEnum(levelSelectionModeEEnum, LevelSelectionMode.class, "LevelSelectionMode");
		addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.DEPTH);
		addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.COMPLEX);
		initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.NULL);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
		addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);
		initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.ANY);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.LEAF);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.DRILL);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.COMPLEX);
		initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
		addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY);
		addEEnumLiteral(objectTypeEEnum, ObjectType.LEVEL);
		addEEnumLiteral(objectTypeEEnum, ObjectType.MEASURE);
		initEEnum(propertyNameEEnum, PropertyName.class, "PropertyName");
		addEEnumLiteral(propertyNameEEnum, PropertyName.CAPTION);
		addEEnumLiteral(propertyNameEEnum, PropertyName.DATA_TYPE);
		addEEnumLiteral(propertyNameEEnum, PropertyName.DEFAULT_ANSWER);
		addEEnumLiteral(propertyNameEEnum, PropertyName.ENTRY_TYPE);
		addEEnumLiteral(propertyNameEEnum, PropertyName.FORMATTED_NAME);
		addEEnumLiteral(propertyNameEEnum, PropertyName.SELECTION_TYPE);
		addEEnumLiteral(propertyNameEEnum, PropertyName.STATE);
		addEEnumLiteral(propertyNameEEnum, PropertyName.TECHNICAL_NAME);
		initEEnum(rankingTypeEEnum, RankingType.class, "RankingType");
		addEEnumLiteral(rankingTypeEEnum, RankingType.TOP);
		addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM);
		addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_PERCENT);
		addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_PERCENT);
		initEEnum(samplingLevelEEnum, SamplingLevel.class, "SamplingLevel");
		// By the same first-literal rule, a new data processing capability starts with
		// SamplingLevel.NONE.
		addEEnumLiteral(samplingLevelEEnum, SamplingLevel.NONE);
		addEEnumLiteral(samplingLevelEEnum, SamplingLevel.RANDOM);
		addEEnumLiteral(samplingLevelEEnum, SamplingLevel.REPEATABLE_RANDOM);
		// createResource places the package in a resource under eNS_URI as the last step, so
		// references from model documents to these classes resolve through that URI.
		createResource(eNS_URI);
	}
} //DatasourcePackageImpl

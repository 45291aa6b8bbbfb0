/*
 * Creates instances of every concrete class in the datasource model and converts its enumeration
 * values to and from text. EMF calls create with an EClass from the package, and the switch on its
 * classifier ID returns a new implementation object; the typed createX methods do the same for
 * Java callers. createFromString and convertToString let serializers read and write enum-typed
 * attributes, and other data types fall through to the EFactoryImpl defaults. init returns the
 * shared factory and prefers the instance already registered for the package namespace URI.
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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the datasource model.
 */
public class DatasourceFactoryImpl extends EFactoryImpl implements DatasourceFactory {

	/**
	 * Returns the factory registered for DatasourcePackage.eNS_URI, so all callers share one
	 * instance once the package is set up. The registry lookup may load the package. Any exception
	 * from it, including a ClassCastException when the registered factory is of another type, is
	 * logged through EcorePlugin, and the method falls back to a fresh factory instead of failing.
	 */
	public static DatasourceFactory init() {
		try {
			DatasourceFactory theDatasourceFactory = (DatasourceFactory)EPackage.Registry.INSTANCE.getEFactory(DatasourcePackage.eNS_URI);
			// A null result means nothing is registered for the URI, which also leads to the fresh
			// instance below.
			if (theDatasourceFactory != null) return theDatasourceFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached after a null lookup or a logged exception; this instance is separate from any
		// factory held by the registry.
		return new DatasourceFactoryImpl();
	}

	public DatasourceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch keys on the classifier ID, which is the EClass's position in its package, not
		// on the class object itself. Callers must therefore pass classes of this package. EMF's
		// reflective creation, as used when documents are loaded, comes through here.
		switch (eClass.getClassifierID()) {
			case DatasourcePackage.DATA_SOURCE: return createDataSource();
			case DatasourcePackage.DATA_SOURCE_ELEMENT: return createDataSourceElement();
			case DatasourcePackage.BUSINESS_LAYER: return createBusinessLayer();
			case DatasourcePackage.BUSINESS_LAYER_ITEM: return createBusinessLayerItem();
			case DatasourcePackage.DIMENSION: return createDimension();
			case DatasourcePackage.MEASURE: return createMeasure();
			case DatasourcePackage.ATTRIBUTE: return createAttribute();
			case DatasourcePackage.AGGREGATION_ATTRIBUTE: return createAggregationAttribute();
			case DatasourcePackage.ANALYSIS_DIMENSION: return createAnalysisDimension();
			case DatasourcePackage.HIERARCHY: return createHierarchy();
			case DatasourcePackage.LEVEL: return createLevel();
			case DatasourcePackage.CALCULATED_MEMBER: return createCalculatedMember();
			case DatasourcePackage.NAMED_SET: return createNamedSet();
			case DatasourcePackage.FILTER: return createFilter();
			case DatasourcePackage.DATA_SOURCE_HEADER: return createDataSourceHeader();
			case DatasourcePackage.DATA_SOURCE_IDENTIFIER: return createDataSourceIdentifier();
			case DatasourcePackage.PERSPECTIVE: return createPerspective();
			case DatasourcePackage.TREE_NODE: return createTreeNode();
			case DatasourcePackage.FOLDER_NODE: return createFolderNode();
			case DatasourcePackage.ITEM_NODE: return createItemNode();
			case DatasourcePackage.CONTEXT: return createContext();
			case DatasourcePackage.PROMPT: return createPrompt();
			case DatasourcePackage.QUERY: return createQuery();
			case DatasourcePackage.LOV: return createLov();
			case DatasourcePackage.PROPERTY: return createProperty();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY: return createDataSourceCapability();
			case DatasourcePackage.QUERY_CAPABILITY: return createQueryCapability();
			case DatasourcePackage.GENERAL_CAPABILITY: return createGeneralCapability();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY: return createResultObjectCapability();
			case DatasourcePackage.FILTER_CAPABILITY: return createFilterCapability();
			case DatasourcePackage.QUERY_ON_QUERY_CAPABILITY: return createQueryOnQueryCapability();
			case DatasourcePackage.SUB_QUERY_CAPABILITY: return createSubQueryCapability();
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY: return createDataProcessingCapability();
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY: return createDataProviderCapability();
			// Reached for BusinessObject, which initializePackageContents declares abstract, so no
			// bare instance of it can be made; its concrete subtypes such as Dimension and Measure
			// have their own cases above.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Parses text for the package's fifteen enumeration types, each through its enum's static
		// get; the branches differ only in type.
		switch (eDataType.getClassifierID()) {
			case DatasourcePackage.DATA_TYPE: {
				DataType result = DataType.get(initialValue);
				// A null from get means the text names no enumerator. Instead of storing null,
				// parsing fails with IllegalArgumentException naming the bad text and the enum, so
				// the error reaches the caller rather than leaving the attribute empty.
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.LOV_TYPE: {
				LovType result = LovType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.AGGREGATION_FUNCTION: {
				AggregationFunction result = AggregationFunction.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.ANALYSIS_DIMENSION_TYPE: {
				AnalysisDimensionType result = AnalysisDimensionType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.ATTRIBUTE_TYPE: {
				AttributeType result = AttributeType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.COMPARISON_OPERATOR: {
				ComparisonOperator result = ComparisonOperator.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.CORRELATION_TYPE: {
				CorrelationType result = CorrelationType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.HIERARCHY_TYPE: {
				HierarchyType result = HierarchyType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.LEVEL_SELECTION_MODE: {
				LevelSelectionMode result = LevelSelectionMode.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.LOGICAL_OPERATOR: {
				LogicalOperator result = LogicalOperator.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.MEMBER_SELECTION_MODE: {
				MemberSelectionMode result = MemberSelectionMode.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.OBJECT_TYPE: {
				ObjectType result = ObjectType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.PROPERTY_NAME: {
				PropertyName result = PropertyName.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.RANKING_TYPE: {
				RankingType result = RankingType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DatasourcePackage.SAMPLING_LEVEL: {
				SamplingLevel result = SamplingLevel.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				// Classifier IDs not listed here get EFactoryImpl's default parsing.
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Every EEnum, whether from this package or another, is written as the value's toString,
		// and null stays null. createFromString parses that text back with the enum's get, so
		// toString and get must agree for a value to survive a save and reload.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Each typed creator returns a fresh object with no container and no values set. The object
	 * joins a tree only when it is added to a containment feature, such as DataSource.getQueries
	 * or setHeader.
	 */
	public DataSource createDataSource() {
		return new DataSourceImpl();
	}

	/**
	 * DataSourceElement is concrete in the model, so bare elements can be created even though most
	 * elements in a tree are subtypes such as Context or Lov.
	 */
	public DataSourceElement createDataSourceElement() {
		return new DataSourceElementImpl();
	}

	public BusinessLayer createBusinessLayer() {
		return new BusinessLayerImpl();
	}

	public BusinessLayerItem createBusinessLayerItem() {
		return new BusinessLayerItemImpl();
	}

	public Dimension createDimension() {
		return new DimensionImpl();
	}

	public Measure createMeasure() {
		return new MeasureImpl();
	}

	public Attribute createAttribute() {
		return new AttributeImpl();
	}

	public AggregationAttribute createAggregationAttribute() {
		return new AggregationAttributeImpl();
	}

	public AnalysisDimension createAnalysisDimension() {
		return new AnalysisDimensionImpl();
	}

	public Hierarchy createHierarchy() {
		return new HierarchyImpl();
	}

	public Level createLevel() {
		return new LevelImpl();
	}

	public CalculatedMember createCalculatedMember() {
		return new CalculatedMemberImpl();
	}

	public NamedSet createNamedSet() {
		return new NamedSetImpl();
	}

	public Filter createFilter() {
		return new FilterImpl();
	}

	public DataSourceHeader createDataSourceHeader() {
		return new DataSourceHeaderImpl();
	}

	public DataSourceIdentifier createDataSourceIdentifier() {
		return new DataSourceIdentifierImpl();
	}

	public Perspective createPerspective() {
		return new PerspectiveImpl();
	}

	/**
	 * TreeNode is concrete as well, so plain tree nodes can be built alongside folder and item
	 * nodes.
	 */
	public TreeNode createTreeNode() {
		return new TreeNodeImpl();
	}

	public FolderNode createFolderNode() {
		return new FolderNodeImpl();
	}

	public ItemNode createItemNode() {
		return new ItemNodeImpl();
	}

	public Context createContext() {
		return new ContextImpl();
	}

	public Prompt createPrompt() {
		return new PromptImpl();
	}

	public Query createQuery() {
		return new QueryImpl();
	}

	public Lov createLov() {
		return new LovImpl();
	}

	public Property createProperty() {
		return new PropertyImpl();
	}

	/**
	 * The result can go into DataSource.setDataSourceCapability or DataSourceHeader.setCapability,
	 * but being contained it belongs to only one of them at a time.
	 */
	public DataSourceCapability createDataSourceCapability() {
		return new DataSourceCapabilityImpl();
	}

	public QueryCapability createQueryCapability() {
		return new QueryCapabilityImpl();
	}

	public GeneralCapability createGeneralCapability() {
		return new GeneralCapabilityImpl();
	}

	public ResultObjectCapability createResultObjectCapability() {
		return new ResultObjectCapabilityImpl();
	}

	public FilterCapability createFilterCapability() {
		return new FilterCapabilityImpl();
	}

	public QueryOnQueryCapability createQueryOnQueryCapability() {
		return new QueryOnQueryCapabilityImpl();
	}

	public SubQueryCapability createSubQueryCapability() {
		return new SubQueryCapabilityImpl();
	}

	public DataProcessingCapability createDataProcessingCapability() {
		return new DataProcessingCapabilityImpl();
	}

	public DataProviderCapability createDataProviderCapability() {
		return new DataProviderCapabilityImpl();
	}

	/**
	 * The cast holds for the factory passed to DatasourcePackageImpl's constructor; a factory made
	 * directly through the public constructor may report no package.
	 */
	public DatasourcePackage getDatasourcePackage() {
		return (DatasourcePackage)getEPackage();
	}
} //DatasourceFactoryImpl

/*
 * Builds and holds the Ecore metamodel of the universe model: one EClass per model class, five
 * EEnums and a Locale data type, each kept in a field and returned by a getter. Setup runs in two
 * phases driven by the static init. createPackageContents makes the bare classifiers and features
 * with their numeric IDs. initializePackageContents then names them, links supertypes and sets
 * types, bounds, defaults and opposite ends. init runs both phases for this package and for the
 * aw, format and map packages, with all creations first, because initialization here refers to
 * classifiers of the format and map packages. The feature getters read a class's own feature list
 * by position, so their indexes must follow the order of the create calls.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl;
import java.util.Locale;
import java.util.Map;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>: the root package of the XI universe model, which
 * the format, aw and map packages initialise with theirs.
 */
public class UniversePackageImpl extends EPackageImpl implements UniversePackage {
	/**
	 * Each classifier field stays null until createPackageContents runs. The getters return these
	 * fields directly, so calling them before that returns null, and the feature getters would
	 * throw a NullPointerException.
	 */
	private EClass xIEntityEClass = null;
	private EClass xIBOObjectItemEClass = null;
	private EClass xIBOObjectEClass = null;
	private EClass xIBOClassEClass = null;
	private EClass xIUniverseEClass = null;
	private EClass xIJoinEClass = null;
	private EClass xIHierarchyEClass = null;
	private EClass xIInputColumnEClass = null;
	private EClass xIParametersEClass = null;
	private EClass xITableEClass = null;
	private EClass xIColumnEClass = null;
	private EClass xIContextEClass = null;
	private EClass xIConnectionEClass = null;
	private EClass xIKeyEClass = null;
	private EClass xILovEClass = null;
	private EClass xIPromptEClass = null;
	private EClass xIReferenceEClass = null;
	private EClass xISQLFragmentEClass = null;
	private EClass xIAggregateAwareEClass = null;
	private EClass xIColumnMappingEClass = null;
	private EClass xIGraphicalCommentEClass = null;
	private EClass xIUniverseCoreIDInfoEClass = null;
	private EClass xIUniverseReferenceEClass = null;
	/**
	 * The enum and Locale classifiers take IDs 23 to 28, after the 23 classes numbered 0 to 22.
	 */
	private EEnum xIDataTypeEEnum = null;
	private EEnum xIDerivedDateTypeEEnum = null;
	private EEnum xIOuterTypeEEnum = null;
	private EEnum xICardinalityEEnum = null;
	private EEnum xIAnsi92LevelEEnum = null;
	private EDataType localeEDataType = null;

	/**
	 * Private, so instances come only from init. The constructor passes the namespace URI and
	 * UniverseFactory.eINSTANCE, and getUniverseFactory later returns that factory.
	 */
	private UniversePackageImpl() {
		super(eNS_URI, UniverseFactory.eINSTANCE);
	}

	/**
	 * A static flag shared by all calls. Once it is true, init builds nothing and only looks the
	 * package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package and the packages it depends on.
	 */
	public static UniversePackage init() {
		// Later calls return whatever the global registry holds under the namespace URI, instead
		// of keeping a static reference to the instance.
		if (isInited) return (UniversePackage)EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI);

		// An UniversePackageImpl already in the registry under this URI is reused. Anything else
		// there, or nothing, leads to a new instance.
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new UniversePackageImpl());

		// The flag is set before the dependent packages are touched. A call back into init during
		// their setup therefore returns early instead of starting a second build of this package.
		isInited = true;

		// Each dependent package is taken from the registry when its implementation class is
		// registered there, and otherwise from its interface's eINSTANCE. The cast to the Impl
		// class is needed because the two setup phases are called on the implementations.
		AwPackageImpl theAwPackage = (AwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") instanceof AwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") : AwPackage.eINSTANCE);
		FormatPackageImpl theFormatPackage = (FormatPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") instanceof FormatPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") : FormatPackage.eINSTANCE);
		MapPackageImpl theMapPackage = (MapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") instanceof MapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") : MapPackage.eINSTANCE);

		// All four packages create their contents before any is initialized. Initialization
		// resolves classifiers across packages, such as the format package's display format and
		// the map package's map entry, and those must already exist when they are referenced.
		theUniversePackage.createPackageContents();
		theAwPackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theMapPackage.createPackageContents();

		// This package's second phase runs once per instance because of isInitialized. The
		// initialize calls come only after every create call has finished.
		theUniversePackage.initializePackageContents();
		theAwPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theMapPackage.initializePackageContents();

		// Only the universe package is frozen here, after every package has been initialized. Its
		// metamodel is not meant to be changed afterwards.
		theUniversePackage.freeze();

		// Registering under the namespace URI is what the early return at the top of init relies
		// on to find this package on later calls.
		EPackage.Registry.INSTANCE.put(UniversePackage.eNS_URI, theUniversePackage);
		return theUniversePackage;
	}

	/**
	 * Class accessors return the stored field. Feature accessors index the class's own features,
	 * not inherited ones, in the order they were created.
	 */
	public EClass getXIEntity() {
		return xIEntityEClass;
	}

	/**
	 * Position 0 is XIEntity's first own feature. XIEntity has no supertype, so its local index
	 * also equals the feature ID 0 given in createPackageContents.
	 */
	public EAttribute getXIEntity_Id() {
		return (EAttribute)xIEntityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIEntity_Name() {
		return (EAttribute)xIEntityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * XIBOObjectItem extends XIEntity, so local index i in its accessors is feature ID i + 2. For
	 * example, get(0), private, is ID 2, and get(14), coreUniversePosition, is ID 16.
	 */
	public EClass getXIBOObjectItem() {
		return xIBOObjectItemEClass;
	}

	public EAttribute getXIBOObjectItem_Private() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIBOObjectItem_Hidden() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIBOObjectItem_Description() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is parentClass, feature ID 5, the container end that pairs with XIBOClass.objects.
	 */
	public EReference getXIBOObjectItem_ParentClass() {
		return (EReference)xIBOObjectItemEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Indexes 4 and 5 are the single contained SQL fragments; 6 and 7 are the contained reference
	 * lists. The attribute or reference cast must match whether createPackageContents made an
	 * attribute or a reference at that position.
	 */
	public EReference getXIBOObjectItem_SelectFragment() {
		return (EReference)xIBOObjectItemEClass.getEStructuralFeatures().get(4);
	}

	public EReference getXIBOObjectItem_WhereFragment() {
		return (EReference)xIBOObjectItemEClass.getEStructuralFeatures().get(5);
	}

	public EReference getXIBOObjectItem_SelectObjectReferences() {
		return (EReference)xIBOObjectItemEClass.getEStructuralFeatures().get(6);
	}

	public EReference getXIBOObjectItem_WhereObjectReferences() {
		return (EReference)xIBOObjectItemEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXIBOObjectItem_Inherited() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Indexes 9 to 11 are lists of integer IDs. Their attribute type is EIntegerObject, so each
	 * entry is an Integer rather than an int.
	 */
	public EAttribute getXIBOObjectItem_SelectTables() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIBOObjectItem_WhereTables() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIBOObjectItem_ExtraTables() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Indexes 12 and 13 are contained lists of XIAggregateAware objects, created as references
	 * with IDs 14 and 15.
	 */
	public EReference getXIBOObjectItem_SelectAggregateAwares() {
		return (EReference)xIBOObjectItemEClass.getEStructuralFeatures().get(12);
	}

	public EReference getXIBOObjectItem_WhereAggregateAwares() {
		return (EReference)xIBOObjectItemEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getXIBOObjectItem_CoreUniversePosition() {
		return (EAttribute)xIBOObjectItemEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * XIBOObject inherits 17 features (2 from XIEntity and 15 from XIBOObjectItem). Local index 0
	 * here is therefore feature ID 17, and index 21, format, is ID 38.
	 */
	public EClass getXIBOObject() {
		return xIBOObjectEClass;
	}

	public EReference getXIBOObject_Details() {
		return (EReference)xIBOObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Attributes from index 1 to 19 are created with feature IDs 18 to 36. Most are ints
	 * defaulting to 0; the exceptions are strings, axisId as a nullable Integer, and two enums.
	 */
	public EAttribute getXIBOObject_AggregationFunction() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIBOObject_AxisId() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIBOObject_BasicDate() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIBOObject_ConditionId() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXIBOObject_DateInputFormat() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getXIBOObject_DerivedDateType() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getXIBOObject_InputMask() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXIBOObject_LovId() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIBOObject_Year() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIBOObject_Month() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIBOObject_Quarter() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getXIBOObject_Week() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXIBOObject_OutputMask() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getXIBOObject_Properties() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getXIBOObject_SecurityLevel() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getXIBOObject_Lov() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getXIBOObject_Weight() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getXIBOObject_Qualification() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Index 19 is the XIDataType-typed attribute. Index 20, keys, and index 21, format, are the
	 * only references besides details.
	 */
	public EAttribute getXIBOObject_DataType() {
		return (EAttribute)xIBOObjectEClass.getEStructuralFeatures().get(19);
	}

	public EReference getXIBOObject_Keys() {
		return (EReference)xIBOObjectEClass.getEStructuralFeatures().get(20);
	}

	public EReference getXIBOObject_Format() {
		return (EReference)xIBOObjectEClass.getEStructuralFeatures().get(21);
	}

	public EClass getXIBOClass() {
		return xIBOClassEClass;
	}

	/**
	 * XIBOClass has a single own feature, objects. It is created with ID 17, the same number
	 * XIBOObject's first feature uses, because both classes inherit the same 17 features.
	 */
	public EReference getXIBOClass_Objects() {
		return (EReference)xIBOClassEClass.getEStructuralFeatures().get(0);
	}

	public EClass getXIUniverse() {
		return xIUniverseEClass;
	}

	/**
	 * XIUniverse inherits XIEntity's two features, so its local indexes 0 to 22 correspond to
	 * feature IDs 2 to 24. Attributes and references alternate, so each cast here must follow the
	 * create call at the matching ID.
	 */
	public EReference getXIUniverse_RootClass() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(0);
	}

	public EReference getXIUniverse_Tables() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(1);
	}

	public EReference getXIUniverse_InputColumns() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(2);
	}

	public EReference getXIUniverse_Joins() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(3);
	}

	public EReference getXIUniverse_Contexts() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(4);
	}

	public EReference getXIUniverse_Connection() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(5);
	}

	public EReference getXIUniverse_Hierarchies() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is an attribute holding a list of Integer IDs, while index 16 further down, lovs, is
	 * a contained reference list of XILov objects.
	 */
	public EAttribute getXIUniverse_LovIds() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(7);
	}

	public EReference getXIUniverse_Prompts() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIUniverse_XmlLovs() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(9);
	}

	public EReference getXIUniverse_Parameters() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIUniverse_HiddenClasseIds() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getXIUniverse_HiddenObjectIds() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXIUniverse_HiddenFilterIds() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getXIUniverse_HiddenJoinIds() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(14);
	}

	public EReference getXIUniverse_GraphicalComments() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(15);
	}

	public EReference getXIUniverse_Lovs() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getXIUniverse_Cuid() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getXIUniverse_ClusterGuid() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getXIUniverse_DocumentLocale() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Index 20, data, holds map-entry objects from the map package, while index 21 is a single
	 * attribute typed as a plain Java object.
	 */
	public EReference getXIUniverse_Data() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getXIUniverse_UniverseGlobalMap() {
		return (EAttribute)xIUniverseEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Index 22, dotTables, is the last XIUniverse feature and corresponds to feature ID 24.
	 */
	public EReference getXIUniverse_DotTables() {
		return (EReference)xIUniverseEClass.getEStructuralFeatures().get(22);
	}

	public EClass getXIJoin() {
		return xIJoinEClass;
	}

	/**
	 * XIJoin also extends XIEntity, so local index i is feature ID i + 2. Its 14 own features end
	 * at index 13 with ID 15.
	 */
	public EAttribute getXIJoin_TableIds() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIJoin_ColumnNames() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIJoin_FilterLevel() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIJoin_PrimaryTableId() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIJoin_ForeignTableId() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXIJoin_Fields() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is the one contained SQL fragment of a join, created as a reference with ID 8. Index
	 * 12, columnMappings, is the only other reference.
	 */
	public EReference getXIJoin_SqlExpression() {
		return (EReference)xIJoinEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getXIJoin_OuterType() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXIJoin_Cardinality() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIJoin_Shortcut() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIJoin_Ansi92Level() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIJoin_Regular() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(11);
	}

	public EReference getXIJoin_ColumnMappings() {
		return (EReference)xIJoinEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXIJoin_Ansi92FromObjectIds() {
		return (EAttribute)xIJoinEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * XIHierarchy has two own features, at indexes 0 and 1 with IDs 2 and 3.
	 */
	public EClass getXIHierarchy() {
		return xIHierarchyEClass;
	}

	public EAttribute getXIHierarchy_Description() {
		return (EAttribute)xIHierarchyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIHierarchy_ObjectIds() {
		return (EAttribute)xIHierarchyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIInputColumn() {
		return xIInputColumnEClass;
	}

	/**
	 * Index 0 of XIInputColumn is a reference to an XIColumn; indexes 1 to 4 are attributes with
	 * IDs 3 to 6.
	 */
	public EReference getXIInputColumn_Column() {
		return (EReference)xIInputColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIInputColumn_Behavior() {
		return (EAttribute)xIInputColumnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIInputColumn_LoveId() {
		return (EAttribute)xIInputColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIInputColumn_Question() {
		return (EAttribute)xIInputColumnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIInputColumn_FixedValues() {
		return (EAttribute)xIInputColumnEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * XIParameters has 35 own features at local indexes 0 to 34, matching feature IDs 2 to 36.
	 */
	public EClass getXIParameters() {
		return xIParametersEClass;
	}

	public EAttribute getXIParameters_AvailableClassId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIParameters_AvailableContextId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIParameters_AvailableDimensionId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIParameters_AvailableLinkId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIParameters_AvailableObjectId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXIParameters_AvailablePropertyId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getXIParameters_AvailableTableId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getXIParameters_CostEstimate() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXIParameters_RepositoryDocumentId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIParameters_FileName() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIParameters_FirstAuthor() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIParameters_Description() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getXIParameters_InternalVersion() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXIParameters_LastAuthor() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getXIParameters_LastComment() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getXIParameters_Light() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getXIParameters_LongName() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getXIParameters_MaxItemLength() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getXIParameters_MaxLines() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getXIParameters_MaxTime() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getXIParameters_Names() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getXIParameters_Owner() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getXIParameters_Param() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getXIParameters_Qualifier() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getXIParameters_RepositoryName() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getXIParameters_RevisionNumber() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getXIParameters_ServerId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getXIParameters_ShortcutBehavior() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getXIParameters_UniqueId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getXIParameters_RepositoryUniverseId() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getXIParameters_Values() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getXIParameters_WeightTable() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * Indexes 32 and 33 are the two contained reference lists of XIParameters. Index 34 returns to
	 * an attribute, so the casts switch back.
	 */
	public EReference getXIParameters_UniverseReferences() {
		return (EReference)xIParametersEClass.getEStructuralFeatures().get(32);
	}

	public EReference getXIParameters_UniverseCoreIds() {
		return (EReference)xIParametersEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getXIParameters_DynamicParameters() {
		return (EAttribute)xIParametersEClass.getEStructuralFeatures().get(34);
	}

	/**
	 * XITable has two string attributes and one contained list of columns, at indexes 0 to 2 with
	 * IDs 2 to 4.
	 */
	public EClass getXITable() {
		return xITableEClass;
	}

	public EAttribute getXITable_Owner() {
		return (EAttribute)xITableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXITable_Qualifier() {
		return (EAttribute)xITableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getXITable_Columns() {
		return (EReference)xITableEClass.getEStructuralFeatures().get(2);
	}

	public EClass getXIColumn() {
		return xIColumnEClass;
	}

	/**
	 * XIColumn's only own feature is its data type at index 0, ID 2.
	 */
	public EAttribute getXIColumn_DataType() {
		return (EAttribute)xIColumnEClass.getEStructuralFeatures().get(0);
	}

	public EClass getXIContext() {
		return xIContextEClass;
	}

	/**
	 * XIContext holds a description and a list of join IDs, at indexes 0 and 1 with IDs 2 and 3.
	 */
	public EAttribute getXIContext_Description() {
		return (EAttribute)xIContextEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIContext_JoinIds() {
		return (EAttribute)xIContextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * XIConnection is given no supertype, so its local index equals its feature ID, from 0 to 4.
	 */
	public EClass getXIConnection() {
		return xIConnectionEClass;
	}

	public EAttribute getXIConnection_ConnectionName() {
		return (EAttribute)xIConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIConnection_NetworkLayer() {
		return (EAttribute)xIConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIConnection_Database() {
		return (EAttribute)xIConnectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIConnection_ConnectionString() {
		return (EAttribute)xIConnectionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIConnection_ParamString() {
		return (EAttribute)xIConnectionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getXIKey() {
		return xIKeyEClass;
	}

	/**
	 * XIKey extends XIEntity. Index 0, keyType, is ID 2, and index 1, object, ID 3, is the
	 * container end of XIBOObject.keys.
	 */
	public EAttribute getXIKey_KeyType() {
		return (EAttribute)xIKeyEClass.getEStructuralFeatures().get(0);
	}

	public EReference getXIKey_Object() {
		return (EReference)xIKeyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * XILov and XIPrompt define no features of their own, so only their class accessors exist.
	 */
	public EClass getXILov() {
		return xILovEClass;
	}

	public EClass getXIPrompt() {
		return xIPromptEClass;
	}

	public EClass getXIReference() {
		return xIReferenceEClass;
	}

	/**
	 * XIReference has no supertype, so objectId is both local index 0 and feature ID 0.
	 */
	public EAttribute getXIReference_ObjectId() {
		return (EAttribute)xIReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getXISQLFragment() {
		return xISQLFragmentEClass;
	}

	/**
	 * XISQLFragment has no supertype; encodedSQL is index 0 and ID 0, and XIAggregateAware
	 * inherits it.
	 */
	public EAttribute getXISQLFragment_EncodedSQL() {
		return (EAttribute)xISQLFragmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * XIAggregateAware adds no features; it reaches encodedSQL through its supertype
	 * XISQLFragment.
	 */
	public EClass getXIAggregateAware() {
		return xIAggregateAwareEClass;
	}

	public EClass getXIColumnMapping() {
		return xIColumnMappingEClass;
	}

	/**
	 * XIColumnMapping has no supertype, so tableId and columnNames are IDs 0 and 1.
	 */
	public EAttribute getXIColumnMapping_TableId() {
		return (EAttribute)xIColumnMappingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIColumnMapping_ColumnNames() {
		return (EAttribute)xIColumnMappingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIGraphicalComment() {
		return xIGraphicalCommentEClass;
	}

	/**
	 * XIGraphicalComment has no supertype; comment, x and y are IDs 0 to 2.
	 */
	public EAttribute getXIGraphicalComment_Comment() {
		return (EAttribute)xIGraphicalCommentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIGraphicalComment_X() {
		return (EAttribute)xIGraphicalCommentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIGraphicalComment_Y() {
		return (EAttribute)xIGraphicalCommentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * XIUniverseCoreIDInfo and XIUniverseReference add no features beyond XIEntity's id and name.
	 */
	public EClass getXIUniverseCoreIDInfo() {
		return xIUniverseCoreIDInfoEClass;
	}

	public EClass getXIUniverseReference() {
		return xIUniverseReferenceEClass;
	}

	/**
	 * The enum accessors return EEnums created with IDs 23 to 27, the IDs the factory switches on
	 * when converting strings.
	 */
	public EEnum getXIDataType() {
		return xIDataTypeEEnum;
	}

	public EEnum getXIDerivedDateType() {
		return xIDerivedDateTypeEEnum;
	}

	public EEnum getXIOuterType() {
		return xIOuterTypeEEnum;
	}

	public EEnum getXICardinality() {
		return xICardinalityEEnum;
	}

	public EEnum getXIAnsi92Level() {
		return xIAnsi92LevelEEnum;
	}

	/**
	 * The Locale data type, ID 28, whose values the factory converts with createLocaleFromString
	 * and toString.
	 */
	public EDataType getLocale() {
		return localeEDataType;
	}

	public UniverseFactory getUniverseFactory() {
		// Returns the factory given to the constructor through getEFactoryInstance, cast to
		// UniverseFactory.
		return (UniverseFactory)getEFactoryInstance();
	}

	/**
	 * A per-instance guard for createPackageContents.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package; only the first call has an effect.
	 */
	public void createPackageContents() {
		// The flag is checked and set first, so a second call returns without building duplicate
		// classifiers in the same package.
		if (isCreated) return;
		isCreated = true;

		// The classifier IDs passed to createEClass must equal the IDs that
		// UniverseFactoryImpl.create switches on. Feature IDs count inherited features, so
		// XIEntity's id and name take 0 and 1.
		xIEntityEClass = createEClass(0);
		createEAttribute(xIEntityEClass, 0);
		createEAttribute(xIEntityEClass, 1);
		// XIBOObjectItem inherits XIEntity, so its own features are numbered 2 to 16. The sequence
		// of attribute and reference calls must match what initializePackageContents declares: IDs
		// 5 to 9 are parentClass, the two fragments and the two reference lists, and IDs 14 and 15
		// are the aggregate-aware lists.
		xIBOObjectItemEClass = createEClass(1);
		createEAttribute(xIBOObjectItemEClass, 2);
		createEAttribute(xIBOObjectItemEClass, 3);
		createEAttribute(xIBOObjectItemEClass, 4);
		createEReference(xIBOObjectItemEClass, 5);
		createEReference(xIBOObjectItemEClass, 6);
		createEReference(xIBOObjectItemEClass, 7);
		createEReference(xIBOObjectItemEClass, 8);
		createEReference(xIBOObjectItemEClass, 9);
		createEAttribute(xIBOObjectItemEClass, 10);
		createEAttribute(xIBOObjectItemEClass, 11);
		createEAttribute(xIBOObjectItemEClass, 12);
		createEAttribute(xIBOObjectItemEClass, 13);
		createEReference(xIBOObjectItemEClass, 14);
		createEReference(xIBOObjectItemEClass, 15);
		createEAttribute(xIBOObjectItemEClass, 16);
		// XIBOObject continues after XIBOObjectItem's 17 features. details is ID 17, attributes
		// run from 18 to 36, and keys and format are references 37 and 38.
		xIBOObjectEClass = createEClass(2);
		createEReference(xIBOObjectEClass, 17);
		createEAttribute(xIBOObjectEClass, 18);
		createEAttribute(xIBOObjectEClass, 19);
		createEAttribute(xIBOObjectEClass, 20);
		createEAttribute(xIBOObjectEClass, 21);
		createEAttribute(xIBOObjectEClass, 22);
		createEAttribute(xIBOObjectEClass, 23);
		createEAttribute(xIBOObjectEClass, 24);
		createEAttribute(xIBOObjectEClass, 25);
		createEAttribute(xIBOObjectEClass, 26);
		createEAttribute(xIBOObjectEClass, 27);
		createEAttribute(xIBOObjectEClass, 28);
		createEAttribute(xIBOObjectEClass, 29);
		createEAttribute(xIBOObjectEClass, 30);
		createEAttribute(xIBOObjectEClass, 31);
		createEAttribute(xIBOObjectEClass, 32);
		createEAttribute(xIBOObjectEClass, 33);
		createEAttribute(xIBOObjectEClass, 34);
		createEAttribute(xIBOObjectEClass, 35);
		createEAttribute(xIBOObjectEClass, 36);
		createEReference(xIBOObjectEClass, 37);
		createEReference(xIBOObjectEClass, 38);
		// XIBOClass also starts at 17 because it also extends XIBOObjectItem. Feature IDs are
		// counted per class, so sharing a number with XIBOObject is expected.
		xIBOClassEClass = createEClass(3);
		createEReference(xIBOClassEClass, 17);
		// XIUniverse has 23 own features with IDs 2 to 24. The reference and attribute calls
		// alternate exactly as the XIUniverse getters cast them.
		xIUniverseEClass = createEClass(4);
		createEReference(xIUniverseEClass, 2);
		createEReference(xIUniverseEClass, 3);
		createEReference(xIUniverseEClass, 4);
		createEReference(xIUniverseEClass, 5);
		createEReference(xIUniverseEClass, 6);
		createEReference(xIUniverseEClass, 7);
		createEReference(xIUniverseEClass, 8);
		createEAttribute(xIUniverseEClass, 9);
		createEReference(xIUniverseEClass, 10);
		createEAttribute(xIUniverseEClass, 11);
		createEReference(xIUniverseEClass, 12);
		createEAttribute(xIUniverseEClass, 13);
		createEAttribute(xIUniverseEClass, 14);
		createEAttribute(xIUniverseEClass, 15);
		createEAttribute(xIUniverseEClass, 16);
		createEReference(xIUniverseEClass, 17);
		createEReference(xIUniverseEClass, 18);
		createEAttribute(xIUniverseEClass, 19);
		createEAttribute(xIUniverseEClass, 20);
		createEAttribute(xIUniverseEClass, 21);
		createEReference(xIUniverseEClass, 22);
		createEAttribute(xIUniverseEClass, 23);
		createEReference(xIUniverseEClass, 24);
		// XIJoin has 14 own features with IDs 2 to 15. IDs 8 and 14, sqlExpression and
		// columnMappings, are its only references.
		xIJoinEClass = createEClass(5);
		createEAttribute(xIJoinEClass, 2);
		createEAttribute(xIJoinEClass, 3);
		createEAttribute(xIJoinEClass, 4);
		createEAttribute(xIJoinEClass, 5);
		createEAttribute(xIJoinEClass, 6);
		createEAttribute(xIJoinEClass, 7);
		createEReference(xIJoinEClass, 8);
		createEAttribute(xIJoinEClass, 9);
		createEAttribute(xIJoinEClass, 10);
		createEAttribute(xIJoinEClass, 11);
		createEAttribute(xIJoinEClass, 12);
		createEAttribute(xIJoinEClass, 13);
		createEReference(xIJoinEClass, 14);
		createEAttribute(xIJoinEClass, 15);
		// XIHierarchy, XIInputColumn and XIParameters each extend XIEntity, so their numbering
		// starts at 2 as well.
		xIHierarchyEClass = createEClass(6);
		createEAttribute(xIHierarchyEClass, 2);
		createEAttribute(xIHierarchyEClass, 3);
		xIInputColumnEClass = createEClass(7);
		createEReference(xIInputColumnEClass, 2);
		createEAttribute(xIInputColumnEClass, 3);
		createEAttribute(xIInputColumnEClass, 4);
		createEAttribute(xIInputColumnEClass, 5);
		createEAttribute(xIInputColumnEClass, 6);
		// XIParameters has 35 own features with IDs 2 to 36. IDs 34 and 35 are the two reference
		// lists, and ID 36 is a final attribute.
		xIParametersEClass = createEClass(8);
		createEAttribute(xIParametersEClass, 2);
		createEAttribute(xIParametersEClass, 3);
		createEAttribute(xIParametersEClass, 4);
		createEAttribute(xIParametersEClass, 5);
		createEAttribute(xIParametersEClass, 6);
		createEAttribute(xIParametersEClass, 7);
		createEAttribute(xIParametersEClass, 8);
		createEAttribute(xIParametersEClass, 9);
		createEAttribute(xIParametersEClass, 10);
		createEAttribute(xIParametersEClass, 11);
		createEAttribute(xIParametersEClass, 12);
		createEAttribute(xIParametersEClass, 13);
		createEAttribute(xIParametersEClass, 14);
		createEAttribute(xIParametersEClass, 15);
		createEAttribute(xIParametersEClass, 16);
		createEAttribute(xIParametersEClass, 17);
		createEAttribute(xIParametersEClass, 18);
		createEAttribute(xIParametersEClass, 19);
		createEAttribute(xIParametersEClass, 20);
		createEAttribute(xIParametersEClass, 21);
		createEAttribute(xIParametersEClass, 22);
		createEAttribute(xIParametersEClass, 23);
		createEAttribute(xIParametersEClass, 24);
		createEAttribute(xIParametersEClass, 25);
		createEAttribute(xIParametersEClass, 26);
		createEAttribute(xIParametersEClass, 27);
		createEAttribute(xIParametersEClass, 28);
		createEAttribute(xIParametersEClass, 29);
		createEAttribute(xIParametersEClass, 30);
		createEAttribute(xIParametersEClass, 31);
		createEAttribute(xIParametersEClass, 32);
		createEAttribute(xIParametersEClass, 33);
		createEReference(xIParametersEClass, 34);
		createEReference(xIParametersEClass, 35);
		createEAttribute(xIParametersEClass, 36);
		// XITable's columns list is the reference at ID 4, after its two string attributes.
		xITableEClass = createEClass(9);
		createEAttribute(xITableEClass, 2);
		createEAttribute(xITableEClass, 3);
		createEReference(xITableEClass, 4);
		xIColumnEClass = createEClass(10);
		createEAttribute(xIColumnEClass, 2);
		xIContextEClass = createEClass(11);
		createEAttribute(xIContextEClass, 2);
		createEAttribute(xIContextEClass, 3);
		// XIConnection gets no supertype in initializePackageContents, so its numbering begins at
		// 0.
		xIConnectionEClass = createEClass(12);
		createEAttribute(xIConnectionEClass, 0);
		createEAttribute(xIConnectionEClass, 1);
		createEAttribute(xIConnectionEClass, 2);
		createEAttribute(xIConnectionEClass, 3);
		createEAttribute(xIConnectionEClass, 4);
		xIKeyEClass = createEClass(13);
		createEAttribute(xIKeyEClass, 2);
		createEReference(xIKeyEClass, 3);
		// Classes without own features need only the createEClass call.
		xILovEClass = createEClass(14);
		xIPromptEClass = createEClass(15);
		// XIReference, XISQLFragment, XIColumnMapping and XIGraphicalComment have no supertype, so
		// their feature IDs start at 0. XIAggregateAware, ID 18, extends XISQLFragment and creates
		// nothing of its own.
		xIReferenceEClass = createEClass(16);
		createEAttribute(xIReferenceEClass, 0);
		xISQLFragmentEClass = createEClass(17);
		createEAttribute(xISQLFragmentEClass, 0);
		xIAggregateAwareEClass = createEClass(18);
		xIColumnMappingEClass = createEClass(19);
		createEAttribute(xIColumnMappingEClass, 0);
		createEAttribute(xIColumnMappingEClass, 1);
		xIGraphicalCommentEClass = createEClass(20);
		createEAttribute(xIGraphicalCommentEClass, 0);
		createEAttribute(xIGraphicalCommentEClass, 1);
		createEAttribute(xIGraphicalCommentEClass, 2);
		xIUniverseCoreIDInfoEClass = createEClass(21);
		xIUniverseReferenceEClass = createEClass(22);
		// The data types follow the classes with IDs 23 to 28, the same numbers the factory's
		// createFromString and convertToString switch on.
		xIDataTypeEEnum = createEEnum(23);
		xIDerivedDateTypeEEnum = createEEnum(24);
		xIOuterTypeEEnum = createEEnum(25);
		xICardinalityEEnum = createEEnum(26);
		xIAnsi92LevelEEnum = createEEnum(27);
		localeEDataType = createEDataType(28);
	}

	/**
	 * A per-instance guard for initializePackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model; only the first call has an
	 * effect.
	 */
	public void initializePackageContents() {
		// Like createPackageContents, this sets its flag before doing any work, so a repeated call
		// has no effect.
		if (isInitialized) return;
		isInitialized = true;

		// The name, prefix and namespace URI come from constants of the UniversePackage interface.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Both packages are looked up in the global registry. They must already be registered and
		// have their contents created when this runs, which init arranges by running every create
		// phase first.
		FormatPackage theFormatPackage = (FormatPackage)EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI);
		MapPackage theMapPackage = (MapPackage)EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI);

		// Supertypes are added before any class is initialized. Every class except XIEntity,
		// XIConnection, XIReference, XISQLFragment, XIColumnMapping and XIGraphicalComment gets
		// one, and own features come after inherited ones; that is why feature IDs in
		// createPackageContents start at 2 or 17.
		xIBOObjectItemEClass.getESuperTypes().add(this.getXIEntity());
		xIBOObjectEClass.getESuperTypes().add(this.getXIBOObjectItem());
		xIBOClassEClass.getESuperTypes().add(this.getXIBOObjectItem());
		xIUniverseEClass.getESuperTypes().add(this.getXIEntity());
		xIJoinEClass.getESuperTypes().add(this.getXIEntity());
		xIHierarchyEClass.getESuperTypes().add(this.getXIEntity());
		xIInputColumnEClass.getESuperTypes().add(this.getXIEntity());
		xIParametersEClass.getESuperTypes().add(this.getXIEntity());
		xITableEClass.getESuperTypes().add(this.getXIEntity());
		xIColumnEClass.getESuperTypes().add(this.getXIEntity());
		xIContextEClass.getESuperTypes().add(this.getXIEntity());
		xIKeyEClass.getESuperTypes().add(this.getXIEntity());
		xILovEClass.getESuperTypes().add(this.getXIEntity());
		xIPromptEClass.getESuperTypes().add(this.getXIEntity());
		// XIAggregateAware extends XISQLFragment rather than XIEntity, so it has encodedSQL but no
		// id or name.
		xIAggregateAwareEClass.getESuperTypes().add(this.getXISQLFragment());
		xIUniverseCoreIDInfoEClass.getESuperTypes().add(this.getXIEntity());
		xIUniverseReferenceEClass.getESuperTypes().add(this.getXIEntity());

		// Every class is concrete and not an interface, so UniverseFactoryImpl can create each
		// one.
		initEClass(xIEntityEClass, XIEntity.class, "XIEntity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature type come the name, the default literal, the lower and upper bounds,
		// the owning Java class, and the flags. Here "0" is the default id, read as an int, and
		// the bounds 0 to 1 make the feature single-valued.
		initEAttribute(getXIEntity_Id(), ecorePackage.getEInt(), "id", "0", 0, 1, XIEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIEntity_Name(), ecorePackage.getEString(), "name", null, 0, 1, XIEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIBOObjectItemEClass, XIBOObjectItem.class, "XIBOObjectItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Boolean flags default to the literal "false". Because they are not unsettable, eIsSet
		// reports them set only when they hold true.
		initEAttribute(getXIBOObjectItem_Private(), ecorePackage.getEBoolean(), "private", "false", 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// String attributes have no default literal, so they start as null.
		initEAttribute(getXIBOObjectItem_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parentClass is the container end of XIBOClass.objects. It is transient, so it is not
		// written out on its own, and not composite. Setting either end of the pair updates the
		// other.
		initEReference(getXIBOObjectItem_ParentClass(), this.getXIBOClass(), this.getXIBOClass_Objects(), "parentClass", null, 0, 1, XIBOObjectItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A composite reference makes the target owned by this item. Assigning a fragment here
		// removes it from any previous container.
		initEReference(getXIBOObjectItem_SelectFragment(), this.getXISQLFragment(), null, "selectFragment", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIBOObjectItem_WhereFragment(), this.getXISQLFragment(), null, "whereFragment", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, so selectObjectReferences is a contained list of
		// XIReference objects.
		initEReference(getXIBOObjectItem_SelectObjectReferences(), this.getXIReference(), null, "selectObjectReferences", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIBOObjectItem_WhereObjectReferences(), this.getXIReference(), null, "whereObjectReferences", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_Inherited(), ecorePackage.getEBoolean(), "inherited", "false", 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A list of Integer table IDs. It is unique, so a value already in the list is not added a
		// second time.
		initEAttribute(getXIBOObjectItem_SelectTables(), ecorePackage.getEIntegerObject(), "selectTables", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_WhereTables(), ecorePackage.getEIntegerObject(), "whereTables", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_ExtraTables(), ecorePackage.getEIntegerObject(), "extraTables", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both aggregate-aware lists are contained and hold XIAggregateAware objects, which are
		// themselves SQL fragments.
		initEReference(getXIBOObjectItem_SelectAggregateAwares(), this.getXIAggregateAware(), null, "selectAggregateAwares", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIBOObjectItem_WhereAggregateAwares(), this.getXIAggregateAware(), null, "whereAggregateAwares", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An int position defaulting to 0, like most int attributes in this package.
		initEAttribute(getXIBOObjectItem_CoreUniversePosition(), ecorePackage.getEInt(), "coreUniversePosition", "0", 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIBOObjectEClass, XIBOObject.class, "XIBOObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// details contains further XIBOObject instances, so objects can nest to any depth.
		initEReference(getXIBOObject_Details(), this.getXIBOObject(), null, "details", null, 0, -1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_AggregationFunction(), ecorePackage.getEInt(), "aggregationFunction", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// axisId uses EIntegerObject without a default, so it can be null, unlike the int
		// attributes around it that default to 0.
		initEAttribute(getXIBOObject_AxisId(), ecorePackage.getEIntegerObject(), "axisId", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_BasicDate(), ecorePackage.getEInt(), "basicDate", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_ConditionId(), ecorePackage.getEInt(), "conditionId", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_DateInputFormat(), ecorePackage.getEString(), "dateInputFormat", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "NoDerivedDate" is converted through
		// UniverseFactoryImpl.createFromString, case 24, and must name an XIDerivedDateType
		// enumerator. An unknown literal would make that conversion throw.
		initEAttribute(getXIBOObject_DerivedDateType(), this.getXIDerivedDateType(), "derivedDateType", "NoDerivedDate", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_InputMask(), ecorePackage.getEString(), "inputMask", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_LovId(), ecorePackage.getEInt(), "lovId", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Year(), ecorePackage.getEInt(), "year", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Month(), ecorePackage.getEInt(), "month", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Quarter(), ecorePackage.getEInt(), "quarter", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Week(), ecorePackage.getEInt(), "week", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_OutputMask(), ecorePackage.getEString(), "outputMask", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Properties(), ecorePackage.getEInt(), "properties", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_SecurityLevel(), ecorePackage.getEInt(), "securityLevel", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Lov(), ecorePackage.getEString(), "lov", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Weight(), ecorePackage.getEInt(), "weight", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Qualification(), ecorePackage.getEInt(), "qualification", "0", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default "Null" is an enumerator literal read through createFromString, case 23, not
		// a Java null.
		initEAttribute(getXIBOObject_DataType(), this.getXIDataType(), "dataType", "Null", 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// keys contains XIKey objects and is paired with XIKey.object, so adding a key to this
		// list sets the key's object to this XIBOObject.
		initEReference(getXIBOObject_Keys(), this.getXIKey(), this.getXIKey_Object(), "keys", null, 0, -1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type comes from the format package's display-format class, which is why that package
		// must have created its contents before this line runs.
		initEReference(getXIBOObject_Format(), theFormatPackage.getDisplayFormat(), null, "format", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIBOClassEClass, XIBOClass.class, "XIBOClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// objects is typed XIBOObjectItem, so a class can contain both XIBOObjects and nested
		// XIBOClasses. Its opposite end is parentClass.
		initEReference(getXIBOClass_Objects(), this.getXIBOObjectItem(), this.getXIBOObjectItem_ParentClass(), "objects", null, 0, -1, XIBOClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIUniverseEClass, XIUniverse.class, "XIUniverse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rootClass is a single contained XIBOClass, so the universe owns the whole class tree
		// below it.
		initEReference(getXIUniverse_RootClass(), this.getXIBOClass(), null, "rootClass", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Tables, input columns, joins, contexts and hierarchies are contained lists owned by the
		// universe.
		initEReference(getXIUniverse_Tables(), this.getXITable(), null, "tables", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_InputColumns(), this.getXIInputColumn(), null, "inputColumns", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Joins(), this.getXIJoin(), null, "joins", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Contexts(), this.getXIContext(), null, "contexts", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// connection and parameters are single contained objects; assigning a new one replaces the
		// old.
		initEReference(getXIUniverse_Connection(), this.getXIConnection(), null, "connection", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Hierarchies(), this.getXIHierarchy(), null, "hierarchies", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// lovIds is a unique list of Integer IDs, while lovs further down is a contained list of
		// XILov objects.
		initEAttribute(getXIUniverse_LovIds(), ecorePackage.getEIntegerObject(), "lovIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Prompts(), this.getXIPrompt(), null, "prompts", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// xmlLovs and the other string lists marked !IS_UNIQUE keep duplicate entries, unlike the
		// integer ID lists.
		initEAttribute(getXIUniverse_XmlLovs(), ecorePackage.getEString(), "xmlLovs", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Parameters(), this.getXIParameters(), null, "parameters", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four hidden-ID lists are unique Integer lists, each holding IDs rather than
		// references to objects.
		initEAttribute(getXIUniverse_HiddenClasseIds(), ecorePackage.getEIntegerObject(), "hiddenClasseIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_HiddenObjectIds(), ecorePackage.getEIntegerObject(), "hiddenObjectIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_HiddenFilterIds(), ecorePackage.getEIntegerObject(), "hiddenFilterIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_HiddenJoinIds(), ecorePackage.getEIntegerObject(), "hiddenJoinIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Graphical comments and LOVs are contained lists, so removing one from its list detaches
		// it from the universe.
		initEReference(getXIUniverse_GraphicalComments(), this.getXIGraphicalComment(), null, "graphicalComments", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Lovs(), this.getXILov(), null, "lovs", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_Cuid(), ecorePackage.getEString(), "cuid", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_ClusterGuid(), ecorePackage.getEString(), "clusterGuid", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// documentLocale uses this package's Locale data type, which the factory's case 28
		// converts to and from text.
		initEAttribute(getXIUniverse_DocumentLocale(), this.getLocale(), "documentLocale", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// data holds entries of the map package's string-to-object entry class, contained in the
		// universe.
		initEReference(getXIUniverse_Data(), theMapPackage.getEStringToObjectMapEntry(), null, "data", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// universeGlobalMap is typed as a plain Java object, so the metamodel sets no limit on
		// what it holds.
		initEAttribute(getXIUniverse_UniverseGlobalMap(), ecorePackage.getEJavaObject(), "universeGlobalMap", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dotTables is typed XIEntity, so it can contain instances of any entity subclass.
		initEReference(getXIUniverse_DotTables(), this.getXIEntity(), null, "dotTables", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIJoinEClass, XIJoin.class, "XIJoin", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// tableIds is unique, while columnNames and fields below are string lists that allow
		// duplicates.
		initEAttribute(getXIJoin_TableIds(), ecorePackage.getEIntegerObject(), "tableIds", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_ColumnNames(), ecorePackage.getEString(), "columnNames", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_FilterLevel(), ecorePackage.getEInt(), "filterLevel", "0", 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two table IDs are nullable Integers with no default, while filterLevel above is an
		// int defaulting to 0.
		initEAttribute(getXIJoin_PrimaryTableId(), ecorePackage.getEIntegerObject(), "primaryTableId", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_ForeignTableId(), ecorePackage.getEIntegerObject(), "foreignTableId", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Fields(), ecorePackage.getEString(), "fields", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sqlExpression is a single contained XISQLFragment owned by the join.
		initEReference(getXIJoin_SqlExpression(), this.getXISQLFragment(), null, "sqlExpression", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The enum defaults "OuterNone", "CUnknown" and "Default" go through the factory's cases
		// 25, 26 and 27 and must each match an enumerator literal.
		initEAttribute(getXIJoin_OuterType(), this.getXIOuterType(), "outerType", "OuterNone", 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Cardinality(), this.getXICardinality(), "cardinality", "CUnknown", 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Shortcut(), ecorePackage.getEBoolean(), "shortcut", "false", 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Ansi92Level(), this.getXIAnsi92Level(), "ansi92Level", "Default", 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Regular(), ecorePackage.getEBoolean(), "regular", "false", 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// columnMappings is a contained list of XIColumnMapping objects; each holds a table ID and
		// column names.
		initEReference(getXIJoin_ColumnMappings(), this.getXIColumnMapping(), null, "columnMappings", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Ansi92FromObjectIds(), ecorePackage.getEIntegerObject(), "ansi92FromObjectIds", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIHierarchyEClass, XIHierarchy.class, "XIHierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIHierarchy_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// objectIds is a unique list of Integer IDs.
		initEAttribute(getXIHierarchy_ObjectIds(), ecorePackage.getEIntegerObject(), "objectIds", null, 0, -1, XIHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIInputColumnEClass, XIInputColumn.class, "XIInputColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// column is a plain cross reference, neither contained nor proxy-resolving. The XIColumn
		// it points to is owned elsewhere, for example in a table's columns list.
		initEReference(getXIInputColumn_Column(), this.getXIColumn(), null, "column", null, 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIInputColumn_Behavior(), ecorePackage.getEInt(), "behavior", "0", 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIInputColumn_LoveId(), ecorePackage.getEIntegerObject(), "loveId", null, 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIInputColumn_Question(), ecorePackage.getEString(), "question", null, 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fixedValues is a string list that keeps duplicates.
		initEAttribute(getXIInputColumn_FixedValues(), ecorePackage.getEString(), "fixedValues", null, 0, -1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIParametersEClass, XIParameters.class, "XIParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The ints of XIParameters from here on default to 0, and its strings to null.
		initEAttribute(getXIParameters_AvailableClassId(), ecorePackage.getEInt(), "availableClassId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableContextId(), ecorePackage.getEInt(), "availableContextId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableDimensionId(), ecorePackage.getEInt(), "availableDimensionId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableLinkId(), ecorePackage.getEInt(), "availableLinkId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableObjectId(), ecorePackage.getEInt(), "availableObjectId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailablePropertyId(), ecorePackage.getEInt(), "availablePropertyId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableTableId(), ecorePackage.getEInt(), "availableTableId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_CostEstimate(), ecorePackage.getEInt(), "costEstimate", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RepositoryDocumentId(), ecorePackage.getEInt(), "repositoryDocumentId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_FirstAuthor(), ecorePackage.getEString(), "firstAuthor", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_InternalVersion(), ecorePackage.getEInt(), "internalVersion", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_LastAuthor(), ecorePackage.getEString(), "lastAuthor", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_LastComment(), ecorePackage.getEString(), "lastComment", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Light(), ecorePackage.getEBoolean(), "light", "false", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_LongName(), ecorePackage.getEString(), "longName", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_MaxItemLength(), ecorePackage.getEInt(), "maxItemLength", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_MaxLines(), ecorePackage.getEInt(), "maxLines", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_MaxTime(), ecorePackage.getEInt(), "maxTime", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// names and values are string lists that keep duplicates and preserve their order.
		initEAttribute(getXIParameters_Names(), ecorePackage.getEString(), "names", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Owner(), ecorePackage.getEString(), "owner", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Param(), ecorePackage.getEInt(), "param", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Qualifier(), ecorePackage.getEString(), "qualifier", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RepositoryName(), ecorePackage.getEString(), "repositoryName", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RevisionNumber(), ecorePackage.getEInt(), "revisionNumber", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_ServerId(), ecorePackage.getEInt(), "serverId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_ShortcutBehavior(), ecorePackage.getEInt(), "shortcutBehavior", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_UniqueId(), ecorePackage.getEString(), "uniqueId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RepositoryUniverseId(), ecorePackage.getEInt(), "repositoryUniverseId", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Values(), ecorePackage.getEString(), "values", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_WeightTable(), ecorePackage.getEInt(), "weightTable", "0", 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both lists are contained, so XIUniverseReference and XIUniverseCoreIDInfo objects belong
		// to their XIParameters.
		initEReference(getXIParameters_UniverseReferences(), this.getXIUniverseReference(), null, "universeReferences", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIParameters_UniverseCoreIds(), this.getXIUniverseCoreIDInfo(), null, "universeCoreIds", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dynamicParameters is a single attribute typed as any Java object.
		initEAttribute(getXIParameters_DynamicParameters(), ecorePackage.getEJavaObject(), "dynamicParameters", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xITableEClass, XITable.class, "XITable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXITable_Owner(), ecorePackage.getEString(), "owner", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_Qualifier(), ecorePackage.getEString(), "qualifier", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// columns is the contained list of XIColumns, the usual owner of the columns that
		// XIInputColumn.column refers to.
		initEReference(getXITable_Columns(), this.getXIColumn(), null, "columns", null, 0, -1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIColumnEClass, XIColumn.class, "XIColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A column's dataType shares the XIDataType enum and the "Null" default with
		// XIBOObject.dataType.
		initEAttribute(getXIColumn_DataType(), this.getXIDataType(), "dataType", "Null", 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIContextEClass, XIContext.class, "XIContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIContext_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// joinIds is a unique Integer list.
		initEAttribute(getXIContext_JoinIds(), ecorePackage.getEIntegerObject(), "joinIds", null, 0, -1, XIContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIConnectionEClass, XIConnection.class, "XIConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All five XIConnection attributes are strings with no default.
		initEAttribute(getXIConnection_ConnectionName(), ecorePackage.getEString(), "connectionName", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_Database(), ecorePackage.getEString(), "database", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_ParamString(), ecorePackage.getEString(), "paramString", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIKeyEClass, XIKey.class, "XIKey", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIKey_KeyType(), ecorePackage.getEInt(), "keyType", "0", 0, 1, XIKey.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// object is the transient container end of XIBOObject.keys and is kept in step with that
		// list.
		initEReference(getXIKey_Object(), this.getXIBOObject(), this.getXIBOObject_Keys(), "object", null, 0, 1, XIKey.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// XILov and XIPrompt are initialized with no features of their own.
		initEClass(xILovEClass, XILov.class, "XILov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(xIPromptEClass, XIPrompt.class, "XIPrompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(xIReferenceEClass, XIReference.class, "XIReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// objectId is an int defaulting to 0, and XIReference has no other feature.
		initEAttribute(getXIReference_ObjectId(), ecorePackage.getEInt(), "objectId", "0", 0, 1, XIReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xISQLFragmentEClass, XISQLFragment.class, "XISQLFragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// encodedSQL is the only feature of XISQLFragment and is shared by XIAggregateAware.
		initEAttribute(getXISQLFragment_EncodedSQL(), ecorePackage.getEString(), "encodedSQL", null, 0, 1, XISQLFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIAggregateAwareEClass, XIAggregateAware.class, "XIAggregateAware", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(xIColumnMappingEClass, XIColumnMapping.class, "XIColumnMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIColumnMapping_TableId(), ecorePackage.getEInt(), "tableId", "0", 0, 1, XIColumnMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// columnNames here also keeps duplicates, like XIJoin's columnNames.
		initEAttribute(getXIColumnMapping_ColumnNames(), ecorePackage.getEString(), "columnNames", null, 0, -1, XIColumnMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIGraphicalCommentEClass, XIGraphicalComment.class, "XIGraphicalComment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIGraphicalComment_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, XIGraphicalComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// x and y are ints defaulting to 0.
		initEAttribute(getXIGraphicalComment_X(), ecorePackage.getEInt(), "x", "0", 0, 1, XIGraphicalComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIGraphicalComment_Y(), ecorePackage.getEInt(), "y", "0", 0, 1, XIGraphicalComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(xIUniverseCoreIDInfoEClass, XIUniverseCoreIDInfo.class, "XIUniverseCoreIDInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(xIUniverseReferenceEClass, XIUniverseReference.class, "XIUniverseReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Literals are added in the order listed, which sets the order of the EEnum's literals.
		initEEnum(xIDataTypeEEnum, XIDataType.class, "XIDataType");
		addEEnumLiteral(xIDataTypeEEnum, XIDataType.NULL);
		addEEnumLiteral(xIDataTypeEEnum, XIDataType.NUMERIC);
		addEEnumLiteral(xIDataTypeEEnum, XIDataType.CHARACTER);
		addEEnumLiteral(xIDataTypeEEnum, XIDataType.DATE);
		addEEnumLiteral(xIDataTypeEEnum, XIDataType.LONG_TEXT);
		addEEnumLiteral(xIDataTypeEEnum, XIDataType.BLOB);
		initEEnum(xIDerivedDateTypeEEnum, XIDerivedDateType.class, "XIDerivedDateType");
		// XIDerivedDateType's literals run from NO_DERIVED_DATE through DAY.
		addEEnumLiteral(xIDerivedDateTypeEEnum, XIDerivedDateType.NO_DERIVED_DATE);
		addEEnumLiteral(xIDerivedDateTypeEEnum, XIDerivedDateType.YEAR);
		addEEnumLiteral(xIDerivedDateTypeEEnum, XIDerivedDateType.QUARTER);
		addEEnumLiteral(xIDerivedDateTypeEEnum, XIDerivedDateType.MONTH);
		addEEnumLiteral(xIDerivedDateTypeEEnum, XIDerivedDateType.WEEK);
		addEEnumLiteral(xIDerivedDateTypeEEnum, XIDerivedDateType.DAY);
		initEEnum(xIOuterTypeEEnum, XIOuterType.class, "XIOuterType");
		// XIOuterType has four literals, starting with OUTER_NONE.
		addEEnumLiteral(xIOuterTypeEEnum, XIOuterType.OUTER_NONE);
		addEEnumLiteral(xIOuterTypeEEnum, XIOuterType.OUTER_LEFT);
		addEEnumLiteral(xIOuterTypeEEnum, XIOuterType.OUTER_RIGHT);
		addEEnumLiteral(xIOuterTypeEEnum, XIOuterType.OUTER_FULL);
		initEEnum(xICardinalityEEnum, XICardinality.class, "XICardinality");
		// XICardinality has five literals, starting with CUNKNOWN.
		addEEnumLiteral(xICardinalityEEnum, XICardinality.CUNKNOWN);
		addEEnumLiteral(xICardinalityEEnum, XICardinality.C11);
		addEEnumLiteral(xICardinalityEEnum, XICardinality.C1N);
		addEEnumLiteral(xICardinalityEEnum, XICardinality.CN1);
		addEEnumLiteral(xICardinalityEEnum, XICardinality.CNN);
		initEEnum(xIAnsi92LevelEEnum, XIAnsi92Level.class, "XIAnsi92Level");
		// XIAnsi92Level has three literals, starting with DEFAULT.
		addEEnumLiteral(xIAnsi92LevelEEnum, XIAnsi92Level.DEFAULT);
		addEEnumLiteral(xIAnsi92LevelEEnum, XIAnsi92Level.FROM);
		addEEnumLiteral(xIAnsi92LevelEEnum, XIAnsi92Level.WHERE);
		// Locale is marked serializable but not a generated instance class, so its values are
		// converted by the factory's createLocaleFromString and convertToString.
		initEDataType(localeEDataType, Locale.class, "Locale", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Creates a resource under the namespace URI and places the package in it, giving its
		// classifiers URIs that models can refer to.
		createResource(eNS_URI);
	}
}

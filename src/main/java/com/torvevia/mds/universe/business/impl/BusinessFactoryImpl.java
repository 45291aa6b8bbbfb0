/*
 * Builds the business-layer model objects and converts the layer's enum data types to and from
 * strings for the EMF runtime. create dispatches on an EClass's classifier ID to a per-class
 * method that instantiates the matching Impl class. createFromString and convertToString dispatch
 * the same way on an EDataType's classifier ID to per-enum helpers. Parsing goes through each
 * enum's literal lookup and throws on unknown input, while conversion relies on toString, which
 * yields the literal. init prefers a factory already registered for the package's namespace URI
 * and builds a fresh one only when none is found.
 */
package com.torvevia.mds.universe.business.impl;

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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the classes of the Business package.
 */
public class BusinessFactoryImpl extends EFactoryImpl implements BusinessFactory {
	/**
	 * Looks up the factory in the global EPackage registry under the package namespace URI, so
	 * callers share the registered instance once the package is initialized. If the lookup returns
	 * null or throws, including a failed cast when the registered factory is of another type, a
	 * new BusinessFactoryImpl is returned. That fallback instance is never added to the registry
	 * here.
	 */
	public static BusinessFactory init() {
		try {
			BusinessFactory theBusinessFactory = (BusinessFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.business");
			if (theBusinessFactory != null) {
				return theBusinessFactory;
			}
		}
		catch (Exception exception) {
			// Logging instead of rethrowing lets a broken registry entry still hand the caller a
			// usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessFactoryImpl();
	}

	/**
	 * The constructor registers nothing itself, so a factory made with new is a separate object
	 * from one that init takes from the registry.
	 */
	public BusinessFactoryImpl() {
		super();
	}

	/**
	 * Maps the EClass's classifier ID to the matching create method and returns a fresh instance.
	 * Only the ID is compared, not the owning package, so the caller must pass classes of this
	 * package. A class added to the package needs a case here, or it reaches the default branch.
	 * Example: an EClass whose ID is BusinessPackage.FOLDER yields a new FolderImpl.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case BusinessPackage.BUSINESS_ITEM: return createBusinessItem();
			case BusinessPackage.FOLDER: return createFolder();
			case BusinessPackage.BUSINESS_OBJECT: return createBusinessObject();
			case BusinessPackage.DIMENSION: return createDimension();
			case BusinessPackage.MEASURE: return createMeasure();
			case BusinessPackage.ATTRIBUTE: return createAttribute();
			case BusinessPackage.FILTER: return createFilter();
			case BusinessPackage.HIERARCHY: return createHierarchy();
			case BusinessPackage.LEVEL: return createLevel();
			case BusinessPackage.CALCULATED_MEMBER: return createCalculatedMember();
			case BusinessPackage.ANALYSIS_DIMENSION: return createAnalysisDimension();
			case BusinessPackage.NAVIGATION_PATH: return createNavigationPath();
			case BusinessPackage.AGGREGATION_ATTRIBUTE: return createAggregationAttribute();
			// Any classifier ID without a case lands here; the message names the class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a stored value of one of the package's enum data types, choosing the helper by the
	 * data type's classifier ID. Each helper matches against the enum's literals, so "Hidden"
	 * becomes ItemState.HIDDEN, while "HIDDEN" fails with IllegalArgumentException.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case BusinessPackage.QUALIFICATION_TYPE:
				return createQualificationTypeFromString(eDataType, initialValue);
			case BusinessPackage.ACCESS_TYPE:
				return createAccessTypeFromString(eDataType, initialValue);
			case BusinessPackage.ITEM_STATE:
				return createItemStateFromString(eDataType, initialValue);
			case BusinessPackage.AGGREGATION_FUNCTION:
				return createAggregationFunctionFromString(eDataType, initialValue);
			case BusinessPackage.ANALYSIS_DIMENSION_TYPE:
				return createAnalysisDimensionTypeFromString(eDataType, initialValue);
			case BusinessPackage.DIMENSION_TYPE:
				return createDimensionTypeFromString(eDataType, initialValue);
			case BusinessPackage.ATTRIBUTE_TYPE:
				return createAttributeTypeFromString(eDataType, initialValue);
			case BusinessPackage.FILTER_TYPE:
				return createFilterTypeFromString(eDataType, initialValue);
			case BusinessPackage.FILTER_SCOPE:
				return createFilterScopeFromString(eDataType, initialValue);
			case BusinessPackage.HIERARCHY_TYPE:
				return createHierarchyTypeFromString(eDataType, initialValue);
			case BusinessPackage.DISPLAY_HINT:
				return createDisplayHintFromString(eDataType, initialValue);
			case BusinessPackage.PROPERTY_NAME:
				return createPropertyNameFromString(eDataType, initialValue);
			// Any other data type ends here; there is no call to the superclass's parsing as a
			// fallback.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString: it picks the helper by classifier ID, and each helper returns
	 * the value's toString(), its literal, or null for a null value. Example: ItemState.DEPRECATED
	 * converts to "Deprecated", which createFromString maps back to DEPRECATED.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BusinessPackage.QUALIFICATION_TYPE:
				return convertQualificationTypeToString(eDataType, instanceValue);
			case BusinessPackage.ACCESS_TYPE:
				return convertAccessTypeToString(eDataType, instanceValue);
			case BusinessPackage.ITEM_STATE:
				return convertItemStateToString(eDataType, instanceValue);
			case BusinessPackage.AGGREGATION_FUNCTION:
				return convertAggregationFunctionToString(eDataType, instanceValue);
			case BusinessPackage.ANALYSIS_DIMENSION_TYPE:
				return convertAnalysisDimensionTypeToString(eDataType, instanceValue);
			case BusinessPackage.DIMENSION_TYPE:
				return convertDimensionTypeToString(eDataType, instanceValue);
			case BusinessPackage.ATTRIBUTE_TYPE:
				return convertAttributeTypeToString(eDataType, instanceValue);
			case BusinessPackage.FILTER_TYPE:
				return convertFilterTypeToString(eDataType, instanceValue);
			case BusinessPackage.FILTER_SCOPE:
				return convertFilterScopeToString(eDataType, instanceValue);
			case BusinessPackage.HIERARCHY_TYPE:
				return convertHierarchyTypeToString(eDataType, instanceValue);
			case BusinessPackage.DISPLAY_HINT:
				return convertDisplayHintToString(eDataType, instanceValue);
			case BusinessPackage.PROPERTY_NAME:
				return convertPropertyNameToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method below only instantiates its Impl class. Nothing is attached to a folder
	 * or otherwise set here beyond what the Impl constructor does.
	 */
	public BusinessItem createBusinessItem() {
		BusinessItemImpl businessItem = new BusinessItemImpl();
		return businessItem;
	}

	public Folder createFolder() {
		FolderImpl folder = new FolderImpl();
		return folder;
	}

	public BusinessObject createBusinessObject() {
		BusinessObjectImpl businessObject = new BusinessObjectImpl();
		return businessObject;
	}

	public Dimension createDimension() {
		DimensionImpl dimension = new DimensionImpl();
		return dimension;
	}

	public Measure createMeasure() {
		MeasureImpl measure = new MeasureImpl();
		return measure;
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public Filter createFilter() {
		FilterImpl filter = new FilterImpl();
		return filter;
	}

	public Hierarchy createHierarchy() {
		HierarchyImpl hierarchy = new HierarchyImpl();
		return hierarchy;
	}

	public Level createLevel() {
		LevelImpl level = new LevelImpl();
		return level;
	}

	public CalculatedMember createCalculatedMember() {
		CalculatedMemberImpl calculatedMember = new CalculatedMemberImpl();
		return calculatedMember;
	}

	/**
	 * Returned as AnalysisDimension; the Folder interface counts analysis dimensions among a
	 * folder's folders.
	 */
	public AnalysisDimension createAnalysisDimension() {
		AnalysisDimensionImpl analysisDimension = new AnalysisDimensionImpl();
		return analysisDimension;
	}

	/**
	 * NavigationPath does not extend BusinessItem, so this object has no parent folder, state or
	 * position.
	 */
	public NavigationPath createNavigationPath() {
		NavigationPathImpl navigationPath = new NavigationPathImpl();
		return navigationPath;
	}

	public AggregationAttribute createAggregationAttribute() {
		AggregationAttributeImpl aggregationAttribute = new AggregationAttributeImpl();
		return aggregationAttribute;
	}

	/**
	 * Resolves only by literal, through QualificationType.get. A null or unknown string throws
	 * IllegalArgumentException naming the value and the data type, unlike the enum's own lookup,
	 * which returns null. Example: "Measure" gives MEASURE, while "MEASURE" throws.
	 */
	public QualificationType createQualificationTypeFromString(EDataType eDataType, String initialValue) {
		QualificationType result = QualificationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Takes Object, so any value is accepted. A non-null value prints through toString, which for
	 * these enums is the literal, and null maps to null rather than to a string.
	 */
	public String convertQualificationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Relies on AccessType.get returning null when nothing matches; otherwise the check below
	 * never throws.
	 */
	public AccessType createAccessTypeFromString(EDataType eDataType, String initialValue) {
		AccessType result = AccessType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAccessTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Example: "Active" parses to ACTIVE, while "active" throws, since equals compares
	 * case-sensitively.
	 */
	public ItemState createItemStateFromString(EDataType eDataType, String initialValue) {
		ItemState result = ItemState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertItemStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same pattern: a null from AggregationFunction.get is turned into IllegalArgumentException.
	 */
	public AggregationFunction createAggregationFunctionFromString(EDataType eDataType, String initialValue) {
		AggregationFunction result = AggregationFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAggregationFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same pattern: a null from AnalysisDimensionType.get is turned into IllegalArgumentException.
	 */
	public AnalysisDimensionType createAnalysisDimensionTypeFromString(EDataType eDataType, String initialValue) {
		AnalysisDimensionType result = AnalysisDimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAnalysisDimensionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Example: "TimeUnit" gives TIME_UNIT. The int form "3" is not accepted, because only literals
	 * are compared.
	 */
	public DimensionType createDimensionTypeFromString(EDataType eDataType, String initialValue) {
		DimensionType result = DimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDimensionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * A name such as "FOREIGN_KEY" throws; only the literal "ForeignKey" resolves.
	 */
	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue) {
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Example: "Business" gives BUSINESS, while "Business " with a trailing space throws, because
	 * the input is not trimmed.
	 */
	public FilterType createFilterTypeFromString(EDataType eDataType, String initialValue) {
		FilterType result = FilterType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFilterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Only "Universe" and "Folder" parse; anything else throws.
	 */
	public FilterScope createFilterScopeFromString(EDataType eDataType, String initialValue) {
		FilterScope result = FilterScope.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFilterScopeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Example: "Calendar" gives CALENDAR, and "LevelBased" gives LEVEL_BASED.
	 */
	public HierarchyType createHierarchyTypeFromString(EDataType eDataType, String initialValue) {
		HierarchyType result = HierarchyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertHierarchyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Example: "Link" parses to LINK, and "None" to NONE.
	 */
	public DisplayHint createDisplayHintFromString(EDataType eDataType, String initialValue) {
		DisplayHint result = DisplayHint.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDisplayHintToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Example: "Version" parses to VERSION.
	 */
	public PropertyName createPropertyNameFromString(EDataType eDataType, String initialValue) {
		PropertyName result = PropertyName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPropertyNameToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Casts getEPackage() to BusinessPackage. A null package yields null, and a package of another
	 * type throws ClassCastException.
	 */
	public BusinessPackage getBusinessPackage() {
		return (BusinessPackage)getEPackage();
	}

	/**
	 * Static access to the package singleton that skips any factory instance and returns
	 * BusinessPackage.eINSTANCE directly.
	 */
	@Deprecated
	public static BusinessPackage getPackage() {
		return BusinessPackage.eINSTANCE;
	}
} //BusinessFactoryImpl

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
	public static BusinessFactory init() {
		try {
			BusinessFactory theBusinessFactory = (BusinessFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.business");
			if (theBusinessFactory != null) {
				return theBusinessFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessFactoryImpl();
	}

	public BusinessFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createBusinessItem();
			case 1: return createFolder();
			case 2: return createBusinessObject();
			case 3: return createDimension();
			case 4: return createMeasure();
			case 5: return createAttribute();
			case 6: return createFilter();
			case 7: return createHierarchy();
			case 8: return createLevel();
			case 9: return createCalculatedMember();
			case 10: return createAnalysisDimension();
			case 11: return createNavigationPath();
			case 12: return createAggregationAttribute();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 13:
				return createQualificationTypeFromString(eDataType, initialValue);
			case 14:
				return createAccessTypeFromString(eDataType, initialValue);
			case 15:
				return createItemStateFromString(eDataType, initialValue);
			case 16:
				return createAggregationFunctionFromString(eDataType, initialValue);
			case 17:
				return createAnalysisDimensionTypeFromString(eDataType, initialValue);
			case 18:
				return createDimensionTypeFromString(eDataType, initialValue);
			case 19:
				return createAttributeTypeFromString(eDataType, initialValue);
			case 20:
				return createFilterTypeFromString(eDataType, initialValue);
			case 21:
				return createFilterScopeFromString(eDataType, initialValue);
			case 22:
				return createHierarchyTypeFromString(eDataType, initialValue);
			case 23:
				return createDisplayHintFromString(eDataType, initialValue);
			case 24:
				return createPropertyNameFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 13:
				return convertQualificationTypeToString(eDataType, instanceValue);
			case 14:
				return convertAccessTypeToString(eDataType, instanceValue);
			case 15:
				return convertItemStateToString(eDataType, instanceValue);
			case 16:
				return convertAggregationFunctionToString(eDataType, instanceValue);
			case 17:
				return convertAnalysisDimensionTypeToString(eDataType, instanceValue);
			case 18:
				return convertDimensionTypeToString(eDataType, instanceValue);
			case 19:
				return convertAttributeTypeToString(eDataType, instanceValue);
			case 20:
				return convertFilterTypeToString(eDataType, instanceValue);
			case 21:
				return convertFilterScopeToString(eDataType, instanceValue);
			case 22:
				return convertHierarchyTypeToString(eDataType, instanceValue);
			case 23:
				return convertDisplayHintToString(eDataType, instanceValue);
			case 24:
				return convertPropertyNameToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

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

	public AnalysisDimension createAnalysisDimension() {
		AnalysisDimensionImpl analysisDimension = new AnalysisDimensionImpl();
		return analysisDimension;
	}

	public NavigationPath createNavigationPath() {
		NavigationPathImpl navigationPath = new NavigationPathImpl();
		return navigationPath;
	}

	public AggregationAttribute createAggregationAttribute() {
		AggregationAttributeImpl aggregationAttribute = new AggregationAttributeImpl();
		return aggregationAttribute;
	}

	public QualificationType createQualificationTypeFromString(EDataType eDataType, String initialValue) {
		QualificationType result = QualificationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertQualificationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AccessType createAccessTypeFromString(EDataType eDataType, String initialValue) {
		AccessType result = AccessType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAccessTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ItemState createItemStateFromString(EDataType eDataType, String initialValue) {
		ItemState result = ItemState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertItemStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AggregationFunction createAggregationFunctionFromString(EDataType eDataType, String initialValue) {
		AggregationFunction result = AggregationFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAggregationFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AnalysisDimensionType createAnalysisDimensionTypeFromString(EDataType eDataType, String initialValue) {
		AnalysisDimensionType result = AnalysisDimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAnalysisDimensionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DimensionType createDimensionTypeFromString(EDataType eDataType, String initialValue) {
		DimensionType result = DimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDimensionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AttributeType createAttributeTypeFromString(EDataType eDataType, String initialValue) {
		AttributeType result = AttributeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAttributeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FilterType createFilterTypeFromString(EDataType eDataType, String initialValue) {
		FilterType result = FilterType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFilterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FilterScope createFilterScopeFromString(EDataType eDataType, String initialValue) {
		FilterScope result = FilterScope.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFilterScopeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public HierarchyType createHierarchyTypeFromString(EDataType eDataType, String initialValue) {
		HierarchyType result = HierarchyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertHierarchyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DisplayHint createDisplayHintFromString(EDataType eDataType, String initialValue) {
		DisplayHint result = DisplayHint.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDisplayHintToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PropertyName createPropertyNameFromString(EDataType eDataType, String initialValue) {
		PropertyName result = PropertyName.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPropertyNameToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BusinessPackage getBusinessPackage() {
		return (BusinessPackage)getEPackage();
	}

	@Deprecated
	public static BusinessPackage getPackage() {
		return BusinessPackage.eINSTANCE;
	}
} //BusinessFactoryImpl

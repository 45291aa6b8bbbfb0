/*
 * Creates instances of the dictionary model's classes for the Ecore runtime and converts its two
 * enumerations to and from strings. init hands out the factory already registered under the
 * package namespace URI, or builds a new one when none is registered. create dispatches on the
 * classifier ID of the requested EClass to the typed create methods, and each of those simply
 * constructs the matching implementation object. Reflective callers such as resource loading reach
 * model objects through create; Java code can call the typed methods directly.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.Variable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the dictionary model.
 */
public class DictionaryFactoryImpl extends EFactoryImpl implements DictionaryFactory {

	/**
	 * Returns the registered factory when the registry maps the namespace URI to one. Any failure
	 * during the lookup is caught, logged and treated like a missing registration, including the
	 * ClassCastException thrown when a non-DictionaryFactory is registered. The method therefore
	 * returns a new factory rather than failing.
	 */
	public static DictionaryFactory init() {
		try {
			DictionaryFactory theDictionaryFactory = (DictionaryFactory)EPackage.Registry.INSTANCE.getEFactory(DictionaryPackage.eNS_URI);
			if (theDictionaryFactory != null) return theDictionaryFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DictionaryFactoryImpl();
	}

	public DictionaryFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch relies on the classifier ID constants of the dictionary package. Any ID without
		// a case ends in the IllegalArgumentException. That includes the abstract
		// DictionaryExpression class, which cannot be instantiated.
		switch (eClass.getClassifierID()) {
			case DictionaryPackage.DICTIONARY: return createDictionary();
			case DictionaryPackage.VARIABLE: return createVariable();
			case DictionaryPackage.LINK: return createLink();
			case DictionaryPackage.DP_EXPRESSION: return createDPExpression();
			case DictionaryPackage.DIMENSION_EXPRESSION: return createDimensionExpression();
			case DictionaryPackage.HIERARCHY_EXPRESSION: return createHierarchyExpression();
			case DictionaryPackage.LEVEL_EXPRESSION: return createLevelExpression();
			case DictionaryPackage.ATTRIBUTE_EXPRESSION: return createAttributeExpression();
			case DictionaryPackage.MEASURE_EXPRESSION: return createMeasureExpression();
			case DictionaryPackage.CUSTOM_SORT: return createCustomSort();
			case DictionaryPackage.CUSTOM_SORT_VALUE: return createCustomSortValue();
			case DictionaryPackage.COMPATIBLE_OBJECT_SET: return createCompatibleObjectSet();
			// The three string-keyed map-entry classes use Map.Entry as their instance class and
			// have no implementation class here. The base factory therefore builds their instances
			// from the EClass itself.
			case DictionaryPackage.ESTRING_TO_DP_EXPRESSION_MAP_ENTRY: return super.create(eClass);
			case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY: return super.create(eClass);
			case DictionaryPackage.ESTRING_TO_DICTIONARY_EXPRESSION_MAP_ENTRY: return super.create(eClass);
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the two enumerations are parsed here; every other data type, including the
		// Map-typed ones, goes to the base implementation. Example: for CUSTOM_SORT_TYPE, a string
		// that CustomSortType.get does not recognise yields null. That null becomes an
		// IllegalArgumentException naming both the value and the type, instead of a null being
		// returned.
		switch (eDataType.getClassifierID()) {
			case DictionaryPackage.CUSTOM_SORT_TYPE: {
				CustomSortType result = CustomSortType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case DictionaryPackage.EXPRESSION_QUALIFICATION: {
				ExpressionQualification result = ExpressionQualification.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Every enumeration type is converted with the enumerator's toString. A null value stays
		// null instead of reaching the base converter.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Each typed create method returns a fresh implementation object with all features at their
	 * defaults. Nothing is cached or shared between calls.
	 */
	public Dictionary createDictionary() {
		return new DictionaryImpl();
	}

	public Variable createVariable() {
		return new VariableImpl();
	}

	public Link createLink() {
		return new LinkImpl();
	}

	public DPExpression createDPExpression() {
		return new DPExpressionImpl();
	}

	public DimensionExpression createDimensionExpression() {
		return new DimensionExpressionImpl();
	}

	public HierarchyExpression createHierarchyExpression() {
		return new HierarchyExpressionImpl();
	}

	public LevelExpression createLevelExpression() {
		return new LevelExpressionImpl();
	}

	public AttributeExpression createAttributeExpression() {
		return new AttributeExpressionImpl();
	}

	public MeasureExpression createMeasureExpression() {
		return new MeasureExpressionImpl();
	}

	public CustomSort createCustomSort() {
		return new CustomSortImpl();
	}

	public CustomSortValue createCustomSortValue() {
		return new CustomSortValueImpl();
	}

	public CompatibleObjectSet createCompatibleObjectSet() {
		return new CompatibleObjectSetImpl();
	}

	/**
	 * Casts the package this factory is attached to. The cast holds once the factory belongs to
	 * the dictionary package.
	 */
	public DictionaryPackage getDictionaryPackage() {
		return (DictionaryPackage)getEPackage();
	}
} //DictionaryFactoryImpl

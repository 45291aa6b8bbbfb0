/*
 * Builds instances of the two list-of-values classes and turns the BusinessObjectLovType enum into
 * text and back. create and the string methods pick their branch by classifier id, so the ids in
 * UniverseLovPackage decide which method runs. Any other id ends in an IllegalArgumentException.
 */
package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the classes of the UniverseLov package.
 */
public class UniverseLovFactoryImpl extends EFactoryImpl implements UniverseLovFactory {
	/**
	 * Returns the factory registered for the package namespace when there is one. A lookup that
	 * throws is logged and, like a missing entry, leads to a new instance that is not registered.
	 */
	public static UniverseLovFactory init() {
		try {
			UniverseLovFactory theUniverseLovFactory = (UniverseLovFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.lov");
			if (theUniverseLovFactory != null) {
				return theUniverseLovFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UniverseLovFactoryImpl();
	}

	public UniverseLovFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// An EClass with id 0 gives a BusinessObjectLovImpl and one with id 1 a
		// BusinessQueryLovImpl. The enum's id 2 names no class, so it falls to the default and is
		// rejected.
		switch (eClass.getClassifierID()) {
			case UniverseLovPackage.BUSINESS_OBJECT_LOV: return createBusinessObjectLov();
			case UniverseLovPackage.BUSINESS_QUERY_LOV: return createBusinessQueryLov();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case UniverseLovPackage.BUSINESS_OBJECT_LOV_TYPE:
				return createBusinessObjectLovTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case UniverseLovPackage.BUSINESS_OBJECT_LOV_TYPE:
				return convertBusinessObjectLovTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public BusinessObjectLov createBusinessObjectLov() {
		BusinessObjectLovImpl businessObjectLov = new BusinessObjectLovImpl();
		return businessObjectLov;
	}

	public BusinessQueryLov createBusinessQueryLov() {
		BusinessQueryLovImpl businessQueryLov = new BusinessQueryLovImpl();
		return businessQueryLov;
	}

	/**
	 * Text that BusinessObjectLovType.get cannot match gives null, which becomes an
	 * IllegalArgumentException naming both the text and the datatype.
	 */
	public BusinessObjectLovType createBusinessObjectLovTypeFromString(EDataType eDataType, String initialValue) {
		BusinessObjectLovType result = BusinessObjectLovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null; any other value is written with its toString.
	 */
	public String convertBusinessObjectLovTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Casts the package this factory is attached to; the cast fails if that is some other package.
	 */
	public UniverseLovPackage getUniverseLovPackage() {
		return (UniverseLovPackage)getEPackage();
	}

	@Deprecated
	public static UniverseLovPackage getPackage() {
		return UniverseLovPackage.eINSTANCE;
	}
} //UniverseLovFactoryImpl

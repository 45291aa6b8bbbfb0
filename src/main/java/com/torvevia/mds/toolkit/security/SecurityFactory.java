/*
 * Factory for the security package that builds DataPrincipal instances and converts the
 * AggregationMode and Status enumerations to and from strings. init prefers a factory registered
 * under the package namespace URI. The create and convert methods dispatch on SecurityPackage
 * classifier IDs.
 */
package com.torvevia.mds.toolkit.security;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SecurityFactory extends EFactoryImpl {
	public static final SecurityFactory eINSTANCE = init();

	/**
	 * Registry errors are logged and a new factory is returned, so eINSTANCE is never left null by
	 * a failed lookup.
	 */
	public static SecurityFactory init() {
		try {
			SecurityFactory theSecurityFactory = (SecurityFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.security");
			if (theSecurityFactory != null) {
				return theSecurityFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SecurityFactory();
	}

	public SecurityFactory() {
		super();
	}

	/**
	 * DATA_PRINCIPAL is the only class ID handled; the enumeration IDs and any other EClass fall
	 * through to IllegalArgumentException.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SecurityPackage.DATA_PRINCIPAL: return createDataPrincipal();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Strings are parsed only for the two enumeration data types; any other data type throws
	 * IllegalArgumentException.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case SecurityPackage.AGGREGATION_MODE:
				return createAggregationModeFromString(eDataType, initialValue);
			case SecurityPackage.STATUS:
				return createStatusFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SecurityPackage.AGGREGATION_MODE:
				return convertAggregationModeToString(eDataType, instanceValue);
			case SecurityPackage.STATUS:
				return convertStatusToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DataPrincipal createDataPrincipal() {
		DataPrincipal dataPrincipal = new DataPrincipal();
		return dataPrincipal;
	}

	/**
	 * Parses by literal through AggregationMode.get: "Or" gives OR, null or an empty string gives
	 * null, and an unmatched non-empty string such as "OR" throws IllegalArgumentException.
	 */
	public AggregationMode createAggregationModeFromString(EDataType eDataType, String initialValue) {
		AggregationMode result = AggregationMode.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Produces the literal through toString, so AND_OR becomes "And_Or", which the parser above
	 * reads back; null stays null.
	 */
	public String convertAggregationModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Follows the same rule as AggregationMode: null or empty input yields null, and an unmatched
	 * non-empty value throws.
	 */
	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		Status result = Status.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SecurityPackage getSecurityPackage() {
		return (SecurityPackage) getEPackage();
	}
}

/*
 * EMF factory implementation for the olap model. init hands back a factory already registered
 * under the package namespace URI, or builds a fresh one. create turns a classifier ID into an
 * instance; only ConnectionSpecification is concrete. The string conversions fall back to EMF
 * defaults, with enums written as their toString text.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.OlapPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the olap model.
 */
public class OlapFactoryImpl extends EFactoryImpl implements OlapFactory {

	public static OlapFactory init() {
		try {
			// A lookup failure is logged, not thrown, and the method then falls through to a fresh
			// instance.
			OlapFactory theOlapFactory = (OlapFactory)EPackage.Registry.INSTANCE.getEFactory(OlapPackage.eNS_URI);
			if (theOlapFactory != null) return theOlapFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OlapFactoryImpl();
	}

	public OlapFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier ID 1 can be created; OLAP_SOURCE (0) is abstract and, like any unknown
		// class, ends in IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case OlapPackage.CONNECTION_SPECIFICATION: return createConnectionSpecification();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The olap model declares no data types of its own, so every conversion goes to
		// EFactoryImpl.
		switch (eDataType.getClassifierID()) {
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Enum values are written as their toString text, and null stays null.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	public ConnectionSpecification createConnectionSpecification() {
		return new ConnectionSpecificationImpl();
	}

	public OlapPackage getOlapPackage() {
		return (OlapPackage)getEPackage();
	}
} //OlapFactoryImpl

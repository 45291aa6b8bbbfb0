/*
 * EMF factory implementation for the regular model. init prefers a factory already registered for
 * the package URI, and create builds catalogs, sources and browsing sessions from their classifier
 * IDs. The string conversions handle the session-state enum through its literal and leave all
 * other data types to EMF.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the regular model.
 */
public class RegularFactoryImpl extends EFactoryImpl implements RegularFactory {

	public static RegularFactory init() {
		try {
			// A lookup failure is logged and replaced by a fresh factory, so init itself does not
			// throw here.
			RegularFactory theRegularFactory = (RegularFactory)EPackage.Registry.INSTANCE.getEFactory(RegularPackage.eNS_URI);
			if (theRegularFactory != null) return theRegularFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RegularFactoryImpl();
	}

	public RegularFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the three concrete classes are handled; any other classifier, including the
		// abstract node class, throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case RegularPackage.REGULAR_OLAP_CATALOG: return createRegularOlapCatalog();
			case RegularPackage.REGULAR_OLAP_SOURCE: return createRegularOlapSource();
			case RegularPackage.REGULAR_OLAP_BROWSING_SESSION: return createRegularOlapBrowsingSession();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case RegularPackage.REGULAR_OLAP_BROWSING_SESSION_STATE: {
				// Parses by literal, so "CLOSED" gives CLOSED; unknown text yields null and is
				// turned into the exception below.
				RegularOlapBrowsingSessionState result = RegularOlapBrowsingSessionState.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The inverse of the parse above: an enum value is written as its literal, and null stays
		// null.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	public RegularOlapCatalog createRegularOlapCatalog() {
		return new RegularOlapCatalogImpl();
	}

	public RegularOlapSource createRegularOlapSource() {
		return new RegularOlapSourceImpl();
	}

	public RegularOlapBrowsingSession createRegularOlapBrowsingSession() {
		return new RegularOlapBrowsingSessionImpl();
	}

	public RegularPackage getRegularPackage() {
		return (RegularPackage)getEPackage();
	}
} //RegularFactoryImpl

/*
 * Declares the EMF package of the securityinfo model: its name and prefix, classifier id 0 for the
 * SecurityInfo class and 1 for the AndOr data type, and Literals that fetch both from eINSTANCE.
 */
package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the securityinfo model: its classes, features and enums, as built by {@link SecurityInfoPackageImpl}.
 */
public interface SecurityInfoPackage extends EPackage {
	String eNAME = "securityinfo";

	String eNS_URI = "http://com.torvevia.mds.universe.securityinfo";

	String eNS_PREFIX = "securityinfo";

	SecurityInfoPackage eINSTANCE = SecurityInfoPackageImpl.init();

	int SECURITY_INFO = 0;

	int AND_OR = 1;

	EClass getSecurityInfo();

	EDataType getAndOr();

	SecurityInfoFactory getSecurityInfoFactory();

	/**
	 * Reading any literal reads eINSTANCE, so it makes the package be initialized first.
	 */
	interface Literals {
		EClass SECURITY_INFO = eINSTANCE.getSecurityInfo();

		EDataType AND_OR = eINSTANCE.getAndOr();
	}
} //SecurityInfoPackage

/*
 * Declares the EMF factory of the securityinfo model; eINSTANCE is filled once, when the interface
 * is loaded, through SecurityInfoFactoryImpl.init.
 */
package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface SecurityInfoFactory extends EFactory {
	SecurityInfoFactory eINSTANCE = SecurityInfoFactoryImpl.init();

	SecurityInfoPackage getSecurityInfoPackage();
} //SecurityInfoFactory

/*
 * Supplies the factory of the securityinfo model. init prefers a factory already registered for
 * the package namespace and otherwise makes a new one. create turns down every class it is given.
 */
package com.torvevia.mds.universe.securityinfo.impl;

import com.torvevia.mds.universe.securityinfo.SecurityInfoFactory;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the classes of the SecurityInfo package.
 */
public class SecurityInfoFactoryImpl extends EFactoryImpl implements SecurityInfoFactory {
	public static SecurityInfoFactory init() {
		// A failed registry lookup is logged, not thrown, so init always returns a factory.
		try {
			SecurityInfoFactory theSecurityInfoFactory = (SecurityInfoFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.securityinfo");
			if (theSecurityInfoFactory != null) {
				return theSecurityInfoFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SecurityInfoFactoryImpl();
	}

	public SecurityInfoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch has no cases: every class, SecurityInfo included, ends in
		// IllegalArgumentException, so no instance can be made through this factory.
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public SecurityInfoPackage getSecurityInfoPackage() {
		return (SecurityInfoPackage)getEPackage();
	}

	/**
	 * Static form that reads SecurityInfoPackage.eINSTANCE instead of the package this factory is
	 * bound to.
	 */
	@Deprecated
	public static SecurityInfoPackage getPackage() {
		return SecurityInfoPackage.eINSTANCE;
	}
} //SecurityInfoFactoryImpl

/*
 * Creates business security options objects. init reuses a factory registered under the package's
 * namespace URI when one exists and otherwise builds a new one. create accepts only classifier ID
 * 0.
 */
package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BusinessSecurityOptionsFactoryImpl extends EFactoryImpl implements BusinessSecurityOptionsFactory {
	/**
	 * Lookup or cast failures are logged, not rethrown, so this never returns null.
	 */
	public static BusinessSecurityOptionsFactory init() {
		try {
			BusinessSecurityOptionsFactory theFactory = (BusinessSecurityOptionsFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions");
			if (theFactory != null) {
				return theFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessSecurityOptionsFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			// 0 is BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS, the only class here;
			// every other ID throws IllegalArgumentException.
			case 0: return createBusinessSecurityOptions();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public BusinessSecurityOptions createBusinessSecurityOptions() {
		return new BusinessSecurityOptionsImpl();
	}
}

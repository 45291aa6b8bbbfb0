/*
 * Declares the single create method for business security options and the shared factory instance,
 * taken from BusinessSecurityOptionsFactoryImpl.init when this interface is first loaded.
 */
package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 */
public interface BusinessSecurityOptionsFactory extends EFactory {
	BusinessSecurityOptionsFactory eINSTANCE = BusinessSecurityOptionsFactoryImpl.init();

	BusinessSecurityOptions createBusinessSecurityOptions();
}

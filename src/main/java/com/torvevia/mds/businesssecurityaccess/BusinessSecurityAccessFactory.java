/*
 * Declares the factory for the businesssecurityaccess model, with one create method per concrete
 * class and a shared instance from BusinessSecurityAccessFactoryImpl.init, built when this
 * interface is first loaded.
 */
package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage
 */
public interface BusinessSecurityAccessFactory extends EFactory {
	BusinessSecurityAccessFactory eINSTANCE = BusinessSecurityAccessFactoryImpl.init();

	BusinessSecurityAccess createBusinessSecurityAccess();

	BusinessControl createBusinessControl();

	Filter createFilter();

	SecurityNamedSet createSecurityNamedSet();

	DataControl createDataControl();

	BusinessSecurityAccessPackage getBusinessSecurityAccessPackage();
}

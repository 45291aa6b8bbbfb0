/*
 * Declares the typed create methods for each concrete class of the security access model.
 * eINSTANCE is filled on first use of this interface by
 * DatafoundationSecurityAccessFactoryImpl.init, so all callers share the factory that init
 * returns.
 */
package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage
 */
public interface DatafoundationSecurityAccessFactory extends EFactory {
	DatafoundationSecurityAccessFactory eINSTANCE = DatafoundationSecurityAccessFactoryImpl.init();

	DataFoundationSecurityAccess createDataFoundationSecurityAccess();

	RowRestriction createRowRestriction();

	TableMapping createTableMapping();

	ConnectionMapping createConnectionMapping();

	ConnectionSwap createConnectionSwap();

	DatafoundationSecurityAccessPackage getDatafoundationSecurityAccessPackage();
}

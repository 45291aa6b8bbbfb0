package com.sap.sl.lov;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.lov.LovPackage
 * @generated
 */
public interface LovFactory extends EFactory {

	LovFactory eINSTANCE = com.sap.sl.lov.impl.LovFactoryImpl.init();

	LovInfo createLovInfo();

	LovProperties createLovProperties();

	LovProviderSettings createLovProviderSettings();

	SearchSettings createSearchSettings();

	SortSettings createSortSettings();

	LovPackage getLovPackage();

}

/*
 * Declares the one create method of the data security options model; eINSTANCE holds whatever
 * DataSecurityOptionsFactoryImpl.init returns on first use.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 */
public interface DataSecurityOptionsFactory extends EFactory {
	DataSecurityOptionsFactory eINSTANCE = DataSecurityOptionsFactoryImpl.init();

	DataSecurityOptions createDataSecurityOptions();
}

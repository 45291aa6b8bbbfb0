/*
 * Creates DataSecurityOptions objects, either directly or reflectively through create. init reuses
 * a factory registered for the namespace URI and otherwise builds a new one.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DataSecurityOptionsFactoryImpl extends EFactoryImpl implements DataSecurityOptionsFactory {
	public static DataSecurityOptionsFactory init() {
		try {
			DataSecurityOptionsFactory theFactory = (DataSecurityOptionsFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions");
			if (theFactory != null) {
				return theFactory;
			}
		}
		catch (Exception exception) {
			// Lookup or cast failures are only logged; the fallback below still yields a working
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DataSecurityOptionsFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			// 0 equals DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS; any other classifier ID
			// throws.
			case 0: return createDataSecurityOptions();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DataSecurityOptions createDataSecurityOptions() {
		// Each call returns a new object with the default field values: null strings, PRIORITY and
		// AND.
		return new DataSecurityOptionsImpl();
	}
}

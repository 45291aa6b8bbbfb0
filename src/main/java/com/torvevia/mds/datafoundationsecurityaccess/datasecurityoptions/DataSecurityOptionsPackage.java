/*
 * Exposes the meta model of DataSecurityOptions: namespace constants, its classifier ID and
 * feature count, and accessors for its three own attributes. eINSTANCE is built by
 * DataSecurityOptionsPackageImpl.init on first use.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model, a subpackage of datafoundationsecurityaccess.
 */
public interface DataSecurityOptionsPackage extends EPackage {
	String eNAME = "datasecurityoptions";

	String eNS_URI = "http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions";

	String eNS_PREFIX = "datasecurityoptions";

	DataSecurityOptionsPackage eINSTANCE = DataSecurityOptionsPackageImpl.init();

	int DATA_SECURITY_OPTIONS = 0;
	/**
	 * Six features: three inherited (identifier, businessName, description) and the three own
	 * attributes, numbered 3 to 5.
	 */
	int DATA_SECURITY_OPTIONS_FEATURE_COUNT = 6;

	EClass getDataSecurityOptions();

	EAttribute getDataSecurityOptions_DataFoundationUuid();

	EAttribute getDataSecurityOptions_ControlsAggregationMode();

	EAttribute getDataSecurityOptions_RowRestrictionAggregationMode();

	interface Literals {
		EClass DATA_SECURITY_OPTIONS = eINSTANCE.getDataSecurityOptions();
	}
}

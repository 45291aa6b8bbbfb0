/*
 * Describes the businesssecurityoptions metamodel: its names, namespace, class ID and accessors
 * for the three aggregation-mode attributes. Its instance comes from
 * BusinessSecurityOptionsPackageImpl.init, which builds the parent businesssecurityaccess package
 * together with this one.
 */
package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model, a subpackage of businesssecurityaccess.
 */
public interface BusinessSecurityOptionsPackage extends EPackage {
	String eNAME = "businesssecurityoptions";

	String eNS_URI = "http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions";

	String eNS_PREFIX = "businesssecurityoptions";

	BusinessSecurityOptionsPackage eINSTANCE = BusinessSecurityOptionsPackageImpl.init();

	int BUSINESS_SECURITY_OPTIONS = 0;
	/**
	 * Six features in all: the three inherited ones at IDs 0 to 2, then the three aggregation
	 * modes at 3 to 5.
	 */
	int BUSINESS_SECURITY_OPTIONS_FEATURE_COUNT = 6;

	EClass getBusinessSecurityOptions();

	EAttribute getBusinessSecurityOptions_NamedSetAggregationMode();

	EAttribute getBusinessSecurityOptions_PerspectiveAggregationMode();

	EAttribute getBusinessSecurityOptions_FilterAggregationMode();

	interface Literals {
		EClass BUSINESS_SECURITY_OPTIONS = eINSTANCE.getBusinessSecurityOptions();
	}
}

package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BusinessSecurityAccessFactoryImpl extends EFactoryImpl implements BusinessSecurityAccessFactory {
	/**
	 * Creates the default factory implementation. 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BusinessSecurityAccessFactory init() {
		try {
			BusinessSecurityAccessFactory theBusinessSecurityAccessFactory = (BusinessSecurityAccessFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.businesssecurityaccess");
			if (theBusinessSecurityAccessFactory != null) {
				return theBusinessSecurityAccessFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessSecurityAccessFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessSecurityAccessFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case BusinessSecurityAccessPackage.BUSINESS_SECURITY_ACCESS: return createBusinessSecurityAccess();
			case BusinessSecurityAccessPackage.BUSINESS_CONTROL: return createBusinessControl();
			case BusinessSecurityAccessPackage.FILTER: return createFilter();
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET: return createSecurityNamedSet();
			case BusinessSecurityAccessPackage.DATA_CONTROL: return createDataControl();
			case BusinessSecurityAccessPackage.ESTRING_TO_STRING_MAP_ENTRY: return (EObject)createEStringToStringMapEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public BusinessSecurityAccess createBusinessSecurityAccess() {
		BusinessSecurityAccessImpl businessSecurityAccess = new BusinessSecurityAccessImpl();
		return businessSecurityAccess;
	}

	public BusinessControl createBusinessControl() {
		BusinessControlImpl businessControl = new BusinessControlImpl();
		return businessControl;
	}

	public Filter createFilter() {
		FilterImpl filter = new FilterImpl();
		return filter;
	}

	public SecurityNamedSet createSecurityNamedSet() {
		SecurityNamedSetImpl securityNamedSet = new SecurityNamedSetImpl();
		return securityNamedSet;
	}

	public DataControl createDataControl() {
		DataControlImpl dataControl = new DataControlImpl();
		return dataControl;
	}

	public Map.Entry<String, String> createEStringToStringMapEntry() {
		EStringToStringMapEntryImpl eStringToStringMapEntry = new EStringToStringMapEntryImpl();
		return eStringToStringMapEntry;
	}

	public BusinessSecurityAccessPackage getBusinessSecurityAccessPackage() {
		return (BusinessSecurityAccessPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static BusinessSecurityAccessPackage getPackage() {
		return BusinessSecurityAccessPackage.eINSTANCE;
	}

} //BusinessSecurityAccessFactoryImpl

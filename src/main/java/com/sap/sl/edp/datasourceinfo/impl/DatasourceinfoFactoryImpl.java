package com.sap.sl.edp.datasourceinfo.impl;

import com.sap.sl.edp.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.edp.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.edp.datasourceinfo.PropertyDataSourceInfo;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class DatasourceinfoFactoryImpl extends EFactoryImpl implements DatasourceinfoFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public static DatasourceinfoFactory init() {
		try {
			DatasourceinfoFactory theDatasourceinfoFactory = (DatasourceinfoFactory) EPackage.Registry.INSTANCE
					.getEFactory(DatasourceinfoPackage.eNS_URI);
			if (theDatasourceinfoFactory != null) {
				return theDatasourceinfoFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DatasourceinfoFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public DatasourceinfoFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case DatasourceinfoPackage.PROPERTY_DATA_SOURCE_INFO:
			return createPropertyDataSourceInfo();
		case DatasourceinfoPackage.ESTRING_TO_EOBJECT_MAP_ENTRY:
			return (EObject) createEStringToEObjectMapEntry();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public PropertyDataSourceInfo createPropertyDataSourceInfo() {
		PropertyDataSourceInfoImpl propertyDataSourceInfo = new PropertyDataSourceInfoImpl();
		return propertyDataSourceInfo;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Map.Entry<String, Object> createEStringToEObjectMapEntry() {
		EStringToEObjectMapEntryImpl eStringToEObjectMapEntry = new EStringToEObjectMapEntryImpl();
		return eStringToEObjectMapEntry;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DatasourceinfoPackage getDatasourceinfoPackage() {
		return (DatasourceinfoPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static DatasourceinfoPackage getPackage() {
		return DatasourceinfoPackage.eINSTANCE;
	}

} // DatasourceinfoFactoryImpl

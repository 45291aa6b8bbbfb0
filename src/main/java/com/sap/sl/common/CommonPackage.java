package com.sap.sl.common;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model.
 * @see com.sap.sl.common.CommonFactory
 * @model kind="package"
 * @generated
 */
public interface CommonPackage extends EPackage {

	String eNAME = "common"; //$NON-NLS-1$

	String eNS_URI = "http://com.sap.sl.common"; //$NON-NLS-1$

	String eNS_PREFIX = "common"; //$NON-NLS-1$

	CommonPackage eINSTANCE = com.sap.sl.common.impl.CommonPackageImpl.init();

	int FIELD = 0;

	int FIELD__VALUE = 0;

	int FIELD__TYPE = 1;

	int FIELD_FEATURE_COUNT = 2;

	int FIELD_TYPE = 1;

	int SORT_ORDER = 2;

	int JAVA_CALENDAR = 3;

	int JAVA_TIME_ZONE = 4;

	EClass getField();

	EAttribute getField_Value();

	EAttribute getField_Type();

	EEnum getFieldType();

	EEnum getSortOrder();

	EDataType getJavaCalendar();

	EDataType getJavaTimeZone();

	CommonFactory getCommonFactory();

	interface Literals {

		EClass FIELD = eINSTANCE.getField();

		EAttribute FIELD__VALUE = eINSTANCE.getField_Value();

		EAttribute FIELD__TYPE = eINSTANCE.getField_Type();

		EEnum FIELD_TYPE = eINSTANCE.getFieldType();

		EEnum SORT_ORDER = eINSTANCE.getSortOrder();

		EDataType JAVA_CALENDAR = eINSTANCE.getJavaCalendar();

		EDataType JAVA_TIME_ZONE = eINSTANCE.getJavaTimeZone();
	}

}

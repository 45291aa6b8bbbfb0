package com.sap.sl.member;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.sap.sl.member.MemberFactory
 * @model kind="package"
 * @generated
 */
public interface MemberPackage extends EPackage {

	String eNAME = "member"; //$NON-NLS-1$

	String eNS_URI = "http://com.sap.sl.member"; //$NON-NLS-1$

	String eNS_PREFIX = "member"; //$NON-NLS-1$

	MemberPackage eINSTANCE = com.sap.sl.member.impl.MemberPackageImpl.init();

	int MEMBER = 0;

	int MEMBER__IDENTIFIER = 0;

	int MEMBER__NAME = 1;

	int MEMBER__CAPTION_FIELD = 2;

	int MEMBER__KEY_FIELD = 3;

	int MEMBER__CHILDREN_COUNT = 4;

	int MEMBER__LEVEL_IDENTIFIER = 5;

	int MEMBER__LEVEL_INDEX = 6;

	int MEMBER__MEMBER_TYPE = 7;

	int MEMBER__PARENT = 8;

	int MEMBER__PROPERTIES = 9;

	int MEMBER__WITH_CHILDREN = 10;

	int MEMBER_FEATURE_COUNT = 11;

	int MEMBER_PROPERTY = 1;

	int MEMBER_PROPERTY__NAME = 0;

	int MEMBER_PROPERTY__VALUE = 1;

	int MEMBER_PROPERTY__FIELD = 2;

	int MEMBER_PROPERTY__ADVANCED = 3;

	int MEMBER_PROPERTY_FEATURE_COUNT = 4;

	int MEMBER_TYPE = 2;

	int MEMBER_PROPERTY_NAME = 3;

	EClass getMember();

	EAttribute getMember_Identifier();

	EAttribute getMember_Name();

	EReference getMember_CaptionField();

	EReference getMember_KeyField();

	EAttribute getMember_ChildrenCount();

	EAttribute getMember_LevelIdentifier();

	EAttribute getMember_LevelIndex();

	EAttribute getMember_MemberType();

	EReference getMember_Parent();

	EReference getMember_Properties();

	EAttribute getMember_WithChildren();

	EClass getMemberProperty();

	EAttribute getMemberProperty_Name();

	EAttribute getMemberProperty_Value();

	EReference getMemberProperty_Field();

	EAttribute getMemberProperty_Advanced();

	EEnum getMemberType();

	EEnum getMemberPropertyName();

	MemberFactory getMemberFactory();

	interface Literals {

		EClass MEMBER = eINSTANCE.getMember();

		EAttribute MEMBER__IDENTIFIER = eINSTANCE.getMember_Identifier();

		EAttribute MEMBER__NAME = eINSTANCE.getMember_Name();

		EReference MEMBER__CAPTION_FIELD = eINSTANCE.getMember_CaptionField();

		EReference MEMBER__KEY_FIELD = eINSTANCE.getMember_KeyField();

		EAttribute MEMBER__CHILDREN_COUNT = eINSTANCE.getMember_ChildrenCount();

		EAttribute MEMBER__LEVEL_IDENTIFIER = eINSTANCE.getMember_LevelIdentifier();

		EAttribute MEMBER__LEVEL_INDEX = eINSTANCE.getMember_LevelIndex();

		EAttribute MEMBER__MEMBER_TYPE = eINSTANCE.getMember_MemberType();

		EReference MEMBER__PARENT = eINSTANCE.getMember_Parent();

		EReference MEMBER__PROPERTIES = eINSTANCE.getMember_Properties();

		EAttribute MEMBER__WITH_CHILDREN = eINSTANCE.getMember_WithChildren();

		EClass MEMBER_PROPERTY = eINSTANCE.getMemberProperty();

		EAttribute MEMBER_PROPERTY__NAME = eINSTANCE.getMemberProperty_Name();

		EAttribute MEMBER_PROPERTY__VALUE = eINSTANCE.getMemberProperty_Value();

		EReference MEMBER_PROPERTY__FIELD = eINSTANCE.getMemberProperty_Field();

		EAttribute MEMBER_PROPERTY__ADVANCED = eINSTANCE.getMemberProperty_Advanced();

		EEnum MEMBER_TYPE = eINSTANCE.getMemberType();

		EEnum MEMBER_PROPERTY_NAME = eINSTANCE.getMemberPropertyName();
	}

}

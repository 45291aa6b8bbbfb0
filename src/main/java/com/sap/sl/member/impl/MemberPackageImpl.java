package com.sap.sl.member.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {

	private EClass memberEClass = null;

	private EClass memberPropertyEClass = null;

	private EEnum memberTypeEEnum = null;

	private EEnum memberPropertyNameEEnum = null;

	private MemberPackageImpl() {
		super(eNS_URI, MemberFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the <b>Package</b> for this model, and for any others upon
	 * which it depends.
	 */
	public static MemberPackage init() {
		if (isInited)
			return (MemberPackage) EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI);

		MemberPackageImpl thePackage = (MemberPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof MemberPackageImpl
				? EPackage.Registry.INSTANCE.get(eNS_URI)
				: new MemberPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CommonPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(MemberPackage.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getMember() {
		return memberEClass;
	}

	@Override
	public EAttribute getMember_Identifier() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMember_Name() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMember_CaptionField() {
		return (EReference) memberEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMember_KeyField() {
		return (EReference) memberEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMember_ChildrenCount() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getMember_LevelIdentifier() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getMember_LevelIndex() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getMember_MemberType() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getMember_Parent() {
		return (EReference) memberEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getMember_Properties() {
		return (EReference) memberEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getMember_WithChildren() {
		return (EAttribute) memberEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getMemberProperty() {
		return memberPropertyEClass;
	}

	@Override
	public EAttribute getMemberProperty_Name() {
		return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMemberProperty_Value() {
		return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMemberProperty_Field() {
		return (EReference) memberPropertyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMemberProperty_Advanced() {
		return (EAttribute) memberPropertyEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getMemberType() {
		return memberTypeEEnum;
	}

	@Override
	public EEnum getMemberPropertyName() {
		return memberPropertyNameEEnum;
	}

	@Override
	public MemberFactory getMemberFactory() {
		return (MemberFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		memberEClass = createEClass(MEMBER);
		createEAttribute(memberEClass, MEMBER__IDENTIFIER);
		createEAttribute(memberEClass, MEMBER__NAME);
		createEReference(memberEClass, MEMBER__CAPTION_FIELD);
		createEReference(memberEClass, MEMBER__KEY_FIELD);
		createEAttribute(memberEClass, MEMBER__CHILDREN_COUNT);
		createEAttribute(memberEClass, MEMBER__LEVEL_IDENTIFIER);
		createEAttribute(memberEClass, MEMBER__LEVEL_INDEX);
		createEAttribute(memberEClass, MEMBER__MEMBER_TYPE);
		createEReference(memberEClass, MEMBER__PARENT);
		createEReference(memberEClass, MEMBER__PROPERTIES);
		createEAttribute(memberEClass, MEMBER__WITH_CHILDREN);

		memberPropertyEClass = createEClass(MEMBER_PROPERTY);
		createEAttribute(memberPropertyEClass, MEMBER_PROPERTY__NAME);
		createEAttribute(memberPropertyEClass, MEMBER_PROPERTY__VALUE);
		createEReference(memberPropertyEClass, MEMBER_PROPERTY__FIELD);
		createEAttribute(memberPropertyEClass, MEMBER_PROPERTY__ADVANCED);

		memberTypeEEnum = createEEnum(MEMBER_TYPE);
		memberPropertyNameEEnum = createEEnum(MEMBER_PROPERTY_NAME);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		initEClass(memberEClass, Member.class, "Member", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMember_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMember_Name(), ecorePackage.getEString(), "name", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getMember_CaptionField(), CommonPackage.eINSTANCE.getField(), null, "captionField", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getMember_KeyField(), CommonPackage.eINSTANCE.getField(), null, "keyField", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMember_ChildrenCount(), ecorePackage.getEInt(), "childrenCount", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMember_LevelIdentifier(), ecorePackage.getEString(), "levelIdentifier", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMember_LevelIndex(), ecorePackage.getEInt(), "levelIndex", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMember_MemberType(), this.getMemberType(), "memberType", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getMember_Parent(), this.getMember(), null, "parent", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getMember_Properties(), this.getMemberProperty(), null, "properties", null, 0, -1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMember_WithChildren(), ecorePackage.getEBoolean(), "withChildren", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(memberPropertyEClass, MemberProperty.class, "MemberProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMemberProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getMemberProperty_Field(), CommonPackage.eINSTANCE.getField(), null, "field", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMemberProperty_Advanced(), ecorePackage.getEBoolean(), "advanced", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEEnum(memberTypeEEnum, MemberType.class, "MemberType"); //$NON-NLS-1$
		addEEnumLiteral(memberTypeEEnum, MemberType.MEMBER);
		addEEnumLiteral(memberTypeEEnum, MemberType.FORMULA);
		addEEnumLiteral(memberTypeEEnum, MemberType.LITERAL_MEMBER);
		addEEnumLiteral(memberTypeEEnum, MemberType.UNDEFINED);

		initEEnum(memberPropertyNameEEnum, MemberPropertyName.class, "MemberPropertyName"); //$NON-NLS-1$
		addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.CODE);

		createResource(eNS_URI);
	}

}

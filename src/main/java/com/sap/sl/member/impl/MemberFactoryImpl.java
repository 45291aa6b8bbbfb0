package com.sap.sl.member.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class MemberFactoryImpl extends EFactoryImpl implements MemberFactory {

	public static MemberFactory init() {
		try {
			MemberFactory theFactory = (MemberFactory) EPackage.Registry.INSTANCE.getEFactory(MemberPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MemberFactoryImpl();
	}

	public MemberFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case MemberPackage.MEMBER:
			return createMember();
		case MemberPackage.MEMBER_PROPERTY:
			return createMemberProperty();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case MemberPackage.MEMBER_TYPE:
			return createMemberTypeFromString(eDataType, initialValue);
		case MemberPackage.MEMBER_PROPERTY_NAME:
			return createMemberPropertyNameFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case MemberPackage.MEMBER_TYPE:
			return convertMemberTypeToString(eDataType, instanceValue);
		case MemberPackage.MEMBER_PROPERTY_NAME:
			return convertMemberPropertyNameToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Member createMember() {
		MemberImpl v = new MemberImpl();
		return v;
	}

	@Override
	public MemberProperty createMemberProperty() {
		MemberPropertyImpl v = new MemberPropertyImpl();
		return v;
	}

	public MemberType createMemberTypeFromString(EDataType eDataType, String initialValue) {
		MemberType result = MemberType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertMemberTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberPropertyName createMemberPropertyNameFromString(EDataType eDataType, String initialValue) {
		MemberPropertyName result = MemberPropertyName.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertMemberPropertyNameToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public MemberPackage getMemberPackage() {
		return (MemberPackage) getEPackage();
	}

}

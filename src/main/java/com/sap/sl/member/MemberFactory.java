package com.sap.sl.member;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.member.MemberPackage
 * @generated
 */
public interface MemberFactory extends EFactory {

	MemberFactory eINSTANCE = com.sap.sl.member.impl.MemberFactoryImpl.init();

	Member createMember();

	MemberProperty createMemberProperty();

	MemberPackage getMemberPackage();

}

package com.sap.sl.member;

import com.sap.sl.common.Field;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Member</b></em>'.
 * @model
 * @generated
 */
public interface Member extends EObject {

	String getIdentifier();
	void setIdentifier(String value);

	String getName();
	void setName(String value);

	Field getCaptionField();
	void setCaptionField(Field value);

	Field getKeyField();
	void setKeyField(Field value);

	int getChildrenCount();
	void setChildrenCount(int value);

	String getLevelIdentifier();
	void setLevelIdentifier(String value);

	int getLevelIndex();
	void setLevelIndex(int value);

	MemberType getMemberType();
	void setMemberType(MemberType value);

	Member getParent();
	void setParent(Member value);

	EList<MemberProperty> getProperties();

	boolean isWithChildren();
	void setWithChildren(boolean value);
}

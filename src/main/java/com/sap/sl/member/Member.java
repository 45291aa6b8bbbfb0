package com.sap.sl.member;

import com.sap.sl.common.Field;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Member</b></em>'. The services also implement it
 * outside the model, so its list of properties is a plain list.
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

	List<MemberProperty> getProperties();

	boolean isWithChildren();

	void setWithChildren(boolean value);

}

package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>MemberSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface MemberSetExpression extends SetExpression {

	String getMemberKey();
	void setMemberKey(String value);

	String getMemberCaption();
	void setMemberCaption(String value);

	int getMemberDepth();
	void setMemberDepth(int value);

	EList<String> getMemberPaths();

	String getLevelIdentifier();
	void setLevelIdentifier(String value);

	int getDistance();
	void setDistance(int value);

	QuerySetType getQuerySetType();
	void setQuerySetType(QuerySetType value);
}

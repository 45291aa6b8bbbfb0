package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>ResultObject</b></em>'.
 * @model
 * @generated
 */
public interface ResultObject extends QueryObject {

	MemberSelection getMemberSelection();
	void setMemberSelection(MemberSelection value);

	boolean isQueryStrippingCandidate();
	void setQueryStrippingCandidate(boolean value);

	String getActiveHierarchyIdentifier();
	void setActiveHierarchyIdentifier(String value);

	String getAliasName();
	void setAliasName(String value);
}

package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MemberSelection</b></em>'.
 * @model
 * @generated
 */
public interface MemberSelection extends EObject {

	String getHierarchyIdentifier();
	void setHierarchyIdentifier(String value);

	String getDimensionIdentifier();
	void setDimensionIdentifier(String value);

	EList<SetExpression> getSetExpressions();

	Category getCategory();
	void setCategory(Category value);

	MemberSelectionCompletion getMemberSelectionCompletion();
	void setMemberSelectionCompletion(MemberSelectionCompletion value);
}

package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>IntervalSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface IntervalSetExpression extends SetExpression {

	String getGranularityLevelIdentifier();
	void setGranularityLevelIdentifier(String value);

	String getMemberStartCaption();
	void setMemberStartCaption(String value);

	String getMemberStartKey();
	void setMemberStartKey(String value);

	EList<String> getMemberStartTexts();

	String getMemberEndCaption();
	void setMemberEndCaption(String value);

	String getMemberEndKey();
	void setMemberEndKey(String value);

	EList<String> getMemberEndTexts();

	boolean isWithAncestors();
	void setWithAncestors(boolean value);

	boolean isWithMissingPeriods();
	void setWithMissingPeriods(boolean value);
}

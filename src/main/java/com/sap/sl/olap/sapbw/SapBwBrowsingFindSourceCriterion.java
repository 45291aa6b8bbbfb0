/*
 * Search criterion that also restricts matches to one kind of BW source.
 */
package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>SapBwBrowsingFindSourceCriterion</b></em>'.
 * @model
 */
public interface SapBwBrowsingFindSourceCriterion extends SapBwBrowsingFindCriterion {
	SapBwSourceType getSourceType();

	void setSourceType(SapBwSourceType value);
}

/*
 * Model interface for an InfoQuery source, adding one MDX-compliance flag.
 */
package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>InfoQuery</b></em>'.
 * @model
 */
public interface InfoQuery extends SapBwSource {
	boolean isMdxCompliant();

	void setMdxCompliant(boolean value);
}

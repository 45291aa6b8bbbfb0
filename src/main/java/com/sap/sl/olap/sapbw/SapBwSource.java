/*
 * Abstract BW node that is also an OLAP source, joining the BW tree and the generic source model.
 */
package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.OlapSource;

/**
 * A representation of the model object '<em><b>SapBwSource</b></em>'.
 * @model abstract="true"
 */
public interface SapBwSource extends SapBwNode, OlapSource {
	SapBwSourceType getSapBwSourceType();
}

package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>SapBwRole</b></em>'.
 * @model
 */
public interface SapBwRole extends SapBwFolder {
}

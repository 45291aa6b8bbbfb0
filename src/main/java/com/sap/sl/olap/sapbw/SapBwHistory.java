package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>SapBwHistory</b></em>'.
 * @model
 */
public interface SapBwHistory extends SapBwFolder {
}

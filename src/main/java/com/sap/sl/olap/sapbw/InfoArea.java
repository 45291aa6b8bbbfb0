package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>InfoArea</b></em>'.
 * @model
 */
public interface InfoArea extends SapBwFolder {
}

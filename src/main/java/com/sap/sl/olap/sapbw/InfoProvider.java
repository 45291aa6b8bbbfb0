package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>InfoProvider</b></em>'.
 * @model
 */
public interface InfoProvider extends SapBwSource {
}

/*
 * Abstract folder node whose concrete kind each subclass reports as a fixed type.
 */
package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>SapBwFolder</b></em>'.
 * @model abstract="true"
 */
public interface SapBwFolder extends SapBwNode {
	SapBwFolderType getSapBwFolderType();
}

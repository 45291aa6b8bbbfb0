package com.sap.sl.olap.sapbw;



/**
 * A representation of the model object '<em><b>SapBwFavorites</b></em>'.
 * @model
 */
public interface SapBwFavorites extends SapBwFolder {
}

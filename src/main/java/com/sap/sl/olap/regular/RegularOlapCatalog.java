package com.sap.sl.olap.regular;



/**
 * A representation of the model object '<em><b>RegularOlapCatalog</b></em>'.
 * @model
 */
public interface RegularOlapCatalog extends RegularOlapNode {
}

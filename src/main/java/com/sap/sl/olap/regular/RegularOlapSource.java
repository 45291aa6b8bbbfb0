package com.sap.sl.olap.regular;

import com.sap.sl.olap.OlapSource;

/**
 * A representation of the model object '<em><b>RegularOlapSource</b></em>'.
 * @model
 */
public interface RegularOlapSource extends RegularOlapNode, OlapSource {
}

/*
 * Abstract model of an OLAP source: an optional contained connection specification plus an
 * optional source-type string.
 */
package com.sap.sl.olap;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>OlapSource</b></em>'.
 * @model abstract="true"
 */
public interface OlapSource extends EObject {
	ConnectionSpecification getConnectionSpecification();

	void setConnectionSpecification(ConnectionSpecification value);

	String getOlapSourceType();

	void setOlapSourceType(String value);
}

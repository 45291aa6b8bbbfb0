/*
 * Model interface holding what identifies a PQuery: an identifier, catalog and cube names, a
 * navigation state string, and the connection specification used to reach them.
 */
package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.ConnectionSpecification;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>PQuerySpecification</b></em>'.
 * @model
 */
public interface PQuerySpecification extends EObject {
	String getCuid();

	void setCuid(String value);

	String getCatalog();

	void setCatalog(String value);

	String getCube();

	void setCube(String value);

	String getNavigationState();

	void setNavigationState(String value);

	ConnectionSpecification getConnectionSpecification();

	void setConnectionSpecification(ConnectionSpecification value);
}

/*
 * Model interface describing how to reach an OLAP source: nine optional string attributes, from
 * connection string to password, each with a getter and setter backed by EMF features.
 */
package com.sap.sl.olap;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConnectionSpecification</b></em>'.
 * @model
 */
public interface ConnectionSpecification extends EObject {
	String getConnectionString();

	void setConnectionString(String value);

	String getCatalog();

	void setCatalog(String value);

	String getCube();

	void setCube(String value);

	String getNetworkLayer();

	void setNetworkLayer(String value);

	String getTargetProvider();

	void setTargetProvider(String value);

	String getLanguage();

	void setLanguage(String value);

	String getServer();

	void setServer(String value);

	String getUserName();

	void setUserName(String value);

	String getPassword();

	void setPassword(String value);
	/**
	 * True only when both catalog and cube are non-null and non-empty; the connection string and
	 * other attributes play no part.
	 */
	boolean isOlapSourceSpecified();
}

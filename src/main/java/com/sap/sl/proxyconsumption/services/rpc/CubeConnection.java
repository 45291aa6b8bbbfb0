/*
 * EMF object holding the string settings of a cube connection and a flag for whether the
 * connection is available; every property has a plain getter and setter, so the object stays
 * freely mutable.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface CubeConnection extends EObject {
	String getConnectionString();

	void setConnectionString(String value);

	String getNetworkLayer();

	void setNetworkLayer(String value);

	String getDataBase();

	void setDataBase(String value);

	String getParameterString();

	void setParameterString(String value);

	String getConnectionUri();

	void setConnectionUri(String value);

	boolean isConnectionAvailable();

	void setConnectionAvailable(boolean value);
}

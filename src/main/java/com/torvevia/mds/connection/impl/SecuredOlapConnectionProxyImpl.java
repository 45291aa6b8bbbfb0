/*
 * Concrete OLAP secured proxy that inherits cluster GUID, server name, server type and path
 * handling from SecuredConnectionProxyImpl and only returns its own EClass, so reflection sees
 * this type.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SecuredOlapConnectionProxy</b></em>'.
 */
public class SecuredOlapConnectionProxyImpl extends SecuredConnectionProxyImpl implements SecuredOlapConnectionProxy {
	protected SecuredOlapConnectionProxyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.SECURED_OLAP_CONNECTION_PROXY;
	}
}

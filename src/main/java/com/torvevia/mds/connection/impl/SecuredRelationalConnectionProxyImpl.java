/*
 * Concrete relational secured proxy that inherits all four features and their notifications from
 * SecuredConnectionProxyImpl and only returns its own EClass, so reflective access and the model
 * see this subtype.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SecuredRelationalConnectionProxy</b></em>'.
 */
public class SecuredRelationalConnectionProxyImpl extends SecuredConnectionProxyImpl implements SecuredRelationalConnectionProxy {
	protected SecuredRelationalConnectionProxyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.SECURED_RELATIONAL_CONNECTION_PROXY;
	}
}

package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SecuredConnectionProxy</b></em>'.
 */
public abstract class SecuredConnectionProxyImpl extends ConnectionImpl implements SecuredConnectionProxy {
	protected SecuredConnectionProxyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.SECURED_CONNECTION_PROXY;
	}
}

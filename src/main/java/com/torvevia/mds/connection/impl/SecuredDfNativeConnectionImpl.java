/*
 * Concrete SecuredDfNativeConnection proxy that inherits every feature, setter and reflective
 * switch from SecuredConnectionProxyImpl and only reports its own EClass, so reflective lookups
 * see this type.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SecuredDfNativeConnection</b></em>'.
 */
public class SecuredDfNativeConnectionImpl extends SecuredConnectionProxyImpl implements SecuredDfNativeConnection {
	protected SecuredDfNativeConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.SECURED_DF_NATIVE_CONNECTION;
	}
}

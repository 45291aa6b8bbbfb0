/*
 * Builds instances of the connection model's concrete classes. The static init obtains the one
 * factory that ConnectionFactory.eINSTANCE holds. The reflective create maps a class's classifier
 * ID to the matching typed create method, and each of those just constructs the implementation
 * class.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ConnectionFactoryImpl extends EFactoryImpl implements ConnectionFactory {
	public static ConnectionFactory init() {
		try {
			// Prefers a factory already registered for the package namespace URI, so every caller
			// shares one instance; the cast sits inside the try, so a registered factory of
			// another type is caught below.
			ConnectionFactory theConnectionFactory = (ConnectionFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.connection");
			if (theConnectionFactory != null) {
				return theConnectionFactory;
			}
		}
		catch (Exception exception) {
			// Any failure is logged rather than thrown, and control falls through to building a
			// fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConnectionFactoryImpl();
	}

	public ConnectionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the five concrete classes have cases; any other classifier ID, including those of
		// the abstract Connection and SecuredConnectionProxy, reaches the default and throws.
		switch (eClass.getClassifierID()) {
			case ConnectionPackage.RELATIONAL_CONNECTION: return createRelationalConnection();
			case ConnectionPackage.OLAP_CONNECTION: return createOlapConnection();
			case ConnectionPackage.SECURED_RELATIONAL_CONNECTION_PROXY: return createSecuredRelationalConnectionProxy();
			case ConnectionPackage.SECURED_OLAP_CONNECTION_PROXY: return createSecuredOlapConnectionProxy();
			case ConnectionPackage.SECURED_DF_NATIVE_CONNECTION: return createSecuredDfNativeConnection();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public RelationalConnection createRelationalConnection() {
		RelationalConnectionImpl relationalConnection = new RelationalConnectionImpl();
		return relationalConnection;
	}

	public OlapConnection createOlapConnection() {
		OlapConnectionImpl olapConnection = new OlapConnectionImpl();
		return olapConnection;
	}

	public SecuredRelationalConnectionProxy createSecuredRelationalConnectionProxy() {
		SecuredRelationalConnectionProxyImpl securedRelationalConnectionProxy = new SecuredRelationalConnectionProxyImpl();
		return securedRelationalConnectionProxy;
	}

	public SecuredOlapConnectionProxy createSecuredOlapConnectionProxy() {
		SecuredOlapConnectionProxyImpl securedOlapConnectionProxy = new SecuredOlapConnectionProxyImpl();
		return securedOlapConnectionProxy;
	}

	public SecuredDfNativeConnection createSecuredDfNativeConnection() {
		SecuredDfNativeConnectionImpl securedDfNativeConnection = new SecuredDfNativeConnectionImpl();
		return securedDfNativeConnection;
	}

	/**
	 * Returns the package this factory is attached to; the cast assumes it is the connection
	 * package.
	 */
	public ConnectionPackage getConnectionPackage() {
		return (ConnectionPackage) getEPackage();
	}
}

/*
 * Declares the model's factory: one create method per concrete connection type, plus access to the
 * package. The shared eINSTANCE comes from ConnectionFactoryImpl.init, which prefers a factory
 * already registered for the namespace.
 */
package com.torvevia.mds.connection;

import com.torvevia.mds.connection.impl.ConnectionFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.connection.ConnectionPackage
 */
public interface ConnectionFactory extends EFactory {
	ConnectionFactory eINSTANCE = ConnectionFactoryImpl.init();

	RelationalConnection createRelationalConnection();

	OlapConnection createOlapConnection();

	SecuredRelationalConnectionProxy createSecuredRelationalConnectionProxy();

	SecuredOlapConnectionProxy createSecuredOlapConnectionProxy();

	SecuredDfNativeConnection createSecuredDfNativeConnection();

	ConnectionPackage getConnectionPackage();
}

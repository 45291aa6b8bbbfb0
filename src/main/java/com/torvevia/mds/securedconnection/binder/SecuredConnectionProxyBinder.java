/*
 * Turns a secured connection proxy into a concrete Connection. The proxy subclass chooses
 * RelationalConnection or OlapConnection, then the server type chooses the path: for CMS, a loader
 * built from the session and that class loads the connection by a ResourceID made from the proxy
 * identifier. MSU and any other server type end in an UNSUPPORTED_SERVER_TYPE error, and a null
 * result from the loader becomes an error as well, so callers get either a connection or an
 * exception.
 */
package com.torvevia.mds.securedconnection.binder;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.toolkit.ServerType;

/**
 * Binder class that resolves a SecuredConnectionProxy to a connection.
 */
public class SecuredConnectionProxyBinder {
	/**
	 * Resolve a Secured Connection proxy against a session. Only CMS secured connections are supported.
	 *
	 * @param securedConnectionProxy the secured connection proxy to resolve
	 * @param session the session used to load the secured connection
	 * @return a resolved connection
	 */
	public static Connection getConnection(SecuredConnectionProxy securedConnectionProxy, ManagedSession session) throws SecuredConnectionException {
		Connection connection = null;
		ServerType serverType = securedConnectionProxy.getServerType();

		Class<? extends Connection> connectionClazz = null;
		// The proxy type is checked before the server type, so an unknown proxy subclass throws
		// IllegalArgumentException even when its server type is CMS.
		if (securedConnectionProxy instanceof SecuredRelationalConnectionProxy) {
			connectionClazz = RelationalConnection.class;
		} else if (securedConnectionProxy instanceof SecuredOlapConnectionProxy) {
			connectionClazz = OlapConnection.class;
		} else {
			throw new IllegalArgumentException("Invalid connection type");
		}
		// A null server type throws NullPointerException here.
		if (serverType.equals(ServerType.CMS)) {
			// The loader is created fresh on each call and tied to this session and connection
			// class.
			SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(session, connectionClazz);
			ResourceID resourceID = ResourceID.create(securedConnectionProxy.getIdentifier());
			connection = securedConnectionLoader.getConnectionFromSecuredConnection(resourceID);

			// A loader miss is turned into an exception carrying the resource ID, so null is never
			// returned.
			if (connection == null) {
				throw SecuredConnectionError.UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS.createException(null, resourceID);
			}

			return connection;

		} else if (serverType.equals(ServerType.MSU)) {
			// MSU gets its own branch, yet it raises the same error as any other unsupported
			// server type, with the type's string in the message.
			throw SecuredConnectionError.UNSUPPORTED_SERVER_TYPE.createException(null, serverType.toString());
		} else {
			throw SecuredConnectionError.UNSUPPORTED_SERVER_TYPE.createException(null, serverType.toString());
		}
	}

}

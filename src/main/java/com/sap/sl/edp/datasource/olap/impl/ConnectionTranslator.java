/*
 * Builds a new OLAP connection from a consumption connection specification. The chosen catalog and
 * cube, together with the session's preferred viewing locale, are handed to
 * OlapConnectionOverrider, which rewrites the copied connection string.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.sap.sl.olap.ConnectionSpecification;

/**
 * Translates a connection specification of the consumption SDK into an OLAP connection of the
 * metadata model.
 */
public final class ConnectionTranslator {

	private ConnectionTranslator() {
	}

	/**
	 * The connection on the specification's own catalog and cube.
	 */
	public static OlapConnection translate(ConnectionSpecification connectionSpecification, ManagedSession managedSession)
			throws OlapException {
		// The null overrides fall through to the specification's own catalog and cube.
		return translate(connectionSpecification, null, null, managedSession);
	}

	/**
	 * A non-empty catalog or cube override wins over the specification's catalog or cube, which
	 * in turn wins over the connection string's. The session's preferred viewing locale becomes
	 * the connection language.
	 */
	public static OlapConnection translate(ConnectionSpecification connectionSpecification, String catalogOverride,
			String cubeOverride, ManagedSession managedSession) throws OlapException {
		// For example, a null override with a specification catalog C gives C, while an override D
		// gives D; the cube is chosen the same way.
		String catalog = isEmpty(catalogOverride) ? connectionSpecification.getCatalog() : catalogOverride;
		String cube = isEmpty(cubeOverride) ? connectionSpecification.getCube() : cubeOverride;

		// A fresh connection on every call; the specification is only read, never altered.
		OlapConnection olapConnection = ConnectionFactory.eINSTANCE.createOlapConnection();
		olapConnection.setConnectionString(connectionSpecification.getConnectionString());
		// The locale is taken from the connection solver of the managed session.
		OlapConnectionOverrider.overrideOlapConnection(olapConnection, catalog, cube,
				OlapClientHelper.getConnectionSolverFromManagedSession(managedSession).getPVL());
		return olapConnection;
	}

	private static boolean isEmpty(String string) {
		// Only length is checked, so a string of spaces counts as an override.
		return string == null || string.length() == 0;
	}
}

/*
 * Rewrites an OLAP connection in place. A connection specification is built from its current
 * connection string with the given catalog, cube and locale, and is then written back to the same
 * connection object. ConnectionTranslator and applyConnectionLanguage both go through
 * overrideOlapConnection.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.helpers.OlapClientHelper;

import java.util.Locale;

/**
 * Applies the catalog and cube chosen by a data source, and the session language, to an OLAP
 * connection, by rewriting its connection string.
 */
public final class OlapConnectionOverrider {

	private OlapConnectionOverrider() {
	}

	/**
	 * Overrides the catalog and cube of the connection. An empty or null catalog or cube keeps the
	 * one of the connection string. The preferred viewing locale becomes the connection language
	 * where the connection has no saved language.
	 */
	public static void overrideOlapConnection(OlapConnection olapConnection, String catalog, String cube, Locale pvl)
			throws OlapException {
		// The string is read before the update, so the overrides layer on whatever the connection
		// already holds.
		ConnectionSpecification connectionSpecification =
				OlapClientHelper.createConnectionSpecification(olapConnection.getConnectionString(), catalog, cube, pvl);
		OlapClientHelper.updateOlapConnection(olapConnection, connectionSpecification);
	}

	/**
	 * Sets the preferred viewing locale as the connection language, where the connection has no
	 * saved language.
	 */
	public static void applyConnectionLanguage(OlapConnection olapConnection, Locale pvl) throws OlapException {
		// A null catalog and cube leave both unchanged, so only the language can differ
		// afterwards.
		overrideOlapConnection(olapConnection, null, null, pvl);
	}
}

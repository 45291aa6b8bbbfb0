package com.torvevia.dsl.services.repository.cesdk.util;

/**
 *  Representation of a PQuery resource connection reference (low level connection reference from the resource).
 */
public class ConnectionReference {

	/**
	 * Fields never change after construction. Null is accepted for all of them. An empty or null
	 * catalog or cube means the stored connection's value is used, and a null queryView is
	 * rejected when a PQuery specification is built.
	 */
	private final String connectionCUID;
	private final String catalog;
	private final String cube;
	private final String queryView;
	
	/**
	 * @param connectionCUID The connection CUID.
	 * @param catalog The connection catalog.
	 * @param cube The connection cube.
	 * @param queryView The connection queryView.
	 */
	public ConnectionReference(String connectionCUID, String catalog, String cube, String queryView) {
		this.connectionCUID = connectionCUID;
		this.catalog = catalog;
		this.cube = cube;
		this.queryView = queryView;
	}

	/**
	 * @return the connectionCUID
	 */
	public String getConnectionCUID() {
		return connectionCUID;
	}

	/**
	 * @return the catalog
	 */
	public String getCatalog() {
		return catalog;
	}

	/**
	 * @return the cube
	 */
	public String getCube() {
		return cube;
	}

	/**
	 * @return the queryView
	 */
	public String getQueryView() {
		return queryView;
	}
	
	
}

/*
 * Builds connection specifications on top of the EMF olap factory, either from a bare connection
 * string, by narrowing an existing specification to a catalog and cube, or from every attribute at
 * once. All three paths start from an object made by OlapFactory.eINSTANCE, so they carry the same
 * EMF metadata as any other instance.
 */
package com.sap.sl.olap;

/**
 * Creates the connection specifications of OLAP sources.
 */
public class ConnectionSpecificationFactory {
	/**
	 * Shared instance; the protected constructor still lets subclasses exist.
	 */
	public static final ConnectionSpecificationFactory INSTANCE = new ConnectionSpecificationFactory();

	protected ConnectionSpecificationFactory() {
	}

	public ConnectionSpecification createConnectionSpecification(String connectionString) {
		ConnectionSpecification connectionSpecification = OlapFactory.eINSTANCE.createConnectionSpecification();
		connectionSpecification.setConnectionString(connectionString);
		return connectionSpecification;
	}

	/** A copy of the given specification narrowed to a catalog and a cube. */
	public ConnectionSpecification createConnectionSpecification(ConnectionSpecification connectionSpecification, String catalog, String cube) {
		// EcoreUtil.copy builds a separate deep copy, so the caller's specification keeps its own
		// catalog and cube while the result carries over every other attribute.
		ConnectionSpecification result = org.eclipse.emf.ecore.util.EcoreUtil.copy(connectionSpecification);
		result.setCatalog(catalog);
		result.setCube(cube);
		return result;
	}

	public ConnectionSpecification createConnectionSpecification(String connectionString, String catalog, String cube, String networkLayer,
			String targetProvider, String language, String server, String userName, String password) {
		// Reuses the single-argument overload, then overwrites each attribute; null arguments are
		// stored as null.
		ConnectionSpecification result = createConnectionSpecification(connectionString);
		result.setCatalog(catalog);
		result.setCube(cube);
		result.setNetworkLayer(networkLayer);
		result.setTargetProvider(targetProvider);
		result.setLanguage(language);
		result.setServer(server);
		result.setUserName(userName);
		result.setPassword(password);
		return result;
	}
}

/*
 * Singleton helper that builds a PQuerySpecification through the EMF model factory and fills four
 * of its fields in one call.
 */
package com.sap.sl.olap.sapbw;

/**
 * Creates the specifications of the PQueries (a query view on a BW cube).
 */
public class PQuerySpecificationFactory {
	public static final PQuerySpecificationFactory INSTANCE = new PQuerySpecificationFactory();

	protected PQuerySpecificationFactory() {
	}

	/**
	 * The connection specification is left unset here, so callers that need it call
	 * setConnectionSpecification on the returned object.
	 */
	public PQuerySpecification createPQuerySpecification(String cuid, String catalog, String cube, String navigationState) {
		PQuerySpecification pQuerySpecification = SapbwFactory.eINSTANCE.createPQuerySpecification();
		pQuerySpecification.setCuid(cuid);
		pQuerySpecification.setCatalog(catalog);
		pQuerySpecification.setCube(cube);
		pQuerySpecification.setNavigationState(navigationState);
		return pQuerySpecification;
	}
}

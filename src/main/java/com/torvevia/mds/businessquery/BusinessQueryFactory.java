/*
 * Declares the factory that builds BusinessQuery and BusinessQueryAnswer objects, with a shared
 * instance taken from BusinessQueryFactoryImpl.init when this interface is first loaded.
 */
package com.torvevia.mds.businessquery;

import com.torvevia.mds.businessquery.impl.BusinessQueryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface BusinessQueryFactory extends EFactory {
	BusinessQueryFactory eINSTANCE = BusinessQueryFactoryImpl.init();

	BusinessQuery createBusinessQuery();

	BusinessQueryAnswer createBusinessQueryAnswer();

	BusinessQueryPackage getBusinessQueryPackage();
} //BusinessQueryFactory

/*
 * Creates the binding model objects. eINSTANCE comes from BindingFactoryImpl.init() when the
 * interface is first used, and getBindingPackage returns the matching metadata.
 */
package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.binding.impl.BindingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface BindingFactory extends EFactory {
	BindingFactory eINSTANCE = BindingFactoryImpl.init();

	/**
	 * BindingSet has no create method here, unlike the other classes in BindingPackage.
	 */
	OLAPDataSource createOLAPDataSource();

	MDXDataSource createMDXDataSource();

	BICSDataSource createBICSDataSource();

	SQLBindingSet createSQLBindingSet();

	OLAPBindingSet createOLAPBindingSet();

	EntityBinding createEntityBinding();

	SQLBinding createSQLBinding();

	OLAPBinding createOLAPBinding();

	BindingPackage getBindingPackage();
} //BindingFactory

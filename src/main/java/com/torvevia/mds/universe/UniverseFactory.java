/*
 * Creates each universe model object. eINSTANCE is obtained from UniverseFactoryImpl.init() when
 * the interface is first used, and getUniversePackage returns the matching metadata.
 */
package com.torvevia.mds.universe;

import com.torvevia.mds.universe.impl.UniverseFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface UniverseFactory extends EFactory {
	UniverseFactory eINSTANCE = UniverseFactoryImpl.init();

	Universe createUniverse();

	UniverseParameters createUniverseParameters();

	Perspective createPerspective();

	Query createQuery();

	IncompatibleItems createIncompatibleItems();

	Ansi92JoinOptions createAnsi92JoinOptions();

	UniversePackage getUniversePackage();
} //UniverseFactory

/*
 * Factory interface of the sapbw model, with one create method per concrete model class plus
 * access to the model package.
 */
package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.sapbw.impl.SapbwFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the sapbw model: a create method for each concrete class.
 */
public interface SapbwFactory extends EFactory {
	/**
	 * Initialised once, when the interface is loaded, through SapbwFactoryImpl.init, which prefers
	 * a factory already present in the EMF package registry.
	 */
	SapbwFactory eINSTANCE = SapbwFactoryImpl.init();

	InfoArea createInfoArea();

	SapBwRole createSapBwRole();

	SapBwFavorites createSapBwFavorites();

	SapBwHistory createSapBwHistory();

	InfoProvider createInfoProvider();

	InfoQuery createInfoQuery();

	SapBwBrowsingSession createSapBwBrowsingSession();

	SapBwBrowsingFindCriterion createSapBwBrowsingFindCriterion();

	SapBwBrowsingFindSourceCriterion createSapBwBrowsingFindSourceCriterion();

	PQuerySpecification createPQuerySpecification();


	SapbwPackage getSapbwPackage();
}

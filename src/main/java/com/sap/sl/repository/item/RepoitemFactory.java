/*
 * Factory of the repository item model: one create method for each concrete class, plus access to
 * the model's package. Callers reach it through the shared eINSTANCE.
 */
package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the item model: a create method for each concrete class.
 */
public interface RepoitemFactory extends EFactory {
	/**
	 * Set when the interface is first used, from RepoitemFactoryImpl.init, so every caller shares
	 * one factory.
	 */
	RepoitemFactory eINSTANCE = RepoitemFactoryImpl.init();

	RepositoryFolder createRepositoryFolder();

	DslUniverseItem createDslUniverseItem();

	OlapConnectionItem createOlapConnectionItem();

	PQueryItem createPQueryItem();

	RepositoryBrowsingCriterion createRepositoryBrowsingCriterion();


	RepoitemPackage getRepoitemPackage();
}

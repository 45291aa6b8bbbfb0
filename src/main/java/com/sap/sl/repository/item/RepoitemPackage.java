/*
 * Package of the repository item model: names the model and its namespace, numbers each class,
 * feature and enum, and hands out their EMF metaobjects. The int constants are fixed ids used by
 * generated switch code, while the getters and the Literals interface give the matching EClass,
 * EAttribute, EReference and EEnum objects from the single package instance.
 */
package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: each class, feature and enum of the item model.
 * @see RepoitemFactory
 */
public interface RepoitemPackage extends EPackage {
	String eNAME = "item";
	/**
	 * The namespace under which the package is registered and under which serialised items refer
	 * to this model.
	 */
	String eNS_URI = "http://com.sap.sl.repository.item";
	String eNS_PREFIX = "item";
	/**
	 * Set through RepoitemPackageImpl.init when the interface is first used; Literals and the
	 * factory depend on it.
	 */
	RepoitemPackage eINSTANCE = RepoitemPackageImpl.init();

	/**
	 * Class ids run from 0 to 6 and the enum ids go on with 7 and 8, so each classifier of the
	 * package has its own number.
	 */
	int REPOSITORY_NODE = 0;
	int REPOSITORY_NODE__NAME = 0;
	int REPOSITORY_NODE_FEATURE_COUNT = 1;
	int REPOSITORY_FOLDER = 1;
	int REPOSITORY_FOLDER__NAME = 0;
	int REPOSITORY_FOLDER__CHILDREN = 1;
	int REPOSITORY_FOLDER_FEATURE_COUNT = 2;
	int REPOSITORY_ITEM = 2;
	/**
	 * Inherited features keep their ids in subclasses: NAME is 0 and REPOSITORY_ITEM_INFO is 1 in
	 * every item class.
	 */
	int REPOSITORY_ITEM__NAME = 0;
	int REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = 1;
	int REPOSITORY_ITEM_FEATURE_COUNT = 2;
	int DSL_UNIVERSE_ITEM = 3;
	int DSL_UNIVERSE_ITEM__NAME = 0;
	int DSL_UNIVERSE_ITEM__REPOSITORY_ITEM_INFO = 1;
	int DSL_UNIVERSE_ITEM_FEATURE_COUNT = 2;
	int OLAP_CONNECTION_ITEM = 4;
	int OLAP_CONNECTION_ITEM__NAME = 0;
	int OLAP_CONNECTION_ITEM__REPOSITORY_ITEM_INFO = 1;
	int OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = 2;
	int OLAP_CONNECTION_ITEM__TYPE = 3;
	int OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = 4;
	/**
	 * A class's feature count is its inherited features plus its own: 2 from the repository item
	 * plus connection specification, type and source specified gives 5.
	 */
	int OLAP_CONNECTION_ITEM_FEATURE_COUNT = 5;
	int P_QUERY_ITEM = 5;
	int P_QUERY_ITEM__NAME = 0;
	int P_QUERY_ITEM__REPOSITORY_ITEM_INFO = 1;
	int P_QUERY_ITEM__P_QUERY_SPECIFICATION = 2;
	/**
	 * Here, 2 inherited features plus the PQuery specification gives 3.
	 */
	int P_QUERY_ITEM_FEATURE_COUNT = 3;
	int REPOSITORY_BROWSING_CRITERION = 6;
	int REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = 0;
	/**
	 * This class doesn't extend the repository node, so its single feature, item type, starts
	 * again at 0.
	 */
	int REPOSITORY_BROWSING_CRITERION_FEATURE_COUNT = 1;
	int REPO_ITEM_TYPE = 7;
	int OLAP_CONNECTION_ITEM_TYPE = 8;

	/**
	 * Each getter returns the metaobject for the class or feature that the matching int constant
	 * numbers.
	 */
	EClass getRepositoryNode();
	EAttribute getRepositoryNode_Name();
	EClass getRepositoryFolder();
	EReference getRepositoryFolder_Children();
	EClass getRepositoryItem();
	EReference getRepositoryItem_RepositoryItemInfo();
	EClass getDslUniverseItem();
	EClass getOlapConnectionItem();
	EReference getOlapConnectionItem_ConnectionSpecification();
	EAttribute getOlapConnectionItem_Type();
	EAttribute getOlapConnectionItem_SourceSpecified();
	EClass getPQueryItem();
	EReference getPQueryItem_PQuerySpecification();
	EClass getRepositoryBrowsingCriterion();
	EAttribute getRepositoryBrowsingCriterion_ItemType();
	EEnum getRepoItemType();
	EEnum getOlapConnectionItemType();

	/**
	 * The factory tied to this package, for making instances of its classes.
	 */
	RepoitemFactory getRepoitemFactory();

	/** Literals for each class, feature and enum of the model. */
	interface Literals {
		/**
		 * The fields of Literals are filled from eINSTANCE the first time Literals is used, so
		 * they are the same objects the getters return.
		 */
		EClass REPOSITORY_NODE = eINSTANCE.getRepositoryNode();
		EAttribute REPOSITORY_NODE__NAME = eINSTANCE.getRepositoryNode_Name();
		EClass REPOSITORY_FOLDER = eINSTANCE.getRepositoryFolder();
		EReference REPOSITORY_FOLDER__CHILDREN = eINSTANCE.getRepositoryFolder_Children();
		EClass REPOSITORY_ITEM = eINSTANCE.getRepositoryItem();
		EReference REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = eINSTANCE.getRepositoryItem_RepositoryItemInfo();
		EClass DSL_UNIVERSE_ITEM = eINSTANCE.getDslUniverseItem();
		EClass OLAP_CONNECTION_ITEM = eINSTANCE.getOlapConnectionItem();
		EReference OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = eINSTANCE.getOlapConnectionItem_ConnectionSpecification();
		EAttribute OLAP_CONNECTION_ITEM__TYPE = eINSTANCE.getOlapConnectionItem_Type();
		EAttribute OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = eINSTANCE.getOlapConnectionItem_SourceSpecified();
		EClass P_QUERY_ITEM = eINSTANCE.getPQueryItem();
		EReference P_QUERY_ITEM__P_QUERY_SPECIFICATION = eINSTANCE.getPQueryItem_PQuerySpecification();
		EClass REPOSITORY_BROWSING_CRITERION = eINSTANCE.getRepositoryBrowsingCriterion();
		EAttribute REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = eINSTANCE.getRepositoryBrowsingCriterion_ItemType();
		EEnum REPO_ITEM_TYPE = eINSTANCE.getRepoItemType();
		EEnum OLAP_CONNECTION_ITEM_TYPE = eINSTANCE.getOlapConnectionItemType();
	}
}

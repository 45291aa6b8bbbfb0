/*
 * Factory that instantiates the concrete classes of the repository item model and converts its two
 * enumerations to and from strings. init prefers a factory already registered for the package
 * namespace URI and otherwise builds a new one. create dispatches on the classifier ID of the
 * requested EClass to the typed create methods, which call the protected constructors of the
 * implementation classes. The abstract RepositoryNode and RepositoryItem have no case and are
 * rejected.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the item model.
 */
public class RepoitemFactoryImpl extends EFactoryImpl implements RepoitemFactory {

	/**
	 * Any exception from the registry lookup is logged and swallowed. Callers therefore always
	 * receive a factory, and a fresh instance is returned when none is registered.
	 */
	public static RepoitemFactory init() {
		try {
			RepoitemFactory theRepoitemFactory = (RepoitemFactory)EPackage.Registry.INSTANCE.getEFactory(RepoitemPackage.eNS_URI);
			if (theRepoitemFactory != null) return theRepoitemFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RepoitemFactoryImpl();
	}

	public RepoitemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The dispatch is keyed by classifier ID, so these case constants must match the IDs the
		// package assigned when it created its classes.
		switch (eClass.getClassifierID()) {
			case RepoitemPackage.REPOSITORY_FOLDER: return createRepositoryFolder();
			case RepoitemPackage.DSL_UNIVERSE_ITEM: return createDslUniverseItem();
			case RepoitemPackage.OLAP_CONNECTION_ITEM: return createOlapConnectionItem();
			case RepoitemPackage.P_QUERY_ITEM: return createPQueryItem();
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION: return createRepositoryBrowsingCriterion();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Enum values are parsed by literal. For example, an unknown string for
		// OLAP_CONNECTION_ITEM_TYPE makes get return null, which becomes an
		// IllegalArgumentException. Every other data type goes to the default EMF conversion.
		switch (eDataType.getClassifierID()) {
			case RepoitemPackage.REPO_ITEM_TYPE: {
				RepoItemType result = RepoItemType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case RepoitemPackage.OLAP_CONNECTION_ITEM_TYPE: {
				OlapConnectionItemType result = OlapConnectionItemType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Every enumeration value is written with its toString, and a null value stays null
		// instead of reaching the superclass.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	public RepositoryFolder createRepositoryFolder() {
		return new RepositoryFolderImpl();
	}

	public DslUniverseItem createDslUniverseItem() {
		return new DslUniverseItemImpl();
	}

	public OlapConnectionItem createOlapConnectionItem() {
		return new OlapConnectionItemImpl();
	}

	public PQueryItem createPQueryItem() {
		return new PQueryItemImpl();
	}

	public RepositoryBrowsingCriterion createRepositoryBrowsingCriterion() {
		return new RepositoryBrowsingCriterionImpl();
	}

	public RepoitemPackage getRepoitemPackage() {
		return (RepoitemPackage)getEPackage();
	}
} //RepoitemFactoryImpl

/*
 * Implements the sapbw model factory. init supplies the shared instance, create builds an object
 * for a metaclass by its classifier ID, and createFromString and convertToString turn enumeration
 * values into and out of their literal text. Every typed create method simply instantiates the
 * matching Impl class, whose constructors are protected. String conversion for the four
 * enumerations round-trips: convertToString writes the literal and createFromString reads it back.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the sapbw model.
 */
public class SapbwFactoryImpl extends EFactoryImpl implements SapbwFactory {

	/**
	 * Prefers a factory already registered under the package namespace URI, so all code shares one
	 * instance. If the registry lookup throws, the error is logged and a fresh factory is
	 * returned, just as when nothing is registered.
	 */
	public static SapbwFactory init() {
		try {
			SapbwFactory theSapbwFactory = (SapbwFactory)EPackage.Registry.INSTANCE.getEFactory(SapbwPackage.eNS_URI);
			if (theSapbwFactory != null) return theSapbwFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SapbwFactoryImpl();
	}

	public SapbwFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only concrete classes have a case. The abstract node, folder and source metaclasses, or
		// any other classifier, fall to the default and raise IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case SapbwPackage.INFO_AREA: return createInfoArea();
			case SapbwPackage.SAP_BW_ROLE: return createSapBwRole();
			case SapbwPackage.SAP_BW_FAVORITES: return createSapBwFavorites();
			case SapbwPackage.SAP_BW_HISTORY: return createSapBwHistory();
			case SapbwPackage.INFO_PROVIDER: return createInfoProvider();
			case SapbwPackage.INFO_QUERY: return createInfoQuery();
			case SapbwPackage.SAP_BW_BROWSING_SESSION: return createSapBwBrowsingSession();
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION: return createSapBwBrowsingFindCriterion();
			case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION: return createSapBwBrowsingFindSourceCriterion();
			case SapbwPackage.P_QUERY_SPECIFICATION: return createPQuerySpecification();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Each enumeration case looks the text up by literal, case-sensitively, and throws rather
		// than returning null. For SAP_BW_FOLDER_TYPE, "ROLE" yields SapBwFolderType.ROLE, while
		// "role" or null throws IllegalArgumentException. Other data types fall back to
		// EFactoryImpl.
		switch (eDataType.getClassifierID()) {
			case SapbwPackage.SAP_BW_FOLDER_TYPE: {
				SapBwFolderType result = SapBwFolderType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case SapbwPackage.SAP_BW_SOURCE_TYPE: {
				SapBwSourceType result = SapBwSourceType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case SapbwPackage.SAP_BW_BROWSING_SESSION_STATE: {
				SapBwBrowsingSessionState result = SapBwBrowsingSessionState.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case SapbwPackage.SAP_BW_BROWSING_FIND_METHOD: {
				SapBwBrowsingFindMethod result = SapBwBrowsingFindMethod.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Any EEnum value, from this model or another, is written as its toString, which for these
		// enumerations is the literal; a null value stays null.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * The Impl constructors are protected, so code in other packages gets model instances through
	 * these methods; each call returns a new object with no features set.
	 */
	public InfoArea createInfoArea() {
		return new InfoAreaImpl();
	}

	public SapBwRole createSapBwRole() {
		return new SapBwRoleImpl();
	}

	public SapBwFavorites createSapBwFavorites() {
		return new SapBwFavoritesImpl();
	}

	public SapBwHistory createSapBwHistory() {
		return new SapBwHistoryImpl();
	}

	public InfoProvider createInfoProvider() {
		return new InfoProviderImpl();
	}

	public InfoQuery createInfoQuery() {
		return new InfoQueryImpl();
	}

	public SapBwBrowsingSession createSapBwBrowsingSession() {
		return new SapBwBrowsingSessionImpl();
	}

	public SapBwBrowsingFindCriterion createSapBwBrowsingFindCriterion() {
		return new SapBwBrowsingFindCriterionImpl();
	}

	public SapBwBrowsingFindSourceCriterion createSapBwBrowsingFindSourceCriterion() {
		return new SapBwBrowsingFindSourceCriterionImpl();
	}

	public PQuerySpecification createPQuerySpecification() {
		return new PQuerySpecificationImpl();
	}

	public SapbwPackage getSapbwPackage() {
		// The cast relies on this factory being attached to the sapbw package.
		return (SapbwPackage)getEPackage();
	}
} //SapbwFactoryImpl

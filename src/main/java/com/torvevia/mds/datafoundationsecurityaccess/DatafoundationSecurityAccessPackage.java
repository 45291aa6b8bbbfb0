/*
 * Exposes the meta model of the security access classes: namespace constants, classifier IDs with
 * their feature counts, and accessors for each class and its features. eINSTANCE is set on first
 * use of this interface by DatafoundationSecurityAccessPackageImpl.init. The Literals constants
 * read eINSTANCE, so touching Literals first also builds the package.
 */
package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: accessors for the meta objects of each class and feature.
 * @see com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl
 */
public interface DatafoundationSecurityAccessPackage extends EPackage {
	String eNAME = "datafoundationsecurityaccess";

	String eNS_URI = "http://com.torvevia.mds.datafoundationsecurityaccess";

	String eNS_PREFIX = "datafoundationsecurityaccess";

	DatafoundationSecurityAccessPackage eINSTANCE = DatafoundationSecurityAccessPackageImpl.init();

	int DATA_FOUNDATION_SECURITY_ACCESS = 0;
	/**
	 * 12 counts the three inherited features (identifier, businessName and description in
	 * DataFoundationSecurityAccessImpl's numbering) plus the nine own features below, so own IDs
	 * run from 3 to 11.
	 */
	int DATA_FOUNDATION_SECURITY_ACCESS_FEATURE_COUNT = 12;

	int ROW_RESTRICTION = 1;
	/**
	 * Two features: the SQL condition attribute and the restricted table reference.
	 */
	int ROW_RESTRICTION_FEATURE_COUNT = 2;

	int TABLE_MAPPING = 2;
	int TABLE_MAPPING_FEATURE_COUNT = 1;

	int CONNECTION_MAPPING = 3;
	int CONNECTION_MAPPING_FEATURE_COUNT = 1;

	int CONNECTION_SWAP = 4;
	int CONNECTION_SWAP_FEATURE_COUNT = 2;

	/**
	 * A Table key reference and a String value attribute, matching the key and value types of
	 * TableMapping's EMap<Table, String>.
	 */
	int ETABLE_TO_STRING_MAP_ENTRY = 5;
	int ETABLE_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	EClass getDataFoundationSecurityAccess();

	EReference getDataFoundationSecurityAccess_RowRestrictions();

	EReference getDataFoundationSecurityAccess_TableMapping();

	EReference getDataFoundationSecurityAccess_ConnectionMapping();

	EReference getDataFoundationSecurityAccess_SqlControl();

	EReference getDataFoundationSecurityAccess_ConnectionControl();

	EReference getDataFoundationSecurityAccess_Principals();

	EAttribute getDataFoundationSecurityAccess_DataFoundationUuid();

	EAttribute getDataFoundationSecurityAccess_Priority();

	EReference getDataFoundationSecurityAccess_DataFoundation();

	EClass getRowRestriction();

	EAttribute getRowRestriction_SqlCondition();

	EReference getRowRestriction_RestrictedTable();

	EClass getTableMapping();

	EReference getTableMapping_SwappedTablesMap();

	EClass getConnectionMapping();

	EReference getConnectionMapping_SwappedConnections();

	EClass getConnectionSwap();

	EReference getConnectionSwap_OriginalConnection();

	EReference getConnectionSwap_ReplacementConnection();

	EClass getETableToStringMapEntry();

	EReference getETableToStringMapEntry_Key();

	EAttribute getETableToStringMapEntry_Value();

	DatafoundationSecurityAccessFactory getDatafoundationSecurityAccessFactory();

	/**
	 * Literals for the meta objects of each class.
	 */
	interface Literals {
		/**
		 * Each constant is evaluated once, when Literals is first loaded, by calling the accessor
		 * on eINSTANCE, which has run init by then.
		 */
		EClass DATA_FOUNDATION_SECURITY_ACCESS = eINSTANCE.getDataFoundationSecurityAccess();

		EClass ROW_RESTRICTION = eINSTANCE.getRowRestriction();

		EClass TABLE_MAPPING = eINSTANCE.getTableMapping();

		EClass CONNECTION_MAPPING = eINSTANCE.getConnectionMapping();

		EClass CONNECTION_SWAP = eINSTANCE.getConnectionSwap();

		EClass ETABLE_TO_STRING_MAP_ENTRY = eINSTANCE.getETableToStringMapEntry();
	}
}

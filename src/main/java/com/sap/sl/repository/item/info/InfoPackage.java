/*
 * Constants and metadata accessors of the info model. The int constants are classifier IDs within
 * the package and feature IDs within each class. Feature IDs restart at 0 in every class because
 * RepositoryItemInfo declares no features, so CmsItemInfo's cuid is 0 and its path is 1. eINSTANCE
 * builds the package on first use of this interface. The nested Literals copy the metadata objects
 * from it, and the implementation classes pass those to eGet and eSet.
 */
package com.sap.sl.repository.item.info;

import com.sap.sl.repository.item.info.impl.InfoPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: each class, feature and enum of the info model.
 * @see InfoFactory
 */
public interface InfoPackage extends EPackage {
	String eNAME = "info";
	String eNS_URI = "http://com.sap.sl.repository.item.info";
	String eNS_PREFIX = "info";
	InfoPackage eINSTANCE = InfoPackageImpl.init();

	int REPOSITORY_ITEM_INFO = 0;
	int REPOSITORY_ITEM_INFO_FEATURE_COUNT = 0;
	int CMS_ITEM_INFO = 1;
	int CMS_ITEM_INFO__CUID = 0;
	int CMS_ITEM_INFO__PATH = 1;
	int CMS_ITEM_INFO_FEATURE_COUNT = 2;
	int FILE_SYSTEM_ITEM_INFO = 2;
	int FILE_SYSTEM_ITEM_INFO__FILE_PATH = 0;
	int FILE_SYSTEM_ITEM_INFO_FEATURE_COUNT = 1;
	int REPOSITORY_TYPE = 3;

	EClass getRepositoryItemInfo();
	EClass getCmsItemInfo();
	EAttribute getCmsItemInfo_Cuid();
	EAttribute getCmsItemInfo_Path();
	EClass getFileSystemItemInfo();
	EAttribute getFileSystemItemInfo_FilePath();
	EEnum getRepositoryType();

	InfoFactory getInfoFactory();

	/** Literals for each class, feature and enum of the model. */
	interface Literals {
		EClass REPOSITORY_ITEM_INFO = eINSTANCE.getRepositoryItemInfo();
		EClass CMS_ITEM_INFO = eINSTANCE.getCmsItemInfo();
		EAttribute CMS_ITEM_INFO__CUID = eINSTANCE.getCmsItemInfo_Cuid();
		EAttribute CMS_ITEM_INFO__PATH = eINSTANCE.getCmsItemInfo_Path();
		EClass FILE_SYSTEM_ITEM_INFO = eINSTANCE.getFileSystemItemInfo();
		EAttribute FILE_SYSTEM_ITEM_INFO__FILE_PATH = eINSTANCE.getFileSystemItemInfo_FilePath();
		EEnum REPOSITORY_TYPE = eINSTANCE.getRepositoryType();
	}
}

/*
 * Builds and holds the metadata of the info model: the abstract RepositoryItemInfo class, its CMS
 * and file-system subclasses with their string attributes, and the RepositoryType enum. init
 * creates or reuses the registered package, and createPackageContents makes the classifiers and
 * features. initializePackageContents then names and types them and links the subclasses to
 * RepositoryItemInfo, and freeze ends construction. Both build steps are guarded, so repeated
 * calls do nothing.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.InfoFactory;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation of the info model.
 */
public class InfoPackageImpl extends EPackageImpl implements InfoPackage {
	private EClass repositoryItemInfoEClass = null;
	private EClass cmsItemInfoEClass = null;
	private EClass fileSystemItemInfoEClass = null;
	private EEnum repositoryTypeEEnum = null;

	/**
	 * Private so that instances come only from init; passing InfoFactory.eINSTANCE runs
	 * InfoFactoryImpl.init while the package is being built.
	 */
	private InfoPackageImpl() {
		super(eNS_URI, InfoFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static InfoPackage init() {
		// After the first call, the package is looked up in the global registry under eNS_URI
		// instead of being rebuilt.
		if (isInited) return (InfoPackage)EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI);
		// Obtain or create and register package
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new InfoPackageImpl());
		// Set before the build, so a re-entrant call during it returns from the registry instead
		// of recursing.
		isInited = true;
		// Initialize the packages this one refers to
		theInfoPackage.createPackageContents();
		theInfoPackage.initializePackageContents();
		theInfoPackage.freeze();
		return theInfoPackage;
	}

	public EClass getRepositoryItemInfo() {
		return repositoryItemInfoEClass;
	}

	public EClass getCmsItemInfo() {
		return cmsItemInfoEClass;
	}

	public EAttribute getCmsItemInfo_Cuid() {
		// Index into the locally declared features: cuid is 0 and path is 1, matching their
		// creation order in createPackageContents.
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCmsItemInfo_Path() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFileSystemItemInfo() {
		return fileSystemItemInfoEClass;
	}

	/**
	 * filePath is the only feature FileSystemItemInfo declares, hence index 0.
	 */
	public EAttribute getFileSystemItemInfo_FilePath() {
		return (EAttribute)fileSystemItemInfoEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getRepositoryType() {
		return repositoryTypeEEnum;
	}

	public InfoFactory getInfoFactory() {
		return (InfoFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the classifiers with their IDs and the attributes with their feature IDs; names and
	 * types are added later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		repositoryItemInfoEClass = createEClass(REPOSITORY_ITEM_INFO);
		cmsItemInfoEClass = createEClass(CMS_ITEM_INFO);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__CUID);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__PATH);
		fileSystemItemInfoEClass = createEClass(FILE_SYSTEM_ITEM_INFO);
		createEAttribute(fileSystemItemInfoEClass, FILE_SYSTEM_ITEM_INFO__FILE_PATH);
		repositoryTypeEEnum = createEEnum(REPOSITORY_TYPE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Both concrete info classes get RepositoryItemInfo as their supertype before the classes
		// are initialized.
		cmsItemInfoEClass.getESuperTypes().add(this.getRepositoryItemInfo());
		fileSystemItemInfoEClass.getESuperTypes().add(this.getRepositoryItemInfo());
		initEClass(repositoryItemInfoEClass, RepositoryItemInfo.class, "RepositoryItemInfo", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(cmsItemInfoEClass, CmsItemInfo.class, "CmsItemInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// cuid and path are optional single strings (bounds 0 and 1); they are neither IDs nor
		// unsettable.
		initEAttribute(getCmsItemInfo_Cuid(), ecorePackage.getEString(), "cuid", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCmsItemInfo_Path(), ecorePackage.getEString(), "path", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(fileSystemItemInfoEClass, FileSystemItemInfo.class, "FileSystemItemInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFileSystemItemInfo_FilePath(), ecorePackage.getEString(), "filePath", null, 0, 1, FileSystemItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEEnum(repositoryTypeEEnum, RepositoryType.class, "RepositoryType");
		// CMS comes before FILE_SYSTEM, the same order as the Java enum's values.
		addEEnumLiteral(repositoryTypeEEnum, RepositoryType.CMS);
		addEEnumLiteral(repositoryTypeEEnum, RepositoryType.FILE_SYSTEM);
		// Attaches the package to a resource under its namespace URI.
		createResource(eNS_URI);
	}
} //InfoPackageImpl

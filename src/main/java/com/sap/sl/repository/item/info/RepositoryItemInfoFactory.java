/*
 * Convenience singleton that builds info objects through InfoFactory.eINSTANCE and fills their
 * attributes in one call. Arguments are stored as given, including null, and the protected
 * constructor still allows subclasses.
 */
package com.sap.sl.repository.item.info;

/**
 * Creates the repository item infos that locate a resource in the CMS or in the file system.
 */
public class RepositoryItemInfoFactory {
	public static final RepositoryItemInfoFactory INSTANCE = new RepositoryItemInfoFactory();

	protected RepositoryItemInfoFactory() {
	}

	public CmsItemInfo createCmsItemInfo(String cuid, String path) {
		CmsItemInfo cmsItemInfo = InfoFactory.eINSTANCE.createCmsItemInfo();
		cmsItemInfo.setCuid(cuid);
		cmsItemInfo.setPath(path);
		return cmsItemInfo;
	}

	public FileSystemItemInfo createFileSystemItemInfo(String filePath) {
		FileSystemItemInfo fileSystemItemInfo = InfoFactory.eINSTANCE.createFileSystemItemInfo();
		fileSystemItemInfo.setFilePath(filePath);
		return fileSystemItemInfo;
	}
}

/*
 * Info for an item in the file system: one reflective filePath attribute, and a repository type
 * that is always FILE_SYSTEM because the class itself sets it.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FileSystemItemInfo</b></em>'.
 */
public class FileSystemItemInfoImpl extends RepositoryItemInfoImpl implements FileSystemItemInfo {
	protected FileSystemItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoPackage.Literals.FILE_SYSTEM_ITEM_INFO;
	}

	public String getFilePath() {
		return (String)eGet(InfoPackage.Literals.FILE_SYSTEM_ITEM_INFO__FILE_PATH, true);
	}

	public void setFilePath(String newValue) {
		eSet(InfoPackage.Literals.FILE_SYSTEM_ITEM_INFO__FILE_PATH, newValue);
	}
	/**
	 * Not a model feature, so it can be neither changed nor loaded from serialized data.
	 */
	public RepositoryType getRepositoryType() {
		return RepositoryType.FILE_SYSTEM;
	}
}

/*
 * Represents a data foundation file held in the CMS-backed repository; both constructors pass
 * straight to RepositoryFileImpl with the file type fixed to DATAFOUNDATION, one starting from an
 * InfoObjects collection and one from an object id.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.DataFoundationFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

/**
 * CMS-based mds Data Foundation File.
 */
public class DataFoundationFileImpl extends RepositoryFileImpl implements DataFoundationFile {

	public DataFoundationFileImpl(RepositoryImpl repo, IInfoObjects col) {
		super(repo, col, RepositoryFileType.DATAFOUNDATION);
	}

	public DataFoundationFileImpl(RepositoryImpl repositoryImpl, String objectId) {
		super(repositoryImpl, objectId, RepositoryFileType.DATAFOUNDATION);
	}
}

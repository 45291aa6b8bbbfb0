/*
 * Repository file for the simple-file type. Both constructors only pass SIMPLE_FILE to
 * RepositoryFileImpl, along with either an infostore result collection or a name.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SimpleFile;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class SimpleFileImpl extends RepositoryFileImpl implements SimpleFile
{
	public SimpleFileImpl(RepositoryImpl repository,
	  IInfoObjects collection)
	{
		super(repository, collection, RepositoryFileType.SIMPLE_FILE);
	}

	public SimpleFileImpl(RepositoryImpl repository, String name)
	{
		super(repository, name, RepositoryFileType.SIMPLE_FILE);
	}
}

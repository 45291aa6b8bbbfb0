/*
 * Binds a repository file to the data security options type, built from either a fetched info
 * object collection or a name; everything else is inherited.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class DSOFileImpl extends RepositoryFileImpl implements DSOFile
{
	public DSOFileImpl(RepositoryImpl repository,IInfoObjects collection) 
	{
		super(repository,collection, RepositoryFileType.DATA_SECURITY_OPTIONS);
	}
	public DSOFileImpl(RepositoryImpl repository,String name)
	{
		super(repository,name, RepositoryFileType.DATA_SECURITY_OPTIONS);
	}
}

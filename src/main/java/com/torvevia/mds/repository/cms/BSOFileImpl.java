/*
 * Binds a repository file to the business security options file type, passing the repository and
 * either an info-object collection or a name, with that type, to RepositoryFileImpl.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class BSOFileImpl extends RepositoryFileImpl implements BSOFile {

    public BSOFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
        
    }

    public BSOFileImpl(RepositoryImpl repository, String name) {
        super(repository, name, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
    }

}

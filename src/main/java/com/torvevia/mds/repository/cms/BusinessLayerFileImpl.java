/*
 * Binds a repository file to the business layer file type; both constructors pass the repository,
 * then an info-object collection or a name, and that type to RepositoryFileImpl.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.BusinessLayerFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class BusinessLayerFileImpl extends RepositoryFileImpl implements
        BusinessLayerFile {

    public BusinessLayerFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        super(repository, collection, RepositoryFileType.BUSINESS_LAYER);
        
    }

    public BusinessLayerFileImpl(RepositoryImpl repository, String name) {
        super(repository, name, RepositoryFileType.BUSINESS_LAYER);
    }
}

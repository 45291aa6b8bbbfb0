/*
 * Chooses the concrete RepositoryFile wrapper for a proxy DSLFile from its numeric type code,
 * decoded by RepoProxyFileImpl.getFileType. Each of the five recognised types gets its own wrapper
 * class, all built with the same file and repository arguments.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

public class RepositoryFileFactory
{
    public static RepositoryFile create(RepoProxyRepositoryImpl repository, DSLFile domainObject) throws RepositoryException
    {
        RepositoryFile result;
        // For example, a code of 32768 decodes to DATA_SECURITY_PROFILE and yields a
        // RepoProxyDSPFileImpl. A null domainObject fails here with a NullPointerException.
        RepositoryFileType fileType = RepoProxyFileImpl.getFileType(domainObject.type());
        if(fileType == RepositoryFileType.UNIVERSE)
        {
            result = new UniverseFileImpl(domainObject, repository);
        }
        else if(fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE)
        {
            result = new RepoProxyBSPFileImpl(domainObject, repository);
        }
        else if(fileType == RepositoryFileType.DATA_SECURITY_PROFILE)
        {
            result = new RepoProxyDSPFileImpl(domainObject, repository);
        }
        else if(fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS)
        {
            result = new RepoProxyBSOFileImpl(domainObject, repository);
        }
        else if(fileType == RepositoryFileType.DATA_SECURITY_OPTIONS)
        {
            result = new RepoProxyDSOFileImpl(domainObject, repository);
        }
        else
        {
            // getFileType never returns null and gives UNDEFINED for every unknown code, so this
            // branch is the UNDEFINED case and fileType.toString() cannot hit a null.
            throw new StatusRepositoryException(RepositoryError.UNKNOWN_FILE_TYPE, null, fileType.toString());
        }
        return result;
    }

}

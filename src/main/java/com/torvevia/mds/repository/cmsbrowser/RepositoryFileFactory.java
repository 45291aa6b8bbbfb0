/*
 * Maps a repository file type to the implementation class that wraps an info-object collection.
 * Universes, PQueries and shared queries each get their own class, and the other four listed
 * connection and universe kinds share RepositoryFileImpl. Any type not listed, including null,
 * ends in an exception rather than a null result.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoObject;
import com.sap.tools.commons.exception.NestedException;

public class RepositoryFileFactory
{
    /**
     * Create new repository file instance of a given type
     * 
     * @param repository Current repository instance
     * @param collection Information objects collection containing file properties
     * @param fileType Type of repository file which will be created
     * @return Created repository file instance
     */
    public static RepositoryFile create(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType)
    {
        RepositoryFile result;
        // Each branch compares by reference, so a null fileType matches none of them and falls
        // through to the unknown-type error.
        if (fileType == RepositoryFileType.UNIVERSE)
        {
            // UniverseFileImpl is the only class built without the type argument, so it does not
            // receive the type through this call.
            result = new UniverseFileImpl(repository, collection);
        }
        else if (fileType == RepositoryFileType.RELATIONAL_CNX)
        {
            // The relational, OLAP, data federator and UNV universe types all give the same class
            // and differ only in the type passed to it.
            result = new RepositoryFileImpl(repository, collection, fileType);
        }
        else if (fileType == RepositoryFileType.OLAP_CNX)
        {
            result = new RepositoryFileImpl(repository, collection, fileType);
        }
        else if (fileType == RepositoryFileType.DATAFEDERATOR_CNX)
        {
            result = new RepositoryFileImpl(repository, collection, fileType);
        }
        else if (fileType == RepositoryFileType.UNV_UNIVERSE)
        {
            result = new RepositoryFileImpl(repository, collection, fileType);
        }
        else if (fileType == RepositoryFileType.PQUERY)
        {
            result = new PQueryFileImpl(repository, collection, fileType);
        }
        else if (fileType == RepositoryFileType.SHAREDQUERY)
        {
            result = new SharedQueryFileImpl(repository, collection, fileType);
        }
        else
        {
            // The error message needs the first object's CUID, so this branch requires a non-empty
            // collection.
            InfoObject infoObject = (InfoObject)collection.get(0);
            try
            {
                throw RepositoryException.createUnknownType(infoObject.getCUID(), String.valueOf(fileType));
            }
            catch (SDKException e)
            {
                // getCUID can throw the checked SDKException, which create does not declare, so it
                // is rethrown wrapped in NestedException.
                throw new NestedException(e);
            }
        }

        return result;
    }
}

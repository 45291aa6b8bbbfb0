/*
 * Chooses the concrete RepositoryFile class for a RepositoryFileType and builds it. The two
 * overloads differ only in what they pass to the constructor: a name or an existing IInfoObjects
 * collection. Each type is tested in turn with ==, and the first match creates the object. Several
 * types share a class: the three connection kinds go to ConnectionFileImpl and the six shortcut
 * kinds go to ConnectionShortcutFileImpl. A type with no branch, null included, ends in a
 * StatusRepositoryException, so neither overload ever returns null. A new type needs a branch in
 * both chains, or one overload will reject it.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class RepositoryFileFactory
{

    /**
     * Builds a file object from a name. The chosen constructor receives only the repository and
     * the name, so the type itself is not passed on. For example, SAS_CNX_SHORTCUT and
     * CONNECTION_SHORTCUT produce the same kind of ConnectionShortcutFileImpl.
     */
    public static RepositoryFile create( RepositoryImpl repository, String name, RepositoryFileType fileType )
        throws RepositoryException
    {
        // Starts as null, but every branch below either assigns it or throws, so the null never
        // reaches the return.
        RepositoryFile result = null;

        if ( fileType == RepositoryFileType.UNIVERSE )
        {
            result = new UniverseFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE )
        {
            result = new BSPFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.DATA_SECURITY_PROFILE )
        {
            result = new DSPFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS )
        {
            result = new BSOFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.DATA_SECURITY_OPTIONS )
        {
            result = new DSOFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.BUSINESS_LAYER )
        {
            result = new BusinessLayerFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.DATAFOUNDATION )
        {
            result = new DataFoundationFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.CONNECTION )
        {
            // CONNECTION, RELATIONAL_CNX and OLAP_CNX all build the same class with the same two
            // arguments, so the object cannot tell them apart from this call alone.
            result = new ConnectionFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.RELATIONAL_CNX )
        {
            result = new ConnectionFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.OLAP_CNX )
        {
            result = new ConnectionFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.CONNECTION_SHORTCUT )
        {
            // Each of the six shortcut branches from here on builds the same class with the same
            // arguments; only the tested constant differs.
            result = new ConnectionShortcutFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.RELATIONAL_CNX_SHORTCUT )
        {
            result = new ConnectionShortcutFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.OLAP_CNX_SHORTCUT )
        {
            result = new ConnectionShortcutFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.DATAFEDERATOR_CNX_SHORTCUT )
        {
            result = new ConnectionShortcutFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.SAP_BW_CNX_SHORTCUT )
        {
            result = new ConnectionShortcutFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.SAS_CNX_SHORTCUT )
        {
            result = new ConnectionShortcutFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.SIMPLE_FILE )
        {
            result = new SimpleFileImpl( repository, name );
        }
        else if ( fileType == RepositoryFileType.SHAREDQUERY )
        {
            result = new SharedQueryFileImpl( repository, name );
        }
        else
        {
            // Reached for any type not listed above and for a null type, since every == comparison
            // against null is false. The type object itself is passed as the error detail, whereas
            // RepositoryFileImpl passes its string form.
            throw new StatusRepositoryException( RepositoryError.UNKNOWN_FILE_TYPE, null, fileType );
        }

        return result;
    }

    /**
     * Wraps an existing stored collection instead of building a new one. As in the name overload,
     * all six shortcut types map to ConnectionShortcutFileImpl.
     */
    public static RepositoryFile create( RepositoryImpl repository, IInfoObjects collection,
        RepositoryFileType fileType )
        throws RepositoryException
    {
        // Uses the same pattern of starting at null and then assigning. The collection is handed
        // to the constructor as is, and each constructor decides what its first element must hold.
        RepositoryFile result = null;

        if ( fileType == RepositoryFileType.UNIVERSE )
        {
            result = new UniverseFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE )
        {
            result = new BSPFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.DATA_SECURITY_PROFILE )
        {
            result = new DSPFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS )
        {
            result = new BSOFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.DATA_SECURITY_OPTIONS )
        {
            result = new DSOFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.BUSINESS_LAYER )
        {
            result = new BusinessLayerFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.DATAFOUNDATION )
        {
            result = new DataFoundationFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.CONNECTION )
        {
            // The three connection kinds again share ConnectionFileImpl, matching the name
            // overload.
            result = new ConnectionFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.RELATIONAL_CNX )
        {
            result = new ConnectionFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.OLAP_CNX )
        {
            result = new ConnectionFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.CONNECTION_SHORTCUT
            || fileType == RepositoryFileType.RELATIONAL_CNX_SHORTCUT
            || fileType == RepositoryFileType.OLAP_CNX_SHORTCUT
            || fileType == RepositoryFileType.DATAFEDERATOR_CNX_SHORTCUT
            || fileType == RepositoryFileType.SAP_BW_CNX_SHORTCUT
            || fileType == RepositoryFileType.SAS_CNX_SHORTCUT )
        {
            result = new ConnectionShortcutFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.SIMPLE_FILE )
        {
            result = new SimpleFileImpl( repository, collection );
        }
        else if ( fileType == RepositoryFileType.SHAREDQUERY )
        {
            result = new SharedQueryFileImpl( repository, collection );
        }
        else
        {
            // Unlisted or null types fail here with UNKNOWN_FILE_TYPE, the same way as in the name
            // overload.
            throw new StatusRepositoryException( RepositoryError.UNKNOWN_FILE_TYPE, null, fileType );
        }

        return result;
    }

}

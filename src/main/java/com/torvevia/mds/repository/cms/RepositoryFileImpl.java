/*
 * Wraps an info-store collection whose first element is a metadata file object, and exposes that
 * object as a RepositoryFile. One constructor adopts an existing collection. The other builds a
 * new collection from the plugin info for the file type's plugin kind, sets the title and last
 * submitter, and then calls initFrs. Getters for plain properties read the held object directly,
 * while the last update time, the lock state and the parent folder are fetched with new queries
 * keyed by the object's ID or parent ID. Most setters change the held object and then commit the
 * collection through the repository straight away.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.FileAlreadyLockedException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLMetaDataFile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.sap.tools.commons.exception.NestedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Date;

public class RepositoryFileImpl
    implements RepositoryFile
{
    private static final ILogger LOGGER = LoggerManager.getLogger( RepositoryFileImpl.class );

    protected final RepositoryImpl repository;

    /**
     * Holds the stored object at index 0, which every accessor here reads. The field is not final,
     * and the name constructor assigns it only after the new object is fully set up.
     */
    protected IInfoObjects infoCollection;

    /**
     * Recorded by both constructors but not read by getType, which derives the type from the
     * stored object instead.
     */
    protected RepositoryFileType fileType;

    public RepositoryFileImpl( RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType )
    {
        // Element 0 is cast to IInfoObject only to feed the debug message, but the cast runs even
        // when debug logging is off.
        IInfoObject file = (IInfoObject) collection.get( 0 );
        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug( "RepositoryFileISImpl : file: " + file );
        }
        this.repository = repository;
        this.infoCollection = collection;
        this.fileType = fileType;
    }

    public RepositoryFileImpl( RepositoryImpl repository, String name, RepositoryFileType fileType )
        throws RepositoryException
    {
        if ( LOGGER.isDebugEnabled() )
        {
            LOGGER.debug( "RepositoryFileISImpl( name: " + name + "fileType:" + fileType + ")" );
        }
        this.repository = repository;
        // The file type must map to a plugin kind; an unmapped type fails with UNKNOWN_FILE_TYPE
        // before the info store is touched.
        String pluginKind = StorageMapping.getPluginKindFromFileType( fileType );
        if ( pluginKind == null )
        {
            throw new StatusRepositoryException( RepositoryError.UNKNOWN_FILE_TYPE, null, fileType.toString() );
        }
        IInfoObjects objects = this.repository.getInfoStore().newInfoObjectCollection();
        try
        {
            // The plugin info for that kind becomes the collection's first element and is cast to
            // IDSLMetaDataFile below, so the mapping must yield a kind whose plugin object
            // implements that interface. SDK failures here are wrapped in NestedException, not
            // RepositoryException.
            objects.add( this.repository.getInfoStore().getPluginMgr().getPluginInfo( pluginKind ) );
        }
        catch ( SDKException eSDK )
        {
            throw new NestedException( eSDK );
        }
        IDSLMetaDataFile metaDataInfoObject = (IDSLMetaDataFile) objects.get( 0 );
        // The new object is titled with the given name and stamped with the session user as last
        // submitter before initFrs runs. Nothing is committed in this constructor.
        metaDataInfoObject.setTitle( name );
        this.fileType = fileType;
        String submitter = this.repository.getSessionUser();
        metaDataInfoObject.setLastSubmitter( submitter );
        metaDataInfoObject.initFrs();
        this.infoCollection = objects;
    }

    @Override
    public String getBusinessName()
    {
        return getNestedInfoObject().getBusinessName();
    }

    @Override
    public InputStream getDataStream()
    {
        return getNestedInfoObject().getFrsContent();
    }

    @Override
    public String getDigest()
    {
        return getNestedInfoObject().getDataDigest();
    }

    @Override
    public String getLastSubmitter()
    {
        return getNestedInfoObject().getLastSubmitter();
    }

    @Override
    public int getVersionNumber()
    {
        return getNestedInfoObject().getVersionNumber();
    }

    @Override
    public String getDescription()
    {
        return getNestedInfoObject().getDescription();
    }

    @Override
    public String getUniqueName()
    {
        return getNestedInfoObject().getUniqueName();
    }

    @Override
    public Date getLastUpdateTime()
        throws RepositoryException
    {
        Date date = null;
        try
        {
            // The date is read through a new info-store query keyed by this object's ID rather
            // than from the held object. If no row matches, the result stays null.
            String _query = String.format( Queries.selectUpdateDateTS, getNestedInfoObjectID() );
            IInfoObjects infoObjects = this.repository.getInfoStore().query( _query );
            if ( ( infoObjects != null ) && ( infoObjects.size() != 0 ) )
            {
                DSLMetaDataFile infoObject = (DSLMetaDataFile) infoObjects.get( 0 );
                if ( infoObject != null )
                {
                    date = infoObject.getModificationDate();
                }
            }
        }
        catch ( SDKException e )
        {
            throw new RepositoryException( e );
        }

        return date;
    }

    @Override
    public String getName()
        throws RepositoryException
    {
        return getNestedInfoObject().getTitle();
    }

    @Override
    public void setBusinessName( String businessName )
    {
        getNestedInfoObject().setBusinessName( businessName );
        // Each setter of this kind changes the held object and then commits the whole collection
        // at once, so several property changes mean several commits.
        commit();
    }

    @Override
    public void setData( String data )
        throws RepositoryException
    {
        getNestedInfoObject().setFrsContent( data );
        commit();
    }

    @Override
    public void setData( ByteArrayOutputStream outputStream )
        throws RepositoryException
    {
        getNestedInfoObject().setFrsContent( outputStream );
        commit();
    }

    @Override
    public void setData( ByteArrayOutputStream outputStream, boolean keepVersionNumber )
        throws RepositoryException
    {
        getNestedInfoObject().setFrsContent( outputStream, keepVersionNumber );
        commit();
    }

    /**
     * Behaves like setData(String), because saveChanges does nothing but commit.
     */
    public void setDataAndSave( String data )
        throws RepositoryException
    {
        getNestedInfoObject().setFrsContent( data );
        saveChanges();
    }

    @Override
    public void setDescription( String description )
    {
        getNestedInfoObject().setDescription( description );
        commit();
    }

    @Override
    public void setUniqueName( String uniqueName )
    {
        getNestedInfoObject().setUniqueName( uniqueName );
        commit();
    }

    public void saveChanges()
        throws RepositoryException
    {
        commit();
    }

    public void commit()
        throws RepositoryException
    {
        // Commits the whole collection held by this file, not only element 0.
        this.repository.commit( this.infoCollection );
    }

    protected IDSLMetaDataFile getNestedInfoObject()
    {
        // The cast assumes element 0 implements IDSLMetaDataFile. isReadOnly and isAdministrable
        // check the result of this method for null.
        return (IDSLMetaDataFile) this.infoCollection.get( 0 );
    }

    @Override
    public RepositoryFolder getParentFolder()
        throws RepositoryException
    {
        RepositoryFolder folder = null;

        try
        {
            int parentID = getNestedInfoObjectParentID();

            // Looks up the parent by ID. Any result other than exactly one row, including no row,
            // gives a null folder rather than an error.
            String _query = String.format( Queries.selectAllFolderAttributes_ForFolderOfID, parentID );

            IInfoObjects col = this.repository.getInfoStore().query( _query );
            if ( col.size() == 1 )
            {
                folder = new RepositoryFolderImpl( this.repository, col );
            }
        }
        catch ( SDKException e )
        {
            throw new RepositoryException( e );
        }
        return folder;
    }

    public final int getNestedInfoObjectParentID()
    {
        return ( (IInfoObject) this.infoCollection.get( 0 ) ).getParentID();
    }

    public final String getNestedInfoObjectName()
    {
        return ( (DSLMetaDataFile) this.infoCollection.get( 0 ) ).getTitle();
    }

    public final int getNestedInfoObjectID()
    {
        return ( (IInfoObject) this.infoCollection.get( 0 ) ).getID();
    }

    public final String getNestedInfoObjectPluginKind()
        throws SDKException
    {
        return ( (IInfoObject) this.infoCollection.get( 0 ) ).getKind();
    }

    /**
     * RepositoryException is thrown here without a throws clause, so it must be an unchecked
     * exception. SDK failures while reading the CUID surface that way.
     */
    public final String getNestedInfoObjectCUID()
    {
        try
        {
            return ( (IInfoObject) this.infoCollection.get( 0 ) ).getCUID();
        }
        catch ( SDKException e )
        {
            throw new RepositoryException( e );
        }
    }

    /**
     * Unlike the other setters, this one does not commit, so a caller must commit afterwards for
     * the new parent to be stored.
     */
    public final void setNestedInfoObjectParentID( int Id )
    {
        ( (IDSLMetaDataFile) this.infoCollection.get( 0 ) ).setParentID( Id );
    }

    @Override
    public URI getURI()
        throws RepositoryException
    {
        // Always returns null for files in this store.
        return null;
    }

    @Override
    public String getUniqueIdentifier()
        throws RepositoryException
    {
        return getNestedInfoObjectCUID();
    }

    @Override
    public RepositoryFileType getType()
        throws RepositoryException
    {
        try
        {
            // The type comes from the plugin-specific kind of the stored object, not from the
            // fileType field set by the constructors.
            RepositoryFileType result = StorageMapping.getFileTypeFromPluginSpecificKind( getNestedInfoObject() );
            return result;
        }
        catch ( SDKException e )
        {
            throw new RepositoryException( e );
        }
    }

    @Override
    public String getPath()
        throws RepositoryException
    {
        String filePath = null;

        // Joins the parent folder path and the title with exactly one slash. For example, parent
        // /Reports with name Sales gives /Reports/Sales, and parent / gives /Sales.
        String parentFolderPath = getParentFolder().getPath();
        if ( parentFolderPath.endsWith( "/" ) )
        {
            filePath = parentFolderPath + getName();
        }
        else
        {
            filePath = parentFolderPath + '/' + getName();
        }
        return filePath;
    }

    @Override
    public boolean isReadOnly()
        throws RepositoryException
    {
        IInfoObject info = getNestedInfoObject();

        if ( info == null )
        {
            return true;
        }

        try
        {
            ISecurityInfo2 secInfo2 = info.getSecurityInfo2();
            // Read-only is the negation of the right check, and a null stored object counts as
            // read-only.
            return !secInfo2.checkRight( new RightDescriptor( 6, null, false, "this", "Any" ), false );
        }
        catch ( SDKException e )
        {
            throw new RepositoryException( e );
        }

    }

    @Override
    public boolean isAdministrable()
        throws RepositoryException
    {
        IInfoObject info = getNestedInfoObject();

        if ( info == null )
        {
            return false;
        }

        try
        {
            ISecurityInfo2 secInfo2 = info.getSecurityInfo2();
            // Here the right check is returned as is, and a null stored object counts as not
            // administrable.
            return secInfo2.checkRight( new RightDescriptor( 8, null, false, "this", "Any" ), false );
        }
        catch ( SDKException e )
        {
            throw new RepositoryException( e );
        }
    }

    @Override
    public ContentIDS getContentIDS()
        throws RepositoryException
    {
        return getNestedInfoObject().getContentIDS();
    }

    @Override
    public void setContentIDS( ContentIDS contentIDS )
        throws RepositoryException
    {
        getNestedInfoObject().setContentIDS( contentIDS );
        commit();
    }

    @Override
    public void lock()
        throws FileAlreadyLockedException, RepositoryException
    {
        // The current lock is read through a fresh query. If the file is locked, the exception
        // carries the lock owner; otherwise the session user is written as the lock on the held
        // object and committed.
        FileLockInfo lockInfo = getLockInfo();
        if ( lockInfo != null && lockInfo.isLocked() )
        {
            throw new FileAlreadyLockedException( lockInfo.getLockOwner() );
        }
        getNestedInfoObject().setLock( repository.getSessionUser() );
        commit();
    }

    @Override
    public void unlock()
        throws RepositoryException
    {
        // Clears the lock on the object returned by a new query and commits that result
        // collection, not infoCollection. When the query does not yield exactly one object,
        // nothing happens and no error is raised.
        String query = String.format( Queries.selectLockAttributesForFile, getNestedInfoObjectID() );
        IInfoObjects infoObjects;
        try
        {
            infoObjects = this.repository.getInfoStore().query( query );
        }
        catch ( SDKException e )
        {
            // The failing query is logged, at error level, only when debug logging is enabled; the
            // exception is rethrown either way.
            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.error( query, e );
            }
            throw new RepositoryException( e );
        }

        if ( infoObjects.size() == 1 )
        {
            IDSLMetaDataFile infoObject = (IDSLMetaDataFile) infoObjects.get( 0 );
            if ( infoObject != null )
            {
                infoObject.clearLock();
                repository.commit( infoObjects );
            }
        }
    }

    @Override
    public FileLockInfo getLockInfo()
        throws RepositoryException
    {
        FileLockInfo result = null;
        String query = String.format( Queries.selectLockAttributesForFile, getNestedInfoObjectID() );
        IInfoObjects infoObjects;
        try
        {
            infoObjects = this.repository.getInfoStore().query( query );
        }
        catch ( SDKException e )
        {
            if ( LOGGER.isDebugEnabled() )
            {
                LOGGER.error( query, e );
            }
            throw new RepositoryException( e );
        }

        // Null is returned unless exactly one object matches, and lock() treats null as unlocked.
        if ( infoObjects.size() == 1 )
        {
            IDSLMetaDataFile infoObject = (IDSLMetaDataFile) infoObjects.get( 0 );
            if ( infoObject != null )
            {
                result = infoObject.getFileLockInfo();
            }
        }
        return result;
    }

    @Override
    public ParameterSet getParameterSet()
        throws RepositoryException
    {
        return getNestedInfoObject().getParameterSet();
    }

    @Override
    public void setParameterSet( ParameterSet parameterSet )
        throws RepositoryException
    {
        getNestedInfoObject().setParameterSet( parameterSet );
        commit();
    }

    @Override
    public FileVersion getFileVersion()
        throws RepositoryException
    {
        // The version number comes from the held object, while the update time needs a separate
        // query, so each call to this method queries the info store.
        int versionNumber = getVersionNumber();
        Date lastUpdateTime = getLastUpdateTime();
        return new FileVersionImpl( versionNumber, lastUpdateTime );
    }
}

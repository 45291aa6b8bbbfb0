/*
 * Exposes one InfoStore object as a repository file: every read and write goes to the first info
 * object of the held IInfoObjects collection, and changes are pushed back through the owning
 * RepositoryImpl's commit of that whole collection. Content, update time, parent folder, path and
 * parameter set are each read with a fresh InfoStore query. Each query is built from a Queries
 * format string filled with the object's ID or CUID and, for most, the repository's FROM part.
 * Content is written only for UNIVERSE files: the collection is replaced by a re-queried one, the
 * file bytes are stored, a digest property is refreshed and everything is committed. SDK failures
 * surface as unchecked NestedException, except in getParameterSet, which throws
 * RepositoryException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.sap.tools.commons.exception.NestedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepositoryFileImpl implements RepositoryFile
{
    
    //
    // attributes
    //

    private static final int FRS_CONTENT_FILE_INDEX = 0;
    protected final RepositoryImpl repository;
    /**
     * Not final because setData swaps in a freshly queried collection; all accessors read index 0,
     * so the collection must hold at least one object.
     */
    protected IInfoObjects infoCollection;
    /**
     * Set once by the constructor and consulted only by setData; getType and getParameterSet
     * derive the type from the info object's kind instead.
     */
    protected RepositoryFileType fileType;


    //
    // constructors
    //

    public RepositoryFileImpl( final RepositoryImpl repository, final IInfoObjects collection, final RepositoryFileType fileType )
    {
        this.repository = repository;
        this.infoCollection = collection;
        this.fileType = fileType;
    }

    /**
     * Always throws UnsupportedOperationException, whatever the arguments.
     */
    public void setFrsContent( final IInfoObject infoObj, final String content )
    {
        throw new UnsupportedOperationException();
    }


    //
    // methods
    //

    public String getBusinessName()
    {
        try
        {
            // The business name, the unique name and the name all resolve to the same info object
            // title.
            return getNestedInfoObject().getTitle();
        }
        catch( RepositoryException e )
        {
            throw new NestedException( e );
        }
    }

    public InputStream getDataStream()
    {
        try
        {
            InputStream result = null;
            // When the repository is not linked to FRS, the result stays null without any query
            // being run.
            if( repository.isLinkedToFrs() )
                result = getFrsContent(getNestedInfoObject());
            return result;
        }
        catch( RepositoryException e )
        {
            throw new NestedException( e );
        }
    }

    /**
     * Looks the object up again by ID with the FRS property query instead of using infoObject's
     * own file list, then opens the file at FRS_CONTENT_FILE_INDEX; returns null when that query
     * finds no object, and the caller must close the stream it gets.
     */
    private InputStream getFrsContent( final IInfoObject infoObject ) throws RepositoryException
    {
        InputStream result = null;

        int id = infoObject.getID();

        try
        {
            IInfoObject actualizedObj = retrieveFrsProperty(id);
            if( actualizedObj != null )
            {
                IFiles files = actualizedObj.getFiles();
                IRemoteFile contentFile = (IRemoteFile)files.get( FRS_CONTENT_FILE_INDEX );
                result = contentFile.getInputStream();
            }
            return result;
        }
        catch( SDKException e )
        {
            // The message carries the object ID so a failed read can be traced to a single SID.
            throw new NestedException( String.format( "Cannot read object SID=%d from FRS.", id ), e );
        }
    }
    
    /**
     * Returns the first row of the FRS property query for the given ID, or null when the query
     * matches nothing.
     */
    private IInfoObject retrieveFrsProperty( int infoObjId )
    {
        IInfoObject result = null;
        
        try
        {
            String query = String.format( Queries.selectFrsProperty, infoObjId );

            IInfoObjects collection = repository.getInfoStore().query(query);
            if (collection.size() > 0)
            {
                result = (IInfoObject)collection.get(0);
            }
            return result;
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
    }
    
    /**
     * Returns null whatever SI_SL_DATA_DIGEST value setData has stored.
     */
    public String getDigest()
    {
        return null;
    }

    public String getLastSubmitter()
    {
        try
        {
            // Null when the object carries no SI_OWNER property.
            return getStringProperty(getNestedInfoObject(), "SI_OWNER");
        }
        catch( RepositoryException e )
        {
            throw new NestedException( e );
        }
    }

    public int getVersionNumber()
    {
        // fixed version number
        return 1;
    }

    public String getDescription()
    {
        try
        {
            // Null when the object carries no SI_DESCRIPTION property.
            return getStringProperty( getNestedInfoObject(), "SI_DESCRIPTION" );
        }
        catch( RepositoryException e )
        {
            throw new NestedException( e );
        }
    }

    public String getUniqueName()
    {
        return getNestedInfoObject().getTitle();
    }

    /**
     * Returns null when the update-date query finds no row; when a row is found but lacks
     * SI_UPDATE_TS, getDateProperty makes the result the current time.
     */
    public Date getLastUpdateTime() throws RepositoryException 
    {
        Date date = null;

        try 
        {
            String updateDateQuery = String.format(Queries.updateDateQuery, repository.getFromPartOfQuery(), getNestedInfoObjectID());

            IInfoObjects infoObjects = repository.getInfoStore().query(updateDateQuery);
            if (infoObjects.size() != 0)
            {
                IInfoObject infoObject =(IInfoObject)infoObjects.get(0); 
                
                if (infoObject != null)
                {
                    date = getDateProperty(infoObject, "SI_UPDATE_TS");
                }
            }

            return date;
        }
        catch( SDKException e ) 
        {
            throw new NestedException( e );
        }
    }

    public String getName() throws RepositoryException
    {
        return getNestedInfoObject().getTitle();
    }

    public void setBusinessName( final String businessName )
    {
        // Each setter commits at once, so every call is its own round trip to the repository.
        getNestedInfoObject().setTitle(businessName);
        commit();
    }

    public void setData( final String data ) throws RepositoryException
    {
        // not implemented
    }

    /**
     * Writes content only when fileType is UNIVERSE and the re-query by ID finds rows; otherwise
     * nothing changes and nothing is committed.
     */
    public void setData(ByteArrayOutputStream outputStream) throws RepositoryException 
    {
        if(this.fileType.equals(RepositoryFileType.UNIVERSE))
        {
            IInfoObjects actualizedObj = this.retrieveFrsPropertiesForDslUniverse(getNestedInfoObjectID());
            if( actualizedObj != null )
            {
                // The held collection is replaced before getNestedInfoObject is called, so the
                // file write and the later commit act on the re-queried object and its file
                // attributes.
                infoCollection = actualizedObj;
                
                IInfoObject obj = getNestedInfoObject();

                // A null stream still keeps the swapped collection and commits it, leaving the
                // files untouched.
                if( outputStream != null )
                {
                    try
                    {
                        IFiles files = obj.getFiles();
                        if( files != null )
                        {
                            // With exactly one file present, index 0 is overwritten; with zero
                            // files, or two or more, the bytes are added as a new file instead.
                            if(files.size() == 1)
                            {
                                files.replaceUnique( 0, outputStream.toByteArray() );
                            }
                            else
                            {
                                files.addUniqueFile( outputStream.toByteArray() );
                            }
                            // The digest is computed from the same byte array just written, so the
                            // stored SI_SL_DATA_DIGEST matches the new content once committed.
                            updateDigestDataProperty( outputStream.toByteArray() );
                        }
                    }
                    catch( SDKException e )
                    {
                        throw new NestedException( e );
                    }
                }
            
                commit();
            }
        }
    }
    
    /**
     * keepVersionNumber has no effect; the call behaves exactly like setData(outputStream).
     */
    public void setData(ByteArrayOutputStream outputStream, boolean keepVersionNumber) throws RepositoryException 
    {
        this.setData(outputStream);
    }
    
    /**
     * Returns null rather than an empty collection, which is the signal setData checks before
     * writing.
     */
    private IInfoObjects retrieveFrsPropertiesForDslUniverse( int infoObjId )
    {
        IInfoObjects result = null;
        
        try
        {
            String query = String.format( Queries.selectfrsAttributesForDslUniverse, infoObjId );
            result = repository.getInfoStore().query(query);
            if(result.size() == 0)
                result = null;
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
        
        return result;
    }
    
    /**
     * Sets SI_SL_DATA_DIGEST from Digest.getDigest on the main property bag, adding the property
     * when it does not yet exist; the change is only persisted by the commit that setData runs
     * afterwards.
     */
    private void updateDigestDataProperty(byte[] data) 
    {
        byte[] digest = Digest.getDigest( data );
        SDKPropertyBag mainBag =  (SDKPropertyBag)getNestedInfoObject().properties();
        
        IProperty prop = getNestedInfoObject().properties().getProperty("SI_SL_DATA_DIGEST");
        // A new property is created with the digest and flag 0, then its value is set again.
        if(prop == null)
        {
            Property digestProperty = mainBag.addItem("SI_SL_DATA_DIGEST", digest, 0);
            digestProperty.setValue(digest);
        }
        else
        {
            prop.setValue(digest);
        }
    }

    public void setDescription( final String description )
    {
        getNestedInfoObject().setDescription(description);
        // Committed immediately, like setBusinessName.
        commit();
    }

    public void setUniqueName( final String uniqueName )
    {
        // not implemented
    }

    /**
     * Does nothing, because the setters and setData already commit their own changes.
     */
    public void saveChanges() throws RepositoryException
    {
        // no-op
    }

    public void commit() throws RepositoryException
    {
        // Commits the whole collection, not only the first object.
        repository.commit(infoCollection);
    }

    /**
     * All reads and writes use index 0, so only the first object of the collection is ever seen or
     * changed.
     */
    private IInfoObject getNestedInfoObject()
    {
        return (IInfoObject)infoCollection.get(0);
    }

    /**
     * Returns null unless the folder query for the parent ID yields exactly one row; zero or
     * several rows both give null.
     */
    public RepositoryFolder getParentFolder() throws RepositoryException
    {
        RepositoryFolder folder = null;

        try
        {
            int parentID = getNestedInfoObject().getParentID();

            String query = String.format( Queries.selectAllFolderAttributes_ForFolderOfID, repository.getFromPartOfQuery(), parentID );

            IInfoObjects col = repository.getInfoStore().query(query);
            if (col.size() == 1)
            {
                folder = new RepositoryFolderImpl( repository, col );
            }

            return folder;
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
    }

    public String getNestedInfoObjectName()
    {
        return ((IInfoObject) infoCollection.get(0)).getTitle();
    }

    public int getNestedInfoObjectID()
    {
        return ((IInfoObject) infoCollection.get(0)).getID();
    }

    public String getNestedInfoObjectCUID()
    {
        try
        {
            return ((IInfoObject) infoCollection.get(0)).getCUID();
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
    }

    public URI getURI() throws RepositoryException
    {
        return null;
    }

    public String getUniqueIdentifier() throws RepositoryException
    {
        // The CUID serves as the unique identifier, while getUniqueName returns the title.
        return getNestedInfoObjectCUID();
    }

    /**
     * Builds an absolute path by walking parent IDs inside one query result; for example, a file
     * "Sales" under folder "Reports" under the root gives fragments [Sales, Reports], the root is
     * dropped by its CUID, and reversal yields "/Reports/Sales".
     */
    public String getPath() throws RepositoryException
    {
        String result = null;
        StringBuffer buffPath = new StringBuffer();
        String rootCuid = repository.getRootFolderCuid();

        try
        {
            String query = String.format( Queries.selectparentFolders, repository.getFromPartOfQuery(), getNestedInfoObjectID() );

            IInfoObjects infoObjects = repository.getInfoStore().query(query);

            List<String> fragments = new ArrayList<String>();

            fragments.add(getNestedInfoObjectName());

            IInfoObject fragmentObj = getNestedInfoObject();
            int parentID = 0;
            
            // When the parent query returns nothing, the result stays null even though the
            // object's own name is known.
            if(infoObjects != null && infoObjects.size() != 0)
            {
                do
                {
                    parentID = fragmentObj.getParentID();

                    // The walk stops at the first parent that is missing from the result set or is
                    // the root folder.
                    fragmentObj = getParentInfoObject(parentID, infoObjects, rootCuid);
                    if (fragmentObj != null)
                    {
                        fragments.add(fragmentObj.getTitle()); 
                    }
                } 
                while (fragmentObj != null);
            
                // Fragments were collected from the leaf upward, so they are appended in reverse
                // to put the top folder first.
                for (int i = fragments.size()-1; i >= 0; i--)
                {
                    buffPath.append("/");
                    buffPath.append(fragments.get(i));
                }
                result = buffPath.toString();
            }
            
            return result;
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
    }

    /**
     * Scans the whole collection without stopping early, so if several objects share the ID the
     * last one wins; an object whose CUID equals rootCuid is never returned.
     */
    private IInfoObject getParentInfoObject(int id, IInfoObjects collection, String rootCuid) 
    {
        IInfoObject result = null;

        try
        {
            for (Object obj : collection)
            {
                IInfoObject infoObj = (IInfoObject)obj;
                if (infoObj.getID() == id && infoObj.getCUID().compareTo(rootCuid) != 0)
                {
                    result = infoObj;
                }
            }
            return result;
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
    }

    /**
     * A null first object counts as read-only; otherwise the file is read-only when the right with
     * descriptor ID 6, checked on "this" for "Any", is not granted.
     */
    public boolean isReadOnly() throws RepositoryException
    {
        IInfoObject info = getNestedInfoObject();
        if( info == null )
        {
            return true;
        }

        try
        {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            return !secInfo.checkRight(new RightDescriptor( 6, null, false, "this", "Any" ), false );
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
    }

    /**
     * A null first object is not administrable; otherwise the result is whether the right with
     * descriptor ID 8 is granted.
     */
    public boolean isAdministrable() throws RepositoryException
    {
        IInfoObject info = getNestedInfoObject();
        if( info == null )
            return false;

        try
        {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            return secInfo.checkRight(new RightDescriptor( 8, null, false, "this", "Any" ), false );
        }
        catch( SDKException e )
        {
            throw new NestedException( e );
        }
    }
    
    /**
     * Returns null when the property is absent; a present value of another type fails the String
     * cast.
     */
    public String getStringProperty(IInfoObject infoObj, String propertyName) 
    {
        String value = null;

        IProperties props = infoObj.properties();
        IProperty  prop = props.getProperty(propertyName);
        if(prop != null)
        {
            value = (String)prop.getValue();
        }

        return value;
    }
    
    public Date getDateProperty(IInfoObject infoObj, String propertyName) 
    {
        // Starts from the current time, so an absent property yields "now" rather than null.
        Date value = new Date();

        IProperties props = infoObj.properties();
        IProperty prop = props.getProperty(propertyName);
        if(prop != null)
        {
            value = (Date)prop.getValue();
        }

        return value;
    }

    public RepositoryFileType getType() throws RepositoryException
    {
            RepositoryFileType result = null;

            try 
            {
                // Derived from the info object's plugin kind through StorageMapping, independent
                // of the fileType field.
                result = StorageMapping.getFileTypeFromPluginSpecificKind( getNestedInfoObject() );
            } 
            catch ( SDKException e) 
            {
                throw new NestedException( e );
            } 

            return result;
    }
    
    /**
     * Like the locking, content ID and parameter-set setter methods below, always throws
     * UnsupportedOperationException.
     */
    public void setObjectType(String type)
    {
        throw new UnsupportedOperationException();
    }
    
    public FileLockInfo getLockInfo() throws RepositoryException 
    {
        throw new UnsupportedOperationException();
    }

    public ContentIDS getContentIDS() throws RepositoryException 
    {
        throw new UnsupportedOperationException();
    }

    public void lock() throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public void setContentIDS(ContentIDS contentIDS) throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public void unlock() throws RepositoryException 
    {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Returns a parameter set only for UNIVERSE objects whose CUID query yields exactly one row;
     * any other type or row count gives null.
     */
    public ParameterSet getParameterSet() throws RepositoryException
    {
        ParameterSet parameterSet = null;
        
        RepositoryFileType fileType;
        try
        {
            fileType = StorageMapping.getFileTypeFromPluginSpecificKind(this.getNestedInfoObject());
        }
        catch( SDKException e )
        {
            throw new RepositoryException(e);
        }
        
        if( RepositoryFileType.UNIVERSE.equals( fileType ) )
        {
            String query = String.format( Queries.selectParameterSetForFileOfCuid, repository.getFromPartOfQuery(), getNestedInfoObjectCUID() );
            
            try
            {
                IInfoObjects col = repository.getInfoStore().query(query);
                if (col.size() == 1)
                {
                    // The single row is cast to the universe metadata file type to read its
                    // parameter set.
                    IDSLMetaDataFile infoObject = (IDSLMetaDataFile)col.get(0);
                    try 
                    {
                        parameterSet = infoObject.getParameterSet();
                    } 
                    catch ( SLMetaDataInfoObjectException eSLMetaDataInfoObject) 
                    {
                        // Metadata and SDK failures here become checked RepositoryException,
                        // unlike the NestedException used elsewhere in this class.
                        throw new RepositoryException(eSLMetaDataInfoObject);
                    } 
                }
            }
            catch( SDKException e )
            {
                throw new RepositoryException( e );
            }
        }
        
        return parameterSet;
    }
    
    public void setParameterSet(ParameterSet parameterSet) throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Pairs the fixed version 1 with getLastUpdateTime, whose date may be null when the update
     * query finds no row.
     */
    public FileVersion getFileVersion() throws RepositoryException
    {
        int versionNumber = getVersionNumber();
        
        Date lastUpdateTime = getLastUpdateTime();
        
        FileVersion result = new FileVersionImpl( versionNumber, lastUpdateTime );
        
        return result;
    }
}

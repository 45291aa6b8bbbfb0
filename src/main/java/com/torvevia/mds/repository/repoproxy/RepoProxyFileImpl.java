/*
 * Adapts a repository-proxy DSLFile to the RepositoryFile contract used by the rest of the
 * repository layer. Most getters read straight through to the wrapped DSLFile on every call, so
 * nothing is cached and values follow the proxy object. The proxy's numeric type code is
 * translated by getFileType, which RepositoryFileFactory also calls to pick the concrete wrapper
 * class. The proxy's parameter map is copied into a fresh ParameterSet, and getFileVersion
 * combines the version number and update time into one FileVersion.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RepoProxyFileImpl extends RepoProxyAbstractFileImpl
{
    /**
     * Owning repository, as handed in by RepositoryFileFactory; the constructor guarantees it is
     * non-null.
     */
    protected RepoProxyRepositoryImpl repository;
    /**
     * Proxy file record behind every getter; never null after construction.
     */
    protected DSLFile dslFile;
    
    public RepoProxyFileImpl(DSLFile dslFile, RepoProxyRepositoryImpl repository)
    {
        // Both arguments are rejected up front so no getter needs its own null check; the
        // exception carries no message.
        if(dslFile == null || repository == null )
        {
            throw new IllegalArgumentException();
        }
        
        this.dslFile = dslFile;
        this.repository = repository;
        
    }
    

    @Override
    public String getBusinessName() throws RepositoryException
    {
        return dslFile.getBusinessName();
    }

    @Override
    public String getDigest() throws RepositoryException
    {
        return dslFile.getDataDigest();
    }

    @Override
    public String getLastSubmitter() throws RepositoryException
    {
        return dslFile.getLastSubmitter();
    }

    @Override
    public Date getLastUpdateTime() throws RepositoryException
    {
        return dslFile.getLastUpdateTime();
    }

    @Override
    public String getUniqueName() throws RepositoryException
    {
        return dslFile.getUniqueName();
    }

    @Override
    public int getVersionNumber() throws RepositoryException
    {
        return dslFile.getVersion();
    }

    @Override
    public String getDescription() throws RepositoryException
    {
        // not supported
        return "Description";
    }

    @Override
    public String getName() throws RepositoryException
    {
        return dslFile.getName();
    }

    @Override
    public String getPath() throws RepositoryException
    {
        return dslFile.getPath();
    }

    @Override
    public String getUniqueIdentifier() throws RepositoryException
    {
        String result = null;
        result = dslFile.getCuid();
        return result;
    }


    @Override
    public InputStream getDataStream() throws RepositoryException
    {
        return dslFile.getDataStream();
    }


    @Override
    public RepositoryFileType getType() throws RepositoryException
    {
        int dslType = dslFile.type();
        return getFileType(dslType);
    }

    @Override
    public ContentIDS getContentIDS() throws RepositoryException
    {
        // not currently supported
        return null;
    }

    @Override
    public ParameterSet getParameterSet() throws RepositoryException
    {
        // A new ParameterSet is built on each call; an empty proxy map yields an empty set.
        ParameterSet parameterSet = new ParameterSet();
        
        MapStringString repoProxyParameterSet = dslFile.getParameterSet();
        // The map is read with wildcard types, so each key and value is cast to String below; an
        // entry that is not a String pair fails with ClassCastException.
        Map<?, ?> items = repoProxyParameterSet.items;
        Set<?> entrySet = items.entrySet();
        Iterator<?> iterator = entrySet.iterator();
        while(iterator.hasNext())
        {
            @SuppressWarnings("unchecked")
            Map.Entry<?, ?> entry = (Map.Entry<String, String>)iterator.next();
            parameterSet.setParameter((String)entry.getKey(), (String)entry.getValue());
        }
        
        return parameterSet;
    }
    
    
    
    /**
     * Translates a proxy type code into a RepositoryFileType; only the five codes in the switch
     * are recognised, e.g. 4096 gives UNIVERSE. Static so RepositoryFileFactory can classify a
     * DSLFile before any wrapper exists.
     */
    public static RepositoryFileType getFileType(int dslType)
    {
        RepositoryFileType fileType;
        // decode the type
        switch (dslType)
        {
            case 4096:
                fileType = RepositoryFileType.UNIVERSE;
                break;
            case 8192:
                fileType = RepositoryFileType.BUSINESS_SECURITY_PROFILE;
                break;
            case 32768:
                fileType = RepositoryFileType.DATA_SECURITY_PROFILE;
                break;
            case 16384:
                fileType = RepositoryFileType.BUSINESS_SECURITY_OPTIONS;
                break;
            case 65536:
                fileType = RepositoryFileType.DATA_SECURITY_OPTIONS;
                break;
            // Any other code, such as 0, maps to UNDEFINED rather than failing;
            // RepositoryFileFactory turns that into an UNKNOWN_FILE_TYPE error.
            default:
                fileType = RepositoryFileType.UNDEFINED;
                break;
        }

        return fileType;
    }


    @Override
    public FileVersion getFileVersion() throws RepositoryException
    {
        // Goes through the overridable getters rather than dslFile directly, so a subclass that
        // overrides either one changes the version built here too.
        int versionNumber = getVersionNumber();
        Date lastUpdateTime = getLastUpdateTime();
        return new FileVersionImpl(versionNumber, lastUpdateTime);
    }

}

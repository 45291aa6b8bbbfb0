/*
 * Answers repository lookups from one map of entities keyed by string, which it reads from a
 * holder held by the session. The getResource overloads read that map by the URI's string form or
 * by the ResourceID value. listResources turns every stored entity into a record that carries only
 * an identifier, and clearCaches empties the map. Path listing, resource info, and stream load and
 * save throw UnsupportedOperationException. The cache and authoring hooks return false or null, or
 * do nothing.
 */
package com.torvevia.mds.consumption.memory;

import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.consumption.ResourceInfo;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.memory.MemorySessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MemoryRepositoryConsumer implements RepositoryConsumer
{
	private final transient MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder;

	protected MemoryRepositoryConsumer(final MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder)
	{
		this.entityMapHolder = entityMapHolder;
	}

	@Override
	public void disconnect()
	{

	}

	@Override
	public <T extends Identifiable> T getResource(final URI resourcePath, final Class<T> entityClazz)
	{
		// The key is resourcePath.toString(), so it must match the stored string exactly, and a
		// key that is absent gives null. The cast is unchecked, so entityClazz is never consulted,
		// and a wrong type only fails where the caller uses the result.
		return (T) entityMapHolder.getMap().get(resourcePath.toString());
	}

    @Override
    public <T extends Identifiable> T getResource( final ResourceID resourceId,
        final Class<T> entityClazz )
    {
        // Passes a null RepositoryFile, which the three-argument overload does not read anyway.
        return getResource( resourceId, null, entityClazz );
    }

    @Override
    public <T extends Identifiable> T getResource( final ResourceID resourceId,
        final RepositoryFile repositoryFile, final Class<T> entityClazz )
    {
        // Try get resource from memory cache
        Map<String, Identifiable> entityMap = entityMapHolder.getMap();
        // The key is resourceId.value(), and the RepositoryFile argument plays no part. Class.cast
        // lets a missing entry through as null but throws ClassCastException when the stored
        // entity is not an entityClazz.
        return entityClazz.cast( entityMap.get( resourceId.value() ) );
    }

	@Override
	public <T extends Identifiable> RepositoryFile getRepositoryFile( final ResourceID resourceID,
	    final Class<T> entityClass )
	{	   
		// Not implemented for memory
		return null;
	}

	@Override
	public <T extends Identifiable> ResourceInfo getResourceInfo( final URI resourcePath,
	    final Class<T> entityClazz )
	{
		throw new UnsupportedOperationException();
	}
	
    @Override
    public <T extends Identifiable> ResourceInfo getResourceInfo( final ResourceID resourceID,
        final Class<T> entityClazz )
    {
        throw new UnsupportedOperationException();
    }

	@Override
	public List<URI> listResourcePaths(final URI rootFolderPath, final Class<? extends Identifiable> entityClazz)
	{
		throw new UnsupportedOperationException();
	}
	
    
	@Override
	public List<URI> listResourcePaths( final Class<? extends Identifiable> entityClazz )
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public List<ResourceInfo> listResources(final URI rootFolderPath, final Class<? extends Identifiable> entityClazz)
	{
		// rootFolderPath is dropped, so every folder yields the same full list.
		return listResources( entityClazz );
	}

	@Override
	public List<ResourceInfo> listResources( final Class<? extends Identifiable> entityClazz )
	{	
        Map<String, Identifiable> entityMap = entityMapHolder.getMap();
        // The list is presized to the map's size because the loop adds exactly one record per
        // stored value.
        List<ResourceInfo> resourceInfoList = new ArrayList<>( entityMap.size() );
        
        // entityClazz does not filter the results: each entity in the map is listed, whatever its
        // type.
        for ( Identifiable entity : entityMap.values() )
        {        	        	
            ResourceID resourceId = ResourceID.create( entity.getIdentifier() );
            // The descriptor is always an empty string, and getResourcePath on these records
            // throws, so callers can rely only on the ResourceID built from the entity's
            // identifier.
            MemoryResourceInfo resourceInfo =  new MemoryResourceInfo(resourceId, "");
            
            resourceInfoList.add( resourceInfo );
        }
        
		return resourceInfoList;
	}

	@Override
	public <T extends Identifiable> T loadFirstLevelResource(final URI resourceUri, final Class<T> clazz, final InputStream inputStream)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void saveFirstLevelResource(final URI resourceUri, final OutputStream outputStream)
	{
		throw new UnsupportedOperationException();
	}

    @Override
    public boolean containsTransientResourceInCache( ResourceID resourceID )
    {
        // Not implemented for memory
        return false;
    }

    @Override
    public <T extends Identifiable> void putTransientResourceInCache(
        ResourceID resourceID, T resource )
    {
        // Not implemented for memory
    }

    @Override
    public void clearCaches()
    {
        // The null check skips a missing holder. Once the map is cleared, lookups find nothing
        // until entries are put back.
        if ( entityMapHolder != null )
        {
            entityMapHolder.getMap().clear();
        }
    }

    /**
     * An immutable pair of ResourceID and descriptor, built only by listResources.
     */
    private static final class MemoryResourceInfo implements ResourceInfo
    {
    	private final transient ResourceID  resourceID;
    	private final transient String      descriptor;
    	
    	public MemoryResourceInfo(final ResourceID resourceID,
    	                          final String     descriptor)
    	{
    		this.resourceID = resourceID;
    		this.descriptor = descriptor;
    	}

		@Override
		public ResourceID getResourceID() 
		{
			return this.resourceID;
		}

		@Override
		public String getDescriptor() 
		{
			return this.descriptor;
		}
		
        @Override
        public URI getResourcePath()
        {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public <T extends Identifiable> T getAuthoringResource( URI resourcePath,
        Class<T> entityClazz )
    {
        // Not implemented for memory
        return null;
    }

    @Override
    public <T extends Identifiable> T getTransientResourceInCache( ResourceID resourceID,
        Class<T> entityClazz )
    {
        // Not implemented for memory
        return null;
    }

    @Override
    public void lcmSaveFirstLevelResource( String target, URI resourceUri,
        OutputStream outputStream ) throws IOException
    {
        // Not implemented for memory
    }
}

package com.torvevia.dsl.services.datasource.impl;

import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.service.DataSourceContainer;

import java.net.URI;

/**
 * Container identified by a base URI. Membership is decided by relativizing a resource URI against
 * it and counting path separators.
 */
public class DataSourceContainerImpl implements DataSourceContainer
{
    URI uri;

    DataSourceType type;

    public DataSourceContainerImpl(DataSourceType type, URI uri)
    {
        this.type = type;
        this.uri = uri;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.datasource.service.DataSourceContainer#getName()
     */
    @Override
    public String getName()
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.datasource.service.DataSourceContainer#getType()
     */
    public DataSourceType getType()
    {
        return this.type;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.datasource.service.DataSourceContainer#containsResource(java.net.URI)
     */
    public boolean containsResource(URI uriResource)
    {
        // Get the path relative to this container
        URI relative = this.uri.relativize(uriResource);
        String path = relative != null ? relative.getPath() : null;

        // Direct resource: a relative path with no slash, or only a leading one. "a.unv" gives -1
        // and "/a" gives 0, so both count. "dir/a" gives 3, so it does not.
        return (path != null && path.lastIndexOf("/") <= 0);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.datasource.service.DataSourceContainer#containsContainer(java.net.URI)
     */
    public boolean containsContainer(URI uriResource)
    {
        // Get the path relative to this container
        URI relative = this.uri.relativize(uriResource);
        String path = relative != null ? relative.getPath() : null;

        // Nested container: a slash after the first character, e.g. "dir/sub" gives 3. A path
        // starting with a slash was not relativized, so it lies outside this container.
        return (path != null && !path.startsWith("/") && path.lastIndexOf("/") > 0);
    }

}

/*
 * Lets EMF resource loading read from the repository: input streams come from the repository file
 * at the URI's path, while output streams and the URI map are not provided.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class InRepositoryUriConverter extends ExtensibleURIConverterImpl
{

    private Repository repository;

    public InRepositoryUriConverter(
    		Repository repository)
    {
        super();
        this.repository = repository;
    }
    @Override
    public InputStream createInputStream(URI uri)
    {
        InputStream result;
        RepositoryFile file;
        // Only the EMF URI's path is used, turned into a java.net.URI to find the file; options
        // passed to the other overload are ignored.
        file = repository.getFile( java.net.URI.create( uri.path() ) );
        result = file.getDataStream();
        return result;
    }
    @Override
    public InputStream createInputStream(URI uri, Map<?, ?> options)
    {
        return createInputStream(uri);
    }
    @Override
    public OutputStream createOutputStream(URI uri)
    {
        return null;
    }
    public Map<URI, URI> getURIMap()
    {
        return null;
    }

}

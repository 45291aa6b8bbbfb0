/*
 * An EMF URI converter for saving resources toward a repository: input streams are never produced,
 * and an output stream request only resolves the target URI as a repository folder, turning any
 * lookup failure into a RuntimeException. A static helper serializes a resource into a string in a
 * chosen charset, and normalization defers to the EMF default.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.Repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * URI converter used when saving resources towards the repository.
 */
public class OutRepositoryUriConverter extends ExtensibleURIConverterImpl {
	private Repository repository = null;

	/**
	 * Internal logger.
	 */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(OutRepositoryUriConverter.class);

	public OutRepositoryUriConverter(Repository repository, String destinationFolder) {
		this.repository = repository;
	}

	/**
	 * Serializes the resource in memory: the charset goes both into the "ENCODING" save option and
	 * into the WriteableOutputStream, which decodes the saved bytes with it into the StringWriter,
	 * so the returned string holds everything save wrote.
	 */
	public static String resourceToString(Resource resource, String charsetName) throws IOException {
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put("ENCODING", charsetName);
		StringWriter stringWriter = new StringWriter();
		OutputStream outputStream = new URIConverter.WriteableOutputStream(stringWriter, charsetName);
		resource.save(outputStream, saveOptions);
		return stringWriter.toString();
	}

	/**
	 * Input streams are not supported; always returns null.
	 */
	@Override
	public InputStream createInputStream(URI uri) {
		InputStream result = null;
		return result;
	}

	/**
	 * Returns null when path is not a valid URI, after logging the parse error, so callers must
	 * check for null.
	 */
	java.net.URI createUri(String path) {
		java.net.URI result = null;

		try {
			result = new java.net.URI(path);
		} catch (URISyntaxException e) {
			LOGGER.logError(e);
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Looks up the repository folder for the uri; no output stream is produced, so null is returned.
	 */
    @Override
    public OutputStream createOutputStream(URI uri) {
    	OutputStream result = null;
    	
    	java.net.URI folderUri = null;
    	
    	// The EMF URI text is reparsed as a java.net.URI; on a syntax error the error is logged
    	// and folderUri stays null for the lookup below.
    	try {
            folderUri = new java.net.URI(uri.toString());
        } catch (URISyntaxException e) {
        	LOGGER.logError(e);
            e.printStackTrace();
        }
    	
    	// Any exception from the folder lookup is rethrown unchecked, with the original kept as
    	// its cause.
    	try {
    		repository.getFolder(folderUri);
    	}
    	catch ( Exception e ) {
    		throw new RuntimeException("Error creating output stream", e);
    	}
    	
    	return result;
    }
    
    public Map<URI, URI> getURIMap()
    {
        return null;
    }

    @Override
    public URI normalize(URI uri)    {
    	URI result = super.normalize(uri);

    	return result;
    }
}

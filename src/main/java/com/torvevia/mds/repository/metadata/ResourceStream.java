/*
 * Callers pair each load or save with an openRead or openWrite call made just before it. The next
 * createInputStream or createOutputStream then takes that stream and clears the field.
 */
package com.torvevia.mds.repository.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * The URI converter of an archive's resource set: a resource loads from the entry stream opened
 * for reading and saves to the one opened for writing. Each opened stream is handed out once, so a
 * resource that is not an entry of the archive is not read from another entry. URIs are normalized
 * by the converter it replaces.
 */
public class ResourceStream extends ExtensibleURIConverterImpl {

	private final URIConverter converter;

	private InputStream inputStream;

	private OutputStream outputStream;

	public ResourceStream(URIConverter converter) {
		this.converter = converter;
	}

	public void openRead(InputStream in) {
		this.inputStream = in;
	}

	public void openWrite(OutputStream out) {
		this.outputStream = out;
	}

	@Override
	public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException {
		InputStream in = inputStream;
		// Cleared before the null check, so a second load after one openRead fails with
		// IOException instead of reusing a stream already handed out.
		inputStream = null;
		if (in == null)
			throw new IOException("No archive entry is open for " + uri);
		return in;
	}

	@Override
	public OutputStream createOutputStream(URI uri, Map<?, ?> options) throws IOException {
		OutputStream out = outputStream;
		outputStream = null;
		if (out == null)
			throw new IOException("No archive entry is open for " + uri);
		return out;
	}

	@Override
	public URI normalize(URI uri) {
		// Without a converter to delegate to, the inherited normalization is used.
		return converter == null ? super.normalize(uri) : converter.normalize(uri);
	}
}

/*
 * Eclipse content describer that accepts an archive stream only if it has one configured content
 * type. setInitializationData stores the "content_type" parameter. describe then loads the archive
 * manifest from the stream and returns VALID only when the manifest's content type equals the one
 * built from that stored value.
 */
package com.torvevia.mds.resource.describer;

import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ContentType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.core.runtime.content.IContentDescription;

public class ArchiveDescriber implements IContentDescriber, IExecutableExtension {
	private static final String CONTENT_TYPE = "content_type";

	private String content_type;

	public ArchiveDescriber() {
	}

	public int describe(InputStream contents, IContentDescription description) throws IOException {
		Archive.ArchiveManifest manifest = Archive.loadManifest(contents);
		ContentType ct = manifest.getContentType();
		// A manifest without a content type is reported INVALID without any comparison.
		if (ct != null && ct.equals(ContentType.build(content_type)))
			return VALID;
		else
			return INVALID;
	}

	public QualifiedName[] getSupportedOptions() {
		return new QualifiedName[0];
	}

	public void setInitializationData(final IConfigurationElement config, final String propertyName,
			final Object data) throws CoreException {
		// Only a Hashtable of parameters is read; any other data leaves content_type as it was,
		// which is null on a fresh instance.
		if (data instanceof Hashtable) {
			Hashtable hash = (Hashtable) data;
			content_type = (String) hash.get(CONTENT_TYPE);
		}
	}
}

/*
 * Creates MDResource objects, each with the content type set at the time it is made; a factory
 * whose type was never set passes null.
 */
package com.torvevia.mds.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Creates the model resources of one content type.
 */
public class MDResourceFactory extends ResourceFactoryImpl {

	private MDContentType contentType;

	public MDContentType getContentType() {
		return contentType;
	}

	public void setContentType(MDContentType contentType) {
		this.contentType = contentType;
	}

	@Override
	public Resource createResource(URI uri) {
		return new MDResource(uri, contentType);
	}
}

/*
 * Supplies the XML resource handler used when model resources are loaded or saved.
 */
package com.torvevia.mds.resource.migration;

import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.BasicResourceHandler;

/**
 * Creates the handlers of the model resources. The models read here are of the present version, so
 * the handler has no migration to run.
 */
public final class MDResourceHandlerFactory {

	private MDResourceHandlerFactory() {
	}

	public static XMLResource.ResourceHandler createHandler(HandlerCallBack callBack, Map<?, ?> options) {
		// Each call builds a new BasicResourceHandler, whose load and save hooks are empty.
		return new BasicResourceHandler();
	}
}

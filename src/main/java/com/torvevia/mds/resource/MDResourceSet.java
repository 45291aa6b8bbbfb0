/*
 * Builds EMF resource sets for the registered content types, each mapping every type id to its own
 * MDResourceFactory. Each set also gets a URI converter for archive streams and a content handler
 * that names an archive's content type. URIs whose query starts with "extension=" denote extension
 * resources: creating one first finds or loads the main resource at the URI without its query,
 * then ties the new resource to it. Loading the class registers two cipher factories.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.CipherFactory;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.MDCipherFactory;
import com.torvevia.mds.resource.archive.MDCipherFactory2;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.CommonPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ContentHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class MDResourceSet extends ResourceSetImpl {

	public static class MDContentHandler extends ContentHandlerImpl {

		@Override
		public boolean canHandle(URI uri) {
			// Compares the URI's file extension with every registered type; a URI without an
			// extension gives null and matches none.
			String extension = uri.fileExtension();
			
			for(MDContentType mdContentType : MDContentType.Registry.getInstance().getAllTypes()) {
				if (mdContentType.getExtension().equals(extension))
					return true;
			}
			return false;
		}
		
		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public Map<String, Object> contentDescription(URI uri,
				InputStream inputStream, Map<?, ?> options,
				Map<Object, Object> context) throws IOException {
			// The result stays INVALID unless a content type is found; that string is the key into
			// the content-type-to-factory map, so only a registered id reaches an
			// MDResourceFactory.
			Map<String, Object> result = createContentDescription(Validity.INVALID);
			String scheme = uri.scheme();
			String contentType = null;
			// For the mdarchive scheme the URI fragment names the content type and the stream is
			// not read; otherwise the archive manifest is read from the stream.
			if ("mdarchive".equals(scheme)) {
				contentType = uri.fragment();
			} else {
				Archive.ArchiveManifest manifest = Archive.loadManifest(inputStream);
				ContentType ct = manifest.getContentType();
				if (ct != null) {
					contentType = ct.toString();
				}
			}
			if (contentType != null) {
				result.put(ContentHandler.CONTENT_TYPE_PROPERTY, contentType);
				result.put(ContentHandler.VALIDITY_PROPERTY, Validity.VALID);
			}
			return result;
		}

	}

	private class MDURIConverter extends ExtensibleURIConverterImpl {
		@Override
		public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException {
			
			String extension = MDResource.URIHelper.getExtensionName(uri);
			// With an extension name, the stream comes from Archive.getStream on the file that the
			// query-less URI points to; platform URIs are resolved to a file URI first so that
			// toFileString yields a path.
			if (extension != null) {
				URI mainURI = uri.trimQuery();
				String path = null;
				if (mainURI.isPlatform()) {
					path = CommonPlugin.resolve(mainURI).toFileString();
				} else {
					path = mainURI.toFileString();
				}
				return Archive.getStream(new File(path), extension);
			}
			return super.createInputStream(uri, options);
		}
	}
	
	private MDResourceSet() {
	}

	/**
	 * Fills EMF's global registry with the same per-type factories, without the converter and
	 * content handler that create() adds.
	 */
	public static void initAllGlobalRegistries() {
		fillFactoryRegistry(Resource.Factory.Registry.INSTANCE);
	}

	public static ResourceSet create() {
		MDResourceSet rs = new MDResourceSet();
		Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
		fillFactoryRegistry(registry);
		URIConverter uriConverter = rs.new MDURIConverter();
		MDContentHandler handler = new MDContentHandler();
		uriConverter.getContentHandlers().add(handler);
		rs.setURIConverter(uriConverter);
		return rs;
	}

	/**
	 * Creates one new factory per registered type, keyed by id; an existing entry for that id is
	 * replaced.
	 */
	private static void fillFactoryRegistry(Resource.Factory.Registry registry) {
		Map<String, Object> contentTypeToFactoryMap = registry.getContentTypeToFactoryMap();
		for(MDContentType mdContentType : MDContentType.Registry.getInstance().getAllTypes()) {
			MDResourceFactory rsFactory = new MDResourceFactory();
			rsFactory.setContentType(mdContentType);
			contentTypeToFactoryMap.put(mdContentType.getId(), rsFactory);
		}
	}
	
	static KeyProvider.KeyProviderFactory factory;
	
	static {
		//register cipherfactories
		CipherFactory.Registry.INSTANCE.registerCipherFactory( new MDCipherFactory());
		CipherFactory.Registry.INSTANCE.registerCipherFactory( new MDCipherFactory2());
	}
	
	public static void setDefaultKeyProviderFactory(KeyProvider.KeyProviderFactory factory) {
		MDResourceSet.factory = factory;
	}
	
	public static KeyProvider.KeyProviderFactory getDefaultKeyProviderFactory() {
		return factory;
	}
	
	/**
	 * Created from the default factory on first use and then reused; while no default factory is
	 * set, null is returned.
	 */
	KeyProvider keyProvider = null;
	public KeyProvider getKeyProvider() {
		if(keyProvider == null) {
			if(getDefaultKeyProviderFactory()!= null)
				keyProvider = getDefaultKeyProviderFactory().create();
		}
		return keyProvider;
	}
		
	/**
	 * Unlike getKeyProvider, makes a new provider on each call and needs a default factory to be
	 * set already.
	 */
	public static KeyProvider statGetKeyProvider() {
		return getDefaultKeyProviderFactory().create();
	}
	
	@Override
	protected Resource demandCreateResource(URI uri) {
		String query = uri.query();
		// Extension resources are made by their main resource rather than by a factory, and they
		// are added to this set so that later lookups of the same URI find them.
		if (isExtensionQuery(query)) {
			URI trimmedURI = uri.trimQuery();
			MDResource mainResource = getMainResource(trimmedURI);
			ResourceImpl extensionResource = (ResourceImpl)mainResource.createExtensionResource(uri);
			getResources().add(extensionResource);
			return extensionResource;
		}
		return super.demandCreateResource(uri);
	}
	
	MDResource getMainResource(URI uri) {
		// Looks for an exact URI match among loaded resources before demand-loading; the cast
		// expects an MDResource in both cases.
		for(Resource resource : getResources()) {
			if (resource.getURI().equals(uri)) {
				return (MDResource)resource;
			}
		}
		return (MDResource)getResource(uri, true);
	}
	
	
	@Override
	public Resource createResource(URI uri, String contentType) {
		Resource newResource = null;
		String query = uri.query();
		
		if (isExtensionQuery(query)) {
			URI trimmedURI = uri.trimQuery();
			MDResource mainResource = getMainResource(trimmedURI);
			newResource = super.createResource(uri, contentType);
			// The main resource is resolved first so that the new resource can be registered with
			// it, along with its content type.
			mainResource.addExtension(uri, contentType, newResource);
		} else {
			newResource = super.createResource(uri, contentType);
		}
		return newResource;
	}
	
	private boolean isExtensionQuery (String query) {
		return query != null && query.startsWith("extension=");
	}

}

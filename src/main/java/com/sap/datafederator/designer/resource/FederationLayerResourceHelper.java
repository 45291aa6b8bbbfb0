package com.sap.datafederator.designer.resource;

import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.xmi.NoSaveXMIResourceFactory;
import com.torvevia.mds.universe.Universe;
import com.sap.datafederator.designer.resource.helper.ExceptionHelper;
import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.ModelFactory;
import com.sap.datafederator.designerV3.model.TargetSchema;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * 
 * Helper class to navigate MDResource extensions to find FederationLayer.
 * Also provide static functionality for creating new (empty)
 * FederationLayer in the DataFoundation.
 * 
 */
public class FederationLayerResourceHelper {

	// identifier for solid federation layer file content type
	static final MDContentType FEDERATION_LAYER_CONTENT_TYPE;

	// identifier for internal persistent format federation layer file content type
	static final MDContentType FEDERATION_LAYER_CONTENT_TYPE_XMI;
	
	private static final String EXTENSION_NAME = "FederationLayer";
	private static final String CONTENT_TYPE_ID_XMI = "com.sap.datafederator.contenttype.federationlayer.xmi";
	private static final String CONTENT_TYPE_ID = "com.sap.datafederator.contenttype.federationlayer";
	private static final String CONTENT_TYPE = "fed";  

	static {
		FEDERATION_LAYER_CONTENT_TYPE = new MDContentType (CONTENT_TYPE, CONTENT_TYPE_ID);
		FEDERATION_LAYER_CONTENT_TYPE_XMI = new MDContentType (EXTENSION_NAME, CONTENT_TYPE_ID_XMI);
		MDContentType.Registry.getInstance().registerContentType(FEDERATION_LAYER_CONTENT_TYPE);
	}

	/**
	 * Find a FederationLayer extension to a data foundation resource.
	 * @param dafo data foundation to be searched
	 * @return TargetSchema which is a known name for the FederationLayer model object
	 * @throws FederationLayerResourceException if an unexpected case is met
	 */
	public static TargetSchema getTargetSchema (DataFoundation dafo)
			throws FederationLayerResourceException {
		Resource mainResource = dafo.eResource();

		if (mainResource == null) {
			throw ExceptionHelper.dafoNotInResource ();
		}
		if (! (mainResource instanceof MDResource)) {
			throw ExceptionHelper.dafoNotInMDResource ();
		}
		
		return getTargetSchema ((MDResource)mainResource);
	}

	/**
	 * Find a DataFoundation that is host to a given ModelEntity.
	 * @param model that points to a DataFoundation
	 * @return DataFoundation that is a container of the ModelEntity
	 * @throws FederationLayerResourceException if an unexpected case is met
	 */
	public static DataFoundation getDataFoundation (ModelEntity model)
			throws FederationLayerResourceException {

		// Returns null when the URI has no query or the trimmed URI gives no resource. Passing
		// true loads that resource on demand, and its first root is assumed to be a
		// DataFoundation.
		Resource resource = model.eResource ();
		DataFoundation dafo = null;
		// Use the query portion of the URI to identify the
		// resource that holds the data foundation.
		URI resURI = resource.getURI ();
		if (resURI.hasQuery ()) {
			Resource dafoRes = resource.getResourceSet ().getResource(
					resURI.trimQuery (), true);
			if (dafoRes != null) {
				dafo = (DataFoundation) dafoRes.getContents ().get(0);
			}
		}
		return dafo ;
	}
	
	/**
	 * Returns null when there is no resource set, factory registry or map, or no FederationLayer
	 * extension. An extension that loads empty is an error, not null.
	 */
	private static TargetSchema getTargetSchema (MDResource dafoResource)
			throws FederationLayerResourceException {
		ResourceSet resourceSet = dafoResource.getResourceSet();

		if (resourceSet == null) {
			return null;
		}

		// register NoSaveXMIResourceFactory for the federation layer content types
		Resource.Factory.Registry resourceFactoryRegistry = resourceSet
				.getResourceFactoryRegistry();
		if (resourceFactoryRegistry == null) {
			return null;
		}

		Map<String, Object> contentTypeToFactoryMap = 
			resourceFactoryRegistry.getContentTypeToFactoryMap();
		if (contentTypeToFactoryMap == null) {
			return null;
		}

		// Both factories must be in place before the load below so the extension resource is built
		// by NoSaveXMIResourceFactory. Each call replaces any earlier entries.
		contentTypeToFactoryMap.put(
				FEDERATION_LAYER_CONTENT_TYPE_XMI.getId(), 
				new NoSaveXMIResourceFactory());
		contentTypeToFactoryMap.put(
				FEDERATION_LAYER_CONTENT_TYPE.getId(), 
				new NoSaveXMIResourceFactory());

		if (!dafoResource.hasExtension(EXTENSION_NAME)) {
			return null;
		}

		URI flExtensionURI = getFederationLayerURI(dafoResource);
		Resource res = null;
		// If loading throws, the schema is looked up in the universe and then in the connection.
		// If neither holds one, the connection lookup's exception reaches the caller.
		try {
			res = resourceSet.getResource(flExtensionURI, true);
		} catch (RuntimeException loadException) {
			try {
				return getTargetSchemaFromUniverse(dafoResource);
			} catch (FederationLayerResourceException universeException) {
				return getTargetSchemaFromConnection(dafoResource);
			}
		}

		if (res.getContents() == null || res.getContents().isEmpty()) {
			throw ExceptionHelper.emptyExtention();
		}

		// The first root is assumed to be the TargetSchema.
		return (TargetSchema) res.getContents().get(0);
	}
	
	/**
	 * For a given partitioned data foundation in MDResource get the
	 *  TargetSchema object that is stored in universe extension.
	 *  
	 * @param dafoResource resource that might point to a universe
	 * @return DataFederator extension to this universe if there is one.
	 * @throws FederationLayerResourceException if there is not.
	 */
	private static TargetSchema getTargetSchemaFromUniverse(
			MDResource dafoResource) throws FederationLayerResourceException {
		// Returns the first TargetSchema held by an ExtensionDescriptor adapter on a Universe
		// root. A null resource or no match throws.
		if (null != dafoResource) {
			for (EObject dafoContent : dafoResource.getContents()) {
				if (dafoContent instanceof Universe) {
					for (Adapter adapter : dafoContent.eAdapters()) {
						if (adapter instanceof MDResource.ExtensionDescriptor) {
							List<EObject> adapterContents =
								((MDResource.ExtensionDescriptor) adapter).getContent();
							for (EObject adapterContent : adapterContents) {
								if (adapterContent instanceof TargetSchema) {
									return (TargetSchema)adapterContent;
								}
							}
						}
					}
				}
			}
		}
		throw ExceptionHelper.emptyExtention();
	}
	
	/**
	 * For a given partitioned data foundation in MDResource get the
	 *  TargetSchema object that is stored in SecuredRelationalConnectionProxy
	 *  extension.
	 *  
	 * @param dafoResource resource that might point to a connection
	 * @return DataFederator extension to this connection if there is one.
	 * @throws FederationLayerResourceException if there is not.
	 */
	private static TargetSchema getTargetSchemaFromConnection(
			MDResource dafoResource) throws FederationLayerResourceException {
		// Same search as the universe lookup, over SecuredRelationalConnectionProxy roots.
		if (null != dafoResource) {
			for (EObject dafoContent : dafoResource.getContents()) {
				if (dafoContent instanceof SecuredRelationalConnectionProxy) {
					for (Adapter adapter : dafoContent.eAdapters()) {
						if (adapter instanceof MDResource.ExtensionDescriptor) {
							List<EObject> adapterContents =
								((MDResource.ExtensionDescriptor) adapter).getContent();
							for (EObject adapterContent : adapterContents) {
								if (adapterContent instanceof TargetSchema) {
									return (TargetSchema)adapterContent;
								}
							}
						}
					}
				}
			}
		}
		throw ExceptionHelper.emptyExtention();
	}
	
	/**
	 * Return URI of the FederationLayer extension of the given resource.
	 * 
	 * @param dafoResource resource to search from
	 * @return the URI of a loaded FederationLayer extension, or the
	 *         default extension URI built from the resource URI
	 */
	private static URI getFederationLayerURI (Resource dafoResource) {
		// The default URI appends ".FederationLayer" to the last segment, so "sales.dfx" gives
		// "sales.dfx.FederationLayer".
		URI mainURI = dafoResource.getURI();
		String extensionString = mainURI.lastSegment() + "." + EXTENSION_NAME;
		URI extURI = MDResource.URIHelper.buildURIExtension(mainURI, extensionString);

		// Resources are scanned in set order. Reaching the default URI ends the scan with that
		// URI, while an earlier extension query whose type is FederationLayer wins.
		for (Resource res : dafoResource.getResourceSet ().getResources()) {
			URI uri = res.getURI();
			if (uri.equals(extURI)) {
				break;
			}
			if (isExtensionQuery(uri.query ())) {
				String extensiontype = getExtensionType(uri);
				if (EXTENSION_NAME.equals(extensiontype)) {
					return uri;
				}
			}
		}
		return extURI;
	}
	
	private static boolean isExtensionQuery (String query) {
		return query != null && query.startsWith("extension=");
	}
	
	/**
	 * Returns the text after the last dot of the extension name, so "sales.dfx.FederationLayer"
	 * gives "FederationLayer". Returns null when there is no name, no last segment or no dot.
	 */
	private static String getExtensionType (URI uri) {
		String extensionName =
			MDResource.URIHelper.getExtensionName(uri);
		if (extensionName == null) {
			return null;
		}
		String fragment = uri.lastSegment ();
		if (fragment == null) {
		     return null;
		}
		int index = extensionName.lastIndexOf('.');
		return index == -1 ? null : extensionName.substring(index + 1);
	}

	/**
	 * Checks whether the input resource has extension FederationLayer.
	 * 
	 * @param dafo data foundation to be checked for FederationLayer
	 * @return true if the FederationLayer extension has been found
	 */
	public static boolean hasFederationLayer (DataFoundation dafo) {
		// Only asks the MDResource, so nothing is loaded. A data foundation outside an MDResource
		// reports false.
		Resource mainResource = dafo.eResource();

		if (mainResource == null) {
			return false;
		}
		if (mainResource instanceof MDResource) {
			MDResource dafoResource = (MDResource)mainResource;
			
			return dafoResource.hasExtension(EXTENSION_NAME);
		}
		return false;		
	}
	
	/**
	 * Add a new extension FederationLayer to a resource. If something is
	 * wrong, throw an exception.
	 * @param dafo data foundation to be extended with empty FederationLayer
	 * @return TargetSchema which is a known name for the FederationLayer model object
	 * @throws FederationLayerResourceException if an unexpected case is met
	 */
	public static TargetSchema addFederationLayer (DataFoundation dafo) 
			throws FederationLayerResourceException {
		Resource mainResource = dafo.eResource();

		if (mainResource == null) {
			throw ExceptionHelper.dafoNotInResource ();
		}
		if (mainResource instanceof MDResource) {
			MDResource dafoResource = (MDResource)mainResource;
			URI mainURI = dafoResource.getURI();
			String extensionString = 
				mainURI.lastSegment() + "." + EXTENSION_NAME;
			URI extURI = 
				MDResource.URIHelper.buildURIExtension(mainURI, extensionString);

			ResourceSet resourceSet = dafoResource.getResourceSet ();
			
			// Factories go in before createResource so the new resource is built by
			// NoSaveXMIResourceFactory under the "fed" content type.
			resourceSet.getResourceFactoryRegistry().
				getContentTypeToFactoryMap().put(
						FEDERATION_LAYER_CONTENT_TYPE_XMI.getId(), 
						new NoSaveXMIResourceFactory());
			resourceSet.getResourceFactoryRegistry().
				getContentTypeToFactoryMap().put(
					FEDERATION_LAYER_CONTENT_TYPE.getId(), 
					new NoSaveXMIResourceFactory());

			TargetSchema schema = null;
			Resource extResource = resourceSet.createResource(
					extURI, FEDERATION_LAYER_CONTENT_TYPE.getId());
			schema = ModelFactory.eINSTANCE.createTargetSchema();
			schema.setName("FederationLayer");
			schema.setDescription(
					"Automatically generated for an MSU data foundation.");
			extResource.getContents().add (schema);
			return schema;
		} else {
			throw ExceptionHelper.dafoNotInMDResource ();
		}
	}
}

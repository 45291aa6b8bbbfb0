/*
 * Builds FederationLayerResourceException instances for the resource layer. Three factories each
 * return a new exception with one fixed internal-error message, and the fourth takes an existing
 * exception instead. Callers throw the returned object themselves; nothing here throws.
 */
package com.sap.datafederator.designer.resource.helper;

import com.sap.datafederator.designer.resource.FederationLayerResourceException;

/**
 * Helper class to create resource exceptions
 *
 */
public class ExceptionHelper {

	private static final String DATA_FOUNDATION_NOT_IN_RESOURCE = "Internal Error: Datafoundation not contained in a resource.";
	private static final String DATA_FOUNDATION_NOT_IN_MDRESOURCE = "Internal Error: Datafoundation not contained in a MDResource.";
	private static final String EMPTY_EXTENTION_IN_RESOURCE = "Internal Error: Empty contents in resource's extention.";
	
	

	public static FederationLayerResourceException dafoNotInResource(){
		return new FederationLayerResourceException(DATA_FOUNDATION_NOT_IN_RESOURCE);
	}
	
	public static FederationLayerResourceException dafoNotInMDResource(){
		return new FederationLayerResourceException(DATA_FOUNDATION_NOT_IN_MDRESOURCE);
	}
	
	public static FederationLayerResourceException emptyExtention(){
		return new FederationLayerResourceException(EMPTY_EXTENTION_IN_RESOURCE);
	}

	/**
	 * Unlike the other factories, this one hands the given exception, not a constant message, to
	 * the constructor.
	 */
	public static FederationLayerResourceException propagateException(Exception e){
		return new FederationLayerResourceException(e);
	}
}

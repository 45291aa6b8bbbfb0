package com.sap.datafederator.designer.resource;

/**
 * Exception organizing errors when handling with FederationLayer resource.
 * This exception is thrown by FederationLayerResourceHelper.
 */
public class FederationLayerResourceException  extends Exception {

	private static final long serialVersionUID = 1L;

	public FederationLayerResourceException (String message) {
		super(message);
	}
	
	/**
	 * The message becomes the cause's toString(), and the cause is kept for chaining.
	 */
	public FederationLayerResourceException (Exception e) {
		super (e);
	}
}

package com.sap.checkintegrity.core;

/**
 * Builds the ObjectLocation for a checked object. The object passed is never null.
 */
public interface ILocationFactory {
    
    /**
     * The factory method for creating a location.
     * @param object never null an object
     * @return the location for this object
     */
    ObjectLocation getLocation(Object object);
}

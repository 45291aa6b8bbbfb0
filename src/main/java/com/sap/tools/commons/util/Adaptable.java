/*
 * Declares one generic lookup that returns an object typed as the requested adapter class.
 */
package com.sap.tools.commons.util;

public interface Adaptable {

    public <T> T getAdapter(Class<T> adapterType);

}

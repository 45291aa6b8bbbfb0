/*
 * Contract for a closeable context that looks up services by type, optionally demanding a result.
 */
package com.sap.tools.commons.context;

import com.sap.tools.commons.util.Adaptable;
import com.sap.tools.commons.util.Closeable;

public interface IContext extends Adaptable, Closeable {

    <T> T getAdapter(Class<T> serviceContract, boolean required);

    void close();
}

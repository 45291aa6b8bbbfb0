/*
 * Declares one close operation that may throw any Exception; lacking AutoCloseable, it cannot be
 * used in try-with-resources.
 */
package com.sap.tools.commons.util;

public interface Closeable {

    public void close() throws Exception;

}

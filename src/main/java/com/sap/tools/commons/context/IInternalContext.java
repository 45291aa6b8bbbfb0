/*
 * Exposes the name, parent and closed state that contexts use to build paths.
 */
package com.sap.tools.commons.context;

public interface IInternalContext extends IContext {

    String getName();

    String getDescription();

    IInternalContext getParent();

    boolean isClosed();

}

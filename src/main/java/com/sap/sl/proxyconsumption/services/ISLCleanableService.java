package com.sap.sl.proxyconsumption.services;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;

/**
 * A service of the bridge that frees what it holds for a client when the host cleans up after it.
 */
public interface ISLCleanableService {

    /**
     * Frees the resources held for the given client context.
     * @param resourceContext the client context the host cleans up.
     * @throws Exception if the cleanup fails.
     */
    void onCleanup(ResourceContext resourceContext) throws Exception;
}

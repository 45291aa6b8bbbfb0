// Stand-in for the outside SDK core: a service working in a context.
package com.torvevia.sdk.core.service;

import com.torvevia.sdk.core.context.IContext;

public interface IContextualService {

    /**
     * Binds the service to the context it works in; the core calls it when it gives the service.
     */
    void setContext(IContext context);
}

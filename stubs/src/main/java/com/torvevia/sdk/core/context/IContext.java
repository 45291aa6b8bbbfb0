// Stand-in for the outside SDK core: the context that services of the SDK work in.
package com.torvevia.sdk.core.context;

public interface IContext {

    /**
     * @return the logon token of the user's session on the server that the requests of this
     *         context go to
     */
    String getLogonToken();
}

// Stand-in for the outside SDK core: creates the servers the requests go to.
package com.torvevia.sdk.core.server;

import com.torvevia.sdk.core.context.IContext;

import java.util.Map;

public interface IServerService {

    IServer createServer(IContext context, Map<String, Object> properties);
}

// Stand-in for the outside SDK core: the servers that the requests of a context go to. In the
// product they reach the host server process that runs the semantic-layer bridge over the network;
// here that host runs in this process. The bridge extension (DSLBridge) is loaded once by its class
// name and each request becomes one of its commands: the request's headers, the logon token of the
// context as session.token, and the request's bytes. A failed command throws
// IllegalStateException with the bridge's message. A request for the results of a workspace goes to
// the workspace server of the server key (WorkspaceServer).
package com.torvevia.sdk.core.server.internal;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.torvevia.cdz_ext.slproxybridge.ISLProxyBridge;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BridgeServerService implements IServerService {

    private static final String BRIDGE_CLASS = "com.sap.sl.proxyconsumption.services.server.DSLBridge"; //$NON-NLS-1$

    private static ISLProxyBridge bridge;

    private static synchronized ISLProxyBridge bridge() throws ReflectiveOperationException {
        if (bridge == null) {
            bridge = (ISLProxyBridge) Class.forName(BRIDGE_CLASS).getDeclaredConstructor().newInstance();
        }
        return bridge;
    }

    @Override
    public IServer createServer(final IContext context, Map<String, Object> properties) {
        return request -> request instanceof InternalServerRequest ? process(context, (InternalServerRequest) request)
                : WorkspaceServer.get(properties.get("server.key")).process((RetrieveDataProviderResultsRequest) request); //$NON-NLS-1$
    }

    private static InternalServerResponse process(IContext context, InternalServerRequest request) {
        List<CommandHeader> headers = new ArrayList<CommandHeader>();
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            headers.add(new CommandHeader(utf8(header.getKey()), utf8(header.getValue())));
        }
        if (context != null && context.getLogonToken() != null) {
            headers.add(new CommandHeader(utf8("session.token"), utf8(context.getLogonToken()))); //$NON-NLS-1$
        }
        CommandResponseHolder response = new CommandResponseHolder();
        CommandHeadersHolder outHeaders = new CommandHeadersHolder();
        CommandErrorHolder error = new CommandErrorHolder();
        CommandStatus status;
        try {
            status = bridge().doIt(headers.toArray(new CommandHeader[0]), request.getData(), response, outHeaders, error);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        if (status != CommandStatus.Command_Status_Success) {
            throw new IllegalStateException(new String(error.value.message, StandardCharsets.UTF_8));
        }
        Map<String, String> replyHeaders = new HashMap<String, String>();
        for (CommandHeader header : outHeaders.value) {
            replyHeaders.put(new String(header.key, StandardCharsets.UTF_8), new String(header.value, StandardCharsets.UTF_8));
        }
        return request.createResponse(response.value.payload, status.ordinal(), replyHeaders);
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

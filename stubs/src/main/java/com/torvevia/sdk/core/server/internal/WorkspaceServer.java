// Stand-in for the host's workspace servers: in the product a workspace of the semantic layer lives
// in a server process, which the SDK reaches by the workspace's server key. Here that host runs in
// this process: a workspace of a session is served under a key, and a request for the results of
// its data providers is handed to the result-set service of that session, whose output is the
// response. An unknown key or data provider throws IllegalStateException, as a failed command.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkspaceServer {

    private static final Map<String, WorkspaceServer> servers = new ConcurrentHashMap<String, WorkspaceServer>();

    private final ManagedSession session;

    private final Workspace workspace;

    private WorkspaceServer(ManagedSession session, Workspace workspace) {
        this.session = session;
        this.workspace = workspace;
    }

    /**
     * @return the server key of the workspace: its identifier
     */
    public static String serve(ManagedSession session, Workspace workspace) {
        servers.put(workspace.getIdentifier(), new WorkspaceServer(session, workspace));
        return workspace.getIdentifier();
    }

    static WorkspaceServer get(Object serverKey) {
        WorkspaceServer server = serverKey == null ? null : servers.get(serverKey.toString());
        if (server == null) {
            throw new IllegalStateException("No workspace is served under the key " + serverKey); //$NON-NLS-1$
        }
        return server;
    }

    /**
     * An empty data provider id asks for every data provider of the workspace, an empty flow id for
     * every flow.
     */
    InternalServerResponse process(RetrieveDataProviderResultsRequest request) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            ResultSetService results = session.getService(ResultSetService.class);
            DataProvider dataProvider = request.getDataProviderId().isEmpty() ? null : dataProvider(request.getDataProviderId());
            int flowIndex = request.getFlowId().isEmpty() ? -1 : Integer.parseInt(request.getFlowId());
            Writer writer = new OutputStreamWriter(output, StandardCharsets.UTF_8);
            if (request.getFormat() != DataProviderResultsFormat.COMMASEPARATEDVALUES) {
                if (dataProvider == null) {
                    results.getResultsAsXML(workspace, writer);
                } else {
                    results.getResultsAsXML(dataProvider, flowIndex, writer);
                }
            } else if (dataProvider == null) {
                results.getResultsAsCSV(workspace, request.getColumnSeparator(), request.getCharDelimiter(),
                        request.getEndOfLine(), request.getEncoding(), writer);
            } else {
                results.getResultsAsCSV(dataProvider, flowIndex, request.getColumnSeparator(), request.getCharDelimiter(),
                        request.getEndOfLine(), request.getEncoding(), output);
            }
            writer.flush();
        } catch (IOException | ServiceNotFoundException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        byte[] data = output.toByteArray();
        return () -> data;
    }

    private DataProvider dataProvider(String id) throws ServiceNotFoundException {
        for (DataProvider dataProvider : session.getService(WorkspaceService.class).getDataProviders(workspace)) {
            if (id.equals(dataProvider.getID())) {
                return dataProvider;
            }
        }
        throw new IllegalStateException("No data provider " + id + " in the workspace " + workspace.getIdentifier()); //$NON-NLS-1$ //$NON-NLS-2$
    }
}

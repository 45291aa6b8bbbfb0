/*
 * Implements the result-set service by turning each call into a
 * RetrieveDataProviderResultsRequest, sending it to a server built from the workspace's server
 * key, and handing the server response to ResultSetServerResponseHelper. The public methods mostly
 * adapt arguments. Calls based on a DataProvider take the workspace and ID from the provider and
 * turn the flow index into a string, while workspace-level calls pass empty strings for both IDs.
 * XML output goes through one private helper, and CSV output goes through a stream helper that a
 * writer helper wraps. getResults and getFlowCount send their own counting requests first, no
 * state is kept between calls, and each call that contacts the server creates its own IServer.
 */
package com.sap.sl.sdk.resultset.service;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.sdk.parser.responses.ResultSetServerResponseHelper;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Resultset service implementation.
 * 
 */
public class ResultSetServiceImpl extends ResultSetContextualService  {

    private static final long serialVersionUID = 1L;
    /**
     * Used as the encoding for XML requests, as the default CSV encoding, and as the charset for
     * decoding buffered CSV bytes in getResultsAsCSVWriter.
     */
    private static final String UTF8 = "UTF-8";

	
    /**
     * Always reports ROWSET; neither argument is read.
     */
    @Override
    public TopologyType getTopology(DataProvider dataProvider, int flowIndex) {
        return TopologyType.ROWSET;
    }

    /**
     * Makes two server round trips on one IServer: first the row count for the flow, then the
     * results request, and the count is passed with the response to
     * ResultSetServerResponseHelper.getResultNode to build the node. Both casts require the SDK
     * implementations SdkDataProviderImpl and WorkspaceImpl; any other implementation raises
     * ClassCastException. A null resultProperties means a data size limit of Integer.MAX_VALUE and
     * dump format false.
     */
    @Override
    public ResultNode getResults(DataProvider dataProvider, int flowIndex,  ResultProperties resultProperties) {

		// Parameters
		Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
		
        // create Server & Service
		IServerService serverService = (IServerService)Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>();
		// The workspace's server key is the only server property set, so it alone, with the bridge
		// context, determines which server is created.
		serverProperties.put("server.key", ((WorkspaceImpl)workspace).getServerKey());
		IServer server = serverService.createServer(getBridgeContext(), serverProperties);
		
		// get the RowCount
        int rowCount = this.getRowCount(server, dataProvider, flowIndex);
        
		// get result node
        RetrieveDataProviderResultsRequest getResultsServerRequest = new RetrieveDataProviderResultsRequest(dataProvider.getID(), 
                DataProviderResultsFormat.LEGACY, 
                String.valueOf(flowIndex),
                true,
                (resultProperties!= null) ? resultProperties.getDataSizeLimit() : Integer.MAX_VALUE, 
                (resultProperties!= null) ? resultProperties.getDumpFormat() : false );
		IServerResponse resultNodeServerResponse = server.process(getResultsServerRequest);
		ResultNode result = ResultSetServerResponseHelper.getResultNode(server, getBridgeContext(), resultNodeServerResponse, rowCount, resultProperties);
		
		return result;
    }
    
    /**
     * Retrieves the number of rows in the ResultSet being inspected for a given flow.
     */
    private int getRowCount(IServer server, DataProvider dataProvider, int flowIndex) {

		// Asks for LEGACY format with an empty flow ID and keep-formats false; the request does
		// not carry flowIndex, which is used only afterwards to pick this flow's row count out of
		// the response.
		RetrieveDataProviderResultsRequest rowCountServerRequest = new RetrieveDataProviderResultsRequest(dataProvider.getID(), 
                DataProviderResultsFormat.LEGACY, 
                "", //$NON-NLS-1$
                false,
                Integer.MAX_VALUE);
		
		IServerResponse rowCountServerResponse = server.process(rowCountServerRequest);
		return ResultSetServerResponseHelper.getDataProviderResultsRowCount(rowCountServerResponse, flowIndex);
    }
    
    /**
     * Retrieves the number of flows in the ResultSet brought by a call to {@link RetrieveDataProviderResultsRequest}.
     */
    private int getFlowCount(IServer server, DataProvider dataProvider) {

		// Same request shape as getRowCount except the limit is -1; the flow count is read from
		// the response without any flow index.
		RetrieveDataProviderResultsRequest flowCountServerRequest = new RetrieveDataProviderResultsRequest(dataProvider.getID(), 
                DataProviderResultsFormat.LEGACY, 
                "", 
                false,
                -1);
		
		IServerResponse flowCountServerResponse = server.process(flowCountServerRequest);
		return ResultSetServerResponseHelper.getDataProviderResultsFlowCount(flowCountServerResponse);
    }


    @Override
	public void getResultsAsXML(DataProvider dataProvider, int flowIndex,
			Writer writer) throws IOException {
    	// Delegates with the provider's workspace and ID and the flow index as a decimal string,
    	// so flow 2 becomes "2".
    	this.getResultsAsXML(((SdkDataProviderImpl)dataProvider).getWorkspace(), 
    			dataProvider.getID(), 
    			String.valueOf(flowIndex),
    			writer);
	}

	@Override
	public void getResultsAsXML(Workspace workspace, Writer writer)
			throws IOException {
		// Passes empty strings for both the data provider ID and the flow ID, the same form every
		// workspace-level method here uses.
		this.getResultsAsXML(workspace, "" ,"" , writer);	
	} 

    /**
     * Builds a PUBLIC-format request that keeps formats and has an Integer.MAX_VALUE limit, sets
     * UTF-8 as its encoding, and lets the helper write the response into writer.
     */
    private void getResultsAsXML(Workspace workspace, String dpId, String flowId, Writer writer) throws IOException {
		// Create Server & Service
		IServerService serverService = (IServerService)Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>();
		serverProperties.put("server.key", ((WorkspaceImpl)workspace).getServerKey());
		IServer server = serverService.createServer(getBridgeContext(), serverProperties);
		
        // Get result node
        RetrieveDataProviderResultsRequest resultsServerRequest = new RetrieveDataProviderResultsRequest(dpId, // dpId 
        			DataProviderResultsFormat.PUBLIC,
        			flowId, 
        			true, // isKeepFormats,
        			Integer.MAX_VALUE); //resultsLimit
        
        // Send encoding
        resultsServerRequest.setEncoding(UTF8);
        
		IServerResponse resultNodeServerResponse = server.process(resultsServerRequest);
		ResultSetServerResponseHelper.getResults(server, getBridgeContext(), resultNodeServerResponse, writer);		
	}
	
	@Override
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex,
			String columnSeparator, String charDelimiter,
			String endOfLine, String encoding,
			OutputStream output) throws IOException {
		// Streams straight into output; the Writer overload below buffers instead, through
		// getResultsAsCSVWriter.
		this.getResultsAsCSVStream(((SdkDataProviderImpl)dataProvider).getWorkspace(), 
    			dataProvider.getID(), 
    			String.valueOf(flowIndex),
    			columnSeparator,
    			charDelimiter,
    			endOfLine,
    			encoding,
    			output);
	}
	
	@Override
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex,
			String columnSeparator, String charDelimiter,
			String endOfLine, String encoding,
			Writer writer) throws IOException {
		this.getResultsAsCSVWriter(((SdkDataProviderImpl)dataProvider).getWorkspace(), 
    			dataProvider.getID(), 
    			String.valueOf(flowIndex),
    			columnSeparator,
    			charDelimiter,
    			endOfLine,
    			encoding,
    			writer);
	}


	@Override
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex,
			OutputStream output) throws IOException {
		// Defaults are a semicolon column separator, double-quote delimiter, CRLF line ends and
		// UTF-8.
		getResultsAsCSV(dataProvider, flowIndex, ";", "\"", "\r\n", UTF8, output);
	}


	@Override
	public void getResultsAsCSV(DataProvider dataProvider, int flowIndex,
			Writer writer) throws IOException {
		getResultsAsCSV(dataProvider, flowIndex, ";", "\"", "\r\n", UTF8, writer);
	}
	
	
	@Override
	public void getResultsAsCSV(Workspace workspace, Writer writer)
			throws IOException {
		// Same defaults as the DataProvider overloads, with empty IDs for workspace scope.
		getResultsAsCSVWriter(workspace, "", "", ";", "\"", "\r\n", UTF8, writer);
	}
	
	@Override
	public void getResultsAsCSV(Workspace workspace, String columnSeparator,
			String charDelimiter, String endOfLine, String encoding,
			Writer writer) throws IOException {
		getResultsAsCSVWriter(workspace, "", "", columnSeparator, charDelimiter, endOfLine, encoding, writer);

	}
	
	private void getResultsAsCSVWriter(Workspace workspace, String dpId, String flowIndex,
			String columnSeparator, String charDelimiter,
			String endOfLine, String encoding, Writer writer) throws IOException {
		// Collects the whole CSV output in memory before writing, so memory use grows with the
		// result size.
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		this.getResultsAsCSVStream(workspace, dpId, flowIndex, columnSeparator, charDelimiter, endOfLine, encoding, stream);		
		byte[] b = stream.toByteArray();
		// Decodes the buffered bytes with the UTF8 constant; the writer is flushed afterwards but
		// not closed.
		writer.write( new String( b, 0, b.length, UTF8) );
		writer.flush();
	}
	
	@SuppressWarnings("unchecked")
	private void getResultsAsCSVStream(Workspace workspace, String dpId, String flowIndex, String columnSeparator,
			String charDelimiter,
			String endOfLine, String encoding,
			OutputStream output) throws IOException {

		// create Server & Service
		IServerService serverService = (IServerService)Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>();
		serverProperties.put("server.key", ((WorkspaceImpl)workspace).getServerKey());
		IServer server = serverService.createServer(getBridgeContext(), serverProperties);
		
        // get result node
        RetrieveDataProviderResultsRequest resultsServerRequest = new RetrieveDataProviderResultsRequest(dpId, // dpId 
        			DataProviderResultsFormat.COMMASEPARATEDVALUES,
        			flowIndex, 
        			true, // isKeepFormats,
        			Integer.MAX_VALUE); //resultsLimit

        // The four formatting options are set on the request after it is built; the helper then
        // copies the server's response into output.
        resultsServerRequest.setColumnSeparator(columnSeparator);
        resultsServerRequest.setCharDelimiter(charDelimiter);
        resultsServerRequest.setEndOfLine(endOfLine);
        resultsServerRequest.setEncoding(encoding);
        
		IServerResponse getResultNodeServerResponse = server.process(resultsServerRequest);
		ResultSetServerResponseHelper.getResults(server, getBridgeContext(), getResultNodeServerResponse, output);
	}
	
	@Override
	public void getWorkspaceResultsAsCSV(Workspace workspace,
			String columnSeparator, String charDelimiter, String endOfLine,
			String charset, OutputStream output) throws IOException {
		// Workspace scope, with empty data provider and flow IDs.
		this.getResultsAsCSVStream(workspace, "", "", columnSeparator, charDelimiter, endOfLine, charset, output);
	}
	
	@Override
	public void getWorkspaceResultsAsCSV(Workspace workspace,
			OutputStream output) throws IOException {
		// Reuses the same separator, delimiter, line-end and UTF-8 defaults as the other CSV
		// overloads.
		this.getWorkspaceResultsAsCSV(workspace, ";", "\"", "\r\n", UTF8,  output);
	}
	
	/**
	 * Creates a server from the provider's workspace key in the same way getResults does, with the
	 * same casting requirements, and asks it for the number of flows.
	 */
	@Override
	public int getFlowCount(DataProvider dataProvider) {

		// Parameters
		Workspace workspace = ((SdkDataProviderImpl)dataProvider).getWorkspace();
		
        // create Server & Service
		IServerService serverService = (IServerService)Core.getService(IServerService.class);
		Map<String, Object> serverProperties = new HashMap<String, Object>();
		serverProperties.put("server.key", ((WorkspaceImpl)workspace).getServerKey());
		IServer server = serverService.createServer(getBridgeContext(), serverProperties);
		
		
		// get the number of rowsets 
        int flowCount = this.getFlowCount(server, dataProvider);
        
		return flowCount;
    
	}
}

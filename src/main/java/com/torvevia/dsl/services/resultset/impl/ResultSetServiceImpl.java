/*
 * Implements the result-set service by fetching a ResultNode tree from a TableDataProvider and
 * writing it out as XML or CSV. Each export reads the whole root with flow index -1. It then picks
 * one flow, or all flows for a negative index, by walking from non-axis nodes to their children.
 * AxisNode leaves are written column by column from their row iterator. Workspace exports take
 * their data providers from the WorkspaceService of the current session, and the two workspace
 * OutputStream exports are not supported.
 */
package com.torvevia.dsl.services.resultset.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlWriter;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.Row;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Result Set service implementation
 */
public final class ResultSetServiceImpl extends AbstractManagedService implements ResultSetService{
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults for the CSV overloads without format arguments: values separated by commas, strings
	 * wrapped in single quotes, rows ended by a newline.
	 */
	private final static  String DEFAULT_COLUMN_SEPARATOR = ",";
	private final static  String DEFAULT_CHAR_DELIMITER = "'";
	private final static  String DEFAULT_END_OF_LINE = "\n";

	/**
	* {@inheritDoc}
	*/
	@Override
	public TopologyType getTopology(DataProvider dp, int flowIndex) {
		TopologyType topo;
		try{ 
			 // Providers that are not TableDataProvider are reported as ROWSET; any exception from
			 // the lookup turns into a null result.
			 topo = (dp instanceof TableDataProvider ? ((TableDataProvider)dp).getTopologyType(flowIndex) : TopologyType.ROWSET);
		} catch (Exception e) {
			topo = null;
		}
		return topo;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public ResultNode getResults(DataProvider dp, int flowIndex, ResultProperties properties) {
		// Only a TableDataProvider can supply results; any other provider, null included, gives
		// null.
		return (dp instanceof TableDataProvider ? ((TableDataProvider)dp).getResults(flowIndex, properties):null);                        
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsXML(DataProvider dp, int flowIndex, Writer writer) throws IOException {
		// The provider is wrapped in a one-element list so the single and workspace XML exports
		// share one writer routine and the same DATA_PROVIDERS envelope.
		XmlWriter xw = new XmlWriter(writer,Charset.forName("UTF-8"));
		List<DataProvider> dataProviderList = new ArrayList<DataProvider>(1);
		dataProviderList.add(dp);
		getResultsAsXML(dataProviderList, flowIndex, xw);
		writer.flush();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsXML(Workspace workspace, Writer writer) throws IOException {
		XmlWriter xw = new XmlWriter(writer, Charset.forName("UTF-8"));
		List<DataProvider> dplist = getDataProviders(workspace);
		// Index -1 exports every flow of every provider.
		getResultsAsXML(dplist, -1, xw);
		writer.flush();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsCSV(DataProvider dp, int flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String charset, OutputStream output) throws java.io.IOException {
		// The charset name is only checked here: Charset.forName throws for an unknown or null
		// name, while the stream writer itself encodes UTF-8.
		Charset.forName(charset);
		Writer writer = new OutputStreamWriter(output,"UTF-8");
		getResultsAsCSV(dp, flowIndex, columnSeparator, charDelimiter, endOfLine, charset, writer);
		writer.flush();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsCSV(DataProvider dp, int flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String charset, Writer writer) throws java.io.IOException {
		// The root is read and the flow is picked from it below.
		ResultNode node = getResults(dp, -1, null);
		// Nothing is written when the root is missing, or when the root is itself an axis and a
		// flow above 0 is requested, because an axis root holds only flow 0. A root with three
		// children and flowIndex 2 writes only the third child.
		if(node != null && !((node instanceof AxisNode)&&(flowIndex>0))) {
			getNodeAsCSV(node, flowIndex, columnSeparator, charDelimiter, endOfLine, charset, writer);
		} 
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsCSV(DataProvider dp, int flowIndex, OutputStream output) throws java.io.IOException {
		Writer writer = new OutputStreamWriter(output,"UTF-8");
		getResultsAsCSV(dp, flowIndex, writer);
		writer.flush();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsCSV(DataProvider dp, int flowIndex, Writer writer) throws java.io.IOException {
		// Passes a null charset, which the Writer path carries along but never reads.
		getResultsAsCSV(dp,flowIndex, DEFAULT_COLUMN_SEPARATOR, DEFAULT_CHAR_DELIMITER, DEFAULT_END_OF_LINE, null, writer);
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter, String endOfLine, String charset, Writer writer) throws java.io.IOException {
		List<DataProvider> dplist = getDataProviders(workspace);
		for(DataProvider dp : dplist) {
			// Each provider is written with flow index 0 into the same writer, one after another,
			// with nothing between providers.
			getResultsAsCSV(dp,0,columnSeparator, charDelimiter, endOfLine, charset, writer);
		}
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getResultsAsCSV(Workspace workspace, Writer writer) throws java.io.IOException {
		getResultsAsCSV(workspace, DEFAULT_COLUMN_SEPARATOR, DEFAULT_CHAR_DELIMITER, DEFAULT_END_OF_LINE, null, writer);
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getWorkspaceResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter, String endOfLine, String charset, OutputStream output) throws java.io.IOException {
		throw new UnsupportedOperationException("Not supported");
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void getWorkspaceResultsAsCSV(Workspace workspace, OutputStream output) throws java.io.IOException {
		throw new UnsupportedOperationException("Not supported");
	}

	private List<DataProvider> getDataProviders(Workspace workspace) {
		WorkspaceService service = null;
        try {
            // A missing WorkspaceService surfaces as an unchecked RuntimeException wrapping the
            // lookup failure.
            service = this.getServiceContext().getSession().getService(WorkspaceService.class);
        }
        catch ( ServiceNotFoundException eServiceNotFound ) {
            throw new RuntimeException(eServiceNotFound);
        }
		return service.getDataProviders(workspace);
	}

    private void getResultsAsXML(List<DataProvider> dataProviderList, int flowIndex, XmlWriter xw) throws IOException {
        xw.startElement("DATA_PROVIDERS");
        for(DataProvider dp : dataProviderList) {
			ResultNode node = getResults(dp, -1, null);
			xw.startElement("DATAPROVIDER");
			// Each provider gets a DATAPROVIDER element even when it has no results, so the
			// element count matches the provider list.
			xw.attribute(null,"ID", dp.getID());
			if(node != null && !((node instanceof AxisNode)&&(flowIndex>0))) {
				getNodeAsXML(node, flowIndex, xw);
			}
			xw.endElement("DATAPROVIDER");
		}
		xw.endElement("DATA_PROVIDERS");
    }

    private static void getNodeAsXML(ResultNode node, int flowIndex, XmlWriter writer) throws IOException{
	if(node instanceof AxisNode){
		AxisNode resultSetNode = (AxisNode)node;
		writer.startElement("FLOWDATA");
		// A negative index is written as flow 0; when the walk reached this node through the
		// children loop, the index is that child's position.
		writer.attribute(null,"ID",(flowIndex < 0 ? "0" : ""+flowIndex));
		writer.startElement("COLUMNS");
		int columnCount = resultSetNode.getColumnCount();
		for(int colidx=0;colidx<columnCount;colidx++){
	            ColumnDescriptor scd = resultSetNode.getColumnDescriptor(colidx);
	            writer.startElement("COLUMN");
	            writer.attribute(null,"NAME",scd.getName());
	            writer.attribute(null,"DPID",scd.getIdentifier());
	            writer.attribute(null,"DSID",scd.getObjectIdentifier());
	            writer.attribute(null,"TYPE", scd.getValueType().name());
	            // Columns get positional field names F0, F1 and so on, which the ROW elements
	            // reuse as attribute names for the values.
	            writer.attribute(null,"FIELDNAME","F"+colidx);
	            writer.endElement("COLUMN");
		}
		writer.endElement("COLUMNS");
		writer.startElement("ROWS");
		writer.attribute("STARTINDEX", "0");
		writer.attribute("ORDER", "");
		AxisIterator iterator = resultSetNode.createIterator();
		Row row;
		// Each row becomes one ROW element whose attributes carry the formatted values in column
		// order.
		while(iterator.hasNext()){
	            writer.startElement("ROW");
	            row = iterator.next();
	            for(int colidx=0;colidx<columnCount;colidx++){
	                writer.attribute(null, "F"+colidx, row.getFormattedValue(colidx));
	            }
	            writer.endElement("ROW");
		}
		writer.endElement("ROWS");
		writer.endElement("FLOWDATA");
	} else {
		List<ResultNode> nodeChildrenList = node.getChildren();
		// get all flows
		if(flowIndex<0){
			// Every child is visited with its own position as flow index; a child that is not an
			// axis then selects only its own child at that same position.
			for(int nodechildidx = 0;nodechildidx < nodeChildrenList.size() ;nodechildidx++){
	                    getNodeAsXML(nodeChildrenList.get(nodechildidx), nodechildidx, writer);
			}
		} else {
                    // An index beyond the child count writes nothing rather than failing.
                    if(flowIndex < nodeChildrenList.size())
			getNodeAsXML(nodeChildrenList.get(flowIndex), flowIndex, writer);
		}
	}

    }

	
    private static void getNodeAsCSV(ResultNode node,int flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String charset, Writer writer) throws IOException{
	if(node instanceof AxisNode){
            AxisNode resultSetNode = (AxisNode)node;
            boolean displayString = false;
            int columnCount = resultSetNode.getColumnCount();
            AxisIterator iterator = resultSetNode.createIterator();
            Row row;
            while(iterator.hasNext()){
	            row = iterator.next();
                    for(int colidx=0;colidx<columnCount;colidx++){
	                // Only columns whose data type is exactly String get the delimiter around the
	                // value; values of other types are written bare.
	                displayString = resultSetNode.getColumnDescriptor(colidx).getDataType() == String.class;
	                if(displayString)
	                	writer.write(charDelimiter);
	                writer.write(row.getFormattedValue(colidx));
	                if(displayString)
	                	writer.write(charDelimiter);
	                // The separator follows every value, the last one included: with default
	                // settings and three string values a, b, c the line is 'a','b','c', followed
	                // by a newline.
	                writer.write(columnSeparator);
	                // The writer is flushed after each value, not once per row.
	                writer.flush();
                    }
                    writer.write(endOfLine);
            }
	} else {
            List<ResultNode> nodeChildrenList = node.getChildren();
            //get all flows
            if(flowIndex<0){
            	// Same flow selection as the XML walk: each child gets its own position as flow
            	// index.
            	for(int nodechildidx = 0;nodechildidx<nodeChildrenList.size();nodechildidx++) {
                    getNodeAsCSV(nodeChildrenList.get(nodechildidx), nodechildidx, columnSeparator, charDelimiter, endOfLine, charset, writer);
            	}
            } else {
		if(flowIndex<nodeChildrenList.size()){
                    getNodeAsCSV(nodeChildrenList.get(flowIndex), flowIndex, columnSeparator, charDelimiter, endOfLine, charset, writer);
                }
	    }
	}
    }
}

/*
 * Static helpers that read a server's data provider results response. Each call parses the raw
 * bytes again as XML and collects the FLOWDATA elements. From these it counts flows or rows, or
 * builds a string-typed data table from the first flow and wraps it in an axis node. The other
 * methods copy the raw bytes unchanged to a Writer or a stream. The response must be an
 * InternalServerResponse, because its bytes are taken through a cast.
 */
package com.sap.sl.sdk.parser.responses;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.internal.InternalServerResponse;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.ResultValueType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads what the server of a workspace answers to a RetrieveDataProviderResultsRequest. The
 * results document (DATA_PROVIDERS) holds a DATAPROVIDER for each data provider and in it a FLOWDATA
 * for each flow, whose ID is the flow index, with its COLUMNS (NAME, DPID, DSID, TYPE, FIELDNAME)
 * and its ROWS, each ROW giving the formatted value of each column under the column's field name.
 * CSV and the public XML are handed on as they come.
 */
public final class ResultSetServerResponseHelper {

	/**
	 * Cannot be instantiated; every method is static.
	 */
	private ResultSetServerResponseHelper() {
	}

	/**
	 * @return the first flow of the response as an axis node of at most rowCount rows, strict when
	 *         the properties ask for strict data types; null when the response holds no flow
	 */
	public static ResultNode getResultNode(IServer server, IContext context, IServerResponse response, int rowCount,
			ResultProperties resultProperties) {
		NodeList flows = flows(response);
		if (flows.getLength() == 0) {
			return null;
		}
		// Only the first FLOWDATA is read, whatever its ID; any later flows are ignored here.
		Element flow = (Element) flows.item(0);
		DataTableImpl table = new DataTableImpl(flow.getAttribute("ID")); //$NON-NLS-1$
		NodeList columns = flow.getElementsByTagName("COLUMN"); //$NON-NLS-1$
		// Field names are stored by column position, so the row attribute lookups follow the
		// table's column order.
		String[] fields = new String[columns.getLength()];
		for (int i = 0; i < fields.length; i++) {
			Element column = (Element) columns.item(i);
			// getElementsByTagName searches all descendants in document order, and every column is
			// declared as String. valueOf throws IllegalArgumentException when TYPE names no
			// ResultValueType constant.
			table.newDataColumn(null, String.class, column.getAttribute("NAME"), column.getAttribute("DPID"), //$NON-NLS-1$ //$NON-NLS-2$
					column.getAttribute("DSID"), ResultValueType.valueOf(column.getAttribute("TYPE"))); //$NON-NLS-1$ //$NON-NLS-2$
			fields[i] = column.getAttribute("FIELDNAME"); //$NON-NLS-1$
		}
		NodeList rows = flow.getElementsByTagName("ROW"); //$NON-NLS-1$
		// Stops at rowCount. With 5 ROW elements and a rowCount of 3, rows 0 to 2 are added; a
		// rowCount of 0 or less adds none.
		for (int r = 0; r < rows.getLength() && r < rowCount; r++) {
			Element row = (Element) rows.item(r);
			DataRowImpl dataRow = table.newDataRow();
			for (int i = 0; i < fields.length; i++) {
				// The raw value and the formatted value are both the attribute text, so they are
				// always equal.
				dataRow.setValue(i, row.getAttribute(fields[i]));
				dataRow.setFormattedValue(i, row.getAttribute(fields[i]));
			}
		}
		AxisNodeAdapter node = new AxisNodeAdapter(table, 0, 0);
		// Null properties mean the node is not strict.
		node.setStrict(resultProperties != null && resultProperties.isStrictDataTypes());
		return node;
	}

	/**
	 * @return the number of rows of the flow of that index, 0 when the response has no such flow
	 */
	public static int getDataProviderResultsRowCount(IServerResponse response, int flowIndex) {
		NodeList flows = flows(response);
		for (int i = 0; i < flows.getLength(); i++) {
			Element flow = (Element) flows.item(i);
			// Compares the ID text exactly: flowIndex 2 matches ID "2" but not "02". The first
			// match wins.
			if (String.valueOf(flowIndex).equals(flow.getAttribute("ID"))) { //$NON-NLS-1$
				return flow.getElementsByTagName("ROW").getLength(); //$NON-NLS-1$
			}
		}
		return 0;
	}

	/**
	 * Counts every FLOWDATA element in the document.
	 */
	public static int getDataProviderResultsFlowCount(IServerResponse response) {
		return flows(response).getLength();
	}

	/**
	 * Writes the results document, which the request asked for in UTF-8.
	 */
	public static void getResults(IServer server, IContext context, IServerResponse response, Writer writer)
			throws IOException {
		// Decodes the bytes as UTF-8 before writing them; the writer is flushed but not closed.
		writer.write(new String(data(response), StandardCharsets.UTF_8));
		writer.flush();
	}

	/**
	 * Writes the results as the server encoded them.
	 */
	public static void getResults(IServer server, IContext context, IServerResponse response, OutputStream output)
			throws IOException {
		// Flushes the stream but does not close it; the caller keeps ownership of the stream.
		output.write(data(response));
		output.flush();
	}

	private static byte[] data(IServerResponse response) {
		// Throws ClassCastException for any other type of response.
		return ((InternalServerResponse) response).getData();
	}

	private static NodeList flows(IServerResponse response) {
		try {
			// Parses with a default-configured DocumentBuilderFactory on every call. Any failure,
			// whether in parsing or in configuration, is rethrown as an IllegalStateException that
			// keeps the original message and cause.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(data(response)))
					.getElementsByTagName("FLOWDATA"); //$NON-NLS-1$
		} catch (Exception e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}

/*
 * Service contract for reading data provider results. Each flow is picked by a data provider and a
 * flow index, and comes back as a result tree shaped by ResultProperties, as XML written to a
 * Writer, or as CSV written to a stream or a Writer. The workspace overloads take a workspace
 * instead of a single data provider.
 */
package com.sap.sl.resultset.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.framework.service.ManagedService;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Gives the results of the data providers, as a tree, in XML or in CSV.
 */
public interface ResultSetService extends ManagedService {
	/**
	 * Tells whether the results of that flow come as row sets or as a stream.
	 */
	TopologyType getTopology(DataProvider dataProvider, int flowIndex);

	ResultNode getResults(DataProvider dataProvider, int flowIndex, ResultProperties properties);

	void getResultsAsXML(DataProvider dataProvider, int flowIndex, Writer writer) throws IOException;

	void getResultsAsXML(Workspace workspace, Writer writer) throws IOException;

	/**
	 * The three strings shape the CSV text, and charset names its encoding.
	 */
	void getResultsAsCSV(DataProvider dataProvider, int flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String charset, OutputStream output) throws IOException;

	void getResultsAsCSV(DataProvider dataProvider, int flowIndex, String columnSeparator, String charDelimiter, String endOfLine, String charset, Writer writer) throws IOException;

	/**
	 * Overloads without these arguments leave the CSV settings to the implementation.
	 */
	void getResultsAsCSV(DataProvider dataProvider, int flowIndex, OutputStream output) throws IOException;

	void getResultsAsCSV(DataProvider dataProvider, int flowIndex, Writer writer) throws IOException;

	void getResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter, String endOfLine, String charset, Writer writer) throws IOException;

	void getResultsAsCSV(Workspace workspace, Writer writer) throws IOException;

	void getWorkspaceResultsAsCSV(Workspace workspace, String columnSeparator, String charDelimiter, String endOfLine, String charset, OutputStream output) throws IOException;

	void getWorkspaceResultsAsCSV(Workspace workspace, OutputStream output) throws IOException;
}

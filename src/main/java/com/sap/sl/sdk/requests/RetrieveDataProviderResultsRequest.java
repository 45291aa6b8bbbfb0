/*
 * Serializable request payload. Its identity, format, flow and limit options are fixed at
 * construction. The encoding and the CSV separators are set afterwards and stay null until then.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;

import java.io.Serializable;

/**
 * Asks the server of a workspace for the results of a data provider, or of all its data providers
 * with an empty data provider id; an empty flow id asks for every flow. The SDK core sends it by
 * its qualified name; the CSV settings and the encoding travel with it.
 */
@Qualified(RetrieveDataProviderResultsRequest.QNAME)
public class RetrieveDataProviderResultsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String QNAME = "dsl.RetrieveDataProviderResultsRequest"; //$NON-NLS-1$

	private final String dataProviderId;

	private final DataProviderResultsFormat format;

	private final String flowId;

	private final boolean keepFormats;

	/**
	 * Stored as given; no range check is made here.
	 */
	private final int resultsLimit;

	private final boolean dumpFormat;

	/**
	 * Null until setEncoding is called; the same holds for the three CSV fields below.
	 */
	private String encoding;

	private String columnSeparator;

	private String charDelimiter;

	private String endOfLine;

	public RetrieveDataProviderResultsRequest(String dataProviderId, DataProviderResultsFormat format, String flowId,
			boolean keepFormats, int resultsLimit) {
		// Delegates with dumpFormat set to false.
		this(dataProviderId, format, flowId, keepFormats, resultsLimit, false);
	}

	public RetrieveDataProviderResultsRequest(String dataProviderId, DataProviderResultsFormat format, String flowId,
			boolean keepFormats, int resultsLimit, boolean dumpFormat) {
		this.dataProviderId = dataProviderId;
		this.format = format;
		this.flowId = flowId;
		this.keepFormats = keepFormats;
		this.resultsLimit = resultsLimit;
		this.dumpFormat = dumpFormat;
	}

	public String getDataProviderId() {
		return dataProviderId;
	}

	public DataProviderResultsFormat getFormat() {
		return format;
	}

	public String getFlowId() {
		return flowId;
	}

	public String getColumnSeparator() {
		return columnSeparator;
	}

	public String getCharDelimiter() {
		return charDelimiter;
	}

	public String getEndOfLine() {
		return endOfLine;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public void setColumnSeparator(String columnSeparator) {
		this.columnSeparator = columnSeparator;
	}

	public void setCharDelimiter(String charDelimiter) {
		this.charDelimiter = charDelimiter;
	}

	public void setEndOfLine(String endOfLine) {
		this.endOfLine = endOfLine;
	}
}

package com.sap.sl.sdk.requests.dataprovider;

/**
 * The form in which the server of a workspace sends the results of its data providers.
 */
public enum DataProviderResultsFormat {
	/**
	 * The results document that the SDK reads back into result nodes.
	 */
	LEGACY,
	/**
	 * The results document, handed as it is to the caller.
	 */
	PUBLIC,
	/**
	 * Rows of comma-separated values, as the request's separators and encoding give them.
	 */
	COMMASEPARATEDVALUES
}

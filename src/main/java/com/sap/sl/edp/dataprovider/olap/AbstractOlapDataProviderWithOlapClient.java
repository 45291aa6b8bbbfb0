/*
 * Provides the base for OLAP data providers whose OLAP client lives in the managed session under
 * the provider's ID rather than in a field. getOlapClient looks that client up through
 * OlapClientHelper on each call. close runs the parent close, then the subclass answer-disposal
 * hook, and finally removes the session entry. By default a fresh client is created before results
 * are fetched, and cancelling a refresh cancels the query on whichever client the session
 * currently holds.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.tools.commons.exception.NestedException;

import java.util.List;
import java.util.Map;

/**
 * Abstract DataProvider relying on an OlapClient.
 * 
 */
public abstract class AbstractOlapDataProviderWithOlapClient extends AbstractOlapDataProvider {


	// --------------------------------------------------
	// ** Constructor
	// --------------------------------------------------

	/**
	 * Basic contructor; does basic initialization of member variables.
	 * 
	 * @param dataProviderIdentifier
	 * @param dataSourceInfo
	 * @param answers
	 * @param managedSession
	 * @param outlineTables
	 * @param universe
	 * @param querySpec
	 */
	protected AbstractOlapDataProviderWithOlapClient(String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
		ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe, QuerySpec querySpec)
	{
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec);
	}

	// --------------------------------------------------
	// ** Public And API methods
	// --------------------------------------------------

	public final IOlapClient getOlapClient() {
		// Looked up again on every call, so all methods see the same session client until close
		// clears the entry; doCancelRefresh treats a null result as no client.
		return OlapClientHelper.getOlapClientFromSession(this.getSession(), this.getID());
	}

	@Override
	public final void close() {
		super.close();
		// Must run before the session property is cleared, because subclass overrides call
		// getOlapClient here and would find nothing afterwards.
		this.disposeOlapClientAnswers();
		OlapClientHelper.clearOlapSessionProperty(this.getSession(), this.getID());
	}

	protected void disposeOlapClientAnswers() {
		// No answers to dispose by default
	}


	// --------------------------------------------------
	// ** Protected And SPI methods
	// --------------------------------------------------

	@Override
	protected IOlapClient retrieveOlapClientBeforeGetResults() {
		// The default hands out a newly created client for each result fetch; subclasses can
		// override this to reuse the session client.
		return this.createOlapClient();
	}

	@Override
	protected void releaseOlapClientAfterGetResults(IOlapClient olapClientToRelease) {
		// Nothing to release by default
	}

	@Override
	protected final void doCancelRefresh() {
		IOlapClient olapClient = this.getOlapClient();
		if (olapClient != null) {
			try {
				olapClient.cancelQuery();
			} catch (OlapException olapException) {
				// Rethrown unchecked, so a failed cancel reaches the caller instead of being
				// dropped.
				throw new NestedException(olapException);
			}
		}
	}

}

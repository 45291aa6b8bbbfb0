/*
 * EMF model object for four query settings: a retrieval time in seconds, a row limit,
 * reset-context-on-refresh and strip-query. Each setting is paired with a separate boolean whose
 * name ends in Activate, and each value and each flag has its own getter and setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface QueryParameters extends EObject {
	int getMaxRetrievalTimeInSeconds();

	void setMaxRetrievalTimeInSeconds(int newMaxRetrievalTimeInSeconds);

	int getMaxRowsRetrieved();

	void setMaxRowsRetrieved(int newMaxRowsRetrieved);

	/**
	 * Flag paired with getMaxRetrievalTimeInSeconds, read alongside it.
	 */
	boolean isMaxRetrievalTimeInSecondsActivate();

	void setMaxRetrievalTimeInSecondsActivate(boolean newMaxRetrievalTimeInSecondsActivate);

	boolean isMaxRowsRetrievedActivate();

	void setMaxRowsRetrievedActivate(boolean newMaxRowsRetrievedActivate);

	boolean isResetContextOnRefresh();

	void setResetContextOnRefresh(boolean newResetContextOnRefresh);

	boolean isResetContextOnRefreshActivate();

	void setResetContextOnRefreshActivate(boolean newResetContextOnRefreshActivate);

	boolean isStripQuery();

	void setStripQuery(boolean newStripQuery);

	boolean isStripQueryActivate();

	void setStripQueryActivate(boolean newStripQueryActivate);
}

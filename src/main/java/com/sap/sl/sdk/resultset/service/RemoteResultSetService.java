package com.sap.sl.sdk.resultset.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.service.ResultSetService;

/**
 * Service dedicated to get the data resulting from the execution of
 * {@link DataProvider}s.	
 */
public interface RemoteResultSetService extends ResultSetService {

    /**
     * Returns the number of rowsets in the specified DataProvider.
     * 
     * @param dataProvider DataProvider for which the flow count is returned.
     * @return Total number of rowsets in this dataprovider.
     */
	public int getFlowCount(DataProvider dataProvider); 
	
}

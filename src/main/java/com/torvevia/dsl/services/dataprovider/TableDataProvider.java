/*
 * Declares a data provider whose query results come back as data tables, one per flow, either as a
 * DataTable or as a ResultNode for a given flow. The interface also holds the calls that drive a
 * refresh and report on it, such as its sampling size, row count, duration, refresh date, partial
 * result and whether it is still running. Other calls drop, keep, copy or close the provider's
 * data.
 */
package com.torvevia.dsl.services.dataprovider;

import java.util.Date;
import java.util.Map;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;

/**
 * A data provider whose results are data tables, one a flow of its query.
 */
public interface TableDataProvider extends DataProvider {

    int getSamplingSize();

    void setSamplingSize(int samplingSize);

    int getRowCount();

    int getDuration();

    boolean isPartialResult();

    Date getRefreshDate();

    void refresh();

    boolean isRefreshing();

    void cancelRefresh();

    DataTable getDataTable(int flow);

    int getDataTableCount();

    String getExpression();

    ResultNode getResults(int flow, ResultProperties receiverProperties);

    TopologyType getTopologyType(int flowNumber);

    DataProviderCapability getCapability();

    Map<String, DataDomain<?>> getDomainDictionary();

    /** Drops the data of the last refresh. */
    void purgeData();

    void commitData();

    /** @return a new data provider on the same query */
    DataProvider copy();

    void close();
}

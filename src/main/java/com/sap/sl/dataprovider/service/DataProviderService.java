/*
 * Operations on a data provider's query: reading its data source, getting and setting its query
 * spec, preparing and running it with or without an options map, and purging. It also manages the
 * query execution plan and contexts and stores answers to data source parameters.
 */
package com.sap.sl.dataprovider.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.List;
import java.util.Map;

/**
 * Reads and runs the query of a data provider.
 */
public interface DataProviderService extends ManagedService {
	DataSource getDataSource(DataProvider dataProvider);

	DataSource getDataSourceForQueryAnalysis(DataProvider dataProvider);

	boolean prepare(DataProvider dataProvider);

	boolean prepare(DataProvider dataProvider, Map<String, String> options);

	void run(DataProvider dataProvider);

	void run(DataProvider dataProvider, Map<String, String> options);

	void purge(DataProvider dataProvider);

	QuerySpec getQuerySpec(DataProvider dataProvider);

	void setQuerySpec(DataProvider dataProvider, QuerySpec querySpec);

	void refreshDataSource(DataProvider dataProvider);

	/**
	 * The same resolveParameter flag is also taken by the reset variant below, which returns a
	 * plan too.
	 */
	QueryExecutionPlan getQueryExecutionPlan(DataProvider dataProvider, boolean resolveParameter);

	QueryExecutionPlan resetQueryExecutionPlan(DataProvider dataProvider, boolean resolveParameter);

	boolean changeQueryExecutionPlan(DataProvider dataProvider);

	boolean validateQueryExecutionPlan(DataProvider dataProvider);

	void clearContexts(DataProvider dataProvider);

	void storeDataSourceAnswers(DataProvider dataProvider, List<Answer> dataSourceParameterAnswers);
}

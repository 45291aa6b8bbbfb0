/*
 * A single callback, called with a target data provider whose parameters need answers.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dataprovider.DataProvider;

/**
 * Answers the parameters of a target data provider once its query is set; given by the caller of
 * the change of source.
 */
public interface ParameterHandler
{
	void handleDataProvider(DataProvider dataProvider);
}

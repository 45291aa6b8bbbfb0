/*
 * Both overloads return a ViewTimeContext. One builds it from the separate parts of a query: data
 * source, query spec, answers and a noData flag. The other builds it from a whole data provider.
 */
package com.torvevia.dsl.services.vts;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * Session service that gives the view time security context of a query or of a data provider.
 */
public interface ViewTimeSecurityService extends ManagedService {

  ViewTimeContext loadContext(DataSourceInfo dataSourceInfo, QuerySpec querySpec, List<Answer> answers, boolean noData);

  ViewTimeContext loadContext(DataProvider dataProvider);
}

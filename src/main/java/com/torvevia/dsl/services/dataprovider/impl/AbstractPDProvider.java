/*
 * Base class for the query spec data providers built without a universe; it adds nothing to
 * QuerySpecDataProvider but a constructor that passes its arguments on unchanged.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * The query spec data providers that have no universe, built by the builders of the
 * <code>dataProviderBuilder</code> extension point (see
 * {@link com.torvevia.dsl.services.workspace.impl.AbstractDataProviderBuilder}).
 */
public abstract class AbstractPDProvider extends QuerySpecDataProvider
{
	/**
	 * Protected, so only subclasses create these providers.
	 */
	protected AbstractPDProvider(String identifier, DataSourceInfo dataSourceInfo, List<Answer> answerList,
			QuerySpec querySpec, ManagedSession session)
	{
		super(identifier, dataSourceInfo, answerList, querySpec, session);
	}
}

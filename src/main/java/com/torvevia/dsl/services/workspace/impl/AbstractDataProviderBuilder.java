/*
 * Builds query spec data providers in two steps. The final buildDataProvider lets the subclass
 * create the provider through createDataProvider and then calls finalizeCreation on it. Subclasses
 * therefore cannot return an unfinalized provider. The covariant AbstractPDProvider return type
 * still satisfies DataProviderBuilder.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractPDProvider;
import com.torvevia.dsl.services.workspace.DataProviderBuilder;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

public abstract class AbstractDataProviderBuilder implements DataProviderBuilder 
{
	@Override
	public final AbstractPDProvider buildDataProvider(ManagedSession managedSession, DataSourceInfo dsi, List<Answer> answers, String dataProviderIdentifier, QuerySpec querySpec)
	{		
		AbstractPDProvider dataProvider = createDataProvider(managedSession, dsi, answers, dataProviderIdentifier, querySpec);
		dataProvider.finalizeCreation();
		return dataProvider;
	}

	protected abstract AbstractPDProvider createDataProvider(ManagedSession managedSession, DataSourceInfo dsi, List<Answer> answers, String dataProviderIdentifier, QuerySpec querySpec);
}

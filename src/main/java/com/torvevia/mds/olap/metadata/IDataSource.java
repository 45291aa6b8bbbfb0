/*
 * Interface of a connected data source: it describes how the connection was made (authentication
 * mode, provider name and type, URL) and lists the top-level catalogs.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * The data source an OLAP client is connected to.
 */
public interface IDataSource extends IOlapEntity
{
	public String getAuthenticationMode();

	public String getProviderName();

	public String getProviderType();

	public String getURL();

	public IOlapCollection<ICatalog> getCatalogs() throws OlapException;
}

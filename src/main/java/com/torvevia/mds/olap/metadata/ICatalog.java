/*
 * Interface of a catalog node. It links back to its data source and its parent catalog and reports
 * its CatalogType. It also lists its sub-catalogs and cubes, and reading those can throw
 * OlapException.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

/**
 * A catalog of a data source: it holds cubes and, on some servers, sub-catalogs.
 */
public interface ICatalog extends IOlapEntity
{
	public IDataSource getDataSource();

	public IOlapCollection<ICatalog> getCatalogs() throws OlapException;

	public IOlapCollection<ICube> getCubes() throws OlapException;

	public CatalogType getCatalogType();

	public ICatalog getParentCatalog();
}

/*
 * Declares catalog browsing: the cubes inside a catalog, and the catalogs found either below a
 * parent catalog or below a data source, each returned as an OLAP collection.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;

public interface BICSBrowser {

    public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException;

    public IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException;

    public IOlapCollection<ICatalog> getCatalogs(IDataSource datasource) throws OlapException;

}

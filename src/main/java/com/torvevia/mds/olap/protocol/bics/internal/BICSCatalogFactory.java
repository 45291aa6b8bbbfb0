/*
 * Declares the single operation that creates a catalog entity from a data source, a technical name
 * and a catalog type.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

interface BICSCatalogFactory {

    ICatalog buildCatalog(IDataSource dataSource, String technicalName, CatalogType catalogType) throws OlapException;
}

/*
 * Catalog node in the metadata tree, linked upward to its data source and, when nested, to its
 * parent catalog. Sub-catalogs and cubes are fetched through the client on first request and
 * cached in fields; later requests reuse the cached collection but rebind it to this entity's
 * current client. The catalog type is fixed at construction from the properties.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;

import java.util.List;

/**
 * Catalog interface implementation
 */
public class CatalogImpl  extends OlapEntityImpl implements ICatalog
{
	private IDataSource dataSource;
	private ICatalog parentCatalog;
	private IOlapCollection<ICatalog> subCatalogs;
	private IOlapCollection <ICube> cubes;
	
	private CatalogType catalogType;

	public CatalogImpl(IOlapClient connection, IOlapEntity parent, 
			String name, String description, String caption, 
			String uniqueName, List<IOlapProperty> properties)
	{
		super(connection, name, description, caption, uniqueName, properties);
		
		// The parent must be a data source or a catalog, and a nested catalog takes its data
		// source from its parent; a null parent falls into the catalog branch and fails on
		// getDataSource, and any other type fails on the cast.
		if (parent instanceof IDataSource)
		{
			dataSource = (IDataSource)parent;
		}
		else 
		{
			parentCatalog = (ICatalog)parent;
			dataSource = parentCatalog.getDataSource();
		}
		
		// Without a CATALOG_TYPE property the catalog counts as a plain CATALOG.
		if (propertyExists("CATALOG_TYPE"))
		{
			catalogType = Helper.getCatalogType(getStringProperty("CATALOG_TYPE"));
		}
		else
		{
			catalogType = CatalogType.CATALOG;
		}
	}
	
	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICatalog#getDataSource()
	 */	
	@Override
	public IDataSource getDataSource()
	{
		return dataSource;
	}
	
	/**
	 * 
	 * @see com.torvevia.mds.olap.common.IOlapEntity#getMetadataTypeName()
	 */
	@Override
	public String getMetadataTypeName() 
	{
		return "Catalog";
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICatalog#getCatalogs()
	 */
	@Override
	public IOlapCollection<ICatalog> getCatalogs() throws OlapException
	{
		// The client must be an AbstractOlapClient for this cast; if the fetch throws, the field
		// stays null and the next call tries again.
		if ( subCatalogs == null )
			subCatalogs = ((AbstractOlapClient)getOlapClient()).getCatalogs(this);			
		else
			subCatalogs.setOlapClient(getOlapClient());
			
		return subCatalogs;
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICatalog#getCubes()
	 */
	@Override
	public IOlapCollection<ICube> getCubes() throws OlapException
	{
		if ( cubes == null )
			cubes = ((AbstractOlapClient)getOlapClient()).getCubes(this);
		else
			cubes.setOlapClient(getOlapClient());
			
		return cubes;
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.ICatalog#getCatalogType()
	 */
	@Override
	public CatalogType getCatalogType()
	{
		return catalogType;
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.ICatalog#getParentCatalog()
	 */
	@Override
	public ICatalog getParentCatalog()
	{
		return parentCatalog;
	}

}

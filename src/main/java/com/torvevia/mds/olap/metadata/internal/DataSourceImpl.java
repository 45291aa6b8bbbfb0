/*
 * Top-level data source node: its connection details (authentication mode, provider name and type,
 * URL) are copied from the named properties once at construction, and its catalogs are loaded
 * through the client on first request. Later catalog requests return the cached collection as it
 * is, without touching its client.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.IDataSource;

import java.util.List;

/**
 * DataSource interface implementation
 */
public class DataSourceImpl extends OlapEntityImpl implements IDataSource
{
	private String URL = "";
	private String providerName = "";
	private String providerType = "";
	private String authenticationMode = "";
	private IOlapCollection<ICatalog> catalogs = null;
	
	public DataSourceImpl(IOlapClient connection, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties)
	{
		super(connection, name, description, caption, uniqueName, properties);
		
		// The four values are taken here once and replace the empty-string defaults with whatever
		// the property lookup returns; the getters return these copies and never read the
		// properties again.
		this.authenticationMode = getStringProperty("AuthenticationMode");
		this.providerName = getStringProperty("ProviderName");
		this.providerType = getStringProperty("ProviderType");
		this.URL = getStringProperty("URL");
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IDataSource#getAuthenticationMode()
	 */
	@Override
	public String getAuthenticationMode()
	{
		return authenticationMode;
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IDataSource#getProviderName()
	 */
	@Override
	public String getProviderName()
	{
		return providerName;
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IDataSource#getProviderType()
	 */
	@Override
	public String getProviderType()
	{
		return providerType;
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IDataSource#getURL()
	 */
	@Override
	public String getURL()
	{
		return URL;
	}
	
	/**
	 * 
	 * @see com.torvevia.mds.olap.common.IOlapEntity#getMetadataTypeName()
	 */
	@Override
	public String getMetadataTypeName() 
	{
		return "DataSource";
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.IDataSource#getCatalogs()
	 */
	@Override
	public IOlapCollection<ICatalog> getCatalogs() throws OlapException
	{
		// The first call loads catalogs for this data source through the client, which must be an
		// AbstractOlapClient; a failed load leaves the field null so the next call retries.
		if ( catalogs == null )
			catalogs = ((AbstractOlapClient)getOlapClient()).getCatalogs(this);
		
		return catalogs;
	}

}

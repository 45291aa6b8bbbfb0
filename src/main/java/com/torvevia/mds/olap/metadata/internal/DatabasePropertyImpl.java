/*
 * Database property descriptor whose type, required flag, value and access type are read once from
 * the named properties in the constructor and then returned unchanged. The parent argument is not
 * used, and the client is also kept in its own field for getOlapConnection.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;

import java.util.List;

public class DatabasePropertyImpl extends OlapEntityImpl implements IDatabaseProperty 
{
	private String type = "";
	private DatabasePropertyAccessType accessType = DatabasePropertyAccessType.Read;
	private Boolean isRequired = false;
	private String value = "";
	private IOlapClient connection = null;

	public DatabasePropertyImpl(IOlapClient connection, IOlapEntity dummy, 
			String name, String description, String caption, 
			String uniqueName, List<IOlapProperty> properties) 
	{
		super(connection, name, description, caption, uniqueName, properties);
		
		this.connection=connection;

		this.type = getStringProperty("PropertyType");
		this.isRequired = getBooleanProperty("IsRequired");
		this.value = getStringProperty("Value");
		
		// Enum valueOf needs PropertyAccessType text that exactly matches a
		// DatabasePropertyAccessType constant name; other text throws IllegalArgumentException and
		// null throws NullPointerException, so construction fails.
		this.accessType = DatabasePropertyAccessType.valueOf(getStringProperty("PropertyAccessType"));			
	}
	
	@Override
	public DatabasePropertyAccessType getAccessType()
	{
		return this.accessType;
	}
	
	@Override
	public Boolean getIsRequired()
	{
		return this.isRequired;
	}
	
	@Override
	public String getType()
	{
		return this.type;
	}
	
	@Override
	public String getValue()
	{
		return this.value;
	}
	
	@Override
	public IOlapClient getOlapConnection()
	{
		return this.connection;
	}

	@Override
	public String getMetadataTypeName() 
	{
		return "DatabaseProperty";
	}
}

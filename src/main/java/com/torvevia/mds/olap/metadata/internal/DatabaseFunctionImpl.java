/*
 * Database function descriptor whose interface name, parameter list and owning object are read
 * once from the named properties, and whose toString renders them with the caption and
 * description. The parent argument is not used.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;

import java.util.List;

public class DatabaseFunctionImpl extends OlapEntityImpl implements IDatabaseFunction  
{
	private String interfaceName = "";
	private String parameterList = "";
	private String object = "";
	
	public DatabaseFunctionImpl(IOlapClient connection, IOlapEntity dummy, 
			String name, String description, String caption, 
			String uniqueName, List<IOlapProperty> properties) 
	{
		super(connection, name, description, caption, uniqueName, properties);
		
		// Two property spellings are accepted for the interface name and for the parameter list;
		// the longer name wins when both exist, and with neither the field stays an empty string.
		if (propertyExists("INTERFACE_NAME"))
		{
			this.interfaceName = getStringProperty("INTERFACE_NAME");
		}
		else
			if (propertyExists("INTERFACE"))
			{
				this.interfaceName = getStringProperty("INTERFACE");
			}
		
		if (propertyExists("PARAMETER_LIST"))
		{
			this.parameterList = getStringProperty("PARAMETER_LIST");
		}
		else
			if (propertyExists("PARAM_LIST"))
			{
				this.parameterList = getStringProperty("PARAM_LIST");
			}
		
		this.object = getStringProperty("OBJECT");
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IDatabaseFunction#getInterfaceName()
	 */
	@Override
	public String getInterfaceName()
	{
		return interfaceName;
	}

	@Override
	public String getParameterList()
	{
		return parameterList;
	}

	@Override
	public String getObject()
	{
		return object;
	}
	
	/**
	 * 
	 * @see com.torvevia.mds.olap.common.IOlapEntity#getMetadataTypeName()
	 */
	@Override
	public String getMetadataTypeName() 
	{
		return "DatabaseFunction";
	}
	
	
	@Override
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		
		// Example: object "Math", caption "Abs" and parameters "x, Numeric, value" give "Math.Abs(
		// x, Numeric, value )", a newline, then the description; an empty object drops the prefix,
		// "(none)" in any case drops the parentheses, and object must not be null here.
		if (object.length() != 0)
		{
			sb.append(object);
			sb.append(".");
		}
		
		sb.append(getCaption());
		
		String params = getParameterList();

		if (params.compareToIgnoreCase("(none)") != 0)
		{
			sb.append("( ");
			sb.append(params);
			sb.append(" )");
		}
		sb.append("\n");
		sb.append(getDescription());
		
		return sb.toString();
	}
}

package com.torvevia.dsl.services.workspace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import com.sap.tracelog.AdminLog;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Maps a data source type and sub-type to a builder. Lookup scans keys in registration order, so
 * an earlier key whose sub-type pattern matches wins over any later one.
 */
abstract class AbstractDataProviderBuilderRegistry <BUILDER extends DataProviderBuilderBase>
{
	private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$
	private static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$
	private static final String ATTRIBUTE_SUBTYPE = "subtype"; //$NON-NLS-1$

	public AbstractDataProviderBuilderRegistry()
	{
	}
	
	/**
	 * Registers a data provider builder for the specified data source type/sub-type.
	 * 
	 * @param dataSourceType type of the data source for the builder
	 * @param dataSourceSubType sub-type of the data source, used as a regular expression when querying.
	 * @param dataProviderBuilder data provider builder.
	 */
	public void registerDataProviderBuilder(String dataSourceType, String dataSourceSubType, BUILDER dataProviderBuilder)
	{
		RegistrationKey registrationKey = new RegistrationKey(dataSourceType, dataSourceSubType);
		// Registering an equal key again replaces the builder in the map but appends a second copy
		// of the key to the list. Lookup stops at the first copy and still returns the newest
		// builder.
		dataProviderBuilderMap.put(registrationKey, dataProviderBuilder);
        registrationKeyList.add(registrationKey);
	}
	
	/**
	 * Registers the builder of each <code>builder</code> element of the extension point: its class
	 * is named by <code>implementation</code>, its data source type by <code>type</code> and,
	 * optionally, its sub-type pattern by <code>subtype</code>. A bad builder is logged and
	 * skipped, the others still register.
	 */
	void registerDataProviderBuilders(IExtensionPoint extensionPoint, Class<BUILDER> builderType)
	{
		for (IExtension extension : extensionPoint.getExtensions())
		{
			for (IConfigurationElement element : extension.getConfigurationElements())
			{
				try
				{
					registerDataProviderBuilder(element.getAttribute(ATTRIBUTE_TYPE), element.getAttribute(ATTRIBUTE_SUBTYPE),
							builderType.cast(element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION)));
				}
				catch (CoreException | RuntimeException e)
				{
					AdminLog.Error(e);
				}
			}
		}
	}

	/**
	 * Gets the data provider builder corresponding to the specified data source type/sub-type.
	 * 
	 * The first registered key with the same data source type and whose sub-type matches the
	 * specified sub-type is used. A null sub-type only matches a key registered with a null sub-type.
	 * 
	 * @return data provider builder corresponding to the specified data source type/sub-type, or null if none.
	 */
	public BUILDER getDataProviderBuilder(String dataSourceType, String dataSourceSubType)
	{
		//searching the registration key list because sub-type can be a regular expression and the map would not contain the registration key containing the specified sub-type  
        RegistrationKey foundRegistrationKey = null;
        for (RegistrationKey candidate : registrationKeyList)
        {
        	// The requested type must not be null because equals is called on it. A key registered
        	// with a null type never matches.
        	if (!dataSourceType.equals(candidate.getDataSourceType())) {
        		continue;
        	}
            String candidateSubType = candidate.getDataSourceSubType();
            // Two null sub-types match through the reference test. Otherwise the whole requested
            // sub-type must match the pattern. For example, "SQL.*" matches "SQLServer" but not
            // "MySQL". An invalid pattern throws only here at lookup, never at registration.
            if (dataSourceSubType == candidateSubType ||
                (dataSourceSubType != null && candidateSubType != null &&
                 Pattern.matches(candidateSubType, dataSourceSubType)))
            {
                foundRegistrationKey = candidate;
                break;
            }
        }
        BUILDER dataProviderBuilder;
        if (foundRegistrationKey != null)
        {
        	dataProviderBuilder = dataProviderBuilderMap.get(foundRegistrationKey);
        }
        else
        {
        	dataProviderBuilder = null;
        }
        
		return dataProviderBuilder;
	}

	
    private final transient Map<RegistrationKey, BUILDER> dataProviderBuilderMap = new HashMap<RegistrationKey, BUILDER>();
    private final transient List<RegistrationKey> registrationKeyList = new ArrayList<RegistrationKey>();

	
	/**
	 * Implements a registration key for data provider builders.
	 * It comprises the datasource type plus its sub type. Both strings.
	 * The sub type can be null.
	 */
    private final static class RegistrationKey implements Cloneable, Comparable<RegistrationKey>, Serializable  
	{
		//----------------------------- CONSTANTS ----------------------------------------------------------------------
    	private static final String SEPARATOR = ".";
    	private static final long serialVersionUID = 1L;
		//----------------------------- VARIABLES ----------------------------------------------------------------------
    	private String dataSourceType;
    	private String dataSourceSubType;
		//----------------------------- CONSTRUCTORS -------------------------------------------------------------------
    	public RegistrationKey(String dataSourceType, String dataSourceSubType)
    	{
    		this.dataSourceType = dataSourceType;
    		this.dataSourceSubType = dataSourceSubType;
    	}
		//----------------------------- PROPERTIES ---------------------------------------------------------------------
    	public String getDataSourceType() {return dataSourceType;} 
    	
		public String getDataSourceSubType() {return dataSourceSubType;}
		//----------------------------- LOGIC --------------------------------------------------------------------------
		@Override
		public final boolean equals(Object other)
		{
			// Delegates to compareTo, so two keys are equal only when both fields are equal, with
			// null equal to null. This agrees with hashCode.
			return ( other != null && this.getClass() == other.getClass() ?  compareTo((RegistrationKey) other) == 0 :  false );
		}

		@Override
		public int hashCode() 
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + ((dataSourceType == null) ? 0 : dataSourceType.hashCode());
			result = prime * result + ((dataSourceSubType == null) ? 0 : dataSourceSubType.hashCode());
			return result;
		}

		@Override
		public final String toString()
		{
			StringBuilder builder = new StringBuilder();
			builder.append(dataSourceType);
			// An empty or null sub-type is omitted, so ("A", null) and ("A", "") both print as
			// "A".
			if (dataSourceSubType != null && dataSourceSubType.length()!=0)
			{
				builder.append(SEPARATOR).append(dataSourceSubType);
			}
			return builder.toString();
		}

		@Override
		public final int compareTo(RegistrationKey other)
		{
			// Returns only 0 for equal fields or 1 for any difference. It tests equality and gives
			// no ordering.
			if (this != other)
			{
				if (this.dataSourceType == null)
				{
					if (other.dataSourceType != null)
					{
						return 1;
					}
				}
				else if (!this.dataSourceType.equals(other.dataSourceType))
				{
					return 1;
				}
				if (this.dataSourceSubType == null)
				{
					if (other.dataSourceSubType != null)
					{
						return 1;
					}
				}
				else if (!this.dataSourceSubType.equals(other.dataSourceSubType))
				{
					return 1;
				}
			}
			return 0;
		}
	}	
}

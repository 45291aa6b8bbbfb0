/*
 * String parameter descriptor that adds length bounds and URL and password flags to the base
 * property lookups. Unlike the base getters, these values are read once in the constructor, so
 * later changes to the properties do not affect them. Missing length keys keep the defaults 0 and
 * -1 without logging. Length keys that are present but not numeric also keep the defaults, and an
 * error is logged.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.StringParameterDescriptor;

import java.util.Properties;

/*
 * @see StringParameterDescriptor.java;
 */
public class StringParameterDescriptorImpl extends ParameterDescriptorImpl
											implements StringParameterDescriptor
{
	private int minLength=0;
	private int maxLength=-1;
	private boolean isUrl;
	private boolean isPassword;
	private static GenericLogger logger = LoggingHelper.getLogger(StringParameterDescriptorImpl.class);
	
	public StringParameterDescriptorImpl ( Properties props )
	{
		super ( props );
		try
		{
			// The null check keeps an absent key from reaching parseInt, which would throw and log
			// an error for a setting that is merely optional.
			if(props.getProperty("MinLength")!=null)
				minLength = Integer.parseInt(props.getProperty("MinLength"));
		}
		catch(NumberFormatException e)
		{
			logger.logError("Number format not correct, minLength kept as is.",e);
		}
		try
		{
			if(props.getProperty("MaxLength")!=null)
				maxLength = Integer.parseInt(props.getProperty("MaxLength"));
		}
		catch(NumberFormatException e)
		{
			logger.logError("Number format not correct, maxLength kept as is.",e);
		}
		// Boolean.valueOf yields true only for "true" in any letter case, so an absent flag means
		// false.
		isUrl=Boolean.valueOf(props.getProperty("isUrl"));
		isPassword=Boolean.valueOf(props.getProperty("isPassword"));
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.configuration.StringParameterDescriptor#getMaxLength()
	 */
	public int getMaxLength()
	{
		return maxLength;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.configuration.StringParameterDescriptor#getMinLength()
	 */
	public int getMinLength()
	{
		return minLength;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.configuration.StringParameterDescriptor#isUrl()
	 */
	public boolean isUrl()
	{
		return isUrl;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.configuration.StringParameterDescriptor#isPassword()
	 */
	public boolean isPassword()
	{
		return isPassword;
	}

}

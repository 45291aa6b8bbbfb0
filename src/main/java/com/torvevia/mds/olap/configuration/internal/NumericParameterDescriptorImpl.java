/*
 * Numeric parameter descriptor that reads integer Min and Max bounds from the same Properties its
 * base class uses for id, name and flags. A bound that cannot be parsed keeps its default of 0 for
 * Min or -1 for Max.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.NumericParameterDescriptor;

import java.util.Properties;

public class NumericParameterDescriptorImpl extends ParameterDescriptorImpl implements NumericParameterDescriptor
{
	private int minValue=0;
	private int maxValue=-1;
	private static GenericLogger logger = LoggingHelper.getLogger(NumericParameterDescriptorImpl.class);
	
	protected NumericParameterDescriptorImpl ( Properties props ) {
		super ( props );
		// A missing Min key also ends up here, because Integer.parseInt(null) throws
		// NumberFormatException, so it is logged as an error and the default 0 stays.
		try {
			minValue = Integer.parseInt(props.getProperty("Min"));
		}
		catch(NumberFormatException e) {
			logger.logError("Number format not correct, minValue kept as is.",e);
		}
		try {
			maxValue = Integer.parseInt(props.getProperty("Max"));
		}
		catch(NumberFormatException e) {
			logger.logError("Number format not correct, maxValue kept as is.",e);
		}
	}
	public int getMinValue() {
		return minValue;
	}
	public int getMaxValue() {
		return maxValue;
	}

}

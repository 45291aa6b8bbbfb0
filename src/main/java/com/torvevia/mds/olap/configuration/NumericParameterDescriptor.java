/*
 * Adds an integer lower and upper bound to the parameter contract.
 */
package com.torvevia.mds.olap.configuration;

/**
 * A numeric parameter; a maximum of -1 means no bound.
 */
public interface NumericParameterDescriptor extends ParameterDescriptor
{
	public int getMinValue();

	public int getMaxValue();
}

/*
 * Extends the parameter contract with the allowed EnumParameterValue list and a dynamic flag.
 */
package com.torvevia.mds.olap.configuration;

import java.util.List;

/**
 * A parameter whose value is one of a list.
 */
public interface EnumParameterDescriptor extends ParameterDescriptor
{
	public List<EnumParameterValue> getValues();

	public boolean isDynamic();
}

/*
 * Adds length bounds and URL and password flags to the parameter contract.
 */
package com.torvevia.mds.olap.configuration;

/**
 * A text parameter; a maximum length of -1 means no bound.
 */
public interface StringParameterDescriptor extends ParameterDescriptor
{
	public int getMinLength();

	public int getMaxLength();

	public boolean isUrl();

	public boolean isPassword();
}

/*
 * Read-only view of one connection parameter, linked back to its TargetProvider, with id, name,
 * default value, optional and hidden flags, and display texts.
 */
package com.torvevia.mds.olap.configuration;

/**
 * A parameter a connection to a target provider takes, as Configuration.xml declares it; caption
 * and description come from the messages bundle under "Id.caption" and "Id.description".
 */
public interface ParameterDescriptor
{
	public TargetProvider getTargetProvider();

	public String getId();

	public String getName();

	public String getDefaultValue();

	public boolean isOptional();

	public boolean isHidden();

	public String getCaption();

	public String getDescription();
}

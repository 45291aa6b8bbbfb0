/*
 * Describes one network layer with a fixed name, caption, description and visibility, plus a list
 * of target providers filled by package code.
 */
package com.torvevia.mds.olap.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A network layer as Configuration.xml declares it, with the target providers it reaches.
 */
public class NetworkLayer
{
	private final String name;
	private final String caption;
	private final String description;
	private final boolean visible;
	private final List<TargetProvider> targetProviders = new ArrayList<TargetProvider>();

	public NetworkLayer(String name, String caption, String description, boolean visible)
	{
		this.name = name;
		this.caption = caption;
		this.description = description;
		this.visible = visible;
	}

	public String getName()
	{
		return name;
	}

	public String getCaption()
	{
		return caption;
	}

	public String getDescription()
	{
		return description;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public List<TargetProvider> getTargetProviders()
	{
		// A read-only view backed by the live list, so providers added later through
		// getTargetProvidersInternal show up in views already handed out.
		return Collections.unmodifiableList(targetProviders);
	}

	List<TargetProvider> getTargetProvidersInternal()
	{
		return targetProviders;
	}

	@Override
	public String toString()
	{
		return name;
	}
}

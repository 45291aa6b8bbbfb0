/*
 * Names one vendor and holds its target providers; package code fills the internal list, while
 * getTargetProviders returns a read-only view of that same list.
 */
package com.torvevia.mds.olap.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The maker of OLAP servers, with the target providers Configuration.xml lists for it.
 */
public class Vendor
{
	private final String name;
	private final List<TargetProvider> targetProviders = new ArrayList<TargetProvider>();

	public Vendor(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public List<TargetProvider> getTargetProviders()
	{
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

/*
 * Holds one server kind with a fixed name, description, vendor and visibility, a list of network
 * layers filled by package code, and the parameter descriptors addDescriptor builds from Parameter
 * properties. The public lists are read-only views backed by the live ones, so later additions
 * show through them.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.configuration.internal.EnumParameterDescriptorImpl;
import com.torvevia.mds.olap.configuration.internal.NumericParameterDescriptorImpl;
import com.torvevia.mds.olap.configuration.internal.StringParameterDescriptorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * An OLAP server kind reached through a network layer, as Configuration.xml declares it, with the
 * parameters a connection to it takes.
 */
public class TargetProvider
{
	private final String name;
	private final String description;
	private final Vendor vendor;
	private final boolean visible;
	private final List<NetworkLayer> networkLayers = new ArrayList<NetworkLayer>();
	private final List<ParameterDescriptor> descriptors = new ArrayList<ParameterDescriptor>();

	public TargetProvider(NetworkLayer networkLayer, String name, String description, Vendor vendor, boolean visible)
	{
		this.name = name;
		this.description = description;
		this.vendor = vendor;
		this.visible = visible;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public Vendor getVendor()
	{
		return vendor;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public List<NetworkLayer> getNetworkLayers()
	{
		return Collections.unmodifiableList(networkLayers);
	}

	List<NetworkLayer> getNetworkLayersInternal()
	{
		return networkLayers;
	}

	public List<ParameterDescriptor> getParameterDescriptors()
	{
		return Collections.unmodifiableList(descriptors);
	}

	/**
	 * Adds the descriptor of a Parameter element; its Type attribute ("Enum", "Numeric", else
	 * String) picks the kind.
	 */
	ParameterDescriptor addDescriptor(Properties properties)
	{
		// Inside the anonymous subclasses below, this would mean the descriptor, so the provider
		// is captured here first.
		final TargetProvider owner = this;
		String type = properties.getProperty("Type", "String");
		ParameterDescriptor descriptor;
		// Type is compared ignoring case and defaults to String; any other value, such as
		// "Boolean", also yields a string descriptor.
		if (type.equalsIgnoreCase("Enum"))
		{
			descriptor = new EnumParameterDescriptorImpl(properties)
			{
				{
					// Instance initializers of an anonymous subclass run after the superclass
					// constructor returns, so the link to this provider is set once the descriptor
					// is built from its properties.
					setTargetProvider(owner);
				}
			};
		}
		else if (type.equalsIgnoreCase("Numeric"))
		{
			descriptor = new NumericParameterDescriptorImpl(properties)
			{
				{
					setTargetProvider(owner);
				}
			};
		}
		else
		{
			descriptor = new StringParameterDescriptorImpl(properties)
			{
				{
					setTargetProvider(owner);
				}
			};
		}
		// Descriptors keep the order in which their Parameter elements were added.
		descriptors.add(descriptor);
		return descriptor;
	}

	@Override
	public String toString()
	{
		return name;
	}
}

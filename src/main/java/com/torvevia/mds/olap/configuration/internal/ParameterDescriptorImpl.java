/*
 * Base parameter descriptor that answers every query by looking up fixed keys in the Properties it
 * was built with, so later changes to that object show through. Caption and description are not
 * stored; they are looked up in the shared error resource bundle under the parameter id plus a
 * suffix. The target provider is set separately after construction through the protected setter
 * and is null until then.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.configuration.ParameterDescriptor;
import com.torvevia.mds.olap.configuration.TargetProvider;
import com.torvevia.mds.olap.internal.MdsOlapError;

import java.util.Properties;
import java.util.ResourceBundle;

public class ParameterDescriptorImpl implements ParameterDescriptor
{
	protected Properties properties;
	private TargetProvider targetProvider = null;
	
	protected ParameterDescriptorImpl(Properties props){
		this.properties = props;	
	}
	
	protected void setTargetProvider (TargetProvider prov)
	{
		targetProvider = prov;
	}
	
	
	public TargetProvider getTargetProvider(){
		return targetProvider;
	}

	public String getId() {
		return properties.getProperty("Id");
	}

	public String getName() {
		return properties.getProperty("Name");
	}
	
	public String getDefaultValue() {
		return properties.getProperty("DefaultValue");
	}

	public boolean isOptional() {
		// Boolean.valueOf gives true only for the text "true" in any letter case, so a missing key
		// or any other text gives false.
		return Boolean.valueOf(properties.getProperty("isOptional"));
	}

	public boolean isHidden() {
		return Boolean.valueOf(properties.getProperty("isHidden"));
	}

	public String getCaption() {
		// For an id of "Port" the key is "Port.caption"; a key absent from the bundle makes
		// getString throw MissingResourceException.
		String messageId = getId() + ".caption";
		ResourceBundle resources = ResourceBundle.getBundle(MdsOlapError.RESOURCE_NAME);
		return resources.getString(messageId);
	}

	public String getDescription() {
		String messageId = getId() + ".description";
		ResourceBundle resources = ResourceBundle.getBundle(MdsOlapError.RESOURCE_NAME);
		return resources.getString(messageId);
	}
	
	public String toString()
	{
		// Lists every property as key=value followed by a space, in the hash order of the keys.
		StringBuilder sb = new StringBuilder();
		for(Object key : properties.keySet())
		{
			sb.append(key);
			sb.append("=");
			sb.append(properties.get(key));
			sb.append(" ");
		}
		return sb.toString();
	}
}

/*
 * Contract for a list of name/value properties, read by name as text, short, int, long or boolean,
 * updated by name, or tested for presence.
 */
package com.torvevia.mds.olap.common;

import java.util.List;

public interface IOlapProperties {
	List<IOlapProperty> getProperties(); 
	
	String toString();
	String getStringProperty(final String propertyName);
	
	short getShortProperty(final String propertyName);
	int getIntProperty(final String propertyName);
	long getLongProperty(final String propertyName);
	boolean getBooleanProperty(final String propertyName);	
	void setPropertyValue(String propertyName, String propertyValue);		
	boolean propertyExists(String propertyName);
}

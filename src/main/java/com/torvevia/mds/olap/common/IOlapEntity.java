/*
 * Contract for a named OLAP metadata object carrying a client, descriptive strings, a numeric id
 * and typed properties.
 */
package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;

public interface IOlapEntity extends IOlapProperties {
	IOlapClient getOlapClient();
	String getName();
	String getDescription();
	String getCaption();
	String getUniqueName();
	
	long getUuid();
	void setUuid(long uuid);
	
	public String getMetadataTypeName();

	String toString();
}

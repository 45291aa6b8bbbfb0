/*
 * Base class for OLAP metadata objects that keeps the client, name, description, caption, unique
 * name, numeric id and a free tag on top of the inherited property list. Subclasses supply only
 * the metadata type name, which toString and equals both use. Equality and hashing rest on the
 * unique name, so two entities with the same unique name and type compare equal whatever their
 * captions or properties.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.List;

public abstract class OlapEntityImpl extends OlapPropertiesImpl implements IOlapEntity {
	/**
	 * Value any caller may attach; nothing in this class reads it.
	 */
	private Object tag;

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public Object getTag() {
		return this.tag;
	}
	
	private IOlapClient olapClient;
	
	private String name = "";
	private String description = "";
	private String caption = "";
	private String uniqueName = "";

	private long uuid = 0;
	
	public IOlapClient getOlapClient() {
		return olapClient;
	}
	
	public void setOlapClient(IOlapClient cli) {
		this.olapClient = cli;
	}
	
	public abstract String getMetadataTypeName(); 
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public String getCaption() {
		return caption;
	}
	public String getUniqueName() {
		return uniqueName;
	}
	public long getUuid() {
		return uuid;
	}
	public void setUuid(long _uuid) {
		this.uuid = _uuid;
	}
	
	/**
	 * The uuid is not set here and stays 0 until setUuid is called.
	 */
	public OlapEntityImpl(	IOlapClient connection,
			String name, String description, 
			String caption, String uniqueName, List<IOlapProperty> properties ){
		super(properties);
		this.olapClient = connection;
		this.name = name;
		this.description = description;
		this.caption = caption;
		this.uniqueName = uniqueName;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
        sb.append(this.getUniqueName());
        sb.append("\n");
        sb.append(this.getMetadataTypeName());
        sb.append(": ");
        sb.append(this.getCaption());
		return sb.toString();
	}

	@Override
	public boolean equals(Object other) {
		// compare references
		if (this == other) {
			return true;
		}

		// is entity type?
		if (!(other instanceof IOlapEntity)) {
			return false;

		}

		// compare unique names
		if (this.uniqueName == null || !this.uniqueName.equals(((IOlapEntity) other) .getUniqueName())) {
			return false;
		}

		// compare types
		if (this.getMetadataTypeName() == null) {
			// With no type name on this side, a matching unique name alone is enough.
			return true;
		}
		
		return this.getMetadataTypeName().equals( ((IOlapEntity) other) .getMetadataTypeName() );
	}

	@Override
	public int hashCode() {
		// Hashes only the unique name, which keeps it consistent with equals, since equal entities
		// must have equal unique names.
		return this.uniqueName == null ? 0 : this.uniqueName.hashCode();
	}
}

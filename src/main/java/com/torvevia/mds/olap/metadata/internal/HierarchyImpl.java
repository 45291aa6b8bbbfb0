/*
 * Models one hierarchy of a dimension, reading its display folder from the property list at
 * construction. Levels, hierarchy properties and named sets are loaded lazily through the owning
 * client, each cached after the first fetch. Root members are the exception: getRootMembers
 * queries the client on every call.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;

import java.util.List;

public class HierarchyImpl extends OlapEntityImpl implements IHierarchy {

	private IDimension dimension = null;
	private IOlapCollection<ILevel> levels = null;
	/**
	 * Distinct from the constructor's properties list, which goes to the superclass; this holds
	 * the lazily loaded IProperty collection for the hierarchy.
	 */
	private IOlapCollection<IProperty> properties = null;
	private IOlapCollection<INamedSet> namedSets;
	private String displayFolder = "";

	public HierarchyImpl(IOlapClient connection, IDimension dimension, String name,
			String description, String caption, String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.dimension = dimension;
		// Without HIERARCHY_DISPLAY_FOLDER the folder stays the empty string.
		if (this.propertyExists("HIERARCHY_DISPLAY_FOLDER")) {
			displayFolder = getStringProperty("HIERARCHY_DISPLAY_FOLDER");
		}
	}

	public String getDisplayFolder() {
		return displayFolder;
	}

	public String getMetadataTypeName() {
		return "Hierarchy";
	}

	public IDimension getDimension() {
		return dimension;
	}

	public IOlapCollection<ILevel> getLevels() throws OlapException {
		// The client must be an AbstractOlapClient for the cast to succeed; cached collections are
		// rebound to the current client on each later call, as in getHierarchyProperties and
		// getNamedSet.
		if (this.levels == null) {
			this.levels = ((AbstractOlapClient) this.getOlapClient())
					.getLevels(this);
		} else {
			this.levels.setOlapClient(this.getOlapClient());
		}
		return this.levels;
	}

	public IOlapCollection<IMember> getRootMembers() throws OlapException {
		// Not cached, so each call costs a fresh fetch from the client.
		return ((AbstractOlapClient) this.getOlapClient())
				.getRootMembers(this);
	}

	public IOlapCollection<IProperty> getHierarchyProperties() throws OlapException {

		if (this.properties == null) {
			this.properties = ((AbstractOlapClient) this.getOlapClient())
					.getProperties(this);
		} else {
			this.properties.setOlapClient(this.getOlapClient());
		}

		return this.properties;
	}

	public IOlapCollection<INamedSet> getNamedSet() throws OlapException {
		if (namedSets == null)
			namedSets = ((AbstractOlapClient) getOlapClient())
					.getNamedSets(this);
		else
			namedSets.setOlapClient(getOlapClient());
		return namedSets;
	}
}

/*
 * Models a measure group of a cube: it keeps a reference to its cube and loads its measures and
 * dimensions lazily through the owning client, caching each collection after the first fetch.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;

import java.util.List;

public class MeasureGroupImpl extends OlapEntityImpl implements IMeasureGroup {

	private ICube cube;
	private IOlapCollection<IMeasure> measures;
	private IOlapCollection<IDimension> dimensions;

	public MeasureGroupImpl(IOlapClient connection, ICube cube, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.cube = cube;
	}

	public ICube getCube() {
		return this.cube;
	}

	public String getMetadataTypeName() {
		return "MeasureGroup";
	}

	public IOlapCollection<IMeasure> getMeasures() throws OlapException {
		// A null field means not yet fetched; later calls skip the fetch and only rebind the
		// cached collection to the current client, and getDimensions follows the same pattern.
		if (measures == null)
			measures = ((AbstractOlapClient) this.getOlapClient())
					.getMeasures(this);
		else
			measures.setOlapClient(this.getOlapClient());
		return measures;
	}

	public IOlapCollection<IDimension> getDimensions() throws OlapException {
		if (dimensions == null)
			dimensions = ((AbstractOlapClient) this.getOlapClient())
					.getDimensions(this);
		else
			dimensions.setOlapClient(this.getOlapClient());
		return dimensions;
	}
}

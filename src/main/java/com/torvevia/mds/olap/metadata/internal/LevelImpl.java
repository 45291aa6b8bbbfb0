package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.LevelType;

import java.util.List;

/**
 * A level within a hierarchy. Number, cardinality and type come from provider properties; members
 * and properties are fetched on first use.
 */
public class LevelImpl extends OlapEntityImpl implements ILevel {

	private IOlapCollection<IMember> members = null;
	private IOlapCollection<IProperty> properties = null;
	private IHierarchy hierarchy = null;
	private int levelNumber = 0;
	private int levelCardinality = 0;
	private LevelType levelType;

	/**
	 * Creates a level belonging to the given hierarchy
	 */
	public LevelImpl(IOlapClient connection, IHierarchy hierarchy, String name,
			String description, String caption, String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.hierarchy = hierarchy;

		// For each value the LVL_ name takes precedence over the LEVEL_ name. Number and
		// cardinality stay 0 when both are absent.
		if (this.propertyExists("LVL_NUMBER")) {
			levelNumber = getIntProperty("LVL_NUMBER");
		} else if (this.propertyExists("LEVEL_NUMBER")) {
			levelNumber = getIntProperty("LEVEL_NUMBER");
		}
		if (this.propertyExists("LVL_CARDINALITY")) {
			levelCardinality = getIntProperty("LVL_CARDINALITY");
		} else if (this.propertyExists("LEVEL_CARDINALITY")) {
			levelCardinality = getIntProperty("LEVEL_CARDINALITY");
		}
		// Code 0 is what reaches LevelType.toValue when neither type property exists.
		int intLevelType = 0;
		if (this.propertyExists("LVL_TYPE")) {
			intLevelType = getIntProperty("LVL_TYPE");
		} else if (this.propertyExists("LEVEL_TYPE")) {
			intLevelType = getIntProperty("LEVEL_TYPE");
		}
		levelType = LevelType.toValue(intLevelType);
	}

	/**
	 * Return the level number
	 * 
	 * @return the level number
	 */
	public int getLevelNumber() {
		return levelNumber;
	}

	/**
	 * Return the level cardinality
	 * 
	 * @return the level cardinality
	 */
	public int getLevelCardinality() {
		return levelCardinality;
	}

	/**
	 * Return the level type
	 * 
	 * @return the level type
	 */
	public LevelType getLevelType() {
		return levelType;
	}

	/**
	 * Return the members of the level
	 * 
	 * @return the members of the level
	 * @throws OlapException
	 */
	public IOlapCollection<IMember> getMembers() throws OlapException {
		// The first call fetches through the client. Later calls reuse the cached collection and
		// reattach the current client.
		if (this.members == null) {
			this.members = ((AbstractOlapClient) this.getOlapClient())
					.getMembers(this);
		} else {
			this.members.setOlapClient(this.getOlapClient());
		}
		return this.members;
	}

	/**
	 * Return the properties of the level
	 * 
	 * @return the properties of the level
	 * @throws OlapException
	 */
	public IOlapCollection<IProperty> getLevelProperties() throws OlapException {
		// This field is the level's IProperty collection from the client. It is not the
		// constructor's property list.
		if (this.properties == null) {
			this.properties = ((AbstractOlapClient) this.getOlapClient())
					.getProperties(this);
		} else {
			this.properties.setOlapClient(this.getOlapClient());
		}

		return this.properties;
	}

	/**
	 * Return the hierarchy that the level belongs to
	 * 
	 * @return the hierarchy that the level belongs to
	 */
	public IHierarchy getHierarchy() {
		return hierarchy;
	}

	public String getMetadataTypeName() {
		return "Level";
	}

}

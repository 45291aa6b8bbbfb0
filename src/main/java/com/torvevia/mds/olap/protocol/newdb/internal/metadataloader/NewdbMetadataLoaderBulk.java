/*
 * Answers hierarchy, level and attribute requests with one query per catalog, cube and rowset,
 * instead of one query per parent entity, and keeps each result in a nested table for reuse.
 * getOlapEntities reads the parent's catalog and cube and asks getHashTable for a stored result.
 * On a miss it formats and runs the query through NewdbHelper and stores the result with
 * setHashTable. It then hands the table and the parent to the client to build entities. The cache
 * belongs to the loader instance and no code here removes entries.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.common.Pair;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbHelper;

import java.util.Hashtable;
import java.util.List;

/**
 * Metadata loader that uses a larger cube-specific query instead of the
 * single entity-specific queries, caching the results per catalog, cube and
 * rowset.
 */
public class NewdbMetadataLoaderBulk extends NewdbMetadataLoader implements
		INewdbMetadataLoader {

	/**
	 * The outer key is a Pair of catalog and cube names, the middle key is the rowset's enum name,
	 * and the value is the table that NewdbHelper.executeSQL returned for that query.
	 */
	private Hashtable<Pair<String, String>, Hashtable<String, Hashtable<String, List<IOlapProperties>>>> globalCache = null;

	protected NewdbMetadataLoaderBulk(NewdbClient client) {
		super(client);
		this.globalCache = new Hashtable<Pair<String, String>, Hashtable<String, Hashtable<String, List<IOlapProperties>>>>();
	}

	/**
	 * Returns null when nothing is stored for the rowset yet. On a miss it also creates and
	 * registers an empty middle table for a new catalog and cube pair.
	 */
	private Hashtable<String, List<IOlapProperties>> getHashTable(
			String catalog, String cube, Rowset rowset) {
		Pair<String, String> key = new Pair<String, String>(catalog, cube);
		Hashtable<String, Hashtable<String, List<IOlapProperties>>> keyCache = null;
		if (!globalCache.containsKey(key) == true) {
			keyCache = new Hashtable<String, Hashtable<String, List<IOlapProperties>>>();
			globalCache.put(key, keyCache);
		} else
			keyCache = globalCache.get(key);

		// Slots are keyed by rowset.name(), so hierarchies, levels and properties of the same cube
		// are cached separately.
		if (keyCache.containsKey(rowset.name()) == false)
			return null;
		else
			return keyCache.get(rowset.name());
	}

	private void setHashTable(String catalog, String cube, Rowset rowset,
			Hashtable<String, List<IOlapProperties>> table) {
		Pair<String, String> key = new Pair<String, String>(catalog, cube);
		Hashtable<String, Hashtable<String, List<IOlapProperties>>> keyCache = null;
		if (!globalCache.containsKey(key) == true) {
			keyCache = new Hashtable<String, Hashtable<String, List<IOlapProperties>>>();
			globalCache.put(key, keyCache);
		} else
			keyCache = globalCache.get(key);

		// An existing entry is never overwritten, so the first table stored for a catalog, cube
		// and rowset stays in place.
		if (keyCache.containsKey(rowset.name()) == false)
			keyCache.put(rowset.name(), table);
	}

	@Override
	public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension)
			throws OlapException {
		// The query selects every hierarchy of the cube, not just those of this dimension;
		// DIMENSION_UNIQUE_NAME is passed as the key column and the dimension as the parent.
		return getOlapEntities(
				"MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'",
				"DIMENSION_UNIQUE_NAME", Rowset.MDSCHEMA_HIERARCHIES,
				IHierarchy.class, dimension, "HIERARCHY_NAME", "DESCRIPTION",
				"HIERARCHY_CAPTION", "HIERARCHY_UNIQUE_NAME");
	}

	@Override
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy)
			throws OlapException {
		return getOlapEntities(
				"MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_UNIQUE_NAME, LEVEL_NAME, LEVEL_UNIQUE_NAME, LEVEL_GUID, LEVEL_CAPTION, LEVEL_NUMBER, LEVEL_TYPE, DESCRIPTION FROM BIMC_LEVELS WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'",
				"HIERARCHY_UNIQUE_NAME", Rowset.MDSCHEMA_LEVELS, ILevel.class,
				hierarchy, "LEVEL_NAME", "DESCRIPTION", "LEVEL_CAPTION",
				"LEVEL_UNIQUE_NAME");
	}

	@Override
	public IOlapCollection<IProperty> getAttributes(IOlapEntity entity)
			throws OlapException {
		// Only levels get properties from this loader; any other entity gets a new empty
		// collection without a query.
		if (entity instanceof ILevel)
			return getOlapEntities(
					"MDX SELECT * FROM BIMC_PROPERTIES WHERE PROPERTY_TYPE IN (1, 2) AND CATALOG_NAME = '%s' AND CUBE_NAME = '%s'",
					"LEVEL_UNIQUE_NAME", Rowset.MDSCHEMA_PROPERTIES,
					IProperty.class, entity, "PROPERTY_NAME", "DESCRIPTION",
					"PROPERTY_CAPTION", "PROPERTY_NAME");
		else
			return OlapEntityFactory.<IProperty> createOlapCollection();
	}

	/**
	 * sqlFormat must hold exactly two %s slots, filled in order with the escaped catalog and cube
	 * names. The four tag arguments name the result columns used for name, description, caption
	 * and unique name.
	 */
	private <E extends IOlapEntity> IOlapCollection<E> getOlapEntities(
			String sqlFormat, String sqlKey, Rowset rowset, Class<E> type,
			IOlapEntity parent, String tagName, String tagDescription,
			String tagCaption, String tagUniqueName) throws OlapException {
		String cubeName = parent.getStringProperty("CUBE_NAME");
		String catalogName = parent.getStringProperty("CATALOG_NAME");

		Hashtable<String, List<IOlapProperties>> hashTable = getHashTable(
				catalogName, cubeName, rowset);
		// On a miss the query runs once and its result is stored. A later call for another parent
		// in the same cube and rowset then reuses it without a database round trip.
		if (hashTable == null) {
			String sql = String.format(sqlFormat, escapeLiteral(catalogName),
					escapeLiteral(cubeName));
			hashTable = NewdbHelper.executeSQL(sql, sqlKey, catalogName,
					this.getClient().getConnection());
			setHashTable(catalogName, cubeName, rowset, hashTable);
		}
		return this.getClient().createOlapEntities(hashTable, rowset, type,
				parent, tagName, tagDescription, tagCaption, tagUniqueName);
	}

	/**
	 * Doubles single quotes so the value can be embedded in a quoted literal.
	 */
	private static String escapeLiteral(String value) {
		// Example: a'b becomes a''b, and a null value passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

}

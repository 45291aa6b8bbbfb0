/*
 * The schema rowsets the framework reads metadata from, one each for catalogs, cubes, dimensions,
 * hierarchies, levels, measures, members, properties and variables.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * The schema rowsets metadata is read from.
 */
public enum Rowset
{
	DBSCHEMA_CATALOGS,
	MDSCHEMA_CUBES,
	MDSCHEMA_DIMENSIONS,
	MDSCHEMA_HIERARCHIES,
	MDSCHEMA_LEVELS,
	MDSCHEMA_MEASURES,
	MDSCHEMA_MEMBERS,
	MDSCHEMA_PROPERTIES,
	MDSCHEMA_SAP_VARIABLES
}

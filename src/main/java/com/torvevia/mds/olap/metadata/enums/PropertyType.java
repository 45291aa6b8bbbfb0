package com.torvevia.mds.olap.metadata.enums;

/**
 * Kind of a property.
 */
public enum PropertyType
{
	Member,
	Cell,
	System,
	Blob,
	Unknown
}

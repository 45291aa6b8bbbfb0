/*
 * A closed set of four connection target kinds, with no fields.
 */
package com.torvevia.mds.olap.configuration.enums;

/**
 * What a CMS OLAP connection points to.
 */
public enum SI_CONNECTION_TYPE
{
	SYSTEM,
	CUBE,
	BW_QUERY,
	BW_INFOPROVIDER
}

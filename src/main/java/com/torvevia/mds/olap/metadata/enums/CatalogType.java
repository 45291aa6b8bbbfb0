/*
 * Kinds of catalog-tree node, from a plain catalog to folders such as roles, favorites and
 * history.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Kind of a catalog node.
 */
public enum CatalogType
{
	CATALOG,
	AREA,
	INFOPROVIDER,
	ROLE,
	FAVORITES,
	HISTORY,
	MDX_QUERIES
}

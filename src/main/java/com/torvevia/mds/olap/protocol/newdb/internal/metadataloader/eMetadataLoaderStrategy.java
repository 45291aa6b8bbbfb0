/*
 * How the HDB metadata loader reads metadata: SINGLE reads one entity at a time, BULK reads many
 * in one pass.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

/**
 * How the HDB metadata loader reads the catalog: one entity at a time or in bulk.
 */
public enum eMetadataLoaderStrategy
{
	SINGLE,
	BULK
}

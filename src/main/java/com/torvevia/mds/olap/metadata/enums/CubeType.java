/*
 * Cube kinds; Unknown covers any cube that is neither a cube nor a query.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Kind of a cube: a cube proper or a query on one.
 */
public enum CubeType
{
	Cube,
	Query,
	Unknown
}

/*
 * Single-method contract that NamedCollectionImpl relies on for lookup by name.
 */
package com.torvevia.mds.olap.common;

/**
 * Anything known by a name.
 */
public interface INamed
{
	public String getName();
}

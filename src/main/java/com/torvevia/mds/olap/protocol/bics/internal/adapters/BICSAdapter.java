/*
 * Generic contract for a one-shot conversion: adapt() returns the wrapped object converted into an
 * AdapterClass view, or null when there is nothing to convert.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

public interface BICSAdapter<AdapterClass>
{
	public AdapterClass adapt();
}

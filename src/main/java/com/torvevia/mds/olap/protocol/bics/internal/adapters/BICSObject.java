/*
 * Base view with only a name and a text, extended by member and key-figure views.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

public interface BICSObject
{
	public String getName();
	public String getText();
}

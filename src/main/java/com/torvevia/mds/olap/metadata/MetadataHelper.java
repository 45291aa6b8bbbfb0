/*
 * Static helper that links a parent measure and a child measure by casting both to MeasureImpl.
 * Any other IMeasure implementation throws ClassCastException.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.metadata.internal.MeasureImpl;

/**
 * Links metadata entities built by the clients.
 */
public final class MetadataHelper
{
	/**
	 * The private constructor keeps this class from being instantiated.
	 */
	private MetadataHelper()
	{
	}

	/**
	 * Links both ends: the child joins the parent's children and gets the parent as its parent.
	 */
	public static void addChildrenMeasure(IMeasure parent, IMeasure child)
	{
		((MeasureImpl) parent).addChildrenMeasure(child);
		((MeasureImpl) child).setParentMeasure(parent);
	}
}

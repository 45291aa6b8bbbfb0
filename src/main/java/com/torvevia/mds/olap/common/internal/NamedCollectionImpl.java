/*
 * ArrayList that adds lookup by name through a linear scan, so each get(String) costs time in
 * proportion to the list size.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;

import java.util.ArrayList;

public class NamedCollectionImpl<T extends INamed> extends ArrayList<T> implements INamedCollection<T>
{
	private static final long serialVersionUID = 1L;

	public T get(final String name)
	{
		for (T item : this)
		{
			// Items with a null name are skipped, so get(null) always returns null.
			if (item.getName() != null && item.getName().equals(name))
			{
				return item;
			}
		}
		return null;
	}
}

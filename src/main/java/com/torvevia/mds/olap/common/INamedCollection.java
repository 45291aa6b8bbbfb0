package com.torvevia.mds.olap.common;

import java.util.List;

/**
 * A list whose items can also be looked up by name.
 */
public interface INamedCollection<E extends INamed> extends List<E>
{
	/**
	 * @return the first item of that name, null when none
	 */
	public E get(final String name);
}

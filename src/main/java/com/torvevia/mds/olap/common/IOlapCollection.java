/*
 * List of OLAP entities that can also be searched by unique name or by name.
 */
package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;

import java.util.List;

public interface IOlapCollection<E extends IOlapEntity> extends List<E> {

	void setOlapClient(IOlapClient cli);

	public E get(final String uniqueName);
	public int indexOfName(final String name);
}

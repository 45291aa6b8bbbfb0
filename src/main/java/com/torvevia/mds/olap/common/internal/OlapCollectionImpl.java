/*
 * ArrayList of entities with linear lookups by unique name or by name, and a way to give one
 * client to every element.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

import java.util.ArrayList;

public class OlapCollectionImpl<T extends IOlapEntity> extends ArrayList<T> implements IOlapCollection<T> {

	private static final long serialVersionUID = 6874917045265366128L;

	public OlapCollectionImpl() {
		super();
	}

	/**
	 * Returns the first element whose unique name equals the argument, or null when none matches.
	 */
	public T get(final java.lang.String uniqueName) {
		for (T item : this) {
			if (item.getUniqueName().equals(uniqueName)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Returns the position of the first element with an equal name, or -1 if none.
	 */
	public int indexOfName(final String name) {
		for (int i = 0; i < this.size(); i++) {
			T item = this.get(i);
			if (item.getName().equals(name))
				return i;
		}
		return -1;
	}

	/**
	 * Every element must be an OlapEntityImpl, otherwise the cast throws.
	 */
	public void setOlapClient(IOlapClient cli){
		for( T item : this){
			((OlapEntityImpl) item).setOlapClient(cli);
		}
	}
}

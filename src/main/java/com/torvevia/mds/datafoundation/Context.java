/*
 * Models a context of a DataFoundation as two join lists, the included and the excluded joins,
 * plus an inherited flag; the lists have no setters and are changed through the returned EList.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Context</b></em>'.
 * @model
 */
public interface Context extends Identifiable, Entity {
	EList<Join> getJoins();

	EList<Join> getExcludedJoins();

	boolean isInherited();

	void setInherited(boolean value);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

}

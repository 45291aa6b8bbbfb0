/*
 * Declares the abstract Lov model type. It combines identity, entity naming, a property bag and a
 * hidden flag from its super-interfaces with a contained list of columns and a set of flags and
 * limits. Each limit has a separate enable flag, and the query override flag sits beside its
 * expression string.
 */
package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Lov</b></em>'.
 * @model abstract="true"
 */
public interface Lov extends Identifiable, Entity, PropertyBagSupport, HiddenSupport {
	EList<LovColumn> getColumns();

	boolean isHierarchical();

	void setHierarchical(boolean value);

	boolean isFilterBeforeUse();

	void setFilterBeforeUse(boolean value);

	boolean isSearchOnDatabase();

	void setSearchOnDatabase(boolean value);

	boolean isMaxRowsEnabled();

	void setMaxRowsEnabled(boolean value);

	int getMaxRows();

	void setMaxRows(int value);

	boolean isMaxRetrievalTimeEnabled();

	void setMaxRetrievalTimeEnabled(boolean value);

	int getMaxRetrievalTime();

	void setMaxRetrievalTime(int value);

	boolean isQueryOverride();

	void setQueryOverride(boolean value);

	String getQueryOverrideExpression();

	void setQueryOverrideExpression(String value);

}

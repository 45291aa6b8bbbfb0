/*
 * Declares what classes and objects share: the private, hidden and inherited flags, a description,
 * a parent class, a core-universe position and the select and where SQL fragments. Each fragment
 * has its own lists of object references, table ids and aggregate-aware fragments. getSelect and
 * getWhere have no setters, and the fragments themselves are set through setSelectFragment and
 * setWhereFragment.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>XIBOObjectItem</b></em>'.
 */
public interface XIBOObjectItem extends XIEntity {
	boolean isPrivate();
	void setPrivate(boolean newPrivate);
	boolean isHidden();
	void setHidden(boolean newHidden);
	String getDescription();
	void setDescription(String newDescription);
	XIBOClass getParentClass();
	void setParentClass(XIBOClass newParentClass);
	XISQLFragment getSelectFragment();
	void setSelectFragment(XISQLFragment newSelectFragment);
	XISQLFragment getWhereFragment();
	void setWhereFragment(XISQLFragment newWhereFragment);
	EList<XIReference> getSelectObjectReferences();
	EList<XIReference> getWhereObjectReferences();
	boolean isInherited();
	void setInherited(boolean newInherited);
	/**
	 * These lists hold tables as int ids, which XIUniverse.getTable resolves.
	 */
	EList<Integer> getSelectTables();
	EList<Integer> getWhereTables();
	EList<Integer> getExtraTables();
	EList<XIAggregateAware> getSelectAggregateAwares();
	EList<XIAggregateAware> getWhereAggregateAwares();
	int getCoreUniversePosition();
	void setCoreUniversePosition(int newCoreUniversePosition);
	String getSelect();
	String getWhere();
}

/*
 * EMF description of a list of values: its LovType, a hierarchical flag, a level count, LovColumn
 * entries edited in place since the list has no setter, and two int indexes named for the caption
 * and key columns.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.LovType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Lov extends EObject {
	LovType getType();

	void setType(LovType newType);

	boolean isHierarchical();

	void setHierarchical(boolean newHierarchical);

	EList<LovColumn> getColumns();

	int getCaptionColumnIndex();

	void setCaptionColumnIndex(int newCaptionColumnIndex);

	int getKeyColumnIndex();

	void setKeyColumnIndex(int newKeyColumnIndex);

	int getLevelCount();

	void setLevelCount(int newLevelCount);
}

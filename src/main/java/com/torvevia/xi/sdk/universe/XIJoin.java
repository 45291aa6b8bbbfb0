/*
 * Declares a join between tables given by int ids, with column names, fields, an SQL expression
 * fragment, an outer type, a cardinality, an ANSI-92 level, shortcut and regular flags and a
 * filter level. The primary and foreign table ids are Integer, so unlike filterLevel they can be
 * null. Each column mapping pairs one table with its column names.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>XIJoin</b></em>'.
 */
public interface XIJoin extends XIEntity {
	EList<Integer> getTableIds();
	EList<String> getColumnNames();
	int getFilterLevel();
	void setFilterLevel(int newFilterLevel);
	Integer getPrimaryTableId();
	void setPrimaryTableId(Integer newPrimaryTableId);
	Integer getForeignTableId();
	void setForeignTableId(Integer newForeignTableId);
	EList<String> getFields();
	XISQLFragment getSqlExpression();
	void setSqlExpression(XISQLFragment newSqlExpression);
	XIOuterType getOuterType();
	void setOuterType(XIOuterType newOuterType);
	XICardinality getCardinality();
	void setCardinality(XICardinality newCardinality);
	boolean isShortcut();
	void setShortcut(boolean newShortcut);
	XIAnsi92Level getAnsi92Level();
	void setAnsi92Level(XIAnsi92Level newAnsi92Level);
	boolean isRegular();
	void setRegular(boolean newRegular);
	EList<XIColumnMapping> getColumnMappings();
	EList<Integer> getAnsi92FromObjectIds();
}

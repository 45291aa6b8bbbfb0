/*
 * Model contract for a link between a left and a right Table, each side with its own column list,
 * plus an expression, a Cardinality and a shortcut flag.
 */
package com.torvevia.mds.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Join</b></em>'.
 * @model
 */
public interface Join extends EObject {
	/**
	 * The column lists have no setters; edit the returned EList directly.
	 */
	EList<Column> getLeftColumns();

	EList<Column> getRightColumns();

	boolean isShortcut();

	void setShortcut(boolean value);

	String getExpression();

	void setExpression(String value);

	Cardinality getCardinality();

	void setCardinality(Cardinality value);

	Table getLeftTable();

	void setLeftTable(Table value);

	Table getRightTable();

	void setRightTable(Table value);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

}

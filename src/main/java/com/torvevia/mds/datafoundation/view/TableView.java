/*
 * Places one table on a data foundation diagram: the table shown, its family, its display state
 * and bounds, and a back link to the view that contains it.
 */
package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.ui.Rectangle;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TableView</b></em>'.
 * @model
 */
public interface TableView extends EObject {
	Table getTable();

	void setTable(Table value);

	Family getFamily();

	void setFamily(Family value);

	TableState getTableState();

	void setTableState(TableState value);

	AbstractDataFoundationView getDataFoundationView();

	void setDataFoundationView(AbstractDataFoundationView value);

	Rectangle getBounds();

	void setBounds(Rectangle value);

}

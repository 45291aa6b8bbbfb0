/*
 * Defines the shared contract of data foundation diagrams: a zoom factor and scroll position,
 * lists of table views and comments, and the data foundation that holds the view.
 */
package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.toolkit.ui.Point;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>AbstractDataFoundationView</b></em>'.
 * @model abstract="true"
 */
public interface AbstractDataFoundationView extends Entity {
	double getZoomFactor();

	void setZoomFactor(double value);

	EList<TableView> getTableViews();

	EList<Comment> getComments();

	Point getScrollLocation();

	void setScrollLocation(Point value);

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

}

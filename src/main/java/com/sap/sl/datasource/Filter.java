/*
 * A business layer item that adds only a reference to a BusinessLayer.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>Filter</b></em>'.
 * @model
 */
public interface Filter extends BusinessLayerItem {
	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);
}

package com.torvevia.mds.datafoundation.view;


/**
 * A representation of the model object '<em><b>DataFoundationView</b></em>'.
 * @model
 */
public interface DataFoundationView extends AbstractDataFoundationView {
}

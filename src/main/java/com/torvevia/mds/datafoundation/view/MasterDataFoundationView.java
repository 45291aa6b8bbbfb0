package com.torvevia.mds.datafoundation.view;


/**
 * A representation of the model object '<em><b>MasterDataFoundationView</b></em>'.
 * @model
 */
public interface MasterDataFoundationView extends AbstractDataFoundationView {
}

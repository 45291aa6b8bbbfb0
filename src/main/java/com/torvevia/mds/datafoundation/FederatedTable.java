package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>FederatedTable</b></em>'.
 * @model
 */
public interface FederatedTable extends Table {
}

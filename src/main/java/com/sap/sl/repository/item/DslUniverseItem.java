package com.sap.sl.repository.item;



/**
 * A representation of the model object '<em><b>DslUniverseItem</b></em>'.
 * @model
 */
public interface DslUniverseItem extends RepositoryItem {
}

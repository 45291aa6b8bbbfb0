package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>SecuredRelationalConnectionProxy</b></em>'.
 * @model
 */
public interface SecuredRelationalConnectionProxy extends SecuredConnectionProxy {
}

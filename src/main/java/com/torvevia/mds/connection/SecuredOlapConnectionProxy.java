package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>SecuredOlapConnectionProxy</b></em>'.
 * @model
 */
public interface SecuredOlapConnectionProxy extends SecuredConnectionProxy {
}

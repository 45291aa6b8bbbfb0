package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>SecuredConnectionProxy</b></em>'.
 * @model abstract="true"
 */
public interface SecuredConnectionProxy extends Connection {
}

package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>SecuredDfNativeConnection</b></em>'.
 * @model
 */
public interface SecuredDfNativeConnection extends SecuredConnectionProxy {
}

/*
 * Thrown by checkDispose when an OLAP client is used after dispose.
 */
package com.torvevia.mds.olap;

public class ObjectDisposedException extends OlapException {

	private static final long serialVersionUID = 5750493697957759640L;

	public ObjectDisposedException(String _message) {
        super(_message);
    }
    
}

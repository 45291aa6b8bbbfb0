// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.base;

/** Failure reported by the server or the API. */
public class EssException extends Exception {
    private static final long serialVersionUID = 1L;

    /** Made by the client's probe for the API classes. */
    public EssException() {
        super();
    }

    public EssException(String message) {
        super(message);
    }
}

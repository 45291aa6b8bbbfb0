// Stand-in for the federation source definer API: the exception of a failed deployment.
package com.torvevia.datafederator.sourcedefiner;

public class DataFederatorSourceDefinerException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataFederatorSourceDefinerException(String message, Throwable cause) {
        super(message, cause);
    }
}

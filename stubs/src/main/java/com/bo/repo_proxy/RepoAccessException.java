// Stand-in for the repository proxy (outside code): an error of the repository proxy.
package com.bo.repo_proxy;

public class RepoAccessException extends Exception {

    private static final long serialVersionUID = 1L;

    public RepoAccessException(String message) {
        super(message);
    }

    public RepoAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
